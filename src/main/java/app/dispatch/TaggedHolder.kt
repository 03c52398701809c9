/*
 * Stores an integer tag and two untyped slots, first and second, and serves many unrelated jobs
 * through the interfaces it implements and its public methods. Each constructor picks a tag and
 * fills the slots, and each method casts the slots to the types it expects, so a method only works
 * on a holder built with the matching slot contents. The jobs include printing loader state,
 * Reed-Solomon check-value encoding, keeping a -1-padded int array with moving item positions,
 * trimming stack traces, a work-dependency query and trigger-registration retry with backoff.
 * Others build an object reflectively, open a browser or custom tab with a task's result, and
 * cache fetched settings.
 */
package app.dispatch

import android.animation.Animator
import android.app.Fragment
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation

import androidx.fragment.app.z_2
import androidx.lifecycle.v0
import androidx.lifecycle.y_2
import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkDatabase_Impl

import com.velvetec.internal.MethodRegistry
import com.google.android.gms.internal.firebase_auth_api.zzaer
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.internal.RecaptchaActivity

import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.lang.reflect.Constructor
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Ref

import org.json.JSONObject

import p5.w0_2

import pb.e1_2
import pb.f1_2
import pb.u0_2

import x2.z0_2

import x5.h0_2
import x5.r0_2
import x5.t_2

import z7.c1_2
import z7.d0_2
import z7.f2_2
import z7.m2_2
import z7.n1_2
import z7.t0_2
import z7.t3_2

/** Holds two values whose meaning depends on [tag]. */
class TaggedHolder(
    @JvmField val tag: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?
) : ah.f_2<Any?>, OnCompleteListener<Any?>, rb.b_2<Any?>, SuccessContinuation<Any?, Void?>, ua.a_2, w0_2 {

    /**
     * Forwards the bundle and error to the handler in first, along with the request held in
     * second.
     */
    override fun onComplete(bundle: Bundle?, error: v4.q_2?) {
        val handler: h0_2 = first as r0_2
        val request = second as t_2
        handler.onComplete(request, bundle, error)
    }

    /**
     * Prints one block per loader in the view model held in second. Loader lines are indented by
     * prefix plus two spaces, per-loader details by prefix plus four, and the nested loader and
     * callbacks details by two more.
     */
    fun dumpLoaders(prefix: String, printWriter: PrintWriter) {
        val loaderViewModel = second as k2.c_2
        // The loop and the header are skipped entirely when d reports zero entries, so an empty
        // container prints nothing.
        if (loaderViewModel.d.e() > 0) {
            printWriter.print(prefix)
            printWriter.println("Loaders:")
            val innerPrefix = "$prefix    "
            for (index in 0 until loaderViewModel.d.e()) {
                val loaderInfo = loaderViewModel.d.f(index) as k2.a_2
                printWriter.print(prefix)
                printWriter.print("  #")
                // The key at the same index is printed next to the loader's own string form.
                printWriter.print(loaderViewModel.d.c(index))
                printWriter.print(": ")
                printWriter.println(loaderInfo.toString())
                printWriter.print(innerPrefix)
                printWriter.print("mId=")
                // mId and mArgs are written as the fixed values 0 and null here and are not read
                // from the loader.
                printWriter.print(0)
                printWriter.print(" mArgs=")
                var data: Any? = null
                printWriter.println(null as Any?)
                printWriter.print(innerPrefix)
                printWriter.print("mLoader=")
                printWriter.println(loaderInfo.l)
                val loader = loaderInfo.l
                val loaderPrefix = "$innerPrefix  "
                printWriter.print(loaderPrefix)
                printWriter.print("mId=")
                printWriter.print(0)
                printWriter.print(" mListener=")
                printWriter.println(loader.a)
                // The started and content-changed line appears only when either flag is set.
                // mProcessingChange is always printed as false.
                if (loader.b || loader.e) {
                    printWriter.print(loaderPrefix)
                    printWriter.print("mStarted=")
                    printWriter.print(loader.b)
                    printWriter.print(" mContentChanged=")
                    printWriter.print(loader.e)
                    printWriter.print(" mProcessingChange=")
                    printWriter.println(false)
                }
                if (loader.c || loader.d) {
                    printWriter.print(loaderPrefix)
                    printWriter.print("mAbandoned=")
                    printWriter.print(loader.c)
                    printWriter.print(" mReset=")
                    printWriter.println(loader.d)
                }
                // The task and cancelling-task lines each appear only for a non-null reference,
                // and waiting is always printed as false.
                if (loader.g != null) {
                    printWriter.print(loaderPrefix)
                    printWriter.print("mTask=")
                    printWriter.print(loader.g)
                    printWriter.print(" waiting=")
                    printWriter.println(false)
                }
                if (loader.h != null) {
                    printWriter.print(loaderPrefix)
                    printWriter.print("mCancellingTask=")
                    printWriter.print(loader.h)
                    printWriter.print(" waiting=")
                    printWriter.println(false)
                }
                if (loaderInfo.n != null) {
                    printWriter.print(innerPrefix)
                    printWriter.print("mCallbacks=")
                    printWriter.println(loaderInfo.n)
                    val callbacks = loaderInfo.n
                    val callbacksPrefix = "$innerPrefix  "
                    printWriter.print(callbacksPrefix)
                    printWriter.print("mDeliveredData=")
                    printWriter.println(callbacks.b)
                }
                printWriter.print(innerPrefix)
                printWriter.print("mData=")
                val value = loaderInfo.e
                // The identity comparison means data stays null, and "null" is printed, whenever e
                // is the very object y_2.k.
                if (value !== y_2.k) {
                    data = value
                }
                val sb2 = StringBuilder(64)
                if (data == null) {
                    sb2.append("null")
                } else {
                    val dataClass = data.javaClass
                    sb2.append(dataClass.simpleName)
                    sb2.append("{")
                    // The hex code is the identity hash of the data's class object, so two values
                    // of the same class print the same code.
                    sb2.append(Integer.toHexString(System.identityHashCode(dataClass)))
                    sb2.append("}")
                }
                printWriter.println(sb2.toString())
                printWriter.print(innerPrefix)
                printWriter.print("mStarted=")
                // The loader counts as started whenever c is above zero.
                printWriter.println(loaderInfo.c > 0)
            }
        }
    }

    /** Writes [twoS] Reed-Solomon check values after the data part of [recievedBytes]. */
    @Suppress("UNCHECKED_CAST")
    fun correctErrors(recievedBytes: IntArray, twoS: Int) {
        // first is the field and second the cache of generator polynomials; the constructor taking
        // hc.a_2 seeds that cache with the polynomial 1.
        val field = first as hc.a_2
        if (twoS == 0) {
            throw IllegalArgumentException("No error correction bytes")
        }
        // Check values go at the end of the array. With 10 elements and twoS = 4, positions 0 to 5
        // are data and positions 6 to 9 are overwritten.
        val dataBytes = recievedBytes.size - twoS
        if (dataBytes <= 0) {
            throw IllegalArgumentException("No data bytes provided")
        }
        val controlByteCache = second as ArrayList<hc.b_2>
        if (twoS >= controlByteCache.size) {
            var controlByte = controlByteCache[controlByteCache.size - 1]
            // The cache is indexed by degree, and entry 0 is the constant polynomial 1 added by
            // the constructor. Each new entry multiplies the previous one by (x + a) with a taken
            // from field.expTable, so cache[d] has degree d. For example, with one cached entry and twoS
            // = 4, degrees 1 to 4 are built and cache[4] is the generator.
            for (degree in controlByteCache.size..twoS) {
                // The factor x + a is held highest degree first, as [1, a].
                var variableCoeff = IntArray(2)
                variableCoeff[0] = 1
                variableCoeff[1] = field.expTable[degree - 1 + field.generatorBase]
                if (variableCoeff[0] == 0) {
                    var itrA = 1
                    while (itrA < 2 && variableCoeff[itrA] == 0) {
                        itrA++
                    }
                    if (itrA == 2) {
                        variableCoeff = intArrayOf(0)
                    } else {
                        val trimmedLength = 2 - itrA
                        val trimmed = IntArray(trimmedLength)
                        System.arraycopy(variableCoeff, itrA, trimmed, 0, trimmedLength)
                        variableCoeff = trimmed
                    }
                }
                // Both operands of a product must use this same field, or an
                // IllegalArgumentException is thrown.
                val controlField = controlByte.field
                if (controlField != field) {
                    throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
                }
                val controlCoefficients = controlByte.coefficients
                // A leading zero coefficient is taken as the zero polynomial, so the product
                // becomes the field's zero.
                if (controlCoefficients[0] == 0 || variableCoeff[0] == 0) {
                    controlByte = controlField.zero
                } else {
                    val length = controlCoefficients.size
                    val variableLength = variableCoeff.size
                    // The product has length + variableLength - 1 coefficients; for example, 3
                    // coefficients times 2 gives 4, one degree higher. Sums use xor, which is
                    // addition in this field.
                    val product = IntArray(length + variableLength - 1)
                    for (i in 0 until length) {
                        val coefficient = controlCoefficients[i]
                        for (j in 0 until variableLength) {
                            product[i + j] = product[i + j] xor controlField.multiply(coefficient, variableCoeff[j])
                        }
                    }
                    controlByte = hc.b_2(controlField, product)
                }
                controlByteCache.add(controlByte)
            }
        }
        // After the build step the cache always has an entry at index twoS, the generator of that
        // degree.
        val generator = controlByteCache[twoS]
        var info = IntArray(dataBytes)
        System.arraycopy(recievedBytes, 0, info, 0, dataBytes)
        if (dataBytes == 0) {
            throw IllegalArgumentException()
        }
        // Leading zeros are removed so the first coefficient is the highest nonzero term, and
        // all-zero data becomes the single coefficient 0. For example, [0, 0, 7, 2] becomes [7,
        // 2].
        if (dataBytes > 1 && info[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < dataBytes && info[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == dataBytes) {
                info = intArrayOf(0)
            } else {
                val trimmedLength = dataBytes - firstNonZero
                val trimmed = IntArray(trimmedLength)
                System.arraycopy(info, firstNonZero, trimmed, 0, trimmedLength)
                info = trimmed
            }
        }
        if (twoS < 0) {
            throw IllegalArgumentException()
        }
        val infoLength = info.size
        // This multiplies the data polynomial by x^twoS by appending twoS zero coefficients. For
        // example, [5, 3] with twoS = 2 becomes [5, 3, 0, 0]; multiplying by 1 keeps each value.
        val shifted = IntArray(infoLength + twoS)
        for (i in 0 until infoLength) {
            shifted[i] = field.multiply(info[i], 1)
        }
        var remainder = hc.b_2(field, shifted)
        val generatorField = generator.field
        val generatorCoefficients = generator.coefficients
        val sameField = field == generatorField
        val zero = field.zero
        if (!sameField) {
            throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
        }
        if (generatorCoefficients[0] == 0) {
            throw IllegalArgumentException("Divide by 0")
        }
        val generatorDegree = generator.getDegree()
        // Coefficients are stored highest degree first, so index size - 1 - degree picks the
        // coefficient of x^degree.
        val leadingTerm = generatorCoefficients[generatorCoefficients.size - 1 - generatorDegree]
        if (leadingTerm == 0) {
            throw ArithmeticException()
        }
        // The inverse is read from the tables as exp[size - 1 - log a], because the nonzero
        // elements form a group of order size - 1.
        val inverseLeadingTerm = field.expTable[field.size - field.logTable[leadingTerm] - 1]
        var quotient = zero
        // Polynomial long division; the remainder holds the check values.
        while (true) {
            val remainderCoefficients = remainder.coefficients
            // Division stops once the remainder's degree is below the generator's, or once the
            // remainder is zero.
            if (remainder.getDegree() < generator.getDegree() || remainderCoefficients[0] == 0) {
                break
            }
            var degreeDifference = remainder.getDegree() - generator.getDegree()
            val remainderDegree = remainder.getDegree()
            // scale is chosen so that scale times the generator's leading term equals the
            // remainder's leading term. Subtracting scale * x^diff * generator then cancels that
            // term.
            val scale = field.multiply(remainderCoefficients[remainderCoefficients.size - 1 - remainderDegree], inverseLeadingTerm)
            val termField = generator.field
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val term: hc.b_2
            if (scale == 0) {
                term = termField.zero
            } else {
                val generatorLength = generatorCoefficients.size
                // The trailing degreeDifference zeros shift the scaled generator up by
                // x^degreeDifference so its top term lines up with the remainder's.
                val product = IntArray(generatorLength + degreeDifference)
                for (i in 0 until generatorLength) {
                    product[i] = termField.multiply(generatorCoefficients[i], scale)
                }
                term = hc.b_2(termField, product)
            }
            if (degreeDifference < 0) {
                throw IllegalArgumentException()
            }
            val monomial: hc.b_2
            if (scale == 0) {
                monomial = zero
            } else {
                // The monomial scale * x^diff needs diff + 1 coefficients. It only builds the
                // quotient, which is computed but then discarded.
                degreeDifference++
                val monomialCoefficients = IntArray(degreeDifference)
                monomialCoefficients[0] = scale
                monomial = hc.b_2(field, monomialCoefficients)
            }
            quotient = quotient.addOrSubtract(monomial)
            remainder = remainder.addOrSubtract(term)
        }
        // Only the remainder is kept, since its coefficients are the check values.
        val coefficients = arrayOf(quotient, remainder)[1].coefficients
        // A remainder shorter than twoS is left-padded with zeros. For example, with twoS = 4 and
        // a three-coefficient remainder, one 0 is written and then the three values.
        val numZeroCoefficients = twoS - coefficients.size
        for (i in 0 until numZeroCoefficients) {
            recievedBytes[dataBytes + i] = 0
        }
        System.arraycopy(coefficients, 0, recievedBytes, dataBytes + numZeroCoefficients, coefficients.size)
    }

    /**
     * Keeps the int array in first long enough that index minSize exists, with every newly added
     * slot set to -1.
     */
    fun ensureCapacity(minSize: Int) {
        val current = first as IntArray?
        if (current == null) {
            // The first allocation has at least 11 slots; for example, minSize 3 gives max(3, 10)
            // + 1 = 11.
            val created = IntArray(Math.max(minSize, 10) + 1)
            first = created
            Arrays.fill(created, -1)
            return
        }
        // An array that is already longer than minSize is left unchanged. Otherwise the length
        // doubles until it exceeds minSize, so 11 with minSize 30 grows to 22 and then 44.
        if (minSize >= current.size) {
            var length = current.size
            while (length <= minSize) {
                length *= 2
            }
            val grown = IntArray(length)
            first = grown
            System.arraycopy(current, 0, grown, 0, current.size)
            val resized = first as IntArray
            Arrays.fill(resized, current.size, resized.size, -1)
        }
    }

    /**
     * Traces of at most 1024 frames are returned as they are. Longer ones go first to the strategy
     * at index 0 of first and then, if still too long, to the fallback in second.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val strategies = first as Array<ua.a_2>
        var trimmed = elements
        // The range 0 until 1 covers only the first strategy, and that strategy is given the
        // original elements.
        for (index in 0 until 1) {
            val strategy = strategies[index]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = strategy.getTrimmedStackTrace(elements)
        }
        if (trimmed.size > 1024) {
            // The constructor taking an array of strategies builds this fallback as ha.b_2(25).
            return (second as ha.b_2).getTrimmedStackTrace(trimmed)
        }
        return trimmed
    }

    /**
     * Returns the work_spec_id of every row whose prerequisite_id matches the argument, in cursor
     * order; a NULL column value becomes a null entry.
     */
    fun findDependentWorkIds(prerequisiteId: String?): ArrayList<String?> {
        val database: WorkDatabase = first as WorkDatabase_Impl
        val query = y2.j_2.J(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        // A null id takes the x(1) path instead of binding the string with d.
        if (prerequisiteId == null) {
            query.x(1)
        } else {
            query.d(1, prerequisiteId)
        }
        database.b()
        val cursor: Cursor = n7.b_2.m(database, query)
        val arrayList: ArrayList<String?>
        try {
            arrayList = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                arrayList.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
        } finally {
            cursor.close()
            query.K()
        }
        return arrayList
    }

    /**
     * Builds a fresh pb.r0_2 on each call from the current values of the two providers.
     */
    override fun get(): Any? {
        val config = (first as bg.a_2<*>).get() as e1_2
        val client = (second as rb.c_2<*>).get() as f1_2
        return pb.r0_2(config, client)
    }

    /**
     * Opens count slots at index start by shifting the later values right and filling the gap with
     * -1. Nothing happens if the array is null or start is past its end.
     */
    fun insertGap(start: Int, count: Int) {
        val current = first as IntArray?
        if (current != null && start < current.size) {
            val end = start + count
            ensureCapacity(end)
            val grown = first as IntArray
            // ensureCapacity(end) guarantees room, but values shifted beyond the array's length
            // are lost. For example, with 11 slots, start 2 and count 3, indices 2 to 7 move to 5
            // to 10 and indices 8 to 10 are dropped.
            System.arraycopy(grown, start, grown, end, grown.size - start - count)
            Arrays.fill(first as IntArray, start, end, -1)
            val list = second as ArrayList<*>?
            if (list != null) {
                for (index in list.size - 1 downTo 0) {
                    val item = (second as ArrayList<*>)[index] as z0_2
                    val position = item.a
                    // Tracked items at or after start move up by count, so their positions keep
                    // pointing at the same values.
                    if (position >= start) {
                        item.a = position + count
                    }
                }
            }
        }
    }

    /**
     * Wraps the collector with a fresh boolean flag and the value in second, then collects from
     * the PairedHolder in first.
     */
    override suspend fun collect(collector: ah.g_2<Any?>) {
        val activeSource = Ref.BooleanRef()
        (first as PairedHolder).collect(ah.s_2(activeSource, collector, second as u2.c_2))
    }

    /**
     * iEnd is a count, not an end index: the removed range is iBegin to iBegin + iEnd - 1. The
     * later values shift left and the freed tail slots become -1.
     */
    fun removeRange(iBegin: Int, iEnd: Int) {
        val current = first as IntArray?
        if (current != null && iBegin < current.size) {
            val end = iBegin + iEnd
            ensureCapacity(end)
            val grown = first as IntArray
            System.arraycopy(grown, end, grown, iBegin, grown.size - iBegin - iEnd)
            val resized = first as IntArray
            Arrays.fill(resized, resized.size - iEnd, resized.size, -1)
            val list = second as ArrayList<*>?
            if (list != null) {
                // Iterating backwards keeps the remaining indices valid when removeAt shifts later
                // entries.
                for (index in list.size - 1 downTo 0) {
                    val item = (second as ArrayList<*>)[index] as z0_2
                    val position = item.a
                    // For example, with iBegin 2 and iEnd 3, items at positions 2, 3 and 4 are
                    // removed and an item at 7 moves to 4.
                    if (position >= iBegin) {
                        if (position < end) {
                            (second as ArrayList<*>).removeAt(index)
                        } else {
                            item.a = position - iEnd
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses among a retriable requeue, a delayed retry and dropping the URI, based on the
     * error's type and message.
     */
    fun handleTriggerError(th2: Throwable) {
        val record = first as t3_2
        val session = second as m2_2
        session.checkOnWorkerThread()
        session.w = false
        val manager: n1_2 = session.a
        val config: z7.g_2 = manager.d
        val logger: t0_2 = manager.f
        // When this check is off, the error is never classified and the delayed-retry path is
        // always taken.
        val checkErrorKind = config.q(null, d0_2.T0)
        // 1: retriable, 2: retry with delay, 3: drop
        var action = 2
        if (checkErrorKind) {
            val message = th2.message
            session.H = false
            if (message != null) {
                // IllegalStateException, a message containing "garbage collected" or a class named
                // ServiceUnavailableException selects the retriable path. A SecurityException
                // whose message does not end with READ_DEVICE_CONFIG selects drop, and anything
                // else keeps the delay. A null message also keeps the delay.
                if (th2 !is IllegalStateException && !message.contains("garbage collected")
                    && th2.javaClass.simpleName != "ServiceUnavailableException") {
                    if (th2 is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                        action = 3
                    }
                } else {
                    if (message.contains("Background")) {
                        session.H = true
                    }
                    action = 1
                }
            }
        }
        // After this decrement, 0 selects the retriable path, 1 the delayed retry and 2 the drop.
        action--
        if (action != 0) {
            if (action != 1) {
                n1_2.l(logger)
                logger.f.c("registerTriggerAsync failed. Dropping URI. App ID, Throwable", t0_2.o(manager.q().m()), th2)
                // Dropping saves the record's URI source, resets the backoff to 1 and moves on to
                // the next trigger.
                persistUriSources()
                session.D = 1
                session.registerNextTrigger()
                return
            }
            // The record is queued again before the backoff limit is checked, so it stays pending
            // even when no retry is scheduled.
            session.pendingTriggers().add(record)
            // Once the delay exceeds the configured limit, the backoff resets to 1 and no retry is
            // scheduled.
            if (session.D > (d0_2.w0.a(null) as Int)) {
                session.D = 1
                n1_2.l(logger)
                logger.w.c("registerTriggerAsync failed. May try later. App ID, throwable", t0_2.o(manager.q().m()),
                    t0_2.o(th2.toString()))
                return
            }
            n1_2.l(logger)
            logger.w.d("registerTriggerAsync failed. App ID, delay in seconds, throwable", t0_2.o(manager.q().m()),
                t0_2.o(session.D.toString()), t0_2.o(th2.toString()))
            val delaySeconds = session.D
            // The retry task is created only once and then reused for later schedules.
            if (session.retryTask == null) {
                session.retryTask = f2_2(session, manager, 1)
            }
            session.retryTask.schedule(delaySeconds * 1000L)
            val current = session.D
            // The delay doubles after each scheduled retry: 1, 2, 4, 8 seconds and so on.
            session.D = current + current
            return
        }
        n1_2.l(logger)
        logger.w.c("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable", t0_2.o(manager.q().m()),
            t0_2.o(th2.toString()))
        // The retriable path resets the backoff and requeues the record without scheduling
        // anything.
        session.D = 1
        session.pendingTriggers().add(record)
    }

    /** Builds the instance reflectively on first use and caches it in [second]. */
    fun getOrCreateInstance(): Any? {
        // The instance is built on first call and then reused. base is created first and passed to
        // both the reader and the wrapper. Each constructor comes from the MethodRegistry cache and is
        // resolved only on a miss.
        if (second == null) {
            try {
                // A cached constructor is used as it is. Otherwise MethodRegistry.resolve supplies
                // one with an empty parameter list, so base is built with no arguments.
                val cachedBase = MethodRegistry.getCached(423307363)
                val base = ((cachedBase
                    ?: MethodRegistry.resolve(View.resolveSizeAndState(0, 0, 0) + 515, MotionEvent.axisFromString("") + 37,
                        (TextUtils.indexOf("", '0', 0, 0) + 29058).toChar(), -1382539737, null, arrayOf<Class<*>>())) as Constructor<*>)
                    .newInstance()
                val context = first as Context
                val readerArgs = arrayOfNulls<Any>(2)
                readerArgs[1] = base
                readerArgs[0] = context
                var readerConstructor = MethodRegistry.getCached(198482818)
                if (readerConstructor == null) {
                    val offset = 583 - TextUtils.getOffsetBefore("", 0)
                    val length = (android.os.Process.myTid() shr 22) + 40
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val key = ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 13416).toChar()
                    val types = arrayOfNulls<Class<*>>(2)
                    // The parameter types follow the order of readerArgs: the Context first, then
                    // the class resolved for base.
                    types[0] = Context::class.java
                    val typeOffset = 465 - Color.blue(0)
                    val typeLength = 50 - TextUtils.getOffsetBefore("", 0)
                    types[1] = MethodRegistry.resolveClass((14680 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(), typeOffset, typeLength) as Class<*>
                    readerConstructor = MethodRegistry.resolve(offset, length, key, -1082675770, null, types)
                }
                val reader = (readerConstructor as Constructor<*>).newInstance(*readerArgs)
                val wrapperArgs = arrayOfNulls<Any>(2)
                wrapperArgs[1] = base
                wrapperArgs[0] = reader
                var wrapperConstructor = MethodRegistry.getCached(679050849)
                if (wrapperConstructor == null) {
                    val offset = 34 - View.combineMeasuredStates(0, 0)
                    val length = 31 - TextUtils.getOffsetAfter("", 0)
                    val key = View.MeasureSpec.getMode(0).toChar()
                    val types = arrayOfNulls<Class<*>>(2)
                    val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val firstOffset = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 551
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val firstLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 32
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    types[0] = MethodRegistry.resolveClass(((if (zoomControlsTimeout < 0L) -1
                        else if (zoomControlsTimeout == 0L) 0 else 1) + 60923).toChar(), firstOffset, firstLength) as Class<*>
                    val secondOffset = Color.rgb(0, 0, 0) + 16777681
                    val secondLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 50
                    types[1] = MethodRegistry.resolveClass((Drawable.resolveOpacity(0, 0) + 14680).toChar(), secondOffset, secondLength) as Class<*>
                    wrapperConstructor = MethodRegistry.resolve(offset, length, key, -1663416283, null, types)
                }
                // Stored in second, so later calls skip this block and return the same object.
                second = (wrapperConstructor as Constructor<*>).newInstance(*wrapperArgs)
                return second
            } catch (e: Throwable) {
                // Constructor.newInstance wraps a constructor's exception in
                // InvocationTargetException, so the cause is rethrown when there is one.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        return second
    }

    /**
     * Adds the record's c to b entry to the stored sources and writes the whole table back as two
     * parallel arrays in index order.
     */
    fun persistUriSources() {
        val manager = (second as m2_2).a
        val storage: c1_2 = manager.e
        n1_2.j(storage)
        val sources = storage.m()
        val record = first as t3_2
        sources.put(record.c, record.b)
        val storage2: c1_2 = manager.e
        n1_2.j(storage2)
        val iArr = IntArray(sources.size())
        val jArr = LongArray(sources.size())
        for (index in 0 until sources.size()) {
            iArr[index] = sources.keyAt(index)
            // Each value must be a Long, or the cast fails before anything is written.
            jArr[index] = sources.valueAt(index) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", iArr)
        bundle.putLongArray("uriTimestamps", jArr)
        storage2.H.s(bundle)
    }

    /**
     * Opens the task's resulting URI: in a custom tab when a Custom Tabs service exists, otherwise
     * in a plain VIEW intent, and otherwise hands the failure to zzaer.
     */
    override fun onComplete(task: Task<Any?>) {
        val recaptchaActivity = first as RecaptchaActivity
        val applicationId = second as String?
        val intent = Intent("android.intent.action.VIEW")
        // The check resolves a VIEW intent without data. If none resolves, the error is logged and
        // zzaer.zzb handles it with the application id.
        if (recaptchaActivity.packageManager.resolveActivity(intent, 0) != null) {
            val listQueryIntentServices: List<ResolveInfo>? = recaptchaActivity.packageManager
                .queryIntentServices(Intent("android.support.customtabs.action.CustomTabsService"), 0)
            if (listQueryIntentServices != null && !listQueryIntentServices.isEmpty()) {
                val customTabs: PairedHolder = com.google.firebase.messaging.o_2(4, false).a()
                val customTabsIntent = customTabs.first as Intent
                // NO_HISTORY keeps the opened page off the back stack, and NEW_TASK is added as
                // well.
                customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                customTabsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                customTabsIntent.data = task.result as Uri?
                recaptchaActivity.startActivity(customTabsIntent, customTabs.second as Bundle?)
                return
            }
            val viewIntent = Intent("android.intent.action.VIEW", task.result as Uri?)
            // The plain browser intent carries the application id extra.
            viewIntent.putExtra("com.android.browser.application_id", applicationId)
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            recaptchaActivity.startActivity(viewIntent)
            return
        }
        Log.e("RecaptchaActivity", "Device cannot resolve intent for: android.intent.action.VIEW")
        zzaer.zzb(recaptchaActivity, applicationId)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Void?> {
        val controller = second as c0.f_2
        val jSONObject = (first as ma.d_2).c.a.submit(a4.f_2(this, 2)).get() as JSONObject?
        var fileWriter: FileWriter? = null
        if (jSONObject != null) {
            val settings = (controller.c as p.d_2).m(jSONObject)
            val cacheFile = controller.e as u0_2
            val expiresAt = settings.c
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // The cache file gets the parsed expiry added as expires_at. A write failure is
                // only logged, and the settings are still applied below.
                jSONObject.put("expires_at", expiresAt)
                fileWriter = FileWriter(cacheFile.b as File)
                fileWriter.write(jSONObject.toString())
                fileWriter.flush()
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                // The writer is passed here for closing even when it was never opened and is still
                // null.
                la.g_2.b(fileWriter, "Failed to close settings writer.")
            }
            c0.f_2.d("Loaded settings: ", jSONObject)
            val instanceIdentifier = (controller.b as ta.d_2).f
            val editorEdit: SharedPreferences.Editor = (controller.a as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
            // The instance identifier is saved asynchronously with apply.
            editorEdit.putString("existing_instance_identifier", instanceIdentifier)
            editorEdit.apply()
            (controller.h as AtomicReference<Any?>).set(settings)
            ((controller.i as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        // trySetResult above completes the pending task only the first time; later settings still
        // replace the atomic reference.
        return Tasks.forResult(null)
    }

    /**
     * Only tags 1 and 10 have custom text; every other tag uses the default Object form.
     */
    override fun toString(): String {
        when (tag) {
            1 -> return "Bounds{lower=" + (first as r0.c_2) + " upper=" + (second as r0.c_2) + "}"
            10 -> {
                val sbAppend = StringBuilder(128).append("LoaderManager{")
                    .append(Integer.toHexString(System.identityHashCode(this))).append(" in ")
                val ownerClass = (first as androidx.lifecycle.s_2).javaClass
                return sbAppend.append(ownerClass.simpleName).append("{")
                    .append(Integer.toHexString(System.identityHashCode(ownerClass))).append("}}").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * The flag is ignored and both slots start out null.
     */
    constructor(tag: Int, flag: Boolean) : this(tag, null, null)

    /**
     * The argument order is second and then first, unlike the primary constructor.
     */
    constructor(second: Any?, first: Any?, tag: Int, flag: Boolean) : this(tag, first, second)

    /**
     * An IMessenger binder becomes a Messenger in first, and an IMessengerCompat binder becomes
     * d7.g_2 in second. Any other descriptor is logged and throws RemoteException.
     */
    constructor(iBinder: IBinder) : this(6, null, null) {
        val interfaceDescriptor = iBinder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            first = Messenger(iBinder)
            second = null
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                throw RemoteException()
            }
            second = d7.g_2(iBinder)
            first = null
        }
    }

    /**
     * A null or empty string is stored as null.
     */
    constructor(str: String?) : this(5, "LibraryVersion", if (str == null || str.length <= 0) null else str)

    constructor(context: Context) : this(4, context, null)

    /**
     * The DatabaseHolder in second is built over the same database.
     */
    constructor(database: WorkDatabase_Impl) : this(0, database, DatabaseHolder(database, 0))

    constructor(strategies: Array<ua.a_2>) : this(17, strategies, ha.b_2(25))

    /**
     * Both fragment constructors use tag 13, but this one stores the fragment in first and the
     * other one in second.
     */
    constructor(fragment: z_2) : this(13, fragment, null)

    /**
     * Seeds the generator cache with the constant polynomial 1 at degree 0, which
     * correctRrors-style encoding in correctErrors extends on demand.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(field: hc.a_2) : this(9, field, ArrayList<hc.b_2>()) {
        (second as ArrayList<hc.b_2>).add(hc.b_2(field, intArrayOf(1)))
    }

    constructor(fragment: Fragment) : this(13, null, fragment)

    /**
     * second is the k2.c_2 instance obtained from the store; dumpLoaders reads it.
     */
    constructor(owner: androidx.lifecycle.s_2, store: v0) : this(10, owner, a1.p_2(store, k2.c_2.f).f(k2.c_2::class.java) as k2.c_2)

    /**
     * The animation goes in first and the animator in second, so only one slot is set for tag 3.
     */
    constructor(animation: Animation) : this(3, animation, null)

    constructor(animator: Animator) : this(3, null, animator)

    /**
     * Tag 11 gets two AtomicIntegers; any other tag gets two Rects.
     */
    constructor(tag: Int) : this(tag, null, null) {
        if (tag == 11) {
            first = AtomicInteger()
            second = AtomicInteger()
        } else {
            first = Rect()
            second = Rect()
        }
    }
}

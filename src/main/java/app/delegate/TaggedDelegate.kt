/*
 * Acts as one callback object whose role is picked by kind, with the object for that role kept in
 * target. Each method casts target to the type its role needs, so calling a method meant for
 * another role throws a ClassCastException. The secondary constructors fix kind and build or store
 * target, for example a consent EnumMap for 17, a private preferences file for 9 or a state holder
 * for 8. The RecyclerView methods shift, flag or recycle attached and cached view holders after
 * adapter changes. The session methods check expiry, set startNewSession and start sessions that
 * store an id and log events, while the remaining roles forward install referrer, menu, typeface,
 * credential and settings work.
 */
package app.delegate

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import appevents.EventLogger
import appevents.EventLoggerOptions

import appsettings.AppSettingsSource

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.common.api.internal.t_2
import com.google.android.gms.identitycredentials.GetCredentialRequest
import com.google.android.gms.internal.identity_credentials.zza
import com.google.android.gms.internal.identity_credentials.zzc
import com.google.android.gms.internal.identity_credentials.zzh
import com.google.android.gms.tasks.TaskCompletionSource

import coroutineinternal.Sentinel

import credentials.CredentialsCallback
import credentials.CredentialsClient
import credentials.CredentialsService
import credentials.CredentialsServiceProxy

import crashshield.ReentrancyGuard

import datastore.Closed
import datastore.Loading
import datastore.State
import datastore.StateUnset
import datastore.Value

import db.IntegrationSuggestion

import fonts.FontCallback

import java.util.ArrayList
import java.util.EnumMap
import java.util.concurrent.ConcurrentHashMap

import measurement.ConsentSource
import measurement.ConsentType
import measurement.ExperimentManager
import measurement.ExperimentSession
import measurement.ExperimentsFactory
import measurement.SessionLogger
import measurement.SessionScope
import measurement.SessionSettings

import org.json.JSONException
import org.json.JSONObject

import producer.ValueProducer

import recycler.ItemCallbacks
import recycler.LayoutManager
import recycler.LayoutParams
import recycler.Recycler
import recycler.UpdateOp
import recycler.ViewHolder

import runnable.PostedRunnable

import settings.SettingsResult
import settings.SettingsTransform

import stateflow.MutableStateHolder
import stateflow.StateHolderFactory

import stateflowinternal.Sentinels

import supplier.ValueSupplier

import textstyle.TypefaceTarget

import transforms.SettingsTransformV3

import v4.FacebookSdk

import value.ValueSource
import value.ValueWrapper

import widget.LayoutCallbacks
import widget.MenuHost
import widget.UpdateCallback

/**
 * Multi-purpose delegate: [kind] selects the role and [target] holds the object it works on.
 */
class TaggedDelegate(
    val kind: Int,
    flag: Boolean,
) : UpdateCallback,
    InstallReferrerStateListener,
    FontCallback,
    MenuCallback,
    LayoutCallbacks,
    t_2,
    ItemCallbacks,
    ValueProducer {

    /**
     * Holds the working object for the role; the primary constructor leaves it null, and each
     * method that casts it needs the type that the matching secondary constructor set.
     */
    var target: Any? = null

    /**
     * Stores any target under any kind, with no check that the two fit together.
     */
    constructor(target: Any?, kind: Int) : this(kind, false) {
        this.target = target
    }

    /**
     * Fixes kind at 19 and uses the manager as target, which isLoggable later casts back to
     * ExperimentManager.
     */
    constructor(factory: ExperimentsFactory, manager: ExperimentManager) : this(19, false) {
        this.target = manager
    }

    constructor(sources: EnumMap<ConsentType, ConsentSource>) : this(17, false) {
        // Copies the given map into a fresh EnumMap, so later setConsentSource and setConsentValue
        // calls change this copy and not the caller's map.
        val enumMap: EnumMap<ConsentType, ConsentSource> = EnumMap(ConsentType::class.java)
        this.target = enumMap
        enumMap.putAll(sources)
    }

    /**
     * Builds a default target from the kind: 8 gets a state holder starting at StateUnset.EMPTY, 9
     * gets a private preferences file, 17 gets an empty consent EnumMap, and any other kind gets
     * an empty ConcurrentHashMap.
     */
    constructor(kind: Int) : this(kind, false) {
        if (kind != 8) {
            if (kind != 9) {
                if (kind != 17) {
                    this.target = ConcurrentHashMap<Any, Any>()
                } else {
                    this.target = EnumMap<ConsentType, ConsentSource>(ConsentType::class.java)
                }
            } else {
                // MODE_PRIVATE limits the file to this app, and the same name always opens the
                // same shared file.
                val settings: SharedPreferences = FacebookSdk.a().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", Context.MODE_PRIVATE)
                this.target = settings
            }
        } else {
            val state: StateUnset = StateUnset.EMPTY
            this.target = StateHolderFactory.create(state)
        }
    }

    constructor(group: ViewGroup) : this(22, false) {
        // Kind 22 targets the group's overlay, not the group itself.
        this.target = group.overlay
    }

    constructor(client: InstallReferrerClient, options: EventLoggerOptions) : this(1, false) {
        // Kind 1 stores the client, which onInstallReferrerSetupFinished later casts back, reads
        // and disconnects.
        this.target = client
    }

    constructor(context: Context) : this(11, false) {
        // Kind 11 wraps a new EventLogger built from the context and a null string argument.
        this.target = EventLogger(context, null as String?)
    }

    /**
     * Only op codes 1, 2, 4 and 8 are dispatched, each forwarding positionStart and itemCount.
     * Any other code is ignored.
     */
    fun applyUpdate(op: UpdateOp) {
        // Forwards the op's range to the RecyclerView's layout manager; for example, cmd 2 with
        // positionStart 3 and itemCount 2 reports positions 3 and 4 to onItemsRemoved.
        when (op.cmd) {
            1 -> (this.target as RecyclerView).layoutManager.onItemsAdded(op.positionStart, op.itemCount)
            2 -> (this.target as RecyclerView).layoutManager.onItemsRemoved(op.positionStart, op.itemCount)
            4 -> (this.target as RecyclerView).layoutManager.onItemsUpdated(op.positionStart, op.itemCount)
            8 -> (this.target as RecyclerView).layoutManager.onItemsMoved(op.positionStart, op.itemCount)
        }
    }

    /**
     * Expects target to be the GetCredentialRequest, client the credentials client and taskSource
     * the task source that the reply completes.
     */
    override fun accept(client: Any?, taskSource: Any?) {
        val source = taskSource as TaskCompletionSource<*>
        val getCredentialRequest: GetCredentialRequest = this.target as GetCredentialRequest
        val gmsClient = client as CredentialsClient
        // Wraps the task source so that the remote reply can complete the caller's task.
        val callback = CredentialsCallback(source)
        val service = gmsClient.service as CredentialsService
        val apiMetadata = zzh.zza(gmsClient.context)
        val proxy: zza = service as CredentialsServiceProxy
        // The parcel is filled in a fixed order (interface token, callback, request, API metadata)
        // because the receiving side reads it back in that same order; it is then sent with
        // transaction code 1.
        val parcel: Parcel = proxy.obtainAndWriteInterfaceToken()
        zzc.zzc(parcel, callback)
        zzc.zzb(parcel, getCredentialRequest)
        zzc.zzb(parcel, apiMetadata)
        proxy.transactAndReadExceptionReturnVoid(1, parcel)
    }

    override fun onMenuVisibilityChanged(item: MenuItemBase?, visible: Boolean) {
        // For a submenu, the root of its parent menu is closed with false first; the host
        // callback, if set, then gets the event, and with no callback only the close happens.
        if (item is MenuSubItem) {
            item.parentMenu.getRootMenu().close(false)
        }

        (this.target as MenuHost).callback?.onMenuVisibilityChanged(item, visible)
    }

    override fun applyTypeface(typeface: Typeface) {
        val typefaceTarget: TypefaceTarget = this.target as TypefaceTarget
        // Refreshes only when updateTypeface reports a change, so an unchanged typeface causes no
        // refresh.
        if (typefaceTarget.updateTypeface(typeface)) {
            typefaceTarget.refresh(false)
        }
    }

    override fun getTopInset(view: View): Int {
        val layoutParams: LayoutParams = (view.layoutParams as LayoutParams)
        // Subtracts layoutParams.b.top and the top margin from the view's top; for example, top
        // 100, b.top 8 and margin 4 give 88.
        return view.top - (view.layoutParams as LayoutParams).b.top - layoutParams.topMargin
    }

    /**
     * Drops every callback and message posted with this item as token, including the runnable that
     * postDelayedCallback posts for it.
     */
    override fun cancelPending(item: MenuItemBase?, menuItem: MenuItem?) {
        (this.target as TimerHost).handler.removeCallbacksAndMessages(item)
    }

    /**
     * Scans unfiltered children, hidden ones included, for a holder at position that is not
     * removed. A visible match ends the scan at once, while a hidden match is only remembered, so
     * the method returns a visible holder or null.
     */
    fun findViewHolderForPosition(position: Int): ViewHolder? {
        var view: ViewHolder? = null
        var holder: ViewHolder?
        var index = 0
        val recyclerView: RecyclerView = this.target as RecyclerView
        val childCount = recyclerView.childHelper.getUnfilteredChildCount()
        while (index < childCount) {
            holder = RecyclerView.getChildViewHolderInt(recyclerView.childHelper.getUnfilteredChildAt(index))
            if (holder != null && !holder.isRemoved() && holder.position == position) {
                val itemView: View? = holder.itemView
                val hiddenViews = recyclerView.childHelper.hiddenViews
                if (!hiddenViews.contains(itemView)) {
                    view = holder
                    break
                }
                view = holder
            }
            index++
        }
        // a holder whose view is hidden is not returned
        if (view != null) {
            val itemView: View? = view.itemView
            if (!recyclerView.childHelper.hiddenViews.contains(itemView)) {
                return view
            }
        }
        return null
    }

    override fun getItemCount(): Int = (this.target as LayoutManager).getItemCount()

    /**
     * Builds a new ValueWrapper on each call around whatever the supplier returns, null included.
     */
    override fun get(): Any = ValueWrapper(
        (this.target as ValueSupplier).get() as ValueSource?,
    )

    /**
     * Reads the holder's current value without any update loop; the cast needs the holder to
     * contain a State, as the kind 8 constructor and updateState store.
     */
    fun getState(): State = (this.target as MutableStateHolder).getValue() as State

    /**
     * Acts on the half-open range [positionStart, positionStart + itemCount); for example, start 5
     * and count 3 give positionEnd 8, so holders at 5, 6 and 7 are marked and 8 is not.
     */
    fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        val recyclerView: RecyclerView = this.target as RecyclerView
        val childCount: Int = recyclerView.childHelper.getUnfilteredChildCount()
        val positionEnd: Int = positionStart + itemCount
        var childIndex = 0
        while (childIndex < childCount) {
            val view: View = recyclerView.childHelper.getUnfilteredChildAt(childIndex)
            val holder: ViewHolder? = RecyclerView.getChildViewHolderInt(view)
            // Ignored holders are skipped even when their position falls in the range.
            if (holder != null && !holder.shouldIgnore()) {
                if (holder.position >= positionStart && holder.position < positionEnd) {
                    // Attached holders get flags 2 and 1024 and dirty insets; cached holders below
                    // get only flag 2 and are then recycled out of the cache.
                    holder.addFlags(2)
                    holder.addFlags(1024)
                    (view.layoutParams as LayoutParams).insetsDirty = true
                }
            }
            childIndex++
        }

        val recycler: Recycler = recyclerView.recycler
        val cachedViews: ArrayList<*> = recycler.cachedViews
        // Walks the cache from the end because recycleCachedViewAt(cachedIndex) removes the entry, and
        // walking backwards keeps the indices still to visit from shifting.
        var cachedIndex: Int = cachedViews.size - 1
        while (cachedIndex >= 0) {
            val cachedHolder: ViewHolder? = cachedViews[cachedIndex] as ViewHolder?
            if (cachedHolder != null && cachedHolder.position >= positionStart && cachedHolder.position < positionEnd) {
                cachedHolder.addFlags(2)
                recycler.recycleCachedViewAt(cachedIndex)
            }
            cachedIndex--
        }

        // Sets itemsChanged after both passes; unlike onItemRangeInserted and onItemMoved, this
        // method does not call requestLayout.
        recyclerView.itemsChanged = true
    }

    /**
     * Every holder at or after positionStart moves by itemCount, including the one exactly at
     * positionStart. Inserting 2 at 4 moves holder 4 to 6. Attached holders pass false to
     * offsetPosition and cached ones pass true.
     */
    fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        val recyclerView: RecyclerView = this.target as RecyclerView
        val childCount: Int = recyclerView.childHelper.getUnfilteredChildCount()
        var childIndex = 0
        while (childIndex < childCount) {
            val view: View = recyclerView.childHelper.getUnfilteredChildAt(childIndex)
            val holder: ViewHolder? = RecyclerView.getChildViewHolderInt(view)
            // structureChanged is set only when at least one attached holder actually shifts.
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false)
                recyclerView.state.structureChanged = true
            }
            childIndex++
        }

        val cachedViews: ArrayList<*> = recyclerView.recycler.cachedViews
        var cachedIndex = 0
        val cachedCount: Int = cachedViews.size
        while (cachedIndex < cachedCount) {
            val cachedHolder: ViewHolder? = cachedViews[cachedIndex] as ViewHolder?
            if (cachedHolder != null && cachedHolder.position >= positionStart) {
                cachedHolder.offsetPosition(itemCount, true)
            }
            cachedIndex++
        }

        // Layout is requested only after every position has been shifted, and itemsAddedOrRemoved
        // is then set.
        recyclerView.requestLayout()
        recyclerView.itemsAddedOrRemoved = true
    }

    /**
     * Moves one item: the holder at fromPosition jumps by toPosition - fromPosition and every
     * other holder in the inclusive range steps one place toward the gap. Moving 2 to 5 gives
     * range 2..5 and offset -1, so holder 2 becomes 5 and holders 3, 4, 5 become 2, 3, 4. Moving 5
     * to 2 gives offset +1, so holder 5 becomes 2 and holders 2, 3, 4 become 3, 4, 5.
     */
    fun onItemMoved(fromPosition: Int, toPosition: Int) {
        val rangeStart: Int
        val rangeEnd: Int
        val offset: Int
        val recyclerView: RecyclerView = this.target as RecyclerView
        val childCount: Int = recyclerView.childHelper.getUnfilteredChildCount()
        // The range is always ordered low to high, whichever way the item moves, and the sign of
        // offset follows the direction.
        if (fromPosition < toPosition) {
            rangeStart = fromPosition
            rangeEnd = toPosition
            offset = -1
        } else {
            rangeEnd = fromPosition
            rangeStart = toPosition
            offset = 1
        }

        var childIndex = 0
        while (childIndex < childCount) {
            val view: View = recyclerView.childHelper.getUnfilteredChildAt(childIndex)
            val holder: ViewHolder? = RecyclerView.getChildViewHolderInt(view)
            // Both bounds are inclusive, so the holder sitting at toPosition is shifted as well.
            if (holder != null && holder.position >= rangeStart && holder.position <= rangeEnd) {
                if (holder.position == fromPosition) {
                    holder.offsetPosition(toPosition - fromPosition, false)
                } else {
                    holder.offsetPosition(offset, false)
                }
                recyclerView.state.structureChanged = true
            }
            childIndex++
        }

        // Repeats the same range and offset choice for the cached holders.
        val cachedViews: ArrayList<*> = recyclerView.recycler.cachedViews
        val cachedStart: Int
        val cachedEnd: Int
        var cachedOffset = -1
        if (fromPosition < toPosition) {
            cachedStart = fromPosition
            cachedEnd = toPosition
        } else {
            cachedEnd = fromPosition
            cachedStart = toPosition
            cachedOffset = 1
        }
        var cachedIndex = 0
        val cachedCount: Int = cachedViews.size
        while (cachedIndex < cachedCount) {
            val cachedHolder: ViewHolder? = cachedViews[cachedIndex] as ViewHolder?
            if (cachedHolder != null && cachedHolder.position >= cachedStart && cachedHolder.position <= cachedEnd) {
                if (cachedHolder.position == fromPosition) {
                    cachedHolder.offsetPosition(toPosition - fromPosition, false)
                } else {
                    cachedHolder.offsetPosition(cachedOffset, false)
                }
            }
            cachedIndex++
        }

        recyclerView.requestLayout()
        recyclerView.itemsAddedOrRemoved = true
    }

    /**
     * Subtracts the bottom padding from the layout manager's height; for example, height 800 and
     * padding 16 give 784.
     */
    override fun getAvailableSpace(): Int = (this.target as LayoutManager).height - (this.target as LayoutManager).getPaddingBottom()

    @Throws(JSONException::class)
    fun parseSettings(obj: JSONObject): SettingsResult {
        // getInt throws JSONException when settings_version is missing or not numeric, and the
        // method passes that on as declared.
        val settingsVersion: Int = obj.getInt("settings_version")
        // Only version 3 gets SettingsTransformV3; any other version logs an error and falls back
        // to IntegrationSuggestion(24). Either transform then builds the result from the target
        // settings source.
        val settingsTransform: SettingsTransform = if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version $settingsVersion. Using default settings values.", null)
            IntegrationSuggestion(24)
        } else {
            SettingsTransformV3(24)
        }
        return settingsTransform.buildFromJson(this.target as AppSettingsSource, obj)
    }

    override fun getChildAt(index: Int): View? = (this.target as LayoutManager).getChildAt(index)

    override fun getBottomInset(view: View): Int {
        val layoutParams: LayoutParams = (view.layoutParams as LayoutParams)
        // Mirrors getTopInset on the bottom edge: bottom 300, b.bottom 8 and margin 4 give 312.
        return view.bottom + (view.layoutParams as LayoutParams).b.bottom + layoutParams.bottomMargin
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    /**
     * Does nothing while ReentrancyGuard reports this object as guarded, and passes any throwable
     * to the guard rather than letting it escape. Response 0 reads the referrer and response 2
     * only marks is_referrer_updated; other codes write nothing. The connection is then ended, and
     * any exception from endConnection is swallowed.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val client: InstallReferrerClient = this.target as InstallReferrerClient
        if (!ReentrancyGuard.isGuarded(this)) {
            try {
                when (responseCode) {
                    0 -> {
                        val referrerResponse: ReferrerDetails = try {
                            client.installReferrer
                        } catch (ignored: RemoteException) {
                            // On this path the method returns early, so is_referrer_updated stays
                            // unset and endConnection is not called.
                            return
                        }

                        val referrer: String? = referrerResponse.installReferrer
                        // The referrer is saved only when it is non-null and contains either
                        // substring, which makes the test case-sensitive.
                        if (referrer != null && (referrer.contains("fb") || referrer.contains("facebook"))) {
                            val loggerTag: String? = EventLogger.tag
                            FacebookSdk.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putString("install_referrer", referrer).apply()
                        }
                        // is_referrer_updated is set after any successful read, whether or not the
                        // referrer was saved.
                        FacebookSdk.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit().putBoolean("is_referrer_updated", true).apply()
                    }

                    2 -> {
                        val settings: SharedPreferences = FacebookSdk.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                        settings.edit().putBoolean("is_referrer_updated", true).apply()
                    }
                }

                try {
                    client.endConnection()
                    return
                } catch (ignored: Exception) {
                    return
                }
            } catch (throwable: Throwable) {
                ReentrancyGuard.handleThrowable(throwable, this)
                return
            }
        }
    }

    override fun postDelayedCallback(item: MenuItemBase?, postCallback: PostCallback?) {
        val timerHost: TimerHost = this.target as TimerHost
        val handler: Handler = timerHost.handler
        // Clears the handler before the search, so even an item missing from the list cancels
        // everything already posted.
        handler.removeCallbacksAndMessages(null)
        val entries: ArrayList<*> = timerHost.pendingEntries
        val size: Int = entries.size
        var index = -1
        // Finds the entry whose menu is this item by identity. With entries for menus A, B and C,
        // item B posts with entry C, item C posts with null, and an item not in the list posts
        // nothing.
        for (i in 0 until size) {
            if (item === (entries[i] as PendingEntry).menu) {
                index = i
                break
            }
        }

        if (index == -1) {
            return
        }

        // the runnable receives the entry after the matching one, if any
        val nextIndex: Int = index + 1
        var entry: PendingEntry? = null
        if (nextIndex < entries.size) {
            entry = entries[nextIndex] as PendingEntry
        }

        val runnable = PostedRunnable(3, this, entry, postCallback, item)
        // Uses the item as token so that cancelPending can remove this runnable for that item
        // alone; the 200 ms delay is measured on the uptime clock.
        handler.postAtTime(runnable, item, SystemClock.uptimeMillis() + 200L)
    }

    override fun onSubMenuSelected(item: MenuItemBase?): Boolean {
        val menuHost: MenuHost = this.target as MenuHost
        // Returns false for the host's own menu without touching openSubMenuId; any other item is
        // cast to MenuSubItem.
        if (item === menuHost.menu) {
            return false
        }
        menuHost.openSubMenuId = (item as MenuSubItem).menuItem.itemId
        // Returns true only when a callback is set and it accepts the submenu.
        return menuHost.callback?.onSubMenuSelected(item) == true
    }

    /**
     * Retries a read, decide and compareAndSet loop until no other writer has changed the value in
     * between. Loading and StateUnset.EMPTY are always replaced, and Closed is kept. A Value is
     * replaced only when newState.a is strictly larger, so current 3 with new 5 is replaced and 5
     * with 5 is kept. Any other state throws NoWhenBranchMatchedException.
     */
    fun updateState(newState: State) {
        val holder: MutableStateHolder = this.target as MutableStateHolder
        var current: Any?
        var updated: Any?
        do {
            current = holder.getValue()
            updated = current as State?
            if (if (updated is Loading) false else updated != StateUnset.EMPTY) {
                if (updated !is Value) {
                    if (updated !is Closed) {
                        throw NoWhenBranchMatchedException()
                    }
                } else if (newState.a > updated.a) {
                    updated = newState
                }
            } else {
                updated = newState
            }

            // Both the current value and the replacement are mapped from null to Sentinels.NULL
            // before compareAndSet, so null is compared and stored as that sentinel.
            val nullSentinel: Sentinel = Sentinels.NULL
            if (current == null) {
                current = nullSentinel
            }
            if (updated == null) {
                updated = nullSentinel
            }
        } while (!holder.compareAndSet(current, updated))
    }

    /**
     * startNewSession is set whenever the session
     * expired, even in the background, so the next endSessionIfExpired starts the session.
     */
    fun onAppForeground() {
        val scope: SessionScope = this.target as SessionScope
        // checkOnWorkerThread runs before any settings are read, so a call from another thread
        // fails before anything changes.
        scope.checkOnWorkerThread()
        val manager: ExperimentManager = scope.manager
        val sessionSettings: SessionSettings = manager.settings
        ExperimentManager.requireSettings(sessionSettings)

        if (sessionSettings.isSessionExpired(System.currentTimeMillis())) {
            val currentSettings: SessionSettings = manager.settings
            ExperimentManager.requireSettings(currentSettings)
            currentSettings.startNewSession.set(true)
            val processInfo: ActivityManager.RunningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
            // getMyMemoryState fills the info for this process; an expired session starts at once
            // only when importance is IMPORTANCE_FOREGROUND.
            ActivityManager.getMyMemoryState(processInfo)
            if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val logger: SessionLogger = manager.logger
                ExperimentManager.requireLogger(logger)
                logger.verbose.log("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    fun isLoggable(): Boolean {
        val logger: SessionLogger = (this.target as ExperimentManager).logger
        ExperimentManager.requireLogger(logger)
        // Log.isLoggable returns true for DEBUG only when the tag's level has been set to DEBUG or
        // lower, since the default level is INFO.
        return Log.isLoggable(logger.getLogTag(), Log.DEBUG)
    }

    /**
     * For kind 17, writes "1" followed by one code per ConsentType in declaration order, using
     * UNSET's code for absent types. With two types where only the first is API, the result is "1"
     * + API.code + UNSET.code; other kinds use the default Object form.
     */
    override fun toString(): String = if (this.kind != 17) {
        super.toString()
    } else {
        val builder = StringBuilder("1")
        val iterator: Iterator<ConsentType> = ConsentType.values().iterator()

        while (iterator.hasNext()) {
            val type: ConsentType = iterator.next()
            val sources: EnumMap<ConsentType, ConsentSource> = this.target as EnumMap<ConsentType, ConsentSource>
            val source: ConsentSource = sources[type] ?: ConsentSource.UNSET
            builder.append(source.code)
        }

        builder.toString()
    }

    fun endSessionIfExpired(time: Long) {
        val scope: SessionScope = this.target as SessionScope
        scope.checkOnWorkerThread()
        scope.checkInitialized()
        val manager: ExperimentManager = scope.manager
        val sessionSettings: SessionSettings = manager.settings
        ExperimentManager.requireSettings(sessionSettings)
        // When the session has expired, startNewSession is set and the session handler's
        // onSessionExpired runs before the session restarts.
        if (sessionSettings.isSessionExpired(time)) {
            ExperimentManager.requireSettings(sessionSettings)
            sessionSettings.startNewSession.set(true)
            manager.getSessionHandler().onSessionExpired()
        }

        ExperimentManager.requireSettings(sessionSettings)
        // lastActivityTime is updated after the expiry check, so that check still sees the
        // previous activity time; a startNewSession flag already left by onAppForeground also
        // starts a session here.
        sessionSettings.lastActivityTime.set(time)
        if (sessionSettings.startNewSession.get()) {
            startSession(time)
        }
    }

    fun setConsentSource(type: ConsentType, i: Int) {
        val source: ConsentSource
        // Maps -30 to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to INITIALIZATION and any other
        // value to UNSET, then replaces any earlier source stored for the type.
        when (i) {
            -30 -> source = ConsentSource.TCF
            -20 -> source = ConsentSource.API
            -10 -> source = ConsentSource.MANIFEST
            0 -> source = ConsentSource.API
            else -> {
                source = if (i != 30) ConsentSource.UNSET else ConsentSource.INITIALIZATION
            }
        }

        val sources: EnumMap<ConsentType, ConsentSource> = this.target as EnumMap<ConsentType, ConsentSource>
        sources[type] = source
    }

    fun startSession(time: Long) {
        val scope: SessionScope = this.target as SessionScope
        scope.checkOnWorkerThread()
        val manager: ExperimentManager = scope.manager
        // Does nothing when the manager is disabled, which also leaves startNewSession unchanged.
        if (manager.isEnabled()) {
            val sessionSettings: SessionSettings = manager.settings
            ExperimentManager.requireSettings(sessionSettings)
            sessionSettings.lastActivityTime.set(time)
            // elapsedRealtime is only logged; every stored time and event uses the time passed in
            // by the caller.
            val elapsedRealtime: Long = SystemClock.elapsedRealtime()
            val logger: SessionLogger = manager.logger
            ExperimentManager.requireLogger(logger)
            logger.verbose.logValue(elapsedRealtime, "Session started, time")

            // The session id is whole seconds of time; for example, 12345678 ms gives 12345.
            val sessionId: Long = time / 1000L
            val session: ExperimentSession = manager.session
            ExperimentManager.requireSession(session)
            session.setUserProperty(time, sessionId, "auto", "_sid")
            ExperimentManager.requireSettings(sessionSettings)
            sessionSettings.sessionId.set(sessionId)
            // Clearing startNewSession here stops endSessionIfExpired from starting another
            // session until the next expiry.
            sessionSettings.startNewSession.set(false)
            val bundle = Bundle()
            bundle.putLong("_sid", sessionId)
            ExperimentManager.requireSession(session)
            session.logEvent("auto", "_s", bundle, time)
            // The _ssr event is logged only when the rollouts string is non-null and non-empty.
            val rollouts: String? = sessionSettings.featureRollouts.get()
            if (!TextUtils.isEmpty(rollouts)) {
                val rolloutsBundle = Bundle()
                rolloutsBundle.putString("_ffr", rollouts)
                ExperimentManager.requireSession(session)
                session.logEvent("auto", "_ssr", rolloutsBundle, time)
            }
        }
    }

    fun setConsentValue(type: ConsentType, source: ConsentSource) {
        val sources: EnumMap<ConsentType, ConsentSource> = this.target as EnumMap<ConsentType, ConsentSource>
        // Stores the source as given, unlike setConsentSource, which first maps a numeric code.
        sources[type] = source
    }
}

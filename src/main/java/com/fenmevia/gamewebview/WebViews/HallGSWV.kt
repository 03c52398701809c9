/*
 * Hosts the hall page in a transparent, hardware-layered WebView and acts as the native end of its
 * JavaScript bridge. Each message reaches handleJsEvent as JSON with an "event" field. Its branch
 * reads the other fields and then calls device, permission, analytics, login or clipboard
 * services, or hands work to the game and pay views through WebViewManager, often on the UI
 * thread. Replies go back to the page through sendToWeb, callWebView or sendToHall. Several
 * branches write shared state in WebViewUtils (touch mode, page size, touch and button rectangles,
 * spinning flag), and onTouchEvent later reads it to decide whether a touch reaches the page.
 */
package com.fenmevia.gamewebview.WebViews

import a1.EvaluateJsTask

import a4.WebViewCallTask

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Process
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebView

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest

import com.appsflyer.AppsFlyerLib
import com.facebook.login.LoginConfiguration
import com.facebook.login.LoginManager
import com.velvetec.client.VelveTecClientException
import com.velvetec.client.ReasonCode
import com.fenmevia.gamewebview.AuthManager
import com.fenmevia.gamewebview.GoogleCredentialCallback
import com.fenmevia.gamewebview.ViewRefreshTask
import com.fenmevia.gamewebview.WebViewManager
import com.fenmevia.gamewebview.WebViewUtils
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.onesignal.OneSignal

import i5.StringDecoder

import j5.DeviceInfo

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections
import java.util.Currency
import java.util.Locale
import java.util.concurrent.Executors

import org.json.JSONException
import org.json.JSONObject

/**
 * The key passed to the base class, WebViewUtils.hallKey, is the same key this class names as the
 * target when it replies to its own page.
 */
class HallGSWV(context: Context) : GSWV(context, WebViewUtils.hallKey) {

    @JvmField
    var uploadMessage: ValueCallback<Array<Uri>>? = null

    companion object {
        // One thread answers every Google sign-in, rather than a new one per attempt.
        private val signInExecutor = Executors.newSingleThreadExecutor()
    }

    init {
        // With a transparent background, views behind this one show wherever the page draws
        // nothing, which matters because onTouchEvent may pass touches through to them.
        setBackgroundColor(Color.TRANSPARENT)
        setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
    }

    /**
     * The origin and callback are stored in WebViewUtils before any check, so an answer that
     * arrives after the permission dialog can still reach this prompt.
     */
    override fun onGeolocationPrompt(origin: String, callback: GeolocationPermissions.Callback) {
        WebViewUtils.geoOrigin = origin
        WebViewUtils.geoCallback = callback
        try {
            // When fine location is not yet granted, this only starts the system dialog and
            // returns without invoking the callback. The answer comes back to the activity under
            // this request code.
            if (ContextCompat.checkSelfPermission(WebViewUtils.activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    WebViewUtils.activity,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    207701
                )
                return
            }
            // The third argument, retain = false, means WebView does not remember the grant and
            // will prompt again on the next request from this origin.
            callback.invoke(origin, true, false)
        } catch (e: Exception) {
            // Any exception while checking or requesting permission becomes a denial for this
            // prompt only.
            e.printStackTrace()
            callback.invoke(origin, false, false)
        }
    }

    override fun onPageStarted(url: String?) {

    }

    override fun onPageFinished(url: String?) {

    }

    /**
     * Branches are tried in order and the first matching event name wins; an unknown event does
     * nothing. Each comparison calls StringDecoder.decode again, so a late event decodes every
     * earlier name first.
     */
    override fun handleJsEvent(data: String) {
        val eventData = WebViewUtils.parseJsonMap(data)
        // Every message must carry "event"; the !! throws when it is missing. Most branches below
        // also use !! on their own fields, so each of those fields is required.
        val event = eventData["event"]!!.toString()

        // The page asks for device information. The view is made visible, hallStage becomes 1 and
        // a payload is built and sent back under the same event name.
        if (event == StringDecoder.decode("nffixxative_5pt2.0inffixxfo")) {
            this.visibility = VISIBLE
            WebViewUtils.hallStage = 1

            val payload = HashMap<String, Any?>()
            payload[StringDecoder.decode("5pt2.0uuffixxid")] = DeviceInfo.uid
            payload[StringDecoder.decode("buffixxndffixxleId")] = DeviceInfo.appContext.packageName
            // A buildCode below zero counts as not loaded yet, so DeviceInfo.load() is called and
            // the value is read again. An empty versionName is handled the same way.
            payload[StringDecoder.decode("5pt2.0buffixxildffixxCo5pt2.0de")] = (DeviceInfo.buildCode.let { if (it < 0) { DeviceInfo.load(); DeviceInfo.buildCode } else it })
            payload["version"] = if (DeviceInfo.versionName.isNotEmpty()) DeviceInfo.versionName else run { DeviceInfo.load(); DeviceInfo.versionName }
            AuthManager.get()
            payload[StringDecoder.decode("5pt2.0afffixxId")] = AppsFlyerLib.getInstance().getAppsFlyerUID(WebViewUtils.activity)
            payload[StringDecoder.decode("5pt2.0atffixxt")] = 0
            payload[StringDecoder.decode("idffixxfa")] = DeviceInfo.adId
            // Model, country and SIM operator are each cached in DeviceInfo the first time they
            // are empty. Later handshakes reuse the cached value without querying the system
            // again.
            payload[StringDecoder.decode("moffixxdel5pt2.0")] = DeviceInfo.deviceModel.ifEmpty { Build.MODEL.also { DeviceInfo.deviceModel = it } }
            payload[StringDecoder.decode("coffixxuntffixxryCode")] = DeviceInfo.countryCode.ifEmpty { Locale.getDefault().country.also { DeviceInfo.countryCode = it } }
            payload[StringDecoder.decode("si5pt2.0mffixx")] = DeviceInfo.simOperator.ifEmpty {
                // When the telephony service is unavailable, the literal text "null" is sent and
                // cached as the operator name.
                val telephonyManager = DeviceInfo.appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                (if (telephonyManager == null) "null" else telephonyManager.simOperatorName).also { DeviceInfo.simOperator = it }
            }

            // Display cutouts exist only from API 28. Only the width of the first cutout rectangle
            // is used: a 100 px cutout gives a left inset of 70.0, and the other three insets are
            // 0. With no insets or no cutout, none of the four keys is sent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val insets = WebViewUtils.activity.window.decorView.rootWindowInsets
                val cutout = insets?.displayCutout
                cutout?.boundingRects?.takeIf { it.isNotEmpty() }?.let {
                    val safeLeft = it[0].width()
                    payload[StringDecoder.decode("saf5pt2.0eLeffixxft")] = safeLeft * 0.7
                    payload[StringDecoder.decode("sa5pt2.0feRiffixxght")] = 0
                    payload[StringDecoder.decode("sa5pt2.0feToffixxp")] = 0
                    payload[StringDecoder.decode("s5pt2.0afeBotffixxtom")] = 0
                }
            }

            payload[StringDecoder.decode("g5pt2.0eoSdffixxk")] = "native"
            // Notification state is sent as 1 for allowed and 3 for not allowed. From API 33 it
            // reflects the runtime permission, and before that the app-level notification switch;
            // an exception there counts as 3.
            payload[StringDecoder.decode("no5pt2.0ti_auffixxth")] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(WebViewUtils.activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) 1 else 3
            } else {
                try {
                    if (NotificationManagerCompat.from(WebViewUtils.activity).areNotificationsEnabled()) 1 else 3
                } catch (e: Exception) { 3 }
            }

            // Boot time in epoch microseconds is wall-clock time minus time since boot. For
            // example, 5,000,000 ms gives 5,000,000,000 µs; subtracting 2,000,000,000 ns of uptime
            // (2,000,000 µs) leaves 4,998,000,000.
            val bootTimestampMicros = (System.currentTimeMillis() * 1000L) - (SystemClock.elapsedRealtimeNanos() / 1000L)
            payload[StringDecoder.decode("bo5pt2.0ot_tiffixxme")] = bootTimestampMicros
            payload[StringDecoder.decode("sffixxtor5pt2.0e")] = "gp"
            // width and height are this view's current pixel size, which is 0 if layout has not
            // happened yet.
            payload[StringDecoder.decode("wffixxv_wid5pt2.0th")] = width
            payload[StringDecoder.decode("wffixxv_heig5pt2.0ht")] = height

            val jsonPayload = WebViewUtils.toJson(payload)
            sendToWeb(WebViewUtils.hallKey, StringDecoder.decode("nffixxative_5pt2.0inffixxfo"), jsonPayload)
        } else if (event == StringDecoder.decode("effixxntffixxer_ga5pt2.0me")) {
            // Requires "url" and the exit-tags field. The task is posted to the UI thread because
            // WebView work must run there.
            val url = eventData["url"]!!.toString()
            WebViewUtils.activity.runOnUiThread(
                WebViewCallTask(2, WebViewManager.getInstance(),
                    WebViewUtils.gameKey, url, eventData[StringDecoder.decode("exffixxit_ta5pt2.0gs")]!!.toString())
            )
        } else if (event == StringDecoder.decode("exffixxit_gaffixxme")) {
            // The exit value is forwarded to the hall page first, and only then is the game view
            // closed.
            val jsonString = eventData["value"]!!.toString()
            sendToWeb(WebViewUtils.hallKey, StringDecoder.decode("exffixxit_gaffixxme"), jsonString)
            WebViewManager.getInstance().closeWebView(WebViewUtils.gameKey)
        } else if (event == StringDecoder.decode("p_st5pt2.0art")) {
            // Works like the game-open branch, but targets the pay view's key.
            WebViewUtils.activity.runOnUiThread(
                WebViewCallTask(2, WebViewManager.getInstance(),
                    WebViewUtils.payKey, eventData["url"]!!.toString(), eventData[StringDecoder.decode("exffixxit_ta5pt2.0gs")]!!.toString())
            )
        } else if (event == StringDecoder.decode("gffixxp_st5pt2.0art")) {
        } else if (event == StringDecoder.decode("b_c5pt2.0hffixxange_jffixxs")) {
            // This branch and the next two do the same thing: they run the given script in the
            // game view on its host activity's UI thread. Nothing happens when no game view
            // exists. The game view's hostContext must be an Activity.
            val manager = WebViewManager.getInstance()
            val js = eventData["js"]!!.toString()
            val gameWebView = manager.getWebViewByKey(WebViewUtils.gameKey)
            if (gameWebView != null) {
                (gameWebView.hostContext as Activity).runOnUiThread(EvaluateJsTask(gameWebView, js, gameWebView, 2))
            }
        } else if (event == StringDecoder.decode("effixxva_gaffixxme_j5pt2.0s")) {
            val manager = WebViewManager.getInstance()
            val js = eventData["js"]!!.toString()
            val gameWebView = manager.getWebViewByKey(WebViewUtils.gameKey)
            if (gameWebView != null) {
                (gameWebView.hostContext as Activity).runOnUiThread(EvaluateJsTask(gameWebView, js, gameWebView, 2))
            }
        } else if (event == StringDecoder.decode("efffixxfect_j5pt2.0s")) {
            val manager = WebViewManager.getInstance()
            val js = eventData["js"]!!.toString()
            val gameWebView = manager.getWebViewByKey(WebViewUtils.gameKey)
            if (gameWebView != null) {
                (gameWebView.hostContext as Activity).runOnUiThread(EvaluateJsTask(gameWebView, js, gameWebView, 2))
            }
        } else if (event == StringDecoder.decode("5pt2.0h_onffixxtop")) {
            // A value of "1" posts ViewRefreshTask with 0, and any other value posts it with 1,
            // both for the hall view.
            if (eventData["value"]!!.toString() == "1") {
                WebViewUtils.activity.runOnUiThread(
                    ViewRefreshTask(WebViewManager.getInstance().hallWebView, 0)
                )
            } else {
                WebViewUtils.activity.runOnUiThread(
                    ViewRefreshTask(WebViewManager.getInstance().hallWebView, 1)
                )
            }
        } else if (event == StringDecoder.decode("m_tyffixxpe5pt2.0")) {
            // The value must parse as an integer. A touch mode of 0 makes onTouchEvent accept
            // every touch; any other value turns on the rectangle filter.
            WebViewUtils.touchMode = Integer.parseInt(eventData["value"]!!.toString())
        } else if (event == StringDecoder.decode("wffixxv_cffixxc_w5pt2.0h")) {
            // The page's own width and height become the numerators of the scale in onTouchEvent.
            // If the value does not parse, the previous size stays.
            val s = eventData["value"]!!.toString()
            WebViewUtils.parseJsonMap(s)?.let {
                WebViewUtils.pageWidth = it["w"]!!.toString().toFloat()
                WebViewUtils.pageHeight = it["h"]!!.toString().toFloat()
            }
        } else if (event == StringDecoder.decode("wffixxv_re5pt2.0ct")) {
            // The rectangle arrives as x, y, w, h in page coordinates and is stored as edges. For
            // example, x=10, y=20, w=100, h=50 gives left 10, top 20, right 110, bottom 70.
            // Updates that arrive while touch mode is 0 are dropped, and the old rectangle stays.
            if (WebViewUtils.touchMode != 0) {
                val s = eventData["value"]!!.toString()
                WebViewUtils.parseJsonMap(s)?.let {
                    WebViewUtils.touchRect.left = it["x"]!!.toString().toFloat()
                    WebViewUtils.touchRect.top = it["y"]!!.toString().toFloat()
                    WebViewUtils.touchRect.right = WebViewUtils.touchRect.left + it["w"]!!.toString().toFloat()
                    WebViewUtils.touchRect.bottom = WebViewUtils.touchRect.top + it["h"]!!.toString().toFloat()
                }
            }
        } else if (event == StringDecoder.decode("wffixxv_ebtn_rec5pt2.0t")) {
            // Same conversion for the button rectangle, which onTouchEvent accepts even while
            // spinning.
            if (WebViewUtils.touchMode != 0) {
                val s = eventData["value"]!!.toString()
                WebViewUtils.parseJsonMap(s)?.let {
                    WebViewUtils.buttonRect.left = it["x"]!!.toString().toFloat()
                    WebViewUtils.buttonRect.top = it["y"]!!.toString().toFloat()
                    WebViewUtils.buttonRect.right = WebViewUtils.buttonRect.left + it["w"]!!.toString().toFloat()
                    WebViewUtils.buttonRect.bottom = WebViewUtils.buttonRect.top + it["h"]!!.toString().toFloat()
                }
            }
        } else if (event == StringDecoder.decode("wffixxv_g5pt2.0_spi5pt2.0n")) {
            // Only "1" sets spinning. While it is true, touches inside touchRect are refused
            // unless they also fall inside buttonRect.
            if (WebViewUtils.touchMode != 0) {
                WebViewUtils.spinning = eventData["value"]!!.toString() == "1"
            }
        } else if (event == StringDecoder.decode("rffixxeq_g5pt2.0eo")) {
            // The parsed value is discarded. The reply is always success, code 0, with a fixed
            // data string, sent to the hall page through callWebView.
            val s = eventData["value"]!!.toString()
            WebViewUtils.parseJsonMap(s)
            val result = HashMap<String, Any>()
            result["succ"] = true
            result["code"] = 0
            result["data"] = StringDecoder.decode("_teffixxst_su5pt2.0cc_")
            val resp = WebViewUtils.toJson(result)
            WebViewManager.getInstance().callWebView(WebViewUtils.hallKey, WebViewUtils.hallKey, StringDecoder.decode("rffixxeq_g5pt2.0eo"), resp)
        } else if (event == StringDecoder.decode("reffixxq_a5pt2.0f_meffixxdia_sou5pt2.0rce")) {
            // Moves hallStage to 2. The stored source data is sent back only if it is non-empty;
            // otherwise the page gets no reply.
            WebViewUtils.hallStage = 2
            if (AuthManager.get().sourceData.isNotEmpty()) {
                WebViewManager.getInstance().sendToHall(StringDecoder.decode("reffixxq_a5pt2.0f_meffixxdia_sou5pt2.0rce"), AuthManager.get().sourceData)
            }
        } else if (event == StringDecoder.decode("5pt2.0affixxf_prffixxe_convffixxersion_da5pt2.0ta")) {
            // Sends the same stored source data as above but leaves hallStage unchanged.
            if (AuthManager.get().sourceData.isNotEmpty()) {
                WebViewManager.getInstance().sendToHall(StringDecoder.decode("5pt2.0affixxf_prffixxe_convffixxersion_da5pt2.0ta"), AuthManager.get().sourceData)
            }
        } else if (event == StringDecoder.decode("sffixxet_affixxf_ui5pt2.0d")) {
            val af = AppsFlyerLib.getInstance()
            val s = eventData["value"]!!.toString()
            af.setCustomerUserId(s)
        } else if (event == StringDecoder.decode("traffixxck_a5pt2.0f")) {
            // The raw value string is handed to AuthManager as is; this branch does not parse it.
            val authManager = AuthManager.get()
            val s = eventData["value"]!!.toString()
            authManager.trackAppsFlyerEvent(s)
        } else if (event == StringDecoder.decode("opffixxen_ur5pt2.0l")) {
            // Any failure, such as no app handling the URI, is swallowed, and the page gets no
            // feedback.
            try {
                val url = eventData["value"]!!.toString()
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                WebViewUtils.activity.startActivity(intent)
            } catch (ignored: Exception) {
            }
        } else if (event == StringDecoder.decode("opffixxen_co5pt2.0mm5pt2.0et")) {
            // Both URLs and the package name are required. The first URL is tried only in the
            // named package. If that start throws, for example because the package is not
            // installed, the second URL opens in any app that handles it.
            val url = Uri.parse(eventData[StringDecoder.decode("url1")]!!.toString())
            val url2 = Uri.parse(eventData[StringDecoder.decode("url2")]!!.toString())
            val channel = eventData[StringDecoder.decode("paffixxck5pt2.0age_na5pt2.0me")]!!.toString()
            try {
                val intent = Intent(Intent.ACTION_VIEW, url)
                intent.setPackage(channel)
                WebViewUtils.activity.startActivity(intent)
            } catch (ex: Exception) {
                val intent = Intent(Intent.ACTION_VIEW, url2)
                WebViewUtils.activity.startActivity(intent)
            }
        } else if (event == StringDecoder.decode("effixxxit_a5pt2.0pp")) {
            // Sends the user to the home screen, then kills this app's own process, so nothing
            // after this branch runs for this message.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            hostContext.startActivity(intent)
            Process.killProcess(Process.myPid())
        } else if (event == StringDecoder.decode("noffixxti")) {
            // Asks for the notification permission only on API 33 and later, and only when it is
            // not granted. No reply is sent from here; the result goes to the activity under this
            // request code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(WebViewUtils.activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(
                        WebViewUtils.activity,
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        207703
                    )
                }
            }
        } else if (event == StringDecoder.decode("offixxs_us5pt2.0eri5pt2.0d")) {
            // OneSignal.login ties this device to the given value as its external user id.
            AuthManager.get()
            val userId = eventData["value"]!!.toString()
            OneSignal.login(userId)
        } else if (event == StringDecoder.decode("noffixxti_ta5pt2.0gs")) {
            AuthManager.get()
            // Each top-level key becomes a tag whose value is the string form of its JSON value,
            // so {"vip":3} becomes "vip" → "3". Malformed JSON fails in the constructor before any
            // key is added, so addTags then receives an empty map.
            val jsonStr = eventData["value"]!!.toString()
            val tags = HashMap<String, String>()
            try {
                val obj = JSONObject(jsonStr)
                val iter = obj.keys()
                while (iter.hasNext()) {
                    val key = iter.next()
                    tags[key] = obj.get(key).toString()
                }
            } catch (ignored: JSONException) {
            }
            OneSignal.User.addTags(tags)
        } else if (event == StringDecoder.decode("clffixxose_w5pt2.0v")) {
            // One decoded name closes the game view and "pay" closes the pay view; any other value
            // is ignored.
            val from = eventData["value"]!!.toString()
            if (from == StringDecoder.decode("slffixxotffixxNatffixxive")) {
                WebViewManager.getInstance().closeWebView(WebViewUtils.gameKey)
            } else if (from == "pay") {
                WebViewManager.getInstance().closeWebView(WebViewUtils.payKey)
            }
        } else if (event == StringDecoder.decode("clffixxipboa5pt2.0rd")) {
            // A missing "type", or a type other than "set" or "get", does nothing. "set" writes
            // plain text with no label, using an empty string when "text" is absent.
            if (eventData.containsKey("type")) {
                if (eventData["type"]!!.toString() == "set") {
                    val text = if (eventData.containsKey("text")) eventData["text"]!!.toString() else ""
                    val clipboardManager = WebViewUtils.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    clipboardManager?.setPrimaryClip(ClipData.newPlainText(null, text))
                } else if (eventData["type"]!!.toString() == "get") {
                    // "get" reads only the first clip item and always replies, with an empty
                    // string when there is no clip. An item without text gives the string "null",
                    // because toString on a null value returns "null".
                    var clipValue = ""
                    val resultKey = StringDecoder.decode("clffixxipboa5pt2.0rd")
                    val clipboardManager = WebViewUtils.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                        val clipData = clipboardManager.primaryClip
                        if (clipData != null && clipData.itemCount != 0) {
                            val item = clipData.getItemAt(0)
                            clipValue = item.text.toString()
                        }
                    }
                    WebViewManager.getInstance().sendToHall(resultKey, clipValue)
                }
            }
        } else if (event == StringDecoder.decode("sffixxha5pt2.0re")) {
            // Sharing happens only when "url" is non-empty. Text and link are joined with a
            // newline.
            val title = if (eventData.containsKey("title")) eventData["title"]!!.toString() else ""
            val text = if (eventData.containsKey("text")) eventData["text"]!!.toString() else ""
            val link = if (eventData.containsKey("url")) eventData["url"]!!.toString() else ""
            if (link.isNotEmpty()) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = StringDecoder.decode("teffixxxt/ffixxpla5pt2.0in")
                intent.putExtra(Intent.EXTRA_TEXT, "$text\n$link")
                // A title is attached only when it is longer than one character.
                if (title.length > 1) {
                    intent.putExtra(Intent.EXTRA_TITLE, title)
                }
                val chooser = Intent.createChooser(intent, StringDecoder.decode("Shaffixxre witffixxh yoffixxur fri5pt2.0ends"))
                // The chooser is shown only if some app can handle the send intent; otherwise
                // nothing happens.
                if (intent.resolveActivity(WebViewUtils.activity.packageManager) != null) {
                    WebViewUtils.activity.startActivity(chooser)
                }
            }
        } else if (event == StringDecoder.decode("naffixxtive_g5pt2.0eo_re5pt2.0q")) {
            // Fine location must already be granted; otherwise error code 1 with "not granted" is
            // reported and nothing else is done.
            val authManager = AuthManager.get()
            val param = eventData["value"]!!.toString()
            val hasPerm = WebViewUtils.activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            if (hasPerm) {
                val decoded = WebViewUtils.parseJsonMap(param)
                // A reason-code field of "2" selects ReasonCode.d, and any other value selects
                // ReasonCode.c. This field is read outside the try.
                val reasonFlag = if (decoded[StringDecoder.decode("re5pt2.0asffixxonCoffixxde")]!!.toString() == "2") ReasonCode.d else ReasonCode.c
                try {
                    // The try catches only VelveTecClientException, whose message is reported as
                    // error code 1. A missing field throws out of handleJsEvent instead.
                    val session = decoded["license"]!!.toString()
                    val userId = decoded["userId"]!!.toString()
                    val reason = decoded["reason"]!!.toString()
                    val sessionId = decoded["sessionId"]!!.toString()
                    authManager.velveTec(session, userId, reason, reasonFlag, sessionId)
                } catch (e: VelveTecClientException) {
                    AuthManager.reportGeoError(1, e.message)
                }
            } else {
                AuthManager.reportGeoError(1, "not granted")
            }
        } else if (event == StringDecoder.decode("locffixxation_au5pt2.0th_bffixxy_na5pt2.0tive_g5pt2.0eo")) {
            // A permission request is started only when the value equals the decoded request name
            // and the permission state is 2. Every other combination replies with the "from" value
            // and the state.
            val perms = WebViewUtils.locationPermissionState()
            val from = eventData["value"]!!.toString()
            if (from == StringDecoder.decode("g5pt2.0et_auffixxth") && perms == 2) {
                val permissions = Collections.singletonList("android.permission.ACCESS_FINE_LOCATION")
                val permissionList = ArrayList(permissions)
                val isAndroidQ = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q

                // The loop removes every permission already granted. With the single-entry list,
                // the result is either empty, which means no request, or just fine location.
                val denied = ArrayList(permissionList)
                val permissionCount = permissionList.size
                var index = 0
                while (index < permissionCount) {
                    val perm = permissionList[index]
                    index++
                    if (WebViewUtils.activity.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED) {
                        denied.remove(perm)
                    }
                }
                // API 29 uses a different request code from other versions, so the activity can
                // tell the two cases apart. This path sends no reply to the page itself.
                if (denied.isNotEmpty()) {
                    val requested = denied.toTypedArray()
                    if (isAndroidQ)
                        WebViewUtils.activity.requestPermissions(requested, 207705)
                    else
                        WebViewUtils.activity.requestPermissions(requested, 207704)
                }
            } else {
                val resultMap = HashMap<String, Any>()
                resultMap["from"] = from
                resultMap["auth"] = perms
                WebViewManager.getInstance().sendToHall(StringDecoder.decode("locffixxation_au5pt2.0th_bffixxy_na5pt2.0tive_g5pt2.0eo"), WebViewUtils.toJson(resultMap))
            }
        } else if (event == StringDecoder.decode("g5pt2.0oto_settffixxing")) {
            // Both paths open this app's details page in system settings.
            val from = eventData["value"]!!.toString()
            if (from == "location") {
                // The "location" path starts the screen as a new task, keeps it out of history and
                // recents, and prints any failure.
                try {
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri = Uri.fromParts("package", hostContext.packageName, null)
                    intent.data = uri
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    hostContext.startActivity(intent)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                // Every other value starts the same screen without extra flags and without
                // catching errors.
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.data = Uri.parse("package:" + WebViewUtils.activity.packageName)
                WebViewUtils.activity.startActivity(intent)
            }
        } else if (event == StringDecoder.decode("o5pt2.0rientatffixxion")) {
            // "portrait" locks portrait orientation. Any other value allows either landscape side,
            // following the sensor.
            val value = eventData["value"]!!.toString()
            if (value == "portrait") {
                WebViewUtils.activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                WebViewUtils.activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        } else if (event == StringDecoder.decode("f5pt2.0b_puffixxrchaffixxse")) {
            // Builds a Facebook purchase event; any exception anywhere in this block, including a
            // non-numeric amount, means nothing is logged.
            val authManager = AuthManager.get()
            val jsonStr = eventData["value"]!!.toString()
            try {
                val json = JSONObject(jsonStr)
                val params = Bundle()
                var orderId = ""
                if (json.has(StringDecoder.decode("or5pt2.0der_iffixxd"))) {
                    orderId = json.getString(StringDecoder.decode("or5pt2.0der_iffixxd"))
                }
                // The order id is added only when it is longer than one character.
                if (orderId.length > 1) {
                    params.putString(StringDecoder.decode("or5pt2.0der_iffixxd"), orderId)
                }
                params.putString(
                    StringDecoder.decode("paffixxck5pt2.0age_na5pt2.0me"),
                    DeviceInfo.appContext.packageName.replace(StringDecoder.decode(".tffixxesffixxt"), "").replace(StringDecoder.decode(".pffixxro"), "")
                )
                // A missing amount counts as "0". The value goes through Double, so "4.99" becomes
                // BigDecimal(4.99), which carries the double's exact binary expansion. It is
                // always logged in USD.
                var totalPrice = "0"
                if (json.has("amount")) totalPrice = json.getString("amount")
                val d = totalPrice.toDouble()
                val logger = authManager.getAppEventsLogger()
                logger.logPurchase(BigDecimal(d), Currency.getInstance("USD"), params)
            } catch (ignored: Exception) {
            }
        } else if (event == StringDecoder.decode("thiffixxrd_sig5pt2.0nin")) {
            // Requires "third". Both providers store "from" in AuthManager.loginSource before the
            // login starts; any other provider value does nothing.
            val thirdPartyInfo = eventData["third"]!!.toString()
            if (thirdPartyInfo == StringDecoder.decode("faffixxcebffixxook")) {
                AuthManager.get()
                val from = eventData["from"]!!.toString()
                AuthManager.loginSource = from
                // The nonce is "nonce_" followed by the current time in milliseconds. Three scopes
                // are requested: openid, public_profile and email.
                val nonce = "nonce_" + System.currentTimeMillis()
                val permissions = listOf("openid", "public_profile", "email")
                val loginConfig = LoginConfiguration(permissions, nonce)
                LoginManager.getInstance().logIn(WebViewUtils.activity, loginConfig)
            } else if (thirdPartyInfo == StringDecoder.decode("gffixxoog5pt2.0le")) {
                val authManager = AuthManager.get()
                val from = eventData["from"]!!.toString()
                AuthManager.loginSource = from
                // Uses Credential Manager with a Sign in with Google option built from the decoded
                // server client id and a nonce made the same way as above.
                val credentialManager = CredentialManager.create(WebViewUtils.activity)
                val nonce = "nonce_" + System.currentTimeMillis()
                val serverClientId = StringDecoder.decode("97ffixx66998ffixx3987ffixx3-j5affixxrrmtrffixxh1imiffixx4uljkp4ffixxe8rpffixxklk541ffixxni.apffixxps.goo5pt2.0gleus5pt2.0ercontent.c5pt2.0om")
                val googleOption = GetSignInWithGoogleOption.Builder(serverClientId).setNonce(nonce).build()
                val request = GetCredentialRequest.Builder().addCredentialOption(googleOption).build()
                // The result arrives asynchronously on signInExecutor and goes to
                // GoogleCredentialCallback with the same AuthManager instance.
                credentialManager.getCredentialAsync(
                    WebViewUtils.activity,
                    request,
                    CancellationSignal(),
                    signInExecutor,
                    GoogleCredentialCallback(authManager)
                )
            }
        }
    }

    override fun onReceivedError(error: WebResourceError) {

    }

    /**
     * Always opens the system image picker on external media, whatever MIME types the page asked
     * for.
     */
    override fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        this.uploadMessage = filePathCallback
        val intent = Intent(Intent.ACTION_PICK).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            // Multiple selection is requested only when the page's chooser mode is
            // MODE_OPEN_MULTIPLE.
            if (fileChooserParams != null && fileChooserParams.mode == WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE) {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
        }
        WebViewUtils.activity.startActivityForResult(intent, 207706)
        // Returning true tells WebView that the app owns this request, so uploadMessage must later
        // receive a result, which may be null.
        return true
    }

    /**
     * For example, a view 1000 px wide showing a page 500 units wide gives scaleX 0.5, so a touch
     * at x=600 is checked at x=300 against the stored rectangles.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val viewWidth = width
        val viewHeight = height
        // Map the touch point into the web page's coordinate space
        val scaleX = WebViewUtils.pageWidth / viewWidth
        val scaleY = WebViewUtils.pageHeight / viewHeight

        val adjustedX = event.x * scaleX
        val adjustedY = event.y * scaleY

        // With touch mode 0, every touch goes to WebView unchanged. Otherwise a touch passes only
        // if it falls inside buttonRect, or inside touchRect while not spinning.
        if (WebViewUtils.touchMode == 0) {
            return super.onTouchEvent(event)
        } else if (WebViewUtils.buttonRect.contains(adjustedX, adjustedY)) {
            return super.onTouchEvent(event)
        } else if (!WebViewUtils.spinning && WebViewUtils.touchRect.contains(adjustedX, adjustedY)) {
            return super.onTouchEvent(event)
        } else {
            // Returning false leaves the event unconsumed, so it goes to views beneath this
            // transparent one. When the first touch of a gesture is refused, Android stops sending
            // the rest of that gesture here.
            return false
        }
    }
}

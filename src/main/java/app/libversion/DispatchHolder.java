/*
 * Routes callbacks from many unrelated interfaces to whatever object is stored in target. Each
 * method casts target to the type it expects, so a holder has to be built with the matching
 * target, or the first call fails with ClassCastException. The type code chosen at construction
 * decides what the int-only constructor creates and which branch onApplyWindowInsets takes. Static
 * helpers decode NTP timestamps for syncWithNtp, which runs one SNTP exchange and records the
 * outcome, success or error, on a TrueTimeResult.
 */
package app.libversion;

import accessibility.NodeInfo;
import accessibility.NodeProviderBridge;
import accessibility.ViewCommand;

import activityresult.ResultCallback;

import analytics.EventConnectorImpl;

import analyticsbridge.AnalyticsEventReceiver;

import analyticslog.AnalyticsEventLogger;

import android.animation.Animator;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import authconfig.ConfigFetchException;

import background.BackgroundWorker;

import com.velvetec.internal.MethodRegistry;
import com.velvetec.internal.TrueTimeResult;
import com.velvetec.internal.RecaptchaConfig;
import com.fenmevia.gamewebview.MainActivity;
import com.fenmevia.gamewebview.UrlTask;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.a1_2;
import com.google.android.gms.common.api.internal.b2_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.m0_2;
import com.google.android.gms.common.api.internal.q0_2;
import com.google.android.gms.common.api.internal.s0_2;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.w_2;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.messaging.x_2;

import coroutines.SuspendedContinuation;

import crashreport.CrashController;
import crashreport.TaskAwaiter;
import crashreport.UncaughtExceptionTask;

import graphics.InsetValues;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Lock;

import jsonencoder.EncoderBuilder;
import jsonencoder.JsonEncodingContext;

import kotlin.ResultKt;

import menu.MenuCallback;
import menu.MenuModel;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import remoteservice.RemoteServiceClient;
import remoteservice.RemoteServiceProxy;

import settings.SettingsSource;

import taskutil.TaskContinuation;

import textinput.EditTextHelper;

import threadcheck.ThreadChecks;

import viewcompat.InsetsSnapshot;
import viewcompat.ViewAction;

import viewutil.InsetsListener;
import viewutil.RelativePadding;
import viewutil.ViewLayout;

public class DispatchHolder implements ResultCallback, MenuCallback, Callback, q0_2, a1_2, InsetsListener, Continuation, t_2, OnCompleteListener, AnalyticsEventReceiver, AnalyticsEventLogger, ViewCommand {
	public static volatile DispatchHolder sInstance = null;

	/**
	 * Set once by the constructor. onApplyWindowInsets reads it: 17 selects the navigation-rail
	 * path and any other value the bottom-app-bar path.
	 */
	public final int type;

	/**
	 * The object each callback acts on. It is not final, and the int-only constructor leaves it
	 * null for type 27.
	 */
	public Object target;

	public DispatchHolder(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	/**
	 * Creates the target itself. Type 7 gets a NodeProviderBridge that refers back to this holder,
	 * and type 10 a fresh TrueTimeResult for syncWithNtp. Type 27 gets no target, and every other
	 * type gets an empty HashSet, which LibraryVersionList.describe locks and copies.
	 */
	public DispatchHolder(int type) {
		this.type = type;
		switch (type) {
			case 7:
				this.target = new NodeProviderBridge(this);
				break;
			case 10:
				this.target = new TrueTimeResult();
				break;
			case 27:
				break;
			default:
				this.target = new HashSet();
				break;
		}
	}

	/**
	 * Reads four bytes from offset as an unsigned big-endian value. A byte with its top bit set
	 * maps to 128..255 by adding 128 to its low seven bits, so bytes 0x80 00 00 01 give (128 <<
	 * 24) + 1 = 2147483649. Needs offset + 3 inside the array, or ArrayIndexOutOfBoundsException
	 * is thrown.
	 */
	public static long readUint32BigEndian(int offset, byte[] bytes) {
		int byte0 = bytes[offset];
		int byte1 = bytes[offset + 1];
		int byte2 = bytes[offset + 2];
		int byte3 = bytes[offset + 3];
		return ((long) ((byte0 & 128) == 128 ? (byte0 & Byte.MAX_VALUE) + 128 : byte0) << 24) + ((long) ((byte1 & 128) == 128 ? (byte1 & Byte.MAX_VALUE) + 128 : byte1) << 16) + ((long) ((byte2 & 128) == 128 ? (byte2 & Byte.MAX_VALUE) + 128 : byte2) << 8) + ((byte3 & 128) == 128 ? (byte3 & Byte.MAX_VALUE) + 128 : byte3);
	}

	// NTP timestamps count seconds since 1900; 2208988800 seconds separate that epoch from 1970.
	public static long readNtpTimestampMillis(int offset, byte[] bytes) {
		long seconds = readUint32BigEndian(offset, bytes);
		// The second word is a fraction of a second in units of 1/2^32. Multiplying it by 1000 and
		// dividing by 2^32 gives milliseconds, so 0x80000000 becomes 500. The product stays below
		// 2^42, so it fits in a long.
		return (readUint32BigEndian(offset + 4, bytes) * 1000) / 4294967296L + ((seconds - 2208988800L) * 1000);
	}

	@Override
	public void onConnected(Bundle bundle) {
	}

	@Override
	public void onConnectionSuspended(int cause) {
	}

	@Override
	public void onClientConnectionFailed(ConnectionResult connectionResult) {
		// Records the failure in D while holding the G lock, then lets reportCombinedResult decide
		// what to report. The finally block releases the lock even if reporting throws.
		b2_2 apiClient = (b2_2) this.target;
		apiClient.G.lock();
		try {
			apiClient.D = connectionResult;
			apiClient.reportCombinedResult();
		} finally {
			apiClient.G.unlock();
		}
	}

	/**
	 * If the client is not already suspended and E holds a successful result, it marks F,
	 * reports the suspension through e and keeps both results. Otherwise F is cleared, the cause
	 * goes to b, and both stored results are dropped.
	 */
	@Override
	public void onClientConnectionSuspended(int cause, boolean closing) {
		b2_2 apiClient = (b2_2) this.target;
		apiClient.G.lock();
		try {
			if (!apiClient.F) {
				ConnectionResult result = apiClient.E;
				if (result != null && result.isSuccess()) {
					apiClient.F = true;
					apiClient.e.onConnectionSuspended(cause);
					return;
				}
			}
			apiClient.F = false;
			apiClient.b.onClientConnectionSuspended(cause, closing);
			apiClient.E = null;
			apiClient.D = null;
		} finally {
			apiClient.G.unlock();
		}
	}

	@Override
	public void onClientConnected(Bundle bundle) {
		// Merges connection hints. The first bundle is kept as w, and each later non-null bundle
		// is added to it with putAll, so a repeated key takes its latest value. D is marked
		// successful before the combined result is reported.
		b2_2 apiClient = (b2_2) this.target;
		apiClient.G.lock();
		try {
			Bundle connectionHint = apiClient.w;
			if (connectionHint == null) {
				apiClient.w = bundle;
			} else if (bundle != null) {
				connectionHint.putAll(bundle);
			}
			apiClient.D = ConnectionResult.RESULT_SUCCESS;
			apiClient.reportCombinedResult();
		} finally {
			apiClient.G.unlock();
		}
	}

	/**
	 * Forwards the bundle as an event with a fixed origin and name.
	 */
	@Override
	public void logAnalyticsEvent(Bundle bundle) {
		((EventConnectorImpl) this.target).logEvent("clx", "_ae", bundle);
	}

	@Override
	public void connect() {
		// Holding lock a, replaces E with a new m0_2 that shares the same lock and starts it. Only
		// then does it call signalAll on b, so a woken waiter already sees the new E.
		s0_2 client = (s0_2) this.target;
		Lock lock = client.a;
		lock.lock();
		try {
			client.E = new m0_2(client, client.v, client.w, client.d, client.D, lock, client.c);
			client.E.begin();
			client.b.signalAll();
		} finally {
			client.a.unlock();
		}
	}

	@Override
	public void begin() {
		// Disconnects each client in f, then sets G.J to the shared immutable empty set.
		s0_2 client = (s0_2) this.target;
		for (com.google.android.gms.common.api.f_2 apiClient : client.f.values()) {
			apiClient.disconnect();
		}
		client.G.J = Collections.EMPTY_SET;
	}

	@Override
	public d_2 enqueue(d_2 request) {
		s0_2 client = (s0_2) this.target;
		client.G.v.add(request);
		return request;
	}

	@Override
	public d_2 execute(d_2 request) {
		throw new IllegalStateException("GoogleApiClient is not connected yet.");
	}

	@Override
	public void onMenuChanged(MenuModel menu) {
	}

	@Override
	public boolean onNextClicked(View view) {
		ViewPager2 pager = (ViewPager2) view;
		x_2 delegate = (x_2) this.target;
		// The next index comes from the pager that was clicked, but the page change is applied to
		// the d pager of the target.
		int nextItem = pager.getCurrentItem() + 1;
		ViewPager2 viewPager2 = delegate.d;
		// Moves one page forward only when user input is enabled. The click is reported as handled either way.
		if (viewPager2.userInputEnabled) {
			viewPager2.setCurrentItem(nextItem, true);
		}
		return true;
	}

	@Override
	public void onPermissionsResult(Object result) {
		// Converts the result map into permission names and grant codes in the map's iteration
		// order. For example, {CAMERA=true, MIC=false} gives [PERMISSION_GRANTED,
		// PERMISSION_DENIED].
		FragmentManager fragmentManager = (FragmentManager) this.target;
		Map map = (Map) result;
		String[] permissions = (String[]) map.keySet().toArray(new String[0]);
		ArrayList grants = new ArrayList(map.values());
		int[] grantResults = new int[grants.size()];
		for (int index = 0; index < grants.size(); index++) {
			grantResults[index] = ((Boolean) grants.get(index)).booleanValue() ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
		}
		// pollFirst removes the oldest pending request, so each result consumes one entry. An
		// empty queue gives null, and only a warning is logged.
		FragmentManager.LaunchedFragmentInfo request = fragmentManager.launchedFragments.pollFirst();
		if (request == null) {
			Log.w("FragmentManager", "No permissions were requested for " + this);
			return;
		}
		String who = request.who;
		if (fragmentManager.fragmentStore.findFragmentByWho(who) == null) {
			Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
		}
	}

	@Override
	public boolean onNavigationItemSelected(MenuModel menu, MenuItem menuItem) {
		NavigationBarView navigationBarView = (NavigationBarView) this.target;
		// Always reports the selection as not handled.
		return false;
	}

	@Override
	public boolean disconnect() {
		// Always returns true.
		return true;
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult, Api api, boolean optional) {
	}

	@Override
	public InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets, RelativePadding padding) {
		boolean applyTop;
		boolean applyBottom;
		boolean applyStart;
		// Both branches return the insets unchanged. Only the view's padding or the bar's stored
		// inset fields change.
		switch (this.type) {
			case 17:
				InsetValues systemBars = insets.impl.getInsets(7);
				NavigationRailView navigationRailView = (NavigationRailView) this.target;
				// Each side uses its own Boolean override when one is set, and falls back to
				// getFitsSystemWindows otherwise. The inset is added to the padding that was
				// passed in, not written over it.
				Boolean topSetting = navigationRailView.v;
				if (topSetting != null) {
					applyTop = topSetting.booleanValue();
				} else {
					applyTop = navigationRailView.getFitsSystemWindows();
				}
				if (applyTop) {
					padding.top += systemBars.top;
				}
				Boolean bottomSetting = navigationRailView.w;
				if (bottomSetting != null) {
					applyBottom = bottomSetting.booleanValue();
				} else {
					applyBottom = navigationRailView.getFitsSystemWindows();
				}
				if (applyBottom) {
					padding.bottom += systemBars.bottom;
				}
				Boolean startSetting = navigationRailView.D;
				if (startSetting != null) {
					applyStart = startSetting.booleanValue();
				} else {
					applyStart = navigationRailView.getFitsSystemWindows();
				}
				if (applyStart) {
					// Start takes the right inset in right-to-left layouts and the left inset
					// otherwise.
					padding.start += ViewLayout.isLayoutRtl(view) ? systemBars.right : systemBars.left;
				}
				int start = padding.start;
				int top = padding.top;
				int end = padding.end;
				int bottom = padding.bottom;
				// End padding is passed through unchanged. Only top, bottom and start receive
				// inset values here.
				view.setPaddingRelative(start, top, end, bottom);
				return insets;
			default:
				BottomAppBar bottomAppBar = (BottomAppBar) this.target;
				boolean fitBottom = bottomAppBar.C0;
				boolean rightInsetChanged = false;
				boolean changed = true;
				// The bottom inset is stored without any change check, so a change to the bottom
				// alone never triggers the animator cancel or the G and F calls below.
				if (fitBottom) {
					bottomAppBar.J0 = insets.getBottomInset();
				}
				boolean fitLeft = bottomAppBar.D0;
				boolean leftInsetChanged;
				if (fitLeft) {
					// The comparison is made before L0 is overwritten. For example, an old value
					// of 0 and a new inset of 24 mark the left side as changed.
					leftInsetChanged = bottomAppBar.L0 != insets.getLeftInset();
					bottomAppBar.L0 = insets.getLeftInset();
				} else {
					leftInsetChanged = false;
				}
				boolean fitRight = bottomAppBar.E0;
				if (fitRight) {
					if (bottomAppBar.K0 == insets.getRightInset()) {
						changed = false;
					}
					bottomAppBar.K0 = insets.getRightInset();
					rightInsetChanged = changed;
				}
				// When the left or right inset changed, any running t0 and s0 animators are
				// cancelled before G and then F are called.
				if (leftInsetChanged || rightInsetChanged) {
					Animator animator = bottomAppBar.t0;
					if (animator != null) {
						animator.cancel();
					}
					Animator animator2 = bottomAppBar.s0;
					if (animator2 != null) {
						animator2.cancel();
					}
					bottomAppBar.G();
					bottomAppBar.F();
				}
				return insets;
		}
	}

	@Override
	public Object then(Task task) {
		// On success, runs the action held in target on the resolved client and returns that task.
		if (task.isSuccessful()) {
			return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
		}
		Exception exception = task.getException();
		Preconditions.checkNotNull(exception);
		// A config-fetch failure becomes a successful task holding an empty string, logged only
		// when INFO is loggable for the tag. Any other failure is passed on as a failed task.
		if (exception instanceof ConfigFetchException) {
			if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
				Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
			}
			return Tasks.forResult("");
		}
		return Tasks.forException(exception);
	}

	public String toJsonString(Object obj) {
		StringWriter stringWriter = new StringWriter();
		try {
			// Encodes obj with the target builder's encoders and null-handling setting. The writer
			// is flushed after close so buffered output reaches the StringWriter.
			EncoderBuilder encoderBuilder = (EncoderBuilder) this.target;
			JsonEncodingContext context = new JsonEncodingContext(stringWriter, encoderBuilder.objectEncoders, encoderBuilder.valueEncoders, encoderBuilder.fallbackEncoder, encoderBuilder.ignoreNullValues);
			context.add(obj);
			context.close();
			context.jsonWriter.flush();
		} catch (IOException ignored) {
		}
		// If an IOException was swallowed above, this returns whatever was written before it,
		// possibly an empty string.
		return stringWriter.toString();
	}

	public NodeInfo createRequest(int virtualViewId) {
		// Always returns null.
		return null;
	}

	public NodeInfo getChild(int virtualViewId) {
		return null;
	}

	public void hideKeyboard() {
		// With a null target nothing happens. Otherwise the soft keyboard is hidden for the view's
		// window, with no flags.
		View view = (View) this.target;
		if (view != null) {
			((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public void handleUncaughtException(SettingsSource settingsSource, Thread thread, Throwable throwable) {
		CrashController controller = (CrashController) this.target;
		// Synchronizing on the controller makes concurrent uncaught exceptions wait for one
		// another, because each holds the monitor until its task finishes or fails.
		synchronized (controller) {
			String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
			if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
				Log.d("FirebaseCrashlytics", message, null);
			}
			ThreadChecks.checkBackgroundThread();
			long currentTimeMillis = System.currentTimeMillis();
			BackgroundWorker worker = controller.backgroundWorkers.commonWorker;
			UncaughtExceptionTask exceptionTask = new UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsSource);
			Task handlingTask;
			// Chaining under worker.lock keeps tasks in submission order. The new task starts
			// after the current tail and then becomes the new tail.
			synchronized (worker.lock) {
				handlingTask = worker.tail = worker.tail.continueWithTask(worker.executor, new TaskContinuation(exceptionTask, 19));
			}
			try {
				// Blocks until handling completes. Timeouts and other errors are only logged, so
				// the method returns normally either way.
				TaskAwaiter.await(handlingTask);
			} catch (TimeoutException timeout) {
				Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
			} catch (Exception exception) {
				Log.e("FirebaseCrashlytics", "Error handling uncaught exception", exception);
			}
		}
	}

	public boolean onCommandReceived(int virtualViewId, int action, Bundle arguments) {
		return false;
	}

	public void requestFocusAndShowKeyboard() {
		// Focus goes to the target itself if it is a text editor or in edit mode, then to the
		// focused view in its hierarchy, and finally to the content root.
		View view = (View) this.target;
		if (view != null) {
			View focusView;
			if (view.isInEditMode() || view.onCheckIsTextEditor()) {
				view.requestFocus();
				focusView = view;
			} else {
				focusView = view.getRootView().findFocus();
			}
			if (focusView == null) {
				focusView = view.getRootView().findViewById(android.R.id.content);
			}
			// Nothing is posted unless the chosen view exists and its window has focus. The
			// ViewAction then runs later on that view's message queue.
			if (focusView == null || !focusView.hasWindowFocus()) {
				return;
			}
			focusView.post(new ViewAction(0, focusView));
		}
	}

	@Override
	public void onComplete(Task task) {
		// The exception is checked first, so a failed task never reaches getResult. A cancelled
		// task without an exception cancels the continuation instead of resuming it.
		SuspendedContinuation continuation = (SuspendedContinuation) this.target;
		Exception exception = task.getException();
		if (exception == null) {
			if (task.isCanceled()) {
				continuation.cancel(null);
				return;
			}
			continuation.resumeWith(task.getResult());
			return;
		}
		continuation.resumeWith(ResultKt.createFailure(exception));
	}

	@Override
	public void accept(Object client, Object completion) {
		// Writes the w_2 data from target into a parcel and passes it to the service with code 1.
		// The completion is set to null right after that call returns.
		TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completion;
		zaa service = (RemoteServiceProxy) ((RemoteServiceClient) client).getService();
		w_2 data = (w_2) this.target;
		Parcel parcel = service.zaa();
		zac.zab(parcel, data);
		service.zad(1, parcel);
		taskCompletionSource.setResult(null);
	}

	@Override
	public void onFailure(Call call, IOException iOException) {
		// OkHttp delivers callbacks off the main thread, so the error message is shown through
		// runOnUiThread.
		MainActivity mainActivity = (MainActivity) this.target;
		mainActivity.runOnUiThread(new UrlTask(mainActivity, "Network connection error. Try again later.", 1));
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		MainActivity mainActivity = (MainActivity) this.target;
		String url = "";
		// Only a successful response whose data.url has more than 5 characters opens that url. For
		// example, "https" has only 5 characters, so it falls through.
		if (response.isSuccessful()) {
			String body = response.body().string();
			Log.d("HTTP", body);
			try {
				JSONObject root = new JSONObject(body);
				JSONObject data = root.has("data") ? root.getJSONObject("data") : null;
				if (data != null && data.has("url")) {
					url = data.getString("url");
				}
				if (url.length() > 5) {
					mainActivity.runOnUiThread(new androidx.fragment.app.OpenHallTask(url, 12));
					return;
				}
			} catch (JSONException jsonException) {
				jsonException.printStackTrace();
			}
		}
		// Reached on a non-success status, missing fields, a short url or malformed JSON. The
		// response is closed and the maintenance message is shown.
		response.close();
		mainActivity.runOnUiThread(new UrlTask(mainActivity, "Server under maintenance. Please try again later.", 1));
	}

	public void syncWithNtp(int timeoutMillis, String host, String extra) {
		try {
			// Errors raised inside the inner try are recorded on the target rather than thrown.
			// The error code is 204 for an invalid or unknown host and 203 for anything else, such
			// as a receive timeout.
			TrueTimeResult client = (TrueTimeResult) this.target;
			Object[] initArgs = new Object[1];
			initArgs[0] = client;
			TrueTimeResult.BuildConfig(initArgs, 7420266, -7420266, System.identityHashCode(client));
			client.setHost(host);
			client.setExtra(extra);
			DatagramSocket datagramSocket = null;
			try {
				boolean validHost;
				try {
					Object[] hostArgs = {host};
					Object cachedMethod = MethodRegistry.getCached(-1237218615);
					validHost = (Boolean) ((Method) (cachedMethod == null
							? MethodRegistry.resolve((ViewConfiguration.getWindowTouchSlop() >> 8) + 13552,
							61 - View.resolveSize(0, 0), (char) View.combineMeasuredStates(0, 0), 48413837,
							"Error", new Class[]{String.class}) : cachedMethod)).invoke(null, hostArgs);
				} catch (Throwable invocationError) {
					// A failed reflective call is unwrapped to its cause before being rethrown, so
					// the inner catch below sees the real exception type.
					Throwable cause = invocationError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw invocationError;
				}
				if (!validHost) {
					throw new IllegalArgumentException("SntpClient - Invalid NTP host");
				}
				datagramSocket = new DatagramSocket();
				// Limits how long receive blocks. A silent server then raises a
				// SocketTimeoutException, which is recorded as 203. A value of 0 means wait
				// indefinitely.
				datagramSocket.setSoTimeout(timeoutMillis);
				InetAddress address = InetAddress.getByName(host);
				Object[] offsetArgs = new Object[2];
				offsetArgs[0] = client;
				byte[] buffer = new byte[48];
				DatagramPacket request = new DatagramPacket(buffer, 48, address, 123);
				// In the first byte, 27 is binary 00011011: leap indicator 0, version 3 and mode 3
				// (client).
				buffer[0] = 27;
				long currentTimeMillis = System.currentTimeMillis();
				long elapsedRealtime = SystemClock.elapsedRealtime();
				long seconds = currentTimeMillis / 1000;
				// Fills the transmit timestamp in bytes 40 to 47: seconds since 1900, then the
				// millisecond remainder scaled to 2^32. For example, 500 ms gives (500 << 32) /
				// 1000 = 2147483648. Only the top three fraction bytes are written, and the last
				// byte is random.
				long ntpSeconds = seconds + 2208988800L;
				buffer[40] = (byte) (ntpSeconds >> 24);
				buffer[41] = (byte) (ntpSeconds >> 16);
				buffer[42] = (byte) (ntpSeconds >> 8);
				buffer[43] = (byte) ntpSeconds;
				long fraction = ((currentTimeMillis - seconds * 1000) << 32) / 1000;
				buffer[44] = (byte) (fraction >> 24);
				buffer[45] = (byte) (fraction >> 16);
				buffer[46] = (byte) (fraction >> 8);
				buffer[47] = (byte) (Math.random() * 255.0d);
				datagramSocket.send(request);
				// The reply overwrites the same 48-byte buffer.
				datagramSocket.receive(new DatagramPacket(buffer, 48));
				long responseElapsedRealtime = SystemClock.elapsedRealtime();
				// The round trip is measured on the monotonic clock, so a wall-clock change during
				// the exchange does not distort it.
				long elapsed = responseElapsedRealtime - elapsedRealtime;
				long responseTime = currentTimeMillis + elapsed;
				long originateTime = readNtpTimestampMillis(24, buffer);
				long receiveTime = readNtpTimestampMillis(32, buffer);
				long transmitTime = readNtpTimestampMillis(40, buffer);
				// Delay is the round trip minus server processing time, and offset is ((T2-T1) +
				// (T3-T4)) / 2. With T1=1000, T2=1060, T3=1062 and T4=1020, the offset is (60 +
				// 42) / 2 = 51 and the delay is 20 - 2 = 18.
				long roundTripDelay = elapsed - (transmitTime - receiveTime);
				long clockOffset = (transmitTime - responseTime + (receiveTime - originateTime)) / 2;
				client.setRequestElapsed(elapsedRealtime);
				offsetArgs[1] = clockOffset;
				TrueTimeResult.BuildConfig(offsetArgs, -703981026, 703981028, System.identityHashCode(client));
				long ntpTime = responseTime + clockOffset;
				int counter = TrueTimeResult.m + 61;
				TrueTimeResult.l = counter % 128;
				if (counter % 2 != 0) {
					client.ntpTime = ntpTime;
					throw null;
				}
				client.ntpTime = ntpTime;
				client.setResponseElapsed(responseElapsedRealtime);
				client.setRoundTripDelay(roundTripDelay);
			} catch (Exception exception) {
				if (!(exception instanceof IllegalArgumentException) && !(exception instanceof UnknownHostException)) {
					client.setErrorCode(203);
				} else {
					client.setErrorCode(204);
				}
				client.setError(exception);
			} finally {
				// Closes the socket whether the exchange succeeded or failed.
				if (datagramSocket != null) {
					datagramSocket.close();
				}
			}
		} catch (Throwable throwable) {
			// Rethrows anything that escaped, including checked throwables, without wrapping them.
			throw sneakyThrow(throwable);
		}
	}

	public DispatchHolder(RecaptchaConfig config, RecaptchaAction action) {
		// Type 20 keeps only the action. The config is only checked for null and is not stored.
		this.type = 20;
		this.target = action;
		Objects.requireNonNull(config);
	}

	public DispatchHolder(EditText editText) {
		// Type 18 wraps the given EditText in a new EditTextHelper.
		this.type = 18;
		this.target = new EditTextHelper(editText);
	}

	// Rethrows a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

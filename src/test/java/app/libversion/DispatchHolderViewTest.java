/*
 * Exercises the view targets of DispatchHolder. It covers onApplyWindowInsets on a
 * NavigationRailView and a BottomAppBar, showing and hiding the keyboard for an EditText, next
 * clicks on a ViewPager2 wrapped in x_2, and permission results on a FragmentManager. systemBars
 * builds an InsetsSnapshot whose only inset type is systemBars, with the given left, top, right
 * and bottom values. Each test then checks padding, fields, logged calls or logs after the call.
 */
package app.libversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.firebase.messaging.x_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import viewcompat.InsetsSnapshot;
import viewutil.RelativePadding;

@RunWith(RobolectricTestRunner.class)
public class DispatchHolderViewTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static InsetsSnapshot systemBars(int left, int top, int right, int bottom) {
        return new InsetsSnapshot(new WindowInsets.Builder()
            .setInsets(WindowInsets.Type.systemBars(), Insets.of(left, top, right, bottom)).build());
    }

    @Test
    public void navigationRailPadsEachSideBySettingOrFitsSystemWindows() {
        // The application must declare RTL support for setLayoutDirection to resolve to RTL, and
        // only then do start and end padding swap sides.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        NavigationRailView rail = new NavigationRailView(context);
        DispatchHolder holder = new DispatchHolder(rail, 17);
        rail.v = true;
        rail.w = false;
        rail.setFitsSystemWindows(true);
        rail.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        // Worked numbers for the asserts below: start is 1 + 30 = 31 because in RTL start takes
        // the right inset, top is 2 + 20 = 22, and end and bottom keep 3 and 4.
        holder.onApplyWindowInsets(rail, systemBars(10, 20, 30, 40), new RelativePadding(1, 2, 3, 4));
        // top forced on, bottom forced off, start follows fitsSystemWindows and takes the right inset in RTL.
        assertEquals(List.of(31, 22, 3, 4), List.of(rail.getPaddingStart(), rail.getPaddingTop(), rail.getPaddingEnd(), rail.getPaddingBottom()));

        // After clearing v and w, turning fitsSystemWindows off and setting D, only start changes:
        // 1 + the left inset 10 = 11 in LTR. The other three sides keep their base padding.
        rail.v = null;
        rail.w = null;
        rail.setFitsSystemWindows(false);
        rail.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        rail.D = true;
        holder.onApplyWindowInsets(rail, systemBars(10, 20, 30, 40), new RelativePadding(1, 2, 3, 4));
        assertEquals(List.of(11, 2, 3, 4), List.of(rail.getPaddingStart(), rail.getPaddingTop(), rail.getPaddingEnd(), rail.getPaddingBottom()));
    }

    @Test
    public void bottomAppBarRecomputesOnlyWhenLeftOrRightInsetChanges() {
        List<String> calls = new ArrayList<>();
        BottomAppBar bar = new BottomAppBar(context) {
            @Override
            public void G() {
                calls.add("G");
            }

            @Override
            public void F() {
                calls.add("F");
            }
        };
        // C0, D0 and E0 are all set true, and an animator that runs for 10 seconds is placed in t0
        // so the test can see the first call stop it.
        bar.C0 = bar.D0 = bar.E0 = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(10_000);
        animator.start();
        bar.t0 = animator;
        DispatchHolder holder = new DispatchHolder(bar, 0);

        // The first call stores the bottom, left and right insets 40, 10 and 30 in J0, L0 and K0,
        // and calls G before F.
        holder.onApplyWindowInsets(bar, systemBars(10, 0, 30, 40), new RelativePadding(0, 0, 0, 0));
        assertEquals(List.of(40, 10, 30), List.of(bar.J0, bar.L0, bar.K0));
        assertEquals(List.of("G", "F"), calls);
        assertFalse(animator.isStarted());

        calls.clear();
        // A change to the bottom inset alone updates J0 to 50 without calling G or F.
        holder.onApplyWindowInsets(bar, systemBars(10, 0, 30, 50), new RelativePadding(0, 0, 0, 0));
        assertEquals(50, bar.J0);
        assertTrue(calls.isEmpty());

        // The right inset moving from 30 to 35 triggers G and F again.
        holder.onApplyWindowInsets(bar, systemBars(10, 0, 35, 50), new RelativePadding(0, 0, 0, 0));
        assertEquals(List.of("G", "F"), calls);
    }

    @Test
    public void keyboardIsShownOnlyWithWindowFocusAndHidden() {
        // setup leaves the window without focus, so the first request can focus the field but
        // cannot show the keyboard.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        EditText edit = new EditText(activity);
        activity.setContentView(edit);
        DispatchHolder holder = new DispatchHolder(edit, 0);

        holder.requestFocusAndShowKeyboard();
        // Idling the main looper first lets any posted work run before the asserts read focus and
        // keyboard state.
        ShadowLooper.idleMainLooper();
        assertTrue(edit.isFocused());
        assertFalse(shadowOf(imm).isSoftInputVisible());

        // Once the window has focus, the same request also makes the soft keyboard visible.
        controller.windowFocusChanged(true);
        holder.requestFocusAndShowKeyboard();
        ShadowLooper.idleMainLooper();
        assertTrue(shadowOf(imm).isSoftInputVisible());

        holder.hideKeyboard();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        // A holder built with a null view must not throw when asked to hide the keyboard.
        new DispatchHolder(null, 0).hideKeyboard();
    }

    @Test
    public void nextClickMovesPagerOnlyWithUserInputEnabled() {
        ViewPager2 pager = new ViewPager2(context);
        pager.setCurrentItem(2, false);
        DispatchHolder holder = new DispatchHolder(new x_2(pager), 0);
        // With user input enabled, onNextClicked returns true and advances one page, from 2 to 3.
        assertTrue(holder.onNextClicked(pager));
        assertEquals(3, pager.getCurrentItem());

        // With userInputEnabled false, the click is still reported as handled, but the page stays
        // at 3.
        pager.userInputEnabled = false;
        assertTrue(holder.onNextClicked(pager));
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void permissionsResultGoesToOldestPendingRequest() {
        FragmentManager fragmentManager = new FragmentManager();
        // f1 is registered as an active fragment and "gone" is not, so the second queued request
        // points at an unknown fragment.
        fragmentManager.fragmentStore.active.put("f1", new Object());
        fragmentManager.launchedFragments.add(new FragmentManager.LaunchedFragmentInfo("f1"));
        fragmentManager.launchedFragments.add(new FragmentManager.LaunchedFragmentInfo("gone"));
        DispatchHolder holder = new DispatchHolder(fragmentManager, 0);
        ShadowLog.clear();

        // The oldest request, f1, is taken off the queue first; f1 is known, so nothing is logged.
        holder.onPermissionsResult(Collections.singletonMap("android.permission.CAMERA", true));
        assertEquals(1, fragmentManager.launchedFragments.size());
        assertTrue(ShadowLog.getLogsForTag("FragmentManager").isEmpty());

        // The next result takes "gone", empties the queue and logs a message naming the unknown
        // fragment.
        holder.onPermissionsResult(Collections.singletonMap("android.permission.CAMERA", false));
        assertTrue(fragmentManager.launchedFragments.isEmpty());
        assertEquals("Permission request result delivered for unknown Fragment gone",
            ShadowLog.getLogsForTag("FragmentManager").get(0).msg);

        // With the queue empty, a result is only logged, and the message names the holder through
        // its toString.
        holder.onPermissionsResult(Collections.emptyMap());
        assertEquals("No permissions were requested for " + holder, ShadowLog.getLogsForTag("FragmentManager").get(1).msg);
    }
}

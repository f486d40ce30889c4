package lv.prirabex.app;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import lv.prirabex.app.ui.common.error.ErrorDialogFragment;
import lv.prirabex.app.ui.dashboard.DashboardActivity;
import stubserver.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its manifest declares it, against the stand-in API server on loopback. The
 * server starts before the application is created, so BuildConfig reads its URLs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static ApiServer server;

    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = ApiServer.shared();
    }

    /**
     * The stand-in at its seed, on a phone with no biometrics or screen lock set up. The app's
     * static activity counters start at zero as in a new process; left from an earlier test, equal
     * counts would read as a return from the background and end the session.
     */
    @Before
    public void resetServer() throws ReflectiveOperationException {
        server.reset();
        ((ShadowBiometricManager) Shadow.extract(app().getSystemService(BiometricManager.class))).setCanAuthenticate(false);
        Field paused = CompensaApplication.class.getDeclaredField("pausedActivityCount");
        paused.setAccessible(true);
        paused.setInt(null, 0);
        CompensaApplication.startedActivityCount = 0;
    }

    protected static CompensaApplication app() {
        return (CompensaApplication) RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, giving the app's background threads time, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> activity, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activity, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /**
     * Destroys the screens the test started, last first, so that their presenters drop requests
     * still in flight; an answer arriving later would otherwise run in the next test's setup.
     */
    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).close();
        }
        screens.clear();
    }

    protected static <T extends Activity> T start(Class<T> activity) {
        return start(activity, new Intent(app(), activity));
    }

    /** Waits until the activity starts another one and starts it as the system would. */
    protected static Activity next(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return startIntent(shadowOf(from).getNextStartedActivity());
    }

    protected static Activity startIntent(Intent intent) {
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the activity starts another one for a result (taken off the plain list too). */
    protected static ShadowActivity.IntentForResult nextForResult(Activity from) {
        await(() -> shadowOf(from).peekNextStartedActivityForResult() != null);
        shadowOf(from).getNextStartedActivity();
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** The texts of the visible text views under the activity's window, in layout order. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks the visible view under the activity that shows this text, or the row or tab it lies in. */
    protected static void tap(Activity activity, String text) {
        ShadowLooper.idleMainLooper();
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no view shows " + text + " in " + texts(activity));
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void tap(Activity activity, @StringRes int text) {
        tap(activity, activity.getString(text));
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the screen shows the dialog or sheet with this tag, and returns it. */
    protected static DialogFragment dialog(Activity activity, String tag) {
        FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        await(() -> fragments.findFragmentByTag(tag) != null);
        return (DialogFragment) fragments.findFragmentByTag(tag);
    }

    /** The message of the error dialog the screen shows, or null. */
    protected static String shownError(Activity activity) {
        ShadowLooper.idleMainLooper();
        Fragment dialog = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(ErrorDialogFragment.TAG);
        return dialog == null ? null : ((TextView) dialog.requireView().findViewById(R.id.message)).getText().toString();
    }

    /**
     * Taps a dashboard tile as a signed-out member, answers the sign-in screen with a token the
     * stand-in issued for this member, and returns the screen the tile opens.
     */
    protected static Activity signInThrough(DashboardActivity dashboard, @StringRes int tile, String personalCode) {
        tap(dashboard, tile);
        ShadowActivity.IntentForResult auth = nextForResult(dashboard);
        Intent result = new Intent()
                .putExtra("RESULT_TOKEN", server.signInToken(personalCode))
                .putExtra("RESULT_STATUS", true);
        shadowOf(dashboard).receiveResult(auth.intent, Activity.RESULT_OK, result);
        return next(dashboard);
    }
}

/*
 * Runs the app end to end inside Robolectric and prints what it shows. start first starts
 * StubServer, then drains the services the application asked to start, creating each and
 * delivering one start command. It settles the main looper until the application's agreementUrl
 * and privacyUrl fields are set or 100 rounds pass. It then resolves the package's launcher
 * activity and opens it through open, which builds the activity and hands it to print, and follow
 * keeps opening whatever the last screen started. The static DIALOGS set is shared by every print
 * call so a dialog is printed only once.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import server.StubServer;

/**
 * The program's start (README "Start"), not a test: starts the stand-in server, boots the application
 * that the manifest names under Robolectric, runs the services it starts as the host would, opens the
 * manifest's launcher activity and prints what each screen it reaches shows. On a first start the
 * guide's skip button is tapped; then the app is started a second time.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Dialogs already printed; add returns false for one already held, which is how print skips a
     * dialog that is still the latest when a later screen is printed.
     */
    static final Set<Dialog> DIALOGS = new HashSet<>();

    /**
     * Marked as a test so that RobolectricTestRunner builds the manifest's application and its
     * environment before the body runs.
     */
    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + StubServer.start());
        Application app = RuntimeEnvironment.getApplication();
        // A plain Application means the manifest names no class of its own; the getField reads
        // below would then throw NoSuchFieldException, so the start stops here instead.
        if (app.getClass() == Application.class) {
            System.out.println("the manifest's application does not run yet (see README, Left out of the build)");
            return;
        }
        Intent service;
        // getNextStartedService pops the intents queued by startService calls, oldest first;
        // services started while one is being created are queued too and picked up by this same
        // loop.
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            // create runs onCreate and startCommand(0, 1) calls onStartCommand with no flags and
            // start id 1, as for a first start; load needs the intent to carry an explicit
            // component.
            Robolectric.buildService(load(service).asSubclass(Service.class), service).create().startCommand(0, 1);
            System.out.println("service: " + service.getComponent().getClassName());
        }
        // Waits for both URL fields, which may only be set once queued work runs, by settling up
        // to 100 times (about 3 seconds of sleeps plus idling); if they never arrive the start
        // carries on anyway. getField finds only public fields.
        for (int i = 0; i < 100 && (app.getClass().getField("agreementUrl").get(app) == null
                || app.getClass().getField("privacyUrl").get(app) == null); i++) {
            settle();
        }

        // Asks the package manager for the package's MAIN/LAUNCHER activity, as a home screen
        // would; get(0) takes the first match and throws if none is declared.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launch = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        // The query's intent had no component; setClassName adds one so load can find the class by
        // name.
        launcher.setClassName(app, launch.activityInfo.name);
        System.out.println("\n# first start");
        Activity first = open(launcher);
        if (first == null) {
            return;
        }
        // The skip button is looked up by resource name at run time, so the tap happens only when
        // such a view is found and currently shown.
        View skip = first.findViewById(app.getResources().getIdentifier("splash_skip_button", "id", app.getPackageName()));
        // isShown also requires every ancestor to be visible, so a guide that is hidden is left
        // alone; the cast needs the button to be a TextView or subclass.
        if (skip != null && skip.isShown()) {
            System.out.println("> tap " + ((TextView) skip).getText());
            skip.performClick();
        }
        // Opens each screen that the splash or guide started after the tap, in order.
        follow();
        System.out.println("\n# second start");
        // Same launcher intent again; whatever the first run stored stays in place within this one
        // test, so this shows a returning start.
        open(launcher);
        follow();
    }

    /**
     * Loads the class named by the intent's component; used for both services and activities.
     */
    static Class<?> load(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName());
    }

    /** Opens the activity of the intent and prints it; stops the start where it isn't compiled yet. */
    static Activity open(Intent intent) throws Exception {
        Class<?> type;
        try {
            type = load(intent);
        } catch (ClassNotFoundException e) {
            System.out.println(intent.getComponent().getClassName() + " is not compiled yet: see README, Left out of the build");
            return null;
        }
        // setup runs create, start, postCreate, resume and visible, so the printed tree is the
        // resumed screen; asSubclass throws ClassCastException if the named class isn't an
        // Activity.
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        print(activity);
        return activity;
    }

    /** Opens each activity that was started, in turn. */
    static void follow() throws Exception {
        Intent next;
        // Each opened screen may queue another; the loop ends when the queue is empty or open
        // returns null. Earlier screens are never finished here.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null && open(next) != null) {
        }
    }

    static void settle() throws InterruptedException {
        // Real time passes so other threads can post their results to the main thread before it is
        // idled.
        Thread.sleep(30);
        // Runs the main looper's tasks that are due now; delayed posts stay queued since the
        // looper's clock isn't moved.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(Activity activity) throws InterruptedException {
        // Ten settle rounds, about 300 ms, let the screen load before it is printed.
        for (int i = 0; i < 10; i++) {
            settle();
        }
        // A screen that has already called finish, such as one that handed over to the next, is
        // marked.
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : ""));
        print(activity.getWindow().getDecorView(), "  ", false);
        if (activity instanceof FragmentActivity) {
            // The decor pass skips ViewPager subtrees, so tab pages held in a pager show up only
            // here; a fragment placed outside a pager is printed in both passes.
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("  -- tab " + fragment.getClass().getSimpleName());
                print(fragment.getView(), "    ", false);
            }
        }
        // ShadowDialog keeps the most recently created dialog; it is printed only while showing
        // and only the first time DIALOGS sees it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && DIALOGS.add(dialog)) {
            System.out.println("  -- dialog");
            print(dialog.getWindow().getDecorView(), "    ", false);
        }
    }

    /** Visible texts in tree order; a button's (a clickable view's, or one inside it) in brackets. */
    static void print(View view, String indent, boolean button) {
        // An invisible or gone view hides its whole subtree; a ViewPager is cut off because its
        // attached pages, off-screen ones included, come through the fragment pass instead.
        if (view == null || view.getVisibility() != View.VISIBLE || view instanceof ViewPager) {
            return;
        }
        // Clickability passes down: a clickable row holding TextViews A and B prints [A] and [B].
        button |= view.isClickable();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            System.out.println(indent + (button ? "[" + text + "]" : text));
        } else if (view instanceof ImageView && view.isClickable()) {
            System.out.println(indent + "[image]");
        }
        if (view instanceof ViewGroup) {
            // Children are visited in index order at the same indent, so nesting isn't shown.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent, button);
            }
        }
    }
}

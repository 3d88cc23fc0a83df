/*
 * Walks the app from its launcher activity under Robolectric, following each screen it starts and
 * printing the visible texts of every new screen and dialog. It asserts nothing. The loop idles
 * the main looper, checks for a new dialog or a started screen, and sleeps 50 ms, until no new
 * screen appears before the deadline.
 */
package com.vallalor.cinco;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (not a test of a job): launches the manifest's launcher
 * activity, idles the main looper while the splash talks to the backend, and prints each screen
 * and dialog that opens with its visible texts. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity activity = open(intent);
        Dialog shown = null;
        // The first screen gets 30 seconds. Each newly opened screen resets the deadline to 5
        // seconds from then, so the run ends 5 seconds after the last screen change.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Each dialog is printed once: shown remembers the last one printed, and dialogs that
            // are not showing are skipped.
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                print("dialog", dialog.getWindow().getDecorView());
            }
            // Only the current activity's starts are followed. Each one replaces activity, so
            // later starts are read from the new screen.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = open(next);
                end = System.currentTimeMillis() + 5000;
            }
            // The sleep lets work on other threads post back before the next idle.
            Thread.sleep(50);
        }
    }

    private Activity open(Intent intent) throws Exception {
        // The intent must name a component, because the activity class is loaded reflectively from
        // its class name.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(type.getSimpleName(), activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(String title, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + title + texts);
    }

    /**
     * Depth-first walk. An invisible view hides its whole subtree, and each non-empty TextView,
     * buttons included, adds one indented line.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

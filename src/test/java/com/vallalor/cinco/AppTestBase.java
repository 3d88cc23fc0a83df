/*
 * Base class for the Robolectric screen tests. Before each test it clears the app's static
 * singletons so they are rebuilt for the new application, and after each test it stops the backend
 * if one was started. In between it offers helpers to seed a user, launch screens, follow started
 * intents, click and drain the paused main looper. Background work in the app posts its results to
 * that looper, so tests call idle or waitFor before asserting.
 */
package com.vallalor.cinco;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.vallalor.cinco.Model.UserModel;
import com.vallalor.cinco.backend.CincoBackend;
import com.vallalor.cinco.cincoentity.User;
import com.vallalor.cinco.coincodb.DbSQL;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared set-up of the job tests: a fresh app per test (the app's singletons reset), the backend
 * stand-in on its port when a test asks for it, and screens launched the way the app launches them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Set only by startBackend; stays null for tests that need no server.
     */
    protected CincoBackend backend;

    @Before
    public void freshApp() throws Exception {
        // Nulling these private static fields makes the next getInstance build a fresh database
        // holder and user model bound to this test's application.
        setStatic(DbSQL.class, "instance", null);
        setStatic(UserModel.class, "model", null);
        // Turns ButterKnife's click debounce back on in case a click in an earlier test left it
        // off, so the first click here is not swallowed.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopBackend() {
        if (backend != null) {
            // Stopping frees the fixed port for the next test.
            backend.stop();
        }
    }

    /** Starts the backend stand-in on the app's port with key=value settings. */
    protected void startBackend(String... settings) throws Exception {
        Properties properties = new Properties();
        for (String setting : settings) {
            // Splitting at the first '=' keeps any later ones in the value, so "a=b=c" sets a to
            // "b=c"; a setting with no '=' throws.
            String[] pair = setting.split("=", 2);
            properties.setProperty(pair[0], pair[1]);
        }
        backend = CincoBackend.start(CincoBackend.DEFAULT_PORT, properties);
    }

    /** Stores a user the way the app does; a non-null name means signed in. */
    protected static void storeUser(String name, String birthday) {
        User user = new User();
        user.setName(name);
        // A signed-out user gets no head image either.
        user.setHeadurl(name == null ? null : "file:///head.png");
        user.setBirthday(birthday);
        user.setConstellation("");
        UserModel.getInstance().putUser(user);
    }

    /** Launches a screen with its extras under the package name, as BaseActivity.startActivity does. */
    protected static <T extends Activity> T launch(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtra(RuntimeEnvironment.getApplication().getPackageName(), extras);
        }
        // setup drives create, start, post-create, resume and visible, and idle then runs whatever
        // those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Opens the screen that the app started last. */
    protected static Activity openNext() throws Exception {
        // getNextStartedActivity removes the intent it returns, so each started screen is seen
        // only once.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no screen was started", next != null);
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    protected static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Keeps only the simple name, so ".cincoactivity.VowActivity" becomes "VowActivity"; gives
        // null when nothing was started.
        return next == null ? null : next.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and lets the click's posted work run. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Idles the main looper until the condition holds (background work posts back to it). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten-second limit; each pass sleeps 20 ms so background threads can post, then runs
        // whatever they posted.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // setAccessible opens private fields, and the null receiver is allowed because the fields
        // are static.
        field.set(null, value);
    }
}

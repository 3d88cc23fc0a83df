/*
 * Tests the splash's start-up against the test backend: which screen it opens, what its config
 * request sends, proxy retries, and the update prompt that home shows for a newer version. splash
 * and awaitNext poll nextStarted, so they block until the splash moves on. Backend behaviour comes
 * from startBackend's settings, and restartBackend swaps in a new backend so a test can change
 * that behaviour between steps. countingSplash wraps the splash's urlListener before setup so
 * every proxy answer and failure is observed.
 */
package com.vallalor.cinco;

import android.app.Dialog;
import android.content.Intent;

import com.vallalor.cinco.cincoactivity.CincoMainActivity;
import com.vallalor.cinco.cincoactivity.SplashActivity;
import com.vallalor.cinco.cincogeturl.GetUrlUtils;
import com.vallalor.cinco.utils.ConfigUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    // Runs the splash until it opens the next screen; returns that screen's name.
    private static String splash() throws Exception {
        launch(SplashActivity.class, null);
        return awaitNext();
    }

    // Idles until the app opens its next screen; returns that screen's name.
    private static String awaitNext() throws Exception {
        String[] next = new String[1];
        // A lambda cannot assign a local, so the result goes into a one-element array; waitFor
        // repeats the lambda until it returns true.
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    private void restartBackend(String... settings) throws Exception {
        backend.stop();
        startBackend(settings);
    }

    @Test // job 1: no birthday stored -> onboarding; the manifest's channel is sent
    public void freshAppGoesFromSplashToOnboarding() throws Exception {
        startBackend();
        assertEquals("OneActivity", splash());
        // lastLoadData holds the fields of the last config request. The channel from the manifest
        // is sent as appChannel.
        assertEquals("cinco_official", backend.lastLoadData.get("appChannel"));
    }

    @Test // job 1: a stored birthday -> home screen, the config saved; a failed config request still goes on
    public void storedBirthdayGoesToHomeWithConfigSaved() throws Exception {
        startBackend();
        storeUser(null, "2000-01-01");
        assertEquals("CincoMainActivity", splash());
        // After the splash, the saved config carries the backend's uniqueId 1001.
        assertEquals(1001, ConfigUtil.config().getUniqueId());

        // Stopping the backend as soon as a proxy answers makes the following config request fail,
        // yet the splash still opens home.
        countingSplash(new int[1], backend::stop);
        assertEquals("CincoMainActivity", awaitNext());
    }

    @Test // job 11: newer version -> cancelable prompt, download into myCache, installer; onResume clears myCache;
          // a failed download installs nothing and leaves no file
    public void updatePromptDownloadsAndInstalls() throws Exception {
        startBackend("version=2.0");
        storeUser(null, "2000-01-01");
        splash();
        // Home is built by hand after the splash so the test can later pause and resume it through
        // the controller.
        ActivityController<CincoMainActivity> home = Robolectric.buildActivity(CincoMainActivity.class).setup();
        idle();
        Dialog dialog = dialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.update_tv).performClick();
        Intent[] next = new Intent[1];
        // The installer is started only after the download ends on another thread, so the test
        // waits on the application's started intents.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        assertEquals("application/vnd.android.package-archive", next[0].getType());
        File cache = new File(home.get().getCacheDir(), "myCache");
        // The package file is named by the last path segment of the data Uri given to the
        // installer.
        File apk = new File(cache, next[0].getData().getLastPathSegment());
        assertEquals("cinco update package (stand-in)", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        // Pause and resume run onResume, which must delete the whole myCache directory.
        home.pause().resume();
        assertFalse(cache.exists());

        // Second round: the backend serves no package, so clicking update on the same dialog must
        // start nothing and leave no file behind.
        restartBackend("version=2.0", "apk=down");
        dialog.findViewById(R.id.update_tv).performClick();
        // A fixed wait gives the failing download time to end before the looper is idled and
        // checked.
        Thread.sleep(1000);
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(apk.exists());
    }

    // Starts the splash with its failed proxy checks counted; onAnswer runs when a proxy answers.
    private static SplashActivity countingSplash(int[] failed, Runnable onAnswer) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        SplashActivity splash = controller.get();
        // The app's listener is captured before it is replaced, so the wrapper can forward every
        // call and keep the app's behaviour.
        GetUrlUtils.GetUrlListener app = splash.urlListener;
        splash.urlListener = new GetUrlUtils.GetUrlListener() {
            public void success(String url) { onAnswer.run(); app.success(url); }
            public void fail() { failed[0]++; app.fail(); }
        };
        // setup runs after the swap, so even the first proxy check goes through the wrapper.
        controller.setup();
        return splash;
    }

    @Test // rules: both down -> five checks, no config request, splash stays; a proxy up a moment later is
          // asked again; proxy1 down falls back to proxy2
    public void proxyRetryAndFallback() throws Exception {
        startBackend("proxy1=down", "proxy2=down");
        int[] failed = {0};
        SplashActivity splash = countingSplash(failed, () -> { });
        // With both proxies down, the splash stops after five failures. The extra wait shows there
        // is no sixth check and no config request.
        waitFor(() -> failed[0] == 5);
        Thread.sleep(500);
        idle();
        assertEquals(5, failed[0]);
        assertNull(backend.lastLoadData);
        assertNull(nextStarted());
        assertFalse(splash.isFinishing());

        // Second round: once the first failure is counted, a healthy backend starts, and the retry
        // reaches onboarding.
        failed[0] = 0;
        countingSplash(failed, () -> { });
        waitFor(() -> failed[0] == 1);
        restartBackend();
        assertEquals("OneActivity", awaitNext());

        // With only proxy1 down, proxy2 answers and the config request is made.
        restartBackend("proxy1=down");
        assertEquals("OneActivity", splash());
        assertNotNull(backend.lastLoadData);
    }

    @Test // rules: uniqueId 0 before a save, none sent first, stored one sent next; backState 0 -> no prompt; forceState 1 -> not cancelable
    public void configRules() throws Exception {
        startBackend();
        storeUser(null, "2000-01-01");
        // Before any save, the stored uniqueId reads 0 and is left out of the first request.
        assertEquals(0, ConfigUtil.config().getUniqueId());
        splash();
        assertFalse(backend.lastLoadData.containsKey("uniqueId"));
        launch(CincoMainActivity.class, null);
        // The default backend reports no newer version, so home shows no dialog.
        assertNull(dialog());

        restartBackend("version=2.0", "forceState=1");
        splash();
        // The uniqueId saved by the first run is sent as a string on the next request.
        assertEquals("1001", backend.lastLoadData.get("uniqueId"));
        launch(CincoMainActivity.class, null);
        assertTrue(dialog().isShowing());
        // forceState 1 makes the update prompt non-cancelable.
        assertFalse(shadowOf(dialog()).isCancelable());
    }
}

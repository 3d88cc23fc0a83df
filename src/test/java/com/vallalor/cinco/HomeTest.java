/*
 * Robolectric tests of the home screen CincoMainActivity: the age counters worked out from a
 * stored birthday, the menu and drawer, the login prompt that guards signed-in actions, sign-out
 * and deregistration, and the double back press that exits. Each test seeds a user with home,
 * which writes the birthday and launches the screen. It then reads views, dialogs, toasts and
 * started intents through the AppTestBase helpers. Expected counters come from today's date,
 * captured once when the class loads.
 */
package com.vallalor.cinco;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.vallalor.cinco.Model.UserModel;
import com.vallalor.cinco.View.MyTimePicker;
import com.vallalor.cinco.cincoactivity.CincoMainActivity;
import com.vallalor.cinco.cincoentity.User;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;
import java.time.Duration;
import java.util.Calendar;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static java.util.Calendar.DATE;
import static java.util.Calendar.MONTH;
import static java.util.Calendar.YEAR;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestBase {

    private static final Calendar TODAY = Calendar.getInstance();
    /**
     * M is Calendar's zero-based month and D the day of the month.
     */
    private static final int Y = TODAY.get(YEAR), M = TODAY.get(MONTH), D = TODAY.get(DATE);

    // Job 4: counters for a birthday exactly 20 years ago (240 months, 7300 days) and the clock view.
    @Test
    public void homeCountersAndClock() {
        CincoMainActivity a = home(null, Y - 20, M, D);
        // The order is years, months, weeks, days, hours, minutes. 240 months times 30 is 7200
        // days, and 5 for each of 20 years gives 7300. Integer division gives 7300 / 7 = 1042, and
        // the last two are times 24 and times 1440.
        assertArrayEquals(new String[]{"20", "240", "1042", "7300", "175200", "10512000"}, counters(a));
        assertEquals("20 " + string(R.string.string_85), text(a, R.id.age_tv));
        // The clock is found by type, with a depth-first walk from the window's root view.
        View clock = find(a.getWindow().getDecorView(), MyTimePicker.class);
        assertTrue(clock != null && clock.isShown());
    }

    // Job 4 rule (getAgeData): an unreached month borrows a year, an unreached day a 30-day month; +5 days a year.
    @Test
    public void countersBorrowMonthsAndDays() {
        // Dec 31 borrows a year and a month (December uses Jan 31: a day only); Jan 31 borrows a day
        // (January uses Dec 31). The birth month is never today's; no day is borrowed on the 31st.
        int[] monthLate = {Y - 30, M < 11 ? 11 : 0, 31};
        int[] dayLate = {Y - 10, M > 0 ? 0 : 11, 31};
        // Tomorrow's day in this month 25 years ago: the year is not finished (none on the 28th or later).
        int[] sameMonth = {Y - 25, M, Math.min(D + 1, 28)};
        for (int[] b : new int[][]{monthLate, dayLate, sameMonth}) {
            // A birth day later in the month than today means the current month is not complete,
            // so one month is taken off.
            boolean dayBorrow = D < b[2];
            int months = 12 * (Y - b[0]) + M - b[1] - (dayBorrow ? 1 : 0), years = months / 12;
            // Example: 30 years back, with today month 5 day 10 and birth month 11 day 31,
            // dayBorrow holds. Then months = 360 + 5 - 11 - 1 = 353 and years = 29. Days = 10590 +
            // 10 - 31 + 30 + 145 = 10744, and weeks = 1534.
            int days = months * 30 + D - b[2] + (dayBorrow ? 30 : 0) + years * 5;
            CincoMainActivity a = home(null, b[0], b[1], b[2]);
            assertArrayEquals(new String[]{"" + years, "" + months, "" + days / 7, "" + days, "" + days * 24,
                    "" + days * 1440}, counters(a));
            assertEquals(years + " " + string(R.string.string_85), text(a, R.id.age_tv));
        }
        // A stored birthday that does not parse shows zeros.
        storeUser(null, "");
        assertArrayEquals(new String[]{"0", "0", "0", "0", "0", "0"}, counters(launch(CincoMainActivity.class, null)));
    }

    // Job 5: menu_iv toggles menu_ly and its selected state, sildmenu_iv opens the drawer; header signed out vs in.
    @Test
    public void menuDrawerAndHeader() {
        CincoMainActivity a = home(null, 1990, 4, 7);
        View menu = a.findViewById(R.id.menu_ly), menuIv = a.findViewById(R.id.menu_iv);
        click(a, R.id.menu_iv);
        // Visibility and the selected state must change together on each click.
        assertTrue(menu.getVisibility() == View.VISIBLE && menuIv.isSelected());
        click(a, R.id.menu_iv);
        assertTrue(menu.getVisibility() == View.GONE && !menuIv.isSelected());
        click(a, R.id.sildmenu_iv);
        DrawerLayout drawer = a.findViewById(R.id.Drawerlayout);
        // Robolectric draws no frames: let the slide's time pass, draw once, then its settle posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888)));
        idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Signed out, the login link shows, the nickname and deregister rows are hidden, and the
        // sign-out row carries string_86.
        assertEquals(View.VISIBLE, a.findViewById(R.id.login_tv).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.nick_tv).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.zhuxiao_tv).getVisibility());
        assertEquals(string(R.string.string_86), text(a, R.id.tuichu_tv));

        // A second screen, launched after storing a named user, checks the signed-in header.
        CincoMainActivity in = home("Lin", 1990, 4, 7);
        assertEquals(View.GONE, in.findViewById(R.id.login_tv).getVisibility());
        assertEquals(View.VISIBLE, in.findViewById(R.id.nick_tv).getVisibility());
        assertEquals("Lin", text(in, R.id.nick_tv));
        assertEquals(string(R.string.string_87), text(in, R.id.tuichu_tv));
    }

    // Job 6: signed out, vow/wish/conversation/change-birthday show the login dialog; its login opens Register type 16.
    @Test
    public void signInGate() {
        CincoMainActivity a = home(null, 1990, 4, 7);
        Dialog last = null;
        // The four guarded actions: each must raise a new dialog rather than leave the previous
        // one up, and none may start a screen.
        for (int id : new int[]{R.id.vow_iv, R.id.wish_iv, R.id.conversation_iv, R.id.xg_birthday_tv}) {
            click(a, id);
            assertNotSame(last, dialog());
            last = dialog();
            assertTrue(last instanceof AlertDialog && last.isShowing());
            assertNull(nextStarted());
        }
        // login_tv here is the view inside the dialog, not the one in the header.
        last.findViewById(R.id.login_tv).performClick();
        idle();
        assertFalse(last.isShowing());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.vallalor.cinco.cincoactivity.RegisterActivity", next.getComponent().getClassName());
        assertEquals(16, next.getBundleExtra(a.getPackageName()).getInt("type"));

        // Signed in, the same action skips the dialog and opens VowActivity.
        click(home("Lin", 1990, 4, 7), R.id.vow_iv);
        assertEquals("VowActivity", nextStarted());
    }

    // Job 10: sign out (tuichu_tv) and deregister (zhuxiao_tv): neutral keeps the user, positive clears it and opens OneActivity.
    @Test
    public void signOutAndDeregister() {
        // Each pass launches a fresh signed-in screen, because the positive button finishes the
        // screen.
        for (int id : new int[]{R.id.tuichu_tv, R.id.zhuxiao_tv}) {
            CincoMainActivity a = home("Lin", 1990, 4, 7);
            // The first click opens the confirm dialog, and its neutral button dismisses it
            // without touching the stored user.
            click(a, id);
            ((AlertDialog) dialog()).getButton(BUTTON_NEUTRAL).performClick();
            idle();
            assertEquals("Lin", UserModel.getInstance().getUser().getName());
            click(a, id);
            ((AlertDialog) dialog()).getButton(BUTTON_POSITIVE).performClick();
            idle();
            User user = UserModel.getInstance().getUser();
            // The stored user no longer carries a name or a birthday.
            assertTrue(user.getName() == null && user.getBirthday() == null);
            assertEquals("OneActivity", nextStarted());
            assertTrue(a.isFinishing());
        }
    }

    // Job 12: first back shows string_96; a second within 2 s finishes and calls System.exit(0).
    @Test
    public void backTwiceExits() {
        CincoMainActivity a = home(null, 1990, 4, 7);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(string(R.string.string_96), toast());
        assertFalse(a.isFinishing());
        // The old manager is saved and restored in finally, so other tests run without this one.
        SecurityManager old = System.getSecurityManager();
        // Allows every permission except exit, which it turns into a SecurityException carrying
        // the status, so System.exit(0) ends the call instead of the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission p) { }
            @Override public void checkPermission(Permission p, Object context) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            // The second press runs at once, well inside the 2-second window.
            a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("no exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(old);
        }
        // Still checked after the exception, which shows that finish ran before the exit call.
        assertTrue(a.isFinishing());
    }

    private CincoMainActivity home(String name, int year, int month, int day) {
        // Calendar months are zero-based and the stored text is yyyy-MM-dd, so month 4 is written
        // as 05.
        storeUser(name, String.format("%d-%02d-%02d", year, month + 1, day));
        return launch(CincoMainActivity.class, null);
    }

    private static String[] counters(Activity a) {
        String[] shown = new String[6];
        int[] ids = {R.id.text1_tv, R.id.text2_tv, R.id.text3_tv, R.id.text4_tv, R.id.text5_tv, R.id.text6_tv};
        for (int i = 0; i < 6; i++) {
            shown[i] = text(a, ids[i]);
        }
        return shown;
    }

    private static View find(View v, Class<?> type) {
        // Depth first: returns the first view of the type in child order, or null.
        if (type.isInstance(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity a, int id) {
        // Throws ClassCastException when the id names a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

/*
 * Tests the vow screens against the app's database: the two-tab VowActivity, the WriteVowActivity
 * editor with its BackImageActivity chooser, the SmalltargetActivity detail, and the realized
 * list. Rows are inserted and read back through DbSQL's write DaoSession. db() clears that session
 * on every call, so reads return stored rows rather than cached entities. started checks which
 * screen was opened and returns the bundle it carried under the package name. Dates come from the
 * current clock in yyyy-MM-dd form, so expected values follow the day the tests run.
 */
package com.vallalor.cinco;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallalor.cinco.cincoactivity.BackImageActivity;
import com.vallalor.cinco.cincoactivity.SmalltargetActivity;
import com.vallalor.cinco.cincoactivity.VowActivity;
import com.vallalor.cinco.cincoactivity.WriteVowActivity;
import com.vallalor.cinco.cincoactivity.fragment.RealizeVowFragment;
import com.vallalor.cinco.cincoactivity.fragment.VowFragment;
import com.vallalor.cinco.cincoentity.DaoSession;
import com.vallalor.cinco.cincoentity.RealizeVow;
import com.vallalor.cinco.cincoentity.Smalltarget;
import com.vallalor.cinco.cincoentity.Vow;
import com.vallalor.cinco.cincoentity.VowBean;
import com.vallalor.cinco.coincodb.DbSQL;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VowTest extends AppTestBase {

    /**
     * Clearing the session's identity scope means entities loaded earlier are not reused, so
     * counts and titles reflect the stored rows.
     */
    private static DaoSession db() {
        DaoSession s = DbSQL.getInstance().getDaoSessionWrite();
        s.clear();
        return s;
    }

    /**
     * Produces the yyyy-MM-dd text that the screens show and store.
     */
    private static String day(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Returns now shifted by amount of the given field; negative amounts move back in time.
     */
    private static Calendar today(int field, int amount) {
        Calendar c = Calendar.getInstance();
        c.add(field, amount);
        return c;
    }

    /**
     * Inserts a vow that starts today with background 1. The insert fills in the id, which tests
     * then read back.
     */
    private static Vow vow(String title, String end) {
        Vow v = new Vow(null, title, day(Calendar.getInstance()), end, "1");
        db().getVowDao().insert(v);
        return v;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static Bundle bundle(String key, Object value) {
        Bundle b = new Bundle();
        // Only Long and VowBean values work; any other non-null type throws ClassCastException at
        // the cast.
        if (value instanceof Long) b.putLong(key, (Long) value);
        else b.putSerializable(key, (VowBean) value);
        return b;
    }

    /** Opens BackImageActivity from the write screen, acts on it and hands its result back. */
    private static BackImageActivity backImage(Activity w, int id, Consumer<BackImageActivity> act) throws Exception {
        click(w, id);
        ShadowActivity.IntentForResult sent = shadowOf(w).getNextStartedActivityForResult();
        // WriteVowActivity uses request code 404 for both the title chooser and the background
        // chooser.
        assertEquals(404, sent.requestCode);
        BackImageActivity b = (BackImageActivity) openNext();
        act.accept(b);
        // act must make the chooser finish. Its result is then delivered to w under the original
        // request.
        assertTrue(b.isFinishing());
        shadowOf(w).receiveResult(sent.intent, shadowOf(b).getResultCode(), shadowOf(b).getResultIntent());
        idle();
        return b;
    }

    private static void pickDate(Activity a, Calendar c) {
        click(a, R.id.enddate_tv);
        DatePickerDialog d = (DatePickerDialog) dialog();
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Sends one synthetic MotionEvent at view coordinates and idles, so gesture handling runs
     * between steps.
     */
    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
        idle();
    }

    /** The extras of the screen the app started last, checking which screen it is. */
    private static Bundle started(Class<?> type) {
        // getNextStartedActivity consumes the intent, so successive calls check successive starts
        // in order.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next.getBundleExtra(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * Returns the first attached fragment of the given class and fails the test if none is
     * attached.
     */
    private static Fragment fragment(Activity a, Class<?> type) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError(type);
    }

    // Job 13: the two tabs swap the shown fragment and the tab colours.
    @Test
    public void vowTabsSwitch() {
        VowActivity a = launch(VowActivity.class, null);
        TextView vowTab = a.findViewById(R.id.vow_tv), realizeTab = a.findViewById(R.id.realizevow_tv);
        // colorVowtext0 marks the selected tab and colorVowtext1 the other one.
        int on = a.getColor(R.color.colorVowtext0), off = a.getColor(R.color.colorVowtext1);
        assertFalse(fragment(a, VowFragment.class).isHidden());
        assertTrue(fragment(a, RealizeVowFragment.class).isHidden());
        click(a, R.id.realizevow_tv);
        assertTrue(fragment(a, VowFragment.class).isHidden());
        assertFalse(fragment(a, RealizeVowFragment.class).isHidden());
        assertEquals(on, realizeTab.getCurrentTextColor());
        assertEquals(off, vowTab.getCurrentTextColor());
        click(a, R.id.vow_tv);
        assertFalse(fragment(a, VowFragment.class).isHidden());
        assertTrue(fragment(a, RealizeVowFragment.class).isHidden());
        assertEquals(on, vowTab.getCurrentTextColor());
        assertEquals(off, realizeTab.getCurrentTextColor());
    }

    // Job 14: empty placeholder, list of stored vows, tap opens the detail, swipe reveals delete, add.
    @Test
    public void vowListTapSwipeDeleteAdd() throws Exception {
        VowActivity a = launch(VowActivity.class, null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.null_iv).getVisibility());
        // The empty screen is finished so that the next launch loads the two vows inserted after
        // it.
        a.finish();
        Vow first = vow("Run a marathon", "2031-05-01");
        vow("Learn Welsh", "2032-06-02");
        a = launch(VowActivity.class, null);
        assertEquals(View.GONE, a.findViewById(R.id.null_iv).getVisibility());
        RecyclerView list = a.findViewById(R.id.voewList_lv);
        // Rows follow insertion order: the first vow inserted is row 0.
        assertEquals(2, list.getChildCount());
        assertEquals("Run a marathon", text(list.getChildAt(0), R.id.title_tv));
        assertEquals("2032-06-02", text(list.getChildAt(1), R.id.endTiem_tv));

        // A tap at x 60 in row 0 opens the detail, with that vow passed as a VowBean under the key
        // vow.
        touch(list, MotionEvent.ACTION_DOWN, 60, 50);
        touch(list, MotionEvent.ACTION_UP, 60, 50);
        VowBean bean = (VowBean) started(SmalltargetActivity.class).getSerializable("vow");
        assertEquals((long) first.getId(), bean.getId());
        assertEquals("Run a marathon", bean.getTitle());

        View row = list.getChildAt(1);
        // The swipe starts 50 px into row 1 and moves 100 px left. On release, the item layout
        // scrolls by exactly the delete button's width to reveal it.
        float y = row.getTop() + 50;
        touch(list, MotionEvent.ACTION_DOWN, 250, y);
        touch(list, MotionEvent.ACTION_MOVE, 150, y);
        touch(list, MotionEvent.ACTION_UP, 150, y);
        View remove = row.findViewById(R.id.remove_iv);
        assertTrue(remove.getWidth() > 0);
        assertEquals(remove.getWidth(), row.findViewById(R.id.item_layout).getScrollX());
        remove.performClick();
        idle();
        // Deleting removes the row from both the database and the adapter.
        List<Vow> left = db().getVowDao().loadAll();
        assertEquals(1, left.size());
        assertEquals("Run a marathon", left.get(0).getTitle());
        assertEquals(1, list.getAdapter().getItemCount());

        click(a, R.id.addvow_iv);
        // The add button opens the editor with id -1, the same value the tests use to write a new
        // vow.
        assertEquals(-1L, started(WriteVowActivity.class).getLong("id"));
    }

    // Job 15: a new vow gets title (list), background 2 and end date, and is stored; editing updates it.
    @Test
    public void writeAndEditVow() throws Exception {
        WriteVowActivity w = launch(WriteVowActivity.class, bundle("id", -1L));
        // Index 1 of string_array is the title expected after picking list row 1.
        String title = w.getResources().getStringArray(R.array.string_array)[1];
        backImage(w, R.id.title_tv, b -> {
            ListView lv = b.findViewById(R.id.title_lv);
            assertEquals(View.VISIBLE, b.findViewById(R.id.titlelayout).getVisibility());
            lv.performItemClick(lv.getChildAt(1), 1, 0);
        });
        assertEquals(title, text(w, R.id.title_tv));
        backImage(w, R.id.background_tv, b -> {
            // The background chooser is the same activity with its title section hidden.
            assertEquals(View.GONE, b.findViewById(R.id.titlelayout).getVisibility());
            // backimg2_iv is stored as background 2.
            click(b, R.id.backimg2_iv);
        });
        // The end date is 40 days from today.
        Calendar end = today(Calendar.DAY_OF_MONTH, 40);
        pickDate(w, end);
        click(w, R.id.sendvow_iv);
        assertEquals(string(R.string.string_131), toast());
        assertTrue(w.isFinishing());
        List<Vow> vows = db().getVowDao().loadAll();
        assertEquals(1, vows.size());
        Vow v = vows.get(0);
        assertEquals(title, v.getTitle());
        assertEquals(day(end), v.getEnddate());
        assertEquals("2", v.getBackgroundimg());
        // Saving a new vow sets its start date to today.
        assertEquals(day(Calendar.getInstance()), v.getStartdate());

        // Opening the editor with the stored id loads that vow. Saving then updates the same row
        // instead of inserting, and the background stays 2.
        w = launch(WriteVowActivity.class, bundle("id", v.getId()));
        assertEquals(title, text(w, R.id.title_tv));
        assertEquals(day(end), text(w, R.id.enddate_tv));
        backImage(w, R.id.title_tv, b -> {
            ((EditText) b.findViewById(R.id.title_et)).setText("Sail to Skye");
            click(b, R.id.right_Tv);
        });
        click(w, R.id.sendvow_iv);
        vows = db().getVowDao().loadAll();
        assertEquals(1, vows.size());
        assertEquals(v.getId(), vows.get(0).getId());
        assertEquals("Sail to Skye", vows.get(0).getTitle());
        assertEquals("2", vows.get(0).getBackgroundimg());
    }

    // Write-vow check: a missing title, end date or background -> string_105 and nothing stored.
    @Test
    public void writeVowNeedsTitleDateAndBackground() throws Exception {
        // Each pass leaves out one input (0 the title, 1 the end date, 2 the background) and
        // supplies the other two.
        for (int missing = 0; missing < 3; missing++) {
            WriteVowActivity w = launch(WriteVowActivity.class, bundle("id", -1L));
            if (missing != 0) backImage(w, R.id.title_tv, b -> {
                ((EditText) b.findViewById(R.id.title_et)).setText("Plant a tree");
                click(b, R.id.right_Tv);
            });
            if (missing != 1) pickDate(w, today(Calendar.DAY_OF_MONTH, 3));
            if (missing != 2) backImage(w, R.id.background_tv, b -> click(b, R.id.backimg3_iv));
            click(w, R.id.sendvow_iv);
            assertEquals(string(R.string.string_105), toast());
            assertFalse(w.isFinishing());
            // The count stays 0 on every pass, so no refused save left a row behind.
            assertEquals(0, db().getVowDao().count());
        }
    }

    /**
     * Opens the detail with the vow as a VowBean under the key vow, the same extra the list sends.
     */
    private static SmalltargetActivity detail(Vow v) {
        return launch(SmalltargetActivity.class, bundle("vow", new VowBean(v)));
    }

    // Job 16: detail shows the vow; small targets are added; edit, delete and realize work.
    @Test
    public void vowDetail() throws Exception {
        Vow v = vow("Read 50 books", day(today(Calendar.YEAR, 1)));
        SmalltargetActivity s = detail(v);
        assertEquals("Read 50 books", text(s, R.id.title_tv));
        // The end line puts string_34 in front of the stored end date.
        assertEquals(string(R.string.string_34) + v.getEnddate(), text(s, R.id.endTiem_tv));
        click(s, R.id.addsmalltarget_tv);
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.addsmalltarget_et)).setText("One a week");
        d.findViewById(R.id.btn_qd).performClick();
        idle();
        assertFalse(d.isShowing());
        List<Smalltarget> targets = db().getSmalltargetDao().loadAll();
        assertEquals(1, targets.size());
        assertEquals("One a week", targets.get(0).getSmallTitle());
        // The small target is stored with V_id set to the vow's id.
        assertEquals((long) v.getId(), targets.get(0).getV_id());
        ListView lv = s.findViewById(R.id.smalltarget_lv);
        // The row is built straight from the adapter, so the check does not depend on the list
        // being laid out.
        assertEquals("One a week", text(lv.getAdapter().getView(0, null, lv), R.id.title_tv));

        // The edit icon opens the editor for this vow's id and closes the detail.
        click(s, R.id.write_iv);
        assertEquals((long) v.getId(), started(WriteVowActivity.class).getLong("id"));
        assertTrue(s.isFinishing());

        s = detail(v);
        click(s, R.id.remove_iv);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, db().getVowDao().count());
        started(VowActivity.class);

        v = vow("Climb Snowdon", "2030-01-01");
        s = detail(v);
        // Checking isVow_cb and confirming moves the vow into the realized table with today as its
        // end date, then closes the detail.
        click(s, R.id.isVow_cb);
        dialog().findViewById(R.id.btn_qd).performClick();
        idle();
        assertEquals(0, db().getVowDao().count());
        List<RealizeVow> done = db().getRealizeVowDao().loadAll();
        assertEquals(1, done.size());
        assertEquals("Climb Snowdon", done.get(0).getTitle());
        assertEquals(day(Calendar.getInstance()), done.get(0).getEnddate());
        assertTrue(s.isFinishing());
    }

    // Days left (remainingDays, 360 a year, 30 a month): plain, year borrowed, month borrowed, both, past year 0.
    @Test
    public void remainingDaysShown() {
        Calendar now = Calendar.getInstance();
        // Each pair shifts the end date from today by months, then days. Example: today in month 3
        // on day 15 with {11, -1} ends in month 2 of next year on day 14, giving 360 - 30 - 1 =
        // 329.
        int[][] shifts = {{12, 0}, {11, 0}, {12, -1}, {11, -1}, {-12, 0}};
        for (int i = 0; i < shifts.length; i++) {
            Calendar e = today(Calendar.MONTH, shifts[i][0]);
            e.add(Calendar.DAY_OF_MONTH, shifts[i][1]);
            // Pass 4 ends a year in the past and expects 0, not a negative count. The other passes
            // apply the formula to calendar fields, where month and day differences may be
            // negative.
            int days = i == 4 ? 0 : 360 * (e.get(Calendar.YEAR) - now.get(Calendar.YEAR))
                    + 30 * (e.get(Calendar.MONTH) - now.get(Calendar.MONTH))
                    + e.get(Calendar.DAY_OF_MONTH) - now.get(Calendar.DAY_OF_MONTH);
            // Ids 1 to 5 are set by hand and these vows are never inserted, so the days-left text
            // depends only on the VowBean passed in.
            SmalltargetActivity s = detail(new Vow((long) i + 1, "t", day(now), day(e), "1"));
            assertEquals(string(R.string.string_33) + " " + days + " " + string(R.string.string_21),
                    text(s, R.id.time_tv));
        }
    }

    // Small-target check: empty text -> string_121, dialog stays, nothing stored.
    @Test
    public void emptySmallTargetRefused() {
        SmalltargetActivity s = detail(vow("Swim", "2030-01-01"));
        click(s, R.id.addsmalltarget_tv);
        Dialog d = dialog();
        d.findViewById(R.id.btn_qd).performClick();
        idle();
        assertEquals(string(R.string.string_121), toast());
        // After the refusal the dialog stays open so a target can still be typed.
        assertTrue(d.isShowing());
        assertEquals(0, db().getSmalltargetDao().count());
    }

    // Job 17: the realize tab lists realized vows with title and "string_132 date string_133".
    @Test
    public void realizedVowsListed() {
        // The row is inserted before launch so the realize tab loads it on create.
        db().getRealizeVowDao().insert(new RealizeVow(null, "Climb Snowdon", "2024-08-09", "3"));
        VowActivity a = launch(VowActivity.class, null);
        click(a, R.id.realizevow_tv);
        ListView lv = a.findViewById(R.id.realizevow_lv);
        assertEquals(1, lv.getCount());
        View row = lv.getChildAt(0);
        assertEquals("Climb Snowdon", text(row, R.id.title_tv));
        // The date line puts the stored end date between string_132 and string_133 with no spaces.
        assertEquals(string(R.string.string_132) + "2024-08-09" + string(R.string.string_133), text(row, R.id.endTiem_tv));
    }
}

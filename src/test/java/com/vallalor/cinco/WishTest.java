package com.vallalor.cinco;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.vallalor.cinco.Cincohttp.request.NetWorkRequest;
import com.vallalor.cinco.View.MySeekBar;
import com.vallalor.cinco.cincoactivity.TalkHeartActivity;
import com.vallalor.cinco.cincoactivity.WishActivity;
import com.vallalor.cinco.cincoactivity.WishTreeActivity;
import com.vallalor.cinco.cincoentity.DaoSession;
import com.vallalor.cinco.cincoentity.WishTree;
import com.vallalor.cinco.coincodb.DbSQL;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class WishTest extends AppTestBase {

    // Signed in, the stand-in with 20 users; the tree once its first fetch is shown.
    private WishTreeActivity tree() throws Exception {
        startBackend("users=20");
        storeUser("Ann", "2000-01-01");
        WishTreeActivity tree = launch(WishTreeActivity.class, null);
        waitFor(() -> list(tree, R.id.wishtree_lv).getCount() == 20);
        return tree;
    }

    private static ListView list(Activity a, int id) {
        return a.findViewById(id);
    }

    // Each shown wish as "sex:age" (sex icon unselected = 1, selected = 2).
    private static List<String> rows(Activity a) {
        ListView lv = list(a, R.id.wishtree_lv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < lv.getCount(); i++) {
            View row = lv.getAdapter().getView(i, null, lv);
            rows.add((row.findViewById(R.id.sex_iv).isSelected() ? 2 : 1) + ":" + text(row, R.id.age_tv));
        }
        return rows;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    // Drags the thumb at age `from` to age `to` on the filter dialog's seek bar.
    private static void drag(MySeekBar bar, float from, float to) {
        float r = 10 * bar.getResources().getDisplayMetrics().density, w = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight() - 2 * r;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE}) {
            float x = bar.getPaddingLeft() + r + w * (action == MotionEvent.ACTION_DOWN ? from : to + 0.5f) / 120;
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
        }
    }

    // Applies the open filter dialog and waits for the list to be shown again.
    private static void apply(WishTreeActivity tree, Dialog d) throws Exception {
        d.findViewById(R.id.button).performClick();
        waitFor(() -> tree.findViewById(R.id.layout).getVisibility() == View.VISIBLE || toast() != null);
    }

    private static Bundle wishBundle() {
        Bundle b = new Bundle();
        b.putInt("w_id", -1);
        b.putSerializable("wishtree", new WishTree("#wish", 2, 30, 7, 3, 5, "file:///f.png", "Bo"));
        return b;
    }

    // Opens the wish from the tree and waits until its comments are fetched and the network is idle.
    private static WishActivity openWish() throws Exception {
        WishActivity wish = launch(WishActivity.class, wishBundle());
        Field f = NetWorkRequest.class.getDeclaredField("client");
        f.setAccessible(true);
        Dispatcher net = ((OkHttpClient) f.get(null)).dispatcher();
        waitFor(() -> net.runningCallsCount() + net.queuedCallsCount() == 0);
        idle();
        return wish;
    }

    private static DaoSession db() {
        return DbSQL.getInstance().getDaoSessionRead();
    }

    private static void send(WishActivity wish, String text) {
        ((TextView) wish.findViewById(R.id.comment_et)).setText(text);
        click(wish, R.id.sendcomment_iv);
    }

    @Test // job 18: the stand-in's wishes listed; tap -> WishActivity (w_id -1); filter dialog with sex, range, reset
    public void wishTreeListsOpensAndFilters() throws Exception {
        WishTreeActivity tree = tree();
        List<String> all = rows(tree);
        assertEquals("1:7", all.get(0));
        list(tree, R.id.wishtree_lv).performItemClick(null, 0, 0);
        Bundle b = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getBundleExtra(tree.getPackageName());
        assertEquals(-1, b.getInt("w_id"));
        assertEquals("周俊杰", ((WishTree) b.getSerializable("wishtree")).getNick());

        click(tree, R.id.right_Iv);
        Dialog d = dialog();
        d.findViewById(R.id.sex_1).performClick();
        drag(d.findViewById(R.id.myseeekbar), 0, 101);
        assertEquals("101 - 120", text(d.getWindow().getDecorView(), R.id.age_tv));
        d.findViewById(R.id.cz_tv).performClick();
        assertEquals("", text(d.getWindow().getDecorView(), R.id.age_tv));
        d.findViewById(R.id.sex_0).performClick();
        apply(tree, d);
        assertFalse(d.isShowing());
        assertEquals(all.stream().filter(r -> r.startsWith("2:")).collect(Collectors.toList()), rows(tree));
    }

    @Test // rules: filter keeps the chosen sex with ages inclusive of min and max; a failing fetch toasts string_122
    public void filterRulesAndFailingList() throws Exception {
        WishTreeActivity tree = tree();
        List<String> all = rows(tree);
        click(tree, R.id.right_Iv);
        Dialog d = dialog();
        d.findViewById(R.id.sex_1).performClick();
        MySeekBar bar = d.findViewById(R.id.myseeekbar);
        drag(bar, 0, 8);
        drag(bar, 120, 88);
        apply(tree, d);
        List<String> kept = rows(tree);
        assertTrue(kept.contains("1:8") && kept.contains("1:88"));
        assertEquals(all.stream().filter(r -> r.startsWith("1:") && Integer.parseInt(r.substring(2)) >= 8
                && Integer.parseInt(r.substring(2)) <= 88).collect(Collectors.toList()), kept);

        backend.stop();
        click(tree, R.id.right_Iv);
        apply(tree, dialog());
        assertEquals(string(R.string.string_122), toast());
        assertEquals(View.VISIBLE, tree.findViewById(R.id.layout).getVisibility());
        assertEquals(0, list(tree, R.id.wishtree_lv).getCount());
    }

    @Test // job 19: wish stored once, comments fetched once and stored, like, send (empty check, conversation started)
    public void wishDetailStoresLikesAndSends() throws Exception {
        startBackend();
        storeUser("Ann", "2000-01-01");
        WishActivity wish = openWish();
        assertEquals(3, list(wish, R.id.talk_lv).getCount());
        assertEquals(3, db().getCommentDao().count());
        click(wish, R.id.like_iv);
        assertEquals("8", text(wish.getWindow().getDecorView(), R.id.likenum_tv));
        assertFalse(wish.findViewById(R.id.like_iv).isEnabled());

        send(wish, "");
        assertEquals(string(R.string.string_129), toast());
        send(wish, "hello");
        assertEquals(string(R.string.string_128), toast());
        assertEquals("", text(wish.getWindow().getDecorView(), R.id.comment_et));
        assertEquals("#wish", db().getConversationDao().loadAll().get(0).getWish());
        send(wish, "again");
        assertEquals(1, db().getConversationDao().count());

        WishActivity again = openWish();
        assertEquals(3, list(again, R.id.talk_lv).getCount());
        assertEquals(1, db().getWishDao().count());
        assertEquals(3, db().getCommentDao().count());
    }

    @Test // jobs 20, 21: header -> BlessingActivity with its title; a conversation -> its stored wish and comments
    public void conversationsOpenBlessingAndStoredWish() throws Exception {
        startBackend();
        storeUser("Ann", "2000-01-01");
        send(openWish(), "hello");
        backend.stop();
        TalkHeartActivity talk = launch(TalkHeartActivity.class, null);
        ListView lv = list(talk, R.id.talkheart_rlv);
        assertEquals(2, lv.getCount());
        lv.performItemClick(null, 0, 0);
        Activity blessing = openNext();
        assertEquals(string(R.string.string_82), text(blessing.getWindow().getDecorView(), R.id.title_Tv));

        lv.performItemClick(null, 1, 0);
        Activity wish = openNext();
        assertEquals(5, ((WishActivity) wish).getBundle().getInt("w_id"));
        assertEquals("#wish", text(wish.getWindow().getDecorView(), R.id.wishtext_tv));
        assertEquals(3, list(wish, R.id.talk_lv).getCount());
    }
}

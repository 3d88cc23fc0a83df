/*
 * Tests RegisterActivity in its register and modify modes, and tests the feedback screen,
 * ProposalActivity. register reaches the profile screen the way the app does: only a birthday is
 * stored, home is launched, and the sign-in dialog's login leads on, so the birthday shown comes
 * from that stored user. avatar runs the full album round trip, feeding a real image file through
 * the album's system pick and handing the album's answer back. After complete_btn, the tests read
 * UserModel's user: a null name means nothing was saved.
 */
package com.vallalor.cinco;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.vallalor.cinco.Model.UserModel;
import com.vallalor.cinco.cincoactivity.CincoMainActivity;
import com.vallalor.cinco.cincoactivity.ProposalActivity;
import com.vallalor.cinco.cincoactivity.RegisterActivity;
import com.vallalor.cinco.cincoentity.User;
import com.zhihu.matisse.AlbumActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestBase {

    /**
     * Opens RegisterActivity directly with an int extra named type. The modify test passes 22 and
     * then sees the stored profile with the nick locked.
     */
    private static RegisterActivity profile(int type) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        return launch(RegisterActivity.class, b);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Register as the app opens it: home (which stores the age), then the sign-in gate's login. */
    private static RegisterActivity register() throws Exception {
        // Only a birthday is stored here, so the name stays null until a registration succeeds;
        // the refusal checks rely on that.
        storeUser(null, "1990-03-04");
        click(launch(CincoMainActivity.class, null), R.id.vow_iv);
        // The sign-in dialog's login_tv starts RegisterActivity, and openNext turns that start
        // into the live activity returned.
        dialog().findViewById(R.id.login_tv).performClick();
        return (RegisterActivity) openNext();
    }

    /**
     * Picks an avatar: head_iv opens the album (request 4), whose system pick answers with an 8x8
     * PNG's Uri, or a 100x100 GIF's for a name ending in .gif; the album's answer goes back to a.
     */
    private static void avatar(Activity a, String name) throws Exception {
        // The file goes in a's cache directory so that its file Uri can later be compared with the
        // stored head URL.
        File image = new File(a.getCacheDir(), name);
        if (name.endsWith(".gif")) {
            // The GIF is written with ImageIO because Bitmap.CompressFormat has no GIF format.
            ImageIO.write(new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), "gif", image);
        } else {
            try (FileOutputStream out = new FileOutputStream(image)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // The permission is granted before the click, since the click is expected to start the
        // album straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a, R.id.head_iv);
        ShadowActivity.IntentForResult album = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(4, album.requestCode);
        // The album is built from the exact intent it was started with, so it sees the extras the
        // profile screen sent.
        Activity picker = Robolectric.buildActivity(AlbumActivity.class, album.intent).setup().get();
        ShadowActivity.IntentForResult system = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.getAction());
        // Answers the album's content request with the file's Uri; the album is then expected to
        // finish with its own result.
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertTrue(picker.isFinishing());
        // Whatever the album answered, including a refusal, is delivered to a unchanged under the
        // original album intent.
        shadowOf(a).receiveResult(album.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /**
     * Picks a constellation by zero-based list index. The register test reads the same index of
     * string_array2 to get the expected text.
     */
    private static void constellation(Activity a, int item) {
        click(a, R.id.constellation_tv);
        shadowOf((AlertDialog) dialog()).clickOnItem(item);
        idle();
    }

    // Job 7: register with avatar, nick, sex and constellation stores the user and signs them in.
    @Test
    public void registerStoresUserAndSignsIn() throws Exception {
        RegisterActivity a = register();
        assertEquals("1990-03-04", text(a, R.id.birthdaytext_tv));
        avatar(a, "me.png");
        type(a, R.id.nick_et, "Lina");
        click(a, R.id.sex0);
        constellation(a, 6);
        String sign = a.getResources().getStringArray(R.array.string_array2)[6];
        assertEquals(sign, text(a, R.id.constellationtext_tv));
        click(a, R.id.complete_btn);
        User u = UserModel.getInstance().getUser();
        assertEquals("Lina", u.getName());
        // The head URL is stored as the string form of the file Uri the album returned.
        assertEquals(Uri.fromFile(new File(a.getCacheDir(), "me.png")).toString(), u.getHeadurl());
        // Choosing the sex0 button is stored as sex 2.
        assertEquals(2, u.getSex());
        assertEquals(sign, u.getConstellation());
        assertEquals("1990-03-04", u.getBirthday());
        assertTrue(a.isFinishing());
    }

    // Register check: no nick, no avatar (a small GIF refused by the album with a message) or no
    // constellation -> string_105 and nothing stored; unset sex saves as 1.
    @Test
    public void registerCheckAndDefaultSex() throws Exception {
        RegisterActivity a = register();
        // First case: a constellation and an avatar but no nick.
        constellation(a, 0);
        avatar(a, "me.png");
        click(a, R.id.complete_btn);
        assertEquals(string(R.string.string_105), toast());
        assertNull(UserModel.getInstance().getUser().getName());
        assertFalse(a.isFinishing());

        a = register();
        type(a, R.id.nick_et, "Bo");
        constellation(a, 0);
        // Counting toasts around avatar shows that the album itself reported the GIF; the text of
        // that message is not asserted.
        int toasts = ShadowToast.shownToastCount();
        avatar(a, "small.gif");
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        // Without an accepted avatar, complete_btn stores nothing and the screen stays open.
        click(a, R.id.complete_btn);
        assertNull(UserModel.getInstance().getUser().getName());
        assertFalse(a.isFinishing());

        a = register();
        type(a, R.id.nick_et, "Bo");
        avatar(a, "me.png");
        // Third case, no constellation: exactly one toast, string_105. After a constellation is
        // picked, the same screen saves.
        toasts = ShadowToast.shownToastCount();
        click(a, R.id.complete_btn);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(string(R.string.string_105), toast());
        assertNull(UserModel.getInstance().getUser().getName());
        constellation(a, 0);
        click(a, R.id.complete_btn);
        assertEquals("Bo", UserModel.getInstance().getUser().getName());
        // No sex button was clicked on this screen, so the default 1 is saved.
        assertEquals(1, UserModel.getInstance().getUser().getSex());
    }

    // Job 8: modify shows the stored profile (nick locked), a new birthday is saved with string_104.
    @Test
    public void modifyShowsProfileAndSavesBirthday() {
        User u = new User();
        u.setName("Lina");
        u.setHeadurl("file:///head.png");
        u.setBirthday("1990-03-04");
        u.setConstellation("天秤座");
        u.setSex(1);
        // The full user is put into UserModel before launch so that modify mode can show it on
        // create.
        UserModel.getInstance().putUser(u);
        RegisterActivity a = profile(22);
        EditText nick = a.findViewById(R.id.nick_et);
        assertEquals("Lina", nick.getText().toString());
        // In modify mode the nick field is disabled, and the stored name survives the save below.
        assertFalse(nick.isEnabled());
        assertEquals("天秤座", text(a, R.id.constellationtext_tv));
        assertEquals("1990-03-04", text(a, R.id.birthdaytext_tv));
        assertTrue(((RadioButton) a.findViewById(R.id.sex1)).isChecked());
        click(a, R.id.birthday_tv);
        DatePickerDialog d = (DatePickerDialog) dialog();
        // Month 10 is zero-based, so the saved text shows month 11.
        d.updateDate(1985, 10, 9);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        click(a, R.id.complete_btn);
        // Modify saves with string_104, replaces only the birthday, and finishes.
        assertEquals(string(R.string.string_104), toast());
        assertEquals("1985-11-09", UserModel.getInstance().getUser().getBirthday());
        assertEquals("Lina", UserModel.getInstance().getUser().getName());
        assertTrue(a.isFinishing());
    }

    // Job 9: feedback with both fields filled thanks the user and closes.
    @Test
    public void feedbackSent() {
        ProposalActivity a = launch(ProposalActivity.class, null);
        type(a, R.id.edt_content, "More colours");
        type(a, R.id.edt_contact, "lina@example.com");
        click(a, R.id.tv_commit);
        assertEquals(string(R.string.string_102), toast());
        assertTrue(a.isFinishing());
    }

    // Feedback checks: blank content -> string_100 first, then blank contact -> string_101.
    @Test
    public void feedbackBlankChecks() {
        ProposalActivity a = launch(ProposalActivity.class, null);
        // Content is checked before contact, so a whitespace-only contact with empty content gives
        // string_100.
        type(a, R.id.edt_contact, "   ");
        click(a, R.id.tv_commit);
        assertEquals(string(R.string.string_100), toast());
        type(a, R.id.edt_content, "Nice");
        click(a, R.id.tv_commit);
        // With content filled, the whitespace contact is reported, so whitespace counts as blank.
        assertEquals(string(R.string.string_101), toast());
        assertFalse(a.isFinishing());
    }
}

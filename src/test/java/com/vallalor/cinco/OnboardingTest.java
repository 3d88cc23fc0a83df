/*
 * Drives the onboarding screen, OneActivity, through the shared test base. Each test launches it,
 * answers the consent dialog that appears on create, fills the birthday and age pickers, and then
 * checks what reaches UserModel's user and which screen opens next. The helpers at the bottom act
 * on the newest dialog, so each must be called while the expected dialog is the latest one. Every
 * launch shows a fresh consent dialog, which is why the second half of closeAndNextChecks answers
 * consent again for screen b.
 */
package com.vallalor.cinco;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.vallalor.cinco.Model.UserModel;
import com.vallalor.cinco.cincoactivity.CincoAgreementActivity;
import com.vallalor.cinco.cincoactivity.OneActivity;

import org.junit.Test;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OnboardingTest extends AppTestBase {

    // Job 2: consent on create, birthday and age pickers, next stores the user and opens home.
    @Test
    public void onboardingPicksAndNextOpensHome() {
        OneActivity a = launch(OneActivity.class, null);
        assertTrue(dialog().isShowing());
        consent(true);
        assertTrue(((CheckBox) a.findViewById(R.id.checkbox)).isChecked());
        pickBirthday(a);
        assertEquals("1990-05-07", text(a, R.id.birthday_tv));
        click(a, R.id.age_tv);
        // clickOnItem takes a zero-based index, and the assert below ties index 29 to the shown
        // text 30.
        shadowOf((AlertDialog) dialog()).clickOnItem(29);
        // Idling runs whatever the item click posted to the main looper before age_tv is read.
        idle();
        assertEquals("30", text(a, R.id.age_tv));
        click(a, R.id.tv_next);
        // Next does three things: it saves the picked birthday into UserModel's user, starts home,
        // and finishes onboarding.
        assertEquals("1990-05-07", UserModel.getInstance().getUser().getBirthday());
        assertEquals("CincoMainActivity", nextStarted());
        assertTrue(a.isFinishing());
    }

    // Job 3: tv_agreement opens Type 1 (joined agreement, title string_13), tv_privacy Type 2 (privacy, string_15).
    @Test
    public void agreementAndPrivacyLinks() throws Exception {
        OneActivity a = launch(OneActivity.class, null);
        click(a, R.id.tv_agreement);
        // openNext returns the activity started by the previous click, so each link page is built
        // from the intent the link sent.
        Activity agreement = openNext();
        assertTrue(agreement instanceof CincoAgreementActivity);
        assertEquals(string(R.string.string_13), text(agreement, R.id.title_Tv));
        // Type 1 joins the three agreement strings in order into a single tv_agree text.
        assertEquals(string(R.string.agreement_1_1) + string(R.string.agreement_1_2) + string(R.string.agreement_1_3),
                text(agreement, R.id.tv_agree));
        // Both pages use one layout. The agreement page hides tv_privace, and the privacy page
        // shows it and hides tv_agree.
        assertEquals(View.GONE, agreement.findViewById(R.id.tv_privace).getVisibility());
        click(a, R.id.tv_privacy);
        Activity privacy = openNext();
        assertEquals(string(R.string.string_15), text(privacy, R.id.title_Tv));
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.tv_privace).getVisibility());
        assertEquals(View.GONE, privacy.findViewById(R.id.tv_agree).getVisibility());
    }

    // Job 2 rules: close_tv needs only a birthday (string_97 without); next needs consent (dialog again), then age (string_98).
    @Test
    public void closeAndNextChecks() {
        OneActivity a = launch(OneActivity.class, null);
        consent(false);
        // With consent declined and no birthday yet, close_tv refuses with string_97 and starts
        // nothing.
        click(a, R.id.close_tv);
        assertEquals(string(R.string.string_97), toast());
        assertNull(nextStarted());
        pickBirthday(a);
        // A birthday alone is enough for close_tv, even though consent was declined.
        click(a, R.id.close_tv);
        assertEquals("CincoMainActivity", nextStarted());
        assertEquals("1990-05-07", UserModel.getInstance().getUser().getBirthday());

        OneActivity b = launch(OneActivity.class, null);
        Dialog first = dialog();
        consent(false);
        click(b, R.id.tv_next);
        // Next without consent shows a new consent dialog rather than the dismissed one, so the
        // test compares instances.
        assertNotSame(first, dialog());
        assertTrue(dialog().isShowing());
        assertNull(nextStarted());
        consent(true);
        click(b, R.id.tv_next);
        // With consent given but no age picked, next stops at the age check and the screen stays
        // open.
        assertEquals(string(R.string.string_98), toast());
        assertNull(nextStarted());
        assertFalse(b.isFinishing());
    }

    /**
     * Clicks agree_tv or cancel_tv on the newest dialog. Either button must dismiss the dialog,
     * which the final assert checks.
     */
    private static void consent(boolean agree) {
        Dialog d = dialog();
        d.findViewById(agree ? R.id.agree_tv : R.id.cancel_tv).performClick();
        idle();
        assertFalse(d.isShowing());
    }

    private static void pickBirthday(Activity a) {
        click(a, R.id.birthday_tv);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // DatePickerDialog months are zero-based, so month argument 4 appears as 05 in the
        // formatted text the tests expect.
        picker.updateDate(1990, 4, 7);
        picker.getButton(BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}

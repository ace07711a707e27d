/*
 * Robolectric tests of the launcher and guide pages, driven by clicks and checked through the
 * intents each screen starts and the preferences it writes. Paging relies on flag/a, the page
 * number stored before a guide opens. The rating prompt relies on MyPref/key, the start count that
 * each new launcher raises up to 2. The rating tests count starts from zero, so each test must
 * begin with empty preferences.
 */
package com.example.main.picturesrecoveryadvisor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DescriptionTest {

    /** Starts the app from its launcher and taps the button of guide n. */
    static Description openGuide(int n) {
        // Each call builds a new launcher, so each call counts as one more app start in
        // MyPref/key.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // buttons lists the six guide buttons in order, so n runs from 1 to 6; the click stores n
        // in flag/a and starts Description with key n.
        main.findViewById(main.buttons[n - 1]).performClick();
        // The page is built from the intent the launcher started, so it receives the same extra as
        // on a device.
        return Robolectric.buildActivity(Description.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Takes the next started intent off the queue, so a later call sees the one after it, or null
     * when nothing else was started.
     */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The -1 default tells a value that was never stored apart from any stored page or count,
     * which are all 0 or more.
     */
    static int stored(String prefs, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(prefs, Context.MODE_PRIVATE).getInt(key, -1);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherOpensTheGuideTappedAndStoresItsPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.case3).performClick();
        Intent intent = started(main);
        assertEquals(Description.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("key", 0));
        assertEquals(3, stored("flag", "a"));
    }

    @Test
    public void guideShowsItsCase() {
        Description pen = openGuide(1);
        assertEquals("Pen Drive", text(pen, R.id.tvappnamecase));
        assertTrue(text(pen, R.id.tv1).startsWith("If you have deleted"));
        assertTrue(text(pen, R.id.tv7).startsWith("Click on Open Containing Folder"));
        assertEquals(R.drawable.comman4, shadowOf(((ImageView) pen.findViewById(R.id.image6)).getDrawable()).getCreatedFromResId());

        // Guide 6 has fewer steps than guide 1, so its seventh text and sixth image are expected
        // to be hidden.
        Description mobile = openGuide(6);
        assertEquals("Mobile Phone", text(mobile, R.id.tvappnamecase));
        assertTrue(text(mobile, R.id.tv3).startsWith("Step 2:"));
        assertEquals(View.GONE, mobile.findViewById(R.id.tv7).getVisibility());
        assertEquals(View.GONE, mobile.findViewById(R.id.image6).getVisibility());
    }

    @Test
    public void nextAndBackStepThePageAndOpenItsGuide() {
        Description memory = openGuide(2);
        // next on page 2 finishes this page and stores 3 before starting the following guide,
        // which is then built from the started intent.
        memory.findViewById(R.id.next).performClick();
        assertTrue(memory.isFinishing());
        assertEquals(3, stored("flag", "a"));
        Description camera = Robolectric.buildActivity(Description.class, started(memory)).setup().get();
        assertEquals("Digital Camera", text(camera, R.id.tvappnamecase));

        Description mobile = openGuide(6);
        // From the last page, next wraps around to page 1.
        mobile.findViewById(R.id.next).performClick();
        assertEquals(1, stored("flag", "a"));
        assertEquals(1, started(mobile).getIntExtra("key", 0));

        Description hardDisk = openGuide(4);
        // go_back from page 4 steps down to page 3.
        hardDisk.findViewById(R.id.go_back).performClick();
        assertEquals(3, stored("flag", "a"));
        assertEquals(3, started(hardDisk).getIntExtra("key", 0));
    }

    @Test
    public void backOnTheFirstPageAndHomeOnlyClose() {
        Description pen = openGuide(1);
        // On page 1, go_back does not wrap to page 6: it only finishes and starts nothing.
        pen.findViewById(R.id.go_back).performClick();
        assertTrue(pen.isFinishing());
        assertNull(started(pen));

        Description removable = openGuide(5);
        // home also only finishes, leaving flag/a at the current page, 5.
        removable.findViewById(R.id.home).performClick();
        assertTrue(removable.isFinishing());
        assertNull(started(removable));
        assertEquals(5, stored("flag", "a"));
    }

    @Test
    public void emailSupportOffersEmailApps() {
        Description pen = openGuide(1);
        pen.findViewById(R.id.visitebsite).performClick();
        Intent chooser = started(pen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:", email.getDataString());
        assertEquals("support@acmetools.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("User Enquiry from App: Pictures Recovery Advisor", email.getStringExtra(Intent.EXTRA_SUBJECT));

        // checkActivities(true) makes startActivity throw when no activity resolves the intent, as
        // on a device with no email app, so the second email button must fall back to its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pen.findViewById(R.id.visitebsite1).performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheRecoverySteps() {
        Description pen = openGuide(1);
        pen.findViewById(R.id.sendmail1).performClick();
        Intent share = started(pen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Save recovered Data to your computer."));
    }

    @Test
    public void anyKeyClosesTheGuide() {
        Description pen = openGuide(1);
        // A key other than back is used, to show that any key finishes the page.
        pen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertTrue(pen.isFinishing());
    }

    @Test
    public void ratingPromptComesOnTheSecondStart() {
        // MyPref/key trace: the first start stores 1 with no dialog, and the second stores 2,
        // which brings up the dialog. bawesome sets 3 and opens applink. A third start finds 3,
        // which is not below 2, so the count stays 3 and no prompt appears.
        assertNull(openGuide(1).dialog);
        Description pen = openGuide(1);
        assertTrue(pen.dialog.isShowing());
        pen.dialog.findViewById(R.id.bawesome).performClick();
        assertEquals(3, stored("MyPref", "key"));
        Intent store = started(pen);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(pen.applink, store.getDataString());

        assertNull(openGuide(1).dialog);
        assertEquals(3, stored("MyPref", "key"));
    }

    @Test
    public void ratingLaterAndReason() {
        openGuide(1);
        Description later = openGuide(1);
        // Later resets the count to 0, so the prompt comes back after two more starts; the next
        // two openGuide calls bring it back to 2.
        later.dialog.findViewById(R.id.blater).performClick();
        assertEquals(0, stored("MyPref", "key"));
        assertFalse(later.dialog.isShowing());

        openGuide(1);
        Description reason = openGuide(1);
        // The reason button sets 3 like bawesome, but it opens Consult instead of the store.
        reason.dialog.findViewById(R.id.breason).performClick();
        assertEquals(3, stored("MyPref", "key"));
        assertEquals(Consult.class.getName(), started(reason).getComponent().getClassName());
    }

    @Test
    public void consultSendsTheQuestionToSupport() {
        Description pen = openGuide(1);
        pen.findViewById(R.id.contact).performClick();
        Consult consult = Robolectric.buildActivity(Consult.class, started(pen)).setup().get();
        // With the field still empty, send shows a toast and starts nothing.
        consult.findViewById(R.id.send).performClick();
        assertEquals("Please write your question.", ShadowToast.getTextOfLatestToast());
        assertNull(started(consult));

        ((EditText) consult.findViewById(R.id.query)).setText("Can I recover RAW photos?");
        consult.findViewById(R.id.send).performClick();
        Intent email = started(consult).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("support@acmetools.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Can I recover RAW photos?", email.getStringExtra(Intent.EXTRA_TEXT));
    }
}

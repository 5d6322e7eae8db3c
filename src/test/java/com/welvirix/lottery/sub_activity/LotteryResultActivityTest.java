/*
 * Tests LotteryResultActivity, opened with lottery_id and round_no extras as an outside intent
 * would open it, against the server from ServerCase. launch sets the activity's url before setup
 * and keeps the activity for later checks; open also waits until the draw number text equals
 * round_no. The tests check the logo, date, number slots and their backgrounds for each lottery,
 * the link to previous results and the up button to home. They also check that odd data or a
 * failed load does not stop a later load.
 */
package com.welvirix.lottery.sub_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.welvirix.lottery.MainActivity;
import com.welvirix.lottery.R;
import com.welvirix.lottery.ServerCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LotteryResultActivityTest extends ServerCase {
    private LotteryResultActivity activity;

    /** Opens the draw as an outside intent would, reading the feed at the stand-in's query. */
    private View launch(String lotteryId, String roundNo, String query) {
        // round_no travels as a string, since PreLotteryResultActivity reads it with
        // getStringExtra and then parses it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LotteryResultActivity.class)
                .putExtra("lottery_id", lotteryId).putExtra("round_no", roundNo);
        ActivityController<LotteryResultActivity> controller = Robolectric.buildActivity(LotteryResultActivity.class, intent);
        // Set before setup, so the first request already goes to the local server.
        controller.get().url = base + query;
        activity = controller.setup().get();
        return activity.getWindow().getDecorView();
    }

    /** Opens the draw from the latest feed, and waits until its draw number shows. */
    private View open(String lotteryId, String roundNo) throws InterruptedException {
        View screen = launch(lotteryId, roundNo, "?r=result%2Flatest&fbclid=x");
        // Waits on the draw number field because it is filled only when the answer arrives; a draw
        // of another lottery would not match.
        idleUntil(() -> text(screen, R.id.draw_no).equals(roundNo));
        return screen;
    }

    @Test
    public void showsTheDrawWithItsSpecialNumberFirstAndLinksToPreviousResults() throws Exception {
        View screen = open("6", "1870");
        assertEquals(R.drawable.mega_power, background(screen, R.id.logo));
        assertEquals("මෙගා පවර්", text(screen, R.id.logo_text));
        assertEquals("06 / 3 / 2026", text(screen, R.id.draw_date));
        // The letter shows first, then the numbers. Hidden slots are left out by numbers.
        assertEquals("M 09 07 21 36 58", numbers(screen));
        assertEquals(R.drawable.nomal_result_border, background(screen, R.id.no_1));
        assertEquals(View.GONE, visibility(screen, R.id.zodiac));
        // Only the type of the ads bar's first child is checked.
        assertTrue(((LinearLayout) screen.findViewById(R.id.adsBar)).getChildAt(0) instanceof AdView);

        screen.findViewById(R.id.pre_result).performClick();
        // The extras passed on to the previous-results screen are the ones this screen was opened
        // with.
        Intent previous = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreLotteryResultActivity.class.getName(), previous.getComponent().getClassName());
        assertEquals("6", previous.getStringExtra("lottery_id"));
        assertEquals("1870", previous.getStringExtra("round_no"));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSignLotteryShowsItsSignBeforeItsNumbers() throws Exception {
        View screen = open("17", "3121");
        assertEquals(R.drawable.lagna_wasana, background(screen, R.id.logo));
        assertEquals(View.VISIBLE, visibility(screen, R.id.zodiac));
        assertEquals(R.drawable.kumba, background(screen, R.id.zodiac_icon));
        // This draw shows four numbers and no letter.
        assertEquals("05 18 30 71", numbers(screen));
    }

    @Test
    public void idTwentyFiveShowsItsWeekdayAfterItsLetter() throws Exception {
        View screen = open("25", "990");
        assertEquals(R.drawable.dasalakshapathi_car_plus, background(screen, R.id.logo));
        assertEquals("08 / 3 / 2026", text(screen, R.id.draw_date));
        // The exact shown text of the slots is fixed here, and no_4 carries a weekday drawable as
        // its background.
        assertEquals("3 6 9 T", numbers(screen));
        assertEquals(R.drawable.tuesday, background(screen, R.id.no_4));
        assertEquals(View.GONE, visibility(screen, R.id.zodiac));
    }

    @Test
    public void aDrawStillLoadsAfterALoadThatFailed() throws Exception {
        // The failing route shows nothing, so the test waits only for the dialog to close.
        launch("6", "1870", "?r=result%2Fnone");
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A new activity on the answering feed must still show the draw.
        assertEquals("M 09 07 21 36 58", numbers(open("6", "1870")));
    }

    @Test
    public void twoLettersAndAMissingSignAreTakenWithoutACrash() throws Exception {
        // One draw has a two-letter field with a space in it, and the other has an empty sign and
        // empty later fields. The server restarts, so open builds its url from the new base.
        serve("601,2001,09-03-2026,01,12,23,34,,,45,X Y,,,12", "402,3121,07-03-2026,05,18,30,71,,,,,,,17");
        // The expected text keeps a double space after the letters, so any change in how the
        // letter slots are filled shows up here.
        assertEquals("X Y  01 12 23 34 45", numbers(open("12", "2001")));

        open("17", "3121");
        // For the draw without its sign, only the closing of the dialog is checked.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}

/*
 * Drives MainActivity under Robolectric against the local results server from ServerCase, setting
 * url before setup so that onCreate's load goes there. One test checks the rows of the latest feed
 * and where a tapped row and the search button lead. The other serves a result with most fields
 * empty and checks only that the loading dialog closes.
 */
package com.welvirix.lottery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.welvirix.lottery.sub_activity.PreLotteryResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerCase {

    @Test
    public void listsTheLatestResultsAndOpensSearchAndPreviousResults() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Set between buildActivity and setup, because onCreate sends the request as soon as setup
        // creates the activity.
        controller.get().url = base + "?r=result%2Flatest&fbclid=x";
        MainActivity home = controller.setup().get();
        LinearLayout results = home.findViewById(R.id.results);
        // Rows are added only in the response callback on the main looper, so the looper is idled
        // until the first row appears.
        idleUntil(() -> results.getChildCount() > 0);

        // One row for the newest draw of each of the five lotteries in the data.
        assertEquals(5, results.getChildCount());
        View mahajana = results.getChildAt(0);
        assertEquals("මහජන සම්පත ", text(mahajana, R.id.title));
        assertEquals("4103", text(mahajana, R.id.no));
        assertEquals("C 11 23 35 49 51 68", numbers(mahajana));
        assertEquals("මෙගා පවර් ", text(results.getChildAt(2), R.id.title));
        assertEquals("09", text(results.getChildAt(2), R.id.no_1));

        mahajana.performClick();
        // getNextStartedActivity removes the intent it returns, so the search click below is
        // checked on its own.
        Intent previous = shadowOf(home).getNextStartedActivity();
        assertEquals(PreLotteryResultActivity.class.getName(), previous.getComponent().getClassName());
        assertEquals("5", previous.getStringExtra("lottery_id"));
        assertEquals("4103", previous.getStringExtra("round_no"));

        home.findViewById(R.id.search).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aResultWithoutItsSignClosesTheLoadingDialog() throws Exception {
        // One draw with its sign, letter and later numbers empty; the test passes if the dialog
        // still closes.
        serve("402,3121,07-03-2026,05,18,30,71,,,,,,,17");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        controller.get().url = base + "?r=result%2Flatest&fbclid=x";
        controller.setup();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}

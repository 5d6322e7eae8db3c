/*
 * Robolectric tests of PreLotteryResultActivity, run against the results server that ServerCase
 * provides. Each test opens the activity for lottery 5 at a given round and waits for its
 * asynchronous fetch. The first test checks that earlier draws are listed and that tapping one
 * reopens the screen. The second checks that the first round shows the "no earlier results" view
 * instead.
 */
package com.welvirix.lottery.sub_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.welvirix.lottery.R;
import com.welvirix.lottery.ServerCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PreLotteryResultActivityTest extends ServerCase {

    private PreLotteryResultActivity open(String lotteryId, String roundNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreLotteryResultActivity.class)
                .putExtra("lottery_id", lotteryId).putExtra("round_no", roundNo);
        ActivityController<PreLotteryResultActivity> controller = Robolectric.buildActivity(PreLotteryResultActivity.class, intent);
        // The url is set on the activity before setup() runs its lifecycle, so the request that
        // setup starts already goes to the test server. The %2F is the encoded slash, which the
        // server's query decoding turns back into result/search.
        controller.get().url = base + "?r=result%2Fsearch";
        return controller.setup().get();
    }

    @Test
    public void listsTheEarlierDrawsOfTheLotteryAndOpensOneOfThem() throws Exception {
        PreLotteryResultActivity previous = open("5", "4103");
        LinearLayout results = previous.findViewById(R.id.results);
        // Rows are added only once the request answers, so asserting straight after setup would
        // see an empty list.
        idleUntil(() -> results.getChildCount() > 0);
        // Round 4103 yields only the draws before it, oldest first.
        assertEquals(2, results.getChildCount());
        assertEquals("4101", text(results.getChildAt(0), R.id.no));
        assertEquals("08", text(results.getChildAt(0), R.id.no_1));
        assertEquals("4102", text(results.getChildAt(1), R.id.no));
        assertEquals(View.GONE, visibility(previous.getWindow().getDecorView(), R.id.no_pre_result));

        // Tapping a row starts this same activity again, keeping the lottery id and taking that
        // row's round, here 4102.
        results.getChildAt(1).performClick();
        Intent again = shadowOf(previous).getNextStartedActivity();
        assertEquals(PreLotteryResultActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("5", again.getStringExtra("lottery_id"));
        assertEquals("4102", again.getStringExtra("round_no"));
    }

    @Test
    public void theFirstDrawHasNoneAndSaysSo() throws Exception {
        PreLotteryResultActivity previous = open("5", "4101");
        // Round 4101 has no earlier draws, so no row ever appears and the wait is on the message
        // view instead.
        idleUntil(() -> visibility(previous.getWindow().getDecorView(), R.id.no_pre_result) == View.VISIBLE);
        assertEquals(0, ((LinearLayout) previous.findViewById(R.id.results)).getChildCount());
    }
}

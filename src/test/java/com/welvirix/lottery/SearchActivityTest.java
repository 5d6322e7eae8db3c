/*
 * Exercises SearchActivity under Robolectric against the server from ServerCase. pick types into
 * the search box and taps the first match, and the tests then fill a draw number or a date and
 * press search. Results appear in popup windows, found through the application shadow or the
 * window manager's root views, and problems appear as alert dialogs read through dialogMessage.
 * serve moves the server to a new port, so tests that call it set search.url again.
 */
package com.welvirix.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends ServerCase {
    private SearchActivity search;

    @Before
    public void openSearch() {
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Each test gets a fresh port, so the url is set here for each new activity; the request
        // goes out only on a search click.
        search.url = base + "?r=result%2Fsearch";
    }

    /** Types query, checks that it lists count lotteries, and taps the first. */
    private void pick(String query, int count) {
        SearchView box = search.findViewById(R.id.searchLotteries);
        ListView list = search.findViewById(R.id.lottery_list);
        box.setQuery(query, false);
        // The name list shows while a query is typed and hides once a match is tapped, as the two
        // visibility checks around the tap expect.
        assertEquals(View.VISIBLE, visibility(search.getWindow().getDecorView(), R.id.lotteries_names));
        assertEquals(count, list.getAdapter().getCount());
        // Under Robolectric a ListView has no child rows until populateItems lays them out, so
        // without it getChildAt(0) would be null.
        shadowOf(list).populateItems();
        list.getChildAt(0).performClick();
        assertEquals(View.GONE, visibility(search.getWindow().getDecorView(), R.id.lotteries_names));
    }

    private View popup() throws InterruptedException {
        // The popup opens only in the response callback, so the looper is idled until the
        // application shadow reports one.
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        return popup.getContentView();
    }

    /** The draw numbers of the results that show in popups, in the order they opened. */
    private static List<String> shownDraws() {
        List<String> draws = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // Each popup is a window root of its own. Roots with no R.id.no view are skipped.
        for (String name : windows.getViewRootNames()) {
            TextView no = windows.getRootView(name).findViewById(R.id.no);
            if (no != null) {
                draws.add(no.getText().toString());
            }
        }
        return draws;
    }

    /** The message of the dialog shown last; the "Loading..." one is an AlertDialog too. */
    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void findsADrawByNumberOfALotteryPickedByName() throws Exception {
        pick("maha", 1);
        // The box takes the picked lottery's name; the result titles below are compared with a
        // trailing space.
        assertEquals("මහජන සම්පත", ((SearchView) search.findViewById(R.id.searchLotteries)).getQuery().toString());
        ((EditText) search.findViewById(R.id.draw_no)).setText("4102");
        search.findViewById(R.id.search).performClick();

        View result = popup();
        assertEquals("මහජන සම්පත ", text(result, R.id.title));
        assertEquals("05-03-2026", text(result, R.id.date));
        assertEquals("4102", text(result, R.id.no));
        assertEquals("B", text(result, R.id.sp_letter));
        assertEquals("67", text(result, R.id.no_6));
        // The seventh slot stays hidden for this draw.
        assertEquals(View.GONE, visibility(result, R.id.no_7));
    }

    @Test
    public void findsADrawByDateFromThePickerOfALotteryPickedBySinhalaName() throws Exception {
        // Lagna Wasanawa (17) and Sampatha Lagna Varama (33) both hold this word.
        pick("ලග්න", 2);
        search.findViewById(R.id.draw_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 here shows as 3 in the field text checked
        // below.
        picker.updateDate(2026, 2, 6);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's click is dispatched through the main looper, and idling runs it before the
        // field is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2026 / 3 / 6", text(search.getWindow().getDecorView(), R.id.draw_date));
        search.findViewById(R.id.search).performClick();

        View result = popup();
        assertEquals("ලග්න වාසනාව ", text(result, R.id.title));
        assertEquals("3120", text(result, R.id.no));
        assertEquals("මිථුන", text(result, R.id.zodiac_text));
        assertEquals("මේෂ", text(result, R.id.sd_zodiac_text));
        assertEquals("44", text(result, R.id.sd_no_5));
    }

    @Test
    public void eachMissingInputAndAnEmptyAnswerShowItsDialog() throws Exception {
        // With no lottery picked, the first check fails before any request is sent.
        search.findViewById(R.id.search).performClick();
        assertEquals("ලොතරැයි පත තෝරා නැත...", dialogMessage());

        pick("maha", 1);
        // A lottery is picked, but neither a date nor a draw number is given.
        search.findViewById(R.id.search).performClick();
        assertTrue(dialogMessage().contains("\u0daf\u0dd2\u0db1\u0dba \u0dba\u0db1 \u0daf\u0dd9\u0d9a\u0dd9\u0db1\u0dca"));

        ((EditText) search.findViewById(R.id.draw_no)).setText("9999");
        search.findViewById(R.id.search).performClick();
        idleUntil(() -> dialogMessage().contains("\u0dba\u0db8\u0dca\u0d9a\u0dd2\u0dc3\u0dd2 \u0dc0\u0dd0\u0dbb\u0dd0\u0daf\u0dca\u0daf\u0d9a\u0dca"));
        // An empty answer must not open any popup.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void upAndBackBringTheHomeScreenBack() {
        shadowOf(search).clickMenuItem(android.R.id.home);
        assertEquals(MainActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        assertTrue(search.isFinishing());

        // A second activity is built because the first is already finishing after up.
        SearchActivity other = Robolectric.buildActivity(SearchActivity.class).setup().get();
        other.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }

    @Test
    public void aSearchStillGoesOutAfterOneThatFailed() throws Exception {
        pick("maha", 1);
        ((EditText) search.findViewById(R.id.draw_no)).setText("4102");
        String answering = search.url;
        // A route that the test expects to fail, while the picked lottery and draw number stay in
        // place for the retry.
        search.url = base + "?r=result%2Fnone";
        search.findViewById(R.id.search).performClick();
        // Waits for the failure to close the loading dialog before retrying.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());

        search.url = answering;
        search.findViewById(R.id.search).performClick();
        assertEquals("4102", text(popup(), R.id.no));
    }

    @Test
    public void eachResultOfASearchShowsInAPopupOfItsOwn() throws Exception {
        // Two draws of the same lottery on one day; the server restarts on a new port, so the url
        // is set again.
        serve("101,4101,03-03-2026,08,19,33,41,52,60,,A,,,5", "104,4104,03-03-2026,01,12,23,34,45,56,,D,,,5");
        search.url = base + "?r=result%2Fsearch";
        pick("maha", 1);
        // Set directly rather than through the picker, in the field's year-month-day form without
        // zero padding.
        search.draw_dates = "2026-3-3";
        search.findViewById(R.id.search).performClick();
        idleUntil(() -> shownDraws().size() == 2);
        // The popups open in the order of the results in the answer.
        assertEquals(List.of("4101", "4104"), shownDraws());
    }

    @Test
    public void aResultWithoutItsSignClosesTheLoadingDialog() throws Exception {
        // Only one draw, of lottery 17, with its sign, letter and later numbers empty.
        serve("402,3121,07-03-2026,05,18,30,71,,,,,,,17");
        search.url = base + "?r=result%2Fsearch";
        pick("ලග්න", 2);
        ((EditText) search.findViewById(R.id.draw_no)).setText("3121");
        search.findViewById(R.id.search).performClick();
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }
}

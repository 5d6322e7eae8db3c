/*
 * Robolectric tests of AdapterViews.setView on an inflated lottery_result row. Each case builds a
 * fresh row with row(), always with numbers 11 to 16 and special number 09, varying only the
 * lottery id, letter, sign code and special draw text. The row is read back through ServerCase's
 * static helpers. The tests cover which slots each lottery id fills and with which border, the two
 * forms of special draw, and how sign codes and sign names choose an icon and a name.
 */
package com.welvirix.lottery.utils;

import static com.welvirix.lottery.ServerCase.background;
import static com.welvirix.lottery.ServerCase.numbers;
import static com.welvirix.lottery.ServerCase.shown;
import static com.welvirix.lottery.ServerCase.text;
import static com.welvirix.lottery.ServerCase.visibility;
import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.welvirix.lottery.R;
import com.welvirix.lottery.response.LotteryResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterViewsTest {

    /** A fresh result row filled with numbers 11 to 16, special number 09 and the given rest. */
    private static View row(String lotteryId, String letter, String sign, String spdraw) {
        // A new row per call, inflated with no parent, so one case's filled slots can't leak into
        // the next.
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.lottery_result, null);
        // Arguments in order: "1", draw number 100, date, six numbers, special number, letter,
        // sign code, special draw text, then the lottery id last.
        AdapterViews.setView(row, new LotteryResponse("1", "100", "01-03-2026", "11", "12", "13", "14", "15", "16",
                "09", letter, sign, spdraw, lotteryId));
        return row;
    }

    private static String specialDraw(View row) {
        // Reads the special draw's letter slot and then its six number slots left to right, which
        // is the order the expected strings use.
        return shown(row, R.id.sd_sp_letter, R.id.sd_no_1, R.id.sd_no_2, R.id.sd_no_3, R.id.sd_no_4, R.id.sd_no_5, R.id.sd_no_6);
    }

    @Test
    public void eachIdFillsItsOwnSlots() {
        View mahajana = row("5", "A", "", "");
        // Id 5 shows the letter and all six numbers, and even the last slot gets result_border.
        assertEquals("A 11 12 13 14 15 16", numbers(mahajana));
        assertEquals(R.drawable.result_border, background(mahajana, R.id.no_6));
        assertEquals(R.drawable.mahajana_sampatha, background(mahajana, R.id.lottery_image));

        View megaPower = row("6", "M", "", "");
        // Id 6 puts the special 09 right after the letter and then shows only the first four
        // numbers, drawn with the other border.
        assertEquals("M 09 11 12 13 14", numbers(megaPower));
        assertEquals(R.drawable.nomal_result_border, background(megaPower, R.id.no_1));

        // Id 34 shows just four numbers and no letter, although "A" is passed.
        assertEquals("11 12 13 14", numbers(row("34", "A", "5", "")));

        View unknown = row("99", "A", "", "");
        // An unknown id fills no number slot and no title, yet date and draw number are still set.
        assertEquals("", numbers(unknown));
        assertEquals("", text(unknown, R.id.title));
        assertEquals("01-03-2026 100", text(unknown, R.id.date) + " " + text(unknown, R.id.no));
    }

    @Test
    public void theSpecialDrawIsALetterAndFourNumbersOrFiveNumbers() {
        // Letter form: one letter then four numbers, and a non-empty text makes sd_result visible.
        View letterForm = row("28", "A", "", "K 05 12 33 47");
        assertEquals(View.VISIBLE, visibility(letterForm, R.id.sd_result));
        assertEquals("K 05 12 33 47", specialDraw(letterForm));

        // Number form: five numbers, with the fifth slot bordered as well.
        View numberForm = row("37", "A", "", "03 14 25 36 47");
        assertEquals("03 14 25 36 47", specialDraw(numberForm));
        assertEquals(R.drawable.result_border, background(numberForm, R.id.sd_no_5));

        // An empty special draw text hides the whole special draw block.
        assertEquals(View.GONE, visibility(row("28", "A", "", ""), R.id.sd_result));
    }

    @Test
    public void signCodesAndNamesPickTheirIconAndSinhalaName() {
        // Sign code "2" turns on the zodiac block with the wushaba icon and its Sinhala name.
        View handahana = row("34", "", "2", "");
        assertEquals(View.VISIBLE, visibility(handahana, R.id.zodiac));
        assertEquals(R.drawable.wushaba, background(handahana, R.id.zodiac_icon));
        assertEquals("වෘෂභ", text(handahana, R.id.zodiac_text));
        // Code "0" is treated as no sign, so the block stays hidden.
        assertEquals(View.GONE, visibility(row("34", "", "0", ""), R.id.zodiac));

        // The special draw names its sign, in any case, in place of its first number.
        View lagna = row("17", "", "12", "mEeNa 11 22 33 44");
        assertEquals("මීන", text(lagna, R.id.zodiac_text));
        assertEquals(R.drawable.meena, background(lagna, R.id.sd_zodiac_icon));
        assertEquals("මීන", text(lagna, R.id.sd_zodiac_text));
        assertEquals("11 22 33 44", specialDraw(lagna));
        // An unrecognised name such as X hides the special draw's sign block even though sign code
        // 12 is valid.
        assertEquals(View.GONE, visibility(row("17", "", "12", "X 11 22 33 44"), R.id.sd_zodiac));
    }
}

/*
 * Binds one row of a lottery result list. setView reads a LotteryResponse, writes its draw date
 * and draw number, then picks a branch by lottery id that sets the title text, the logo drawable
 * and which number slots are filled and shown. A space-separated special-draw string, when
 * present, is split once up front and fed into a second set of slots whose arrangement differs per
 * branch. Two private helpers turn a zodiac sign into an icon and label: setSign takes a number
 * from the main result, and setSDSign takes a word from the special draw. Tapping the row opens
 * PreLotteryResultActivity with the id and draw number, then finishes the current Activity.
 */
package com.welvirix.lottery.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvirix.lottery.R;
import com.welvirix.lottery.response.LotteryResponse;
import com.welvirix.lottery.sub_activity.PreLotteryResultActivity;

/**
 * Fills one lottery result row from a LotteryResponse. Lottery ids are compared as strings, and
 * each id picks its own title, logo and set of number slots.
 */
public class AdapterViews {
    /**
     * lilist must be an inflated row holding the views each branch uses, since all of them except
     * lottery_lay are dereferenced without a null check. bean's lottery id and special-draw string
     * must be non-null, because equals and isEmpty are called on them directly. Slots are only
     * ever switched to VISIBLE here; their starting visibility comes from the row layout.
     */
    public static void setView(View lilist, LotteryResponse bean) {


        LinearLayout lottery_lay = lilist.findViewById(R.id.lottery_lay);

        // The click handler is attached only when the row has this container; a row without it is
        // still filled but does nothing on tap.
        if (lottery_lay != null) {
            lottery_lay.setOnClickListener(v ->{
                // The extras are keyed lottery_id and round_no and carry the same id and draw
                // number that this row displays.
                Intent i = new Intent(lilist.getContext(), PreLotteryResultActivity.class);
                i.putExtra("lottery_id",bean.getLotteryId());
                i.putExtra("round_no",bean.getDrawNo());
                // The row's context is cast to Activity straight after starting the new screen so
                // the current one can be finished, so the row must have been inflated with an
                // Activity context; any other context makes the cast throw ClassCastException on
                // tap.
                lilist.getContext().startActivity(i);
                ((Activity)lilist.getContext()).finish();
            });
        }

        // Every main-result view is fetched up front, whether or not the chosen branch uses it.
        TextView title = lilist.findViewById(R.id.title);
        ImageView lottery_image = lilist.findViewById(R.id.lottery_image);
        TextView date = lilist.findViewById(R.id.date);
        TextView no = lilist.findViewById(R.id.no);
        TextView sp_letter = lilist.findViewById(R.id.sp_letter);
        TextView no_1 = lilist.findViewById(R.id.no_1);
        TextView no_2 = lilist.findViewById(R.id.no_2);
        TextView no_3 = lilist.findViewById(R.id.no_3);
        TextView no_4 = lilist.findViewById(R.id.no_4);
        TextView no_5 = lilist.findViewById(R.id.no_5);
        TextView no_6 = lilist.findViewById(R.id.no_6);
        TextView no_7 = lilist.findViewById(R.id.no_7);

        // The special-draw slots stay null unless the special-draw string is non-empty. slit is
        // assigned in that same block, and every branch reaches these slots only inside a slit !=
        // null check, so they are never dereferenced while null.
        TextView sd_no_1 = null;
        TextView sd_no_2 = null;
        TextView sd_no_3 = null;
        TextView sd_no_4 = null;
        TextView sd_no_5 = null;
        TextView sd_no_6 = null;
        TextView sd_no_7 = null;
        TextView sd_sp_letter = null;
        String[] slit = null;

        // The date and draw number are written before the id check, so a row with an unrecognised
        // lottery id still shows them and nothing else.
        date.setText(bean.getDrawDate());
        no.setText(bean.getDrawNo());

        // An empty special-draw string skips the whole second result block and leaves sd_result at
        // its layout visibility. When the string has text, sd_result is shown for every lottery
        // id, including 5, 34, 36 and 35, whose branches fill none of its slots.
        if(!bean.getSpdraw().isEmpty()){
            // Splitting on a single space gives one token per word, so "A 12 34 56 78" becomes
            // ["A","12","34","56","78"]. The branches below read indices 0 to 4 without a length
            // check, so the string needs at least five tokens. Two spaces in a row produce an
            // empty token and shift every later token by one.
            slit = bean.getSpdraw().split(" ");
            LinearLayout sdresult = lilist.findViewById(R.id.sd_result);
            sdresult.setVisibility(View.VISIBLE);
            sd_sp_letter = lilist.findViewById(R.id.sd_sp_letter);
            sd_no_1 = lilist.findViewById(R.id.sd_no_1);
            sd_no_2 = lilist.findViewById(R.id.sd_no_2);
            sd_no_3 = lilist.findViewById(R.id.sd_no_3);
            sd_no_4 = lilist.findViewById(R.id.sd_no_4);
            sd_no_5 = lilist.findViewById(R.id.sd_no_5);
            sd_no_6 = lilist.findViewById(R.id.sd_no_6);
            sd_no_7 = lilist.findViewById(R.id.sd_no_7);
        }

        // Ids are matched as exact strings, so "028" or " 28" matches no branch. Ids 28, 22 and 23
        // share one arrangement: a letter plus four numbers in the main result, and a special draw
        // whose first token is a letter followed by four numbers.
        if(bean.getLotteryId().equals("28")){
            title.setText("අද කෝටිපති ");
            lottery_image.setBackgroundResource(R.drawable.ada_kotipathi);
            sp_letter.setText(bean.getLetter());
            sp_letter.setVisibility(View.VISIBLE);
            no_1.setText(bean.getNo1());
            no_1.setVisibility(View.VISIBLE);
            no_2.setText(bean.getNo2());
            no_2.setVisibility(View.VISIBLE);
            no_3.setText(bean.getNo3());
            no_3.setVisibility(View.VISIBLE);
            no_4.setText(bean.getNo4());
            no_4.setVisibility(View.VISIBLE);
            // With the example tokens above, "A" goes to sd_sp_letter and 12, 34, 56 and 78 go to
            // sd_no_1 through sd_no_4. Any tokens after index 4 are ignored.
            if(slit != null){
                sd_sp_letter.setText(slit[0]);
                sd_sp_letter.setVisibility(View.VISIBLE);
                sd_no_1.setText(slit[1]);
                sd_no_1.setVisibility(View.VISIBLE);
                sd_no_2.setText(slit[2]);
                sd_no_2.setVisibility(View.VISIBLE);
                sd_no_3.setText(slit[3]);
                sd_no_3.setVisibility(View.VISIBLE);
                sd_no_4.setText(slit[4]);
                sd_no_4.setVisibility(View.VISIBLE);
            }
        }
        else if(bean.getLotteryId().equals("5")){
            // A letter and six numbers, with no special-draw slots filled. no_5 and no_6 get the
            // result_border background, while no_1 to no_4 keep whatever background the layout
            // gives them.
            title.setText("මහජන සම්පත ");
            lottery_image.setBackgroundResource(R.drawable.mahajana_sampatha);
            sp_letter.setText(bean.getLetter());
            sp_letter.setVisibility(View.VISIBLE);
            no_1.setText(bean.getNo1());
            no_1.setVisibility(View.VISIBLE);
            no_2.setText(bean.getNo2());
            no_2.setVisibility(View.VISIBLE);
            no_3.setText(bean.getNo3());
            no_3.setVisibility(View.VISIBLE);
            no_4.setText(bean.getNo4());
            no_4.setVisibility(View.VISIBLE);
            no_5.setText(bean.getNo5());
            no_5.setVisibility(View.VISIBLE);
            no_5.setBackgroundResource(R.drawable.result_border);
            no_6.setText(bean.getNo6());
            no_6.setVisibility(View.VISIBLE);
            no_6.setBackgroundResource(R.drawable.result_border);
        }
        else if(bean.getLotteryId().equals("22")){
            title.setText("ශනිදා වාසනා ");
            lottery_image.setBackgroundResource(R.drawable.shanida_wasana);
            sp_letter.setText(bean.getLetter());
            sp_letter.setVisibility(View.VISIBLE);
            no_1.setText(bean.getNo1());
            no_1.setVisibility(View.VISIBLE);
            no_2.setText(bean.getNo2());
            no_2.setVisibility(View.VISIBLE);
            no_3.setText(bean.getNo3());
            no_3.setVisibility(View.VISIBLE);
            no_4.setText(bean.getNo4());
            no_4.setVisibility(View.VISIBLE);
            if(slit != null){
                sd_sp_letter.setText(slit[0]);
                sd_sp_letter.setVisibility(View.VISIBLE);
                sd_no_1.setText(slit[1]);
                sd_no_1.setVisibility(View.VISIBLE);
                sd_no_2.setText(slit[2]);
                sd_no_2.setVisibility(View.VISIBLE);
                sd_no_3.setText(slit[3]);
                sd_no_3.setVisibility(View.VISIBLE);
                sd_no_4.setText(slit[4]);
                sd_no_4.setVisibility(View.VISIBLE);
            }
        }
        else if(bean.getLotteryId().equals("34")){
            // There is no letter slot here: four numbers plus a zodiac block driven by the sign
            // field.
            title.setText("හඳහන");
            lottery_image.setBackgroundResource(R.drawable.handana);
            no_1.setText(bean.getNo1());
            no_1.setVisibility(View.VISIBLE);
            no_2.setText(bean.getNo2());
            no_2.setVisibility(View.VISIBLE);
            no_3.setText(bean.getNo3());
            no_3.setVisibility(View.VISIBLE);
            no_4.setText(bean.getNo4());
            no_4.setVisibility(View.VISIBLE);
            // getSign must hold a base-10 integer, because Integer.parseInt throws
            // NumberFormatException on an empty string or on a word. Only values 1 to 12 pick an
            // icon; see setSign.
            setSign(lilist,Integer.parseInt(bean.getSign()));
        }
        else if(bean.getLotteryId().equals("36")){
            // A letter and four numbers only. A non-empty special draw still makes sd_result
            // visible, but this branch fills none of its slots.
            title.setText("අද සම්පත");
            lottery_image.setBackgroundResource(R.drawable.ada_sampatha);
            sp_letter.setText(bean.getLetter());
            sp_letter.setVisibility(View.VISIBLE);
            no_1.setText(bean.getNo1());
            no_1.setVisibility(View.VISIBLE);
            no_2.setText(bean.getNo2());
            no_2.setVisibility(View.VISIBLE);
            no_3.setText(bean.getNo3());
            no_3.setVisibility(View.VISIBLE);
            no_4.setText(bean.getNo4());
            no_4.setVisibility(View.VISIBLE);
        }
        else if(bean.getLotteryId().equals("35")){
            // Same slot arrangement as id 5: a letter and six numbers, with the last two bordered
            // and no special-draw slots filled.
            title.setText("ලකී 7");
            lottery_image.setBackgroundResource(R.drawable.lucky_seven);
            sp_letter.setText(bean.getLetter());
            sp_letter.setVisibility(View.VISIBLE);
            no_1.setText(bean.getNo1());
            no_1.setVisibility(View.VISIBLE);
            no_2.setText(bean.getNo2());
            no_2.setVisibility(View.VISIBLE);
            no_3.setText(bean.getNo3());
            no_3.setVisibility(View.VISIBLE);
            no_4.setText(bean.getNo4());
            no_4.setVisibility(View.VISIBLE);
            no_5.setText(bean.getNo5());
            no_5.setVisibility(View.VISIBLE);
            no_5.setBackgroundResource(R.drawable.result_border);
            no_6.setText(bean.getNo6());
            no_6.setVisibility(View.VISIBLE);
            no_6.setBackgroundResource(R.drawable.result_border);
        }
        else if(bean.getLotteryId().equals("37")){
            title.setText("සුපිරි ධන සම්පත");
            lottery_image.setBackgroundResource(R.drawable.supiri_dhana_sampatha);
            sp_letter.setText(bean.getLetter());
            sp_letter.setVisibility(View.VISIBLE);
            no_1.setText(bean.getNo1());
            no_1.setVisibility(View.VISIBLE);
            no_2.setText(bean.getNo2());
            no_2.setVisibility(View.VISIBLE);
            no_3.setText(bean.getNo3());
            no_3.setVisibility(View.VISIBLE);
            no_4.setText(bean.getNo4());
            no_4.setVisibility(View.VISIBLE);
            no_5.setText(bean.getNo5());
            no_5.setVisibility(View.VISIBLE);
            no_5.setBackgroundResource(R.drawable.result_border);
            no_6.setText(bean.getNo6());
            no_6.setVisibility(View.VISIBLE);
            no_6.setBackgroundResource(R.drawable.result_border);
            // This special draw has no letter. All five tokens are numbers and go to sd_no_1
            // through sd_no_5, and the fifth is bordered like the main no_5 and no_6.
            if(slit != null){
                sd_no_1.setText(slit[0]);
                sd_no_1.setVisibility(View.VISIBLE);
                sd_no_2.setText(slit[1]);
                sd_no_2.setVisibility(View.VISIBLE);
                sd_no_3.setText(slit[2]);
                sd_no_3.setVisibility(View.VISIBLE);
                sd_no_4.setText(slit[3]);
                sd_no_4.setVisibility(View.VISIBLE);
                sd_no_5.setText(slit[4]);
                sd_no_5.setVisibility(View.VISIBLE);
                sd_no_5.setBackgroundResource(R.drawable.result_border);
            }
        }
        else if(bean.getLotteryId().equals("6")){
            // The main slots shift by one. The special number goes first, into no_1 with the
            // nomal_result_border background, and no1 to no4 fill no_2 to no_5, leaving no_6 and
            // no_7 untouched.
            title.setText("මෙගා පවර් ");
            lottery_image.setBackgroundResource(R.drawable.mega_power);
            sp_letter.setText(bean.getLetter());
            sp_letter.setVisibility(View.VISIBLE);
            no_1.setText(bean.getSpecialNo());
            no_1.setVisibility(View.VISIBLE);
            no_1.setBackgroundResource(R.drawable.nomal_result_border);
            no_2.setText(bean.getNo1());
            no_2.setVisibility(View.VISIBLE);
            no_3.setText(bean.getNo2());
            no_3.setVisibility(View.VISIBLE);
            no_4.setText(bean.getNo3());
            no_4.setVisibility(View.VISIBLE);
            no_5.setText(bean.getNo4());
            no_5.setVisibility(View.VISIBLE);
            no_5.setBackgroundResource(R.drawable.result_border);
            // The special draw follows the same five-number arrangement as id 37: tokens 0 to 4 go
            // to sd_no_1 to sd_no_5, with the last one bordered.
            if(slit != null){
                sd_no_1.setText(slit[0]);
                sd_no_1.setVisibility(View.VISIBLE);
                sd_no_2.setText(slit[1]);
                sd_no_2.setVisibility(View.VISIBLE);
                sd_no_3.setText(slit[2]);
                sd_no_3.setVisibility(View.VISIBLE);
                sd_no_4.setText(slit[3]);
                sd_no_4.setVisibility(View.VISIBLE);
                sd_no_5.setText(slit[4]);
                sd_no_5.setVisibility(View.VISIBLE);
                sd_no_5.setBackgroundResource(R.drawable.result_border);
            }
        }
        else if(bean.getLotteryId().equals("30")){
            // The main slots match id 6, with the special number first and the other numbers
            // shifted right. The special draw, however, uses the letter-first arrangement of ids
            // 28, 22 and 23.
            title.setText("කප්රුක ");
            lottery_image.setBackgroundResource(R.drawable.kapruka);
            sp_letter.setText(bean.getLetter());
            sp_letter.setVisibility(View.VISIBLE);
            no_1.setText(bean.getSpecialNo());
            no_1.setVisibility(View.VISIBLE);
            no_1.setBackgroundResource(R.drawable.nomal_result_border);
            no_2.setText(bean.getNo1());
            no_2.setVisibility(View.VISIBLE);
            no_3.setText(bean.getNo2());
            no_3.setVisibility(View.VISIBLE);
            no_4.setText(bean.getNo3());
            no_4.setVisibility(View.VISIBLE);
            no_5.setText(bean.getNo4());
            no_5.setVisibility(View.VISIBLE);
            no_5.setBackgroundResource(R.drawable.result_border);
            if(slit != null){
                sd_sp_letter.setText(slit[0]);
                sd_sp_letter.setVisibility(View.VISIBLE);
                sd_no_1.setText(slit[1]);
                sd_no_1.setVisibility(View.VISIBLE);
                sd_no_2.setText(slit[2]);
                sd_no_2.setVisibility(View.VISIBLE);
                sd_no_3.setText(slit[3]);
                sd_no_3.setVisibility(View.VISIBLE);
                sd_no_4.setText(slit[4]);
                sd_no_4.setVisibility(View.VISIBLE);
            }
        }
        else if(bean.getLotteryId().equals("3")){
            // Ids 3 and 29 pair a letter-and-four-number main result with a five-number special
            // draw, as id 37 does.
            title.setText("ගොවිසෙත ");
            lottery_image.setBackgroundResource(R.drawable.govi_setha);
            sp_letter.setText(bean.getLetter());
            sp_letter.setVisibility(View.VISIBLE);
            no_1.setText(bean.getNo1());
            no_1.setVisibility(View.VISIBLE);
            no_2.setText(bean.getNo2());
            no_2.setVisibility(View.VISIBLE);
            no_3.setText(bean.getNo3());
            no_3.setVisibility(View.VISIBLE);
            no_4.setText(bean.getNo4());
            no_4.setVisibility(View.VISIBLE);
            if(slit != null){
                sd_no_1.setText(slit[0]);
                sd_no_1.setVisibility(View.VISIBLE);
                sd_no_2.setText(slit[1]);
                sd_no_2.setVisibility(View.VISIBLE);
                sd_no_3.setText(slit[2]);
                sd_no_3.setVisibility(View.VISIBLE);
                sd_no_4.setText(slit[3]);
                sd_no_4.setVisibility(View.VISIBLE);
                sd_no_5.setText(slit[4]);
                sd_no_5.setVisibility(View.VISIBLE);
                sd_no_5.setBackgroundResource(R.drawable.result_border);
            }
        }
        else if(bean.getLotteryId().equals("29")){
            title.setText("ධන නිධානය ");
            lottery_image.setBackgroundResource(R.drawable.dana_nidana);
            sp_letter.setText(bean.getLetter());
            sp_letter.setVisibility(View.VISIBLE);
            no_1.setText(bean.getNo1());
            no_1.setVisibility(View.VISIBLE);
            no_2.setText(bean.getNo2());
            no_2.setVisibility(View.VISIBLE);
            no_3.setText(bean.getNo3());
            no_3.setVisibility(View.VISIBLE);
            no_4.setText(bean.getNo4());
            no_4.setVisibility(View.VISIBLE);
            if(slit != null){
                sd_no_1.setText(slit[0]);
                sd_no_1.setVisibility(View.VISIBLE);
                sd_no_2.setText(slit[1]);
                sd_no_2.setVisibility(View.VISIBLE);
                sd_no_3.setText(slit[2]);
                sd_no_3.setVisibility(View.VISIBLE);
                sd_no_4.setText(slit[3]);
                sd_no_4.setVisibility(View.VISIBLE);
                sd_no_5.setText(slit[4]);
                sd_no_5.setVisibility(View.VISIBLE);
                sd_no_5.setBackgroundResource(R.drawable.result_border);
            }
        }
        else if(bean.getLotteryId().equals("17")){
            // As in id 34, a zodiac sign stands in place of the letter. Here the special draw's
            // first token is a sign name rather than a letter.
            title.setText("ලග්න වාසනාව ");
            lottery_image.setBackgroundResource(R.drawable.lagna_wasana);
            no_1.setText(bean.getNo1());
            no_1.setVisibility(View.VISIBLE);
            no_2.setText(bean.getNo2());
            no_2.setVisibility(View.VISIBLE);
            no_3.setText(bean.getNo3());
            no_3.setVisibility(View.VISIBLE);
            no_4.setText(bean.getNo4());
            no_4.setVisibility(View.VISIBLE);
            setSign(lilist,Integer.parseInt(bean.getSign()));
            if(slit != null){
                // Token 0 is a sign name such as "Mesha" and is handled by setSDSign. The four
                // numbers after it therefore start at sd_no_2, so sd_no_1 stays unfilled and
                // sd_no_5 carries the border. For "Kataka 1 2 3 4", the kataka icon is set, and 1
                // to 4 land in sd_no_2 to sd_no_5.
                setSDSign(lilist,slit[0]);
                sd_no_2.setText(slit[1]);
                sd_no_2.setVisibility(View.VISIBLE);
                sd_no_3.setText(slit[2]);
                sd_no_3.setVisibility(View.VISIBLE);
                sd_no_4.setText(slit[3]);
                sd_no_4.setVisibility(View.VISIBLE);
                sd_no_5.setText(slit[4]);
                sd_no_5.setVisibility(View.VISIBLE);
                sd_no_5.setBackgroundResource(R.drawable.result_border);
            }
        }
        else if(bean.getLotteryId().equals("23")){
            // Same arrangement as id 28: a letter and four numbers, plus a letter-first special
            // draw.
            title.setText("Super Ball");
            lottery_image.setBackgroundResource(R.drawable.super_ball);
            sp_letter.setText(bean.getLetter());
            sp_letter.setVisibility(View.VISIBLE);
            no_1.setText(bean.getNo1());
            no_1.setVisibility(View.VISIBLE);
            no_2.setText(bean.getNo2());
            no_2.setVisibility(View.VISIBLE);
            no_3.setText(bean.getNo3());
            no_3.setVisibility(View.VISIBLE);
            no_4.setText(bean.getNo4());
            no_4.setVisibility(View.VISIBLE);
            if(slit != null){
                sd_sp_letter.setText(slit[0]);
                sd_sp_letter.setVisibility(View.VISIBLE);
                sd_no_1.setText(slit[1]);
                sd_no_1.setVisibility(View.VISIBLE);
                sd_no_2.setText(slit[2]);
                sd_no_2.setVisibility(View.VISIBLE);
                sd_no_3.setText(slit[3]);
                sd_no_3.setVisibility(View.VISIBLE);
                sd_no_4.setText(slit[4]);
                sd_no_4.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the main zodiac block for a numeric sign. Any value of 1 or more makes the block
     * visible and looks up its icon and label views. Values 1 to 12 then set a drawable and label;
     * for example, sign 5 gets the lion drawable. A value above 12 leaves the block visible with
     * nothing set, and 0 or a negative value leaves the block untouched.
     */
    private static void setSign(View lilist, int sign) {

        LinearLayout zodiac = null;
        ImageView zodiac_icon = null;
        TextView zodiac_text = null;

        // The views are looked up only inside this guard. The branches below can use them safely
        // because each branch requires a sign between 1 and 12, which also satisfies this check.
        if(sign >= 1) {
            zodiac = lilist.findViewById(R.id.zodiac);
            zodiac.setVisibility(View.VISIBLE);
            zodiac_icon = lilist.findViewById(R.id.zodiac_icon);
            zodiac_text = lilist.findViewById(R.id.zodiac_text);
        }

        // The numbers 1 to 12 map in order to the same drawables and labels that setSDSign uses
        // for its sign names.
        if(sign == 1) {
            zodiac_icon.setBackgroundResource(R.drawable.mesha);
            zodiac_text.setText("මේෂ");
        }
        else if(sign == 2){
            zodiac_icon.setBackgroundResource(R.drawable.wushaba);
            zodiac_text.setText("වෘෂභ");
        }
        else if(sign == 3){
            zodiac_icon.setBackgroundResource(R.drawable.gemini);
            zodiac_text.setText("මිථුන");
        }
        else if(sign == 4){
            zodiac_icon.setBackgroundResource(R.drawable.kataka);
            zodiac_text.setText("කටක");
        }
        else if(sign == 5){
            zodiac_icon.setBackgroundResource(R.drawable.lion);
            zodiac_text.setText("සිංහ");
        }
        else if(sign == 6){
            zodiac_icon.setBackgroundResource(R.drawable.virgo);
            zodiac_text.setText("කන්\u200dයා");
        }
        else if(sign == 7){
            zodiac_icon.setBackgroundResource(R.drawable.thula);
            zodiac_text.setText("තුලා");
        }
        else if(sign == 8){
            zodiac_icon.setBackgroundResource(R.drawable.scorpion);
            zodiac_text.setText("වෘශ්\u200dචික");
        }
        else if(sign == 9){
            zodiac_icon.setBackgroundResource(R.drawable.archer);
            zodiac_text.setText("ධනු");
        }
        else if(sign == 10){
            zodiac_icon.setBackgroundResource(R.drawable.makara);
            zodiac_text.setText("මකර");
        }
        else if(sign == 11){
            zodiac_icon.setBackgroundResource(R.drawable.kumba);
            zodiac_text.setText("කුම්\u200dභ");
        }
        else if(sign == 12){
            zodiac_icon.setBackgroundResource(R.drawable.meena);
            zodiac_text.setText("මීන");
        }

    }

    /**
     * Special-draw counterpart of setSign. It is keyed by a sign name instead of a number and
     * writes into the sd_zodiac views. Matching ignores case, so "MESHA" and "mesha" both select
     * the mesha drawable. The spelling must otherwise match exactly, so "Mithuna" works, while
     * "Mithun" leaves the block shown but empty.
     */
    private static void setSDSign(View lilist, String sign) {
        LinearLayout zodiac = null;
        ImageView zodiac_icon = null;
        TextView zodiac_text = null;
        // A name of one character or fewer skips the lookup. Every accepted name is longer than
        // that, so all the comparisons below then fail and the still-null views are never touched.
        // A null sign throws NullPointerException here.
        if(sign.length()>1) {
            zodiac = lilist.findViewById(R.id.sd_zodiac);
            zodiac.setVisibility(View.VISIBLE);
            zodiac_icon = lilist.findViewById(R.id.sd_zodiac_icon);
            zodiac_text = lilist.findViewById(R.id.sd_zodiac_text);
        }

        // Each comparison lowercases the name first and then compares ignoring case, so the
        // capitals in these literals have no effect on matching.
        if(sign.toLowerCase().equalsIgnoreCase("Mesha")) {
            zodiac_icon.setBackgroundResource(R.drawable.mesha);
            zodiac_text.setText("මේෂ");
        }
        else if(sign.toLowerCase().equalsIgnoreCase("Vrushabha")){
            zodiac_icon.setBackgroundResource(R.drawable.wushaba);
            zodiac_text.setText("වෘෂභ");
        }
        else if(sign.toLowerCase().equalsIgnoreCase("mithuna")){
            zodiac_icon.setBackgroundResource(R.drawable.gemini);
            zodiac_text.setText("මිථුන");
        }
        else if(sign.toLowerCase().equalsIgnoreCase("kataka")){
            zodiac_icon.setBackgroundResource(R.drawable.kataka);
            zodiac_text.setText("කටක");
        }
        else if(sign.toLowerCase().equalsIgnoreCase("Sinha")){
            zodiac_icon.setBackgroundResource(R.drawable.lion);
            zodiac_text.setText("සිංහ");
        }
        else if(sign.toLowerCase().equalsIgnoreCase("Kanya")){
            zodiac_icon.setBackgroundResource(R.drawable.virgo);
            zodiac_text.setText("කන්\u200dයා");
        }
        else if(sign.toLowerCase().equalsIgnoreCase("thula")){
            zodiac_icon.setBackgroundResource(R.drawable.thula);
            zodiac_text.setText("තුලා");
        }
        else if(sign.toLowerCase().equalsIgnoreCase("Vrushchika")){
            zodiac_icon.setBackgroundResource(R.drawable.scorpion);
            zodiac_text.setText("වෘශ්\u200dචික");
        }
        else if(sign.toLowerCase().equalsIgnoreCase("dhanu")){
            zodiac_icon.setBackgroundResource(R.drawable.archer);
            zodiac_text.setText("ධනු");
        }
        else if(sign.toLowerCase().equalsIgnoreCase("makara")){
            zodiac_icon.setBackgroundResource(R.drawable.makara);
            zodiac_text.setText("මකර");
        }
        else if(sign.toLowerCase().equalsIgnoreCase("Kumba")){
            zodiac_icon.setBackgroundResource(R.drawable.kumba);
            zodiac_text.setText("කුම්\u200dභ");
        }
        else if(sign.toLowerCase().equalsIgnoreCase("Meena")){
            zodiac_icon.setBackgroundResource(R.drawable.meena);
            zodiac_text.setText("මීන");
        }
    }
}

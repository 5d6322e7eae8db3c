/*
 * Shows the result of one lottery draw, picked by the lottery_id and round_no strings that the
 * starting Intent carries. onCreate binds the views, styles the toolbar, calls getData and then
 * starts a banner ad. getData queues one GET on the shared AppController queue and then empties
 * the app cache directory. When the reply arrives, the listener keeps each results entry whose
 * lotteryId and drawNo equal those extras, ignoring case, and paints every kept entry into the
 * same header and number views, choosing a slot layout by the numeric lottery_id. The back button,
 * the toolbar home button and the previous-results link each start another screen and finish this
 * one.
 */
package com.welvirix.lottery.sub_activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.welvirix.lottery.MainActivity;
import com.welvirix.lottery.R;
import com.welvirix.lottery.response.LotteryResponse;
import com.welvirix.lottery.utils.AppController;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses AppCompatActivity so the layout's Toolbar can act as the action bar through
 * setSupportActionBar. All screen state lives in the fields below, which are written by onCreate
 * and by the response listener inside getData.
 */
public class LotteryResultActivity extends AppCompatActivity {

    /**
     * Header views: lottery_icon gets a per-lottery drawable as its background rather than as its
     * image source, while lottery_text, draw_date and draw_no receive the title, the reformatted
     * draw date and the draw number in every branch of the listener.
     */
    ImageView lottery_icon;
    TextView lottery_text;
    TextView draw_date;
    TextView draw_no;
    /**
     * Like lottery_icon, zodiac_icon gets its picture through setBackgroundResource. Only the
     * branches for lotteries 7 and 17 fill it from the sign value; every other branch sets it to
     * GONE.
     */
    ImageView zodiac_icon;

    /**
     * pre_result is the underlined text that opens PreLotteryResultActivity. The views from
     * sp_letter to no_6 form a row of result slots, and what each slot holds depends on the
     * lottery branch, so a slot's name does not fix its content: sp_letter carries no1 for
     * lotteries 7, 14, 17 and 25 and the letter for most others.
     */
    TextView pre_result;
    /**
     * Holds the letter in most branches, specialNo in lottery 11, no1 in lotteries 7, 14, 17 and
     * 25, and the first letter part in lottery 12.
     */
    TextView sp_letter;
    /**
     * Receives an escaped label chosen by the sign value in lotteries 7 and 17; every other branch
     * hides it.
     */
    TextView zodiac_text;
    /**
     * The order of these declarations has no effect on screen; each branch decides which of no_1
     * to no_7 get text and which are set to GONE.
     */
    TextView no_1;
    /**
     * Every branch except the multi-part letter case of lottery 12 sets no_7 to GONE; that case
     * writes specialNo into it.
     */
    TextView no_7;
    TextView no_2;
    TextView no_3;
    TextView no_4;
    TextView no_5;
    TextView no_6;

    /**
     * Container view named zodiac. Of all the branches, only those for lotteries 7 and 17 leave it
     * visible; every other branch sets it to GONE along with its icon and text.
     */
    LinearLayout zodiac;

    /**
     * Receives every entry that the response listener accepts. It is created empty in onCreate
     * just before getData and is not cleared anywhere, so during this screen's life it holds only
     * the matches from the one request, and the display loop walks all of them.
     */
    List<LotteryResponse> lotteryResponses;


    /**
     * GET target used by getData. The listener expects the body to be a JSON object holding a
     * results array whose entries carry lotteryId, drawNo, drawDate and the number, letter and
     * sign fields.
     */
    String url = "https://lottery-results.example/appsadmin/lottery/web/index.php?r=result%2Flatest&fbclid=FBCLID_PLACEHOLDER";
    String url_2 = "https://lottery-results.example/appsadmin/lottery/admin/get_lottery_results.php";

    /**
     * Banner created in initAds and kept as a field so onDestroy can release it.
     */
    private AdView adView;

    /**
     * Binds all views before getData is called, because the response listener writes to these
     * fields and each one must already point at its view when the reply is handled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below must exist in activity_lottery_result; findViewById returns
        // null for an id the layout lacks, and the first method call on that field would then
        // throw a NullPointerException.
        setContentView(R.layout.activity_lottery_result);


        zodiac = findViewById(R.id.zodiac);

        lottery_icon = findViewById(R.id.logo);
        draw_date = findViewById(R.id.draw_date);
        pre_result = findViewById(R.id.pre_result);
        lottery_text = findViewById(R.id.logo_text);
        draw_no = findViewById(R.id.draw_no);

        zodiac_icon = findViewById(R.id.zodiac_icon);
        sp_letter = findViewById(R.id.sp_letter);
        zodiac_text = findViewById(R.id.zodiac_text);
        no_1 = findViewById(R.id.no_1);
        no_7 = findViewById(R.id.no_7);
        no_2 = findViewById(R.id.no_2);
        no_3 = findViewById(R.id.no_3);
        no_4 = findViewById(R.id.no_4);
        no_5 = findViewById(R.id.no_5);
        no_6 = findViewById(R.id.no_6);


        // The layout's toolbar has the id search_bar. Installing it as the support action bar is
        // what makes getSupportActionBar return a bar in the calls that follow; without this call
        // requireNonNull would throw.
        Toolbar toolbar = findViewById(R.id.search_bar);
        setSupportActionBar(toolbar);
        //Toolbar for setting title and home button
        Objects.requireNonNull(getSupportActionBar()).setTitle(Html.fromHtml("<font color='#ffffff'>Lottery Result</font>"));
        // Shows the home affordance; the next call adds the up arrow, whose press reaches
        // onOptionsItemSelected as android.R.id.home.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        // Called without requireNonNull; it is the same action bar that was checked on the two
        // lines above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // OR-ing UNDERLINE_TEXT_FLAG into the existing flags adds an underline while keeping the
        // view's other paint flags, such as anti-aliasing, so the text looks like a link.
        pre_result.setPaintFlags(pre_result.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        // Must exist before getData runs, because the response listener appends matching entries
        // to this list.
        lotteryResponses = new ArrayList<>();
        // Returns as soon as the request is queued; the views are filled later, when the listener
        // receives the reply.
        getData();

        // Opens the previous-results screen for the same lottery and draw that this screen was
        // started with.
        pre_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LotteryResultActivity.this, PreLotteryResultActivity.class);
                // Forwards the two extras unchanged; if the caller did not send one,
                // getStringExtra returns null and putExtra stores that null for the next screen.
                intent.putExtra("lottery_id",getIntent().getStringExtra("lottery_id"));
                intent.putExtra("round_no",getIntent().getStringExtra("round_no"));
                startActivity(intent);
                // Finishing here takes this screen off the back stack, so it is not resumed behind
                // the previous-results screen.
                finish();
            }
        });

        // The ad is set up after the data request is queued; neither step waits for the other.
        initAds();

    }

    /**
     * Only the home item is handled. It opens MainActivity and finishes this screen, yet the
     * method still falls through to super and returns whatever super returns, so other items get
     * the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(LotteryResultActivity.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * super.onBackPressed finishes the activity by default, but finish only marks it for closing,
     * so the MainActivity start and the second finish below still run.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Starts MainActivity explicitly so back leads there instead of to whatever screen opened
        // this one.
        Intent intent = new Intent(LotteryResultActivity.this, MainActivity.class);
        startActivity(intent);
        finish();

    }



    /**
     * Shows a blocking "Loading..." dialog and queues a single GET. The dialog is closed on
     * success, on a caught parsing error, and on a network error.
     */
    private void getData(){

        // The dialog is tied to this activity. It is dismissed only from the two Volley callbacks
        // below, so it stays up until the request either succeeds or fails.
        final ProgressDialog progressDialog = new ProgressDialog(LotteryResultActivity.this);
        progressDialog.setMessage("Loading...");
        // Shown before the request is queued, so the dialog is already up however fast the reply
        // comes back.
        progressDialog.show();

        // StringRequest hands the raw response body to onResponse as a String; the JSON is parsed
        // by hand inside the listener.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try  {
                            // Throws JSONException when the body is not a JSON object, for example
                            // an HTML error page; the catch below absorbs it and the dialog still
                            // closes.
                            JSONObject jsonObject = new JSONObject(response);
                            // getJSONArray throws JSONException when results is absent or is not
                            // an array, which also ends in the catch.
                            JSONArray jsonArray = jsonObject.getJSONArray("results");
                            // An empty results array skips both loops, so the views keep their
                            // layout content and only the dialog is dismissed.
                            if (jsonArray.length()>0){
                               for(int i=0;i<jsonArray.length();i++){
                                   // getJSONObject throws JSONException when an entry is not an
                                   // object; that stops the whole scan, including any entries
                                   // after it.
                                   JSONObject j_object = jsonArray.getJSONObject(i);
                                   // A fresh object is made for every entry, but it is filled and
                                   // kept only when the entry matches both extras.
                                   LotteryResponse lotteryResponse = new LotteryResponse();
                                   // Match rule: lotteryId and drawNo, read as strings, must each
                                   // equal the matching Intent extra, ignoring case. optString
                                   // gives an empty string for a missing key, and
                                   // equalsIgnoreCase(null) is false, so a missing extra matches
                                   // nothing. A numeric lotteryId of 7 in the JSON reads as "7",
                                   // which matches the extra "7" but not "07".
                                   if (j_object.optString("lotteryId").equalsIgnoreCase(getIntent().getStringExtra("lottery_id"))
                                   && j_object.optString("drawNo").equalsIgnoreCase(getIntent().getStringExtra("round_no"))){
                                       // Every field uses the same pattern: isNull is true both
                                       // for a missing key and for a JSON null, and both cases
                                       // store an empty string. Without the check, a JSON null
                                       // would come back from optString as the text "null", while
                                       // numbers arrive as their decimal text.
                                       lotteryResponse.setResId(j_object.isNull("resId") ? "" : j_object.optString("resId"));
                                       lotteryResponse.setDrawNo(j_object.isNull("drawNo") ? "" : j_object.optString("drawNo"));
                                       // drawDate is stored as the raw string; it is split into
                                       // day, month and year only when a branch displays it.
                                       lotteryResponse.setDrawDate(j_object.isNull("drawDate") ? "" : j_object.optString("drawDate"));
                                       lotteryResponse.setNo1(j_object.isNull("no1") ? "" : j_object.optString("no1"));
                                       lotteryResponse.setNo2(j_object.isNull("no2") ? "" : j_object.optString("no2"));
                                       lotteryResponse.setNo3(j_object.isNull("no3") ? "" : j_object.optString("no3"));
                                       lotteryResponse.setNo4(j_object.isNull("no4") ? "" : j_object.optString("no4"));
                                       lotteryResponse.setNo5(j_object.isNull("no5") ? "" : j_object.optString("no5"));
                                       lotteryResponse.setNo6(j_object.isNull("no6") ? "" : j_object.optString("no6"));
                                       lotteryResponse.setSpecialNo(j_object.isNull("specialNo") ? "" : j_object.optString("specialNo"));
                                       lotteryResponse.setLetter(j_object.isNull("letter") ? "" : j_object.optString("letter"));
                                       // sign is kept as text and parsed to an int only by the
                                       // branches that use it: lotteries 7 and 17 read it as a
                                       // zodiac index and lottery 25 reads it as a day code.
                                       lotteryResponse.setSign(j_object.isNull("sign") ? "" : j_object.optString("sign"));
                                       lotteryResponse.setSpdraw(j_object.isNull("spdraw") ? "" : j_object.optString("spdraw"));
                                       // After a successful match, this equals the lottery_id
                                       // extra ignoring case, though its letter case may differ.
                                       lotteryResponse.setLotteryId(j_object.isNull("lotteryId") ? "" : j_object.optString("lotteryId"));

                                       // The constructor receives the fields in the order resId,
                                       // drawNo, drawDate, no1 to no6, specialNo, letter, sign,
                                       // spdraw, lotteryId. All fourteen are Strings, so a swapped
                                       // argument still compiles and would put a value in the
                                       // wrong slot; keep this order in step with the constructor.
                                       LotteryResponse lotteryResponse1 = new LotteryResponse(lotteryResponse.getResId(),lotteryResponse.getDrawNo(),lotteryResponse.getDrawDate(),lotteryResponse.getNo1(),lotteryResponse.getNo2(),lotteryResponse.getNo3(),lotteryResponse.getNo4()
                                                ,lotteryResponse.getNo5(),lotteryResponse.getNo6(),lotteryResponse.getSpecialNo(),lotteryResponse.getLetter(),lotteryResponse.getSign(),lotteryResponse.getSpdraw(),lotteryResponse.getLotteryId());
                                       // Appends to the shared field; duplicate entries in the
                                       // reply are each kept as their own list element.
                                       lotteryResponses.add(lotteryResponse1);
                                   }
                               }



                                    // Every kept entry is painted into the same views, so when
                                    // several entries match, the last one is what stays on screen.
                                    // With no match the body never runs and lottery_id is not
                                    // parsed. Each branch test below parses lottery_id again with
                                    // Integer.parseInt; a non-numeric extra, or one with
                                    // surrounding spaces, throws NumberFormatException into the
                                    // catch, and a number that matches no branch leaves the
                                    // iteration with no effect.
                                    for (int i=0;i<lotteryResponses.size();i++){
                                        /// Air port super draw
                                        if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==1) {
                                            // Lottery 1 layout: the letter, then specialNo in its
                                            // own border, then no1 to no4. For example, letter
                                            // "A", specialNo "9" and numbers 12, 34, 56, 78 read
                                            // as A 9 12 34 56 78, with no_6, no_7 and the zodiac
                                            // views hidden.
                                            lottery_icon.setBackgroundResource(R.drawable.air_port_super_draw);
                                            lottery_text.setText("Colombo Airport Super Draw");

                                            // Date handling, repeated in each branch: drawDate is
                                            // split on '-' and its parts are read as day, month
                                            // and year. Fewer than three parts throws
                                            // ArrayIndexOutOfBoundsException into the catch, and
                                            // any parts after the third are ignored. String.split
                                            // also drops trailing empty parts, so a value ending
                                            // in '-' counts as short.
                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            // ^0* strips every leading zero from the month only:
                                            // 03 becomes 3, 10 stays 10 and 00 becomes an empty
                                            // string. The day keeps its zeros, so parts 05 and 03
                                            // show as 05 / 3 / followed by the year.
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            // drawNo is shown as received, with no formatting; it
                                            // is the same value that matched round_no, ignoring
                                            // case.
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            // The icon and label are hidden one by one here, and
                                            // the zodiac container is hidden further down as well.
                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            // The letter is shown as one string, spaces included;
                                            // only lotteries 11 and 12 split it into parts.
                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            // In this branch special_result_border marks the
                                            // letter slot, result_border marks the plain numbers
                                            // and nomal_result_border marks the specialNo slot.
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            // specialNo comes before the main numbers in this
                                            // layout, which shifts no1 to no4 into no_2 to no_5.
                                            no_1.setText(lotteryResponses.get(i).getSpecialNo());
                                            no_1.setBackgroundResource(R.drawable.nomal_result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo1());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo2());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo3());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            // GONE hides these views and also removes the space
                                            // they take, so the visible slots close up.
                                            no_6.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                        }

                                        /// Govi Seth
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==3) {
                                            // Lottery 3 layout: the letter in sp_letter and no1 to
                                            // no4 in no_1 to no_4, so letter "B" with 1, 2, 3, 4
                                            // reads as B 1 2 3 4. The title is set from escaped
                                            // Unicode text.
                                            lottery_icon.setBackgroundResource(R.drawable.govi_setha);
                                            lottery_text.setText("\u0d9c\u0ddc\u0dc0\u0dd2 \u0dc3\u0dd9\u0dad");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            // The draw number is taken from the stored copy of
                                            // drawNo, not from the round_no extra.
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            // A letter that is empty, because the JSON value was
                                            // missing or null, leaves sp_letter blank with its
                                            // border still set.
                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            // From no_5 onward nothing is shown for this lottery,
                                            // so four numbers follow the letter.
                                            no_5.setVisibility(View.GONE);
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            no_6.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                        }

                                        /// Jathika Sampatha
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==4) {
                                            // Lottery 4 layout: the letter and then six numbers,
                                            // no1 to no6, in no_1 to no_6. Letter "C" with 1 to 6
                                            // reads as C 1 2 3 4 5 6; only no_7 and the zodiac
                                            // views are hidden.
                                            lottery_icon.setBackgroundResource(R.drawable.jathika_sampatha);
                                            lottery_text.setText("\u0da2\u0dcf\u0dad\u0dd2\u0d9a \u0dc3\u0db8\u0dca\u0db4\u0dad");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            // As in the other letter-first layouts, the letter
                                            // slot uses special_result_border to set it apart from
                                            // the numbers.
                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            no_5.setText(lotteryResponses.get(i).getNo5());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            // no6 is shown only by the six-number layouts:
                                            // lotteries 4, 5, 35 and 37.
                                            no_6.setText(lotteryResponses.get(i).getNo6());
                                            no_6.setBackgroundResource(R.drawable.result_border);


                                            zodiac.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                        }

                                        /// Mahajana Sampatha
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==5) {
                                            // Lottery 5 uses the same slots as lottery 4, the
                                            // letter followed by no1 to no6; only the icon and the
                                            // escaped title differ.
                                            lottery_icon.setBackgroundResource(R.drawable.mahajana_sampatha);
                                            lottery_text.setText("\u0db8\u0dc4\u0da2\u0db1 \u0dc3\u0db8\u0dca\u0db4\u0dad");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            // Each number goes into the slot one place to its left
                                            // in the name order, no1 into no_1 and so on, with no
                                            // offset.
                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);
                                            no_5.setText(lotteryResponses.get(i).getNo5());
                                            no_5.setBackgroundResource(R.drawable.result_border);
                                            no_6.setText(lotteryResponses.get(i).getNo6());
                                            no_6.setBackgroundResource(R.drawable.result_border);

                                            // The zodiac icon and label were hidden above; here
                                            // the container and the seventh slot go too.
                                            no_7.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                        }

                                        /// Mega power
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==6) {
                                            // Lottery 6 uses the same layout as lottery 1: the
                                            // letter, specialNo, then no1 to no4 in no_2 to no_5,
                                            // with the escaped title.
                                            lottery_icon.setBackgroundResource(R.drawable.mega_power);
                                            lottery_text.setText("\u0db8\u0dd9\u0d9c\u0dcf \u0db4\u0dc0\u0dbb\u0dca");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            // specialNo again precedes the main numbers, bordered
                                            // with nomal_result_border as in lottery 1.
                                            no_1.setText(lotteryResponses.get(i).getSpecialNo());
                                            no_1.setBackgroundResource(R.drawable.nomal_result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo1());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo2());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo3());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            // With six slots filled, sp_letter through no_5, the
                                            // rest of the row is hidden.
                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                        }

                                        /// Neeroga
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==7) {
                                            // Lottery 7 layout: a zodiac sign and five values with
                                            // no letter. no1 to no4 go in sp_letter to no_3 and
                                            // specialNo in no_4. The zodiac container is the one
                                            // part left visible that other branches hide.
                                            lottery_icon.setBackgroundResource(R.drawable.neeroga);
                                            lottery_text.setText("\u0db1\u0dd3\u0dbb\u0ddd\u0d9c\u0dcf");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());


                                            // sign must parse as an integer. Values 1 to 12 each
                                            // pick one drawable and one escaped label, and sign is
                                            // parsed again for each test. An empty sign, from a
                                            // missing or null JSON value, throws
                                            // NumberFormatException into the catch after the date
                                            // is already shown; a number outside 1 to 12 leaves
                                            // the zodiac icon and label unchanged.
                                            if (Integer.parseInt(lotteryResponses.get(i).getSign())==1) {
                                                zodiac_icon.setBackgroundResource(R.drawable.mesha);
                                                zodiac_text.setText("\u0db8\u0dda\u0dc2");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==2){
                                                zodiac_icon.setBackgroundResource(R.drawable.wushaba);
                                                zodiac_text.setText("\u0dc0\u0dd8\u0dc2\u0db7");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==3){
                                                zodiac_icon.setBackgroundResource(R.drawable.gemini);
                                                zodiac_text.setText("\u0db8\u0dd2\u0dae\u0dd4\u0db1");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==4){
                                                zodiac_icon.setBackgroundResource(R.drawable.kataka);
                                                zodiac_text.setText("\u0d9a\u0da7\u0d9a");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==5){
                                                zodiac_icon.setBackgroundResource(R.drawable.lion);
                                                zodiac_text.setText("\u0dc3\u0dd2\u0d82\u0dc4");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==6){
                                                zodiac_icon.setBackgroundResource(R.drawable.virgo);
                                                zodiac_text.setText("\u0d9a\u0db1\u0dca\u200d\u0dba\u0dcf");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==7){
                                                zodiac_icon.setBackgroundResource(R.drawable.thula);
                                                zodiac_text.setText("\u0dad\u0dd4\u0dbd\u0dcf");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==8){
                                                zodiac_icon.setBackgroundResource(R.drawable.scorpion);
                                                zodiac_text.setText("\u0dc0\u0dd8\u0dc1\u0dca\u200d\u0da0\u0dd2\u0d9a");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==9){
                                                zodiac_icon.setBackgroundResource(R.drawable.archer);
                                                zodiac_text.setText("\u0db0\u0db1\u0dd4");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==10){
                                                zodiac_icon.setBackgroundResource(R.drawable.makara);
                                                zodiac_text.setText("\u0db8\u0d9a\u0dbb");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==11){
                                                zodiac_icon.setBackgroundResource(R.drawable.kumba);
                                                zodiac_text.setText("\u0d9a\u0dd4\u0db8\u0dca\u200d\u0db7");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==12){
                                                zodiac_icon.setBackgroundResource(R.drawable.meena);
                                                zodiac_text.setText("\u0db8\u0dd3\u0db1");
                                            }

                                            // No letter is shown for this lottery, so sp_letter
                                            // carries no1 with the plain number border.
                                            sp_letter.setText(lotteryResponses.get(i).getNo1());
                                            sp_letter.setBackgroundResource(R.drawable.result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo2());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo3());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo4());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            // specialNo is placed last here, after the four
                                            // numbers, and keeps nomal_result_border. Numbers 1,
                                            // 2, 3, 4 and specialNo 5 read as 1 2 3 4 5 beside the
                                            // sign.
                                            no_4.setText(lotteryResponses.get(i).getSpecialNo());
                                            no_4.setBackgroundResource(R.drawable.nomal_result_border);

                                            // The zodiac container is not hidden in this branch,
                                            // only the surplus number slots.
                                            no_5.setVisibility(View.GONE);
                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                        }

                                        /// Supiri Wasana
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==11) {
                                            // Lottery 11 layout: specialNo in sp_letter, no1 to
                                            // no4 in no_1 to no_4, then the two space-separated
                                            // parts of letter in no_5 and no_6.
                                            lottery_icon.setBackgroundResource(R.drawable.supiri_wasana);
                                            lottery_text.setText("\u0dc3\u0dd4\u0db4\u0dd2\u0dbb\u0dd2 \u0dc0\u0dcf\u0dc3\u0db1\u0dcf");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");

                                            // letter must hold at least two parts separated by
                                            // single spaces: "A B" gives A and B, while "A B C"
                                            // shows A and B and drops C. A single part throws
                                            // ArrayIndexOutOfBoundsException. This runs after the
                                            // icon and title are set but before the date is shown,
                                            // so on that failure draw_date and draw_no keep their
                                            // earlier text.
                                            String letter_string = lotteryResponses.get(i).getLetter();
                                            String[] letter = letter_string.split(" ");
                                            String letter1 = letter[0];
                                            String letter2 = letter[1];

                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);


                                            // Here specialNo takes the slot that holds the letter
                                            // in most other branches, with the same
                                            // special_result_border.
                                            sp_letter.setText(lotteryResponses.get(i).getSpecialNo());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            // The two letter parts use nomal_result_border, not
                                            // the special border used for letters elsewhere.
                                            no_5.setText(letter1);
                                            no_5.setBackgroundResource(R.drawable.nomal_result_border);

                                            no_6.setText(letter2);
                                            no_6.setBackgroundResource(R.drawable.nomal_result_border);

                                            // Seven slots would be one too many; five numbers and
                                            // two letter parts fill sp_letter to no_6.
                                            no_7.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                        }

                                        /// Vasana Sampatha
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==12) {
                                            // Lottery 12 has two layouts, chosen by how many
                                            // space-separated parts letter splits into.
                                            lottery_icon.setBackgroundResource(R.drawable.vasana_sampatha);
                                            lottery_text.setText("\u0dc0\u0dcf\u0dc3\u0db1\u0dcf \u0dc3\u0db8\u0dca\u0db4\u0dad");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");

                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);
                                            // split(" ") on an empty letter yields one empty part,
                                            // so an empty letter takes the single-part layout with
                                            // a blank sp_letter. Two spaces in a row produce an
                                            // empty middle part, so "X  Z" shows X, an empty no_1
                                            // and Z.
                                            String letter_string = lotteryResponses.get(i).getLetter();
                                            String[] letter = letter_string.split(" ");
                                            String letter1 = letter[0];

                                            // More than one token is read as the three-letter
                                            // form. "X Y Z" puts X, Y and Z in sp_letter, no_1 and
                                            // no_2, no1 to no4 in no_3 to no_6, and specialNo in
                                            // no_7. With two tokens no_2 is left empty.
                                            if (letter.length>1){
                                                String letter2 = letter[1];
                                                String letter3 = letter.length > 2 ? letter[2] : "";

                                                sp_letter.setText(letter1);
                                                sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                                no_1.setText(letter2);
                                                // All three letter slots use special_result_border,
                                                // so the letter parts read as one group before the
                                                // numbers.
                                                no_1.setBackgroundResource(R.drawable.special_result_border);

                                                no_2.setText(letter3);
                                                no_2.setBackgroundResource(R.drawable.special_result_border);

                                                no_3.setText(lotteryResponses.get(i).getNo1());
                                                no_3.setBackgroundResource(R.drawable.result_border);

                                                no_4.setText(lotteryResponses.get(i).getNo2());
                                                no_4.setBackgroundResource(R.drawable.result_border);

                                                no_5.setText(lotteryResponses.get(i).getNo3());
                                                no_5.setBackgroundResource(R.drawable.result_border);

                                                no_6.setText(lotteryResponses.get(i).getNo4());
                                                no_6.setBackgroundResource(R.drawable.result_border);

                                                // This is the only place in the class that writes
                                                // content to no_7 in a layout that keeps it visible.
                                                no_7.setText(lotteryResponses.get(i).getSpecialNo());
                                                no_7.setBackgroundResource(R.drawable.nomal_result_border);

                                                zodiac.setVisibility(View.GONE);
                                            }else {
                                                // A single part: the letter in sp_letter, then no1
                                                // to no4 in no_1 to no_4. Letter "D" with 5, 6, 7, 8
                                                // reads as D 5 6 7 8, with the slots after no_4
                                                // hidden.
                                                sp_letter.setText(letter1);
                                                sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                                no_1.setText(lotteryResponses.get(i).getNo1());
                                                no_1.setBackgroundResource(R.drawable.result_border);

                                                no_2.setText(lotteryResponses.get(i).getNo2());
                                                no_2.setBackgroundResource(R.drawable.result_border);

                                                no_3.setText(lotteryResponses.get(i).getNo3());
                                                no_3.setBackgroundResource(R.drawable.result_border);

                                                no_4.setText(lotteryResponses.get(i).getNo4());
                                                no_4.setBackgroundResource(R.drawable.result_border);

                                                no_5.setVisibility(View.GONE);
                                                no_6.setVisibility(View.GONE);
                                                no_7.setVisibility(View.GONE);

                                                no_5.setText(lotteryResponses.get(i).getNo3());
                                                no_5.setBackgroundResource(R.drawable.result_border);

                                                no_6.setText(lotteryResponses.get(i).getNo4());
                                                no_6.setBackgroundResource(R.drawable.result_border);

                                                no_7.setText(lotteryResponses.get(i).getSpecialNo());
                                                no_7.setBackgroundResource(R.drawable.nomal_result_border);

                                                // The zodiac container goes in both layouts of this
                                                // lottery; its icon and label were hidden before the
                                                // split.
                                                zodiac.setVisibility(View.GONE);
                                            }


                                        }
                                        //// Sewana
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==27) {
                                            // Lottery 27 layout: the letter, then no1 to no4 in
                                            // no_1 to no_4, with no_5 to no_7 and the zodiac views
                                            // hidden. The title is escaped Unicode text.
                                            lottery_icon.setBackgroundResource(R.drawable.sewana);
                                            lottery_text.setText("\u0dc3\u0dd9\u0dc0\u0dab");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            // The whole letter string is shown as is; a letter
                                            // with spaces would appear in one slot.
                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            no_5.setVisibility(View.GONE);
                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                        }

                                        //// Dana Nidanaya
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==29) {
                                            // Lottery 29 uses the letter-plus-four layout: the
                                            // letter in sp_letter and no1 to no4 in no_1 to no_4,
                                            // under its own icon and escaped title.
                                            lottery_icon.setBackgroundResource(R.drawable.dana_nidana);
                                            lottery_text.setText("\u0db0\u0db1 \u0db1\u0dd2\u0db0\u0dcf\u0db1\u0dba");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            // If the letter was missing or null in the JSON, this
                                            // slot shows an empty string with its border.
                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            no_5.setVisibility(View.GONE);
                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                        }

                                        // Galaxy Star
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==14) {
                                            // Lottery 14 layout: no letter; no1 to no4 in
                                            // sp_letter to no_3 and specialNo in no_4, as in
                                            // lottery 7 but with every zodiac view hidden. Numbers
                                            // 3, 6, 9, 12 and specialNo 15 read as 3 6 9 12 15.
                                            lottery_icon.setBackgroundResource(R.drawable.galaxy_star);
                                            lottery_text.setText("Galaxy Star");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            sp_letter.setText(lotteryResponses.get(i).getNo1());
                                            sp_letter.setBackgroundResource(R.drawable.result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo2());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo3());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo4());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            // specialNo takes the fifth visible slot and the
                                            // nomal_result_border style.
                                            no_4.setText(lotteryResponses.get(i).getSpecialNo());
                                            no_4.setBackgroundResource(R.drawable.nomal_result_border);

                                            no_5.setVisibility(View.GONE);
                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                        }

                                        // Jayoda
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==15) {
                                            // Lottery 15 uses the letter-plus-four layout: the
                                            // letter and then no1 to no4, with the title set from
                                            // escaped text.
                                            lottery_icon.setBackgroundResource(R.drawable.jayoda);
                                            lottery_text.setText("\u0da2\u0dba\u0ddd\u0daf\u0dcf");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            // This branch, like most of the letter-first ones,
                                            // shows letter unchanged and does not split it.
                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            no_5.setVisibility(View.GONE);
                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                        }

                                        // Kotipathi Shanida
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==16) {
                                            // Lottery 16 uses the letter-plus-four layout as well,
                                            // under its own icon and escaped title.
                                            lottery_icon.setBackgroundResource(R.drawable.kotipathi_shanida);
                                            lottery_text.setText("\u0d9a\u0dd9\u0dcf\u0dca\u0da7\u0dd2\u0db4\u0dad\u0dd2 \u0dc1\u0db1\u0dd2\u0daf\u0dcf");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            // The letter comes first and no specialNo is shown for
                                            // this lottery.
                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            no_5.setVisibility(View.GONE);
                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                        }

                                        // Lagna Wasana
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==17) {
                                            // Lottery 17 layout: a zodiac sign and four numbers.
                                            // no1 to no4 go in sp_letter to no_3, and no_4 onward
                                            // is hidden, so neither the letter nor specialNo is
                                            // shown.
                                            lottery_icon.setBackgroundResource(R.drawable.lagna_wasana);
                                            lottery_text.setText("\u0dbd\u0d9c\u0dca\u0db1 \u0dc0\u0dcf\u0dc3\u0db1\u0dcf");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            // The sign table is the same as in lottery 7: 1 to 12
                                            // each map to one drawable and one escaped label. A
                                            // non-numeric or empty sign throws into the catch
                                            // before any number slot is filled, leaving the number
                                            // row as it was.
                                            if (Integer.parseInt(lotteryResponses.get(i).getSign())==1) {
                                                zodiac_icon.setBackgroundResource(R.drawable.mesha);
                                                zodiac_text.setText("\u0db8\u0dda\u0dc2");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==2){
                                                zodiac_icon.setBackgroundResource(R.drawable.wushaba);
                                                zodiac_text.setText("\u0dc0\u0dd8\u0dc2\u0db7");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==3){
                                                zodiac_icon.setBackgroundResource(R.drawable.gemini);
                                                zodiac_text.setText("\u0db8\u0dd2\u0dae\u0dd4\u0db1");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==4){
                                                zodiac_icon.setBackgroundResource(R.drawable.kataka);
                                                zodiac_text.setText("\u0d9a\u0da7\u0d9a");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==5){
                                                zodiac_icon.setBackgroundResource(R.drawable.lion);
                                                zodiac_text.setText("\u0dc3\u0dd2\u0d82\u0dc4");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==6){
                                                zodiac_icon.setBackgroundResource(R.drawable.virgo);
                                                zodiac_text.setText("\u0d9a\u0db1\u0dca\u200d\u0dba\u0dcf");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==7){
                                                zodiac_icon.setBackgroundResource(R.drawable.thula);
                                                zodiac_text.setText("\u0dad\u0dd4\u0dbd\u0dcf");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==8){
                                                zodiac_icon.setBackgroundResource(R.drawable.scorpion);
                                                zodiac_text.setText("\u0dc0\u0dd8\u0dc1\u0dca\u200d\u0da0\u0dd2\u0d9a");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==9){
                                                zodiac_icon.setBackgroundResource(R.drawable.archer);
                                                zodiac_text.setText("\u0db0\u0db1\u0dd4");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==10){
                                                zodiac_icon.setBackgroundResource(R.drawable.makara);
                                                zodiac_text.setText("\u0db8\u0d9a\u0dbb");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==11){
                                                zodiac_icon.setBackgroundResource(R.drawable.kumba);
                                                zodiac_text.setText("\u0d9a\u0dd4\u0db8\u0dca\u200d\u0db7");
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==12){
                                                zodiac_icon.setBackgroundResource(R.drawable.meena);
                                                zodiac_text.setText("\u0db8\u0dd3\u0db1");
                                            }

                                            // With no letter slot, no1 takes sp_letter and the
                                            // plain border.
                                            sp_letter.setText(lotteryResponses.get(i).getNo1());
                                            sp_letter.setBackgroundResource(R.drawable.result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo2());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo3());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo4());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            // Only four values are shown, so from no_4 on every
                                            // slot is hidden, while the zodiac container stays
                                            // visible.
                                            no_4.setVisibility(View.GONE);
                                            no_5.setVisibility(View.GONE);
                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);

                                            no_4.setText(lotteryResponses.get(i).getNo3());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            no_6.setVisibility(View.GONE);
                                        }

                                        // Niyatha Jaya
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==19) {
                                            // Lottery 19 uses the letter-plus-four layout: the
                                            // letter in sp_letter and no1 to no4 in no_1 to no_4.
                                            lottery_icon.setBackgroundResource(R.drawable.niyatha_jaya);
                                            lottery_text.setText("\u0db1\u0dd2\u0dba\u0dad \u0da2\u0dba");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            // The letter is shown whole, with
                                            // special_result_border.
                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            no_5.setVisibility(View.GONE);
                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            no_6.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                        }

                                        // Shanida Wasana
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==22) {
                                            // Lottery 22 uses the letter-plus-four layout too,
                                            // under its own icon and escaped title.
                                            lottery_icon.setBackgroundResource(R.drawable.shanida_wasana);
                                            lottery_text.setText("\u0dc1\u0db1\u0dd2\u0daf\u0dcf \u0dc0\u0dcf\u0dc3\u0db1\u0dcf");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            // No specialNo or sign is shown for this lottery; only
                                            // the letter and four numbers.
                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            no_5.setVisibility(View.GONE);
                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            no_6.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                        }

                                        // Super Ball
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==23) {
                                            // Lottery 23 uses the letter-plus-four layout with a
                                            // plain English title.
                                            lottery_icon.setBackgroundResource(R.drawable.super_ball);
                                            lottery_text.setText("Super Ball");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            // The letter is written before the numbers, with the
                                            // special border that marks it.
                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            no_5.setVisibility(View.GONE);
                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            no_6.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                        }

                                        // DasalakshaPathi CarPlus
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==25) {
                                            // Lottery 25 layout: no1 to no3 in sp_letter to no_2,
                                            // the letter in no_3, and a day drawable set as no_4's
                                            // background, chosen by sign. The title mixes escaped
                                            // text with a Latin suffix.
                                            lottery_icon.setBackgroundResource(R.drawable.dasalakshapathi_car_plus);
                                            lottery_text.setText("\u0daf\u0dc3 \u0dbd\u0d9a\u0dca\u0dc2\u0db4\u0dad\u0dd2 CAR PLUS");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            // Here sign is read as a code from 25 to 31, each
                                            // choosing one day drawable for no_4, and no text is
                                            // set on no_4 in this branch. A code outside that
                                            // range leaves no_4's background unchanged; a
                                            // non-numeric or empty sign throws into the catch
                                            // after the title and date are set, before the number
                                            // slots are filled.
                                            if (Integer.parseInt(lotteryResponses.get(i).getSign())==25) {
                                                no_4.setBackgroundResource(R.drawable.sunday);
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==26){
                                                no_4.setBackgroundResource(R.drawable.monday);
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==27){
                                                no_4.setBackgroundResource(R.drawable.tuesday);
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==28){
                                                no_4.setBackgroundResource(R.drawable.wedsday);
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==29){
                                                no_4.setBackgroundResource(R.drawable.thursday);
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==30){
                                                no_4.setBackgroundResource(R.drawable.friday);
                                            }else if (Integer.parseInt(lotteryResponses.get(i).getSign())==31){
                                                no_4.setBackgroundResource(R.drawable.saturday);
                                            }

                                            // The zodiac views are hidden; the day is shown only
                                            // through no_4's background.
                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);


                                            // Three numbers lead; no4 is not placed in any visible
                                            // slot in this layout.
                                            sp_letter.setText(lotteryResponses.get(i).getNo1());
                                            sp_letter.setBackgroundResource(R.drawable.result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo2());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo3());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            // The letter comes after three numbers here, still
                                            // bordered with special_result_border. Numbers 1, 2, 3
                                            // and letter "E" read as 1 2 3 E before the day slot.
                                            no_3.setText(lotteryResponses.get(i).getLetter());
                                            no_3.setBackgroundResource(R.drawable.special_result_border);

                                            no_5.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);

                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);


                                            // no_4 stays visible to show the day drawable; the
                                            // slots after it are hidden.
                                            no_6.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                        }

                                        // Development Fortune
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==26) {
                                            // Lottery 26 uses the lottery 1 layout: the letter,
                                            // specialNo, then no1 to no4 in no_2 to no_5.
                                            lottery_icon.setBackgroundResource(R.drawable.development_fortune);
                                            lottery_text.setText("\u0dc3\u0d82\u0dc0\u0dbb\u0dca\u0db0\u0db1 \u0dc0\u0dcf\u0dc3\u0db1\u0dcf");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            // specialNo directly follows the letter and uses
                                            // nomal_result_border, as in lotteries 1 and 6.
                                            no_1.setText(lotteryResponses.get(i).getSpecialNo());
                                            no_1.setBackgroundResource(R.drawable.nomal_result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo1());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo2());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo3());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            // Six slots from sp_letter to no_5 are filled; the
                                            // rest of the row is hidden.
                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                        }

                                        // Ada Kotipathi
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==28) {
                                            // Lottery 28 uses the letter-plus-four layout: the
                                            // letter and no1 to no4, with its own icon and escaped
                                            // title.
                                            lottery_icon.setBackgroundResource(R.drawable.ada_kotipathi);
                                            lottery_text.setText("\u0d85\u0daf \u0d9a\u0dd9\u0dcf\u0dca\u0da7\u0dd2\u0db4\u0dad\u0dd2");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            // The letter is shown as a single string in sp_letter.
                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            no_5.setVisibility(View.GONE);
                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            no_6.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                        }

                                        // Supiri Dana Sampatha
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==37) {
                                            // Lottery 37 uses the six-number layout of lottery 4:
                                            // the letter, then no1 to no6 in no_1 to no_6.
                                            lottery_icon.setBackgroundResource(R.drawable.supiri_dhana_sampatha);
                                            lottery_text.setText("\u0dc3\u0dd4\u0db4\u0dd2\u0dbb\u0dd2 \u0db0\u0db1 \u0dc3\u0db8\u0dca\u0db4\u0dad");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            // no5 and no6 are filled only in the six-number
                                            // branches; elsewhere these slots are hidden or carry
                                            // other values.
                                            no_5.setText(lotteryResponses.get(i).getNo5());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            no_6.setText(lotteryResponses.get(i).getNo6());
                                            no_6.setBackgroundResource(R.drawable.result_border);

                                            no_7.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                        }

                                        // Ada Sampatha
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==36) {
                                            // Lottery 36 uses the letter-plus-four layout: the
                                            // letter and no1 to no4, under its own icon and
                                            // escaped title.
                                            lottery_icon.setBackgroundResource(R.drawable.ada_sampatha);
                                            lottery_text.setText("\u0d85\u0daf \u0dc3\u0db8\u0dca\u0db4\u0dad");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            // No specialNo is shown for this lottery, only the
                                            // letter and four numbers.
                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            no_5.setVisibility(View.GONE);
                                            no_5.setText(lotteryResponses.get(i).getNo4());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            no_6.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                            no_6.setVisibility(View.GONE);
                                            no_7.setVisibility(View.GONE);
                                        }

                                        // Lucky Seven
                                        else if (Integer.parseInt(getIntent().getStringExtra("lottery_id"))==35) {
                                            // Lottery 35 uses the six-number layout: the letter
                                            // followed by no1 to no6. Letter "F" with 10 to 15
                                            // reads as F 10 11 12 13 14 15.
                                            lottery_icon.setBackgroundResource(R.drawable.lucky_seven);
                                            lottery_text.setText("\u0dbd\u0d9a\u0dd3 7");

                                            String oldString = lotteryResponses.get(i).getDrawDate();
                                            String[] date = oldString.split("-");
                                            String year = date[2];
                                            String month = date[1].replaceFirst("^0*", "");
                                            String day = date[0];
                                            draw_date.setText(day + " / " + month + " / " + year);
                                            draw_no.setText(lotteryResponses.get(i).getDrawNo());

                                            zodiac_icon.setVisibility(View.GONE);
                                            zodiac_text.setVisibility(View.GONE);

                                            sp_letter.setText(lotteryResponses.get(i).getLetter());
                                            sp_letter.setBackgroundResource(R.drawable.special_result_border);

                                            no_1.setText(lotteryResponses.get(i).getNo1());
                                            no_1.setBackgroundResource(R.drawable.result_border);

                                            no_2.setText(lotteryResponses.get(i).getNo2());
                                            no_2.setBackgroundResource(R.drawable.result_border);

                                            no_3.setText(lotteryResponses.get(i).getNo3());
                                            no_3.setBackgroundResource(R.drawable.result_border);

                                            no_4.setText(lotteryResponses.get(i).getNo4());
                                            no_4.setBackgroundResource(R.drawable.result_border);

                                            // Slots no_5 and no_6 hold the fifth and sixth
                                            // numbers; only no_7 and the zodiac container are
                                            // hidden.
                                            no_5.setText(lotteryResponses.get(i).getNo5());
                                            no_5.setBackgroundResource(R.drawable.result_border);

                                            no_6.setText(lotteryResponses.get(i).getNo6());
                                            no_6.setBackgroundResource(R.drawable.result_border);

                                            no_7.setVisibility(View.GONE);
                                            zodiac.setVisibility(View.GONE);
                                        }

                                    }

                            }
                        } catch (JSONException | NumberFormatException | ArrayIndexOutOfBoundsException e) {
                            // A short draw date or a sign that is not a number ends the parsing
                            // here too, and the screen keeps what it shows.
                            e.printStackTrace();
                            // Another dismiss follows the catch; Dialog.dismiss has no effect once
                            // the dialog is no longer showing.
                            progressDialog.dismiss();
                        }
                        // This line runs after normal completion and after a caught exception,
                        // so the dialog closes on both paths.
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {
            // Volley calls this instead of onResponse when the request fails, including when no
            // reply arrives within the 60-second limit set below, because no retries are allowed.
            @Override
            public void onErrorResponse(VolleyError error) {
                // The shared queue keeps running, so later requests of every screen still go out.
                Log.e("Volley", error.toString());
                // The dialog is dismissed before the error is classified, so it closes whatever
                // the error type; no message is shown on screen, and the views keep their layout
                // content.
                progressDialog.dismiss();

                // Order matters: in Volley NoConnectionError is a subclass of NetworkError, so it
                // must be tested before the NetworkError branch, and here it shares the
                // TimeoutError label. An error type not listed prints nothing beyond the log line
                // above.
                if ((error instanceof TimeoutError) || (error instanceof NoConnectionError)) {
                    System.out.println("Request Type: TimeoutError");
                } else if (error instanceof AuthFailureError) {
                    System.out.println("Request Type: AuthFailureError");
                } else if (error instanceof ServerError) {
                    System.out.println("Request Type: ServerError");
                } else if (error instanceof NetworkError) {
                    System.out.println("Request Type: NetworkError");
                } else if (error instanceof ParseError) {
                    System.out.println("Request Type: ParseError");
                }
            }
        });

        // 60000 ms timeout, zero retries and a backoff multiplier of 1 make a single attempt that
        // fails after one minute without a reply; with no retries the multiplier never takes
        // effect.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000,
                0, 1f));
        // The request goes onto the app-wide queue held by AppController; one of the two listeners
        // above runs when it completes.
        AppController.getInstance().addToRequestQueue(stringRequest);

        // Runs right after the request is queued, not after the reply, so the cache directory is
        // emptied while the request may still be in progress.
        deleteCache(this);

    }

    /**
     * Deletes the app's cache directory and everything under it. Any exception thrown during the
     * walk is printed and ignored, and the boolean result of deleteDir is dropped, so the caller
     * never learns whether the delete succeeded.
     */
    private static void deleteCache(Context context) {
        try {
            // getCacheDir returns this app's private cache directory; since deleteDir removes the
            // directory itself once it is empty, a later getCacheDir call creates it again.
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recursive depth-first delete: children go first because File.delete fails on a non-empty
     * directory. It returns false at the first child that cannot be deleted and stops there,
     * leaving that child's later siblings and the parent in place. A null path, or one that is
     * neither a directory nor a file, yields false.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            // list() returns null when the directory cannot be read; the loop would then throw a
            // NullPointerException, which reaches the catch in deleteCache.
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
            // Reached only after every child was deleted, so the directory is empty when it is
            // removed.
            return dir.delete();
        } else if(dir!= null && dir.isFile()) {
            // A plain file is removed directly; its result is passed up so a failure stops the
            // parent's loop.
            return dir.delete();
        } else {
            return false;
        }
    }


    /**
     * Initializes the Audience Network SDK before the first AdView is created, then builds a
     * banner 50 dp high whose placement id comes from the fb_banner_ad_id string resource.
     */
    private void initAds() {
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, this.getString(R.string.fb_banner_ad_id), AdSize.BANNER_HEIGHT_50);
        // The layout must contain a LinearLayout with the id adsBar; if it is missing,
        // findViewById returns null and addView throws.
        LinearLayout adContainer = findViewById(R.id.adsBar);
        adContainer.addView(adView);
        // The view is attached before loadAd, so the banner appears in place once an ad arrives;
        // no ad listener is set, so a failed load goes unnoticed here.
        adView.loadAd();
    }

    /**
     * Releases the banner before the activity is torn down; the null check covers a destroy that
     * happens before initAds has run, for example when onCreate threw earlier.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}

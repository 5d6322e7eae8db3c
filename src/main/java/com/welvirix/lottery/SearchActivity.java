/*
 * Lets the user pick a lottery by name, plus an optional draw date and draw number, then fetches
 * matching results from a web service and shows each one in a popup. Typing in the search box
 * filters LotteryProf.getLotteryList() into a list. Picking an entry stores its id in lottery_id,
 * and the date picker fills draw_dates. The search button passes both, with the draw-number text,
 * to searchData. searchData checks the inputs, sends a Volley GET through AppController's queue,
 * turns the JSON "results" array into LotteryResponse objects and calls open_Popup_window for each
 * one.
 */
package com.welvirix.lottery;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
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
import com.welvirix.lottery.adapter.SearchRecycleAdapter;
import com.welvirix.lottery.response.LotteryResponse;
import com.welvirix.lottery.utils.AdapterViews;
import com.welvirix.lottery.utils.AppController;
import com.welvirix.lottery.utils.LotteryProf;

import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity {
    EditText draw_no, draw_date;
    Button search;
    /**
     * Grows by one entry for every parsed result across all searches; nothing in this class
     * removes entries.
     */
    List<LotteryResponse> lotteryResponses;
    ArrayList<String> lottery_list;
    private ListView listView;
    private FrameLayout searchResult;
    private SearchView searchView;
    private SearchRecycleAdapter adapter;
    private RelativeLayout relativeLayout;
    /**
     * Both flags are passed unchanged into open_Popup_window for each result.
     */
    Boolean isNational = true;
    Boolean isDevelopment = false;
    /**
     * Stays null until a date is picked; searchData treats null as no date given.
     */
    String draw_dates=null;
    /**
     * Zero means no lottery has been picked yet; searchData refuses any id of zero or below with a
     * dialog.
     */
    int lottery_id=0;
    private Context context;
    /**
     * Base search address; searchData appends lottery_id, draw_date and draw_no as extra query
     * parameters.
     */
    public String url ="https://lottery-results.example/appsadmin/lottery/web/index.php?r=result%2Fsearch";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        relativeLayout = findViewById(R.id.lottery_result);
        context = this;
        Toolbar toolbar = findViewById(R.id.search_bar);
        setSupportActionBar(toolbar);
        // The title goes through Html.fromHtml so the font tag renders it in white.
        Objects.requireNonNull(getSupportActionBar()).setTitle(Html.fromHtml("<font color='#ffffff'>Lottery Results</font>"));
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        search=findViewById(R.id.search);
        lottery_list=new ArrayList<>();
        lotteryResponses=new ArrayList<>();
        draw_no=findViewById(R.id.draw_no);
        draw_date=findViewById(R.id.draw_date);

        searchView = findViewById(R.id.searchLotteries);
        searchResult = findViewById(R.id.lotteries_names);
        listView = findViewById(R.id.lottery_list);

        // The hint shows today's date as yyyy/MM/dd followed by " (optional)". This is only a
        // hint, so draw_dates stays null unless the picker is used.
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        LocalDateTime now = LocalDateTime.now();
        draw_date.setHint(dtf.format(now)+" (optional)");
        draw_no.setHint("xxxx (optional)");


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Hides the suggestion list on submit; returning false lets the SearchView apply
                // its default submit handling.
                searchResult.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // An empty query hides the list instead of showing every lottery.
                if(!s.equals("")) {
                    // The Singlish name and the query are lowercased before matching; the Sinhala
                    // name is matched against the query as typed.
                    List<LotteryProf> filterItem = LotteryProf.getLotteryList()
                            .stream()
                            .filter(filter -> filter.getNameInSinGlish().toLowerCase().contains(s.toLowerCase()) ||filter.getNameInSinhala().contains(s) )
                            .collect(Collectors.toList());

                    // A new adapter is built on each text change. Its click callback stores the
                    // picked id and sets the query to the Sinhala name with submit true, which
                    // ends in onQueryTextSubmit and hides the list. lottery_id keeps the last
                    // picked id until another entry is picked.
                    adapter = new SearchRecycleAdapter(filterItem, context, filteredItem ->{
                        lottery_id = filteredItem.getId();
                        searchView.setQuery(filteredItem.getNameInSinhala(),true);
                    });
                    listView.setAdapter(adapter);
                    searchResult.setVisibility(View.VISIBLE);
                }else{
                    searchResult.setVisibility(View.GONE);
                }
                return false;
            }
        });

        draw_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on the current year, month and day.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR); // current year
                int mMonth = c.get(Calendar.MONTH); // current month
                int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(SearchActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // set day of month , month and year value in the edit text
                        draw_date.setText(year + " / "  + (monthOfYear + 1) + " / " + dayOfMonth );
                        // monthOfYear is zero-based, hence the +1. Picking the ninth day of the
                        // first month gives text "Y / 1 / 9" and draw_dates "Y-1-9", with no zero
                        // padding in either.
                        draw_dates=year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // draw_dates may still be null here, and the draw number is passed as raw text,
                // possibly empty.
                searchData(lottery_id,draw_dates,draw_no.getText().toString());
                System.err.println(">>>>>>>>>>>>>>> Lottery ID : " +lottery_id+" >>>>>>>>>>>>>>>> Development : "+isDevelopment);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up starts MainActivity and finishes this screen, and the item is still passed to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, then MainActivity is started and this activity finished,
        // so Back always lands on MainActivity.
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Checks run in order: a missing lottery shows one dialog, and missing both date and number
     * shows another. Only when a lottery is set and at least one of date or number is given does a
     * request go out. The same builder d is reused later by the response listener for its
     * empty-result dialog.
     */
    private void searchData(final int lottery_id, final String draw_date, final String draw_nos) {
        final AlertDialog.Builder d = new AlertDialog.Builder(this);
        d.setTitle(R.string.app_name);
        d.setIcon(R.mipmap.ic_logo_2);
        Log.v("ffffffffffffffffffffffffffffff",(draw_nos==null)+"");
        // lottery_id is 0 until an entry is picked from the suggestion list.
        if(lottery_id <=0){
            d.setMessage("ලොතරැයි පත තෝරා නැත...");
            d.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                }
            });
            AlertDialog alert = d.create();
            alert.show();
        }
        else if(draw_date==null && draw_nos.equals("")){
            d.setMessage("\u0daf\u0dd2\u0db1\u0dd4\u0db8\u0dca \u0dc0\u0dcf\u0dbb\u0dba \u0dc4\u0ddd \u0daf\u0dd2\u0db1\u0dba \u0dba\u0db1 \u0daf\u0dd9\u0d9a\u0dd9\u0db1\u0dca \u0d91\u0d9a\u0dca \u0dad\u0dda\u0dbb\u0dd2\u0dba \u0dba\u0dd4\u0dad\u0dd4\u0dba\u0dd2 . ");
            d.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                }
            });
            AlertDialog alert = d.create();
            alert.show();
        }
        else {
            final ProgressDialog pDialog = new ProgressDialog(SearchActivity.this);
            pDialog.setMessage("Loading...");
            pDialog.show();
            // Only the draw number is URL-encoded. A null draw_date is concatenated as the text
            // "null", so a search by number alone sends draw_date=null.
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url+"&lottery_id="+lottery_id+"&draw_date="+draw_date+"&draw_no="+Uri.encode(draw_nos), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {

                    try {
                        //converting response to json object
                        JSONObject obj = new JSONObject(response);
                        // A missing "results" key throws JSONException, which the catch below
                        // handles by dismissing the progress dialog.
                        JSONArray array = obj.getJSONArray("results");
                        if (array.length() > 0) {
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject json = array.getJSONObject(i);
                                LotteryResponse result = new LotteryResponse();
                                // isNull is true for both an absent key and a JSON null, and
                                // either becomes "". Otherwise optString turns the value, numbers
                                // included, into its string form.
                                result.setResId((json.isNull("resId") ? "" : json.optString("resId")));
                                result.setDrawNo((json.isNull("drawNo") ? "" : json.optString("drawNo")));
                                result.setDrawDate((json.isNull("drawDate") ? "" : json.optString("drawDate")));
                                result.setNo1((json.isNull("no1") ? "" : json.optString("no1")));
                                result.setNo2((json.isNull("no2") ? "" : json.optString("no2")));
                                result.setNo3((json.isNull("no3") ? "" : json.optString("no3")));
                                result.setNo4((json.isNull("no4") ? "" : json.optString("no4")));
                                result.setNo5((json.isNull("no5") ? "" : json.optString("no5")));
                                result.setNo6((json.isNull("no6") ? "" : json.optString("no6")));
                                result.setSpecialNo((json.isNull("specialNo") ? "" : json.optString("specialNo")));
                                result.setLetter((json.isNull("letter") ? "" : json.optString("letter")));
                                result.setSign((json.isNull("sign") ? "" : json.optString("sign")));
                                result.setSpdraw((json.isNull("spdraw") ? "" : json.optString("spdraw")));
                                result.setLotteryId((json.isNull("lotteryId") ? "" : json.optString("lotteryId")));
                                // A second LotteryResponse is built from the getters of the first,
                                // and this copy is the one stored and shown.
                                LotteryResponse prof = new LotteryResponse(
                                        result.getResId(),
                                        result.getDrawNo(),
                                        result.getDrawDate(),
                                        result.getNo1(),
                                        result.getNo2(),
                                        result.getNo3(),
                                        result.getNo4(),
                                        result.getNo5(),
                                        result.getNo6(),
                                        result.getSpecialNo(),
                                        result.getLetter(),
                                        result.getSign(),
                                        result.getSpdraw(),
                                        result.getLotteryId()
                                );
                                lotteryResponses.add(prof);
                                // One popup is opened for every result.
                                open_Popup_window(Integer.parseInt(prof.getLotteryId()), prof, isNational, isDevelopment);

                            }
                        } else {
                            // Shown only when the server returns an empty results array.
                            d.setMessage("\u0daf\u0dd2\u0db1\u0dd4\u0db8\u0dca \u0d87\u0daf\u0dd2\u0db8\u0dca \u0dc0\u0dcf\u0dbb\u0dba\u0dd9\u0dca \u0dc4\u0dd9\u0dcf\u0dca \u0daf\u0dd2\u0db1\u0dba\u0dd9\u0dca \u0dba\u0db8\u0dca\u0d9a\u0dd2\u0dc3\u0dd2 \u0dc0\u0dd0\u0dbb\u0dd0\u0daf\u0dca\u0daf\u0d9a\u0dca \u0dc3\u0dd2\u0daf\u0dd4 \u0dc0\u0dd3 \u0d87\u0dad. \u0d9a\u0dbb\u0dd4\u0dab\u0dcf\u0d9a\u0dbb \u0db1\u0dd2\u0dc0\u0dd0\u0dbb\u0daf\u0dd2 \u0daf\u0dad\u0dca\u0dad \u0d87\u0dad\u0dd4\u0dbd\u0dad\u0dca \u0d9a\u0dbb\u0db1\u0dca\u0db1 !");
                            d.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int which) {
                                }
                            });
                            AlertDialog alert = d.create();
                            alert.show();
                        }
                    } catch (JSONException | NumberFormatException | ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                        pDialog.dismiss();
                    }

                    // Reached on both the success and the caught-exception paths, so the progress
                    // dialog is closed either way.
                    pDialog.dismiss();
                }
            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // The shared queue keeps running, so later requests of every screen still go out.
                    Log.e("Volley", error.toString());
                    pDialog.dismiss();
                    // NoConnectionError is tested here together with TimeoutError, so it is
                    // reported as a timeout and never reaches the NetworkError branch below. No
                    // branch shows anything to the user; only the progress dialog is dismissed.
                    if (error instanceof TimeoutError || error instanceof NoConnectionError) {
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
            // 60000 ms timeout with zero retries, so the 1.0 backoff multiplier is never applied.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
            AppController.getInstance().addToRequestQueue(stringRequest);
            // Runs right after the request is queued, not after the response arrives.
            deleteCache(this);
        }
    }

    /**
     * Any exception from the recursive delete is printed and swallowed, so a failed cache delete
     * never stops the search.
     */
    private static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first: children go before their parent, because File.delete only removes empty
     * directories. The first child that fails makes the whole call return false and leaves the
     * rest in place. For a dir holding file a and subdirectory b with file c, the order is a (if
     * listed first), c, b, then dir itself. A null dir, or a path that is neither file nor
     * directory, returns false.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String aChildren : children) {
                boolean success = deleteDir(new File(dir, aChildren));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Builds one popup filled by AdapterViews.setView from the given result and shows it centered
     * horizontally at the top of relativeLayout. Several results give several popups at the same
     * spot.
     */
    private void open_Popup_window(int l_id, LotteryResponse result, Boolean isNational, Boolean isDevelopment) {
        Log.v("Id....", result.getLotteryId() + " " + l_id);
        System.err.println(">>>>>>>>>>>>>>> Lottery ID : " + l_id + " >>>>>>>>>>>>>>>> Development : " + isDevelopment);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = null;
        if (inflater != null) {
            customView = inflater.inflate(R.layout.lottery_result, null);
        }
        // If the inflater is null, customView stays null and the popup has no content.
        // Each popup is its own, so the dismiss and the deferred show below reach this one.
        PopupWindow popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any ACTION_DOWN that reaches the popup, inside or outside its content, dismisses
                // it; returning true consumes that touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    popupWindow.dismiss();
                    return true;
                }
                return false;
            }
        });
        popupWindow.setElevation(5.0f);
        AdapterViews.setView(customView, result);

        // Showing is posted to the result view's message queue, so showAtLocation runs after the
        // current callback returns rather than during response parsing.
        findViewById(R.id.lottery_result).post(new Runnable() {
            public void run() {
                popupWindow.showAtLocation(relativeLayout, Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }
}

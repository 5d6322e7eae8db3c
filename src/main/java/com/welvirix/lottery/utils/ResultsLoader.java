package com.welvirix.lottery.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.welvirix.lottery.R;
import com.welvirix.lottery.response.LotteryResponse;

import java.util.function.Predicate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads and lists results for the home and previous-results screens: one GET through the shared
 * queue, then one lottery_result row, filled by AdapterViews.setView, per result kept.
 */
public class ResultsLoader {

    /**
     * Lists the results of url's "results" array that keep accepts, in the server's order, under a
     * "Loading..." dialog. When none is listed and none is not null, none is shown.
     */
    public static void load(Activity activity, String url, Predicate<LotteryResponse> keep, LinearLayout list, View none) {
        final ProgressDialog pDialog = new ProgressDialog(activity);
        pDialog.setMessage("Loading...");
        pDialog.show();
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, response -> {
            try {
                JSONArray array = new JSONObject(response).getJSONArray("results");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.getJSONObject(i);
                    LotteryResponse result = new LotteryResponse(text(json, "resId"), text(json, "drawNo"),
                            text(json, "drawDate"), text(json, "no1"), text(json, "no2"), text(json, "no3"),
                            text(json, "no4"), text(json, "no5"), text(json, "no6"), text(json, "specialNo"),
                            text(json, "letter"), text(json, "sign"), text(json, "spdraw"), text(json, "lotteryId"));
                    if (keep.test(result)) {
                        // A fresh row for every result, so no row keeps what another one showed.
                        View row = LayoutInflater.from(activity).inflate(R.layout.lottery_result, list, false);
                        AdapterViews.setView(row, result);
                        list.addView(row);
                    }
                }
            } catch (JSONException | NumberFormatException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            }
            if (none != null && list.getChildCount() == 0) {
                none.setVisibility(View.VISIBLE);
            }
            pDialog.dismiss();
        }, error -> {
            Log.e("Volley", error.toString());
            pDialog.dismiss();
        });
        // One attempt that waits up to 60 seconds, as on the other screens.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    /**
     * A missing key or an explicit JSON null reads as "", like the other screens read them.
     */
    private static String text(JSONObject json, String key) {
        return json.isNull(key) ? "" : json.optString(key);
    }
}

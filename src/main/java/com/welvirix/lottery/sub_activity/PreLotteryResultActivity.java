package com.welvirix.lottery.sub_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvirix.lottery.MainActivity;
import com.welvirix.lottery.R;
import com.welvirix.lottery.utils.ResultsLoader;

import java.util.Objects;

/**
 * Previous results of one lottery: the draws before the "round_no" extra of the lottery in the
 * "lottery_id" extra, as the search returns them, one row each.
 */
public class PreLotteryResultActivity extends AppCompatActivity {
    /**
     * The search that SearchActivity uses, here asked with no date and no draw number.
     */
    public String url = "https://lottery-results.example/appsadmin/lottery/web/index.php?r=result%2Fsearch";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_lottery_result);
        Toolbar toolbar = findViewById(R.id.search_bar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(Html.fromHtml("<font color='#ffffff'>Previous Results</font>"));
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        int round_no = Integer.parseInt(getIntent().getStringExtra("round_no"));
        // As SearchActivity sends them, an unpicked date is the text "null" and no draw number is
        // empty.
        ResultsLoader.load(this, url + "&lottery_id=" + getIntent().getStringExtra("lottery_id") + "&draw_date=null&draw_no=",
                result -> Integer.parseInt(result.getDrawNo()) < round_no,
                findViewById(R.id.results), findViewById(R.id.no_pre_result));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}

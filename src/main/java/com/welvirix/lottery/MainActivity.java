package com.welvirix.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvirix.lottery.utils.ResultsLoader;

import java.util.Objects;

/**
 * Home screen: the latest result of each lottery, one row each, and a button to the search
 * screen. A tapped row opens that lottery's previous results.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * The latest-results feed, the one LotteryResultActivity reads.
     */
    public String url = "https://lottery-results.example/appsadmin/lottery/web/index.php?r=result%2Flatest&fbclid=FBCLID_PLACEHOLDER";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.search_bar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(Html.fromHtml("<font color='#ffffff'>Lottery Results</font>"));

        // Like the other screens, this one closes as it opens the next; search's up and back
        // start it again.
        findViewById(R.id.search).setOnClickListener(v -> {
            startActivity(new Intent(this, SearchActivity.class));
            finish();
        });

        ResultsLoader.load(this, url, result -> true, findViewById(R.id.results), null);
    }
}

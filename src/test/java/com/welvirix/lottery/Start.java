package com.welvirix.lottery;

import static com.welvirix.lottery.ServerCase.idleUntil;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.ResultsServer;

/**
 * The README's start, not a test: starts the results server stand-in at the property results.url,
 * opens the launcher, MainActivity, under Robolectric with its url pointed there, and prints
 * what the home screen shows, a line a result. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void showHomeScreen() throws Exception {
        String url = System.getProperty("results.url", "http://127.0.0.1:8731/appsadmin/lottery/web/index.php");
        HttpServer server = ResultsServer.start(ResultsServer.DATA, URI.create(url).getPort());
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
            controller.get().url = url + "?r=result%2Flatest&fbclid=start";
            LinearLayout results = controller.setup().get().findViewById(R.id.results);
            idleUntil(() -> results.getChildCount() > 0);
            for (int i = 0; i < results.getChildCount(); i++) {
                StringBuilder line = new StringBuilder();
                print(results.getChildAt(i), line);
                System.out.println(line.toString().trim());
            }
        } finally {
            server.stop(0);
        }
    }

    /** Adds the texts of the shown TextViews under view, in layout order. */
    private static void print(View view, StringBuilder line) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            line.append(((TextView) view).getText()).append("  ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), line);
            }
        }
    }
}

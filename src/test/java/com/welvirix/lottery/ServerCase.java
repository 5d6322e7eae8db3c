package com.welvirix.lottery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;

import server.ResultsServer;

/**
 * Runs the results server stand-in on this machine around each test, and waits for the app's
 * answers from it.
 */
public abstract class ServerCase {
    protected HttpServer server;
    /** The stand-in's index.php, to which the screens add their query. */
    protected String base;

    @Before
    public void startServer() throws IOException {
        startServer(ResultsServer.DATA);
    }

    private void startServer(Path data) throws IOException {
        server = ResultsServer.start(data, 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/appsadmin/lottery/web/index.php";
    }

    /** Serves just these draws, each a line in results.csv's fields, on a new port and base. */
    protected void serve(String... draws) throws IOException {
        List<String> lines = new ArrayList<>(List.of("resId,drawNo,drawDate,no1,no2,no3,no4,no5,no6,specialNo,letter,sign,spdraw,lotteryId"));
        lines.addAll(Arrays.asList(draws));
        server.stop(0);
        startServer(Files.write(Files.createTempFile("results", ".csv"), lines));
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Runs the main looper, where Volley answers, until done holds; ten seconds at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static int visibility(View view, int id) {
        return view.findViewById(id).getVisibility();
    }

    /** The texts of the shown views among ids, in that order, with a space between. */
    public static String shown(View view, int... ids) {
        StringBuilder shown = new StringBuilder();
        for (int id : ids) {
            if (visibility(view, id) == View.VISIBLE) {
                shown.append(text(view, id)).append(' ');
            }
        }
        return shown.toString().trim();
    }

    /** The shown letter and number slots of a result row or of the one-draw screen. */
    public static String numbers(View view) {
        return shown(view, R.id.sp_letter, R.id.no_1, R.id.no_2, R.id.no_3, R.id.no_4, R.id.no_5, R.id.no_6, R.id.no_7);
    }

    /** The drawable resource that the view's background was made from. */
    public static int background(View view, int id) {
        return shadowOf(view.findViewById(id).getBackground()).getCreatedFromResId();
    }
}

package com.welvirix.lottery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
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
        server = ResultsServer.start(ResultsServer.DATA, 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/appsadmin/lottery/web/index.php";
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
}

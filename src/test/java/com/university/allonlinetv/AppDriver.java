/*
 * Test helpers that share static state. useApi starts one ApiServer on its first call and keeps it
 * for every later test, while each call re-points the api.base property that the app's URL
 * rewriter reads. waitUntil is the common wait: it polls a condition while idling the main looper
 * so answers posted there get delivered. startMain and tap build on it to wait for loaded lists
 * and for a laid-out cell.
 */
package com.university.allonlinetv;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiServer;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

/** Drives the app in tests: the API stand-in, waiting for answers, and taps on list cells. */
final class AppDriver {
    static ApiServer api;

    static void useApi() {
        if (api == null) {
            api = ApiServer.start("data.json");
        }
        System.setProperty("api.base", api.base());
    }

    /** Points the app at a server that answers every request with an HTML page instead of JSON. */
    static HttpServer useBrokenApi() throws IOException {
        // Port 0 lets the system pick a free port, which is read back from getAddress for
        // api.base.
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            // The declared length of 9 matches the bytes written, <html/> plus two newlines, so
            // the exchange completes and the app receives a body that is not JSON.
            exchange.sendResponseHeaders(200, 9);
            exchange.getResponseBody().write("<html/>\n\n".getBytes());
            exchange.close();
        });
        broken.start();
        System.setProperty("api.base", "http://127.0.0.1:" + broken.getAddress().getPort() + "/");
        return broken;
    }

    static void waitUntil(BooleanSupplier done) {
        // Up to 400 rounds of 25 ms, about 10 s; the final assert re-checks, so a condition that
        // turns true on the last round still passes.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil(() -> main.categoryItems.size() > 0 && main.homeFragment.channels.size() > 0);
        return main;
    }

    static void tap(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        View cell = list.findViewHolderForAdapterPosition(position).itemView;
        // Taps the cell's centre in the list's coordinates, DOWN then UP 50 ms later at the same
        // point, so the list sees a short press in one spot; the idle then runs whatever the tap
        // posted.
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

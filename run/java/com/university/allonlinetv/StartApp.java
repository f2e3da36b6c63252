// The start command's host part: Robolectric runs the app as Android would, against the API stand-in,
// prints what the main screen lists and saves each screen it opened as a PNG under target/.
package com.university.allonlinetv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import api.ApiServer;
import app.data.ApiConfig;
import app.model.Category;
import app.model.Channel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * NATIVE graphics mode makes Robolectric draw with real rendering, so the bitmaps written by save
 * hold the screens' actual pixels rather than blank images.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start("data.json");
        System.setProperty("api.base", server.base());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        save(splash, "splash");
        // The splash posted its hand-off with SPLASH_DELAY on the paused main looper; advancing
        // the clock by exactly that delay runs it, and the shadow then holds the started intent
        // used to build the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DELAY));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Volley answers are delivered through the main looper, so the loop sleeps and idles it
        // until categories, home channels and the ad app id are all present; 200 rounds of 50 ms
        // stop after about 10 s and whatever arrived is printed.
        for (int i = 0; i < 200 && (main.categoryItems.isEmpty() || main.homeFragment.channels.isEmpty()
                || ApiConfig.adAppId.isEmpty()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        System.out.println("Main screen, categories:");
        for (Category category : main.categoryItems) {
            System.out.println("  " + category.id + " " + category.name);
        }
        System.out.println("Channels:");
        for (Channel channel : main.homeFragment.channels) {
            System.out.println("  " + channel.channelId + " " + channel.channelName + " (category " + channel.categoryId + ")");
        }
        System.out.println("Ad ids: app " + ApiConfig.adAppId + ", zone " + ApiConfig.adZoneId
                + ", game " + ApiConfig.adGameId);
        save(main, "main");
        server.stop();
    }

    /**
     * Draws the decor view into an ARGB bitmap of its laid-out size and writes it as
     * target/name.png; createBitmap throws if the width or height is still zero, and
     * FileOutputStream throws if target/ does not exist.
     */
    static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/" + name + ".png");
    }
}

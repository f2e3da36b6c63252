/*
 * Shows activity_splash and posts an OpenMainActivityRunnable on the main looper to run
 * SPLASH_DELAY milliseconds (2000) later. StartApp advances the looper by exactly this delay to
 * trigger the hand-off.
 */
package com.university.allonlinetv;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.OpenMainActivityRunnable;

/**
 * Launcher screen: shows the logo, then opens the main screen after a short delay.
 */
public class SplashActivity extends AppCompatActivity {

    public static final int SPLASH_DELAY = 2000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        new Handler(Looper.getMainLooper()).postDelayed(new OpenMainActivityRunnable(this), SPLASH_DELAY);
    }
}

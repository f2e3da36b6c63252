/*
 * Keeps the single Application instance in a static field set in onCreate, and creates its Volley
 * request queue lazily on first use. The queue's HurlStack receives this object as its URL
 * rewriter, so every request passes through rewriteUrl before it is sent.
 */
package com.university.allonlinetv;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley request queue. When the system property api.base is set,
 * the queue sends requests for https://api.example/ to that address instead.
 */
public class AppController extends Application implements HurlStack.UrlRewriter {

    public static final String apiHost = "https://api.example/";

    public static AppController instance;

    public RequestQueue requestQueue;

    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext(), new HurlStack(this));
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }

    @Override
    public String rewriteUrl(String url) {
        String base = System.getProperty("api.base");
        if (base != null && url.startsWith(apiHost)) {
            return base + url.substring(apiHost.length());
        }
        return url;
    }
}

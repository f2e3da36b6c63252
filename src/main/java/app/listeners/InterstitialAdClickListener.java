/*
 * Runs on a dialog button. It tries to launch the activity's pending interstitial ad, then closes
 * the dialog and finishes the activity. The launch goes ahead only when an ad is present, its j
 * and k flags are clear, c.v.g.j() is true, the session's z flag is clear and the zone check does
 * not skip. In that case it builds a JSON message and hands it to a new z2 named
 * AdSession.launch_ad_unit through b().
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.university.allonlinetv.PlayerActivity;

import d.a.a.t0;
import d.a.a.t2;
import d.a.a.z2;

import org.json.JSONObject;

public class InterstitialAdClickListener implements View.OnClickListener {

    public final PlayerActivity activity;
    public final AlertDialog dialog;

    public InterstitialAdClickListener(PlayerActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // A null ad means there is nothing to launch, so the code falls through to closing.
        d.a.a.l ad = activity.interstitialAd;
        if (ad != null) {
            if (!(ad.j || ad.k)) {
                if (c.v.g.j()) {
                    t0 session = c.v.g.d();

                    if (ad.k) {
                        d.b.a.a.a.h(0, 1,
                                d.b.a.a.a.r("This ad object has already been shown. Please request a new ad ",
                                        "via AdColony.requestInterstitial."), false);
                    } else if (ad.j) {
                        d.b.a.a.a.h(0, 1,
                                d.b.a.a.a.r("This ad object has expired. Please request a new ad via AdColony",
                                        ".requestInterstitial."), false);
                    } else if (session.z) {
                        d.b.a.a.a.h(0, 1,
                                d.b.a.a.a.o("Can not show ad while an interstitial is already active."), false);
                    } else {
                        // The zone entry is keyed by ad.h, the same value that is sent as zone_id.
                        d.a.a.n zone = session.s.get(ad.h);

                        // a zone with an interval above one counts down and skips until its counter is spent
                        boolean skipped;
                        if (zone != null) {
                            // Worked example: if zone.a() is 3 and d_4 is 0, d_4 becomes 2 and the
                            // ad launches. The next two clicks count 2 to 1 and 1 to 0 and skip.
                            // The third click launches again, so it launches once every three
                            // clicks. A missing zone always skips.
                            if (zone.a() > 1) {
                                int remaining = zone.d_4;
                                if (remaining != 0) {
                                    zone.d_4 = remaining - 1;
                                    skipped = true;
                                } else {
                                    zone.d_4 = zone.a() - 1;
                                    skipped = false;
                                }
                            } else {
                                skipped = false;
                            }
                        } else {
                            skipped = true;
                        }

                        if (!skipped) {
                            JSONObject message = new JSONObject();
                            t2.e(message, "zone_id", ad.h);
                            t2.h(message, "type", 0);
                            t2.e(message, "id", ad.f);

                            // When ad.c is null, the pre_popup and post_popup fields are left out.
                            d.a.a.d_2 controller = ad.c;

                            if (controller != null) {
                                t2.i(message, "pre_popup", controller.a);
                                t2.i(message, "post_popup", ad.c.b);
                            }

                            // The zone is fetched again. When its e flag is set, a warning text is
                            // passed to d.b.a.a.a.h, but the launch still goes ahead.
                            zone = session.s.get(ad.h);
                            if (zone != null && zone.e
                            ) {
                                d.b.a.a.a.h(0, 1,
                                        d.b.a.a.a.o("Rewarded ad: show() called with no reward listener set."),
                                        false);
                            }

                            new z2("AdSession.launch_ad_unit", 1, message).b();
                        }
                    }
                }
            }
        }
        // This runs on every path, so a click always closes the dialog and the activity, even when
        // nothing was launched.
        dialog.dismiss();
        activity.finish();
    }
}

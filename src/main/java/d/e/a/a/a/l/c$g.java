/*
 * Task like c$f but marking entries visible. doInBackground returns null when d.e.a.a.a.i.a.g(d_4,
 * holder's a) is true. Otherwise it stores d_4 in the holder's a and returns its string form.
 */
package d.e.a.a.a.l;

import android.text.TextUtils;

import d.e.a.a.a.d.l;

import java.util.HashSet;

import org.json.JSONObject;

public class c$g extends c$b {
   public c$g(c$c.b_2 module, HashSet<String> set, JSONObject json, long time) {
      super(module, set, json, time);
   }

   public Object doInBackground(Object[] params) {
      if (d.e.a.a.a.i.a.g(this.d_4, ((d_2) this.b).a)) {
         return null;
      }
      ((d_2) this.b).a = this.d_4;
      return this.d_4.toString();
   }

   public void onPostExecute(Object result) {
      a((String)result);
   }

   public void a(String hierarchy) {
      // A null from doInBackground skips the update, yet the listener below is still cleared and
      // called. Unlike c$f, entries already visible are sent the string again.
      if (!TextUtils.isEmpty(hierarchy)) {
         d.e.a.a.a.e.a registry = d.e.a.a.a.e.a.c;
         if (registry != null) {
            for (l ad : registry.a())
            {
               if (this.c.contains(ad.h) && this.e >= ad.e.e) {
                  ad.e.d_4 = d.e.a.a.a.k.a.a_2.AD_STATE_VISIBLE;
                  d.e.a.a.a.e.e_2.a.b(ad.e.f(), "setNativeViewHierarchy", hierarchy);
               }
            }
         }
      }
      c$c.a listener = this.a_4;
      if (listener != null) {
         c$d completion = (c$d) listener;
         completion.d = null;
         completion.a();
      }
   }
}

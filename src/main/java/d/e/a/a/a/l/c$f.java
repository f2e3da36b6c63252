/*
 * Task whose doInBackground returns d_4 as a string and whose onPostExecute passes it to a. Each
 * registry entry with h in c, e.e no greater than this task's e, and a state other than
 * not-visible is set not visible and sent the string as setNativeViewHierarchy. The c$d listener
 * then has d cleared and a called.
 */
package d.e.a.a.a.l;

import d.e.a.a.a.d.l;

import java.util.HashSet;

import org.json.JSONObject;

public class c$f extends c$b {
   public c$f(c$c.b_2 module, HashSet<String> set, JSONObject json, long time) {
      super(module, set, json, time);
   }

   public Object doInBackground(Object[] params) {
      return this.d_4.toString();
   }

   public void onPostExecute(Object result) {
      a((String)result);
   }

   public void a(String hierarchy) {
      d.e.a.a.a.e.a registry = d.e.a.a.a.e.a.c;
      if (registry != null) {
         for (l ad : registry.a())
         {
            if (this.c.contains(ad.h) && this.e >= ad.e.e && ad.e.d_4 != d.e.a.a.a.k.a.a_2.AD_STATE_NOTVISIBLE) {
               ad.e.d_4 = d.e.a.a.a.k.a.a_2.AD_STATE_NOTVISIBLE;
               d.e.a.a.a.e.e_2.a.b(ad.e.f(), "setNativeViewHierarchy", hierarchy);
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

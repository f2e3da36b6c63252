// Stand-in for ExoPlayer 2.11's AnalyticsCollector (not served here): collects nothing.
package d.d.a.a.a1;

import d.d.a.a.m1.e_2;

public class a {
    public a(e_2 clock) {}
}

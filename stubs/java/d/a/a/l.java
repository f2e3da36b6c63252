// Stand-in for AdColony's interstitial ad (not served here): zone id, id, options, expired/shown flags, its listener.
package d.a.a;

public class l {
    public d_2 c;
    public String f;
    public String h;
    public boolean j;
    public boolean k;
    m listener;
}

// Stand-in for AdColony's interstitial listener: told when a requested ad is filled.
package d.a.a;

public abstract class m {
    public abstract void a(l ad);
}

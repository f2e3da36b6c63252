// Stand-in for ExoPlayer 2.11's MediaSource (not served here): only removing an event listener is called.
package d.d.a.a.h1;

public interface u {
    void f(d.d.a.a.a1.a listener);
}

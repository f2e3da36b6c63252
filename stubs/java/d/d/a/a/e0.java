// Stand-in for ExoPlayer 2.11's ExoPlayerLibraryInfo (not served here): the registered module names.
package d.d.a.a;

public final class e0 {
    public static String b = "goog.exo.core";
}

// Stand-in for ExoPlayer 2.11's ExoPlayerLibraryInfo (not served here): the registered module names.
package d.d.a.a;

import java.util.HashSet;

public final class e0 {
    public static final HashSet<String> a = new HashSet<>();
    public static String b = "goog.exo.core";
}

// Stand-in for the ExoPlayer 2.11 type of listener callback w's argument (not served here): only needs to exist.
package d.d.a.a;

public class n0 {}

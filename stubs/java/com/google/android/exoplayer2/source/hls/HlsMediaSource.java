// Stand-in for ExoPlayer 2.11's HlsMediaSource (not served here): keeps its Uri, fetches nothing.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import d.d.a.a.h1.h0.i;
import d.d.a.a.h1.h0.j;
import d.d.a.a.h1.h0.t.c_2;
import d.d.a.a.h1.h0.t.h;
import d.d.a.a.h1.u;

public class HlsMediaSource implements u {
    public final Uri uri;

    public HlsMediaSource(Uri uri, i dataSourceFactory, j extractorFactory, d.d.a.a.h1.p loaderFactory, d.d.a.a.d1.f drmSessionManager,
            d.d.a.a.l1.a0 loadErrorHandlingPolicy, c_2 playlistTracker, boolean allowChunklessPreparation, int metadataType,
            boolean useSessionKeys, Object tag, Object extra) {
        // Only the Uri is kept; ExoPlayer's HlsMediaSource also keeps the factories, tracker and
        // flags passed in.
        this.uri = uri;
    }

    @Override
    public void f(d.d.a.a.a1.a listener) {}

    public static final class Factory {
        public i a_4 = new i();
        public j b = new j();
        public h c = new h();
        public d.d.a.a.h1.p e = new d.d.a.a.h1.p();
        public d.d.a.a.d1.f f_3 = new d.d.a.a.d1.f();
        public d.d.a.a.l1.a0 g = new d.d.a.a.l1.a0();
        public int h = 1;

        public Factory(d.d.a.a.l1.r dataSourceFactory) {}
    }
}

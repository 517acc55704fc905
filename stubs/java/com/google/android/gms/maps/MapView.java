// Stand-in for Google Maps' MapView: an empty view (no map is drawn).
package com.google.android.gms.maps;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public MapView(Context context) {
        super(context);
    }

    // onCreate(null): nothing to set up for a map that draws nothing.
    public void a() {
    }

    // onResume()
    public void b() {
    }

    // onPause()
    public void c() {
    }
}

// Stand-in for Fabric: keeps the kits it is started with; its logger writes to android.util.Log.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public final class Fabric {
    private static final Logger LOGGER = new Logger();
    private static Fabric instance;
    final Context context;
    final List<Kit> kits;

    private Fabric(Context context, List<Kit> kits) {
        this.context = context;
        this.kits = kits;
    }

    // with(context, kits)
    public static synchronized Fabric a(Context context, Kit... kits) {
        instance = new Fabric(context, Arrays.asList(kits));
        return instance;
    }

    // getLogger()
    public static Logger a() {
        return LOGGER;
    }
}

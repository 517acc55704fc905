// Stand-in for Crashlytics: the crash-report kit started through Fabric (reports go to Fabric's
// logger, android.util.Log).
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}

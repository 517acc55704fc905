// Stand-in for Fabric's Kit: one crash-reporting or analytics component started by Fabric.
package io.fabric.sdk.android;

public abstract class Kit {
}

// Stand-in for AndroidAutoSize's CancelAdapt (library not served by any registry): marks an activity
// that keeps the system density. No screen adaptation runs here, so it is only a marker.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}

// Stands in for TPNS's NotificationAction: what happened to a notification.
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0), delete(2);

    public final int type;

    NotificationAction(int type) { this.type = type; }
}

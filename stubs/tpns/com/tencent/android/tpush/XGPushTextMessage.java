// Stands in for TPNS's XGPushTextMessage: a pass-through (not shown) message.
package com.tencent.android.tpush;

import android.content.Intent;

public class XGPushTextMessage {
    private final String title, content, customContent;

    XGPushTextMessage(Intent intent) {
        title = intent.getStringExtra(XGPushBaseReceiver.EXTRA_TITLE);
        content = intent.getStringExtra(XGPushBaseReceiver.EXTRA_CONTENT);
        customContent = intent.getStringExtra(XGPushBaseReceiver.EXTRA_CUSTOM_CONTENT);
    }

    public String getTitle() { return title; }

    public String getContent() { return content; }

    /** JSON of custom key-values, or null. */
    public String getCustomContent() { return customContent; }

    @Override public String toString() {
        return "XGPushTextMessage [title=" + title + ", content=" + content + ", customContent=" + customContent + "]";
    }
}

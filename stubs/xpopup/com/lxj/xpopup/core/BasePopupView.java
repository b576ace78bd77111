// Stand-in for XPopup's BasePopupView (library not served by any registry). show() lays the popup
// over the activity's android.R.id.content; dismiss() takes it off again.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The popup is added and removed at once, with no show or dismiss animation, unlike XPopup, whose
 * popups animate in and out.
 */
public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    /** Holds the impl view; subclasses place it (centre, bottom, next to atView). */
    protected FrameLayout popupContainer;
    private View implView;
    private boolean created, showing;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private OnBackPressedCallback backCallback;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (showing || activity == null || activity.isFinishing()) return this;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return this;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.isDismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        init();
        return this;
    }

    /** First call builds the content and runs onCreate; every show then sizes and places it. */
    protected void init() {
        if (!created) {
            created = true;
            popupContainer = onCreateContainer();
            implView = onCreateImplView(popupContainer);
            if (implView != null) {
                if (implView.getLayoutParams() == null)
                    implView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                popupContainer.addView(implView);
            }
            addView(popupContainer, getContainerLayoutParams());
            onCreate();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        if (popupContainer instanceof Box) {
            ((Box) popupContainer).maxWidth = getMaxWidth();
            ((Box) popupContainer).maxHeight = getMaxHeight();
            // A fixed size larger than the cap is shrunk to it, as the library does.
            ViewGroup.LayoutParams lp = implView == null ? null : implView.getLayoutParams();
            if (lp != null && getMaxWidth() > 0 && lp.width > getMaxWidth()) lp.width = getMaxWidth();
            if (lp != null && getMaxHeight() > 0 && lp.height > getMaxHeight()) lp.height = getMaxHeight();
        }
        if (getPopupHeight() > 0) popupContainer.getLayoutParams().height = getPopupHeight();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    public void dismiss() {
        if (!showing) return;
        beforeDismiss();
        showing = false;
        if (backCallback != null) backCallback.remove();
        backCallback = null;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (popupInfo.isDestroyOnDismiss) {
            onDestroy();
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            lifecycle = new LifecycleRegistry(this);
            removeAllViews();
            popupContainer.removeAllViews();
            implView = null;
            created = false;
        }
    }

    public boolean isShow() {
        return showing;
    }

    public View getPopupImplView() {
        return implView;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Inflates getImplLayoutId(); the built-in popups build their views in code instead. */
    protected View onCreateImplView(ViewGroup parent) {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, parent, false);
    }

    protected FrameLayout onCreateContainer() {
        return new Box(getContext());
    }

    protected FrameLayout.LayoutParams getContainerLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected void onCreate() {
    }

    protected void beforeDismiss() {
    }

    protected void onDestroy() {
    }

    /** 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    /** 0 means the content's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect r = new Rect();
            if (popupContainer != null) popupContainer.getHitRect(r);
            if (!r.contains((int) event.getX(), (int) event.getY())) dismiss();
        }
        return true;
    }

    static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** FrameLayout that caps its size at maxWidth / maxHeight (0 = no cap); content that asks for
     * match_parent gets the whole capped size. */
    static class Box extends FrameLayout {
        int maxWidth, maxHeight;

        Box(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            ViewGroup.LayoutParams lp = getChildCount() > 0 ? getChildAt(0).getLayoutParams() : null;
            super.onMeasure(cap(widthSpec, maxWidth, lp != null && lp.width == LayoutParams.MATCH_PARENT),
                    cap(heightSpec, maxHeight, lp != null && lp.height == LayoutParams.MATCH_PARENT));
        }

        private static int cap(int spec, int max, boolean fill) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec), size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(max, MeasureSpec.getSize(spec));
            return MeasureSpec.makeMeasureSpec(size, fill ? MeasureSpec.EXACTLY : mode == MeasureSpec.EXACTLY ? mode : MeasureSpec.AT_MOST);
        }
    }
}

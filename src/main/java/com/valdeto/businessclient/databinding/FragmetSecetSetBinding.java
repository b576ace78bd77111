/*
 * Holds the views of the fragmet_secet_set layout as public final fields and provides static
 * factories that inflate that layout or wrap an already inflated one. The data binding runtime
 * creates the concrete subclass inside inflateInternal or bind and passes the located views to the
 * protected constructor. The non-deprecated overloads supply DataBindingUtil's default component
 * and delegate to the overloads that take a component.
 */
package com.valdeto.businessclient.databinding;

public abstract class FragmetSecetSetBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView ivBack;
    public final android.widget.LinearLayout llNotification;
    public final androidx.appcompat.widget.LinearLayoutCompat llPermission;
    public final android.widget.TextView tvCamera;
    public final android.widget.TextView tvLocation;
    public final android.widget.TextView tvNotification;
    public final android.widget.TextView tvStorage;
    /**
     * _localFieldCount is how many observables the subclass watches. The views arrive in the order
     * the subclass pulls them from its binding array.
     */
    protected FragmetSecetSetBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llNotification
        , androidx.appcompat.widget.LinearLayoutCompat llPermission
        , android.widget.TextView tvCamera
        , android.widget.TextView tvLocation
        , android.widget.TextView tvNotification
        , android.widget.TextView tvStorage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.llNotification = llNotification;
        this.llPermission = llPermission;
        this.tvCamera = tvCamera;
        this.tvLocation = tvLocation;
        this.tvNotification = tvNotification;
        this.tvStorage = tvStorage;
    }

    /**
     * root provides layout params for the inflated view and, when attachToRoot is true, becomes
     * its parent.
     */
    @androidx.annotation.NonNull
    public static FragmetSecetSetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, @androidx.annotation.NonNull boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmetSecetSetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, @androidx.annotation.NonNull boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // The layout id tells the runtime which layout to inflate and which binding class to build
        // for it.
        return androidx.databinding.ViewDataBinding.<FragmetSecetSetBinding>inflateInternal(inflater, com.valdeto.businessclient.R.layout.fragmet_secet_set, root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static FragmetSecetSetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmetSecetSetBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // params from a container.
        return androidx.databinding.ViewDataBinding.<FragmetSecetSetBinding>inflateInternal(inflater, com.valdeto.businessclient.R.layout.fragmet_secet_set, null, false, component);
    }
    @androidx.annotation.NonNull
    public static FragmetSecetSetBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmetSecetSetBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Wraps a view that is already inflated; the layout id tells the runtime which binding
        // class to create for that root.
        return (FragmetSecetSetBinding)bind(component, view, com.valdeto.businessclient.R.layout.fragmet_secet_set);
    }
}

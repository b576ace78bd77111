package com.valdeto.businessclient.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * The entry point for interacting with Glide for Applications. Request managers come from
 * GeneratedRequestManagerFactory, so they are {@link GlideRequests}.
 *
 * <p>Generated code. Do not modify.
 */
public final class GlideApp {
  private GlideApp() {
  }

  /**
   * Requests follow the lifecycle of the context's activity, or of the application when the
   * context is not an activity.
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }

  /**
   * Requests pause, resume and clear with the fragment.
   */
  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
}

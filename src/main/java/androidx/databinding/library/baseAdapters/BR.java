package androidx.databinding.library.baseAdapters;

/**
 * Binding ids of the adapters library. It declares no properties of its own; id 0 means every
 * property changed.
 */
public class BR {
  public static final int _all = 0;
}

package androidx.databinding;

/**
 * Holds instance binding adapters. The app declares only static adapters, so it has no members;
 * the runtime still names the type.
 */
public interface DataBindingComponent {
}

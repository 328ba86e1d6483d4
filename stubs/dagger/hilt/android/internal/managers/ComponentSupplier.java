// Plain stand-in for Hilt's ComponentSupplier (hilt-android, not served): supplies the root component.
package dagger.hilt.android.internal.managers;

public interface ComponentSupplier {
    Object get();
}

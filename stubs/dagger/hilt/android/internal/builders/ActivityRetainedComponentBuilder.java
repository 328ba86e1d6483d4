// Plain stand-in for Hilt's ActivityRetainedComponentBuilder (hilt-android, not served): builds the retained component.
package dagger.hilt.android.internal.builders;

public interface ActivityRetainedComponentBuilder {
    Object build();
}

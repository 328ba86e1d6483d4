// Plain stand-in for dagger.hilt.android.ActivityRetainedLifecycle (hilt-android, not served): the retained scope's lifecycle.
package dagger.hilt.android;

public interface ActivityRetainedLifecycle {}

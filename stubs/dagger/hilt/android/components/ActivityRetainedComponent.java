// Plain stand-in for dagger.hilt.android.components.ActivityRetainedComponent (hilt-android, not served): marker.
package dagger.hilt.android.components;

public interface ActivityRetainedComponent {}

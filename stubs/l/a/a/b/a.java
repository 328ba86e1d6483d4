// Stands for dagger.hilt.android.components.ActivityRetainedComponent (shrunk l.a.a.b.a): marker.
package l.a.a.b;

public interface a {}

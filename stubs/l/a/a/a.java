// Stands for dagger.hilt.android.ActivityRetainedLifecycle (shrunk l.a.a.a): the retained scope's lifecycle.
package l.a.a;

public interface a {}

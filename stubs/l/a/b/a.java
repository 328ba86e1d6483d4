// Stands for dagger.hilt.internal.GeneratedComponent (shrunk l.a.b.a): marker of every component level.
package l.a.b;

public interface a {}

// Stands for dagger.internal.MemoizedSentinel (shrunk l.b.d): marks a scoped value not yet built.
package l.b;

public final class d {}

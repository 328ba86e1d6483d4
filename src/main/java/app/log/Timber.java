package app.log;

/**
 * The name the billing code gives the log router: a() logs through LogRouter, b is its forest of
 * trees, and Tree is the type of each tree (LogRouter.LogTree).
 */
public final class Timber {
    public static final LogRouter.LogTree[] b = LogRouter.trees;

    public static void a(String message) {
        LogRouter.logToTrees(message);
    }

    public abstract static class Tree {
        public void b(String message, Object... args) {
            logSecondary(message, args);
        }

        public abstract void logSecondary(String message, Object... args);
    }
}

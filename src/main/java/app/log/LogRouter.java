/*
 * Fans log calls out to a replaceable array of LogTree instances through the single ROUTER tree,
 * and logToTrees and logToTreesAlt are static entry points into its primary and quaternary levels.
 * Whatever array trees holds when a call starts receives that call, in array order. With the
 * initial empty array, every call does nothing.
 */
package app.log;

import java.util.ArrayList;

public final class LogRouter {

  public static void logToTrees(String message, Object... args) {
    ROUTER.logPrimary(message, args);
  }

  public static void logToTreesAlt(String message, Object... args) {
    ROUTER.logQuaternary(message, args);
  }

  public static final LogTree[] EMPTY_TREES = new LogTree[0];
  /**
   * Volatile so that a reassigned array is visible to every logging thread at its next call.
   */
  public static volatile LogTree[] trees;
  public static final LogTree ROUTER;

  static {
    new ArrayList<>();
    // EMPTY_TREES is already set here because static initialisers run in textual order; placing
    // this block above its declaration would store null and make ROUTER's loops throw.
    trees = EMPTY_TREES;
    // Forwards every call to each tree in trees.
    ROUTER = new LogTree() {
      @Override
      public void logPrimary(String message, Object... args) {
        // Reading trees once means a reassignment during the loop does not change which trees
        // receive this call.
        final LogTree[] forest = trees;
        for (LogTree tree : forest) {
          tree.logPrimary(message, args);
        }
      }

      @Override
      public void logSecondary(String message, Object... args) {
        final LogTree[] forest = trees;
        for (LogTree tree : forest) {
          tree.logSecondary(message, args);
        }
      }

      @Override
      public void logTertiary(String message, Object... args) {
        final LogTree[] forest = trees;
        for (LogTree tree : forest) {
          tree.logTertiary(message, args);
        }
      }

      @Override
      public void logQuaternary(String message, Object... args) {
        final LogTree[] forest = trees;
        for (LogTree tree : forest) {
          tree.logQuaternary(message, args);
        }
      }
    };
  }

  public abstract static class LogTree extends Timber.Tree {
    public LogTree() {
      new ThreadLocal<>();
    }

    public abstract void logPrimary(String message, Object... args);

    public abstract void logSecondary(String message, Object... args);

    public abstract void logTertiary(String message, Object... args);

    public abstract void logQuaternary(String message, Object... args);
  }
}

/*
 * Adapts EventBus Logger calls to android.util.Log under a fixed tag, mapping java.util.logging
 * levels to Android priorities and dropping Level.OFF.
 */
package eventbus.android;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;

public class AndroidLogger implements Logger {
  public static final boolean ANDROID_LOG_AVAILABLE;

  static {
    // Stays false when android.util.Log cannot be loaded by name, so the constant reports whether
    // the Android logging class is on the classpath.
    boolean available = false;
    try {
      Class.forName("android.util.Log");
      available = true;
    } catch (ClassNotFoundException ignored) {
    }
    ANDROID_LOG_AVAILABLE = available;
  }

  private final String tag;

  public AndroidLogger(String tag) {
    this.tag = tag;
  }

  @Override public void log(Level level, String msg) {
    if (level != Level.OFF) {
      Log.println(toPriority(level), tag, msg);
    }
  }

  @Override public void log(Level level, String msg, Throwable th) {
    if (level != Level.OFF) {
      Log.println(toPriority(level), tag, msg + "\n" + Log.getStackTraceString(th));
    }
  }

  public final int toPriority(Level level) {
    int value = level.intValue();
    // With the standard Level values, FINER (400) maps to VERBOSE, FINE (500) and CONFIG (700) to
    // DEBUG, INFO (800) to INFO, WARNING (900) to WARN and SEVERE (1000) to ERROR.
    if (value < 800) {  // INFO
      if (value < 500) {  // FINE
        return Log.VERBOSE;
      } else {
        return Log.DEBUG;
      }
    } else if (value < 900) { // WARNING
      return Log.INFO;
    } else if (value < 1000) {  // SEVERE
      return Log.WARN;
    } else {
      return Log.ERROR;
    }
  }
}

package app.rating.store;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Method to open the app page on Google Play Store or a web browser
 */
public final class StoreLauncher {

  /**
   * Opens the app page on the Google Play Store
   * If the Play Store is not found, then open the app store url in the browser
   *
   * @param context Context of the app
   */
  public static final void openStore(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    try {
      // The market scheme is tried first so the store app opens directly.
      StringBuilder sb = new StringBuilder();
      sb.append("market://details?id=");
      sb.append(context.getPackageName());
      Uri parse = Uri.parse(sb.toString());
      String message = "Open rating url (in app): " + parse + '.';
      Intrinsics.checkNotNullParameter(message, "logMessage");
      Log.i("awesome_app_rating", message);
      context.startActivity(new Intent(Intent.ACTION_VIEW, parse));
    } catch (ActivityNotFoundException unused) {
      Intrinsics.checkNotNullParameter("Google Play Store was not found on this device. Calling web url now.", "logMessage");
      Log.i("awesome_app_rating", "Google Play Store was not found on this device. Calling web url now.");
      StringBuilder sb2 = new StringBuilder();
      sb2.append("https://play.google.com/store/apps/details?id=");
      sb2.append(context.getPackageName());
      Uri parse2 = Uri.parse(sb2.toString());
      String message2 = "Open rating url (web): " + parse2 + '.';
      Intrinsics.checkNotNullParameter(message2, "logMessage");
      Log.i("awesome_app_rating", message2);
      context.startActivity(new Intent(Intent.ACTION_VIEW, parse2));
    }
  }
}

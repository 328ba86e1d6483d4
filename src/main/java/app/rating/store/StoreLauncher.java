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
      StringBuilder marketUrl = new StringBuilder();
      marketUrl.append("market://details?id=");
      marketUrl.append(context.getPackageName());
      Uri marketUri = Uri.parse(marketUrl.toString());
      String marketMessage = "Open rating url (in app): " + marketUri + '.';
      Intrinsics.checkNotNullParameter(marketMessage, "logMessage");
      Log.i("awesome_app_rating", marketMessage);
      context.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
    } catch (ActivityNotFoundException unused) {
      Intrinsics.checkNotNullParameter("Google Play Store was not found on this device. Calling web url now.", "logMessage");
      Log.i("awesome_app_rating", "Google Play Store was not found on this device. Calling web url now.");
      StringBuilder webUrl = new StringBuilder();
      webUrl.append("https://play.google.com/store/apps/details?id=");
      webUrl.append(context.getPackageName());
      Uri webUri = Uri.parse(webUrl.toString());
      String webMessage = "Open rating url (web): " + webUri + '.';
      Intrinsics.checkNotNullParameter(webMessage, "logMessage");
      Log.i("awesome_app_rating", webMessage);
      context.startActivity(new Intent(Intent.ACTION_VIEW, webUri));
    }
  }
}

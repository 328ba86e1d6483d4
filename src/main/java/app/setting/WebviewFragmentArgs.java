/*
 * Reads the web view screen's url argument back out of a navigation bundle and holds it as a
 * non-null string. fromBundle throws IllegalArgumentException when the key is absent or maps to
 * null, and it expects the bundle that ActionSettingFragmentToWebviewFragment builds. Equality,
 * hashing and toString depend only on url.
 */
package app.setting;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class WebviewFragmentArgs implements androidx.navigation.NavArgs {
	public final String url;

	public static WebviewFragmentArgs fromBundle(Bundle bundle) {
		Intrinsics.checkNotNullParameter(bundle, "bundle");
		// The class loader is set before any read so that the bundle can unparcel its contents.
		bundle.setClassLoader(WebviewFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("url")) {
			String url;
			url = bundle.getString("url");

			if (url == null) {
				throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
			} else {
				return new WebviewFragmentArgs(url);
			}
		} else {
			throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
		}
	}

	public WebviewFragmentArgs(String url) {
		Intrinsics.checkNotNullParameter(url, "url");
		this.url = url;
	}

	public final String toString() {
		return "WebviewFragmentArgs(url=" + this.url + ")";
	}

	public final int hashCode() {
		String url;
		url = this.url;
		return url != null ? url.hashCode() : 0;
	}

	public final boolean equals(Object other) {
		if (this != other) {
			if (other instanceof WebviewFragmentArgs) {
				WebviewFragmentArgs that = (WebviewFragmentArgs)other;
				if (Intrinsics.areEqual(this.url, that.url)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}
}

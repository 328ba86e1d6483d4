/*
 * Describes the navigation step from the settings screen to the web view screen, carrying one
 * non-null url. Navigation reads getActionId and getArguments, and equality, hashing and toString
 * depend on url alone.
 */
package app.setting;

import android.os.Bundle;

import com.altavio.remocle.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSettingFragmentToWebviewFragment implements NavDirections {

	public final String url;

	public ActionSettingFragmentToWebviewFragment(String url) {
		Intrinsics.checkNotNullParameter(url, "url");
		this.url = url;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		// The key must match the one WebviewFragmentArgs.fromBundle reads, or the receiving side
		// throws for a missing argument.
		bundle.putString("url", this.url);
		return bundle;
	}

	@Override
	public int getActionId() {
		return R.id.action_settingFragment_to_webviewFragment;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ActionSettingFragmentToWebviewFragment)) {
			return false;
		}

		ActionSettingFragmentToWebviewFragment that = (ActionSettingFragmentToWebviewFragment) other;
		return Intrinsics.areEqual(url, that.url);
	}

	@Override
	public int hashCode() {
		return url != null ? url.hashCode() : 0;
	}

	@Override
	public String toString() {
		return "ActionSettingFragmentToWebviewFragment(url=" + url + ")";
	}
}

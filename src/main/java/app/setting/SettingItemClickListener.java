/*
 * Runs a setting item's action when its row is clicked; an item without an action makes the click
 * a no-op.
 */
package app.setting;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SettingItemClickListener implements View.OnClickListener {
	public final SettingItem item;

	public SettingItemClickListener(SettingItem item) {
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		Function0<Unit> action = this.item.action;
		if (action != null) {
			action.invoke();
		}
	}
}

/*
 * Saves the bar color picked in a radio group: the checked button's tint is turned into a hex
 * string and written to the shared preference. SettingAdapter formats tints the same way when it
 * marks the checked button.
 */
package app.setting;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.util.ColorFormat;

import com.altavio.remocle.RemoclePref;

import kotlin.jvm.internal.Intrinsics;

public final class BarColorChangeListener implements RadioGroup.OnCheckedChangeListener {
	public static final BarColorChangeListener INSTANCE = new BarColorChangeListener();

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		View view = group.findViewById(checkedId);
		Intrinsics.checkNotNullExpressionValue(view, "group.findViewById(checkedId)");
		ColorStateList csl = ((RadioButton)view).getButtonTintList();
		int color;
		// A button without a tint list yields color 0, which is still formatted and stored.
		if (csl == null) {
			color = 0;
		} else {
			color = csl.getDefaultColor();
		}
		RemoclePref pref = RemoclePref.INSTANCE;
		String colorStr = ColorFormat.toHexString(color);
		// Stores the color through the preference's property delegate
		RemoclePref.barColorDelegate.setValue(pref, RemoclePref.delegatedProperties[5], colorStr);
	}
}

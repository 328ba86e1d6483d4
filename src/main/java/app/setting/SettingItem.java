/*
 * Holds one row of the settings list: the type picks the layout, the title fills the row's text,
 * and the optional action runs when a title row is clicked. Equality and hashing combine all three
 * fields.
 */
package app.setting;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SettingItem {
	public final SettingItemType type;

	public final String title;

	/**
	 * May be null, and then clicks on the row do nothing.
	 */
	public final Function0<Unit> action;

	public SettingItem(SettingItemType type, String title, Function0<Unit> action) {
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(title, "title");
		this.type = type;
		this.title = title;
		this.action = action;
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof SettingItem) {
				SettingItem that = (SettingItem)other;
				if (Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.action, that.action)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public int hashCode() {
		SettingItemType type = this.type;
		// With type and title set, the hash is (type*31 + title)*31 + action, and a null action
		// adds 0.
		int result = (type != null ? type.hashCode() : 0) * 31;
		String title = this.title;
		int combined = (result + (title != null ? title.hashCode() : 0)) * 31;
		Function0<Unit> action = this.action;
		result = combined + (action != null ? action.hashCode() : 0);
		return result;
	}

	public String toString() {
		return "SettingItem(type=" + this.type + ", title=" + this.title + ", action=" + this.action + ")";
	}
}

/*
 * Row kinds for the settings list, whose ordinals double as RecyclerView view types.
 */
package app.setting;

public enum SettingItemType {
	BAR_COLOR_SELECTOR,
	TITLE_AND_ACTION;

	SettingItemType(){}
}

package app.setting;

import com.altavio.remocle.activity.setting.SettingFragment;

public interface SettingFragmentInjector {
	/**
	 * The object from SettingFragmentBase.generatedComponent() is cast to this type and called at most once per
	 * fragment.
	 */
	void inject(SettingFragment settingFragment);
}

package unnamed;

import android.content.Context;

import androidx.navigation.NavController;

import app.rating.store.StoreLauncher;
import app.setting.ActionSettingFragmentToWebviewFragment;
import com.altavio.remocle.activity.setting.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/** Setting actions: store page ({@code kind} 0), privacy page (1) or license page (2). */
public final class SettingsLinkAction extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    /**
     * owner is cast to SettingFragment on every call, whatever the kind.
     */
    public SettingsLinkAction(int i, Object obj) {
        super(0);
        this.kind = i;
        this.owner = obj;
    }

    @Override // Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            Context context = ((SettingFragment) this.owner).requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            StoreLauncher.openStore(context);
        } else if (i == 1) {
            NavController findNavController = ((SettingFragment) this.owner).getNavController();
            // The page address is passed to the web view destination as its argument; each kind
            // opens one fixed page.
            findNavController.navigate(new ActionSettingFragmentToWebviewFragment("https://app.example/privacy-statement"));
        } else if (i == 2) {
            NavController findNavController2 = ((SettingFragment) this.owner).getNavController();
            findNavController2.navigate(new ActionSettingFragmentToWebviewFragment("https://app.example/open-source-license"));
        } else {
            // Any kind other than 0, 1 or 2 throws NullPointerException before a result is
            // returned.
            throw null;
        }
        // Every handled kind returns the same Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}

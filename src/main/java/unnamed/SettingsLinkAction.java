/*
 * Zero-argument Kotlin function object whose kind picks one settings action on the SettingFragment
 * owner: opening the store page through StoreLauncher, or navigating to an in-app web view for the
 * privacy page or the license page.
 */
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
    public SettingsLinkAction(int kind, Object owner) {
        // The arity 0 passed to Lambda matches Function0's no-argument invoke.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override // Function0
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // action runs.
            Context context = ((SettingFragment) this.owner).requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            StoreLauncher.openStore(context);
        } else if (kind == 1) {
            NavController navController = ((SettingFragment) this.owner).getNavController();
            // The destination page is carried as a URL string inside the navigation action; kind 2
            // differs only in that string.
            navController.navigate(new ActionSettingFragmentToWebviewFragment("https://app.example/privacy-statement"));
        } else if (kind == 2) {
            NavController navController = ((SettingFragment) this.owner).getNavController();
            navController.navigate(new ActionSettingFragmentToWebviewFragment("https://app.example/open-source-license"));
        } else {
            // Any kind other than 0, 1 or 2 throws NullPointerException and returns nothing.
            throw null;
        }
        // Every handled kind returns the same Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}

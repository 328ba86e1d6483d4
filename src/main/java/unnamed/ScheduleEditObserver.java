/*
 * One Consumer class handles three ScheduleEditFragment state streams, chosen by the kind fixed at
 * construction. Every call casts owner to ScheduleEditFragment and reads the fragment's view or
 * fields at that moment. So loadingDialog and backCallback must be assigned before a value reaches
 * kinds 0 and 2, and kind 1 needs the fragment's view to exist.
 */
package unnamed;

import android.app.Dialog;

import androidx.appcompat.widget.SwitchCompat;

import com.altavio.remocle.R;
import com.altavio.remocle.activity.topic.schedule.ScheduleEditFragment;

import androidx.activity.OnBackPressedCallback;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/** Reacts to ScheduleEditFragment state; {@code kind} selects which value is handled. */
public final class ScheduleEditObserver<T> implements Consumer {
    public final int kind;
    public final Object owner;

    public ScheduleEditObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * kind 0 shows or hides the loading dialog, 1 sets the show/hide switch and 2 stores the value
     * in backPressedCallback. Any other kind throws NullPointerException, and value must be a
     * Boolean.
     */
    @Override // Consumer
    public final void accept(Object value) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                Boolean showHide = (Boolean) value;
                // requireView throws IllegalStateException when the fragment has no view, and the
                // switch is checked for null before the value is.
                SwitchCompat showHideSwitch = (SwitchCompat) ((ScheduleEditFragment) this.owner).requireView().findViewById(R.id.showHideSwitch);
                Intrinsics.checkNotNullExpressionValue(showHideSwitch, "showHideSwitch");
                Intrinsics.checkNotNullExpressionValue(showHide, "it");
                showHideSwitch.setChecked(showHide.booleanValue());
            } else if (kind == 2) {
                Boolean backEnabled = (Boolean) value;
                // Reads the fragment's backCallback field; while it is still null the call throws
                // UninitializedPropertyAccessException naming backPressedCallback.
                OnBackPressedCallback backPressedCallback = ((ScheduleEditFragment) this.owner).backCallback;
                if (backPressedCallback != null) {
                    Intrinsics.checkNotNullExpressionValue(backEnabled, "it");
                    backPressedCallback.setEnabled(backEnabled);
                    // Returning here skips the uninitialized-property throw below, which is
                    // reached only when the callback is null.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
                // throwUninitializedPropertyAccessException throws, so this throw null is not
                // reached and only satisfies the compiler.
                throw null;
            } else {
                throw null;
            }
        } else {
            Boolean isLoading = (Boolean) value;
            // A null value fails here with NullPointerException before the dialog is touched.
            Intrinsics.checkNotNullExpressionValue(isLoading, "it");
            if (isLoading.booleanValue()) {
                Dialog loadingDialog = ((ScheduleEditFragment) this.owner).loadingDialog;
                if (loadingDialog != null) {
                    loadingDialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            } else {
                Dialog loadingDialog = ((ScheduleEditFragment) this.owner).loadingDialog;
                if (loadingDialog != null) {
                    // hide keeps the dialog instance, so a later true value can show the same
                    // dialog again.
                    loadingDialog.hide();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            }
        }
    }
}

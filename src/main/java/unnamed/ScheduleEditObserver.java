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

    /**
     * owner is cast to ScheduleEditFragment on each call, so it must be one for every kind.
     */
    public ScheduleEditObserver(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    /**
     * kind 0 shows or hides the loading dialog, 1 sets the show/hide switch and 2 stores the value
     * in backPressedCallback. Any other kind throws NullPointerException, and obj must be a
     * Boolean.
     */
    @Override // Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Boolean bool = (Boolean) obj;
                SwitchCompat switchCompat = (SwitchCompat) ((ScheduleEditFragment) this.owner).requireView().findViewById(R.id.showHideSwitch);
                Intrinsics.checkNotNullExpressionValue(switchCompat, "showHideSwitch");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                switchCompat.setChecked(bool.booleanValue());
            } else if (i == 2) {
                Boolean bool2 = (Boolean) obj;
                OnBackPressedCallback backPressedCallback = ((ScheduleEditFragment) this.owner).backCallback;
                if (backPressedCallback != null) {
                    Intrinsics.checkNotNullExpressionValue(bool2, "it");
                    backPressedCallback.setEnabled(bool2);
                    return;
                }
                // Reached only while backPressedCallback is null; the value is not stored and
                // throw null ends the call.
                Intrinsics.throwUninitializedPropertyAccessException("backPressedCallback");
                throw null;
            } else {
                throw null;
            }
        } else {
            Boolean bool3 = (Boolean) obj;
            Intrinsics.checkNotNullExpressionValue(bool3, "it");
            if (bool3.booleanValue()) {
                // loadingDialog must be set before this observer fires, or the branch ends in
                // throw null.
                Dialog dialog = ((ScheduleEditFragment) this.owner).loadingDialog;
                if (dialog != null) {
                    dialog.show();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            } else {
                Dialog dialog2 = ((ScheduleEditFragment) this.owner).loadingDialog;
                if (dialog2 != null) {
                    dialog2.hide();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                    throw null;
                }
            }
        }
    }
}

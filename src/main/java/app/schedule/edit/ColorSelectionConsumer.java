/*
 * RxJava consumer that syncs the schedule editor's color radio buttons with a chosen color string.
 * For each RadioButton child of the color radio group, it formats the button's default tint as
 * hex. It then checks the button only when that hex matches the chosen color, ignoring letter
 * case.
 */
package app.schedule.edit;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.util.ColorFormat;

import com.altavio.remocle.R;
import com.altavio.remocle.activity.topic.schedule.ScheduleEditFragment;

import androidx.core.view.ViewGroupKt;

import kotlin.jvm.internal.Intrinsics;

public final class ColorSelectionConsumer<T> implements io.reactivex.functions.Consumer {
    public final ScheduleEditFragment fragment;

    @Override
    public void accept(Object value) {
        String selectedColor = (String) value;
        // requireView throws if the fragment has no view when a color arrives.
        RadioGroup colorRadioGroup = (RadioGroup) this.fragment.requireView().findViewById(R.id.colorRadioGroup);
        Intrinsics.checkNotNullExpressionValue(colorRadioGroup, "colorRadioGroup");
        Intrinsics.checkNotNullParameter(colorRadioGroup, "$this$children");
        Intrinsics.checkNotNullParameter(colorRadioGroup, "$this$iterator");
        // Walks only the group's direct children, not nested views.
        java.util.Iterator<View> children = ViewGroupKt.iterator(colorRadioGroup);
        while (children.hasNext()) {
            View view = children.next();
            // Children that are not RadioButtons become null and are skipped below.
            if (!(view instanceof RadioButton)) {
                view = null;
            }
            RadioButton radioButton = (RadioButton) view;
            if (radioButton != null) {
                ColorStateList colorList = radioButton.getButtonTintList();
                // A button with no tint list is compared as color 0.
                int color = colorList != null ? colorList.getDefaultColor() : 0;
                Intrinsics.checkNotNullExpressionValue(selectedColor, "selectedColor");
                // Both sides are lower-cased, so a color string that differs from
                // ColorFormat.toHexString's output only in letter case still matches.
                String selected = selectedColor.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(selected, "(this as java.lang.String).toLowerCase()");
                String buttonColor = ColorFormat.toHexString(color).toLowerCase();
                Intrinsics.checkNotNullExpressionValue(buttonColor, "(this as java.lang.String).toLowerCase()");
                // Sets every button either checked or unchecked. No match leaves all unchecked,
                // and equal tints leave several checked.
                radioButton.setChecked(Intrinsics.areEqual(selected, buttonColor));
            }
        }
    }

    public ColorSelectionConsumer(ScheduleEditFragment scheduleEditFragment) {
        this.fragment = scheduleEditFragment;
    }
}

/*
 * Toggles one day button, then rebuilds the whole repeat mask from all seven buttons and stores it
 * in minute.
 */
package com.altavio.remocle.activity.topic.schedule

import android.view.View
import android.widget.Button
import kotlin.math.pow

class DayToggleListener(
    private val button: Button,
    private val fragment: ScheduleEditFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        button.isSelected = !button.isSelected

        // Each selected day sets its bit in the repeat mask
        var repeatSum = 0
        ScheduleEditFragment.repeatButtonsOf(fragment).forEachIndexed { idx, btn ->
            if (btn.isSelected) {
                // Bit idx is worth 2^idx, so Monday and Friday selected give 1 + 16 = 17.
                repeatSum += 2.0.pow(idx).toInt()
            }
        }

        fragment.viewModel.state.minute.accept(repeatSum)
    }
}

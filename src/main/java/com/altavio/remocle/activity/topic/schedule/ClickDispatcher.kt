/*
 * Routes clicks on the schedule editor's buttons by a kind code fixed at construction. Kinds 0 to
 * 4, 7 and 8 copy the tapped view's text into the label state, kind 5 runs saveOrDismiss, and kind
 * 6 fills or clears the repeat mask held in minute.
 */
package com.altavio.remocle.activity.topic.schedule

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.altavio.remocle.R

class ClickDispatcher(
    private val kind: Int,
    private val fragment: ScheduleEditFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            7, 8, 0, 1, 2, 3, 4 -> {
                fragment.viewModel.state.label.accept((v as TextView).text.toString())
            }
            5 -> com.altavio.remocle.activity.topic.schedule.ScheduleEditFragment.saveOrDismiss(
                fragment
            )
            6 -> (fragment.requireView().findViewById<Button>(R.id.repeatAllButton)!!).let {
                fragment.viewModel.state.minute.accept(when (it.isSelected) {
                    false -> 127
                    true -> 0
                })
            }
            else -> throw NullPointerException()
        }
    }
}

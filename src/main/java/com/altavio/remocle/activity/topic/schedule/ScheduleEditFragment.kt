/*
 * Edits the schedule of one timeline of a topic. onCreate reads the topic and timeline from the
 * navigation arguments, gives the timeline a default schedule when it has none, passes both to the
 * view model and registers a back-press callback. onViewCreated wires each control to a value in
 * viewModel.state, directly or through ClickDispatcher and DayToggleListener, subscribes the views
 * to those same values, and only then seeds them from the schedule. Input never sets a view
 * directly: it goes into the state and returns to the view through a subscription.
 */
package com.altavio.remocle.activity.topic.schedule

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.schedule.edit.ColorSelectionConsumer
import app.schedule.edit.ScheduleEditFragmentArgs
import app.schedule.edit.ScheduleEditFragmentBase
import app.schedule.edit.ScheduleSaveConsumer
import app.schedule.edit.TimePickerFragment
import app.schedule.edit.TimelineViewUpdater
import app.util.ColorFormat
import com.altavio.remocle.R
import com.altavio.remocle.commons.db.model.Topic
import com.altavio.remocle.model.Schedule
import com.altavio.remocle.model.Timeline
import com.google.android.material.button.MaterialButton
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import reactive.ext.util.RxExtensions

class ScheduleEditFragment : ScheduleEditFragmentBase() {
    companion object {
        /**
         * Shared by the back button (ClickDispatcher kind 5) and the back-press callback. A true
         * hasChanges emits the save action; false, or no value yet, emits on state.deleted, whose
         * subscriber is a ScheduleSaveConsumer.
         */
        fun saveOrDismiss(fragment: ScheduleEditFragment) {
            val scheduleAction = when (fragment.viewModel.state.hasChanges.value) {
                true -> fragment.viewModel.actions.save
                else -> fragment.viewModel.state.deleted
            }
            scheduleAction.onNext(Unit)
        }

        val ZERO = 0

        /**
         * Lets DayToggleListener, which holds only the fragment, reach the private day buttons.
         */
        fun repeatButtonsOf(fragment: ScheduleEditFragment) =
            fragment.repeatButtons
    }

    val args: ScheduleEditFragmentArgs by navArgs()
    val viewModel: ScheduleEditViewModel by viewModels()

    /**
     * Set in onCreate from the navigation arguments and must not be read before it has run.
     */
    lateinit var topic: Topic
    lateinit var currentTimeline: Timeline
    lateinit var timeDiffText: String

    /**
     * Looked up in the current view on each read, as the view exists only after onCreateView and
     * may be rebuilt. The Monday to Sunday order gives each day its bit index 0 to 6 in the repeat
     * mask.
     */
    private val repeatButtons: List<Button>
        get() = listOf<Button>(
            requireView().findViewById(R.id.repeatMondayButton),
            requireView().findViewById(R.id.repeatTuesdayButton),
            requireView().findViewById(R.id.repeatWednesdayButton),
            requireView().findViewById(R.id.repeatThursdayButton),
            requireView().findViewById(R.id.repeatFridayButton),
            requireView().findViewById(R.id.repeatSaturdayButton),
            requireView().findViewById(R.id.repeatSundayButton)
        )
    /**
     * Twelve-hour clock with an AM/PM marker: a stored 52200 seconds (14:30) shows as 02:30 PM.
     */
    val formatter = DateTimeFormatter.ofPattern("hh:mm a")

    /**
     * Set in onCreate; the hasChanges subscription enables it only while there are unsaved
     * changes, otherwise a back press passes on to the dispatcher's other handling.
     */
    lateinit var backCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        topic = args.topic
        timeDiffText = args.timeDiffText
        // Throws if timelineIdx is outside topic.timelines; the default schedule below is written
        // into this same timeline object.
        currentTimeline = topic.timelines[args.timelineIdx]

        if (currentTimeline.schedule == null) {
            val now = LocalTime.now()
            // Example: at 09:47:30 the second of day is 35250; subtracting 35250 % 600 = 450 gives
            // 34800, which is 09:40. The end starts from 12:47:30 and becomes 12:40.
            currentTimeline.schedule = run {
                // Round both times down to a 10-minute boundary
                val startTime = now.toSecondOfDay().let { it - it % 600 }
                // LocalTime.plusHours wraps past midnight, so at 22:15 the end is 01:10, below the
                // start of 22:10.
                val endTime = now.plusHours(3).toSecondOfDay().let { it - it % 600 }
                Schedule(true, startTime, endTime, "#dd2c00", "🖥")
            }
        }

        viewModel.currentTimeline = currentTimeline
        viewModel.topic = topic

        // Inside the addCallback lambda this is the OnBackPressedCallback, so the fragment is
        // captured first; passing the fragment as owner ties the callback to its lifecycle.
        val that = this
        backCallback = requireActivity().onBackPressedDispatcher.addCallback(this) {
            saveOrDismiss(that)
        }
    }

    override

    fun onDetach() {
        super.onDetach()
    }

    override

    fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_schedule_edit, container, false)

    override

    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back button always runs saveOrDismiss, whether or not backCallback is enabled.
        requireView().findViewById<Button>(R.id.backButton).setOnClickListener(
            ClickDispatcher(5, this)
        )
        requireView().findViewById<TextView>(R.id.topicTitleView).text =
            viewModel.topic.title

        requireView().findViewById<SwitchCompat>(R.id.showHideSwitch)
            .setOnCheckedChangeListener { _, isEnabled ->
                viewModel.state.enabled.accept(isEnabled)
            }


        requireView().findViewById<LinearLayout>(R.id.startTimeView).setOnClickListener {
            val timePicker = TimePickerFragment()
            timePicker.arguments = Bundle().also {
                // The picker opens on the current start value; the !! relies on the seeding at the
                // end of this method having run before any click.
                it.putInt("secondOfDay", viewModel.state.frequency.value!!)
            }
            // Seconds are dropped: picking 14:30 stores 14 * 3600 + 30 * 60 = 52200.
            timePicker.timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                viewModel.state.frequency.accept((hourOfDay * 3600) + (minute * 60))
            }
            timePicker.show(parentFragmentManager, null)
        }

        requireView().findViewById<LinearLayout>(R.id.endTimeView).setOnClickListener {
            val timePicker = TimePickerFragment()
            timePicker.arguments = Bundle().also {
                // Same as the start picker, but hour holds the end time.
                it.putInt("secondOfDay", viewModel.state.hour.value!!)
            }
            timePicker.timeSetListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                viewModel.state.hour.accept((hourOfDay * 3600) + (minute * 60))
            }
            timePicker.show(parentFragmentManager, null)
        }

        val repeatAllButton = requireView().findViewById<Button>(R.id.repeatAllButton)
        // Kind 6 reads this button's selection: selected stores 0 and clears every day, unselected
        // stores 127, bits 0 to 6, selecting all seven.
        repeatAllButton.setOnClickListener(ClickDispatcher(6, this))

        // Each listener is bound to its own button; a click rewrites the whole mask in minute.
        repeatButtons.forEach { b -> b.setOnClickListener(DayToggleListener(b, this)) }

        val colorRadioGroup = requireView().findViewById<RadioGroup>(R.id.colorRadioGroup)
        // The checked button's tint colour becomes the memo value through ColorFormat.toHexString;
        // a button without a tint list yields 0.
        colorRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            viewModel.state.memo.accept(ColorFormat.toHexString(
               (group.findViewById<View>(checkedId) as RadioButton)
                  .buttonTintList?.defaultColor ?: 0
            ))
        }

        // Kinds 7, 8 and 0 to 4 all behave alike: the tapped button's text becomes the label
        // value.
        requireView().findViewById<MaterialButton>(R.id.emoji1).setOnClickListener(
            ClickDispatcher(7, this)
        )

        requireView().findViewById<MaterialButton>(R.id.emoji2).setOnClickListener(
            ClickDispatcher(8, this)
        )

        requireView().findViewById<MaterialButton>(R.id.emoji3).setOnClickListener(
            ClickDispatcher(0, this)
        )

        requireView().findViewById<MaterialButton>(R.id.emoji4).setOnClickListener(
            ClickDispatcher(1, this)
        )

        requireView().findViewById<MaterialButton>(R.id.emoji5).setOnClickListener(
            ClickDispatcher(2, this)
        )

        requireView().findViewById<MaterialButton>(R.id.emoji6).setOnClickListener(
            ClickDispatcher(3, this)
        )

        requireView().findViewById<MaterialButton>(R.id.emoji7).setOnClickListener(
            ClickDispatcher(4, this)
        )

        // Observe view state
        compositeDisposable.add(
            RxExtensions.performOnMain(viewModel.state.saving).subscribe { si ->
                requireView().findViewById<View>(R.id.inLoadingBarLayout).isVisible = si
            }
        )

        // Setting isChecked to the value it already has does not call the change listener, so
        // echoing the switch's own change back does not loop.
        compositeDisposable.add(
            viewModel.state.enabled.subscribe { isEnabled ->
                requireView().findViewById<SwitchCompat>(R.id.showHideSwitch).isChecked = isEnabled
            }
        )

        // LocalTime.ofSecondOfDay accepts only 0 to 86399; the pickers produce at most 23 * 3600 +
        // 59 * 60 = 86340.
        compositeDisposable.add(
            viewModel.state.frequency.subscribe { startTime ->
                requireView().findViewById<TextView>(R.id.startTimeText).text =
                    LocalTime.ofSecondOfDay(startTime.toLong()).format(formatter)
            }
        )

        compositeDisposable.add(
            viewModel.state.hour.subscribe { endTime ->
                requireView().findViewById<TextView>(R.id.endTimeText).text =
                    LocalTime.ofSecondOfDay(endTime.toLong()).format(formatter)
            }
        )

        // Bit i of the mask selects day button i: 5 (binary 101) selects Monday and Wednesday.
        // DayToggleListener's own changes come back through here too.
        compositeDisposable.add(
            viewModel.state.minute.subscribe { repeat ->
                repeatButtons[0].isSelected = (repeat shr 0 and 1) > 0
                repeatButtons[1].isSelected = (repeat shr 1 and 1) > 0
                repeatButtons[2].isSelected = (repeat shr 2 and 1) > 0
                repeatButtons[3].isSelected = (repeat shr 3 and 1) > 0
                repeatButtons[4].isSelected = (repeat shr 4 and 1) > 0
                repeatButtons[5].isSelected = (repeat shr 5 and 1) > 0
                repeatButtons[6].isSelected = (repeat shr 6 and 1) > 0

                // The all-days button follows the mask, so kind 6's next click knows whether to
                // clear or fill it.
                repeatAllButton.isSelected = repeatButtons.all { it.isSelected }
            }
        )

        compositeDisposable.add(
            viewModel.state.memo.subscribe(ColorSelectionConsumer<String>(this))
        )

        // A back press therefore reaches saveOrDismiss only while hasChanges is true.
        compositeDisposable.add(
            viewModel.state.hasChanges.subscribe { hasChanges ->
                backCallback.isEnabled = hasChanges
            }
        )

        compositeDisposable.add(
            viewModel.state.deleted.subscribe(ScheduleSaveConsumer<Unit>(this))
        )

        compositeDisposable.add(
            viewModel.state.draftSchedule.subscribe(TimelineViewUpdater(this))
        )

        // Seeding runs after the subscriptions above, so the schedule's values reach the views
        // through them. schedule is non-null because onCreate filled it. A rebuilt view keeps the
        // values the view model already holds.
        if (!viewModel.state.enabled.hasValue()) with (currentTimeline.schedule!!) {
            viewModel.state.enabled.accept(isEnabled)
            viewModel.state.frequency.accept(startTime)
            viewModel.state.hour.accept(endTime)
            viewModel.state.memo.accept(color)
            viewModel.state.label.accept(emoji)
            viewModel.state.minute.accept(repeat)
        }
    }
}

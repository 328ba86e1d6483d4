/*
 * Shows one topic as stacked timeline rows for a selected day, with one cursor shared by all rows.
 * onViewCreated wires the buttons and subscribes the view model's relays: selectedDate rebinds the
 * rows, xInPercent moves the cursor, and a Room flowable of the topic row feeds state.topic.
 * rebuildTimelines makes one TimelineView and one TimelineTimeBinder per timeline and keeps their
 * subscriptions in rowsBag, so a rebuild or onDestroyView drops them together. A touch on a bar
 * writes xInPercent, and on release SelectedDateAnimator may animate it onto the nearest stop
 * position.
 */
package app.topic.timeline

import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import app.main.MainToScheduleEditAction
import app.main.MainToTopicEditAction
import app.main.zoneId
import app.ui.storage.GetTopicCallable
import app.ui.storage.TopicDaoImpl
import app.util.dpToPx
import com.altavio.remocle.R
import com.altavio.remocle.RemoclePref
import com.altavio.remocle.activity.topic.TimelineView
import com.altavio.remocle.activity.topic.TopicViewModel
import com.altavio.remocle.billing.BillingViewModel
import com.altavio.remocle.commons.db.model.Topic
import com.chibatching.kotpref.livedata.asLiveData
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import unnamed.DayShiftClickListener
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.abs

/**
 * One page of the main screen: the cities of a topic side by side on one day, with a cursor whose
 * time each row shows in its own zone.
 */
class TopicFragment : HiltInjectedDialogFragment() {
    /**
     * Must be assigned before rebuildTimelines, updateSelectedDate, bindRows or any row click
     * runs; reading it earlier throws.
     */
    lateinit var topic: Topic

    /**
     * Scoped to this fragment; its items list holds one binder per row, in row order.
     */
    val topicViewModel: TopicViewModel by viewModels()

    /**
     * Activity-scoped, so it is the same instance the other fragments of this activity get.
     */
    @JvmField
    val billingViewModelLazy: Lazy<BillingViewModel> = activityViewModels()

    /** Schedule block edges (px on a strip) that the cursor snaps to. */
    @JvmField
    val stopPositions: MutableList<Float> = ArrayList()

    /**
     * Reaches stopPositions and the view model back through this fragment.
     */
    private val selectedDateAnimator = SelectedDateAnimator(this)
    /**
     * clearViews empties it; until then, an id keeps returning the first view found for it.
     */
    private val cachedViews = HashMap<Int, View>()
    /**
     * Index i is the row of topic.timelines[i], which bindRows relies on.
     */
    private val rows = ArrayList<TimelineView>()
    /**
     * Replaced on every rebuild, because a disposed CompositeDisposable at once disposes anything
     * added to it later.
     */
    private var rowsBag = CompositeDisposable()
    /**
     * Never reset, so the bar measurement is posted at most once per fragment instance.
     */
    private var barMeasuredPosted = false

    /**
     * The result is a non-null View, so an id missing from the layout throws, and so does a call
     * made while the fragment has no view.
     */
    fun findCachedView(id: Int): View = cachedViews.getOrPut(id) { requireView().findViewById(id) }

    override fun clearViews() {
        cachedViews.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_topic, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val state = topicViewModel.state
        findCachedView(R.id.currentDateButton).setOnClickListener(DatePickerClickListener(this))
        findCachedView(R.id.prevDayButton).setOnClickListener(DayShiftClickListener(0, this))
        findCachedView(R.id.nextDayButton).setOnClickListener(DayShiftClickListener(1, this))
        findCachedView(R.id.editButton).setOnClickListener { getNavController().navigate(MainToTopicEditAction(topic)) }
        findCachedView(R.id.deleteButton).setOnClickListener { confirmDelete() }
        findCachedView(R.id.topicUpgradeButton).setOnClickListener { BillingDialog(this).show() }
        (findCachedView(R.id.hourFormatSwitch) as CompoundButton).apply {
            // Starts from the stored value; the listener writes back, and the live data below
            // picks the change up.
            isChecked = RemoclePref.INSTANCE.hourFormat24hr
            setOnCheckedChangeListener { _, checked -> RemoclePref.INSTANCE.hourFormat24hr = checked }
        }
        (findCachedView(R.id.viewModeSwitch) as CompoundButton).apply {
            isChecked = RemoclePref.INSTANCE.timelineViewMode == TimelineViewMode.DAY_AND_NIGHT
            setOnCheckedChangeListener { _, checked ->
                RemoclePref.INSTANCE.timelineViewMode = if (checked) TimelineViewMode.DAY_AND_NIGHT else TimelineViewMode.FLAT
            }
        }

        // selectedDate has two subscribers, called in subscription order: CurrentDateObserver
        // first, then the row rebinding.
        compositeDisposable.add(state.selectedDate.subscribe(CurrentDateObserver<Any>(this)))
        compositeDisposable.add(state.selectedDate.subscribe { bindRows(it) })
        // The value is a fraction 0..1 of the frame width.
        compositeDisposable.add(state.xInPercent.subscribe { moveCursor(it) })
        compositeDisposable.add(state.topic.subscribe(TopicTitleObserver<Any>(this)))
        // The fragment must carry this argument, as getTabInstance sets it; otherwise this throws.
        val argTopic = requireArguments().getParcelable<Topic>(ARG_TOPIC)!!
        // The topic and its later changes (edit, schedule) come from the database; a deleted topic emits nothing.
        val dao = topicViewModel.database.topicDao() as TopicDaoImpl
        // A pooled query with one argument, bound to the topic id next.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM topic WHERE id = ?", 1)
        query.bindLong(1, argTopic.id.toLong())
        // The callable reruns on each change to the topic table; distinctUntilChanged drops
        // results equal to the last one, and delivery moves to the main thread before the relay.
        compositeDisposable.add(
            RxRoom.createFlowable(topicViewModel.database, false, arrayOf("topic"), GetTopicCallable(dao, query))
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state.topic.accept(it as Topic) }
        )
        // No pro_version rows means the user is not Pro, so the upgrade button shows; any row
        // hides it.
        compositeDisposable.add(billingViewModelLazy.value.state.proVersions.toObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { findCachedView(R.id.topicUpgradeButton).visibility = if (it.isEmpty()) View.VISIBLE else View.GONE })
        // Observed with viewLifecycleOwner, so it stops at onDestroyView with no dispose call.
        @Suppress("UNCHECKED_CAST")
        (RemoclePref.INSTANCE.asLiveData(TimelineViewModeProperty(RemoclePref.INSTANCE)) as LiveData<TimelineViewMode>)
            .observe(viewLifecycleOwner, TopicLoadedObserver<Any>(this))
        // Binders made later take the current preference in rebuildTimelines instead.
        RemoclePref.INSTANCE.asLiveData(HourFormat24hrProperty(RemoclePref.INSTANCE)).observe(viewLifecycleOwner) { use24 ->
            topicViewModel.items.forEach { it.state.use24HourFormat.accept(use24 as Boolean) }
        }
    }

    override fun onDestroyView() {
        // Row subscriptions end before the views go; clearing rows keeps bindRows off stale views.
        rowsBag.dispose()
        rows.clear()
        super.onDestroyView()
    }

    /** One row per timeline: a TimelineView and its TimelineTimeBinder, whose texts the row shows. */
    fun rebuildTimelines() {
        // Dispose first, then swap in a fresh bag that can still take subscriptions.
        rowsBag.dispose()
        rowsBag = CompositeDisposable()
        // items, stopPositions and rows are emptied together so their indexes stay aligned.
        topicViewModel.items.clear()
        stopPositions.clear()
        rows.clear()
        val container = findCachedView(R.id.timelineContainer) as LinearLayout
        container.removeAllViews()
        // All rows measure against the first timeline's zone; first() throws on a topic with no
        // timelines.
        val baseZone = topic.zoneId()
        topic.timelines.forEachIndexed { index, timeline ->
            val row = LayoutInflater.from(container.context).inflate(R.layout.timeline_view, container, false) as TimelineView
            container.addView(row)
            rows.add(row)
            val binder = TimelineTimeBinder(baseZone, ZoneId.of(timeline.timeZone.timeZoneName), rowsBag)
            // Seeded before any subscription so the first texts already use the stored hour
            // format.
            binder.state.use24HourFormat.accept(RemoclePref.INSTANCE.hourFormat24hr)
            topicViewModel.items.add(binder)
            // Kept so the click reads the difference as shown at click time.
            val timeDiff = row.findViewById<TextView>(R.id.timeDiffTextView)
            rowsBag.add(binder.state.currentTimeText.subscribe { row.findViewById<TextView>(R.id.currentTimeTextView).text = it })
            rowsBag.add(binder.state.dayDiffText.subscribe { row.findViewById<TextView>(R.id.dayDiffTextView).text = it })
            rowsBag.add(binder.state.timeDiffText.subscribe { timeDiff.text = it })
            row.findViewById<View>(R.id.timelineHeader).setOnClickListener {
                getNavController().navigate(MainToScheduleEditAction(topic, index, timeDiff.text.toString()))
            }
            // One listener serves every bar.
            row.findViewById<View>(R.id.barArea).setOnTouchListener(cursorTouchListener)
        }
        // Only the first build with rows posts; later calls return at the latch.
        postBarMeasured()
    }

    /** The selected date is today's midnight in the topic's zone. */
    fun updateSelectedDate() {
        // Example: 15:30 in a Tokyo-based topic gives 00:00 of that Tokyo day.
        topicViewModel.state.selectedDate.accept(ZonedDateTime.now(topic.zoneId()).truncatedTo(ChronoUnit.DAYS))
    }

    /** Moves the cursor to now on the selected day. */
    fun resetCursor() {
        // With no date selected yet, the cursor stays where it is.
        val date = topicViewModel.state.selectedDate.value ?: return
        // Example: selected day at 00:00 and now 18:00 gives 64800 s, so 0.75. A past day clamps
        // to 1 and a future day to 0.
        val seconds = Duration.between(date, ZonedDateTime.now(date.zone)).seconds
        topicViewModel.state.xInPercent.accept((seconds / 86400f).coerceIn(0f, 1f))
    }

    private fun bindRows(date: ZonedDateTime) {
        // Cleared before every rebind, so positions left from the previous date cannot be snapped
        // to.
        stopPositions.clear()
        val mode = RemoclePref.INSTANCE.timelineViewMode
        rows.forEachIndexed { index, row ->
            val timeline = topic.timelines[index]
            row.bindTimeline(date, mode, timeline, timeline.schedule, null, PositionsListAction(selectedDateAnimator))
        }
    }

    private fun moveCursor(fraction: Float) {
        val frame = findCachedView(R.id.timelineFrame)
        val cursor = findCachedView(R.id.cursorView)
        // Width is 0 before the first layout; retry once the frame is laid out, unless the view is
        // gone by then.
        if (frame.width == 0) {
            frame.post { if (view != null) moveCursor(fraction) }
            return
        }
        // Centres the cursor on the point: frame 1000 px, cursor 20 px and 0.5 give 490.
        cursor.translationX = fraction * frame.width - cursor.width / 2f
    }

    private val cursorTouchListener = View.OnTouchListener { v, event ->
        // The strip keeps the gesture, so that neither the pager nor the scroll view takes it.
        v.parent.requestDisallowInterceptTouchEvent(true)
        when (event.actionMasked) {
            // Example: x 300 on a 1200 px bar gives 0.25; a drag past either end clamps to 0 or 1.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                topicViewModel.state.xInPercent.accept((event.x / v.width).coerceIn(0f, 1f))
            // ACTION_CANCEL is not handled, so the cursor stays where the last move put it.
            MotionEvent.ACTION_UP -> selectedDateAnimator.snap(event.x, v.width)
        }
        // Consuming the DOWN is what makes MOVE and UP keep arriving.
        true
    }

    /** Tells the main screen where the first bar is once it is laid out (its tutorial overlay). */
    private fun postBarMeasured() {
        if (barMeasuredPosted || rows.isEmpty()) return
        val bar = rows[0].findViewById<View>(R.id.barArea)
        bar.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout passes before the bar has a size are skipped and the listener stays.
                if (bar.width <= 0 || bar.height <= 0) return
                bar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // A second check, because a listener added by an earlier call may already have
                // posted.
                if (barMeasuredPosted) return
                barMeasuredPosted = true
                val location = IntArray(2)
                // Window coordinates let the overlay line up with the bar on screen.
                bar.getLocationInWindow(location)
                EventBus.getDefault().post(
                    TimelineBarMeasuredEvent(Rect(location[0], location[1], location[0] + bar.width, location[1] + bar.height))
                )
            }
        })
    }

    private fun confirmDelete() {
        // The delete runs on an io thread; the toast or the error shows on the main thread.
        AlertDialog.Builder(requireContext())
            .setTitle(topic.title)
            .setMessage(R.string.deleteTopicMessage)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                Completable.fromAction(DeleteTopicAction(topicViewModel))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DeleteSuccessToast.INSTANCE, ErrorToastConsumer.INSTANCE)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Offers the Pro upgrade; OK starts the purchase. */
    class BillingDialog(@JvmField val topicFragment: TopicFragment) {
        /**
         * OK goes to BillingDialogClickListener; cancel just closes.
         */
        fun show() {
            AlertDialog.Builder(topicFragment.requireContext())
                .setTitle(R.string.upgradeTitle)
                .setMessage(R.string.upgradeMessage)
                .setPositiveButton(android.R.string.ok, BillingDialogClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    /** Moves the cursor onto the nearest schedule edge when a touch ends close to one. */
    class SelectedDateAnimator(@JvmField val topicFragment: TopicFragment) {
        fun snap(x: Float, width: Int) {
            // Nearest by absolute distance; with no stops there is no snap.
            val nearest = topicFragment.stopPositions.minByOrNull { abs(it - x) } ?: return
            // Example: at density 2.75 the limit is 8 dp = 22 px; a zero width also skips the
            // snap, since it would divide by 0.
            if (width <= 0 || abs(nearest - x) > SNAP_DISTANCE_DP.dpToPx()) return
            val relay = topicFragment.topicViewModel.state.xInPercent
            // Animates the fraction: x 300 to a stop at 310 on a 1000 px bar runs 0.30 to 0.31.
            ValueAnimator.ofFloat(x / width, nearest / width).apply {
                // Each frame writes the relay, and moveCursor follows it.
                addUpdateListener { relay.accept(it.animatedValue as Float) }
                addListener(NoOpAnimatorListener())
                start()
            }
        }
    }

    companion object {
        private const val ARG_TOPIC = "topic"
        private const val SNAP_DISTANCE_DP = 8

        @JvmStatic
        fun getTabInstance(topic: Topic): TopicFragment = TopicFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_TOPIC, topic) }
        }
    }
}

/*
 * Runs the main screen: a drawer menu that sends feedback mail, opens settings or shows an upgrade
 * dialog; a tutorial overlay that fades out when tapped; and a ViewPager2 of topic pages. The
 * pager is fed by the activity-scoped MainViewModel's topic LiveData, so every change to the list
 * rebuilds the adapter's pages. EventBus registration lasts only from onStart to onStop, and
 * within that window a timeline bar measurement event positions and reveals the tutorial content
 * once, gated by preference flags.
 */
package com.altavio.remocle.activity.main

import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isInvisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.main.BillingUpgradeClickListener
import app.main.MainFragmentBase
import app.topic.timeline.TimelineBarMeasuredEvent
import app.topic.timeline.TopicEmptyFragment as LastFragment
import app.topic.timeline.TopicFragment
import app.util.dpToPx
import com.altavio.remocle.R
import com.altavio.remocle.RemocleApp
import com.altavio.remocle.RemoclePref
import com.altavio.remocle.billing.BillingViewModel
import com.altavio.remocle.commons.db.model.Topic
import com.google.android.material.navigation.NavigationView
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainFragment : MainFragmentBase() {
    /**
     * Scoped to the activity, so this instance is shared with any other fragment of the same
     * activity that asks for MainViewModel.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val billingViewModel: BillingViewModel by activityViewModels()
    /**
     * Maps topics to pages and reports topic ids as item ids, which lets FragmentStateAdapter keep
     * or discard each page's fragment state when the list changes.
     */
    inner class TopicPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        // The setter copies the list and appends one extra Topic with id -1, so the page count is
        // always the input size plus one; for example, three topics give four pages. An empty list
        // still yields one page.
        var topics: List<Topic> = emptyList()
          set(value) {
            field = value.toMutableList().apply {
                    // 新しく追加するTopic
                    add(
                            Topic(-1, "", emptyList(), 0L))
            }
            // Every assignment rebinds all pages, because no finer change notice is sent.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return topics.size
        }

        override fun createFragment(position: Int): Fragment {
            // A topic whose id equals Topic.dummyTopicForTutorial.id becomes a LastFragment page,
            // and every other topic gets a TopicFragment tab instance.
            val fragment = when (topics[position].id) {
                Topic.dummyTopicForTutorial.id ->
                    LastFragment()
                else ->
                    TopicFragment.getTabInstance(topics[position])
            }

            return fragment
        }

        // This must agree with containsItem, and both use the topic id widened to Long, so each
        // page needs its own id for the adapter to tell pages apart.
        override fun getItemId(position: Int): Long {
            return topics[position].id.toLong()
        }

        // Builds a new id list on every call, so the cost grows with the topic count. A topic
        // missing from the current list returns false, which lets the adapter drop that page's
        // saved state.
        override fun containsItem(itemId: Long): Boolean {
            return itemId in topics.map { it.id.toLong() }
        }
    }

    override fun onStart() {
        super.onStart()
        // The @Subscribe handler below receives events only while this registration holds, that
        // is, while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ハンバーガーメニュー関連
        run {
            // Opens the drawer from its START edge, the same edge the menu handler closes.
            requireView().findViewById<ImageButton>(R.id.hamburgerButton).setOnClickListener (object : android.view.View.OnClickListener{
               override fun onClick(v: View?) {
                   val drawerLayout = requireView().
                           findViewById<DrawerLayout>(R.id.drawerLayout)
                   drawerLayout.openDrawer(Gravity.START)
                }
           })
            // Every selection, even an unmatched id, ends by closing the drawer and returning
            // true, which marks the item as handled.
            requireView().findViewById<NavigationView>(R.id.drawerNavView)
                    .setNavigationItemSelectedListener(object : NavigationView.OnNavigationItemSelectedListener{
                override fun onNavigationItemSelected(
                item : MenuItem): Boolean{
                    when (item.itemId) {
                        R.id.drawerFeedback -> {
                            // フィードバックメールを作成
                            val context = requireContext()
                            val mailSettings = RemocleApp.feedbackMail
                            // ACTION_SENDTO with a mailto: URI limits the choice to mail apps. The
                            // address, subject and body come from RemocleApp.feedbackMail.
                            val intent = Intent(Intent.ACTION_SENDTO)
                            intent.data = Uri.parse("mailto:")
                            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(mailSettings.mailAddress))
                            intent.putExtra(Intent.EXTRA_SUBJECT, mailSettings.subject)
                            intent.putExtra(Intent.EXTRA_TEXT, mailSettings.text)
                            // A null result means no app can take the intent. Calling
                            // startActivity in that case would throw ActivityNotFoundException, so
                            // a toast is shown instead.
                            if (intent.resolveActivity(context.packageManager) != null) {
                                context.startActivity(intent)
                                Log.i("awesome_app_rating", "Open mail app.")
                            } else {
                                // If the mail settings give no message, the text falls back to a
                                // string resource.
                                val toastErrorMessage = mailSettings.errorToastMessage
                                        ?: context.getString(
                                                R.string.rating_dialog_feedback_mail_no_mail_error
                                        )

                                // Mailアプリが入っていない場合はエラーメッセージを表示
                                Log.e("awesome_app_rating", "No mail app is installed. Showing error toast now.")
                                Toast.makeText(context, toastErrorMessage, Toast.LENGTH_LONG).show()
                            }
                        }

                        R.id.drawerSettings -> {
                            val action =
                                    ActionOnlyNavDirections(R.id.action_mainFragment_to_settingFragment)
                            // Goes to the settings screen through the navigation action id.
                            navController.navigate(action)
                        }

                        R.id.drawerUpgrade -> {
                            // The dialog depends on the sku emitted by the billing state. An empty
                            // value offers the upgrade, and any other value reports it as already
                            // done. Results are moved to the main thread because dialogs must be
                            // built there. The fragment's bag drops an answer that comes after
                            // the view is gone.
                            compositeDisposable.add(billingViewModel.state.proVersions.take(1).observeOn(AndroidSchedulers.mainThread()).subscribe { sku ->
                                val builder = if (sku.isEmpty()) {
                                    AlertDialog.Builder(requireContext()).apply {
                                        setTitle(R.string.upgradeTitle)
                                        setMessage(R.string.upgradeMessage)
                                        setPositiveButton(android.R.string.ok,
                                                BillingUpgradeClickListener(this@MainFragment))
                                        setNegativeButton(android.R.string.cancel, null)
                                    }
                                } else {
                                    AlertDialog.Builder(requireContext()).apply {
                                        setMessage(R.string.alreadyUpgraded)
                                        setPositiveButton(android.R.string.ok, null)
                                    }
                                }
                                // Whichever builder the sku chose is created and shown here, on
                                // the main thread.
                                builder.create().show()
                            })
                        }
                    }
                    // メニュー閉じる
                    val drawerLayout = requireView().findViewById<DrawerLayout>(R.id.drawerLayout)
                    drawerLayout.closeDrawer(Gravity.START)
                    return true
                }
            })
        }

        // チュートリアル画面関連
        run {
            // A tap fades the overlay to alpha 0 over 500 ms. Once the fade ends, the overlay is
            // set to GONE so it stops catching touches.
            requireView().findViewById<FrameLayout>(R.id.tutorialLayer).setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    requireView().findViewById<FrameLayout>(R.id.tutorialLayer)
                            .animate().alpha(0f).setDuration(500)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: android.animation.Animator) {
                               requireView().findViewById<FrameLayout>(R.id.tutorialLayer)
                                  .visibility = View.GONE
                            }
                })
            }})
        }

        // TopicFragment関連
        run {
            // The adapter is tied to this fragment, so page fragments use its child fragment
            // manager and lifecycle.
            val adapter = TopicPagerAdapter(this)
            requireView().findViewById<ViewPager2>(R.id.viewPager).apply {
                // Keeps one page on each side of the current page created.
                offscreenPageLimit = 1
                this.adapter = adapter
            }
            // Adds a 12 dp gap between pages while swiping.
            requireView().findViewById<ViewPager2>(R.id.viewPager).setPageTransformer(MarginPageTransformer(12.dpToPx()))

            // mainViewModel から viewPager への接続
            mainViewModel.topicsSource.topics.value?.let {
                adapter.topics = it
            }

            // Using viewLifecycleOwner stops updates once the view is destroyed, even though the
            // fragment itself may live on.
            mainViewModel.topicsSource.topics.observe(viewLifecycleOwner, Observer<List<Topic>> {
                adapter.topics = it
            })
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread, where the view changes below are
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimelineBarMeasuredEvent(event: TimelineBarMeasuredEvent) {
        // The tutorial runs only after the first topic has been saved manually and before it has
        // been seen. The flag is set before anything is shown, so later events skip this block and
        // the tutorial appears at most once.
        if (RemoclePref.INSTANCE.hasManuallySavedFirstTopic && RemoclePref.INSTANCE.hasSeenScheduleTutorial.not()) {
            RemoclePref.INSTANCE.hasSeenScheduleTutorial = true

            // The content is placed 48.dpToPx() below the vertical centre of the measured bar. For a
            // centreY of 300, the margin is 300 plus 48.dpToPx().
            val tutorialTopMargin = 48.dpToPx() + event.rect.centerY()
            // Layout params are changed and then assigned back so the new margin triggers a
            // layout. The cast requires the params to be FrameLayout.LayoutParams.
            requireView().findViewById<FrameLayout>(R.id.tutorialContent).let { content ->
                (content.layoutParams as FrameLayout.LayoutParams).let { layoutParams ->
                    layoutParams.topMargin = tutorialTopMargin
                    content.layoutParams = layoutParams
                }
            }

            // Setting isInvisible to false makes the overlay VISIBLE.
            requireView().findViewById<FrameLayout>(R.id.tutorialLayer).isInvisible = false
        }
    }

    companion object {
        val defaultCode: Int = 0
    }
}

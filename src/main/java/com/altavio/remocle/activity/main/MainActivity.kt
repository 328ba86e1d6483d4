/*
 * Sets up the main screen in three stages. On first launch it seeds a "Stock Markets" topic of
 * three city timelines, picked by the device time zone, and saves it on the io scheduler. It then
 * watches the pro-version list: a non-empty list removes the banner ad, and an empty one shows it,
 * running ad SDK setup, sizing and loading only the first time. Finally it makes sure a shared
 * analytics instance exists and decides whether to show the rating dialog from stored thresholds
 * and counters. Both view models come lazily through ViewModelLazy with the two provider classes,
 * and both Rx subscriptions go into containers from the base class.
 */
package com.altavio.remocle.activity.main

import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import app.main.MainActivityBase
import app.main.NoOpAdListener
import app.main.TopicSaveAction
import app.main.logError
import app.main.logMessage
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import b.d.b.b.e.a.bb
import b.d.b.b.e.a.d0
import b.d.b.b.e.a.hb
import b.d.b.b.e.a.hk2
import b.d.b.b.e.a.ok
import b.d.b.b.e.a.pm2
import b.d.b.b.e.a.rm2
import b.d.b.b.e.a.sm2
import b.d.b.b.e.a.um2
import com.suddenh4x.ratingdialog.dialog.RateDialogFragment
import com.altavio.remocle.R
import com.altavio.remocle.RemocleApp
import com.altavio.remocle.RemoclePref
import com.altavio.remocle.billing.BillingViewModel
import com.altavio.remocle.commons.db.model.Topic
import com.altavio.remocle.model.CityCountryTimeZone
import com.altavio.remocle.model.Timeline
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.AnalyticsKt
import com.suddenh4x.ratingdialog.AppRating
import com.suddenh4x.ratingdialog.preferences.PreferenceUtil
import com.suddenh4x.ratingdialog.preferences.RatingThreshold
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.exceptions.Exceptions
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.EmptyCompletableObserver
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.Objects
import java.util.concurrent.TimeUnit
import k.b.c.q_2
import androidx.lifecycle.ViewModelLazy

class MainActivity : MainActivityBase() {

	/**
	 * Index 0 and index 1 both resolve to this activity's own store and default factory.
	 */
	private val mainViewModel: MainViewModel by ViewModelLazy(MainViewModel::class,
		MainActivityViewModelStoreProvider(0, this), MainActivityViewModelFactoryProvider(0, this))

	private val billingViewModel: BillingViewModel by ViewModelLazy(BillingViewModel::class,
		MainActivityViewModelStoreProvider(1, this), MainActivityViewModelFactoryProvider(1, this))

	/**
	 * Built on first access; the pro-version observer adds it to the ad container and removes it
	 * again.
	 */
	val adView by lazy {
		AdView(this)
	}

	/**
	 * Set on the first empty pro-version list, so later empty lists only re-add the view instead
	 * of repeating SDK setup and loading.
	 */
	var adInitialized = false

	companion object {
		const val INITIAL_AD_STATE = 0
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The theme is set before super.onCreate and setContentView so the inflated layout uses
		// it.
		setTheme(R.style.AppTheme)
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_main)

		val actionBar = supportActionBar
		if (actionBar != null) {
			val decorActionBar = q_2(actionBar)
			if (!decorActionBar.q) {
				decorActionBar.q = true
				decorActionBar.g(false)
			}
		}

		// The flag is cleared before the save is queued, so a save that fails is not attempted
		// again on a later launch.
		if (RemoclePref.INSTANCE.isFirstLaunch) {
			RemoclePref.INSTANCE.isFirstLaunch = false
			mainViewModel.apply {
				// Each timeline pairs a city's time zone ID with an open and a close time passed
				// through toSeconds and createSchedule.
				val seoul = Timeline(
					timeZone = CityCountryTimeZone("Seoul", "South Korea", "Asia/Seoul"),
					schedule = createSchedule(
						toSeconds(9, 0),
						toSeconds(15, 30)
					)
				)
				val tokyo = Timeline(
					timeZone = CityCountryTimeZone("Tokyo", "Japan", "Asia/Tokyo"),
					schedule = createSchedule(
						toSeconds(9, 0),
						toSeconds(15, 0)
					)
				)
				val hongKong = Timeline(
					timeZone = CityCountryTimeZone("Hong Kong", "Hong Kong", "Asia/Hong_Kong"),
					schedule = createSchedule(
						toSeconds(9, 30),
						toSeconds(16, 0)
					)
				)
				val newYork = Timeline(
					timeZone = CityCountryTimeZone("New York City", "United States", "America/New_York"),
					schedule = createSchedule(
						toSeconds(9, 30),
						toSeconds(16, 0)
					)
				)
				val london = Timeline(
					timeZone = CityCountryTimeZone("London", "United Kingdom", "Europe/London"),
					schedule = createSchedule(
						toSeconds(8, 0),
						toSeconds(16, 30)
					)
				)
				// The device's zone puts its own market first; any unlisted zone, for example
				// Europe/Paris, gets the same London, New York, Seoul order as London.
				val timelines = when (ZoneId.systemDefault().id) {
					"Asia/Seoul" -> listOf(seoul, newYork, london)
					"Asia/Tokyo" -> listOf(tokyo, newYork, london)
					"America/New_York" -> listOf(newYork, london, seoul)
					"Asia/Hong_Kong" -> listOf(hongKong, newYork, london)
					"Europe/London" -> listOf(london, newYork, seoul)
					else -> listOf(london, newYork, seoul)
				}
				// createdAt is stored in epoch seconds, not milliseconds.
				val topic = Topic(
					title = "Stock Markets",
					timelines = timelines,
					createdAt = Instant.now().epochSecond
				)

				// Save the topic on the background scheduler
				val saveTopic = Completable.fromAction(TopicSaveAction(this, topic))
				val scheduler = Schedulers.io()
				Objects.requireNonNull(scheduler, "scheduler is null")
				// This observer ignores completion, and RxJava sends its errors to the global
				// RxJavaPlugins handler.
				val observer = EmptyCompletableObserver()
				try {
					val subscribeOnObserver = m.a.t.e.a.c(observer, saveTopic)
					// The observer holds the wrapper as its disposable, so disposing the observer
					// cancels the work; the scheduled task is then stored in the wrapper's task
					// slot.
					DisposableHelper.setOnce(observer, subscribeOnObserver)
					val task = scheduler.scheduleDirect(subscribeOnObserver)
					DisposableHelper.replace(subscribeOnObserver.task, task)
				} catch (error: NullPointerException) {
					throw error
				} catch (error: Throwable) {
					Exceptions.throwIfFatal(error)
					RxJavaPlugins.onError(error)
					val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
					wrapped.initCause(error)
					throw wrapped
				}
				// Adding the observer to disposeBag lets the pending save be cancelled together
				// with the bag.
				observer.addTo(this.disposeBag)
			}
		}

		// Values arrive on the main thread because the handler changes views.
		val proVersionSubscription = billingViewModel.state.proVersions.observeOn(AndroidSchedulers.mainThread()).subscribe { list ->
			if (list.isNotEmpty()) {
				findViewById<LinearLayout>(R.id.adContainerView).removeView(adView)
			} else {
				if (adInitialized) {
					findViewById<LinearLayout>(R.id.adContainerView).addView(adView)
				} else {
					adInitialized = true

					// Initialize the mobile ads SDK
					val initListener = NoOpAdListener.INSTANCE
					// Under the manager's lock exactly one of three branches runs, and only the
					// last one performs the one-time setup.
					val manager = pm2.e()
					synchronized(manager.b_5) {
						if (manager.d) {
							pm2.e().a_4.add(initListener)
						} else if (manager.e) {
							manager.a()
						} else {
							manager.d = true
							pm2.e().a_4.add(initListener)
							try {
								if (bb.b == null) {
									bb.b = bb()
								}
								bb.b.a(this, null)
								manager.d(this)
								manager.c.q1(manager.a(null))
								manager.c.B4(hb())
								manager.c.z0()
								val client = manager.c
								val initCallback = sm2(manager, this)
								client.z6(null, com.google.android.gms.dynamic.ObjectWrapper(initCallback))
								d0.a(this)
								val flag = d0.G2
								if (!hk2.j.f.a(flag) && !manager.b().endsWith("0")) {
									logMessage("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
									manager.h = um2(manager)
									ok.b_5.post(rm2(manager, initListener))
								}
							} catch (error: RemoteException) {
								logError("MobileAdsSettingManager initialization failed", error)
							}
						}
					}

					// The view is added before sizing so that adView.parent is the container whose
					// width is read next.
					findViewById<LinearLayout>(R.id.adContainerView).addView(adView)
					adView.setAdUnitId(resources.getString(R.string.bannerAdUnitId))

					val display = windowManager.defaultDisplay
					val outMetrics = DisplayMetrics()
					display.getMetrics(outMetrics)

					val density = outMetrics.density

					val adViewParent = adView.parent as View
					// Use the full screen width while the parent has no width yet
					var adWidthPixels = adViewParent.width.toFloat()
					if (adWidthPixels == 0f) {
						adWidthPixels = outMetrics.widthPixels.toFloat()
					}

					// Pixels become dp; for example, 1080 px at density 3 gives 360.
					val adWidth = (adWidthPixels / density).toInt()

					// Screen height in dp for the current orientation, or -1 if unknown
					val appResources = (applicationContext ?: this).resources
					val displayMetrics = appResources?.displayMetrics
					val configuration = appResources?.configuration
					val screenHeight = if (appResources != null && displayMetrics != null && configuration != null) {
						Math.round(displayMetrics.heightPixels / displayMetrics.density)
					} else {
						-1
					}

					val adSize: AdSize
					if (screenHeight == -1) {
						// Without a screen height no adaptive size is computed.
						adSize = AdSize.INVALID
					} else {
						// The height cap is 15% of the screen height but at most 90 dp; an 800 dp
						// screen gives min(90, 120) = 90.
						val maxHeight = Math.min(90, Math.round(screenHeight * 0.15f))
						// The height scales from standard banner ratios by width band; 360 dp
						// gives 360/320*50 = 56.25, rounded to 56, and 700 dp gives 700/728*90 ≈
						// 86.5, rounded to 87.
						val height = when {
							adWidth > 655 -> Math.round(adWidth / 728.0f * 90.0f)
							adWidth > 632 -> 81
							adWidth > 526 -> Math.round(adWidth / 468.0f * 60.0f)
							adWidth > 432 -> 68
							else -> Math.round(adWidth / 320.0f * 50.0f)
						}
						// The height is clamped to at least 50 dp and at most maxHeight; 56 with a
						// cap of 90 stays 56.
						adSize = AdSize(adWidth, Math.max(Math.min(height, maxHeight), 50))
					}
					adSize.d = true
					adView.setAdSize(adSize)

					// Create an ad request.
					val adRequest = AdRequest(AdRequest.Builder(), null)

					// Start loading the ad.
					adView.loadAd(adRequest)
				}
			}
		}
		// The subscription is kept in the base class's disposables container.
		proVersionSubscription.addTo(disposables)

		// This is double-checked locking: the unlocked read skips the lock once the instance
		// exists, and the second read inside the lock stops two threads from both creating it.
		if (AnalyticsKt.ANALYTICS == null) {
			synchronized(AnalyticsKt.LOCK) {
				if (AnalyticsKt.ANALYTICS == null) {
					val firebaseApp = FirebaseApp.getInstance()
					// Firebase throws here if the default app has been deleted.
					firebaseApp.checkNotDeleted()
					AnalyticsKt.ANALYTICS = FirebaseAnalytics.getInstance(firebaseApp.applicationContext)
				}
			}
		}

		// Rating dialog setup
		val appRating = AppRating.Builder(this)
		// Every thresholds below is written to the awesome_app_rate preferences on each creation,
		// overwriting any earlier values.
		val context = appRating.activity

		Log.v("awesome_app_rating", "Set minimum launch times to 5.")
		val minLaunchEditor = context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE).edit()
		minLaunchEditor.putInt("minimum_launch_times", 5)
		minLaunchEditor.apply()

		Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to " + 5 + ".")
		val minLaunchAgainEditor = context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE).edit()
		minLaunchAgainEditor.putInt("minimum_launch_times_to_show_again", 5)
		minLaunchAgainEditor.apply()

		Log.v("awesome_app_rating", "Set minimum days to 3.")
		val minDaysEditor = context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE).edit()
		minDaysEditor.putInt("minimum_days", 3)
		minDaysEditor.apply()

		// The 30 stored here replaces the default of 14 that the later read falls back to.
		Log.v("awesome_app_rating", "Set minimum days to show the dialog again to 30.")
		val minDaysAgainEditor = context.getSharedPreferences("awesome_app_rate", Context.MODE_PRIVATE).edit()
		minDaysAgainEditor.putInt("minimum_days_to_show_again", 30)
		minDaysAgainEditor.apply()

		appRating.dialogOptions.ratingThreshold = RatingThreshold.FOUR
		Log.d("awesome_app_rating", "Set rating threshold to 4.")

		appRating.dialogOptions.mailSettings = RemocleApp.feedbackMail

		Log.d("awesome_app_rating", "App launch will be counted: countAppLaunch is true.")
		// The launch is counted on every onCreate, so recreating the activity, for example after a
		// rotation, also adds one.
		val launchTimes = PreferenceUtil.getLaunchTimes(appRating.activity) + 1
		val launchEditor = PreferenceUtil.getPreferences(appRating.activity).edit()
		launchEditor.putInt("launch_times", launchTimes)
		launchEditor.apply()
		Log.v("awesome_app_rating", "Increased launch times by 1. It's now $launchTimes.")

		val ratingContext = appRating.activity
		Log.i("awesome_app_rating", "Checking conditions.")
		val dialogAgreed = PreferenceUtil.getPreferences(ratingContext).getBoolean("dialog_agreed", false)
		val doNotShowAgain = PreferenceUtil.getPreferences(ratingContext).getBoolean("dialog_do_not_show_again", false)
		// A value of -1 means no timestamp is stored; the first run stores the current time, so
		// days starts at 0.
		var timestamp = PreferenceUtil.getPreferences(ratingContext).getLong("timestamp", -1L)
		if (timestamp == -1L) {
			Log.d("awesome_app_rating", "First app start. Set initial remind timestamp.")
			timestamp = System.currentTimeMillis()
			val timestampEditor = PreferenceUtil.getPreferences(ratingContext).edit()
			timestampEditor.putLong("timestamp", timestamp)
			timestampEditor.apply()
		}
		val showLaterClicked = PreferenceUtil.getPreferences(ratingContext).getBoolean("dialog_show_later", false)
		val now = System.currentTimeMillis()
		// Days are whole and truncated: 71 hours gives 2.
		val days = TimeUnit.MILLISECONDS.toDays(Date(now).time - Date(timestamp).time)
		Log.v("awesome_app_rating", "Is dialog agreed: $dialogAgreed.")
		Log.v("awesome_app_rating", "Do not show again: $doNotShowAgain.")

		var showDialog = false
		if (showLaterClicked) {
			Log.d("awesome_app_rating", "Show later button has already been clicked.")
			Log.v("awesome_app_rating", "Days between later button click and now: $days.")
			Log.d("awesome_app_rating", "No custom condition to show again was set.")
			// After a "later" click, the dialog needs at least 30 days, at least 5 launches, and
			// the user must have neither agreed nor opted out.
			if (!dialogAgreed && !doNotShowAgain
				&& days >= PreferenceUtil.getPreferences(ratingContext).getInt("minimum_days_to_show_again", 14)
				&& PreferenceUtil.getLaunchTimes(ratingContext) >= PreferenceUtil.getPreferences(ratingContext).getInt("minimum_launch_times_to_show_again", 5)) {
				showDialog = true
			}
		} else {
			Log.d("awesome_app_rating", "No custom condition was set.")
			Log.v("awesome_app_rating", "Days between first app start and now: $days.")
			Log.d("awesome_app_rating", "Show later button hasn't been clicked until now.")
			// Before any "later" click, it needs at least 3 days since first start and at least 5
			// launches; day 3 with 5 launches shows the dialog, day 2 does not.
			if (!dialogAgreed && !doNotShowAgain
				&& days >= PreferenceUtil.getPreferences(ratingContext).getInt("minimum_days", 3)
				&& PreferenceUtil.getLaunchTimes(ratingContext) >= PreferenceUtil.getPreferences(ratingContext).getInt("minimum_launch_times", 5)) {
				showDialog = true
			}
		}

		if (showDialog) {
			Log.i("awesome_app_rating", "Show rating dialog now: Conditions met.")
			Log.d("awesome_app_rating", "In-app review from Google hasn't been activated. Showing library dialog now.")
			val ratingDialog = RateDialogFragment()
			val arguments = Bundle()
			// The dialog fragment reads its options from this serializable argument under the
			// "DialogOptions" key.
			arguments.putSerializable("DialogOptions", appRating.dialogOptions)
			ratingDialog.setArguments(arguments)
			ratingDialog.show(appRating.activity.supportFragmentManager, AppRating.Builder.TAG)
		} else {
			Log.i("awesome_app_rating", "Don't show rating dialog: Conditions not met.")
		}
	}

}

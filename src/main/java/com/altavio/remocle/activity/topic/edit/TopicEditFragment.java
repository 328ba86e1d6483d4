/*
 * Drives the topic edit screen by loading the topic from the navigation args into a
 * fragment-scoped TopicEditViewModel. It binds the title field and the timeline list to the view
 * model's relays, and it reacts to the view model's state with dialogs, navigation and dismissal.
 * Done, system back and discard all end in onDoneClicked or needToDismiss, while the add buttons
 * open the time zone picker. A timeline picked there comes back through the back stack entry's
 * saved state and is replayed into the view model once the view is rebuilt. View lookups go
 * through a per-view id cache that is emptied when the view goes away.
 */
package com.altavio.remocle.activity.topic.edit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.locale.RecyclerAdapterObservable;
import app.nav.topic.TimelineAddObserver;
import app.nav.topic.TimelineListGetter;
import app.nav.topic.TopicChangedMapper;
import app.nav.topic.TopicEditFragmentArgs;
import app.nav.topic.TopicEditFragmentBase;
import app.nav.topic.TopicEditLoadObserver;
import app.nav.topic.TopicEditTimelineAdapter;
import app.nav.topic.TopicEditToTimeZoneAction;
import app.util.SoftKeyboard;

import com.altavio.remocle.R;
import com.altavio.remocle.activity.topic.timezone.RecommendationMode;
import com.altavio.remocle.commons.db.model.Topic;
import com.altavio.remocle.model.Timeline;
import com.google.android.material.button.MaterialButton;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import reactive.ext.util.RxExtensions;

public final class TopicEditFragment extends TopicEditFragmentBase {
  public static final int DEFAULT_INDEX = 0;
  /**
   * Parsed lazily from the arguments bundle on the first getValue; FragmentArgumentsProvider
   * throws IllegalStateException if the fragment has no arguments.
   */
  public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TopicEditFragmentArgs.class), new FragmentArgumentsProvider(this));
  public OnBackPressedCallback backPressedCallback;
  /**
   * Scoped to this fragment's own ViewModelStore through FragmentOwnerProvider and
   * ViewModelStoreProvider. No factory producer is given, so the default factory is used, and the
   * same instance survives view recreation.
   */
  public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TopicEditViewModel.class), new ViewModelStoreProvider(new FragmentOwnerProvider(this)), null);
  /**
   * Created on first access and kept on the fragment, so the same adapter is reused when the view
   * is recreated.
   */
  public final Lazy timelineListAdapter = LazyKt.lazy(TimelineAdapterFactory.INSTANCE);
  public HashMap findViewCache;

  /**
   * Returns the view for viewId and caches every lookup made while a root view exists, even when
   * findViewById returns null. With no root view it returns null and caches nothing, so a later
   * call tries again.
   */
  public View getCachedView(int viewId) {
    if (this.findViewCache == null) {
      this.findViewCache = new HashMap<>();
    }
    View view = (View)this.findViewCache.get(Integer.valueOf(viewId));
    View cachedView = view;
    if (view == null) {
      View rootView = getView();
      cachedView = view;
      if (rootView != null) {
        cachedView = rootView.findViewById(viewId);
        this.findViewCache.put(Integer.valueOf(viewId), cachedView);
      }
    }
    return cachedView;
  }

  public final TopicEditTimelineAdapter getTimelineListAdapter() {
    return (TopicEditTimelineAdapter)this.timelineListAdapter.getValue();
  }

  public final TopicEditViewModel getViewModel() {
    return (TopicEditViewModel)this.viewModel.getValue();
  }

  public static final void navigateToTimezones(TopicEditFragment fragment) {
    RecommendationMode recommendationMode;
    // With no timelines yet, the picker suggests the current time zone; once a timeline exists, it
    // suggests popular cities instead.
    if (fragment.getTimelineListAdapter().timelines.isEmpty()) {
      recommendationMode = RecommendationMode.CURRENT_TIME_ZONE;
    } else {
      recommendationMode = RecommendationMode.POPULAR_CITIES;
    }
    NavController navController = fragment.getNavController();
    navController.navigate(new TopicEditToTimeZoneAction(recommendationMode));
  }

  /**
   * Handles done and back. With no pending changes, including when hasChanges holds no value yet,
   * it asks for dismissal; otherwise it checks the input before saving.
   */
  public static final void onDoneClicked(TopicEditFragment fragment) {
    io.reactivex.subjects.Subject<Unit> subject = null;
    if (Intrinsics.areEqual(fragment.getViewModel().state.hasChanges.getValue(), Boolean.TRUE)) {
      CharSequence title = fragment.getViewModel().state.topicTitle.getValue();
      // Starts by assuming the title is empty and clears the message only for a non-null,
      // non-empty title, so a title of "" or null shows topicTitleEmptyMessage.
      int messageId = com.altavio.remocle.R.string.topicTitleEmptyMessage;
      if (title != null && title.length() != 0) {
        messageId = 0;
      }
      if (messageId != 0) {
        messageId = com.altavio.remocle.R.string.topicTitleEmptyMessage;
      } else if (Intrinsics.areEqual(fragment.getViewModel().state.tableIsEmpty.getValue(), Boolean.TRUE)) {
        messageId = com.altavio.remocle.R.string.topicTimelineEmptyMessage;
      } else {
        subject = fragment.getViewModel().actions.save;
      }
      // A check message returns early, so every path that reaches the onNext below has set subject
      // to save or needToDismiss.
      if (messageId != 0) {
        fragment.showMessageDialog(messageId);
        return;
      }
    } else {
      subject = fragment.getViewModel().state.needToDismiss;
    }
    subject.onNext(Unit.INSTANCE);
  }

  /**
   * Offers OK, which only closes the dialog, and discardChanges, which drops the edits by
   * requesting dismissal without saving.
   */
  public final void showMessageDialog(int messageId) {
    Context context = requireContext();
    AlertDialog.Builder builder = new AlertDialog.Builder(context);
    builder.setMessage(messageId);
    builder.setPositiveButton(android.R.string.ok, null);
    builder.setNegativeButton(com.altavio.remocle.R.string.discardChanges, new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialog, int which) {
        TopicEditFragment fragment = TopicEditFragment.this;
        int defaultIndex = TopicEditFragment.DEFAULT_INDEX;
        fragment.getViewModel().state.needToDismiss.onNext(Unit.INSTANCE);
      }
    });
    Dialog dialog = builder.create();
    dialog.show();
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
    // Registered against this fragment's lifecycle and enabled from the start, so system back runs
    // the same checks as the done button instead of popping the screen directly.
    this.backPressedCallback = androidx.activity.OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new BackPressedHandler());
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cached views belong to the destroyed view hierarchy, so the cache is emptied and lookups in
    // the next view start fresh.
    HashMap viewCache = this.findViewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    FragmentActivity activity = requireActivity();
    // Hides the keyboard whenever the screen leaves the foreground.
    SoftKeyboard.hide(activity);
  }

  @Override
  public void onResume() {
    super.onResume();
    EditText editText = (EditText)getCachedView(R.id.editTitleView);
    // Every text change is written into topicTitle while the screen is resumed, including the
    // current text that RxTextView emits on subscribe.
    Observable<String> titleChanges = RxTextView.textChanges(editText).map(TextToString.INSTANCE);
    BehaviorRelay<String> behaviorRelay = getViewModel().state.topicTitle;
    Disposable titleSubscription = titleChanges.subscribe(behaviorRelay);
    DisposableKt.addTo(titleSubscription, this.compositeDisposable);
    EditText titleEditText = (EditText)getCachedView(R.id.editTitleView);
    CharSequence text = titleEditText.getText();
    // Open the keyboard when there is no title yet
    if (text.length() == 0) {
      FragmentActivity activity = requireActivity();
      EditText focusEditText = (EditText)getCachedView(R.id.editTitleView);
      SoftKeyboard.show(activity, focusEditText);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    ((Button)getCachedView(R.id.backButton)).setOnClickListener(new TopicEditClickListener(0, this));
    ((MaterialButton)getCachedView(R.id.addButton)).setOnClickListener(new TopicEditClickListener(1, this));
    ((MaterialButton)getCachedView(R.id.emptyViewAddButton)).setOnClickListener(new TopicEditClickListener(2, this));
    RecyclerView recyclerView = (RecyclerView)getCachedView(R.id.timelineListView);
    recyclerView.setAdapter(getTimelineListAdapter());
    ((ItemTouchHelper)getTimelineListAdapter().itemTouchHelperLazy.getValue()).attachToRecyclerView((RecyclerView)getCachedView(R.id.timelineListView));
    Topic topic = ((TopicEditFragmentArgs)this.navArgs.getValue()).topic;
    // Seeds the relays from the passed topic only on the first view creation. After that, modified
    // is true, so returning from the picker keeps the user's edits instead of reloading the
    // original topic.
    if (!(topic == null || getViewModel().modified)) {
      getViewModel().state.topicTitle.accept(topic.getTitle());
      getViewModel().state.timelines.accept(topic.getTimelines());
    }
    TopicEditViewModel viewModel = getViewModel();
    viewModel.modified = true;
    viewModel.topic = topic;
    BehaviorRelay<String> titleRelay = viewModel.state.topicTitle;
    BehaviorRelay<List<Timeline>> timelinesRelay = viewModel.state.timelines;
    // combineLatest emits only after both relays hold a value, and then again on each change to
    // either one.
    Observable combined = Observables.INSTANCE.combineLatest(titleRelay, timelinesRelay);
    // hasChanges is recomputed from the latest title and timelines against the original topic.
    // This subscription lives in the fragment's bag, so it ends with the view.
    Disposable hasChangesSubscription = combined.map(new TopicChangedMapper<>(topic)).subscribe(viewModel.state.hasChanges);
    DisposableKt.addTo(hasChangesSubscription, this.compositeDisposable);
    EditText titleView = (EditText)getCachedView(R.id.editTitleView);
    String title = getViewModel().state.topicTitle.getValue();
    // The title relay must hold a value by this point; checkNotNull throws if it is null.
    Intrinsics.checkNotNull(title);
    titleView.setText(title);
    TopicEditTimelineAdapter adapter = getTimelineListAdapter();
    List<Timeline> timelines = getViewModel().state.timelines.getValue();
    Intrinsics.checkNotNull(timelines);
    // The adapter gets the current list and is fully redrawn before its own change stream is wired
    // to the timelines relay below.
    adapter.timelines = timelines;
    adapter.notifyDataSetChanged();
    Observable inLoading = RxExtensions.performOnMain(getViewModel().state.saving);
    Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
    Action onComplete = Functions.EMPTY_ACTION;
    Consumer<Object> onSubscribe = Functions.emptyConsumer();
    Disposable loadingSubscription = inLoading.subscribe(new unnamed.TopicEditObserver<>(0, this), onError, onComplete, onSubscribe);
    DisposableKt.addTo(loadingSubscription, this.compositeDisposable);
    TopicEditTimelineAdapter timelineListAdapter = getTimelineListAdapter();
    // Each adapter change is mapped back to its timeline list and written into the timelines
    // relay, so edits made in the list reach the view model and hasChanges.
    Disposable timelinesSubscription = new RecyclerAdapterObservable<>(timelineListAdapter).map(TimelineListGetter.INSTANCE).subscribe(getViewModel().state.timelines);
    DisposableKt.addTo(timelinesSubscription, this.compositeDisposable);
    // Subscribed before the back stack check below, so a timeline replayed there already has an
    // observer.
    Disposable selectedSubscription = getViewModel().state.onTimelineSelected.subscribe(new TimelineAddObserver<>(this), onError, onComplete, onSubscribe);
    DisposableKt.addTo(selectedSubscription, this.compositeDisposable);
    Disposable changesSubscription = getViewModel().state.hasChanges.subscribe(new unnamed.TopicEditObserver<>(1, this), onError, onComplete, onSubscribe);
    DisposableKt.addTo(changesSubscription, this.compositeDisposable);
    Disposable emptySubscription = getViewModel().state.tableIsEmpty.subscribe(new unnamed.TopicEditObserver<>(2, this), onError, onComplete, onSubscribe);
    DisposableKt.addTo(emptySubscription, this.compositeDisposable);
    Disposable dismissSubscription = getViewModel().state.needToDismiss.subscribe(new TopicEditLoadObserver<>(this), onError, onComplete, onSubscribe);
    DisposableKt.addTo(dismissSubscription, this.compositeDisposable);
    NavController navController = getNavController();
    NavBackStackEntry entry = navController.getCurrentBackStackEntry();
    Timeline timeline = null;
    if (entry != null) {
      SavedStateHandle handle = entry.getSavedStateHandle();
      if (handle != null) {
        // Using remove rather than get consumes the picker's result, so it is applied once and not
        // again on the next view creation.
        timeline = (Timeline)handle.remove("selectedItem");
      }
    }
    if (timeline != null) {
      getViewModel().state.onTimelineSelected.onNext(timeline);
    }
  }

  /**
   * Body of the back-press callback; it ignores the callback and reuses onDoneClicked, so back is
   * blocked, saved or dismissed exactly as done would be.
   */
  public final class BackPressedHandler extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
    public BackPressedHandler() {
      super(1);
    }

    @Override
    public Unit invoke(OnBackPressedCallback backPressedCallback) {
      TopicEditFragment.onDoneClicked(TopicEditFragment.this);
      return Unit.INSTANCE;
    }
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // Inflated without attaching to the container, because the fragment manager attaches the
    // returned view itself.
    return layoutInflater.inflate(com.altavio.remocle.R.layout.fragment_topic_edit, viewGroup, false);
  }
  @Override
  public void clearViews() {
    // Empties the view cache, as onDestroyView does.
    HashMap viewCache = this.findViewCache;
    if (viewCache != null) {
      viewCache.clear();
    }
  }
}

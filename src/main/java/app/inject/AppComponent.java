/*
 * Builds and holds the application's dependency graph for Dagger Hilt as a chain of inner classes:
 * AppComponent at application scope, ActivityRetainedImpl per retained scope, ActivityCImpl per
 * activity and FragmentCImpl per fragment. Each level is made by a builder from its parent and
 * reaches its parent through the outer-instance reference. Application scope lazily builds two
 * Room databases, memoized by double-checked locking on MemoizedSentinel fields. Activity and
 * fragment components hand Hilt a map from view-model class names to factory providers, created on
 * first need and cached in volatile fields. ViewModelProvider and SingletonProvider switch on an
 * integer id to decide what each get builds.
 */
package app.inject;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.billing.BillingRepository;
import app.billing.BillingViewModelFactory;
import app.db.Migrations;
import app.main.MainViewModelFactory;
import app.nav.topic.TopicEditViewModelFactory;
import app.schedule.edit.ScheduleEditViewModelFactory;
import app.setting.SettingViewModelFactory;
import app.topic.timeline.TopicEmptyFragment;
import app.topic.timeline.TopicEmptyViewModelFactory;
import app.topic.timeline.TopicFragment;
import app.topic.timeline.TopicViewModelFactory;
import b.a.a.a.a.timezoneselect.TimeZoneSelectViewModelFactory;

import com.altavio.remocle.RemocleApp;
import com.altavio.remocle.activity.main.MainActivity;
import com.altavio.remocle.activity.main.MainFragment;
import com.altavio.remocle.activity.setting.SettingFragment;
import com.altavio.remocle.activity.setting.WebviewFragment;
import com.altavio.remocle.activity.topic.edit.TopicEditFragment;
import com.altavio.remocle.activity.topic.schedule.ScheduleEditFragment;
import com.altavio.remocle.activity.topic.timezone.TimeZoneSelectFragment;
import com.altavio.remocle.commons.db.Database;
import com.altavio.remocle.commons.presetdb.PresetDatabase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root of the tree: every nested component is an inner class, so AppComponent.this from any depth
 * reaches this instance's context module and database fields.
 */
public final class AppComponent extends ActivityComponent {
  /**
   * Context module built around the application; every Context and Application lookup in the tree
   * goes through it, including both database builds.
   */
  public final ApplicationContextModule app;

  // Hold a sentinel until the database is built on first use.
  public volatile Object databaseLock = new MemoizedSentinel();
  /**
   * The preset database follows the same scheme. The field holds a MemoizedSentinel instance until the first
   * get on SingletonProvider id 1 swaps in the built database.
   */
  public volatile Object presetDatabaseLock = new MemoizedSentinel();

  /**
   * Null until provideDatabaseProvider first runs, then a SingletonProvider with id 0; only the
   * provider is cached here, the database itself sits in databaseLock.
   */
  public volatile javax.inject.Provider<Database> databaseProvider;
  /**
   * Filled in ViewModelProvider case 5 with a SingletonProvider of id 1; the preset database
   * itself sits in presetDatabaseLock.
   */
  public volatile javax.inject.Provider<PresetDatabase> presetDatabaseProvider;

  /**
   * Only the context module is kept; both databases and all providers start unset and are built on
   * demand.
   */
  public AppComponent(ApplicationContextModule app, ApplicationBuilder builder) {
    this.app = app;
  }

  @Override
  public void inject(RemocleApp remocleApp) {}

  /**
   * Each call returns a new builder, and each build makes a new ActivityRetainedImpl with its own
   * lifecycle, disposable provider and activity builders.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedBuilderImpl(null);
  }

  /**
   * Creates the id-0 SingletonProvider on first call and caches it. The null check takes no lock,
   * so two threads may each create a provider, but both delegate to provideDatabase and so return
   * the same database.
   */
  public static javax.inject.Provider provideDatabaseProvider(AppComponent component) {
    javax.inject.Provider provider = component.databaseProvider;
    if (provider == null) {
      provider = component.new SingletonProvider<Database>(0);
      component.databaseProvider = provider;
    }

    return provider;
  }

  /**
   * Returns the one Room database named "app", building it on first call. An unlocked read of the
   * volatile field returns the stored database once the sentinel is gone; otherwise the thread
   * locks on the sentinel object itself and checks again, so only one thread runs the build.
   */
  public static Database provideDatabase(AppComponent component) {
    Object local = component.databaseLock;
    if (local instanceof MemoizedSentinel) {
      synchronized (local) {
        // Reread under the lock: a thread that waited here finds the database another thread
        // stored and skips the build.
        local = component.databaseLock;
        if (local instanceof MemoizedSentinel) {
          Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.app);
          // Throws if the context module returns a null context, before Room is touched.
          Intrinsics.checkNotNullParameter(context, "context");
          androidx.room.RoomDatabase.Builder builder = Room.databaseBuilder(context, Database.class, "app");
          // The 1-to-2 migration must be added before build(), which builds from the builder's state.
          builder.addMigrations(Migrations.MIGRATION_1_2);
          androidx.room.RoomDatabase database = builder.build();
          // Throws if build() returned null; the string is only the error message.
          Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(\n  \u2026ATION_1_2)\n      .build()");
          local = (Database) database;
          // DoubleCheck.reentrantCheck throws when the field already holds a different
          // non-sentinel object, which means the build re-entered this method on the same thread;
          // otherwise it returns quietly.
          DoubleCheck.reentrantCheck(component.databaseLock, local);
          // The volatile write publishes the built database; from then on every caller takes the
          // unlocked fast path.
          component.databaseLock = local;
        }
      }
    }

    return (Database) local;
  }

  /**
   * Stateless builder; build always returns a new retained component.
   */
  public final class ActivityRetainedBuilderImpl implements ActivityRetainedComponentBuilder {
    public ActivityRetainedBuilderImpl(ApplicationBuilder builder) {}

    @Override
    public Object build() {
      return new ActivityRetainedImpl(null);
    }
  }

  /**
   * Retained-scope component made by ActivityRetainedBuilderImpl; it owns one lifecycle object and
   * the CompositeDisposable provider that the view-model factories below receive.
   */
  public final class ActivityRetainedImpl extends FragmentComponentBase {
    /**
     * Holds a MemoizedSentinel until getActivityRetainedLifecycle swaps in the lifecycle object;
     * the sentinel also serves as the lock.
     */
    public volatile Object viewModelLock = new MemoizedSentinel();

    /**
     * Null until provideViewModelProvider first runs; after that every factory built under this
     * retained component gets the same provider.
     */
    public volatile javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> viewModelProvider;

    public ActivityRetainedImpl(ApplicationBuilder builder) {}

    /**
     * Each call gives a new activity builder tied to this retained component, so all activities
     * built from it share its lifecycle and disposable provider.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityRetainedBuilder(null);
    }

    /**
     * Same double-checked scheme as provideDatabase. One ActivityRetainedComponentManager.Lifecycle is built per retained
     * instance and then returned on every call.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      Object local = viewModelLock;
      if (local instanceof MemoizedSentinel) {
        synchronized (local) {
          local = viewModelLock;
          if (local instanceof MemoizedSentinel) {
            local = new ActivityRetainedComponentManager.Lifecycle();
            DoubleCheck.reentrantCheck(viewModelLock, local);
            viewModelLock = local;
          }
        }
      }

      return (ActivityRetainedLifecycle) local;
    }

    /**
     * Only the provider is cached. Its get builds a new CompositeDisposable on each call, so factories that
     * hold this provider get fresh instances.
     */
    public static javax.inject.Provider provideViewModelProvider(ActivityRetainedImpl impl) {
      javax.inject.Provider provider = impl.viewModelProvider;
      if (provider == null) {
        provider = impl.new Provider<io.reactivex.disposables.CompositeDisposable>(0);
        impl.viewModelProvider = provider;
      }

      return provider;
    }

    public final class ViewModelFactoryImpl extends ViewModelComponentBase {
      public ViewModelFactoryImpl(SavedStateHandle creationExtras) {}

      @Override
      public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        return Collections.emptyMap();
      }
    }

    /**
     * Passed as the ViewModelComponentBuilder argument to each InternalFactoryFactory built below;
     * a new one is made per call.
     */
    public final class ActivityRetainedModule implements ViewModelComponentBuilder {
      public SavedStateHandle viewModelFactory;

      public ActivityRetainedModule(ApplicationBuilder builder) {}
    }

    /**
     * Activity builder: activity(...) must be called before build(). Without it the component
     * holds a null activity and createViewModelMap throws at getIntent.
     */
    public final class ActivityRetainedBuilder implements ActivityComponentBuilder {
      public Activity activity;

      public ActivityRetainedBuilder(ApplicationBuilder builder) {
      }

      @Override
      public ActivityRetainedBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
      }

      @Override
      public Object build() {
        return new ActivityCImpl(activity, null);
      }
    }

    /**
     * Per-activity component. viewModelMap stores each factory provider in the volatile fields
     * below on first use, so every map built for this activity, and for its fragments, hands out
     * the same provider objects.
     */
    public final class ActivityCImpl extends ActivityComponentBase {
      public final Activity activity;

      /**
       * Each field stays null until first needed; the ViewModelProvider stored in it carries the
       * id that decides what its get builds. billingRepositoryProvider is filled from case 0, the
       * rest from viewModelMap.
       */
      public volatile javax.inject.Provider<BillingViewModelFactory> billingViewModelFactoryProvider;
      public volatile javax.inject.Provider<BillingRepository> billingRepositoryProvider;
      public volatile javax.inject.Provider<MainViewModelFactory> mainViewModelFactoryProvider;
      public volatile javax.inject.Provider<ScheduleEditViewModelFactory> scheduleEditViewModelFactoryProvider;
      public volatile javax.inject.Provider<SettingViewModelFactory> settingViewModelFactoryProvider;
      public volatile javax.inject.Provider<TimeZoneSelectViewModelFactory> timeZoneSelectViewModelFactoryProvider;
      public volatile javax.inject.Provider<TopicEditViewModelFactory> topicEditViewModelFactoryProvider;
      public volatile javax.inject.Provider<TopicEmptyViewModelFactory> topicEmptyViewModelFactoryProvider;
      public volatile javax.inject.Provider<TopicViewModelFactory> topicViewModelFactoryProvider;

      public ActivityCImpl(Activity activity, ApplicationBuilder builder) {
        this.activity = activity;
      }

      /**
       * Builds the object Hilt uses to pick a view-model factory for this activity. The
       * HiltViewModelFactory from createViewModelMap is the single element of the first factory
       * set; the second set stays empty here, while FragmentCImpl fills it with a fragment-based
       * factory.
       */
      @Override
      public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Application application =
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.app);
        Set<String> keys = Collections.emptySet();
        ActivityRetainedModule module =
            ActivityRetainedImpl.this.new ActivityRetainedModule(null);
        Set<androidx.lifecycle.ViewModelProvider.Factory> providers = createViewModelMap();
        Set<androidx.lifecycle.ViewModelProvider.Factory> base = Collections.emptySet();
        return new DefaultViewModelFactories.InternalFactoryFactory(application, keys, module, providers, base);
      }

      /**
       * Wraps viewModelMap in a HiltViewModelFactory whose fallback is a
       * SavedStateViewModelFactory for this activity, and returns it as a one-element immutable
       * set.
       */
      public final Set<androidx.lifecycle.ViewModelProvider.Factory> createViewModelMap() {
        Activity target = activity;
        Application application =
            ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.app);
        Map<String, javax.inject.Provider<ViewModelAssistedFactory<? extends ViewModel>>> map =
            viewModelMap();
        // The activity must be a ComponentActivity; any other Activity makes this cast throw
        // ClassCastException.
        ComponentActivity owner = (ComponentActivity) target;

        // The starting intent's extras become the default saved-state arguments; they stay null if
        // there is no intent or the intent carries no extras.
        Bundle defaultArgs = null;
        if (target.getIntent() != null) {
          defaultArgs = target.getIntent().getExtras();
        }

        SavedStateViewModelFactory provider = new SavedStateViewModelFactory(application, owner, defaultArgs);
        Set<androidx.lifecycle.ViewModelProvider.Factory> ret = Collections.singleton(
            new HiltViewModelFactory(owner, defaultArgs, provider, map));
        return ret;
      }

      /**
       * Returns a new map on each call from fully qualified view-model class names to providers of
       * their assisted factories. The eight providers are made once and then reused from their
       * fields, so only the map object is new. Ids 0 and 2 to 8 pick the factory in
       * ViewModelProvider.get; id 1 is kept for the billing repository.
       */
      public final Map<String, javax.inject.Provider<ViewModelAssistedFactory<? extends ViewModel>>>
          viewModelMap() {
        // Sized for the eight entries put below.
        MapBuilder builder = MapBuilder.newMapBuilder(8);

        javax.inject.Provider factoryProvider = ActivityCImpl.this.billingViewModelFactoryProvider;
        if (factoryProvider == null) {
          factoryProvider = ActivityCImpl.this.new ViewModelProvider<BillingViewModelFactory>(0);
          ActivityCImpl.this.billingViewModelFactoryProvider = factoryProvider;
        }

        // Keys are the fully qualified view-model class names, one per factory provider.
        builder.put("com.altavio.remocle.billing.BillingViewModel", factoryProvider);

        factoryProvider = ActivityCImpl.this.mainViewModelFactoryProvider;
        if (factoryProvider == null) {
          factoryProvider = ActivityCImpl.this.new ViewModelProvider<MainViewModelFactory>(2);
          ActivityCImpl.this.mainViewModelFactoryProvider = factoryProvider;
        }

        builder.put("com.altavio.remocle.activity.main.MainViewModel", factoryProvider);

        factoryProvider = ActivityCImpl.this.scheduleEditViewModelFactoryProvider;
        if (factoryProvider == null) {
          factoryProvider = ActivityCImpl.this.new ViewModelProvider<ScheduleEditViewModelFactory>(3);
          ActivityCImpl.this.scheduleEditViewModelFactoryProvider = factoryProvider;
        }

        builder.put("com.altavio.remocle.activity.topic.schedule.ScheduleEditViewModel", factoryProvider);

        factoryProvider = ActivityCImpl.this.settingViewModelFactoryProvider;
        if (factoryProvider == null) {
          factoryProvider = ActivityCImpl.this.new ViewModelProvider<SettingViewModelFactory>(4);
          ActivityCImpl.this.settingViewModelFactoryProvider = factoryProvider;
        }

        builder.put("com.altavio.remocle.activity.setting.SettingViewModel", factoryProvider);

        factoryProvider = ActivityCImpl.this.timeZoneSelectViewModelFactoryProvider;
        if (factoryProvider == null) {
          factoryProvider = ActivityCImpl.this.new ViewModelProvider<TimeZoneSelectViewModelFactory>(5);
          ActivityCImpl.this.timeZoneSelectViewModelFactoryProvider = factoryProvider;
        }

        builder.put("com.altavio.remocle.activity.topic.timezone.TimeZoneSelectViewModel", factoryProvider);

        factoryProvider = ActivityCImpl.this.topicEditViewModelFactoryProvider;
        if (factoryProvider == null) {
          factoryProvider = ActivityCImpl.this.new ViewModelProvider<TopicEditViewModelFactory>(6);
          ActivityCImpl.this.topicEditViewModelFactoryProvider = factoryProvider;
        }

        builder.put("com.altavio.remocle.activity.topic.edit.TopicEditViewModel", factoryProvider);

        factoryProvider = ActivityCImpl.this.topicEmptyViewModelFactoryProvider;
        if (factoryProvider == null) {
          factoryProvider = ActivityCImpl.this.new ViewModelProvider<TopicEmptyViewModelFactory>(7);
          ActivityCImpl.this.topicEmptyViewModelFactoryProvider = factoryProvider;
        }

        builder.put("com.altavio.remocle.activity.topic.TopicEmptyViewModel", factoryProvider);

        factoryProvider = ActivityCImpl.this.topicViewModelFactoryProvider;
        if (factoryProvider == null) {
          factoryProvider = ActivityCImpl.this.new ViewModelProvider<TopicViewModelFactory>(8);
          ActivityCImpl.this.topicViewModelFactoryProvider = factoryProvider;
        }

        builder.put("com.altavio.remocle.activity.topic.TopicViewModel", factoryProvider);

        return builder.build();
      }

      @Override
      public void inject(MainActivity mainActivity) {}

      /**
       * Each call gives a new fragment builder tied to this activity component.
       */
      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(null);
      }

      /**
       * Fragment builder: fragment(...) must come before build(); a null fragment makes
       * getHiltInternalFactoryFactory throw at getArguments.
       */
      public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
        public androidx.fragment.app.Fragment fragment;

        public FragmentComponentBuilder(ApplicationBuilder builder) {}

        @Override
        public FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
          this.fragment = fragment;
          return this;
        }

        @Override
        public Object build() {
          return new FragmentCImpl(fragment, null);
        }
      }

      /**
       * Per-fragment component. It keeps only its fragment and reads view-model providers from the
       * enclosing ActivityCImpl, so all fragments of one activity share those providers.
       */
      public final class FragmentCImpl extends FragmentComponent {
        public final androidx.fragment.app.Fragment fragment;

        public FragmentCImpl(androidx.fragment.app.Fragment fragment, ApplicationBuilder builder) {
          this.fragment = fragment;
        }

        /**
         * Fragment version: the providers come from the activity, and the base factory is built
         * from the fragment with its arguments bundle as default arguments.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
          Application application =
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.app);
          Set<String> keys = Collections.emptySet();
          ActivityRetainedModule module =
              ActivityRetainedImpl.this.new ActivityRetainedModule(null);
          // Activity-level factory set, the same one the activity component passes.
          Set<androidx.lifecycle.ViewModelProvider.Factory> providers = createViewModelMap();
          androidx.fragment.app.Fragment target = fragment;
          Application fragmentApplication =
              ApplicationContextModule_ProvideApplicationFactory.provideApplication(AppComponent.this.app);
          // The same name-to-provider map as the activity's; since the providers are cached on
          // ActivityCImpl, both factories hand out identical provider objects.
          Map<String, javax.inject.Provider<ViewModelAssistedFactory<? extends ViewModel>>> map = viewModelMap();
          // The fragment's arguments, null when none were set, serve as default saved-state
          // arguments, just as intent extras do for the activity.
          Bundle arguments = target.getArguments();
          SavedStateViewModelFactory factory = new SavedStateViewModelFactory(fragmentApplication, target, arguments);
          Set<androidx.lifecycle.ViewModelProvider.Factory> base = Collections.singleton(
              new HiltViewModelFactory(target, arguments, factory, map));
          return new DefaultViewModelFactories.InternalFactoryFactory(application, keys, module, providers, base);
        }

        @Override
        public void inject(ScheduleEditFragment fragment) {}

        @Override
        public void accept(TopicEmptyFragment topicEmptyFragment) {}

        @Override
        public void inject(TimeZoneSelectFragment timeZoneSelectFragment) {}

        @Override
        public void inject(WebviewFragment fragment) {}

        @Override
        public void accept(TopicFragment topicFragment) {}

        @Override
        public void inject(MainFragment fragment) {}

        @Override
        public void inject(TopicEditFragment fragment) {}

        @Override
        public void inject(SettingFragment fragment) {}
      }

      /**
       * One provider class for every activity-scope binding. The id picks what get builds: 0 the
       * billing view-model factory, 1 the billing repository, 2 to 8 the remaining factories in
       * viewModelMap order. Nothing is memoized here, so each get builds a new object; sharing
       * comes only from the cached database and disposable providers passed in.
       */
      public final class ViewModelProvider<T> implements javax.inject.Provider<T> {
        public final int id;

        public ViewModelProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: {
              // Case 0 passes providers rather than instances, so building this factory does not
              // itself open the database or create the repository.
              javax.inject.Provider retainedProvider = provideViewModelProvider(ActivityCImpl.this.getActivityRetained());
              javax.inject.Provider dbProvider = provideDatabaseProvider(ActivityCImpl.this.getActivityRetained().getAppComponent());
              javax.inject.Provider repositoryProvider = ActivityCImpl.this.billingRepositoryProvider;
              // Caches the id-1 repository provider on this activity component the same way
              // viewModelMap caches the factory providers.
              if (repositoryProvider == null) {
                repositoryProvider = ActivityCImpl.this.new ViewModelProvider<BillingRepository>(1);
                ActivityCImpl.this.billingRepositoryProvider = repositoryProvider;
              }
              return (T) new BillingViewModelFactory(
                  retainedProvider,
                  dbProvider,
                  repositoryProvider);
            }
            case 1:
              // Unlike the other cases this takes the database instance, so the first repository
              // built also triggers the one-time build of the "app" database.
              return (T) new BillingRepository(
                  ApplicationContextModule_ProvideContextFactory.provideContext(ActivityCImpl.this.getActivityRetained().getAppComponent().app),
                  provideDatabase(ActivityCImpl.this.getActivityRetained().getAppComponent()));
            case 2:
              return (T) new MainViewModelFactory(
                  provideDatabaseProvider(ActivityCImpl.this.getActivityRetained().getAppComponent()),
                  provideViewModelProvider(ActivityCImpl.this.getActivityRetained()));
            case 3:
              return (T) new ScheduleEditViewModelFactory(
                  provideDatabaseProvider(ActivityCImpl.this.getActivityRetained().getAppComponent()),
                  provideViewModelProvider(ActivityCImpl.this.getActivityRetained()));
            case 4:
              // Cases 4 and 7 use ActivityRetainedImpl.this, the same object getActivityRetained()
              // returns, so they reach the same cached disposable provider as the other cases.
              return (T) new SettingViewModelFactory(
                  provideViewModelProvider(ActivityRetainedImpl.this));
            case 5: {
              // presetDatabaseProvider is filled only here: on first use it gets a
              // SingletonProvider of id 1, whose get builds the preset database once.
              AppComponent appComponent = ActivityCImpl.this.getActivityRetained().getAppComponent();
              javax.inject.Provider presetProvider = appComponent.presetDatabaseProvider;
              if (presetProvider == null) {
                presetProvider = appComponent.new SingletonProvider<PresetDatabase>(1);
                appComponent.presetDatabaseProvider = presetProvider;
              }
              return (T) new TimeZoneSelectViewModelFactory(
                  presetProvider,
                  provideViewModelProvider(ActivityCImpl.this.getActivityRetained()));
            }
            case 6:
              return (T) new TopicEditViewModelFactory(
                  provideDatabaseProvider(ActivityCImpl.this.getActivityRetained().getAppComponent()),
                  provideViewModelProvider(ActivityCImpl.this.getActivityRetained()));
            case 7:
              return (T) new TopicEmptyViewModelFactory(
                  provideViewModelProvider(ActivityRetainedImpl.this));
            case 8:
              return (T) new TopicViewModelFactory(
                  provideDatabaseProvider(ActivityCImpl.this.getActivityRetained().getAppComponent()),
                  provideViewModelProvider(ActivityCImpl.this.getActivityRetained()));

            default:
              // Ids other than 0 to 8 throw AssertionError carrying the id.
              throw new AssertionError(id);
          }
        }
      }

      /**
       * Lets the nested ViewModelProvider reach the retained component that created this activity
       * component.
       */
      final ActivityRetainedImpl getActivityRetained() {
        return ActivityRetainedImpl.this;
      }
    }

    /**
     * Ignores its constructor argument; every get returns a new CompositeDisposable.
     */
    public final class Provider<T> implements javax.inject.Provider<T> {
      public Provider(int impl) {}

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        return (T) new io.reactivex.disposables.CompositeDisposable();
      }
    }

    /**
     * Lets activity-scope code reach the application-scope databases and context module.
     */
    final AppComponent getAppComponent() {
      return AppComponent.this;
    }
  }

  /**
   * Application-scope provider: id 0 returns the "app" database through provideDatabase, id 1 the
   * "preset" database built below. Each id yields one instance for the life of this AppComponent,
   * however many providers are created.
   */
  public final class SingletonProvider<T> implements javax.inject.Provider<T> {
    public final int id;

    public SingletonProvider(int id) {

      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0:
          return (T) provideDatabase(AppComponent.this);
        case 1: {
          // Same double-checked scheme as provideDatabase, guarding presetDatabaseLock instead of
          // databaseLock.
          Object local = presetDatabaseLock;
          if (local instanceof MemoizedSentinel) {
            synchronized (local) {
              local = presetDatabaseLock;
              if (local instanceof MemoizedSentinel) {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(AppComponent.this.app);
                Intrinsics.checkNotNullParameter(context, "context");
                // A separate file named "preset", independent of the "app" database and its
                // migrations.
                androidx.room.RoomDatabase.Builder builder = Room.databaseBuilder(context, PresetDatabase.class, "preset");
                // These settings must be made before build(), which builds from them.
                builder.createFromAsset("preset.sqlite");
                // When no migration covers a schema version change, Room deletes and recreates
                // this database instead of failing; the asset copy is used when the database file
                // is first created.
                builder.fallbackToDestructiveMigration();
                androidx.room.RoomDatabase database = builder.build();
                Intrinsics.checkNotNullExpressionValue(database, "Room.databaseBuilder(\n  \u2026igration()\n      .build()");
                local = (PresetDatabase) database;
                DoubleCheck.reentrantCheck(presetDatabaseLock, local);
                presetDatabaseLock = local;
              }
            }
          }

          return (T) local;
        }

        // Any id other than 0 or 1 throws AssertionError carrying the id.
        default: throw new AssertionError(id);
      }
    }
  }
}

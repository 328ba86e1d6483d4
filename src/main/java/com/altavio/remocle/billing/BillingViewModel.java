/*
 * Connects billing UI state to the database and a billing repository, and turns each Activity
 * emitted on a subject into a purchase flow for the "pro" SKU. The constructor builds the
 * read-only streams, creates the billing client, stores it on the repository, connects it, and
 * subscribes a handler that pairs each activity with the latest SKU detail list. The handler
 * validates the chosen SKU, builds an extras bundle, requests a buy intent with a 5000 ms wait,
 * and starts a proxy activity or reports a failure result back to the client. onCleared undoes
 * this in order: it drops the subscription, ends the client connection, then cancels the coroutine
 * scope.
 */
package com.altavio.remocle.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.base.BaseViewModel;
import app.billing.BillingRepository;

import b.b.a.a.d;
import b.b.a.a.g;
import b.b.a.a.g0;
import b.b.a.a.h0;

import com.android.billingclient.api.ProxyBillingActivity;
import b.b.a.a.SkuDetails;
import com.altavio.remocle.billing.db.model.AugmentedSkuDetail;
import com.altavio.remocle.billing.db.model.ProVersion;
import com.altavio.remocle.commons.db.Database;

import app.ui.storage.GetFirstIdCallable;
import app.ui.storage.TopicDaoImpl;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import androidx.room.RoomSQLiteQuery;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.functions.Functions;
import io.reactivex.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import timber.log.Timber;

/**
 * The subscription, client connection and coroutine scope are created in the constructor and
 * released in onCleared, so each instance owns one of each for its whole life.
 */
public final class BillingViewModel extends BaseViewModel {
    public final BillingState state;
    public final CoroutineScope scope;
    public final Database database;
    public final BillingRepository repository;
    public final ActivitySubjectHolder activitySubject;

    /**
     * An inner (non-static) class that reads the outer database and repository fields in its
     * constructor, so it can only be built once those fields are assigned.
     */
    public final class BillingState {
        public final Flowable<Integer> topicCount;
        public final Flowable<List<ProVersion>> proVersions;
        public final Flowable<List<AugmentedSkuDetail>> skuDetails;

        public BillingState() {
            TopicDaoImpl topicDao = (TopicDaoImpl) database.topicDao();
            Objects.requireNonNull(topicDao);
            // A COUNT(*) query with zero bind arguments, so nothing needs binding before it runs.
            RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM topic", 0);
            // Room re-runs the callable and emits a new value whenever it reports a change to the
            // "topic" table, so this stream follows inserts and deletes without polling.
            this.topicCount = androidx.room.RxRoom.createFlowable(topicDao.database, false, new String[]{"topic"}, new GetFirstIdCallable(topicDao, countQuery));
            // Both repository streams are cast unchecked to the declared element types, so a
            // mismatch only surfaces when an element is read.
            this.proVersions = (Flowable) repository.getProVersion();
            this.skuDetails = (Flowable) repository.getAugmentedSkuDetails();
        }
    }

    /**
     * A PublishSubject delivers only items emitted after a subscriber attaches. Here the
     * subscription is made in the constructor, so activities emitted after construction reach the
     * purchase handler.
     */
    public final class ActivitySubjectHolder {
        public final PublishSubject<Activity> activitySubject;

        public ActivitySubjectHolder() {
            PublishSubject<Activity> activitySubject = PublishSubject.create();
            Intrinsics.checkNotNullExpressionValue(activitySubject, "PublishSubject.create<Activity>()");
            this.activitySubject = activitySubject;
        }
    }

    /**
     * The assignment order matters: database and repository must be set before BillingState is
     * built, and the client must be on the repository before the purchase handler can run.
     */
    public BillingViewModel(CompositeDisposable disposeBag, Database database, BillingRepository repository) {
        super(disposeBag);
        Intrinsics.checkNotNullParameter(disposeBag, "disposeBag");
        Intrinsics.checkNotNullParameter(database, "db");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.database = database;
        this.repository = repository;
        state = new BillingState();
        activitySubject = new ActivitySubjectHolder();
        // A fresh Job combined with the main dispatcher forms the scope; onCleared cancels this
        // same Job to stop any coroutine launched in the scope.
        CompletableJob job = JobKt.Job(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        this.scope = CoroutineScopeKt.CoroutineScope(job.plus(mainDispatcher));

        Timber.d("startDataSourceConnections");
        Context context = repository.context;
        // Fails before any client is created, so a repository without a context never gets a
        // half-built client.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        d billingClientImpl = new d(true, context, repository);
        Intrinsics.checkNotNullExpressionValue(billingClientImpl, "BillingClient.newBuilder\u2026er(this)\n        .build()");
        // Stored on the repository before connectToPlayBillingService runs. Both the purchase
        // handler and onCleared read playStoreBillingClient back and throw if it is still null.
        repository.playStoreBillingClient = billingClientImpl;
        repository.connectToPlayBillingService();

        final PublishSubject activities = this.activitySubject.activitySubject;
        Flowable skuDetailsFlowable = state.skuDetails;
        Objects.requireNonNull(skuDetailsFlowable);
        final Observable skuDetailList = skuDetailsFlowable.toObservable();
        Intrinsics.checkNotNullExpressionValue(skuDetailList, "state.inappSkuDetailList.toObservable()");
        Intrinsics.checkNotNullParameter(activities, "$this$withLatestFrom");
        Intrinsics.checkNotNullParameter(skuDetailList, "other");
        BiFunction pairCombiner = Pair::new;
        // withLatestFrom emits only when an activity arrives, pairing it with the most recent SKU
        // detail list. An activity emitted before skuDetailList has produced any list is dropped,
        // not queued.
        Observable action = activities.withLatestFrom(skuDetailList, pairCombiner);
        Intrinsics.checkNotNullExpressionValue(action, "withLatestFrom(other, Bi…n { t, u -> Pair(t, u) })");

        // Each emitted activity launches the purchase flow for the "pro" SKU
        final Disposable buyProVersion = action.subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object paramT) {
                // Each item is a Pair of the emitting Activity and the SKU detail list current at
                // that moment.
                Pair pair = (Pair) paramT;
                Activity activity = (Activity) pair.getFirst();
                Iterable augmentedSkuDetails = (List) pair.getSecond();
                Intrinsics.checkNotNullExpressionValue(augmentedSkuDetails, "skuDetailList");
                Iterator iterator = augmentedSkuDetails.iterator();
                Object candidate;
                // Linear search for the first detail whose sku equals "pro". For a list [basic,
                // pro, pro] the first "pro" entry is picked. If no entry matches, the loop exits
                // with candidate set to null.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((AugmentedSkuDetail) candidate).getSku(), "pro"));
                AugmentedSkuDetail augmentedSkuDetail = (AugmentedSkuDetail) candidate;
                // With no "pro" detail the handler does nothing for this activity: no flow is
                // started and no result is reported.
                if (augmentedSkuDetail != null) {
                    BillingViewModel billingViewModel = BillingViewModel.this;
                    Intrinsics.checkNotNullExpressionValue(activity, "activity");
                    Objects.requireNonNull(billingViewModel);
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    Intrinsics.checkNotNullParameter(augmentedSkuDetail, "augmentedSkuDetail");
                    BillingRepository billingRepository = billingViewModel.repository;
                    Objects.requireNonNull(billingRepository);
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    Intrinsics.checkNotNullParameter(augmentedSkuDetail, "augmentedSkuDetail");
                    // The stored JSON must be non-null. checkNotNull throws on null, and the
                    // string is parsed into a SkuDetails that the rest of the flow reads.
                    String originalJson = augmentedSkuDetail.getOriginalJson();
                    Intrinsics.checkNotNull(originalJson);
                    SkuDetails skuDetails = new SkuDetails(originalJson);
                    // The list holds exactly one element, so the empty and null checks pass and
                    // the same-type and same-package checks below do not apply.
                    ArrayList<SkuDetails> skuDetailsList = new ArrayList<SkuDetails>();
                    skuDetailsList.add(skuDetails);
                    b.b.a.a.c billingClient = billingRepository.playStoreBillingClient;
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                        throw null;
                    }
                    if (skuDetailsList.isEmpty())
                        throw new IllegalArgumentException("SkuDetails must be provided.");

                    for (SkuDetails sku : skuDetailsList)
                        if (sku == null)
                            throw new IllegalArgumentException("SKU cannot be null.");
                    if (skuDetailsList.size() > 1)
                    {
                        SkuDetails firstSku = skuDetailsList.get(0);
                        String itemType = firstSku.b();
                        for (SkuDetails sku : skuDetailsList)
                            if (!itemType.equals(sku.b()))
                                throw new IllegalArgumentException("SKUs should have the same type.");
                        String packageName = firstSku.c();
                        for (SkuDetails sku : skuDetailsList)
                            if (!packageName.equals(sku.c()))
                                throw new IllegalArgumentException("All SKUs must have the same package name.");
                    }
                    // Only field a can differ from its default: it is true when the first SKU's
                    // c() is non-empty. Fields c and d stay null, so replacesSku below is false.
                    b.b.a.a.f paramsBuild = new b.b.a.a.f(null);
                    paramsBuild.a = !skuDetailsList.get(0).c().isEmpty();
                    paramsBuild.b = null;
                    paramsBuild.e = null;
                    paramsBuild.c = null;
                    paramsBuild.d = null;
                    paramsBuild.f = 0;
                    paramsBuild.g = skuDetailsList;
                    paramsBuild.h = false;
                    d clientImpl = (d) billingClient;

                    // Every path that leaves the labeled blocks with a result reaches clientImpl.c
                    // at the end. A successful launch and a non-zero response code return early
                    // instead.
                    g billingResult;
                    // "failed" ends with billingResult reported to the client; "disconnected" with a service disconnect
                    failed:
                    {
                        disconnected:
                        {
                            if (clientImpl.a())
                            {
                                ArrayList skuList = new ArrayList<>();
                                skuList.addAll(paramsBuild.g);
                                SkuDetails firstSkuDetails = (SkuDetails) skuList.get(0);
                                String skuType = firstSkuDetails.b();
                                // A "subs" item type is refused when clientImpl.i is false. The
                                // branch logs and ends with result t_2.o.
                                if (skuType.equals("subs") && !clientImpl.i)
                                {
                                    b.d.b.b.e.e.a.f("BillingClient", "Current client doesn't support subscriptions.");
                                    billingResult = b.b.a.a.t_2.o;
                                    break failed;
                                }
                                boolean replacesSku = paramsBuild.c != null;
                                if (replacesSku && !clientImpl.j)
                                {
                                    b.d.b.b.e.e.a.f("BillingClient", "Current client doesn't support subscriptions update.");
                                    billingResult = b.b.a.a.t_2.p;
                                    break failed;
                                }
                                // Since h, b, e and f keep their defaults, this test reduces to "a
                                // is true and clientImpl.l is false". For example, if the first
                                // SKU's c() returns a non-empty string, a is true, and with l
                                // false the result is t_2.h.
                                if (!(!paramsBuild.h && paramsBuild.b == null && paramsBuild.e == null && paramsBuild.f == 0 && !paramsBuild.a) && !clientImpl.l)
                                {
                                    b.d.b.b.e.e.a.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                                    billingResult = b.b.a.a.t_2.h;
                                    break failed;
                                }
                                if (skuList.size() > 1 && !clientImpl.r)
                                {
                                    b.d.b.b.e.e.a.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                    billingResult = b.b.a.a.t_2.q;
                                    break failed;
                                }

                                // Builds a comma-separated text of each SkuDetails' string form
                                // for logging: two items give "A, B", one item gives just "A" with
                                // no trailing separator.
                                String skuListText = "";
                                for (int j = 0; j < skuList.size(); j++)
                                {
                                    String textSoFar = String.valueOf(skuListText);
                                    String skuText = String.valueOf(skuList.get(j));
                                    int length = textSoFar.length();
                                    skuListText = new StringBuilder(skuText.length() + length).append(textSoFar).append(skuText).toString();
                                    if (j < skuList.size() - 1)
                                        skuListText = String.valueOf(skuListText).concat(", ");
                                }
                                // 41 is the combined length of "Constructing buy intent for " (28)
                                // and ", item type: " (13). It is only an initial capacity hint
                                // for the builder.
                                int messageLength = skuListText.length() + 41;
                                b.d.b.b.e.e.a.c("BillingClient", new StringBuilder(skuType.length() + messageLength).append("Constructing buy intent for ").append(skuListText).append(", item type: ").append(skuType).toString());
                                Callable callable;
                                // When clientImpl.l is true, an h0 callable is built with a full
                                // extras bundle. Otherwise g0 or l_2 is chosen, depending on
                                // replacesSku.
                                if (clientImpl.l)
                                {
                                    boolean isPendingPurchaseEnabled = clientImpl.n;
                                    boolean isPendingPurchaseSupported = clientImpl.s;
                                    String libraryVersion = clientImpl.b_5;

                                    // The bundle always carries the library version. Each optional
                                    // key below is added only when its source value is set or
                                    // non-empty, so absent values never appear as empty entries.
                                    Bundle intentExtrasBundle = new Bundle();
                                    intentExtrasBundle.putString("playBillingLibraryVersion", libraryVersion);
                                    int prorationMode = paramsBuild.f;
                                    if (prorationMode != 0)
                                        intentExtrasBundle.putInt("prorationMode", prorationMode);
                                    if (!TextUtils.isEmpty(paramsBuild.b))
                                        intentExtrasBundle.putString("accountId", paramsBuild.b);
                                    if (!TextUtils.isEmpty(paramsBuild.e))
                                        intentExtrasBundle.putString("obfuscatedProfileId", paramsBuild.e);
                                    if (paramsBuild.h)
                                        intentExtrasBundle.putBoolean("vr", true);
                                    if (!TextUtils.isEmpty(paramsBuild.c))
                                    {
                                        List oldSkus = Arrays.asList(new String[]{paramsBuild.c});
                                        intentExtrasBundle.putStringArrayList("skusToReplace", new ArrayList<String>(oldSkus));
                                    }
                                    if (!TextUtils.isEmpty(paramsBuild.d))
                                        intentExtrasBundle.putString("oldSkuPurchaseToken", paramsBuild.d);
                                    // Both flags must be true. Either one alone leaves the key
                                    // out.
                                    if (isPendingPurchaseEnabled && isPendingPurchaseSupported)
                                        intentExtrasBundle.putBoolean("enablePendingPurchases", true);
                                    if (!firstSkuDetails.d().isEmpty())
                                        intentExtrasBundle.putString("skuDetailsToken", firstSkuDetails.d());
                                    ArrayList<String> skuDetailsTokens = new ArrayList<String>();
                                    ArrayList<String> offerIdTokens = new ArrayList<String>();
                                    boolean hasOfferIdToken = false;
                                    // For each SKU, its d() token is collected if non-empty, and
                                    // its offer_id_token is read from the raw JSON in field a. A
                                    // missing key or invalid JSON yields "". One entry is added
                                    // per SKU even when empty, so positions in offerIdTokens match
                                    // skuList.
                                    for (Object item : skuList)
                                    {
                                        SkuDetails sku = (SkuDetails) item;
                                        if (!sku.d().isEmpty())
                                            skuDetailsTokens.add(sku.d());
                                        String offerIdToken = "";
                                        try
                                        {
                                            offerIdToken = (new JSONObject(sku.a)).optString("offer_id_token");
                                        }
                                        catch (JSONException jsonException) {
                                            // left empty when the details are not valid JSON
                                        }
                                        offerIdTokens.add(offerIdToken);
                                        hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                    }
                                    if (!skuDetailsTokens.isEmpty())
                                        intentExtrasBundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    // If at least one SKU has a non-empty offer token,
                                    // clientImpl.r must be true; otherwise the flow ends with
                                    // result t_2.i before any request is sent.
                                    if (hasOfferIdToken)
                                    {
                                        if (!clientImpl.r)
                                        {
                                            billingResult = b.b.a.a.t_2.i;
                                            break failed;
                                        }
                                        intentExtrasBundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    }
                                    if (!TextUtils.isEmpty(firstSkuDetails.c()))
                                        intentExtrasBundle.putString("skuPackageName", firstSkuDetails.c());
                                    if (!TextUtils.isEmpty(null))
                                        intentExtrasBundle.putString("accountName", null);
                                    // Index 0 is left out because the first SKU is passed
                                    // separately as firstSkuDetails. Only SKUs from index 1 on go
                                    // into additionalSkus.
                                    if (skuList.size() > 1)
                                    {
                                        ArrayList<String> additionalSkus = new ArrayList<String>(skuList.size() - 1);
                                        for (int k = 1; k < skuList.size(); k++)
                                            additionalSkus.add(((SkuDetails) skuList.get(k)).a());
                                        intentExtrasBundle.putStringArrayList("additionalSkus", additionalSkus);
                                    }
                                    // Reads PROXY_PACKAGE from the intent that started the calling
                                    // activity. If that package is not installed, the version is
                                    // recorded as "package not found" instead of failing the
                                    // purchase.
                                    if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE")))
                                    {
                                        String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
                                        intentExtrasBundle.putString("proxyPackage", proxyPackage);
                                        try
                                        {
                                            intentExtrasBundle.putString("proxyPackageVersion", clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                        }
                                        catch (PackageManager.NameNotFoundException nameNotFoundException)
                                        {
                                            intentExtrasBundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // The level is 9 when clientImpl.n is true, else 7 when h is
                                    // true, else 6. With h fixed to false here, the result is 9 or
                                    // 6.
                                    int apiVersion = 6;
                                    if (clientImpl.n)
                                        apiVersion = 9;
                                    else if (paramsBuild.h)
                                        apiVersion = 7;
                                    callable = new h0(clientImpl, apiVersion, firstSkuDetails, skuType, paramsBuild, intentExtrasBundle);
                                } else
                                {
                                    callable = replacesSku ? new g0(clientImpl, paramsBuild, firstSkuDetails) : new b.b.a.a.l_2(clientImpl, firstSkuDetails, skuType);
                                }
                                // The callable runs through clientImpl.d with a 5000 ms limit, and
                                // get below also waits at most 5000 ms on this thread before
                                // throwing TimeoutException.
                                Future buyIntentCallableFuture = clientImpl.d(callable, 5000L, null);
                                try
                                {
                                    Bundle responseBundle = (Bundle) buyIntentCallableFuture.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = b.d.b.b.e.e.a.a(responseBundle, "BillingClient");
                                    String debugMessage = b.d.b.b.e.e.a.e(responseBundle, "BillingClient");
                                    // A non-zero code builds a result from the code and debug
                                    // message, passes it with null to clientImpl.d_4.b_5.a_4.a,
                                    // and returns without starting an activity or calling
                                    // clientImpl.c.
                                    if (responseCode != 0)
                                    {
                                        b.d.b.b.e.e.a.f("BillingClient", new StringBuilder(52).append("Unable to buy item, Error response code: ").append(responseCode).toString());
                                        g.a billingResultBuilder = g.a();
                                        billingResultBuilder.a = responseCode;
                                        billingResultBuilder.b = debugMessage;
                                        g billingResultBuild = billingResultBuilder.a();
                                        clientImpl.d_4.b_5.a_4.a(billingResultBuild, null);
                                        return;
                                    }
                                    // On code 0, the PendingIntent under "BUY_INTENT" is wrapped
                                    // in an Intent for ProxyBillingActivity and started from the
                                    // calling activity.
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) responseBundle.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                }
                                catch (TimeoutException | CancellationException timeoutException)
                                {
                                    // 68 is the length of the fixed text: 39 for the "Time out..."
                                    // prefix, 11 for "; for sku: " and 18 for "; try to
                                    // reconnect".
                                    int messageCapacity = skuListText.length() + 68;
                                    b.d.b.b.e.e.a.f("BillingClient", new StringBuilder(messageCapacity).append("Time out while launching billing flow: ; for sku: ").append(skuListText).append("; try to reconnect").toString());
                                    billingResult = b.b.a.a.t_2.n;
                                    break failed;
                                }
                                catch (Exception exception)
                                {
                                    // 69 rather than 68 because "Exception" is one character
                                    // longer than "Time out".
                                    int messageCapacity = skuListText.length() + 69;
                                    b.d.b.b.e.e.a.f("BillingClient", new StringBuilder(messageCapacity).append("Exception while launching billing flow: ; for sku: ").append(skuListText).append("; try to reconnect").toString());
                                    break disconnected;
                                }
                                // After the proxy activity starts, the handler returns without
                                // calling clientImpl.c.
                                g okResult = b.b.a.a.t_2.l;
                                return;
                            }
                        }
                        billingResult = b.b.a.a.t_2.m;
                    }
                    // Reached only through break failed or by falling out of the disconnected
                    // block, so billingResult is always assigned here.
                    clientImpl.c(billingResult);
                }
            }
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        Intrinsics.checkNotNullExpressionValue(buyProVersion, "action.buyProVersion\n   …il)\n          }\n        }");
        Intrinsics.checkNotNullParameter(buyProVersion, "$this$addTo");
        Intrinsics.checkNotNullParameter(disposeBag, "compositeDisposable");

        // Adding the subscription to disposeBag ties its lifetime to the clear call in onCleared.
        disposeBag.add(buyProVersion);
    }

    @Override
    public void onCleared() {
        // Cleared first so that no new purchase flow can start while the client connection is
        // being torn down.
        disposeBag.clear();

        BillingRepository billingRepository = repository;
        b.b.a.a.c billingClient = billingRepository.playStoreBillingClient;
        // Throws if the constructor never stored a client on the repository.
        if (billingClient == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }

        d clientImpl = (d) billingClient;

        // Each teardown step runs inside one try. The first exception skips the remaining steps
        // and is logged, and the finally block sets a_4 to 3 whether or not a step threw.
        try {
            clientImpl.d_4.a();
            d.a serviceConnection = clientImpl.h;
            if (serviceConnection != null) {
                // Fields c and b_5 are changed while holding the connection's a_4 lock, so code
                // that locks the same object sees both changes together.
                synchronized (serviceConnection.a_4) {
                    serviceConnection.c = null;
                    serviceConnection.b_5 = true;
                }
            }
            // Unbinds only when both h and g are set. Nulling h afterwards means a second call
            // finds it null and does not unbind again. g is nulled either way.
            if (clientImpl.h != null && clientImpl.g != null) {
                b.d.b.b.e.e.a.c("BillingClient", "Unbinding from service.");
                clientImpl.f.unbindService(clientImpl.h);
                clientImpl.h = null;
            }
            clientImpl.g = null;
            ExecutorService executorService = clientImpl.t;
            // shutdownNow interrupts running tasks and drops queued ones, and nulling t keeps a
            // later call from reusing the stopped executor.
            if (executorService != null) {
                executorService.shutdownNow();
                clientImpl.t = null;
            }
        } catch (Exception exception) {
            String exceptionText = String.valueOf(exception);
            // 48 is the length of the fixed prefix "There was an exception while ending
            // connection: ".
            b.d.b.b.e.e.a.f("BillingClient", new StringBuilder(exceptionText.length() + 48).append("There was an exception while ending connection: ").append(exceptionText).toString());
        } finally {
            clientImpl.a_4 = 3;
        }

        Timber.d("endDataSourceConnections");
        // Cancels the Job created in the constructor, which cancels every coroutine launched in
        // the scope. The null check only guards the lookup of Job.Key in the context.
        Job job = this.scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel((CancellationException) null);
        }
    }
}

/*
 * Wraps a RecyclerView adapter as an RxJava observable whose items are the adapter itself. The
 * base class emits the adapter as an initial value, and after that it is emitted again on every
 * full data change, range removal or range move. subscribeListener checks that it is on the main
 * thread, then creates an AdapterObserverDisposable and registers that object's data observer on
 * the adapter. Disposing unregisters the observer. Range insertions and range changes emit
 * nothing, because those callbacks keep AdapterDataObserver's empty defaults.
 */
package app.locale;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.disposables.Disposables;

import com.jakewharton.rxbinding3.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerAdapterObservable<T extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> extends InitialValueObservable {
    public final T adapter;

    public RecyclerAdapterObservable(T adapter) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    /**
     * Handed to the observer by InitialValueObservable, so a subscriber sees the current adapter
     * before any change notice arrives.
     */
    @Override
    public Object getInitialValue() {
        return this.adapter;
    }

    @Override
    public void subscribeListener(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Subscribing is only allowed on the main thread; otherwise the observer gets an error
        boolean onMainThread = true;
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // The Rx contract needs onSubscribe before any other signal, so an empty disposable is
            // handed over before onError.
            observer.onSubscribe(Disposables.empty());
            StringBuilder message = new StringBuilder("Expected to be called on the main thread but was ");
            Thread currentThread = Thread.currentThread();
            Intrinsics.checkNotNullExpressionValue(currentThread, "Thread.currentThread()");
            observer.onError(new IllegalStateException(message.append(currentThread.getName()).toString()));
            onMainThread = false;
        }
        if (onMainThread) {
            // The disposable is passed to onSubscribe before registration, so the subscriber can
            // already dispose by the time change notices can arrive.
            AdapterObserverDisposable adapterObserverDisposable = new AdapterObserverDisposable(this.adapter, observer);
            observer.onSubscribe(adapterObserverDisposable);
            this.adapter.registerAdapterDataObserver(adapterObserverDisposable.dataObserver);
        }
    }

    /**
     * Owns one registration of dataObserver on recyclerAdapter. MainThreadDisposable runs
     * onDispose on the main thread, which is where the adapter's observers are managed.
     */
    public static final class AdapterObserverDisposable<T extends RecyclerView.Adapter<? extends RecyclerView.ViewHolder>> extends MainThreadDisposable {
        public final RecyclerView.AdapterDataObserver dataObserver;
        public final T recyclerAdapter;

        @Override
        public void onDispose() {
            this.recyclerAdapter.unregisterAdapterDataObserver(this.dataObserver);
        }

        public AdapterObserverDisposable(T recyclerAdapter, Observer<? super T> observer) {
            Intrinsics.checkNotNullParameter(recyclerAdapter, "recyclerAdapter");
            Intrinsics.checkNotNullParameter(observer, "observer");
            this.recyclerAdapter = recyclerAdapter;
            this.dataObserver = new RecyclerView.AdapterDataObserver() {

                @Override
                public void onChanged() {
                    // This check stops emissions once disposal has been requested, even if the
                    // unregistration in onDispose has not run yet.
                    if (!AdapterObserverDisposable.this.isDisposed()) {
                        observer.onNext(AdapterObserverDisposable.this.recyclerAdapter);
                    }
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    if (!AdapterObserverDisposable.this.isDisposed()) {
                        observer.onNext(AdapterObserverDisposable.this.recyclerAdapter);
                    }
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    if (!AdapterObserverDisposable.this.isDisposed()) {
                        observer.onNext(AdapterObserverDisposable.this.recyclerAdapter);
                    }
                }
            };
        }
    }
}

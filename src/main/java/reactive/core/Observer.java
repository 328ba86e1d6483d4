/*
 * Declares callbacks for receiving a Subscription, each item, an error and completion.
 */
package reactive.core;

public interface Observer<T> {

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();

    void onSubscribe(Subscription s);
}

/*
 * Declares request(long n) to ask for a count of items and cancel() to stop.
 */
package reactive.core;

public interface Subscription {
    void request(long n);

    void cancel();
}

// Stands for kotlin.Lazy (shrunk o.c).
package o;

public interface c<T> extends kotlin.Lazy<T> {
}

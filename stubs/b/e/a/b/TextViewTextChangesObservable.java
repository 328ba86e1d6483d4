// Stands for RxBinding3's TextViewTextChangesObservable under the shrunk package b.e.a.b: i(mapper) = map(mapper).
package b.e.a.b;

import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class TextViewTextChangesObservable extends a {
    public TextViewTextChangesObservable(TextView view) { super(view); }

    public <R> Observable<R> i(Function<? super CharSequence, ? extends R> mapper) { return map(mapper); }
}

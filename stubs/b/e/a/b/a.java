// Stands for RxBinding3's TextViewTextChangesObservable (shrunk b.e.a.b.a): the text changes of a TextView, from RxTextView.textChanges.
package b.e.a.b;

import android.widget.TextView;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.Observer;

public class a extends Observable<CharSequence> {
    private final TextView view;

    public a(TextView view) { this.view = view; }

    @Override
    protected void subscribeActual(Observer<? super CharSequence> observer) {
        RxTextView.textChanges(view).subscribe(observer);
    }
}

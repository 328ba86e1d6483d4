package app.ui.loading;

import android.content.Context;
import android.os.Bundle;

import k.b.c.AlertController;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.altavio.remocle.R;

import io.reactivex.disposables.CompositeDisposable;

import androidx.fragment.app.Fragment;

/**
 * Base fragment holding a dialog built from the loading_view layout, a lazily looked up
 * NavController and the subscriptions disposed together with the view.
 **/
public class LoadingDialogFragment extends Fragment {

    /**
     * Each call reads the delegate, so the lookup through requireView() runs inside that delegate rather
     * than in the constructor.
     */
    public final NavController getNavController() {
        return (NavController) navControllerLazy.getValue();
    }

    public final CompositeDisposable compositeDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        k.b.c.d.a builder = new k.b.c.d.a(context);
        final AlertController.b_2 params = builder.a_4;
        params.m = false;
        params.r = null;
        params.q = R.layout.loading_view;
        k.b.c.d dialog = builder.a();

        // loadingDialog stays null until onCreate has run, so reading it before then gives null.
        loadingDialog = dialog;
    }

    /** Overridden by subclasses that cache views. */
    public void clearViews() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are cleared before subclasses drop their cached views, so no callback runs
        // against a cache that has just been emptied.
        compositeDisposable.clear();
        clearViews();
    }

    public k.b.c.d loadingDialog;
    public final Lazy navControllerLazy;

    public LoadingDialogFragment() {
    }

    {
        navControllerLazy = LazyKt.lazy(() -> {
            return Navigation.findNavController(LoadingDialogFragment.this.requireView());
        });
        compositeDisposable = new CompositeDisposable();
    }
}

// Stands for androidx.fragment.app.Fragment under its shrunk name: the shrunk callbacks are bridged to the real ones.
package k.m.b;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;


public class m_2 extends Fragment {
    /** mCalled: a shrunk override sets it instead of calling super. */
    public boolean G;
    /** mView. */
    public View I;
    /** mArguments. */
    public Bundle j_3;

    @Override public void setArguments(Bundle args) { super.setArguments(args); j_3 = args; }

    @Override public void onAttach(Context context) { J(context); }
    public void J(Context context) { super.onAttach(context); }

    @Override public void onAttach(Activity activity) { G = false; I(activity); if (G) super.onAttach(activity); }
    public void I(Activity activity) { G = true; }

    @Override public void onCreate(Bundle savedInstanceState) { M(savedInstanceState); }
    public void M(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) { return S(savedInstanceState); }
    public LayoutInflater S(Bundle savedInstanceState) { return q(); }
    public LayoutInflater q() { return super.onGetLayoutInflater(null); }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return P(inflater, container, savedInstanceState); }
    public View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return super.onCreateView(inflater, container, savedInstanceState); }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) { I = view; g0(view, savedInstanceState); }
    public void g0(View view, Bundle savedInstanceState) { super.onViewCreated(view, savedInstanceState); }

    @Override public void onResume() { G = false; c0(); if (G) super.onResume(); }
    public void c0() { G = true; }

    @Override public void onPause() { G = false; X(); if (G) super.onPause(); }
    public void X() { G = true; }

    @Override public void onDestroyView() { G = false; Q(); if (G) super.onDestroyView(); I = null; }
    public void Q() { G = true; }

    @Override public Context getContext() { return j(); }
    public Context j() { return super.getContext(); }

    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return k(); }
    public ViewModelProvider.Factory k() {
        final ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return new ViewModelProvider.Factory() {
            @Override public <T extends ViewModel> T create(Class<T> modelClass) { return factory.create(modelClass); }
        };
    }

    public FragmentActivity n0() { return requireActivity(); }
    public Context o0() { return requireContext(); }
    public View p0() { return requireView(); }
    public Resources v() { return getResources(); }
    public void t0(Bundle args) { setArguments(args); }
    /** getParentFragmentManager. */
    public androidx.fragment.app.FragmentManager t() { return getParentFragmentManager(); }
}

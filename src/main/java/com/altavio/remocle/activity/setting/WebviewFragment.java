/*
 * Screen that shows one web page. onViewCreated wires the back button to pop the navigation stack,
 * gives the WebView a plain WebViewClient and loads the url taken from the fragment's navigation
 * arguments. Views come from an id-keyed cache that is emptied when the view is destroyed.
 */
package com.altavio.remocle.activity.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.setting.WebviewFragmentArgs;
import app.setting.WebviewFragmentBase;
import app.ui.loading.LoadingDialogFragment;

import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class WebviewFragment extends WebviewFragmentBase {
    public static final int ZERO;
    public HashMap viewCache;
    /**
     * Holds the lazily read WebviewFragmentArgs. ArgumentsProvider supplies the bundle on the
     * first getValue call and throws IllegalStateException if the fragment has no arguments.
     */
    public final androidx.navigation.NavArgsLazy viewModel = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WebviewFragmentArgs.class), new ArgumentsProvider(this));

    static {
        ZERO = 0;
    }

    // Looks views up once on the root view and caches them by id
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        // A null result covers both an uncached id and one cached as not found, so missing ids are
        // searched again.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // No root exists before onCreateView or after the view is destroyed, and nothing is
            // cached then.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            // The next view hierarchy has new View objects, so entries from this one must not
            // survive.
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Set back button behaviour
        ((MaterialButton) findCachedViewById(com.altavio.remocle.R.id.backButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LoadingDialogFragment fragment = WebviewFragment.this;
                int zero = WebviewFragment.ZERO;
                fragment.getNavController().popBackStack();
            }
        });
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser. It is set before loadUrl so the first load already uses it.
        WebView webview = (WebView) findCachedViewById(com.altavio.remocle.R.id.webview);
        Intrinsics.checkNotNullExpressionValue(webview, "webview");
        // Set default webviewClient
        webview.setWebViewClient(new WebViewClient());
        // Load url
        ((WebView) findCachedViewById(com.altavio.remocle.R.id.webview)).loadUrl(((WebviewFragmentArgs) viewModel.getValue()).url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(com.altavio.remocle.R.layout.fragment_webview, group, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026ebview, container, false)");
        return view;
    }

    @Override
    public void clearViews() {
        // Same clearing as onDestroyView, but without the super call.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}

/*
 * 在主界面之上打开的网页：标题和地址由 newInstance(title, url) 传入（首页的手机充值、快讯广告）。
 * 由 MainFragment.startBrotherFragment 打开，左上角返回键回到上一页。
 */
package com.valvator.circle.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.yokeyword.fragmentation.SupportFragment;

public class WebViewFragment extends SupportFragment {
    /**
     * Argument keys shared by newInstance and onCreateView.
     */
    private static final String TITLE = "title";
    private static final String URL = "url";

    WebView webView;

    /**
     * Title and url are kept in the arguments Bundle, so they are still there if the fragment is
     * recreated.
     */
    public static WebViewFragment newInstance(String title, String url) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(URL, url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        CommonTitleBar commonTitleBar = view.findViewById(R.id.commonTitleBar);
        commonTitleBar.getCenterTextView().setText(getArguments().getString(TITLE));
        // Back goes through the activity's back handling, so the fragment stack returns to the
        // previous page.
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> _mActivity.onBackPressed());
        webView = view.findViewById(R.id.webview);
        // JavaScript is switched on for the loaded page.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getArguments().getString(URL));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Destroys the WebView as its view is torn down, freeing its resources; the field must not
        // be used after this.
        webView.destroy();
        super.onDestroyView();
    }
}

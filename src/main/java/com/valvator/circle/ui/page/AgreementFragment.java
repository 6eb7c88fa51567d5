/*
 * 协议页：type 100 用户协议、101 隐私政策、102 关于我们，标题和正文按 type 取；WebviewActivity/Webview1/2Activity 装它。
 */
package com.valvator.circle.ui.page;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Back, title and body are set up in onViewCreated; the page shows one of three fixed HTML texts
 * stored as string resources.
 */
public class AgreementFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.webview)
    WebView webView;

    /**
     * The type goes into the arguments Bundle rather than a field, so it is still there if the
     * system recreates the fragment; onViewCreated reads it back with getInt("type").
     */
    public static AgreementFragment newInstance(int type) {
        AgreementFragment fragment = new AgreementFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_agreement;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Back finishes the whole hosting mActivity, not just this fragment.
        titleBar.getLeftCustomView().setOnClickListener(v -> mActivity.finish());
        int title;
        int text;
        // Any type other than 101 or 102 falls to the user agreement, including 100 and an absent
        // key; e.g. getInt returns 0 for a missing "type", which shows mine_user_agreement.
        switch (getArguments().getInt("type")) {
            case 101:
                title = R.string.mine_privacy_policy;
                text = R.string.mine_privacy_policy_text;
                break;
            case 102:
                title = R.string.mine_about_us;
                text = R.string.mine_about_us_text;
                break;
            case 100:
            default:
                title = R.string.mine_user_agreement;
                text = R.string.mine_user_agreement_text;
                break;
        }
        titleBar.getCenterTextView().setText(title);
        // The string resource is rendered as inline HTML in UTF-8 with a null base URL and no
        // history URL.
        webView.loadDataWithBaseURL(null, getString(text), "text/html", "utf-8", null);
    }
}

/*
 * Resets a password in three steps: send a verification code, then submit the mobile number, the
 * code and a new password, and return to the previous screen once the view model reports success.
 * BaseFragment inflates the layout named by resourceId, and ButterKnife binds the annotated views
 * and click methods. The countdown and the error handling come from the observer shared with
 * LoginFragment; this class adds only its own reaction to FOUND_OK.
 */
package com.valvator.circle.ui.page.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;


import com.valvator.circle.R;
import com.valvator.circle.bridge.login.LoginViewModel;
import com.valvator.circle.ui.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 找回密码（布局 fragment_forget_pwd）：发验证码，手机号、验证码、新密码重置；成功后回到密码登录。
 */
public class ForgetPwdFragment extends BaseFragment {

    /** 找回密码验证码的类型 */
    public static final int CODE_FOUND = 2;
    /** LoginViewModel 重置密码成功时发的 code */
    public static final int FOUND_OK = 102;

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.bt_submit)
    Button btSubmit;

    private LoginViewModel mLoginViewModel;

    public static ForgetPwdFragment newInstance() {
        return new ForgetPwdFragment();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_forget_pwd;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must exist before either observer below is attached, since both read its
        // LiveData.
        mLoginViewModel = getFragmentViewModelProvider(this).get(LoginViewModel.class);
        // Passing tvSend lets the shared observer start the resend countdown once a code is sent.
        LoginFragment.observe(this, mLoginViewModel, tvSend);
        mLoginViewModel.getPagePostLive().observe(getViewLifecycleOwner(), pagePost -> {
            // The same pagePost also reaches the shared observer; this one ignores every code
            // except FOUND_OK.
            if (pagePost.getCode() == FOUND_OK) {
                showShortToast("密码已重置，请登录");
                requireActivity().onBackPressed();
            }
        });
    }

    @OnClick(R.id.tv_send)
    void sendCode() {
        // Text is read at click time; empty fields go through as empty strings, and any validation
        // is left to the view model.
        mLoginViewModel.sendCodeFound(etMobile.getText().toString(), CODE_FOUND);
    }

    @OnClick(R.id.bt_submit)
    void register() {
        mLoginViewModel.reFoundPwd(etMobile.getText().toString(), etCode.getText().toString(), etPwd.getText().toString());
    }

    @OnClick({R.id.bt_submit, R.id.iv_back})
    void cilck(View view) {
        // Only iv_back acts here; the submit click is handled by register.
        if (view.getId() == R.id.iv_back) {
            requireActivity().onBackPressed();
        }
    }
}

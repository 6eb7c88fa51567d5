/*
 * Logs in with a mobile number and a password through its own LoginViewModel, relying on the
 * shared observe method for error toasts and the profile-completion redirect. From here the user
 * can go back to code login or push the password-recovery or register page.
 */
package com.valvator.circle.ui.page.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.valvator.circle.R;
import com.valvator.circle.bridge.login.LoginViewModel;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 密码登录（布局 fragment_login_pwd）：手机号加密码登录；可转到验证码登录、找回密码和注册。
 */
public class LoginPwdFragment extends SupportFragment {

    private LoginViewModel mLoginViewModel;

    public static LoginPwdFragment newInstance() {
        return new LoginPwdFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_pwd, container, false);
        EditText etMobile = view.findViewById(R.id.et_mobile);
        EditText etPwd = view.findViewById(R.id.et_pwd);
        mLoginViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginViewModel.class);
        // Null is passed because this page has no send-code view, so code emissions start no
        // countdown.
        LoginFragment.observe(this, mLoginViewModel, null);

        // Both fields are read when the button is pressed, not when the view is built.
        view.findViewById(R.id.bt_login).setOnClickListener(v ->
                mLoginViewModel.loginByPwd(etMobile.getText().toString(), etPwd.getText().toString()));
        // This page is pushed on top of LoginFragment, so going back returns to code login.
        view.findViewById(R.id.tv_code_login).setOnClickListener(v -> requireActivity().onBackPressed());
        view.findViewById(R.id.tv_forget).setOnClickListener(v -> start(ForgetPwdFragment.newInstance()));
        view.findViewById(R.id.tv_register).setOnClickListener(v -> start(RegisterFragment.newInstance()));
        return view;
    }
}

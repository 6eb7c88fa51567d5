/*
 * Registers a new account: a code of type 1 is sent to the mobile number, then the mobile number,
 * code, password and invitation code go to the view model together. The shared observe method
 * drives the send-button countdown, shows errors and opens the profile editor when the view model
 * asks for it.
 */
package com.valvator.circle.ui.page.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.valvator.circle.R;
import com.valvator.circle.bridge.login.LoginViewModel;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 注册（布局 fragment_register）：发注册验证码，手机号、验证码、密码、邀请码注册；成功后去完善资料。
 */
public class RegisterFragment extends SupportFragment {

    /** 注册验证码的类型 */
    public static final int CODE_REGISTER = 1;

    private LoginViewModel mLoginViewModel;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register, container, false);
        EditText etMobile = view.findViewById(R.id.et_mobile);
        EditText etCode = view.findViewById(R.id.et_code);
        EditText etPwd = view.findViewById(R.id.et_pwd);
        EditText etInvite = view.findViewById(R.id.et_invite);
        TextView tvSend = view.findViewById(R.id.tv_send);
        // Each page holds its own LoginViewModel, tied to this fragment.
        mLoginViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginViewModel.class);
        LoginFragment.observe(this, mLoginViewModel, tvSend);

        // Uses sendCode, whereas the login and recovery pages call sendLoginCode and
        // sendCodeFound.
        tvSend.setOnClickListener(v -> mLoginViewModel.sendCode(etMobile.getText().toString(), CODE_REGISTER));
        // The invitation code is sent as typed, so an empty field goes through as an empty string.
        view.findViewById(R.id.bt_submit).setOnClickListener(v -> mLoginViewModel.register(etMobile.getText().toString(),
                etCode.getText().toString(), etPwd.getText().toString(), etInvite.getText().toString()));
        view.findViewById(R.id.iv_back).setOnClickListener(v -> requireActivity().onBackPressed());
        return view;
    }
}

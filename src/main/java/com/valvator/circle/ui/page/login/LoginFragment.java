/*
 * Logs in with a mobile number and an SMS code, and starts the password-login and register pages
 * on top of itself. The static observe method is shared by every login page: it restarts the
 * send-button countdown when a code goes out, shows errors as a toast, and opens the profile
 * editor when the view model asks for it.
 */
package com.valvator.circle.ui.page.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.prilevo.architecture.utils.CountDownTimerUtils;
import com.valvator.circle.R;
import com.valvator.circle.bridge.BaseViewModel;
import com.valvator.circle.bridge.login.LoginViewModel;
import com.valvator.circle.ui.base.BaseApplication;
import com.valvator.circle.ui.page.user.UserInfoEditActivity;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 验证码登录（布局 fragment_login）：发登录验证码，用手机号和验证码登录；可转到密码登录和注册。
 */
public class LoginFragment extends SupportFragment {

    /** 登录验证码的类型 */
    public static final int CODE_LOGIN = 3;

    private LoginViewModel mLoginViewModel;
    private EditText etMobile;
    private EditText etCode;
    private TextView tvSend;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        etMobile = view.findViewById(R.id.et_mobile);
        etCode = view.findViewById(R.id.et_code);
        tvSend = view.findViewById(R.id.tv_send);
        // A factory tied to this fragment gives each page its own LoginViewModel, so LiveData
        // posted on one page is not seen by another.
        mLoginViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginViewModel.class);
        // Called after tvSend is bound, because the countdown needs the real view.
        observe(this, mLoginViewModel, tvSend);

        // Type 3 marks a login code; register uses 1 and password recovery uses 2, each through
        // its own view-model method.
        tvSend.setOnClickListener(v -> mLoginViewModel.sendLoginCode(etMobile.getText().toString(), CODE_LOGIN));
        view.findViewById(R.id.bt_login).setOnClickListener(v ->
                mLoginViewModel.loginByCode(etMobile.getText().toString(), etCode.getText().toString()));
        // Pushed on top of this fragment; the password page's code-login link pops back to it.
        view.findViewById(R.id.tv_pwd_login).setOnClickListener(v -> start(LoginPwdFragment.newInstance()));
        view.findViewById(R.id.tv_register).setOnClickListener(v -> start(RegisterFragment.newInstance()));
        return view;
    }

    /**
     * 登录页共用：验证码已发出时倒计时，出错时提示，需要完善资料时打开资料页
     */
    static void observe(SupportFragment fragment, LoginViewModel viewModel, TextView tvSend) {
        // Each emission starts a fresh 60000 ms countdown that ticks every 1000 ms, which is 60
        // ticks; the emitted value itself is unused. Pages without a send button pass null and
        // skip it.
        viewModel.getCodeLive().observe(fragment.getViewLifecycleOwner(), code -> {
            if (tvSend != null) {
                new CountDownTimerUtils(tvSend, 60000, 1000).start();
            }
        });
        // ERROR shows the message carried in value; USER_INFO opens UserInfoEditActivity. Other
        // codes such as FOUND_OK fall through, so a page needing them adds its own observer, and
        // all of these observers stop with the fragment's view.
        viewModel.getPagePostLive().observe(fragment.getViewLifecycleOwner(), pagePost -> {
            if (pagePost.getCode() == BaseViewModel.ERROR) {
                BaseApplication.showToast(pagePost.getValue());
            } else if (pagePost.getCode() == LoginViewModel.USER_INFO) {
                fragment.startActivity(new Intent(fragment.getContext(), UserInfoEditActivity.class));
            }
        });
    }
}

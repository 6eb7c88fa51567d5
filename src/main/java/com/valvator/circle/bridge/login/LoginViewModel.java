/*
 * Backs the login and registration screens: it requests SMS codes, registers, resets passwords,
 * logs in by password or by code, submits a signup order and sends profile details. Each network
 * call goes through RetrofitUtil.execute with an SObserver, and follow-up calls are started inside
 * the previous callback, so the callbacks fix the order of steps. Results reach the view in three
 * ways: the LiveData fields, page codes on the inherited page-post LiveData, and string events
 * posted on EventBus. A successful backend login stores the user through SpUtils and then calls
 * loginTIM, which signs into TUIKit and checks whether the profile is complete.
 */
package com.valvator.circle.bridge.login;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.SharedPreferencesHelper;
import com.valvator.circle.CircleApplication;
import com.valvator.circle.bridge.BaseViewModel;
import com.valvator.circle.data.bean.LoginUser;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.PagePost;
import com.valvator.circle.data.bean.User;
import com.valvator.circle.data.http.BaseResponse;
import com.valvator.circle.data.http.ExceptionHandle;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.LoginRepository;
import com.valvator.circle.data.repository.UserRepository;
import com.valvator.circle.ui.base.BaseApplication;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo5.login.UserInfo;
import com.tencent.qcloud.tim.demo5.signature.GenerateTestUserSig;
import com.tencent.qcloud.tim.uikit5.TUIKit;
import com.tencent.qcloud.tim.uikit5.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit5.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginViewModel extends BaseViewModel {
    LoginRepository mLoginRepository = new LoginRepository();
    UserRepository userRepository = new UserRepository();
    /**
     * Page code posted after registration, and when the profile-completeness check in loginTIM
     * fails, so the view can open the profile form.
     */
    public static final int USER_INFO = 100;

    /**
     * Set to "registerCode" or "loginCode" to tell the view which kind of code was sent.
     */
    private MutableLiveData<String> codeLive = new MutableLiveData<>();
    private MutableLiveData<String> registerLive = new MutableLiveData<>();
    /**
     * Filled from the error message when sendLoginCode fails with status "2". loginByCode reads it
     * whenever its mobile argument is empty.
     */
    private MutableLiveData<String> mobileLive = new MutableLiveData<>();

    public MutableLiveData<String> getMobiileLive() {
        return mobileLive;
    }


    public MutableLiveData<String> getCodeLive() {
        return codeLive;
    }


    public MutableLiveData<String> getRegisterive() {
        return registerLive;
    }


    /**
     * Logs every argument except mcode. A toast reports the outcome, and no LiveData or event is
     * emitted.
     */
    public void blindOrder(String userId, int sexId, String relName, String mobile, String mcode, int activeId) {
        Log.d("blindOrder", "userId：" + userId + "/sexId：" + sexId + "/relName：" + relName + "/mobile:" + mobile + "/activeId:" + activeId);
        RetrofitUtil.execute(
                mLoginRepository.blindOrder(userId, sexId, relName, mobile, mcode, activeId),
                new SObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        successToast("报名成功");
                    }

                    @Override
                    public void onError(String message) {
                        errorToast(message);

                    }
                }
        );
    }

    /**
     * Stores the returned user, then posts USER_INFO rather than signing into TUIKit; that sign-in
     * happens later, in improveDate's success path.
     */
    public void register(String mobile, String code, String passWord, String invideCode) {
        RetrofitUtil.execute(
                mLoginRepository.register(mobile, code, passWord, invideCode),
                new SObserver<LoginUser>() {
                    @Override
                    public void onSuccess(LoginUser user) {
                        SpUtils.getInstance().login(user);
                        getPagePostLive().setValue(new PagePost(USER_INFO));
                    }

                    @Override
                    public void onError(String message) {
                        errorToast(message);

                    }
                }
        );
    }

    /**
     * The response body is ignored. Success is reported only as page code 102.
     */
    public void reFoundPwd(String mobile, String code, String passWord) {
        RetrofitUtil.execute(
                mLoginRepository.reFoundPwd(mobile, code, passWord),
                new SObserver<String>() {
                    @Override
                    public void onSuccess(String user) {

                        getPagePostLive().setValue(new PagePost(102));
                    }

                    @Override
                    public void onError(String message) {
                        errorToast(message);

                    }
                }
        );
    }

    /**
     * Errors fall through to SObserver's default handling. On success, the user is persisted
     * before loginTIM so that stored data is available there.
     */
    public void loginByPwd(String mobile, String pwd) {
        RetrofitUtil.execute(
                mLoginRepository.loginByPwd(mobile, pwd),
                new SObserver<LoginUser>() {
                    @Override
                    public void onSuccess(LoginUser user) {
                        SpUtils.getInstance().login(user);
                        loginTIM(false, mobile, user.getId());
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                    }
                }
        );
    }

    /**
     * Each of the three mobile lookups uses the argument when it is non-empty and mobileLive's
     * value otherwise, so a null or "" mobile works only after mobileLive has been set.
     */
    public void loginByCode(String mobile, String code) {
        RetrofitUtil.execute(
                mLoginRepository.isRegisted(TextUtils.isEmpty(mobile) ? mobileLive.getValue() : mobile),
                new SObserver() {
                    @Override
                    public void onSuccess(Object data) {
                        // The existence check succeeding means the number is unknown, so only a
                        // toast is shown and no login is attempted.
                        ToastUtil.toastLongMessage("您的手机号未注册");
                    }

                    // An error here means the number is already registered, so log in with the code
                    @Override
                    public void onError(String message) {
                        RetrofitUtil.execute(
                                mLoginRepository.loginByCode(TextUtils.isEmpty(mobile) ? mobileLive.getValue() : mobile, code),
                                new SObserver<LoginUser>() {
                                    @Override
                                    public void onSuccess(LoginUser user) {
                                        SpUtils.getInstance().login(user);
                                        loginTIM(false, TextUtils.isEmpty(mobile) ? mobileLive.getValue() : mobile, user.getId());
                                    }

                                    @Override
                                    public void onError(String message) {
                                        super.onError(message);
                                    }
                                }
                        );
                    }
                });

    }

    /**
     * Stores the mobile in SpUtils and the uid in the "userId" entry before the TUIKit call, so
     * both are saved even if the IM login fails.
     */
    public void loginTIM(boolean isRegister, String mobile, String uid) {
        SpUtils.getInstance().put("mobile", mobile);
        new SharedPreferencesHelper(CircleApplication.getContent(), "login");
        SharedPreferencesHelper.saveData(CircleApplication.getContent(), "userId", uid);
        // The IM user signature is generated on the device from the uid alone, via
        // GenerateTestUserSig.
        TUIKit.login(uid, GenerateTestUserSig.genTestUserSig(uid), new IUIKitCallBack() {
            @Override
            public void onError(String module, int code, String desc) {

                BaseApplication.showToast("登录失败");
            }

            @Override
            public void onSuccess(Object data) {
                // Marks auto-login, records the uid and flags the IM login in SpUtils before any
                // event is posted, so listeners already see the logged-in state.
                UserInfo.getInstance().setAutoLogin(true);
                UserInfo.getInstance().setUserId(uid);
                SpUtils.getInstance().loginIM();
                // A null mobile, as passed by improveDate, skips the completeness check and posts
                // the login event straight away.
                if (mobile != null) {

                    RetrofitUtil.execute(
                            mLoginRepository.isFullInfo(mobile),
                            new SObserver() {
                                @Override
                                public void onSuccess(Object data) {
                                    // Every call to loginTIM in this class passes false, so these
                                    // calls post the "登录成功" event.
                                    if (isRegister)
                                        EventBus.getDefault().post("Register");
                                    else
                                        EventBus.getDefault().post("登录成功");
                                }

                                @Override
                                public void onError(String message) {
                                    super.onError(message);
                                }

                                // This overload handles a failed completeness check by sending the
                                // user to the profile form (USER_INFO) instead of showing a
                                // message.
                                @Override
                                public void onError(ExceptionHandle.ResponseThrowable e) {
                                    getPagePostLive().setValue(new PagePost(USER_INFO));
                                }
                            }
                    );
                } else {
                    if (isRegister)
                        EventBus.getDefault().post("Register");
                    else
                        EventBus.getDefault().post("登录成功");
                }


            }
        });
    }

    /**
     * Same request and result as sendCodeFound: the flag is false and success reports
     * "registerCode". Failures get SObserver's default handling.
     */
    public void sendCode(String mobile, int codeType) {
        RetrofitUtil.execute(
                mLoginRepository.sendMobileCode(mobile, codeType, false),
                new SObserver<String>() {
                    @Override
                    public void onSuccess(String code) {
                        codeLive.setValue("registerCode");

                    }

                }
        );
    }

    public void sendCodeFound(String mobile, int codeType) {
        RetrofitUtil.execute(
                mLoginRepository.sendMobileCode(mobile, codeType, false),
                new SObserver<String>() {
                    @Override
                    public void onSuccess(String code) {
                        codeLive.setValue("registerCode");

                    }

                }
        );
    }

    /**
     * Differs from the two methods above only in passing true and reporting "loginCode".
     */
    public void sendLoginCode(String mobile, int codeType) {
        RetrofitUtil.execute(
                mLoginRepository.sendMobileCode(mobile, codeType, true),
                new SObserver<String>() {
                    @Override
                    public void onSuccess(String code) {
                        codeLive.setValue("loginCode");

                    }

                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                        // Only status "2" is acted on, by putting the error message into
                        // mobileLive. Any other error is dropped by this override.
                        if (e.getStatus().equals("2")) {
                            mobileLive.setValue(e.getMessage());
                        }
                    }
                }
        );
    }

    public void improveDate(List<MediaInfo> pics, String name, boolean isMain, String code, String weibo) {
        User user = new User();
        // The stored user id must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException before any request is made.
        user.setId(Integer.parseInt(SpUtils.getInstance().getUserId()));
        user.setRelName(name);
        user.setBodyCode(code);
        // Encodes the flag as "1" when true and "2" when false.
        user.setMainBrand(isMain ? "1" : "2");
        user.setWeibo(weibo);
        RetrofitUtil.execute(userRepository.editUserInfo(user,pics),
                new SObserver<String>() {
                    @Override
                    public void onSuccess(String user) {

                        // Passes a null mobile, so loginTIM skips the completeness check that
                        // could send the user back to this form, and posts the login event
                        // directly.
                        loginTIM(false, null, String.valueOf(SpUtils.getInstance().getUserId()));
                    }


                });
    }

}

package com.valvator.circle;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.valvator.circle.bridge.state.SplashActivityViewModel;
import com.valvator.circle.data.bean.VersionInfoBean;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.ui.page.MainFragment;
import com.valvator.circle.ui.page.login.LoginActivity;
import com.valvator.circle.utils.SpUtils;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 启动页面：检查版本；没有登录过的用户进登录页，否则承载主页面 MainFragment。
 */
public class MainActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(SplashActivityViewModel.class).checkVersion(1, version,
                new SObserver<VersionInfoBean>() {
                    @Override
                    public void onSuccess(VersionInfoBean versionInfoBean) {
                    }
                });
        if (TextUtils.isEmpty(SpUtils.getInstance().getUserId())) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_main);
        if (findFragment(MainFragment.class) == null) {
            loadRootFragment(R.id.fl_container, MainFragment.newInstance());
        }
    }
}

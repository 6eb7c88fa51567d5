/*
 * Opens UserDetailActivity for the user id passed in the "userId" extra, after fetching that
 * user's info using the current user's id and saved location. The screen shows nothing of its own
 * and closes itself once the user returns to it.
 */
package com.valvator.circle.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.valvator.circle.data.bean.User;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;

/**
 * 判断用户开通了会员没有
 */
public class StartUserDetailActivity extends BaseActivity {
    private String mUserId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the extra is absent, and it is passed on unchanged to both the request
        // and the next screen.
        mUserId =getIntent().getStringExtra("userId");
        Log.d("测试商户信息2","mUserId： "+mUserId);
        // Navigation is started only from onSuccess, so a request that does not succeed never
        // leaves this screen.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getUserInfo(SpUtils.getInstance().getUserId(),1,mUserId,
                SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon()), new SObserver<User>() {
            @Override
            public void onSuccess(User user) {
                SpUtils.getInstance().getUserId();
                Log.d("测试商户信息2","IsVIP： "+user.getIsVIP());
                // Comparing from the literal side keeps a null IsVIP from throwing; null falls to
                // the else branch.
                if ("1".equals(user.getIsVIP())){
                    Log.d("测试商户信息2","2 ");
                    startActivity(new Intent(StartUserDetailActivity.this, UserDetailActivity.class).putExtra("userId", mUserId));
                }else{
                    Log.d("测试商户信息2","3 ");
                    Intent intent = new Intent(StartUserDetailActivity.this, UserDetailActivity.class);
                    intent.putExtra("userId",mUserId);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the user comes back from the detail screen, so this screen closes
        // instead of being shown again.
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        finish();
    }
}

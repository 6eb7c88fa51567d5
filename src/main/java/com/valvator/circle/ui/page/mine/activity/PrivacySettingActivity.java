/*
 * Shows the privacy settings screen. One row opens the company blacklist screen. The other opens a
 * bottom sheet whose three choices each send level 1, 2 or 3 to resumeLevelSet through
 * RetrofitUtil.execute2. Only a successful response shows a toast, updates the status label and
 * closes the sheet. The sheet is built once, on first use, and then reused, so its listeners are
 * attached a single time.
 */
package com.valvator.circle.ui.page.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 隐私设置
 */

public class PrivacySettingActivity extends BaseActivity {

    /**
     * Filled by ButterKnife in onCreate; its text is changed only after the server accepts a new
     * level.
     */
    @BindView(R.id.tv_my_cv_status)
    TextView tvMyCvStatus;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    /**
     * Stays null until the first showDialog call, then lives as long as the activity.
     */
    BottomSheetDialog mBottomSheetDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        // Must come after setContentView, because binding looks up views in the inflated layout;
        // without it commonTitleBar is still null and the next line throws.
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());


    }

    @OnClick({R.id.view_add_blacklist_company, R.id.view_my_cv})
    public void onViewClicked(View view) {
        // Both ids are the ones wired through @OnClick, so any other view id simply falls through.
        switch (view.getId()) {
            case R.id.view_add_blacklist_company:
                startActivity(new Intent(this, CompanyBlacklistActivity.class));
                break;
            case R.id.view_my_cv://我的简历
                showDialog();
                break;
        }
    }

    private void showDialog() {
        // Construction and listener wiring run only on the first call; later calls reuse the same
        // sheet.
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
            mBottomSheetDialog.setContentView(R.layout.dialog_cv_status);

            // findViewById returns null if the layout lacks an id, so all four ids must exist in
            // dialog_cv_status or this wiring throws.
            mBottomSheetDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> mBottomSheetDialog.dismiss());
            mBottomSheetDialog.findViewById(R.id.tv_all_company).setOnClickListener(v -> {
                // Level 1 corresponds to the "所有公司" label. There is no onError override, so on
                // failure the sheet stays open, the label keeps its old text, and SObserver's
                // default handling applies.
                RetrofitUtil.execute2(new BaseRepository().getApiService().resumeLevelSet(1), new SObserver<Object>() {
                    @Override
                    public void onSuccess(Object responseBody) {
                        Toast.makeText(PrivacySettingActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                        tvMyCvStatus.setText("所有公司");
                        mBottomSheetDialog.dismiss();
                    }
                });
            });
            // Level 2 follows the same request, success and failure path as level 1, with its own
            // label.
            mBottomSheetDialog.findViewById(R.id.tv_my_deliver).setOnClickListener(v -> {
                RetrofitUtil.execute2(new BaseRepository().getApiService().resumeLevelSet(2), new SObserver<Object>() {
                    @Override
                    public void onSuccess(Object responseBody) {
                        Toast.makeText(PrivacySettingActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                        tvMyCvStatus.setText("仅限我投递的公司");
                        mBottomSheetDialog.dismiss();
                    }
                });
            });
            // Level 3 uses the same path but shows a different toast text than the other two
            // choices.
            mBottomSheetDialog.findViewById(R.id.tv_close).setOnClickListener(v -> {
                RetrofitUtil.execute2(new BaseRepository().getApiService().resumeLevelSet(3), new SObserver<Object>() {
                    @Override
                    public void onSuccess(Object responseBody) {
                        Toast.makeText(PrivacySettingActivity.this, "简历已关闭", Toast.LENGTH_SHORT).show();
                        tvMyCvStatus.setText("简历已关闭");
                        mBottomSheetDialog.dismiss();
                    }
                });
            });
        }

        // Kept outside the null check so every tap shows the sheet, including when it was already
        // built.
        mBottomSheetDialog.show();
    }
}

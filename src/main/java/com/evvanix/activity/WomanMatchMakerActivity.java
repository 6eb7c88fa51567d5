/*
 * Collects a name, sex, work area and contact number and submits them through matchMakerEdit. Sex
 * comes from a fixed two-item picker and the area from a server area list fetched on first use.
 * Both pickers are built once and reused, and their callbacks fill the text views plus sexType and
 * areaId, which the submit step reads. Submit checks the four visible fields in order and stops at
 * the first empty one with a toast.
 */
package com.evvanix.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.AreaRepository;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.utils.SpUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

import razerdp.util.KeyboardUtils;

public class WomanMatchMakerActivity extends AppCompatActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_tel_num)
    EditText etTelNum;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;

    OptionsPickerView mSexPickerView;
    OptionsPickerView mWorkAreaPickerView;
    PageList<AreaBean> areas;
    /**
     * Set only by the area picker callback; null until an area is chosen.
     */
    private String areaId;
    /**
     * 1 for 男 and 2 for 女, as set in selectSex; 0 until a choice is made.
     */
    private int sexType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_woman_matchmaker);
        ButterKnife.bind(this);
        // The title bar's left custom view works as the back button and closes the screen.
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_sex,R.id.tv_area, R.id.btn_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sex:
                selectSex();
                break;
            case R.id.tv_area:
                selectWorkArea();
                break;
            case R.id.btn_commit:
                // Name, sex, area and phone are checked in that order, on their trimmed text; only
                // the first missing one is reported.
                if (TextUtils.isEmpty(etName.getText().toString().trim())){
                    Toast.makeText(WomanMatchMakerActivity.this,"请填写姓名",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvSex.getText().toString().trim())){
                    Toast.makeText(WomanMatchMakerActivity.this,"请选择性别",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvArea.getText().toString().trim())){
                    Toast.makeText(WomanMatchMakerActivity.this,"请选择区域",Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etTelNum.getText().toString().trim())){
                    Toast.makeText(WomanMatchMakerActivity.this,"请填写联系方式",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request sends sexType and areaId as set by the pickers. On success only a
                // toast is shown, and the screen stays open with its fields filled. This observer
                // adds no failure handling of its own.
                RetrofitUtil.execute2(new BaseRepository().getApiService().matchMakerEdit(SpUtils.getInstance().getUserId(),etName.getText().toString()
                ,sexType,areaId,etTelNum.getText().toString()), new SObserver<Object>() {

                    @Override
                    public void onSuccess(Object data) {
                        Toast.makeText(WomanMatchMakerActivity.this,"申请成功",Toast.LENGTH_SHORT).show();
                    }

                });
                break;
        }
    }
    
    private void selectSex() {
        // The picker and its two-item list are built on the first tap; later taps reuse the same
        // picker.
        if (mSexPickerView == null) {
            List<String> sex = new ArrayList<>();
            sex.add("男");
            sex.add("女");
            KeyboardUtils.close(WomanMatchMakerActivity.this);
            mSexPickerView = new OptionsPickerBuilder(WomanMatchMakerActivity.this,  (options1, option2, options3, v) -> {
                tvSex.setText(sex.get(options1));
                // The choice is matched by its text, so 男 gives 1 and anything else gives 2.
                if (sex.get(options1).equals("男")){
                    sexType = 1;
                }else{
                    sexType = 2;
                }
            }).setTitleText("性别")
                    .build();
            mSexPickerView.setPicker(sex);//一级选择器
        }
        mSexPickerView.show();
    }

    /**
     * The first tap fetches the area list, builds the picker and shows it. If the fetch fails,
     * areas stays null and the next tap fetches again; once loaded, the picker is only shown
     * again.
     */
    private void selectWorkArea() {
        if (areas == null) {
            RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
                @Override
                public void onSuccess(@NonNull PageList<AreaBean> data) {
                    areas = data;
                    KeyboardUtils.close(WomanMatchMakerActivity.this);
                    mWorkAreaPickerView = new OptionsPickerBuilder(WomanMatchMakerActivity.this,  (options1, option2, options3, v) -> {
                        // options1 indexes getCurrentPageData directly, with no extra entry in
                        // front, so every choice is a real area and sets both the label and
                        // areaId.
                        tvArea.setText(areas.getCurrentPageData().get(options1).getAreaName());
                        areaId = areas.getCurrentPageData().get(options1).getId();
                    }).setTitleText("工作地区")
                            .build();
                    mWorkAreaPickerView.setPicker(areas.getCurrentPageData());
                    mWorkAreaPickerView.show();
                }
            });
        } else {
            // The keyboard is closed here too, since this path skips the fetch callback where the
            // first close happens.
            KeyboardUtils.close(WomanMatchMakerActivity.this);
            mWorkAreaPickerView.show();
        }
    }
}

/*
 * Screen that binds its views with ButterKnife and starts with the group hidden and the background
 * view shown; clicks on two views are routed to onViewClicked.
 */
package com.velvirix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valvator.circle.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SearchOrderActivity extends AppCompatActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.group)
    Group group;
    @BindView(R.id.roundedImageView)
    RoundedImageView roundedImageView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_use_time)
    TextView tvUseTime;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_tel_num)
    TextView tvTelNum;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_is_used)
    TextView tvIsUsed;
    @BindView(R.id.tv_code_used)
    TextView tvCodeUsed;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.view_bg)
    View viewBg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        // Binding must follow setContentView, since the @BindView lookups search the inflated
        // layout; group and viewBg are usable only after it.
        ButterKnife.bind(this);
        // A ConstraintLayout Group applies its visibility to every view it references, so this one
        // call hides that whole set while viewBg is shown.
        group.setVisibility(View.GONE);
        viewBg.setVisibility(View.VISIBLE);
    }


    /**
     * The handler is tied to two raw integer resource ids rather than R.id constants, so it only
     * works while those values match the generated resource table.
     */
    @OnClick({2131300646, 2131300428})
    public void onViewClicked(View view) {
        view.getId();
    }
}

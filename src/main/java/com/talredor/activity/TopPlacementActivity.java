/*
 * Lets the user choose one of three priced options and then creates a paid order for them before
 * moving to payment. Each ll tap sets priceId and repaints all six option backgrounds to mark the
 * choice. ivBtn sends the intent's ids plus priceId to TopOrderPresenter. setTopOrder opens
 * PayActivity and closes this screen when the order status is "1".
 */
package com.talredor.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.PayActivity;
import com.prilevo.architecture.utils.BarUtils;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;
import com.talredor.bean.PayOrderBean;
import com.talredor.model.TopOrderContract;
import com.talredor.presenter.TopOrderPresenter;

public class TopPlacementActivity extends BaseActivity implements TopOrderContract.View {


    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.tv_h1)
    TextView tvH1;
    @BindView(R.id.tv_h2)
    TextView tvH2;
    @BindView(R.id.tv_h3)
    TextView tvH3;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    /**
     * Starts with the value the ll1 tap sets, so pressing ivBtn without a choice orders as if ll1
     * had been chosen.
     */
    private String priceId = "7";
    private TopOrderPresenter presenter;
    /**
     * Overwritten in onCreate from the intent extras; getStringExtra returns null for a missing
     * extra, so these can reach the presenter as null.
     */
    private String recoderId = "";
    private String resourceId = "";
    private String newResourcetype = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_placement);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ButterKnife.bind(this);

        BarUtils.setStatusBarVisibility(this, true);
        BarUtils.setStatusBarLightMode(this, true);
        // setFlags replaces the whole paint flag set rather than adding to it, giving these three
        // text views strike-through.
        tvH1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvH2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvH3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        Intent intent = getIntent();
        recoderId = intent.getStringExtra("recoderId");
        resourceId = intent.getStringExtra("resourceId");
        newResourcetype = intent.getStringExtra("newResourcetype");
        // Created only after the intent extras are read, so the ivBtn case always has a presenter.
        presenter = new TopOrderPresenter(this, this);
    }


    @OnClick({R.id.ivBack, R.id.ll1, R.id.ll2, R.id.ll3, R.id.ivBtn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivBtn:
                // The argument order here is token before user id, then the three intent values
                // and the chosen priceId.
                presenter.getTopOrder(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), recoderId, resourceId, newResourcetype, priceId);
                break;

            // Each option sets its own priceId ("7", "3" or "1"). It gives its own ll
            // shape_zhiding1 and its rl shape_zhiding12, and resets the other two pairs to
            // shape_zhiding2 and shape_zhiding22.
            case R.id.ll1:
                priceId = "7";
                ll1.setBackground(getDrawable(R.drawable.shape_zhiding1));
                ll2.setBackground(getDrawable(R.drawable.shape_zhiding2));
                ll3.setBackground(getDrawable(R.drawable.shape_zhiding2));
                rl1.setBackground(getDrawable(R.drawable.shape_zhiding12));
                rl2.setBackground(getDrawable(R.drawable.shape_zhiding22));
                rl3.setBackground(getDrawable(R.drawable.shape_zhiding22));
                break;
            case R.id.ll2:
                priceId = "3";
                ll1.setBackground(getDrawable(R.drawable.shape_zhiding2));
                ll2.setBackground(getDrawable(R.drawable.shape_zhiding1));
                ll3.setBackground(getDrawable(R.drawable.shape_zhiding2));
                rl1.setBackground(getDrawable(R.drawable.shape_zhiding22));
                rl2.setBackground(getDrawable(R.drawable.shape_zhiding12));
                rl3.setBackground(getDrawable(R.drawable.shape_zhiding22));
                break;
            case R.id.ll3:
                priceId = "1";
                ll1.setBackground(getDrawable(R.drawable.shape_zhiding2));
                ll2.setBackground(getDrawable(R.drawable.shape_zhiding2));
                ll3.setBackground(getDrawable(R.drawable.shape_zhiding1));
                rl1.setBackground(getDrawable(R.drawable.shape_zhiding22));
                rl2.setBackground(getDrawable(R.drawable.shape_zhiding22));
                rl3.setBackground(getDrawable(R.drawable.shape_zhiding12));
                break;
        }

    }


    @Override
    public void setTopOrder(PayOrderBean payOrderBean) {
        // Only status "1" continues; because the message callback is empty, a refused order leaves
        // the screen unchanged with no feedback.
        if (payOrderBean.getStatus().equals("1")) {
            Intent intent = new Intent(this, PayActivity.class);
            intent.putExtra("OrderInfo", payOrderBean.getData());
            // priceId is forwarded with the order data, so the payment screen receives the option
            // that was chosen.
            intent.putExtra("priceId", priceId);
            startActivity(intent);
            // Finishing means back from the payment screen does not return here.
            finish();
        }
    }

    @Override
    public void setTopOrderMessage(String s) {

    }

}

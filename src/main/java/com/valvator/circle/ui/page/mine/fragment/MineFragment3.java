/*
 * Shows the user's profile page with a title bar that fades in as the content scrolls, and routes
 * taps on profile entries to other screens. When the view is created it wires the title bar
 * buttons and scroll listener, then requests the user's info and, on success, fills the header
 * views and copies figures into the static Constant fields. The shop and comment entries later
 * read Constant.eatDrinkShoperId from that copy, so they depend on the request having succeeded
 * first. A host that sets the listener is told through showUser when the user switches identity.
 */
package com.valvator.circle.ui.page.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvirix.activity.AmusementDetailsActivity;
import com.velvirix.activity.CommentsListActivity;
import com.velvirix.activity.MyOrderListActivity2;
import com.velvirix.activity.SearchOrderActivity;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.bumptech.glide.Glide;
import com.lorritor.activity.AdmissionSendActivityChange;
import com.prilevo.architecture.utils.DisplayUtils;
import com.valvator.circle.R;
import com.valvator.circle.SettingActivity;
import com.valvator.circle.data.bean.User;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.page.mine.activity.DeliverManageActivity;
import com.valvator.circle.ui.page.mine.activity.MyPublishActivity;
import com.valvator.circle.ui.page.mine.activity.MyWalletActivity;
import com.valvator.circle.ui.page.mine.activity.OpenMembershipActivity;
import com.valvator.circle.ui.page.mine.activity.WebviewActivity;
import com.valvator.circle.ui.page.mine.bean.CommentsNumBean;
import com.valvator.circle.ui.page.user.UserInfoEditActivity;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.Constant;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views are injected by ButterKnife into the package-private fields below from the layout returned
 * by resourceId; they are usable only after onViewCreated begins.
 */
public class MineFragment3 extends BaseFragment {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.view_titlebar_bg)
    View viewTitlebarBg;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_vip_expiration_date)
    TextView tvVipExpirationDate;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.tv_open_membership)
    TextView tvOpenMembership;

    /**
     * Set by the host through setListener; the identity-switch handler calls it without a null
     * check, so it must be set before that title bar view is tapped.
     */
    private OnFragmentInteractionListener listener;

    public interface OnFragmentInteractionListener {
        void showUser();
    }

    public void setListener(OnFragmentInteractionListener listener) {
        this.listener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_mine3;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The left custom view of the title bar holds the identity-switch label; its text reads
        // "switch to personal".
        TextView tv_identity_switch = commonTitleBar.getLeftCustomView().findViewById(R.id.tv_identity_switch);
        tv_identity_switch.setText("切换个人");
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> {
            // Stores identity type 0 in shared preferences before notifying the host, so whatever
            // showUser displays already sees the new identity.
            SpUtils.getInstance().setIdentityType(0);
            listener.showUser();
        });

        commonTitleBar.getRightImageButton().setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), SettingActivity.class);
            // Started through the activity, so the result arrives in the hosting activity's
            // onActivityResult, not in this fragment's.
            getActivity().startActivityForResult(intent, 382);
        });

        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Fade distance is the header's scroll room: for example, if dp2px(165) returns 495,
            // the title bar is 150 px and imageView1 is 45 px, ALPHA_Y is 300, so scrollY 150
            // gives alpha 150 / 300 = 0.5 and scrollY 300 or more gives full opacity.
            float ALPHA_Y = 0;
            if (scrollY == 0) {
                // At the top the background is hidden rather than set to alpha 0.
                viewTitlebarBg.setVisibility(View.GONE);
            } else {
                viewTitlebarBg.setVisibility(View.VISIBLE);
                viewTitlebarBg.setAlpha(1);
                // Fade the title bar background in over the scroll distance above the header image
                ALPHA_Y = DisplayUtils.dp2px(165) - commonTitleBar.getHeight() - imageView1.getHeight();
                // If ALPHA_Y is zero or negative, no positive scroll is below it, so the
                // background is always fully opaque once scrolling starts; the float division
                // keeps fractional alpha values.
                if (scrollY < ALPHA_Y) {
                    viewTitlebarBg.setAlpha(scrollY / ALPHA_Y);
                } else {
                    viewTitlebarBg.setAlpha(1);
                }
            }
        });

        // The user id is sent twice along with the stored latitude and longitude; the result is
        // delivered to onSuccess through SObserver.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getUserInfo(SpUtils.getInstance().getUserId(), 1, SpUtils.getInstance().getUserId(), SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon()), new SObserver<User>() {
            @Override
            public void onSuccess(User user) {
                // Mobile and name are written back to preferences so other screens read the fresh
                // values.
                SpUtils.getInstance().setMobile(user.getMobile());
                SpUtils.getInstance().setUserName(user.getRelName());
                tvUserName.setText(user.getRelName());
                tvSign.setText(user.getWeibo());
                // The server returns a relative image path, which is appended to a fixed base
                // address before Glide loads it into the avatar.
                Glide.with(getContext()).load("http://www.shop-portal.example/" + user.getImgUrl()).into(circleImageView);

                // An empty or null expiry text means no membership: the page shows a prompt to
                // join for 98 yuan and the button reads "open now"; otherwise it shows the expiry
                // text and "view details".
                if (TextUtils.isEmpty(user.getVipEndTxt())) {
                    tvVipExpirationDate.setText("成为会员，仅需98元享受更多权益");
                    tvOpenMembership.setText("立即开通");
                } else {
                    tvVipExpirationDate.setText(user.getVipEndTxt());
                    tvOpenMembership.setText("查看详情");
                }

                // These static fields are shared app-wide; the click handlers below read
                // eatDrinkShoperId from here.
                Constant.userName = user.getRelName();
                Constant.headUrl = user.getHead();
                // These counts arrive as strings and must be numeric; a parse failure throws and
                // the assignments after it are skipped.
                Constant.remainderTotal = Float.parseFloat(user.getRemainderTotal());
                Constant.totalMoney = Float.parseFloat(user.getTotalMoney());
                Constant.inviteCount = Integer.parseInt(user.getInviteCount());
                Constant.houseCount = Integer.parseInt(user.getHouseCount());
                Constant.businessTransferCount = Integer.parseInt(user.getBusinessTransferCount());
                Constant.carsCount = Integer.parseInt(user.getCarsCount());
                Constant.localServerCount = Integer.parseInt(user.getLocalServerCount());
                Constant.oldObjectCount = Integer.parseInt(user.getOldObjectCount());
                Constant.eatDrinkShoperId = user.getEatDrinkShoperId();
                Constant.expressId = user.getExpressId();
                Constant.recycleDotId = user.getRecycleDotId();
            }
        });
    }

    /**
     * Each of the twelve listed ids has a case in the switch below, so a new id needs both an
     * entry here and a case.
     */
    @OnClick({R.id.circleImageView, R.id.tv_my_order, R.id.tv_check_code, R.id.tv_toudi_guanli,
            R.id.tv_my_wallet, R.id.tv_my_release, R.id.tv_open_membership, R.id.tv_my_shop,
            R.id.tv_my_renzheng, R.id.tv_receive_comments, R.id.view_user_agreement, R.id.view_about_us})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.circleImageView:
                // Started through the activity, while the other cases start from the fragment
                // itself.
                getActivity().startActivity(new Intent(getContext(), UserInfoEditActivity.class));
                break;
            case R.id.tv_my_release:
                startActivity(new Intent(getContext(), MyPublishActivity.class));
                break;
            case R.id.tv_my_order:
                startActivity(new Intent(getContext(), com.velvirix.activity.MyOrderListActivity2.class));
                break;
            case R.id.tv_my_wallet:
                startActivity(new Intent(getContext(), MyWalletActivity.class));
                break;
            case R.id.tv_open_membership:
                startActivity(new Intent(getContext(), OpenMembershipActivity.class));
                break;
            case R.id.tv_check_code:
                startActivity(new Intent(getContext(), SearchOrderActivity.class));
                break;
            case R.id.tv_toudi_guanli:
                startActivity(new Intent(getContext(), DeliverManageActivity.class));
                break;
            case R.id.tv_my_renzheng:
                startActivity(new Intent(getActivity(), AdmissionSendActivityChange.class));
                break;
            case R.id.tv_my_shop:
                // The id "0" makes the page show a toast asking the user to register a shop first,
                // and no request is made.
                if (Constant.eatDrinkShoperId.equals("0")) {
                    Toast.makeText(mActivity, "请先入驻店铺", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Fetches the shop's details with fixed paging and filter arguments and passes
                // only the first entry of the current page to the details screen.
                RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkDataInfo(SpUtils.getInstance().getUserId(), Integer.parseInt(Constant.eatDrinkShoperId),
                        0, "", 0, 0, 0, 0.0, 0.0, 0, 0), new SObserver<AmusementInfoDetailsBean>() {
                    @Override
                    public void onSuccess(AmusementInfoDetailsBean bean) {
                        Intent intent = new Intent(getContext(), AmusementDetailsActivity.class);
                        // The entry is cast to Parcelable so it can be put in the intent; the
                        // details screen reads it under this key.
                        intent.putExtra("AmusementInfoDetailsBean.CurrentPageDataBean", (Parcelable) bean.getCurrentPageData().get(0));
                        startActivity(intent);
                    }
                });
                break;
            case R.id.tv_receive_comments:
                // Same "0" check as the shop entry: without a shop, a toast is shown and the
                // comment count is never requested.
                if (Constant.eatDrinkShoperId.equals("0")) {
                    Toast.makeText(mActivity, "请先入驻店铺", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The count request takes no shop id; the shop id sent to the list screen comes
                // from Constant instead.
                RetrofitUtil.execute2(new BaseRepository().getApiService().getCommentCount(), new SObserver<CommentsNumBean>() {
                    @Override
                    public void onSuccess(CommentsNumBean bean) {
                        Intent intent = new Intent(getContext(), CommentsListActivity.class);
                        // The counts are passed as strings while the shop id is parsed back into
                        // an int, so the receiver must read each with the matching type.
                        intent.putExtra("id", Integer.parseInt(Constant.eatDrinkShoperId));
                        intent.putExtra("allCount", String.valueOf(bean.getAllCount()));
                        intent.putExtra("imgCount", String.valueOf(bean.getImgCount()));
                        intent.putExtra("lowScoreCount", String.valueOf(bean.getLowScoreCount()));
                        startActivity(intent);
                    }
                });

                break;
            case R.id.view_user_agreement:
                // The user agreement and about-us entries open the same web view screen and differ
                // only in the type extra they put in the intent.
                Intent intent1 = new Intent(getContext(), WebviewActivity.class);
                intent1.putExtra("type", 100);
                startActivity(intent1);
                break;
            case R.id.view_about_us:
                Intent intent2 = new Intent(getContext(), WebviewActivity.class);
                intent2.putExtra("type", 102);
                startActivity(intent2);
                break;
        }
    }
}

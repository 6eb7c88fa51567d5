/*
 * Backs the personal-centre page. When the view is created it wires up the title-bar buttons and a
 * scroll listener that fades in the title-bar background. It then requests the user profile and
 * two advertising banners. Each profile response fills the header, pushes name, avatar and
 * signature to the Tencent IM profile, and copies balances, counts and ids into SpUtils and static
 * Constant fields for use elsewhere. onResume requests the profile again, so the header refreshes
 * whenever the fragment resumes. onViewClicked routes each menu entry to its activity; some
 * entries first ask the server whether a resume or person-info record exists.
 */
package com.valvator.circle.ui.page.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvirix.activity.MyOrderListActivity;
import com.evvanix.activity.EditUserInfoActivity;
import com.evvanix.activity.IdentityCardCetificateActivity;
import com.evvanix.bean.EvvaNixPersonInfoBean;
import com.bumptech.glide.Glide;
import com.zentefen.bean.BannerBean;
import com.lorritor.activity.ResumeChangeDetailActivity;
import com.lorritor.activity.ResumeGRXXEditActivity;
import com.lorritor.bean.ResumeExist;
import com.prilevo.architecture.utils.DisplayUtils;
import com.valvator.circle.R;
import com.valvator.circle.SettingActivity;
import com.valvator.circle.data.bean.User;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.ui.base.GlideImageLoader;
import com.valvator.circle.ui.page.CollectActivity;
import com.valvator.circle.ui.page.mine.activity.MyAmusementCommnentsActivity;
import com.valvator.circle.ui.page.mine.activity.MyCVDeliverActivity;
import com.valvator.circle.ui.page.mine.activity.MyCVVisitorsActivity;
import com.valvator.circle.ui.page.mine.activity.MyMomentsActivity;
import com.valvator.circle.ui.page.mine.activity.MyNewsActivity;
import com.valvator.circle.ui.page.mine.activity.MyPublishActivity;
import com.valvator.circle.ui.page.mine.activity.MyWalletActivity;
import com.valvator.circle.ui.page.mine.activity.OpenMembershipActivity;
import com.valvator.circle.ui.page.mine.activity.PraiseMeActivity;
import com.valvator.circle.ui.page.mine.activity.PrivacySettingActivity;
import com.valvator.circle.ui.page.mine.activity.VisitorsActivity;
import com.valvator.circle.ui.page.user.UserInfoEditActivity;
import com.valvator.circle.utils.SpUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit5.utils.ToastUtil;
import com.utils.base.Constant;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineFragment2 extends BaseFragment {

    /**
     * Host callback for switching to the business page. It must be set through setListener before
     * the left title-bar view is tapped, because the click handler calls it without a null check.
     */
    private OnFragmentInteractionListener listener;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.circleImageView)
    CircleImageView circleImageView;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_vip_expiration_date)
    TextView tvVipExpirationDate;
    @BindView(R.id.tv_open_membership)
    TextView tvOpenMembership;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.banner2)
    Banner banner2;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.view_titlebar_bg)
    View viewTitlebarBg;
    @BindView(R.id.smartRefreshLayout)
    ConstraintLayout smartRefreshLayout;

    private User userDB;


    public void setListener(OnFragmentInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public int resourceId() {
        // Layout for this page; every id used by the @BindView fields and the @OnClick list must
        // exist in it.
        return R.layout.fragment_mine2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stores identity type 1 before asking the host to show the business page, so the stored
        // type is already in place when the host reacts.
        commonTitleBar.getLeftCustomView().setOnClickListener(l -> {
            SpUtils.getInstance().setIdentityType(1);
            listener.showBusiness();
        });
        commonTitleBar.getRightImageButton().setOnClickListener(l -> {
            //去到设置页面
            Intent intent = new Intent(getContext(), SettingActivity.class);
            // Started through the host activity, so the result for request code 382 goes to the
            // activity's onActivityResult, not to this fragment's.
            getActivity().startActivityForResult(intent, 382);
        });
        //nestedScrollView滑动监听，头部背景随着滑动变化
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // At the very top the background view is removed from layout entirely rather than just
            // made transparent.
            if (scrollY == 0) {//完全滑到顶部则隐藏背景
                viewTitlebarBg.setVisibility(View.GONE);
            } else {//向下滑动，背景逐渐出现
                viewTitlebarBg.setVisibility(View.VISIBLE);
                viewTitlebarBg.setAlpha(1.0f);
                // Fade distance is 165dp minus the title-bar and imageView1 heights. Example: if
                // dp2px(165) returns 495, the bar is 150px and the image is 45px, the distance is
                // 300px. Then scrollY 150 gives alpha 0.5, and scrollY 300 or more gives full
                // opacity. If the two views together are at least 165dp tall, the distance is zero
                // or negative, so any non-zero scroll shows the background fully opaque.
                int height = DisplayUtils.dp2px(165) - commonTitleBar.getHeight() - imageView1.getHeight();
                if (scrollY < height) {
                    float d = ((float) scrollY) / height;
                    viewTitlebarBg.setAlpha(d);
                } else {
                    viewTitlebarBg.setAlpha(1.0f);
                }

            }
        });
        //获取用户信息
        Log.d("测试用户信息", "上传参数/uid:" + SpUtils.getInstance().getUserId() + "/isAndroid:1/obUisd:" + SpUtils.getInstance().getUserId() + "/lat:" + SpUtils.getInstance().getLat() + "/lon:" + SpUtils.getInstance().getLon());
        // Profile request keyed by the stored user id (sent twice), the flag 1, and the stored
        // latitude and longitude. The response is handled exactly as in onResume.
        RetrofitUtil.execute2(new BaseRepository().getApiService().getUserInfo(SpUtils.getInstance().getUserId(), 1, SpUtils.getInstance().getUserId(), SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon()), new SObserver<User>() {
            @Override
            public void onSuccess(User model) {
                // The callback can arrive after the fragment is detached or its views are unbound.
                // Returning here keeps it from touching a null context or views.
                if (getContext() == null || tvUserName == null) return;
               // Starts the IM profile update before the local stores and views change. An IM
               // failure only shows a toast and does not stop the rest of this method.
               updateIMUserInfo(model);
                SpUtils.getInstance().setMobile(model.getMobile());
                SpUtils.getInstance().setUserName(model.getRelName());
                tvUserName.setText(model.getRelName());
                tvSign.setText(model.getWeibo());
                //显示头像
                Glide.with(getContext()).load("http://www.circle-app.example/" + model.getImgUrl()).into(circleImageView);
                //显示会员信息
                if (TextUtils.isEmpty(model.getVipEndTxt())) {//成为会员，仅需98元享受更多权益
                    tvVipExpirationDate.setText("成为会员，仅需98元享受更多权益");
                    tvOpenMembership.setText("立即开通");
                } else {//会员到期时间
                    tvVipExpirationDate.setText(model.getVipEndTxt());
                    tvOpenMembership.setText("查看详情");
                }
                //保存一系列信息，方便后期全局调用
                Constant.userName=model.getRelName();
                Constant.headUrl=model.getHead();
                Constant.remainderTotal= Float.parseFloat(model.getRemainderTotal());
                Constant.totalMoney= Float.parseFloat(model.getTotalMoney());
                Constant.inviteCount= Integer.parseInt(model.getInviteCount());
                Constant.houseCount= Integer.parseInt(model.getHouseCount());
                Constant.businessTransferCount= Integer.parseInt(model.getBusinessTransferCount());
                Constant.carsCount= Integer.parseInt(model.getCarsCount());
                Constant.localServerCount= Integer.parseInt(model.getLocalServerCount());
                Constant.oldObjectCount= Integer.parseInt(model.getOldObjectCount());
                Constant.eatDrinkShoperId=model.getEatDrinkShoperId();
                Constant.expressId=model.getExpressId();
                Constant.recycleDotId=model.getRecycleDotId();
            }
        });

        //获取广告
        RetrofitUtil.execute2(new BaseRepository().getApiService().getCenterBannerInfo(19), new SObserver<BannerBean>() {
            @Override
            public void onSuccess(BannerBean model) {
                // One absolute image address per page entry, built from img1path and kept in
                // server order.
                List<String> images = new ArrayList<>();
                for (int i = 0; i < model.getCurrentPageData().size(); i++) {
                    images.add("http://www.circle-app.example/" + model.getCurrentPageData().get(i).getImg1path());
                }
                // The banner is configured fully before start(). setIndicatorGravity returns the
                // banner, which lets start chain onto it. Images rotate every 3000 ms with
                // auto-play and swiping enabled.
                banner.setBannerStyle(1);
                banner.setImageLoader(new GlideImageLoader());
                banner.setImages(images);
                banner.setBannerAnimation(Transformer.Default);
                banner.setDelayTime(3000);
                banner.isAutoPlay(true);
                banner.setViewPagerIsScroll(true);
                banner.setIndicatorGravity(6).start();
            }

        });

        //获取广告
        RetrofitUtil.execute2(new BaseRepository().getApiService().getCenterBannerInfo(20), new SObserver<BannerBean>() {
            @Override
            public void onSuccess(BannerBean model) {
                List<String> images = new ArrayList<>();
                for (int i = 0; i < model.getCurrentPageData().size(); i++) {
                    images.add("http://www.circle-app.example/" + model.getCurrentPageData().get(i).getImg1path());
                }
                banner2.setBannerStyle(1);
                banner2.setImageLoader(new GlideImageLoader());
                banner2.setImages(images);
                banner2.setBannerAnimation(Transformer.Default);
                banner2.setDelayTime(3000);
                banner2.isAutoPlay(true);
                banner2.setViewPagerIsScroll(true);
                banner2.setIndicatorGravity(6).start();
            }

        });

    }

    /**
     * Builds a map keyed by Tencent IM profile tags and sends it in a single modifySelfProfile
     * call. The image tag is added only when imgUrl is non-empty, so no bare base address is sent
     * as an avatar. Nick and signature are always put, even when null. The allow type asks for
     * friend requests to need confirmation.
     */
    private void updateIMUserInfo(User model) {
        HashMap<String, Object> userfile = new HashMap<>();
        //头像
        if(!TextUtils.isEmpty(model.getImgUrl())){
            userfile.put("Tag_Profile_IM_Image", "http://www.circle-app.example/"+model.getImgUrl());
        }
        //名字
        userfile.put("Tag_Profile_IM_Nick", model.getRelName());
        //个性签名
        userfile.put("Tag_Profile_IM_SelfSignature", model.getWeibo());
        // 好友验证方式
       userfile.put("Tag_Profile_IM_AllowType", "AllowType_Type_NeedConfirm");
        //修改用户信息
       TIMFriendshipManager.getInstance().modifySelfProfile(userfile, new TIMCallBack() {
           @Override
           public void onError(int i, String s) {
               // A failure only shows a short toast with the IM error code and description.
               // Success needs no further action.
               ToastUtil.toastShortMessage("Error code = " + i + ", desc = " + s);
           }

           @Override
           public void onSuccess() {
           }
       });

    }

    /**
     * Shared handler for every listed id, dispatched on the clicked view's id. Most entries open
     * an activity straight away. The information, visitors, CV, delivery, real-name and privacy
     * entries first make a request and only navigate from its success callback, so nothing opens
     * if that request fails.
     */
    @OnClick({R.id.circleImageView, R.id.tv_open_membership, R.id.tv_praise_me,
            R.id.tv_my_information, R.id.tv_my_moments, R.id.tv_my_visitors,
            R.id.tv_my_cv, R.id.tv_my_visitors2, R.id.tv_my_comments,
            R.id.tv_my_release, R.id.tv_my_contribution, R.id.tv_my_delivery,
            R.id.tv_my_wallet, R.id.tv_my_order, R.id.tv_real_name_authentication,
            R.id.tv_my_privacy_setting, R.id.tv_my_collection})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.circleImageView:
                //编辑用户信息
                Log.d("UserInfoEditActivity", "--ss");
                // Started through the host activity; no result is expected.
                getActivity().startActivity(new Intent(getContext(), UserInfoEditActivity.class));
                break;
            case R.id.tv_open_membership://开通会员
                startActivity(new Intent(getContext(), OpenMembershipActivity.class));
                break;
            case R.id.tv_praise_me://我赞过的
                startActivity(new Intent(getContext(), PraiseMeActivity.class));
                break;
            case R.id.tv_my_collection://我的收藏
                Intent intent = new Intent(getActivity(), CollectActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_my_information://我的信息
                // Requests page 1 of up to 10 person-info records for the current user, with every
                // filter string empty. Only the first record is forwarded, cast to Parcelable.
                // When the list is empty the editor still opens, just without the extra.
                RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixDataInfo(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getUserId(), "", "", "", "", "", "", "", "", "", 1, 10), new SObserver<EvvaNixPersonInfoBean>() {
                    @Override
                    public void onSuccess(EvvaNixPersonInfoBean model) {
                        Intent intent1 = new Intent(getContext(), EditUserInfoActivity.class);
                        if(model.getCurrentPageData().size()>0){
                            intent1.putExtra("EvvaNixPersonInfoBean.CurrentPageDataBean", (Parcelable) model.getCurrentPageData().get(0));
                        }
                        startActivity(intent1);
                    }
                });
                break;
            case R.id.tv_my_moments://我的动态
                Intent intent2 = new Intent(getContext(), MyMomentsActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_my_visitors: //谁看过我的简历的
                // Checks whether the user has a resume, using execute3 with the stored token
                // unlike the profile calls. Status "0" blocks the visitors page with a prompt to
                // write a resume first; any other status opens it.
                RetrofitUtil.execute3(new BaseRepository().getApiService().sendResymeExist(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken()), new SObserver<ResumeExist>() {
                    @Override
                    public void onSuccess(ResumeExist model) {
                        if (model.getStatus().equals("0")) {
                            Toast.makeText(mActivity, "请先编写简历", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(getContext(), MyCVVisitorsActivity.class);
                            startActivity(intent);
                        }

                    }
                });
                break;
            // Opens directly, with no resume check, unlike the visitors entry above.
            case R.id.tv_my_visitors2: //我浏览过的
                startActivity(new Intent(getContext(), VisitorsActivity.class));
                break;
            case R.id.tv_my_comments: //我的互动
                startActivity(new Intent(getContext(), MyAmusementCommnentsActivity.class));
                break;
            case R.id.tv_my_release: //我发布的
                startActivity(new Intent(getContext(), MyPublishActivity.class));
                break;
            case R.id.tv_my_contribution: //我投稿的
                startActivity(new Intent(getContext(), MyNewsActivity.class));
                break;
            case R.id.tv_my_delivery:  //我投递的
                // Same resume gate as the visitors entry; passing it opens the delivered-CV list.
                RetrofitUtil.execute3(new BaseRepository().getApiService().sendResymeExist(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken()), new SObserver<ResumeExist>() {
                    @Override
                    public void onSuccess(ResumeExist model) {
                        if (model.getStatus().equals("0")) {
                            Toast.makeText(mActivity, "请先编写简历", Toast.LENGTH_SHORT).show();
                        } else {
                            startActivity(new Intent(getContext(), MyCVDeliverActivity.class));
                        }

                    }
                });


                break;
            case R.id.tv_my_cv:  //我的简历
                // Here status "0" opens the resume editor instead of showing a prompt. Any other
                // status opens the resume detail page, passing the response's count under the
                // resumeId key.
                RetrofitUtil.execute3(new BaseRepository().getApiService().sendResymeExist(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken()), new SObserver<ResumeExist>() {
                    @Override
                    public void onSuccess(ResumeExist model) {
                        if (model.getStatus().equals("0")) {
                            Intent intent = new Intent(getActivity(), ResumeGRXXEditActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), ResumeChangeDetailActivity.class);
                            intent.putExtra("resumeId", model.getCount());
                            // Started through the host activity, while the editor branch starts
                            // from the fragment; neither expects a result.
                            getActivity().startActivity(intent);
                        }

                    }
                });

                break;
            case R.id.tv_my_wallet:  //我的钱包
                Intent intent1 = new Intent(getContext(), MyWalletActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_my_order: //我的订单
                startActivity(new Intent(getContext(), MyOrderListActivity.class));
                break;
            case R.id.tv_real_name_authentication: //实名认证
                // Same person-info request as the information entry. The credit info of the first
                // record is passed only when a record exists and its credit info is non-null.
                // Otherwise the certificate page opens with no extra.
                RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixDataInfo(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getUserId(), "", "", "", "", "", "", "", "", "", 1, 10), new SObserver<EvvaNixPersonInfoBean>() {
                    @Override
                    public void onSuccess(EvvaNixPersonInfoBean model) {
                        Intent intent1 = new Intent(getContext(), IdentityCardCetificateActivity.class);
                        if(model.getCurrentPageData().size()>0 && model.getCurrentPageData().get(0).getCreditInfo()!=null){
                            intent1.putExtra("creditInfo", model.getCurrentPageData().get(0).getCreditInfo());
                        }
                        startActivity(intent1);
                    }
                });

                break;
            case R.id.tv_my_privacy_setting: //隐私设置
                // Privacy settings use the same resume gate as the visitors and delivery entries.
                RetrofitUtil.execute3(new BaseRepository().getApiService().sendResymeExist(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken()), new SObserver<ResumeExist>() {
                    @Override
                    public void onSuccess(ResumeExist model) {
                        if (model.getStatus().equals("0")) {
                            Toast.makeText(mActivity, "请先编写简历", Toast.LENGTH_SHORT).show();
                        } else {
                            startActivity(new Intent(getContext(), PrivacySettingActivity.class));
                        }

                    }
                });

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取用户信息
        RetrofitUtil.execute2(new BaseRepository().getApiService().getUserInfo(SpUtils.getInstance().getUserId(), 1, SpUtils.getInstance().getUserId(), SpUtils.getInstance().getLat(), SpUtils.getInstance().getLon()), new SObserver<User>() {
            @Override
            public void onSuccess(User model) {
                // Same guard as in onViewCreated, needed because the response can outlive the
                // view.
                if (getContext() == null || tvUserName == null) return;
                updateIMUserInfo(model);
                SpUtils.getInstance().setMobile(model.getMobile());
                SpUtils.getInstance().setUserName(model.getRelName());
                tvUserName.setText(model.getRelName());
                tvSign.setText(model.getWeibo());
                //显示头像
                Glide.with(getContext()).load("http://www.circle-app.example/" + model.getImgUrl()).into(circleImageView);
                //显示会员信息
                if (TextUtils.isEmpty(model.getVipEndTxt())) {//成为会员，仅需98元享受更多权益
                    tvVipExpirationDate.setText("成为会员，仅需98元享受更多权益");
                    tvOpenMembership.setText("立即开通");
                } else {//会员到期时间
                    tvVipExpirationDate.setText(model.getVipEndTxt());
                    tvOpenMembership.setText("查看详情");
                }
                //保存一系列信息，方便后期全局调用
                Constant.userName=model.getRelName();
                Constant.headUrl=model.getHead();
                // Parsed the same way as in onViewCreated. A null or non-numeric string throws
                // here and skips the remaining assignments.
                Constant.remainderTotal= Float.parseFloat(model.getRemainderTotal());
                Constant.totalMoney= Float.parseFloat(model.getTotalMoney());
                Constant.inviteCount= Integer.parseInt(model.getInviteCount());
                Constant.houseCount= Integer.parseInt(model.getHouseCount());
                Constant.businessTransferCount= Integer.parseInt(model.getBusinessTransferCount());
                Constant.carsCount= Integer.parseInt(model.getCarsCount());
                Constant.localServerCount= Integer.parseInt(model.getLocalServerCount());
                Constant.oldObjectCount= Integer.parseInt(model.getOldObjectCount());
                // Ids are stored exactly as the server returned them, without parsing.
                Constant.eatDrinkShoperId=model.getEatDrinkShoperId();
                Constant.expressId=model.getExpressId();
                Constant.recycleDotId=model.getRecycleDotId();
            }
        });
    }

    /**
     * Implemented by the host to switch to the business page. In the code shown it is invoked only
     * from the left title-bar view.
     */
    public interface OnFragmentInteractionListener {
        void showBusiness();
    }


}

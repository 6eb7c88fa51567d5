/*
 * Shows a single blind-date profile that arrives in the launching Intent as a parcelable bean.
 * onCreate reads the bean into mCurrentPageDataBean and hides the greeting and match views when
 * the profile belongs to the logged-in user. It then calls init, which fills the photo banner and
 * header texts and ends with initUserInfo and ininSelectAnoterConditions, each building a tag list
 * shown in a flow-layout RecyclerView. Every fill step reads the shared bean, so the bean must be
 * set before init runs. Back and greeting clicks go through onViewClicked, which either closes the
 * screen or opens a one-to-one chat with the profile's owner.
 */
package com.evvanix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvanix.SpaceItemDecoration.SpaceItemDecoration;
import com.evvanix.adapter.ChooseAnotherConditionsAdapter;
import com.evvanix.adapter.UserInfoAdapter;
import com.evvanix.bean.EvvaNixPersonInfoBean;
import com.evvanix.fragment.HomeFragment;
import com.evvanix.layoutmanager.FlowLayoutManager;
import com.prilevo.architecture.utils.DisplayUtils;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.base.GlideImageLoader;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.SpUtils;
import com.tencent.qcloud.tim.demo5.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit5.modules.chat.base.ChatInfo;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

public class UseInfoDetailsActivity extends BaseActivity {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.iv_real_name)
    ImageView ivRealName;
    @BindView(R.id.iv_member)
    ImageView ivMember;
    @BindView(R.id.tv_match)
    TextView tvMatch;
    @BindView(R.id.tv_user_details_info)
    TextView tvUserDetailsInfo;
    @BindView(R.id.recyclerView_user_info)
    RecyclerView recyclerViewUserInfo;
    @BindView(R.id.tv_hobbiess)
    TextView tvHobbiess;
    @BindView(R.id.recyclerView_select_anoter_conditions)
    RecyclerView recyclerViewSelectAnoterConditions;

    /**
     * Profile being shown. It is read once in onCreate and then used by every fill method and by
     * the greeting click.
     */
    private EvvaNixPersonInfoBean.CurrentPageDataBean mCurrentPageDataBean;

    @BindView(R.id.tv_instruction)
    TextView tvInstruction;
    @BindView(R.id.view_say_hello)
    View viewSayHello;
    @BindView(R.id.tv_say_hello)
    TextView tvSayHello;

    private UserInfoAdapter mUserInfoAdapter;

    private ChooseAnotherConditionsAdapter mConditionsAdapter;

    /**
     * Tag texts for the profile's own attributes. This same list instance is handed to
     * mUserInfoAdapter, so it is refilled in place rather than replaced.
     */
    private List<String> userInfoList = new ArrayList<>();


    /**
     * Tag texts for the partner conditions the profile owner chose. It is handed to
     * mConditionsAdapter in the same way.
     */
    private List<String> conditionsList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_info_details);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The caller must put the bean under this exact key. Without it the bean is null and the
        // next line throws.
        mCurrentPageDataBean = intent.getParcelableExtra("EvvaNixPersonInfoBean.CurrentPageDataBean");
        // When the profile's adding user equals the logged-in user id, the greeting and match
        // views are hidden but keep their space, since INVISIBLE is used rather than GONE. The
        // stored id must parse as an integer, otherwise parseInt throws NumberFormatException.
        if (mCurrentPageDataBean.getAddUser() == Integer.parseInt(SpUtils.getInstance().getUserId())){
            viewSayHello.setVisibility(View.INVISIBLE);
            tvSayHello.setVisibility(View.INVISIBLE);
            tvMatch.setVisibility(View.INVISIBLE);
        }

        // Runs only after the bean is read and the views are bound, because every fill step reads
        // both.
        init();
    }

    private void init() {

        //设置banner样式
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());

        // The main image comes first, followed by the head images in list order, and empty entries
        // are skipped. Entries that start with the marker prefix have the marker removed and are
        // used as full URLs; all others are appended to the fixed server base.
        List<String> bannerImgUrl = new ArrayList<>();
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImgUrl())) {
            if (mCurrentPageDataBean.getImgUrl().startsWith("ssssss"))
                bannerImgUrl.add(mCurrentPageDataBean.getImgUrl().replace("ssssss", ""));
            else
                bannerImgUrl.add("http://www.appserver.example/" + mCurrentPageDataBean.getImgUrl());
        }
        if (mCurrentPageDataBean.getHeadImgList() != null && mCurrentPageDataBean.getHeadImgList().size() > 0) {
            for (String s : mCurrentPageDataBean.getHeadImgList()) {
                if (!TextUtils.isEmpty(s)) {
                    if (s.startsWith("ssssss"))
                        bannerImgUrl.add(s.replace("ssssss", ""));
                    else
                        bannerImgUrl.add("http://www.appserver.example/" + s);
                }
            }
        }
        // Receives the same list instance that the banner displays below.
        MainUtil.showImgPreview(bannerImgUrl, banner, UseInfoDetailsActivity.this);
        //设置图片集合
        banner.setImages(bannerImgUrl);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        tvUserName.setText(mCurrentPageDataBean.getNickName());
        // The first badge drawable is chosen only when the flag is exactly the string "1". An
        // empty, null or any other value selects the second drawable, and the member badge below
        // follows the same rule.
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getIsCredit()) && mCurrentPageDataBean.getIsCredit().equals("1")) {
            ivRealName.setImageResource(R.drawable.realname);
        } else {
            ivRealName.setImageResource(R.drawable.realname2);
        }

        if (!TextUtils.isEmpty(mCurrentPageDataBean.getIsMem()) && mCurrentPageDataBean.getIsMem().equals("1")) {
            ivMember.setImageResource(R.drawable.member);
        } else {
            ivMember.setImageResource(R.drawable.member2);
        }

        // With no match degree the badge is hidden. Otherwise a value of 85 shows as "85%" with
        // the label on a second line.
        if (TextUtils.isEmpty(mCurrentPageDataBean.getMatchDegree())) {
            tvMatch.setVisibility(View.INVISIBLE);
        } else
            tvMatch.setText(mCurrentPageDataBean.getMatchDegree() + "%\n匹配");

        // city stays empty when there is no work area, so the line then starts with the separator
        // spaces.
        String city = "";
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getWorkAreaName())) city = mCurrentPageDataBean.getWorkAreaName();

        // Fields are joined with two spaces. For example, area Jinan, age 28, education name E and
        // height text 170 give "Jinan  28岁  E  170cm".
        String cityAgeEduheight = city + "  " + mCurrentPageDataBean.getAge() + "岁  "
                + mCurrentPageDataBean.getEduName() + "  " + mCurrentPageDataBean.getBodyHeightStr() + "cm";
        tvUserDetailsInfo.setText(cityAgeEduheight);


        // Remark and hobbies replace the layout's default text only when they are non-empty.
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getReamark())) {
            tvInstruction.setText(mCurrentPageDataBean.getReamark());
        }

        if (!TextUtils.isEmpty(mCurrentPageDataBean.getFavoriteInfo())) {
            tvHobbiess.setText(mCurrentPageDataBean.getFavoriteInfo());
        }

        initUserInfo();
        ininSelectAnoterConditions();
    }

    /**
     * Rebuilds userInfoList from the bean in a fixed order: sex, age, height, weight, education,
     * marriage, work area, house, car, salary, job, smoking and drinking. A numeric field counts
     * as set only when it is above zero and, where a display string exists, that string is
     * non-empty.
     */
    private void initUserInfo() {
        if (mCurrentPageDataBean != null) {
            // Cleared first so that a repeated call does not duplicate tags.
            userInfoList.clear();

            if (mCurrentPageDataBean.getSexId() > 0)
                userInfoList.add(mCurrentPageDataBean.getSexName());

            if (mCurrentPageDataBean.getAge() > 0)
                userInfoList.add(mCurrentPageDataBean.getAgeStr() + "岁");

            // For example, height 170 with text "170" adds 身高170cm, while a height of 0 adds
            // nothing even when the text is present.
            if (mCurrentPageDataBean.getBodyHeight() > 0 && !TextUtils.isEmpty(mCurrentPageDataBean.getBodyHeightStr()))
                userInfoList.add("身高" + mCurrentPageDataBean.getBodyHeightStr() + "cm");

            if (mCurrentPageDataBean.getBodyWeight() > 0 && !TextUtils.isEmpty(mCurrentPageDataBean.getBodyWeightStr()))
                userInfoList.add("体重" + mCurrentPageDataBean.getBodyWeightStr() + "kg");

            if (mCurrentPageDataBean.getEduId() > 0 && !TextUtils.isEmpty(mCurrentPageDataBean.getEduName()))
                userInfoList.add(mCurrentPageDataBean.getEduName());

            if (mCurrentPageDataBean.getMarrayStatus() > 0 && !TextUtils.isEmpty(mCurrentPageDataBean.getMarrayStatusName()))
                userInfoList.add(mCurrentPageDataBean.getMarrayStatusName());

            if (mCurrentPageDataBean.getWorkAreaId() > 0 && !TextUtils.isEmpty(mCurrentPageDataBean.getWorkAreaName()))
                userInfoList.add(mCurrentPageDataBean.getWorkAreaName());

            // Only codes 21, 22 and 23 produce a house tag; any other value, including 0, adds
            // none. Car codes 24 to 26 follow the same rule below.
            if (mCurrentPageDataBean.getHouseStatus() == 21) {
                userInfoList.add("有房(全款)");
            } else if (mCurrentPageDataBean.getHouseStatus() == 22) {
                userInfoList.add("有房(按揭)");
            } else if (mCurrentPageDataBean.getHouseStatus() == 23) {
                userInfoList.add("无房");
            }

            if (mCurrentPageDataBean.getCarStatus() == 24) {
                userInfoList.add("有车(全款)");
            } else if (mCurrentPageDataBean.getCarStatus() == 25) {
                userInfoList.add("有车(按揭)");
            } else if (mCurrentPageDataBean.getCarStatus() == 26) {
                userInfoList.add("无车");
            }

            if (mCurrentPageDataBean.getSalary() > 0 && !TextUtils.isEmpty(mCurrentPageDataBean.getSalaryStr()))
                userInfoList.add("月收入" + mCurrentPageDataBean.getSalaryStr() + "元");

            if (!TextUtils.isEmpty(mCurrentPageDataBean.getJobName()))
                userInfoList.add(mCurrentPageDataBean.getJobName());

            // Values 1 and 2 select the yes or no label, and any other value adds no tag. Drinking
            // uses the same rule.
            if (mCurrentPageDataBean.getIsSmoking() == 1) {
                userInfoList.add("抽烟");
            } else if (mCurrentPageDataBean.getIsSmoking() == 2) {
                userInfoList.add("不抽烟");
            }

            if (mCurrentPageDataBean.getIsWine() == 1) {
                userInfoList.add("喝酒");
            } else if (mCurrentPageDataBean.getIsWine() == 2) {
                userInfoList.add("不喝酒");
            }
        }

        // The adapter, flow layout and 10dp spacing are set up only on the first call, so repeat
        // calls do not stack item decorations. Later calls only change the list the adapter
        // already holds.
        if (mUserInfoAdapter == null) {
            mUserInfoAdapter = new UserInfoAdapter(UseInfoDetailsActivity.this, userInfoList);

            FlowLayoutManager manager = new FlowLayoutManager();

            recyclerViewUserInfo.setLayoutManager(manager);

            recyclerViewUserInfo.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(10f)));

            recyclerViewUserInfo.setAdapter(mUserInfoAdapter);
        }
    }

    /**
     * Appends the owner's chosen partner conditions to conditionsList in this order: age range,
     * height, salary, education, area, marriage, house and car. A range or status is added only
     * when its id is non-empty and not "0" and its name is non-empty. The list is not cleared
     * here.
     */
    private void ininSelectAnoterConditions() {
        if (mCurrentPageDataBean.getChooseInfo() != null) {
            if (mCurrentPageDataBean.getChooseInfo() != null) {
                if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getAgeAreaId())
                        && !mCurrentPageDataBean.getChooseInfo().getAgeAreaId().equals("0")
                        && !TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getAgeAreaName())) {
                    //年纪区间
                    conditionsList.add(mCurrentPageDataBean.getChooseInfo().getAgeAreaName());
                }

                if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getHeightAreaId())
                        && !mCurrentPageDataBean.getChooseInfo().getHeightAreaId().equals("0")
                        && !TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getHeightAreaName())) {
                    //身高区间
                    conditionsList.add(mCurrentPageDataBean.getChooseInfo().getHeightAreaName());
                }
                if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getSalaryAreaId())
                        && !mCurrentPageDataBean.getChooseInfo().getSalaryAreaId().equals("0")
                        && !TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getSalaryAreaName())) {
                    //月薪区间
                    conditionsList.add(mCurrentPageDataBean.getChooseInfo().getSalaryAreaName());
                }

                if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getEduAreaId())
                        && !mCurrentPageDataBean.getChooseInfo().getEduAreaId().equals("0")
                        && !TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getEduAreaName())) {
                    //学历
                    conditionsList.add(mCurrentPageDataBean.getChooseInfo().getEduAreaName());
                }

                if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getWorkAreaId())
                        && !mCurrentPageDataBean.getChooseInfo().getWorkAreaId().equals("0")
                        && !TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getWorkAreaName())) {
                    //地区
                    conditionsList.add(mCurrentPageDataBean.getChooseInfo().getWorkAreaName());
                }

                if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getMarrayStatus())
                        && !mCurrentPageDataBean.getChooseInfo().getMarrayStatus().equals("0")
                        && !TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getMarrayStatusName())) {
                    //婚姻状况
                    conditionsList.add(mCurrentPageDataBean.getChooseInfo().getMarrayStatusName());
                }

                // House and car use the string codes "21" to "23" and "24" to "26". They map to
                // the same labels as in initUserInfo, and unknown codes add nothing.
                if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getHouseStatus())) {
                    if (mCurrentPageDataBean.getChooseInfo().getHouseStatus().equals("21")) {
                        conditionsList.add("有房(全款)");
                    } else if (mCurrentPageDataBean.getChooseInfo().getHouseStatus().equals("22")) {
                        conditionsList.add("有房(按揭)");
                    } else if (mCurrentPageDataBean.getChooseInfo().getHouseStatus().equals("23")) {
                        conditionsList.add("无房");
                    }
                }

                if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getCarStatus())) {
                    //是否有车
                    if (mCurrentPageDataBean.getChooseInfo().getCarStatus().equals("24")) {
                        conditionsList.add("有车(全款)");
                    } else if (mCurrentPageDataBean.getChooseInfo().getCarStatus().equals("25")) {
                        conditionsList.add("有车(按揭)");
                    } else if (mCurrentPageDataBean.getChooseInfo().getCarStatus().equals("26")) {
                        conditionsList.add("无车");
                    }
                }
            }
        }

        // Same one-time adapter, layout and spacing setup as in initUserInfo.
        if (mConditionsAdapter == null) {
            mConditionsAdapter = new ChooseAnotherConditionsAdapter(UseInfoDetailsActivity.this, conditionsList);

            FlowLayoutManager manager = new FlowLayoutManager();

            recyclerViewSelectAnoterConditions.setLayoutManager(manager);

            recyclerViewSelectAnoterConditions.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(10f)));

            recyclerViewSelectAnoterConditions.setAdapter(mConditionsAdapter);
        }
    }

    /**
     * Bound to three views, and each click reaches this method through the binding's debouncing
     * listener.
     */
    @OnClick({R.id.iv_back, R.id.view_say_hello, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.view_say_hello:
                // When HomeFragment.sexId is 0, a toast asks the user to complete their personal
                // profile and no chat opens.
                if (HomeFragment.sexId == 0){
                    Toast.makeText(this, "请完善个人资料", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Private chat of type 1, using the profile's adding user id as the chat id and
                // its nickname as the title. It is passed to ChatActivity under the chatInfo
                // extra.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1);
                chatInfo.setId(String.valueOf(mCurrentPageDataBean.getAddUser()));
                chatInfo.setChatName(mCurrentPageDataBean.getNickName());
                Intent intent = new Intent(UseInfoDetailsActivity.this, ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                startActivity(intent);
                break;
            case R.id.iv_more:
                break;
        }
    }
}

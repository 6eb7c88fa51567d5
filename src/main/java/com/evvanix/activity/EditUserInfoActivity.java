/*
 * Edits a user profile held in one EvvaNixPersonInfoBean.CurrentPageDataBean. onCreate takes that
 * bean from the launching Intent, or starts an empty one, then fills the avatar, nickname and
 * self-assessment fields, and init builds three flow-laid chip lists: basic info, wanted
 * conditions, and hobbies loaded from the server. Each sub-screen is started for a result with its
 * own request code, and onActivityResult writes what comes back into the shared bean and lists
 * before refreshing the matching adapter. The right title button copies the edits into the bean
 * and opens a details preview. The save button checks the same rules, builds a multipart form
 * through createRequestBody, posts it and finishes on success.
 */
package com.evvanix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvanix.SpaceItemDecoration.SpaceItemDecoration;
import com.evvanix.adapter.ChooseAnotherConditionsAdapter;
import com.evvanix.adapter.HobbiesAdapter;
import com.evvanix.adapter.UserInfoAdapter;
import com.evvanix.bean.EvvaNixPersonInfoBean;
import com.evvanix.bean.TypeBean;
import com.evvanix.fragment.HomeFragment;
import com.evvanix.layoutmanager.FlowLayoutManager;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnono.secondhand.AddPicActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilevo.architecture.utils.DisplayUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.GlideEngine;
import com.valvator.circle.utils.SpUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every view field below is bound by ButterKnife.bind in onCreate, so none of them may be touched
 * before that call.
 */
public class EditUserInfoActivity extends BaseActivity {
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.et_nick_name)
    EditText etNickName;
    @BindView(R.id.recyclerView_user_info)
    RecyclerView recyclerViewUserInfo;
    /**
     * Created once by initUserInfo; later calls only notify it, so userInfoList must be refilled
     * in place rather than reassigned.
     */
    private UserInfoAdapter mUserInfoAdapter;
    @BindView(R.id.recyclerView_conditions)
    RecyclerView recyclerViewConditions;
    @BindView(R.id.recyclerView_hobbies)
    RecyclerView recyclerViewHobbies;
    @BindView(R.id.tv_id_card_pic_already)
    TextView tvIdCardPicAlready;
    @BindView(R.id.tv_life_pic_already)
    TextView tvLifePicAlready;
    @BindView(R.id.et_self_assessment)
    EditText etSelfAssessment;

    /**
     * Created once by ininSelectAnoterConditions and refreshed by notifying it after
     * conditionsList is refilled in place.
     */
    private ChooseAnotherConditionsAdapter mConditionsAdapter;
    /**
     * Avatar source for upload and preview: a local compressed file path after the picker returns,
     * or the stored server path when an existing profile is edited. While it is empty, both save
     * and preview stop with a prompt.
     */
    private String headPicUri;
    private int headPicUriType = 1;//1是path  2是url
    /**
     * Life photos exchanged with AddPicActivity; an entry with a path is a local file, and an
     * entry with only a URL is already on the server. createRequestBody turns them into imgUrl1,
     * imgUrl2 and so on.
     */
    private ArrayList<MediaInfo> lifePicsList = new ArrayList<>();

    /**
     * Chip texts for the basic-info list, rebuilt from scratch by each initUserInfo call.
     */
    private List<String> userInfoList = new ArrayList<>();
    /**
     * Chip texts for the wanted-conditions list; ininSelectAnoterConditions only appends, so any
     * rebuild must clear it first.
     */
    private List<String> conditionsList = new ArrayList<>();
    HobbiesAdapter mHobbiesAdapter;
    /**
     * Hobby options from the server; each item's select flag is what both the chip colours and the
     * save and preview paths read.
     */
    List<TypeBean.CurrentPageDataBean> mHobbiesList = new ArrayList<>();
    int type = 1; //兴趣爱好查询 类型1  个人资料编辑的要求此参数传1

    /**
     * The profile being edited; never null after onCreate, and replaced wholesale when the
     * basic-info editor returns with result 3568.
     */
    EvvaNixPersonInfoBean.CurrentPageDataBean mCurrentPageDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_info);
        ButterKnife.bind(this);
        // The back arrow closes the screen without saving anything.
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Preview path: runs the same three checks as btn_save, then writes the edits into the
        // shared bean itself before passing it to UseInfoDetailsActivity, so the bean still holds
        // these changes if the user returns here.
        commonTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(headPicUri)) {
                    Toast.makeText(EditUserInfoActivity.this, "请上传头像", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etNickName.getText().toString().trim())) {
                    Toast.makeText(EditUserInfoActivity.this, "请填写昵称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mCurrentPageDataBean.getSexId() == 0) {
                    Toast.makeText(EditUserInfoActivity.this, "请完善个人资料", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A local avatar path is stored with the fixed ssssss prefix, the same prefix used
                // for local life photos in headImgList, while a server path is stored unchanged.
                if (headPicUriType == 1) {
                    mCurrentPageDataBean.setImgUrl("ssssss" + headPicUri);
                } else {
                    mCurrentPageDataBean.setImgUrl(headPicUri);
                }
                mCurrentPageDataBean.setNickName(etNickName.getText().toString());
                // The preview shows hobby names, not ids: with names A and B selected the builder
                // holds ",A,B", the leading comma is cut to give "A,B", and each comma becomes two
                // spaces, giving "A  B". With nothing selected the result is an empty string.
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < mHobbiesList.size(); i++) {
                    if (mHobbiesList.get(i).isSelect()) {
                        sb.append("," + mHobbiesList.get(i).getTypeName());
                    }
                }
                String favoriteIdsStr = sb.toString();
                if (favoriteIdsStr.startsWith(",")) {
                    favoriteIdsStr = favoriteIdsStr.substring(1);
                }
                if (favoriteIdsStr.contains(",")) {
                    favoriteIdsStr = favoriteIdsStr.replace(",", "  ");
                }
                mCurrentPageDataBean.setFavoriteInfo(favoriteIdsStr);
                mCurrentPageDataBean.setReamark(etSelfAssessment.getText().toString().trim());
                Intent intent = new Intent(EditUserInfoActivity.this, UseInfoDetailsActivity.class);
                intent.putExtra("EvvaNixPersonInfoBean.CurrentPageDataBean", mCurrentPageDataBean);
                startActivity(intent);
            }
        });
        // A bean under this key means an existing profile is being edited; otherwise an empty bean
        // is created so every later read can skip null checks on it.
        if (getIntent().getParcelableExtra("EvvaNixPersonInfoBean.CurrentPageDataBean") != null) {
            mCurrentPageDataBean = getIntent().getParcelableExtra("EvvaNixPersonInfoBean.CurrentPageDataBean");
            // ChooseInfo is created when absent because the sex label below and the conditions
            // list both read and write it.
            if (mCurrentPageDataBean.getChooseInfo() == null) {
                EvvaNixPersonInfoBean.CurrentPageDataBean.ChooseInfoBean infoBean = new EvvaNixPersonInfoBean.CurrentPageDataBean.ChooseInfoBean();
                mCurrentPageDataBean.setChooseInfo(infoBean);
            }
            // sexId 1 is labelled 女 and every other value, including 0 for unset, is labelled 男;
            // the label is stored on ChooseInfo, not on the bean itself.
            if (mCurrentPageDataBean.getSexId() == 1) {
                mCurrentPageDataBean.getChooseInfo().setSexName("女");
            } else {
                mCurrentPageDataBean.getChooseInfo().setSexName("男");
            }
            // The stored image path is relative, so it is appended to a fixed host base before
            // loading; error_pic shows as the placeholder.
            Glide.with(this).load("http://www.host.example/" + mCurrentPageDataBean.getImgUrl()).placeholder(R.drawable.error_pic)
                    .into(ivPic);
            etNickName.setText(mCurrentPageDataBean.getNickName());
            etSelfAssessment.setText(mCurrentPageDataBean.getReamark());
            // An existing avatar is a server path, so type 2 makes createRequestBody send it as
            // text instead of opening it as a local file.
            headPicUriType = 2;
            headPicUri = mCurrentPageDataBean.getImgUrl();
            //身份证认证是否上传
            if (mCurrentPageDataBean.getIsCredit().equals("1")) {
                tvIdCardPicAlready.setVisibility(View.VISIBLE);
            }
            //生活照片是否上传
            if (mCurrentPageDataBean.getHeadImgList() != null && mCurrentPageDataBean.getHeadImgList().size() > 0) {
                // Each non-empty server URL becomes a MediaInfo with only a URL and fixed id and
                // order "1"; having no path, it is later sent as a text field, not a file.
                for (String s : mCurrentPageDataBean.getHeadImgList()) {
                    if (!TextUtils.isEmpty(s)) {
                        MediaInfo mediaInfo = new MediaInfo();
                        mediaInfo.setId("1");
                        mediaInfo.setOrderNum("1");
                        mediaInfo.setUrl(s);
                        lifePicsList.add(mediaInfo);
                    }
                }
            }
            // The already-uploaded label appears only when at least one non-empty photo URL was
            // found.
            if (lifePicsList.size() > 0) {
                tvLifePicAlready.setVisibility(View.VISIBLE);
            }
        } else {
            mCurrentPageDataBean = new EvvaNixPersonInfoBean.CurrentPageDataBean();
        }
        // init runs only after the bean is settled, since all three list builders read it.
        init();
    }

    private void init() {
        //用户基本信息
        initUserInfo();
        //我的条件
        ininSelectAnoterConditions();
        //兴趣爱好
        initHobbies();
    }

    /**
     * Sets up the hobby chips first with an empty list, then fills that same list when the server
     * responds.
     */
    private void initHobbies() {
        mHobbiesAdapter = new HobbiesAdapter(this, mHobbiesList);
        recyclerViewHobbies.setLayoutManager(new FlowLayoutManager());
        recyclerViewHobbies.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(10)));
        recyclerViewHobbies.setAdapter(mHobbiesAdapter);
        // Tapping a chip flips its select flag and restyles that view directly instead of
        // rebinding, treating the clicked child as the TextView; save and preview read only the
        // flag.
        mHobbiesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mHobbiesList.get(position).isSelect()) {
                    mHobbiesList.get(position).setSelect(false);
                    view.setBackgroundResource(R.drawable.bg_solid_f7f7f7_radius10);
                    ((TextView) view).setTextColor(Color.parseColor("#666666"));
                } else {
                    mHobbiesList.get(position).setSelect(true);
                    view.setBackgroundResource(R.drawable.bg_ede2ff_radius10);
                    ((TextView) view).setTextColor(Color.parseColor("#7939E8"));
                }
            }
        });
        //兴趣爱好
        RetrofitUtil.execute2(new BaseRepository().getApiService().getEvvaNixBaseType(SpUtils.getInstance().getUserId(), type), new SObserver<TypeBean>() {
            @Override
            public void onSuccess(TypeBean typeBean) {
                // Server options are appended to the list the adapter already holds. A hobby is
                // pre-selected when its name occurs anywhere in the stored favoriteInfo text, so
                // with favoriteInfo "Reading  Running" both Reading and Running are marked. The
                // bean is read at response time, not at request time.
                mHobbiesList.addAll(typeBean.getCurrentPageData());
                //将用户选中的兴趣爱好高亮
                if (!TextUtils.isEmpty(mCurrentPageDataBean.getFavoriteInfo())) {
                    for (TypeBean.CurrentPageDataBean selectHobby : mHobbiesList) {
                        if (mCurrentPageDataBean.getFavoriteInfo().contains(selectHobby.getTypeName())) {
                            selectHobby.setSelect(true);
                        }
                    }
                }
                // Notifying only after the flags are set lets the first bind already show the
                // stored selection.
                mHobbiesAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Builds basic-info chips from the bean in a fixed order; a chip appears only when its numeric
     * field is positive and, where a display string is checked, that string is non-empty.
     */
    private void initUserInfo() {
        if (mCurrentPageDataBean != null) {
            // Cleared first so a call after the editor returns replaces chips instead of
            // duplicating them.
            userInfoList.clear();
            //性别
            if (mCurrentPageDataBean.getSexId() > 0) {
                userInfoList.add(mCurrentPageDataBean.getSexName());
            }
            // Age is gated on the numeric age but shows getAgeStr, so age 28 with ageStr "28"
            // gives "28岁".
            if (mCurrentPageDataBean.getAge() > 0) {
                userInfoList.add(mCurrentPageDataBean.getAgeStr() + "岁");
            }
            //身高
            if (mCurrentPageDataBean.getBodyHeight() > 0 && !TextUtils.isEmpty(mCurrentPageDataBean.getBodyHeightStr())) {
                userInfoList.add("身高" + mCurrentPageDataBean.getBodyHeightStr() + "cm");
            }
            //体重
            if (mCurrentPageDataBean.getBodyWeight() > 0 && !TextUtils.isEmpty(mCurrentPageDataBean.getBodyWeightStr())) {
                userInfoList.add("体重" + mCurrentPageDataBean.getBodyWeightStr() + "kg");
            }
            //学历
            if (mCurrentPageDataBean.getEduId() > 0 && !TextUtils.isEmpty(mCurrentPageDataBean.getEduName())) {
                userInfoList.add(mCurrentPageDataBean.getEduName());
            }
            //婚姻
            if (mCurrentPageDataBean.getMarrayStatus() > 0 && !TextUtils.isEmpty(mCurrentPageDataBean.getMarrayStatusName())) {
                userInfoList.add(mCurrentPageDataBean.getMarrayStatusName());
            }
            //地区
            if (mCurrentPageDataBean.getWorkAreaId() > 0 && !TextUtils.isEmpty(mCurrentPageDataBean.getWorkAreaName())) {
                userInfoList.add(mCurrentPageDataBean.getWorkAreaName());
            }
            //房车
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
            //月收入
            if (mCurrentPageDataBean.getSalary() > 0 && !TextUtils.isEmpty(mCurrentPageDataBean.getSalaryStr())) {
                userInfoList.add("月收入" + mCurrentPageDataBean.getSalaryStr() + "元");
            }
            //职业
            if (!TextUtils.isEmpty(mCurrentPageDataBean.getJobName())) {
                userInfoList.add(mCurrentPageDataBean.getJobName());
            }
            //抽烟
            if (mCurrentPageDataBean.getIsSmoking() == 1) {
                userInfoList.add("抽烟");
            } else if (mCurrentPageDataBean.getIsSmoking() == 2) {
                userInfoList.add("不抽烟");
            }
            //喝酒
            if (mCurrentPageDataBean.getIsWine() == 1) {
                userInfoList.add("喝酒");
            } else if (mCurrentPageDataBean.getIsWine() == 2) {
                userInfoList.add("不喝酒");
            }

        }
        // Layout manager, spacing decoration and adapter are set only on the first call; adding
        // the decoration on each call would stack the spacing.
        if (mUserInfoAdapter == null) {
            mUserInfoAdapter = new UserInfoAdapter(EditUserInfoActivity.this, userInfoList);
            recyclerViewUserInfo.setLayoutManager(new FlowLayoutManager());
            recyclerViewUserInfo.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(10)));
            recyclerViewUserInfo.setAdapter(mUserInfoAdapter);
        } else {
            mUserInfoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends wanted-condition chips from ChooseInfo, whose ids are strings: a range chip is added
     * only when its id is non-empty and not "0" and its name is non-empty. House and car reuse the
     * 21 to 26 codes, compared as strings. The list is not cleared here.
     */
    private void ininSelectAnoterConditions() {
        if (mCurrentPageDataBean.getChooseInfo() != null) {
            if (mCurrentPageDataBean.getChooseInfo() != null) {
                if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getAgeAreaId()) && !mCurrentPageDataBean.getChooseInfo().getAgeAreaId().equals("0")) {//年龄
                    if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getAgeAreaName())) {
                        conditionsList.add(mCurrentPageDataBean.getChooseInfo().getAgeAreaName());
                    }
                }
                if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getHeightAreaId()) && !mCurrentPageDataBean.getChooseInfo().getHeightAreaId().equals("0")) {//身高
                    if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getHeightAreaName())) {
                        conditionsList.add(mCurrentPageDataBean.getChooseInfo().getHeightAreaName());
                    }
                }
                if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getSalaryAreaId()) && !mCurrentPageDataBean.getChooseInfo().getSalaryAreaId().equals("0")) {//月收入
                    if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getSalaryAreaName())) {
                        conditionsList.add(mCurrentPageDataBean.getChooseInfo().getSalaryAreaName());
                    }
                }
                if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getEduAreaId()) && !mCurrentPageDataBean.getChooseInfo().getEduAreaId().equals("0")) {//学历
                    if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getEduAreaName())) {
                        conditionsList.add(mCurrentPageDataBean.getChooseInfo().getEduAreaName());
                    }
                }
                if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getWorkAreaId()) && !mCurrentPageDataBean.getChooseInfo().getWorkAreaId().equals("0")) {
                    if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getWorkAreaName())) {
                        conditionsList.add(mCurrentPageDataBean.getChooseInfo().getWorkAreaName());
                    }
                }
                if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getMarrayStatus()) && !mCurrentPageDataBean.getChooseInfo().getMarrayStatus().equals("0")) {//婚姻状态
                    if (!TextUtils.isEmpty(mCurrentPageDataBean.getChooseInfo().getMarrayStatusName())) {
                        conditionsList.add(mCurrentPageDataBean.getChooseInfo().getMarrayStatusName());
                    }
                }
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
        // Only the first call wires the adapter; the 555 result path clears the list, calls this
        // again and then notifies.
        if (mConditionsAdapter == null) {
            mConditionsAdapter = new ChooseAnotherConditionsAdapter(EditUserInfoActivity.this, conditionsList);
            recyclerViewConditions.setLayoutManager(new FlowLayoutManager());
            recyclerViewConditions.addItemDecoration(new SpaceItemDecoration(DisplayUtils.dp2px(10)));
            recyclerViewConditions.setAdapter(mConditionsAdapter);
        }
    }

    /**
     * Each branch needs both its request code and the result code its screen returns, so a
     * cancelled or unexpected result leaves all state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Avatar picker result: the compressed file path is kept for upload while the original
        // path is displayed, and type 1 marks it local. The picker allows one image, so only index
        // 0 is read.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            headPicUriType = 1;
            headPicUri = selectList.get(0).getCompressPath();
            GlideEngine.createGlideEngine().loadFolderImage(EditUserInfoActivity.this, selectList.get(0).getPath(), ivPic);
        }
        // Life photo result: the returned list replaces lifePicsList and headImgList is rebuilt
        // from it. For one entry with path p and one with url u, headImgList becomes "ssssss"+p
        // then u; an entry with both adds both.
        if (requestCode == 10002 && resultCode == 1011) {
            lifePicsList = (ArrayList<MediaInfo>) data.getSerializableExtra("imgs");
            if (lifePicsList.size() > 0) {
                if (mCurrentPageDataBean.getHeadImgList() != null) {
                    mCurrentPageDataBean.getHeadImgList().clear();
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    mCurrentPageDataBean.setHeadImgList(list);
                }
                tvLifePicAlready.setVisibility(View.VISIBLE);
                for (MediaInfo m : lifePicsList) {
                    if (!TextUtils.isEmpty(m.getPath())) {
                        mCurrentPageDataBean.getHeadImgList().add("ssssss" + m.getPath());
                    }
                    if (!TextUtils.isEmpty(m.getUrl())) {
                        mCurrentPageDataBean.getHeadImgList().add(m.getUrl());
                    }
                }
            } else {
                // An empty returned list hides the label and empties headImgList, so the preview
                // shows no photos.
                tvLifePicAlready.setVisibility(View.GONE);
                if (mCurrentPageDataBean.getHeadImgList() != null) {
                    mCurrentPageDataBean.getHeadImgList().clear();
                }
            }

        }
        // The basic-info editor returns a whole new bean that replaces the current one; ChooseInfo
        // and its sex label are rebuilt as in onCreate before the chips are redrawn.
        if (requestCode == 1256 && resultCode == 3568) {
            mCurrentPageDataBean = data.getParcelableExtra("mCurrentPageDataBean");
            if (mCurrentPageDataBean.getChooseInfo() == null) {
                EvvaNixPersonInfoBean.CurrentPageDataBean.ChooseInfoBean infoBean = new EvvaNixPersonInfoBean.CurrentPageDataBean.ChooseInfoBean();
                mCurrentPageDataBean.setChooseInfo(infoBean);
            }
            if (mCurrentPageDataBean.getSexId() == 1) {
                mCurrentPageDataBean.getChooseInfo().setSexName("女");
            } else {
                mCurrentPageDataBean.getChooseInfo().setSexName("男");
            }
            initUserInfo();
            mUserInfoAdapter.notifyDataSetChanged();
        }
        // ID card result: the first credit info is stored as returned; later ones overwrite four
        // fields on the existing object, keeping the instance the bean already holds.
        if (requestCode == 965 && resultCode == 659) {
            //身份证上传成功
            tvIdCardPicAlready.setVisibility(View.VISIBLE);
            EvvaNixPersonInfoBean.CurrentPageDataBean.CreditInfoBean mCreditInfoBean = data.getParcelableExtra("creditInfo");
            if (mCurrentPageDataBean.getCreditInfo() == null) {
                mCurrentPageDataBean.setCreditInfo(mCreditInfoBean);
            } else {
                mCurrentPageDataBean.getCreditInfo().setRelName(mCreditInfoBean.getRelName());
                mCurrentPageDataBean.getCreditInfo().setBodyCode(mCreditInfoBean.getBodyCode());
                mCurrentPageDataBean.getCreditInfo().setFrontImg(mCreditInfoBean.getFrontImg());
                mCurrentPageDataBean.getCreditInfo().setReverseImg(mCreditInfoBean.getReverseImg());
            }
        }
        // The conditions screen returns a new ChooseInfo, which replaces the bean's; the list is
        // cleared first because the rebuild only appends.
        if (requestCode == 555 && resultCode == 666) {
            EvvaNixPersonInfoBean.CurrentPageDataBean.ChooseInfoBean chooseInfo = data.getParcelableExtra("mChooseInfoBean");
            mCurrentPageDataBean.setChooseInfo(chooseInfo);
            conditionsList.clear();
            ininSelectAnoterConditions();
            mConditionsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles every bound button; tv_upload_pic and iv_pic fall through to the same avatar picker,
     * which returns under request code 10000.
     */
    @OnClick({R.id.iv_pic, R.id.tv_upload_pic, R.id.tv_edit_user_info, R.id.tv_choose_another_conditions, R.id.view_upload_id_card_pic, R.id.view_upload_life_pic, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_upload_pic:
            case R.id.iv_pic:
                //头像
                PictureSelector.create(EditUserInfoActivity.this).openGallery(PictureMimeType.ofImage()).loadImageEngine(GlideEngine.createGlideEngine())
                        .compress(true)// 是否压缩 true or false
                        .minimumCompressSize(1000)// 小于多少KB的图片不压缩
                        .maxSelectNum(1)// 最大图片选择数量
                        .withAspectRatio(1, 1)// 长宽比固定
                        .forResult(10000);
                break;
            // Sends the current bean under the key mCurrentPageDataBean and expects a replacement
            // back with result 3568.
            case R.id.tv_edit_user_info:
                //编辑个人资料
                Intent info = new Intent(EditUserInfoActivity.this, EditUserInfoActivity2.class);
                info.putExtra("mCurrentPageDataBean", mCurrentPageDataBean);
                startActivityForResult(info, 1256);
                break;
            // Choosing wanted conditions requires sex to be set first; the current ChooseInfo is
            // passed in and result 666 returns the edited one.
            case R.id.tv_choose_another_conditions:
                //选择找他条件
                if (mCurrentPageDataBean.getSexId() == 0) {
                    Toast.makeText(EditUserInfoActivity.this, "请完善个人资料", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(EditUserInfoActivity.this, ChooseAnoterConditionsActivity.class);
                intent.putExtra("chooseInfo", mCurrentPageDataBean.getChooseInfo());
                startActivityForResult(intent, 555);
                break;
            // Existing credit info is passed only when present, so a first upload starts with an
            // empty form.
            case R.id.view_upload_id_card_pic:
                //上传身份证照片
                Intent idCard = new Intent(EditUserInfoActivity.this, IdentityCardCetificateActivity.class);
                if (mCurrentPageDataBean.getCreditInfo() != null) {
                    idCard.putExtra("creditInfo", mCurrentPageDataBean.getCreditInfo());
                }
                startActivityForResult(idCard, 965);
                break;
            // Hands over the current life photo list with a cap of 9 pictures; result 1011 returns
            // the edited list under imgs.
            case R.id.view_upload_life_pic:
                Intent pic = new Intent(EditUserInfoActivity.this, AddPicActivity.class);
                pic.putExtra("imgs", lifePicsList);
                pic.putExtra("picSize", 9);
                pic.putExtra("selectTitle", "选择照片");
                startActivityForResult(pic, 10002);
                break;
            // Save repeats the preview checks, then sends hobby ids rather than names: selected
            // ids 3 and 7 build ",3,7", which becomes "3,7"; none selected gives an empty string.
            case R.id.btn_save:
                if (TextUtils.isEmpty(headPicUri)) {
                    Toast.makeText(EditUserInfoActivity.this, "请上传头像", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etNickName.getText().toString().trim())) {
                    Toast.makeText(EditUserInfoActivity.this, "请填写昵称", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mCurrentPageDataBean.getSexId() == 0) {
                    Toast.makeText(EditUserInfoActivity.this, "请完善个人资料", Toast.LENGTH_SHORT).show();
                    return;
                }
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < mHobbiesList.size(); i++) {
                    if (mHobbiesList.get(i).isSelect()) {
                        sb.append("," + mHobbiesList.get(i).getId());
                    }
                }
                String favoriteIds = sb.toString();
                if (favoriteIds.startsWith(",")) {
                    favoriteIds = favoriteIds.substring(1);
                }
                // Numeric fields are sent as strings. Weight and salary are omitted unless the
                // number is positive and its text is non-empty, while the other fields are always
                // sent, carrying 0 when unset.
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SpUtils.getInstance().getUserId());
                map.put("nickName", etNickName.getText().toString());
                map.put("sexType", String.valueOf(mCurrentPageDataBean.getSexId()));
                map.put("birthday", mCurrentPageDataBean.getBirthdayStr());
                map.put("bodyHeight", mCurrentPageDataBean.getBodyHeightStr());
                if (!TextUtils.isEmpty(mCurrentPageDataBean.getBodyWeightStr()) && mCurrentPageDataBean.getBodyWeight() > 0) {
                    map.put("bodyWeight", mCurrentPageDataBean.getBodyWeightStr() + "");
                }
                map.put("eduId", String.valueOf(mCurrentPageDataBean.getEduId()));
                map.put("jobName", mCurrentPageDataBean.getJobName());
                map.put("workAreaId", String.valueOf(mCurrentPageDataBean.getWorkAreaId()));
                if (!TextUtils.isEmpty(mCurrentPageDataBean.getSalaryStr()) && mCurrentPageDataBean.getSalary() > 0) {
                    map.put("salary", mCurrentPageDataBean.getSalaryStr() + "");
                }
                map.put("marrayStatus", String.valueOf(mCurrentPageDataBean.getMarrayStatus()));
                map.put("houseStatus", String.valueOf(mCurrentPageDataBean.getHouseStatus()));
                map.put("carStatus", String.valueOf(mCurrentPageDataBean.getCarStatus()));
                map.put("isSmoking", String.valueOf(mCurrentPageDataBean.getIsSmoking()));
                map.put("isWine", String.valueOf(mCurrentPageDataBean.getIsWine()));
                map.put("selfContent", etSelfAssessment.getText().toString().trim());
                map.put("favoriteIds", favoriteIds);
                // createRequestBody adds the avatar and photo entries into this same map before
                // building the form.
                RequestBody requestBody = createRequestBody(map, lifePicsList);
                RetrofitUtil.execute2(new BaseRepository().getApiService().userInfoEdit(requestBody), new SObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // On success the saved sex is copied into HomeFragment's static sexId,
                        // then a toast shows and the screen closes.
                        HomeFragment.sexId = mCurrentPageDataBean.getSexId();
                        Toast.makeText(EditUserInfoActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
                break;
        }
    }

    //创建表单对象  imgs 生活照片集合，本地图片按文件上传，网络图片传url
    public RequestBody createRequestBody(Map<String, Object> map, List<MediaInfo> imgs) {
        // Builds a multipart form from the map after first adding imgUrl for the avatar and
        // imgUrl1, imgUrl2 and so on for life photos. Each map value is either a String for a text
        // part or a MutlRequestParam for a file part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (headPicUriType == 1) {
            //本地图片
            File file = new File(headPicUri);
            map.put("imgUrl", new MainUtil.MutlRequestParam(file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        } else {
            //网络图片
            map.put("imgUrl", headPicUri);
        }
        if (imgs != null && imgs.size() > 0) {
            for (int i = 0; i < imgs.size(); i++) {
                MediaInfo m = imgs.get(i);
                // Keys follow list position, so for a local p, a server u and an add tile, imgUrl1
                // is the file p, imgUrl2 is the text u and imgUrl3 is skipped, leaving a gap. A
                // path wins over a URL on the same entry.
                String key = "imgUrl" + (i + 1);
                if (!TextUtils.isEmpty(m.getPath())) {
                    //本地图片
                    File file = new File(m.getPath());
                    map.put(key, new MainUtil.MutlRequestParam(file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
                } else {
                    // The TYPE_ADD placeholder tile carries no image and is never sent.
                    if (m.getType() != MediaInfo.TYPE_ADD) {
                        map.put(key, m.getUrl());
                    }
                }
            }
        }
        // Null values are skipped, Strings become text parts, and anything else is cast to
        // MutlRequestParam and sent as a file, so only these two value kinds may go into the map.
        // Parts follow HashMap iteration order, not insertion order.
        for (String key : map.keySet()) {
            if (map.get(key) == null) {
                continue;
            }
            if (map.get(key) instanceof String) {
                builder.addFormDataPart(key, (String) map.get(key));
            } else {
                MainUtil.MutlRequestParam requestParam = (MainUtil.MutlRequestParam) map.get(key);
                builder.addFormDataPart(key, requestParam.getFileName(), requestParam.getRequestBody());
            }
        }
        return builder.build();
    }
}

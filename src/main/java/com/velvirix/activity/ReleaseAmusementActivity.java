/*
 * Screen that creates a new eat-drink-play shop listing or edits an existing one, then submits it
 * as one multipart request. onCreate fills the form from a parcelable detail bean when one is
 * passed, or else reads only the type extras. It then calls init, which builds a grid of
 * recommendation items that always ends with an empty placeholder bean. The week picker chains
 * into the start-time picker, then the end-time picker, to fill the business hours. Sub-screens
 * report back through onActivityResult under request codes 10001 (photos), 3698 (recommendations)
 * and 11111 (address). Result code 8866 tells the caller to refresh after a delete, a
 * recommendation save, a publish or a payment event.
 */
package com.velvirix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.velvirix.adapter.RecommendationImagesAdapter;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velnono.secondhand.AddPicActivity;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.MediaInfo2;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.AreaRepository;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.circle.PoiActivity;
import com.valvator.circle.utils.SpUtils;
import com.utils.base.Constant;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.util.KeyboardUtils;

/**
 * 发布吃喝玩乐
 */
public class ReleaseAmusementActivity extends BaseActivity {
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.et_store_name)
    EditText etStoreName;
    @BindView(R.id.tv_environment_pics_already)
    TextView tvEnvironmentPicsAlready;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Adapter over mRecommendationPicsList; every change to that list must be followed by a notify
     * call on this adapter.
     */
    RecommendationImagesAdapter mAdapter;

    /**
     * Non-null only in edit mode, when the caller passed a detail bean; new listings leave it
     * null.
     */
    AmusementInfoDetailsBean.CurrentPageDataBean mCurrentPageDataBean;

    /**
     * The four business-hours values are sent as weekFrom, weekEnd, timeFrom and timeEnd; the
     * pickers or the edit bean set them.
     */
    String startWeek = "";
    String endWeek = "";
    String startTime = "";
    String endTime = "";
    //推荐菜
    AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean mTjInfoBean;
    /**
     * Pickers are built lazily on first use and then reused, so the values a user last chose stay
     * on their wheels.
     */
    TimePickerView mStartTimePickerView, mEndTimePickerView;
    OptionsPickerView mAreaPickerView;
    OptionsPickerView mWeekPickerView;

    private int shopParentType;
    private int shopType;
    private String typeName;
    private double latitude, longitude;
    /**
     * Stays "0" until the edit bean or the area picker sets it; it is sent as the areaId form
     * field.
     */
    private String areaId = "0";
    /**
     * Entries hold either a local path (a new pick) or a remote URL (an existing image);
     * createRequestBody maps list position i to the field img(i+1)url.
     */
    private ArrayList<MediaInfo> environmentPicUris = new ArrayList();//照片链接
    /**
     * Existing recommendations followed by the mTjInfoBean placeholder; onActivityResult removes
     * and re-adds the placeholder so it stays last.
     */
    private List<AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean> mRecommendationPicsList = new ArrayList<>();
    /**
     * Both week wheels use this list, so a wheel index maps straight to its label; for example,
     * index 0 on the first wheel and 4 on the second give 星期一 to 星期五.
     */
    private List<String> weekList = new ArrayList<String>() {
        {
            add("星期一");
            add("星期二");
            add("星期三");
            add("星期四");
            add("星期五");
            add("星期六");
            add("星期日");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_amusement);
        ButterKnife.bind(this);
        // The red-packet section is always hidden on this screen.
        clShareRedPacket.setVisibility(View.GONE);

        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The presence of this extra decides edit mode over create mode; the same key is read
        // again on the next line to get the bean.
        if (getIntent().getParcelableExtra("AmusementInfoDetailsBean.CurrentPageDataBean") != null) {
            mCurrentPageDataBean = getIntent().getParcelableExtra("AmusementInfoDetailsBean.CurrentPageDataBean");
            commonTitleBar.getCenterTextView().setText(mCurrentPageDataBean.getShopTypeName());
            shopParentType = mCurrentPageDataBean.getParentType();
            shopType = mCurrentPageDataBean.getShopType();
            areaId = String.valueOf(mCurrentPageDataBean.getAreaId());
            // The bean stores coordinates as strings, so they are parsed here; they are sent back
            // unchanged unless the address picker replaces them.
            latitude = Double.parseDouble(mCurrentPageDataBean.getLatitudeStr());
            longitude = Double.parseDouble(mCurrentPageDataBean.getLongitudeStr());
            etStoreName.setText(mCurrentPageDataBean.getShopName());
            // Must run before the size check below, which decides whether the "already uploaded"
            // hint is shown.
            initEnvironmentPicUris();
            startWeek = mCurrentPageDataBean.getHighLight1();
            endWeek = mCurrentPageDataBean.getHighLight2();
            startTime = mCurrentPageDataBean.getHighLight3();
            endTime = mCurrentPageDataBean.getHighLight4();
            if (environmentPicUris.size() > 0) {
                tvEnvironmentPicsAlready.setVisibility(View.VISIBLE);
            }
            // Uses the same format as the end-time picker, so the business-hours check at submit
            // passes without re-picking.
            tvTime.setText(mCurrentPageDataBean.getHighLight1() + "  至  " + mCurrentPageDataBean.getHighLight2() + "     " + mCurrentPageDataBean.getHighLight3() + " - " + mCurrentPageDataBean.getHighLight4());
            // Existing recommendations are added before init() so that the placeholder init
            // appends lands after them.
            mRecommendationPicsList.addAll(mCurrentPageDataBean.getTjInfo());
            etInfo.setText(mCurrentPageDataBean.getShopDesc());
            etContact.setText(mCurrentPageDataBean.getRelUser());
            etTel.setText(mCurrentPageDataBean.getMobile());
            tvArea.setText(mCurrentPageDataBean.getAreaName());
            tvAddress.setText(mCurrentPageDataBean.getAddress());
        } else {

            // Create mode sets only the title and type ids; every other field starts empty and
            // must be filled before submit.
            typeName = getIntent().getStringExtra("typeName");
            commonTitleBar.getCenterTextView().setText(typeName);
            shopParentType = getIntent().getIntExtra("shopParentType", 0);
            shopType = getIntent().getIntExtra("shopType", 0);
        }

        init();
    }

    /**
     * Copies up to nine image URLs from the bean into the photo list in slot order, skipping empty
     * ones. Positions are compacted, so if img2url is empty and img3url is set, the third image
     * lands at index 1 and createRequestBody will later send it as img2url.
     */
    private void initEnvironmentPicUris() {
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg1url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg1url());
            environmentPicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg2url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg2url());
            environmentPicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg3url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg3url());
            environmentPicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg4url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg4url());
            environmentPicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg5url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg5url());
            environmentPicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg6url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg6url());
            environmentPicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg7url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg7url());
            environmentPicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg8url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg8url());
            environmentPicUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg9url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg9url());
            environmentPicUris.add(mediaInfo);
        }
    }

    /**
     * Appends the placeholder bean and attaches the adapter and click handlers; it runs once,
     * after mRecommendationPicsList holds any prefilled items.
     */
    private void init() {
        mTjInfoBean = new AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean();
        mRecommendationPicsList.add(mTjInfoBean);
        mAdapter = new RecommendationImagesAdapter(this, mRecommendationPicsList);
        // The grid has three columns, and its own vertical scrolling is turned off.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ReleaseAmusementActivity.this, RecomendationEditActivity.class);
                // Passes the tapped item to the editor; tapping the placeholder passes that empty
                // bean.
                intent.putExtra("mTjInfoBean", (Parcelable) mRecommendationPicsList.get(position));
                // The editor's answer arrives in onActivityResult under code 3698 with result
                // 2589.
                startActivityForResult(intent, 3698);
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_add) {
                    Intent intent = new Intent(ReleaseAmusementActivity.this, RecomendationEditActivity.class);
                    // Starts the editor with no bean for a brand-new recommendation.
                    startActivityForResult(intent, 3698);
                }
                if (view.getId() == R.id.iv_delete) {
                    // Disables the delete button while the request is in flight, so repeated taps
                    // cannot send duplicate deletes; onError turns it back on.
                    view.setEnabled(false);
                    view.setClickable(false);
                    // Holds on to the bean rather than the position, because the list can change
                    // before the response arrives.
                    final AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean delBean = mRecommendationPicsList.get(position);
                    RetrofitUtil.execute2(new BaseRepository().getApiService().eatDrinkTjDel(SpUtils.getInstance().getUserId(), delBean.getId()), new SObserver<Object>() {
                        @Override
                        public void onSuccess(Object s) {
                            Toast.makeText(ReleaseAmusementActivity.this, "已删除", Toast.LENGTH_SHORT).show();
                            // Looks up the bean again at response time; if it is gone (index -1),
                            // the list is left untouched.
                            int index = mRecommendationPicsList.indexOf(delBean);
                            if (index >= 0) {
                                mRecommendationPicsList.remove(index);
                                mAdapter.notifyItemRemoved(index);
                                // Rebinds every item after the removed one, so their adapter
                                // positions match the shortened list.
                                mAdapter.notifyItemRangeChanged(index, mRecommendationPicsList.size() - index);
                            }
                            //删除成功需要刷新
                            setResult(8866);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            view.setEnabled(true);
                            view.setClickable(true);
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows a two-wheel week picker, building it on first call. On confirm, the first wheel
     * becomes startWeek, the second becomes endWeek, and the time pickers open next. The layout is
     * custom, so its buttons must drive the picker by hand.
     */
    private void selectWeek() {
        if (mWeekPickerView == null) {
            mWeekPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                startWeek = weekList.get(options1);
                endWeek = weekList.get(option2);
                selectTime();
            })
                    .setLayoutRes(R.layout.pickerview_options2, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView submit = (TextView) v.findViewById(R.id.btnSubmit);
                            TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                            tvTitle.setText("星期选择");
                            TextView cancel = (TextView) v.findViewById(R.id.btnCancel);
                            submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // returnData fires the selection callback above, which stores
                                    // the weeks and opens selectTime; dismiss then closes this
                                    // picker.
                                    mWeekPickerView.returnData();
                                    mWeekPickerView.dismiss();
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mWeekPickerView.dismiss();
                                    // Cancelling clears the hours text, so submit is blocked until
                                    // the whole week-and-time sequence is completed.
                                    tvTime.setText(null);
                                }
                            });
                        }
                    })
                    .setOutSideCancelable(false)
                    .build();
            // The two wheels are set independently, so an end day earlier than the start day is
            // accepted.
            mWeekPickerView.setNPicker(weekList, weekList, null);
        }
        mWeekPickerView.show();

    }

    /**
     * Shows the start-time picker, which on confirm stores an HH:mm string and opens the end-time
     * picker; that picker is built lazily inside the callback. tvTime is written only after the
     * end time is confirmed, giving for example "星期一  至  星期五     09:00 - 21:00".
     */
    private void selectTime() {
        if (mStartTimePickerView == null) {
            Calendar startTimeCalendar = Calendar.getInstance();
            // setType hides the date columns, so only the hour and minute here matter; they set
            // the starting wheel positions, 08:00 for start and 22:00 for end.
            startTimeCalendar.set(2000, 1, 1, 8, 0);
            Calendar endTimeCalendar = Calendar.getInstance();
            endTimeCalendar.set(2050, 12, 31, 22, 0);
            mStartTimePickerView = new TimePickerBuilder(this, (date, view) -> {
                // For a pick of hour 9 and minute 5, "HH:mm" yields "09:05".
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                startTime = sdf.format(date);

                if (mEndTimePickerView == null) {
                    mEndTimePickerView = new TimePickerBuilder(this, (date1, view1) -> {
                        SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm");
                        endTime = sdf1.format(date1);
                        tvTime.setText(startWeek + "  至  " + endWeek + "     " + startTime + " - " + endTime);
                    })
                            .addOnCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancelling either time picker clears the hours text, which
                                    // again blocks submit.
                                    tvTime.setText(null);
                                }
                            })
                            //年月日时分秒 的显示与否，不设置则默认全部显示
                            .setType(new boolean[]{false, false, false, true, true, false})
                            .setDate(endTimeCalendar)
                            .setLabel("", "", "", "时", "分", "")
                            .isCenterLabel(false)
                            .setTitleText("结束时间")
                            .setOutSideCancelable(false)
                            .build();
                }
                mEndTimePickerView.show();
            })
                    .addOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            tvTime.setText(null);
                        }
                    })
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{false, false, false, true, true, false})
                    .setDate(startTimeCalendar)
                    .setLabel("", "", "", "时", "分", "")
                    .isCenterLabel(false)
                    .setTitleText("开始时间")
                    .setOutSideCancelable(false)
                    .build();
        }
        mStartTimePickerView.show();
    }

    /**
     * On first use it fetches the area list, builds a single-wheel picker from it and shows it;
     * later calls reuse that picker without another request. If the fetch fails, mAreaPickerView
     * stays null and the next tap tries again.
     */
    private void selectArea() {
        if (mAreaPickerView == null) {
            RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {

                @Override
                public void onSuccess(PageList<AreaBean> list) {
                    // Closes the soft keyboard so it does not cover the picker.
                    KeyboardUtils.close(ReleaseAmusementActivity.this);
                    mAreaPickerView = new OptionsPickerBuilder(ReleaseAmusementActivity.this, (options1, options2, options3, v) -> {
                        tvArea.setText(list.getCurrentPageData().get(options1).getAreaName());
                        // The displayed name and the id sent as areaId come from the same selected
                        // entry, so they stay consistent.
                        areaId = list.getCurrentPageData().get(options1).getId();
                    }).build();
                    mAreaPickerView.setPicker(list.getCurrentPageData());
                    mAreaPickerView.show();
                }
            });
        } else {
            mAreaPickerView.show();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo picker returns the complete new list, so the current list is replaced rather
        // than merged; an empty result hides the hint.
        if (requestCode == 10001 && resultCode == 1011) {
            ArrayList<MediaInfo> mediaInfos = (ArrayList) data.getSerializableExtra("imgs");
            environmentPicUris.clear();
            environmentPicUris.addAll(mediaInfos);
            if (environmentPicUris.size() > 0) {
                tvEnvironmentPicsAlready.setVisibility(View.VISIBLE);
            } else {
                tvEnvironmentPicsAlready.setVisibility(View.GONE);
            }
        }
        if (requestCode == 3698 && resultCode == 2589) {
            // A saved recommendation changes what the caller shows, so the refresh result is set
            // right away.
            setResult(8866);
            AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean tjInfoBean = data.getParcelableExtra("mTjInfoBean");
            //推荐菜编辑
            boolean isEdit = false;
            // The placeholder is removed first, so the id search never visits it and any new item
            // can be appended ahead of it; it is re-added as the last item below.
            mRecommendationPicsList.remove(mTjInfoBean);
            for (AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean bean : mRecommendationPicsList) {
                // A matching id means an edit. Fields are copied into the existing object so it
                // keeps its place in the grid, and its display list is rebuilt from the up to
                // three non-empty image URLs.
                if (bean.getId() == tjInfoBean.getId()) {
                    isEdit = true;
                    bean.setTitle(tjInfoBean.getTitle());
                    bean.setInfoDesc(tjInfoBean.getInfoDesc());
                    bean.setImg1url(tjInfoBean.getImg1url());
                    bean.setImg2url(tjInfoBean.getImg2url());
                    bean.setImg3url(tjInfoBean.getImg3url());
                    if (bean.getList() != null) {
                        bean.getList().clear();
                        if (!TextUtils.isEmpty(tjInfoBean.getImg1url())) {
                            MediaInfo2 mediaInfo = new MediaInfo2();
                            mediaInfo.setUrl(tjInfoBean.getImg1url());
                            bean.getList().add(mediaInfo);
                        }
                        if (!TextUtils.isEmpty(tjInfoBean.getImg2url())) {
                            MediaInfo2 mediaInfo = new MediaInfo2();
                            mediaInfo.setUrl(tjInfoBean.getImg2url());
                            bean.getList().add(mediaInfo);
                        }
                        if (!TextUtils.isEmpty(tjInfoBean.getImg3url())) {
                            MediaInfo2 mediaInfo = new MediaInfo2();
                            mediaInfo.setUrl(tjInfoBean.getImg3url());
                            bean.getList().add(mediaInfo);
                        }
                    }
                    break;
                }
            }
            // No id matched, so the returned bean is a new recommendation and goes at the end,
            // just before the placeholder.
            if (!isEdit) {
                mRecommendationPicsList.add(tjInfoBean);
            }
            mRecommendationPicsList.add(mTjInfoBean);
            mAdapter.notifyDataSetChanged();
        }
        // -1 is Activity.RESULT_OK. The chosen point of interest sets the address text and the
        // coordinates sent on submit.
        if(requestCode==11111&&resultCode==-1){
            PoiItem poiItem = data.getParcelableExtra("location");
            tvAddress.setText(poiItem.getTitle());
            latitude =poiItem.getLatLonPoint().getLatitude();
            longitude=poiItem.getLatLonPoint().getLongitude();
        }
    }

    public RequestBody createRequestBody(Map<String, Object> params, List<MediaInfo> mediaInfos) {

        if (mediaInfos != null) {

            for (int i = 0; i < mediaInfos.size(); i++) {
                MediaInfo mediaInfo = mediaInfos.get(i);
                String iAfter = "img" + (i + 1) + "url";
                if (!TextUtils.isEmpty(mediaInfo.getPath())) {
                    File file = new File(mediaInfo.getPath());
                    params.put(iAfter, new MainUtil.MutlRequestParam(file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
                } else if (mediaInfo.getType() != MediaInfo.TYPE_ADD) {
                    params.put(iAfter, mediaInfo.getUrl());
                }

            }

        }

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Set<String> set = params.keySet();
        for (String str : set) {
            // Every value in params must be either a String or a MutlRequestParam; any other value
            // reaches the cast in the else branch.
            if (params.get(str) instanceof String) {
                String value = (String) params.get(str);
                builder.addFormDataPart(str, value);
            } else {
                MainUtil.MutlRequestParam mutlRequestParam = (MainUtil.MutlRequestParam) params.get(str);
                builder.addFormDataPart(str, mutlRequestParam.getFileName(), mutlRequestParam.getRequestBody());
            }
        }
        return builder.build();
    }


    /**
     * Handles string events on the main thread; only the exact payment-success text ends the
     * screen with the refresh result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        if (message.equals("支付成功")) {
            Toast.makeText(ReleaseAmusementActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
            setResult(8866);
            finish();
        }
    }

    /**
     * One handler for all bound buttons, dispatched on the view id.
     */
    @OnClick({R.id.tv_select_area, R.id.view_select_time, R.id.tv_area, R.id.tv_address, R.id.tv_release, R.id.view_upload_pic, R.id.tv_money_1, R.id.tv_money_2, R.id.tv_money_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_area:
            case R.id.tv_area:
                //区域选择
                selectArea();
                break;
            case R.id.tv_address:
                //详细区域选择
                Intent intentpoi = new Intent(this, PoiActivity.class);
                intentpoi.putExtra("title","搜索地址");
                startActivityForResult(intentpoi, 11111);
                break;
            case R.id.tv_release:
                //提交
                if (TextUtils.isEmpty(etStoreName.getText().toString().trim())) {
                    Toast.makeText(ReleaseAmusementActivity.this, "请填写店名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (environmentPicUris.size() == 0) {
                    Toast.makeText(ReleaseAmusementActivity.this, "请上传环境照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // This text is non-empty only after the full week, start and end picker sequence,
                // or when it was prefilled in edit mode.
                if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                    Toast.makeText(ReleaseAmusementActivity.this, "请选择营业时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etContact.getText().toString().trim())) {
                    Toast.makeText(ReleaseAmusementActivity.this, "请填写联系人", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etTel.getText().toString().trim())) {
                    Toast.makeText(ReleaseAmusementActivity.this, "请填写联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvArea.getText().toString().trim())) {
                    Toast.makeText(ReleaseAmusementActivity.this, "请选择所在区域", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
                    Toast.makeText(ReleaseAmusementActivity.this, "请填写详细地址", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("userId", SpUtils.getInstance().getUserId());
                // Taken from Constant.eatDrinkShoperId, which the success handler below overwrites
                // with the id the server returns.
                params.put("resourceId", Constant.eatDrinkShoperId);
                params.put("shopName", etStoreName.getText().toString());
                params.put("shopParentType", String.valueOf(shopParentType));
                params.put("shopType", String.valueOf(shopType));
                params.put("weekFrom", startWeek);
                params.put("weekEnd", endWeek);
                params.put("timeFrom", startTime);
                params.put("timeEnd", endTime);
                params.put("shopContent", etInfo.getText().toString());
                params.put("relUser", etContact.getText().toString());
                params.put("mobile", etTel.getText().toString());
                params.put("areaId", String.valueOf(areaId));
                params.put("address", tvAddress.getText().toString());
                params.put("latitude",String.valueOf(latitude));
                params.put("longitude",String.valueOf(longitude));

                RequestBody body = createRequestBody(params, environmentPicUris);

                // There is no onError override here, so a failure is handled only by SObserver's
                // default and the screen stays open.
                RetrofitUtil.execute2(new BaseRepository().getApiService().eatDrinkEdit(body), new SObserver<Integer>() {
                    @Override
                    public void onSuccess(Integer s) {
                        // Stores the returned id globally, so later edits send it as resourceId.
                        Constant.eatDrinkShoperId = String.valueOf(s);
                        // Broadcasts a publish event that other EventBus subscribers can react to.
                        EventBus.getDefault().post("吃喝玩乐发布成功");
                        Toast.makeText(ReleaseAmusementActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                        //修改成功需刷新
                        setResult(8866);
                        finish();
                    }
                });
                break;
            case R.id.view_select_time:
                //时间选择
                selectWeek();
                break;
            case R.id.view_upload_pic:
                //环境照片上传
                Intent intent = new Intent(this, AddPicActivity.class);
                // Sends the current list so the picker starts from the images already chosen; the
                // limit of 9 matches the nine img fields.
                intent.putExtra("imgs", environmentPicUris);
                intent.putExtra("picSize", 9);
                intent.putExtra("selectTitle", "选择环境照片");
                startActivityForResult(intent, 10001);
                break;
            // Highlights the tapped amount option with white text on the orange background and
            // greys the other two; the other amount cases do the same for their own option.
            case R.id.tv_money_1:
                tvMoney1.setTextColor(Color.parseColor("#ffffff"));
                tvMoney2.setTextColor(Color.parseColor("#999999"));
                tvMoney3.setTextColor(Color.parseColor("#999999"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                break;
            case R.id.tv_money_2:
                tvMoney1.setTextColor(Color.parseColor("#999999"));
                tvMoney2.setTextColor(Color.parseColor("#ffffff"));
                tvMoney3.setTextColor(Color.parseColor("#999999"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                break;
            case R.id.tv_money_3:
                tvMoney1.setTextColor(Color.parseColor("#999999"));
                tvMoney2.setTextColor(Color.parseColor("#999999"));
                tvMoney3.setTextColor(Color.parseColor("#ffffff"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                break;
            default:
                break;
        }
    }
}

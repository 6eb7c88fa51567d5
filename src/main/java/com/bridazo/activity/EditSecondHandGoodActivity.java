/*
 * Runs the form for publishing a new second-hand item or editing an existing one. If the launching
 * intent carries a SecondHandGoodBean.CurrentPageDataBean, the fields and pictures are prefilled
 * from it; otherwise the form starts empty. The user picks a post type, an area (the list is
 * fetched from the server), pictures (through AddPicActivity) and one of three money options, and
 * these choices are kept in the fields picUris, isPost, areaId and moneyId. Release validates the
 * inputs, packs them with the pictures into a multipart form for oldInfoEdit and opens PayActivity
 * with the returned order. A later EventBus string announcing payment success opens the detail
 * page for the stored resourceId and closes this screen.
 */
package com.bridazo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.PayActivity;
import com.velnono.secondhand.AddPicActivity;
import com.prilevo.architecture.utils.ClickUtils;
import com.bridazo.bean.SecondHandGoodBean;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.AreaRepository;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.SpUtils;
import com.talredor.bean.PayOrderBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.util.KeyboardUtils;

/**
 * 发布、编辑二手物品
 */
public class EditSecondHandGoodActivity extends BaseActivity {
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.et_good_name)
    EditText etGoodName;
    @BindView(R.id.tv_pics_already)
    TextView tvPicsAlready;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_post_type)
    TextView tvPostType;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.tv_select_area)
    TextView tvSelectArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_money_1)
    TextView tvMoney1;
    @BindView(R.id.tv_money_2)
    TextView tvMoney2;
    @BindView(R.id.tv_money_3)
    TextView tvMoney3;
    @BindView(R.id.cl_share_red_packet)
    ConstraintLayout clShareRedPacket;

    /**
     * Non-null only when editing; its id then replaces resourceId in the submitted form.
     */
    SecondHandGoodBean.CurrentPageDataBean mCurrentPageDataBean;

    OptionsPickerView mAreaPickerView;
    /**
     * Empty for a new item; overwritten with the server's id after each successful submit, and
     * parsed as an int by onMessageEvent.
     */
    String resourceId = "";
    /**
     * Each entry holds either a local path (a new upload) or a url (an existing picture); list
     * order fixes which imgNurl key it is sent under.
     */
    private ArrayList<MediaInfo> picUris = new ArrayList<>();
    /**
     * Stays "0" until an area is prefilled or picked.
     */
    private String areaId = "0";
    /**
     * Holds 1, 2 or 3 once set from the bean or the picker; for a new item it stays 0 until the
     * picker is used, though release only checks the label text.
     */
    private int isPost;
    /**
     * Starts at 1 to match the tv_money_1 option.
     */
    private int moneyId = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_bridazo);
        // Must run before any bound view field is used below.
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                finish();
            }
        });
        // The extra key must match the one used by the launching screen.
        mCurrentPageDataBean = getIntent().getParcelableExtra("SecondHandGoodBean.CurrentPageDataBean");
        if (mCurrentPageDataBean != null) {
            etGoodName.setText(mCurrentPageDataBean.getTitle());
            initPics();
            etPrice.setText(mCurrentPageDataBean.getPriceStr());
            // Any stored value other than 1 or 3 is treated as 2, so isPost always ends up as one
            // of the three codes the picker also produces.
            if (mCurrentPageDataBean.getIsPost() == 1) {
                isPost = 1;
            } else if (mCurrentPageDataBean.getIsPost() == 3) {
                isPost = 3;
            } else {
                isPost = 2;
            }
            tvPostType.setText(isPost == 1 ? "包邮" : (isPost == 3 ? "自提" : "不包邮"));
            etInfo.setText(mCurrentPageDataBean.getOldDesc());
            etPhoneNum.setText(mCurrentPageDataBean.getMobile());
            areaId = String.valueOf(mCurrentPageDataBean.getAreaId());
            tvArea.setText(mCurrentPageDataBean.getAreaName());
        }
    }

    /**
     * Copies the nine image url slots in order, skipping empty ones, so picUris has no gaps: slots
     * 1 and 3 filled give a two-entry list sent back as img1url and img2url. The entries get only
     * a url and no path, so createRequestBody sends them as url strings unless their type is
     * TYPE_ADD.
     */
    private void initPics() {
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg1url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg1url());
            picUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg2url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg2url());
            picUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg3url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg3url());
            picUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg4url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg4url());
            picUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg5url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg5url());
            picUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg6url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg6url());
            picUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg7url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg7url());
            picUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg8url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg8url());
            picUris.add(mediaInfo);
        }
        if (!TextUtils.isEmpty(mCurrentPageDataBean.getImg9url())) {
            MediaInfo mediaInfo = new MediaInfo();
            mediaInfo.setUrl(mCurrentPageDataBean.getImg9url());
            picUris.add(mediaInfo);
        }

        // Only shows the label; a form with no pictures keeps the layout's own visibility.
        if (picUris.size() > 0) {
            tvPicsAlready.setVisibility(View.VISIBLE);
        }
    }

    OptionsPickerView mPostTypePickerView;

    /**
     * 选择邮寄方式
     */
    private void selectPostType() {
        // Built once and reused, so later taps reopen the same picker.
        if (mPostTypePickerView == null) {
            List<String> typeList = new ArrayList<>();
            typeList.add("是");
            typeList.add("否");
            typeList.add("自提");
            KeyboardUtils.close(EditSecondHandGoodActivity.this);
            // Picker index maps to the codes used in onCreate: 0 gives 1, 1 gives 2, 2 gives 3.
            mPostTypePickerView = new OptionsPickerBuilder(EditSecondHandGoodActivity.this, (options1, option2, options3, v) -> {
                tvPostType.setText(typeList.get(options1));
                if (options1 == 0) {
                    isPost = 1;
                } else if (options1 == 1) {
                    isPost = 2;
                } else {
                    isPost = 3;
                }
            }).build();
            mPostTypePickerView.setPicker(typeList);
        }
        mPostTypePickerView.show();
    }

    /**
     * 选择所在区域
     */
    private void selectArea() {
        // The picker is created only inside the response callback, so until a response arrives
        // each tap requests the list again; afterwards the cached picker is reused.
        if (mAreaPickerView == null) {
            //查询商圈
            AreaRepository areaRepository = new AreaRepository();
            RetrofitUtil.execute(areaRepository.areaList(),
                    new SObserver<PageList<AreaBean>>() {
                        @Override
                        public void onSuccess(PageList<AreaBean> locationBean) {
                            KeyboardUtils.close(EditSecondHandGoodActivity.this);
                            //条件选择器
                            mAreaPickerView = new OptionsPickerBuilder(EditSecondHandGoodActivity.this, (options1, option2, options3, v) -> {
                                // options1 indexes the same list that setPicker receives below, so
                                // name and id come from one entry.
                                tvArea.setText(locationBean.getCurrentPageData().get(options1).getAreaName());
                                areaId = locationBean.getCurrentPageData().get(options1).getId();
                            }).build();
                            mAreaPickerView.setPicker(locationBean.getCurrentPageData());
                            mAreaPickerView.show();
                        }
                    });
        } else {
            mAreaPickerView.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code from startActivityForResult and the result code returned by the
        // picture screen must match.
        if (requestCode == 10001 && resultCode == 1011) {
            //选择图片回调到此处
            ArrayList<MediaInfo> imgs = (ArrayList<MediaInfo>) data.getSerializableExtra("imgs");
            // Clearing first means pictures removed in the picture screen are dropped, not kept
            // alongside the new list.
            picUris.clear();
            picUris.addAll(imgs);
            if (picUris.size() > 0) {
                tvPicsAlready.setVisibility(View.VISIBLE);
            } else {
                tvPicsAlready.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 创建表单上传图片 RequestBody
     */
    public RequestBody createRequestBody(Map<String, Object> paramMap, List<MediaInfo> fileUris) {
        // Keys follow list position from 1, and index grows before the checks, so skipped entries
        // still use a number: for [local a.jpg, url u, TYPE_ADD item], img1url is the file part,
        // img2url is the string u and img3url is not sent.
        if (fileUris != null) {
            int index = 0;
            for (MediaInfo path : fileUris) {
                index++;
                String KEY_FILE = "img" + index + "url";
                if (!TextUtils.isEmpty(path.getPath())) {
                    File file = new File(path.getPath());
                    MainUtil.MutlRequestParam requestParam = new MainUtil.MutlRequestParam(file.getName()
                            , RequestBody.create(MediaType.parse("image/*"), file));
                    paramMap.put(KEY_FILE, requestParam);
                } else if (path.getType() != MediaInfo.TYPE_ADD) {
                    paramMap.put(KEY_FILE, path.getUrl());
                }
            }
        }
        // FORM type sends the parts as multipart/form-data.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (String key : paramMap.keySet()) {
            Object value = paramMap.get(key);
            // Strings become plain fields; every other value is cast to MutlRequestParam, so
            // paramMap may hold only these two kinds of value.
            if (value instanceof String) { // 普通字段
                builder.addFormDataPart(key, (String) value);
            } else { // 文件类型
                MainUtil.MutlRequestParam param = (MainUtil.MutlRequestParam) value;
                builder.addFormDataPart(key, param.getFileName(), param.getRequestBody());
            }
        }
        return builder.build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A single handler serves all eight views, and the binding class attaches it to each of them.
     */
    @OnClick({R.id.tv_select_area, R.id.tv_area, R.id.tv_release, R.id.view_upload_pic, R.id.view_select_post_type, R.id.tv_money_1, R.id.tv_money_2, R.id.tv_money_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_area:
                selectArea();
                break;
            case R.id.tv_area:
                selectArea();
                break;
            case R.id.view_upload_pic:
                Intent intent1 = new Intent(EditSecondHandGoodActivity.this, AddPicActivity.class);
                intent1.putExtra("imgs", picUris);
                intent1.putExtra("picSize", 9);
                intent1.putExtra("selectTitle", "选择物品照片");
                startActivityForResult(intent1, 10001);
                break;
            case R.id.view_select_post_type:
                selectPostType();
                break;
            // Each money option sets its own moneyId (1, 5 or 10), highlights its view with white
            // text and the other background, and greys the other two.
            case R.id.tv_money_1:
                moneyId = 1;
                tvMoney1.setTextColor(Color.parseColor("#ffffff"));
                tvMoney2.setTextColor(Color.parseColor("#999999"));
                tvMoney3.setTextColor(Color.parseColor("#999999"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                break;
            case R.id.tv_money_2:
                moneyId = 5;
                tvMoney1.setTextColor(Color.parseColor("#999999"));
                tvMoney2.setTextColor(Color.parseColor("#ffffff"));
                tvMoney3.setTextColor(Color.parseColor("#999999"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                break;
            case R.id.tv_money_3:
                moneyId = 10;
                tvMoney1.setTextColor(Color.parseColor("#999999"));
                tvMoney2.setTextColor(Color.parseColor("#999999"));
                tvMoney3.setTextColor(Color.parseColor("#ffffff"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                break;
            // Checks run in order and the first empty input shows a toast and stops; pictures are
            // checked by picUris size rather than by the label.
            case R.id.tv_release:
                //提交
                if (TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                    Toast.makeText(this, "请填写标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (picUris.size() == 0) {
                    Toast.makeText(this, "请上传物品照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                    Toast.makeText(this, "请填写物品价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvPostType.getText().toString().trim())) {
                    Toast.makeText(this, "请选择是否包邮", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etInfo.getText().toString().trim())) {
                    Toast.makeText(this, "请填写商品详情", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etPhoneNum.getText().toString().trim())) {
                    Toast.makeText(this, "请填写联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvArea.getText().toString().trim())) {
                    Toast.makeText(this, "请选择所在区域", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, Object> paramMap = new HashMap<>();
                paramMap.put("userId", SpUtils.getInstance().getUserId());
                // Editing sends the bean's id; otherwise resourceId, empty on the first submit, or
                // the id a previous successful submit returned.
                paramMap.put("resourceId", mCurrentPageDataBean == null ? resourceId : String.valueOf(mCurrentPageDataBean.getId()));
                paramMap.put("title", etGoodName.getText().toString());
                paramMap.put("price", etPrice.getText().toString().trim());
                // Numbers are converted to strings so that createRequestBody adds them as plain
                // form fields.
                paramMap.put("isPost", String.valueOf(isPost));
                paramMap.put("infoContent", etInfo.getText().toString());
                paramMap.put("mobile", etPhoneNum.getText().toString());
                paramMap.put("areaId", String.valueOf(areaId));
                paramMap.put("moneyId", String.valueOf(moneyId));
                RequestBody requestBody = createRequestBody(paramMap, picUris);
                RetrofitUtil.execute2(new BaseRepository().getApiService().oldInfoEdit(requestBody),
                        new SObserver<PayOrderBean.DataBean>() {
                            @Override
                            public void onSuccess(PayOrderBean.DataBean dataBean) {
                                // Stored before leaving for payment so that onMessageEvent can
                                // open the details of this item.
                                resourceId = String.valueOf(dataBean.getResourceId());
                                Intent intent = new Intent(EditSecondHandGoodActivity.this, PayActivity.class);
                                intent.putExtra("OrderInfo", dataBean);
                                startActivity(intent);
                            }
                        });
                break;
        }
    }

    /**
     * Receives every posted String on the main thread; only the payment success text acts, opening
     * details for resourceId and then finishing this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String content) {
        if (content.equals("支付成功")) {
            Toast.makeText(EditSecondHandGoodActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(this, SecondHandGoodDetailsActivity.class);
            intent.putExtra("id", Integer.parseInt(resourceId));
            startActivity(intent);
            finish();
        }
    }
}

/*
 * Collects a second-hand item listing from a form and submits it as a multipart request, then
 * sends the user to a payment screen. Taps on the pickers and buttons fill the shared fields
 * isPost, areaId, moneyId and picUris. Pressing release checks the inputs, builds the body through
 * createRequestBody, and asks the server whether the user may post before it calls oldInfoEdit. If
 * posting is refused, a full-screen dialog offers a paid order through ReleaseZF instead. A String
 * event, subscribed between onCreate and onDestroy, reacts to the payment-success message by
 * opening the item's details and clearing the form.
 */
package com.bridazo.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.PayActivity;
import com.velnono.secondhand.AddPicActivity;
import com.bridazo.activity.SecondHandGoodDetailsActivity;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.AreaBean;
import com.valvator.circle.data.bean.IsCanAddInfoNewBean;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.data.bean.PageList;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.AreaRepository;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseFragment;
import com.valvator.circle.utils.SpUtils;
import com.talredor.bean.PayOrderBean;
import com.utils.utils.MainUtil;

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

public class ReleaseSecondHandGoodFragment extends BaseFragment {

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
     * Listing id sent with each release request. It is set from the oldInfoEdit response, parsed
     * as an integer when payment succeeds, and then reset to empty.
     */
    String resourceId = "";
    /**
     * Images returned by AddPicActivity. Each result replaces the whole list, and the list becomes
     * the img1url, img2url, ... parts of the request.
     */
    private ArrayList<MediaInfo> picUris = new ArrayList<>();
    /**
     * Stays "0" until an area is picked, and is sent as the areaId form field.
     */
    private String areaId="0";//选择区域id
    /**
     * Set to 1, 5 or 10 by the three amount buttons and sent as the moneyId form field. It starts
     * at 1, the value the first button sets.
     */
    private int moneyId = 1;
    /**
     * Kept so that a second refused release does not stack another dialog while one is showing. It
     * is set back to null when the dialog is closed or after ReleaseZF succeeds.
     */
    private Dialog redPacketDialog;
    /**
     * Stays 0 until a postage option is picked, then becomes 1, 2 or 3 for the picker's first,
     * second or third entry.
     */
    private int isPost;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy limits onMessageEvent to the fragment's
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_release_bridazo;
    }


    /**
     * Built lazily on first use and then reused, so the three options and the listener are fixed
     * after the first call.
     */
    OptionsPickerView mPostTypePickerView;

    /**
     * 选择是否邮费
     */
    private void selectPostType() {
        if (mPostTypePickerView == null) {
            List list = new ArrayList();
            list.add("是");
            list.add("否");
            list.add("自提");
            // Hides the soft keyboard before the picker appears. The cast needs the fragment's
            // context to be an Activity.
            KeyboardUtils.close(((Activity) getContext()));
            mPostTypePickerView = new OptionsPickerBuilder(getContext(),
                    (options1, options2, options3, v) -> {
                        tvPostType.setText((String) list.get(options1));
                        // Maps the picked index to isPost: index 0 gives 1, index 1 gives 2, and
                        // any other index (only 2 exists) gives 3.
                        if (options1 == 0) {
                            isPost =1;
                        }else if (options1 == 1) {
                            isPost =2;
                        }else {
                            isPost =3;
                        }
                    }).build();
            mPostTypePickerView.setPicker(list);
        }
        mPostTypePickerView.show();
    }

    /**
     * 选择区域
     */
    OptionsPickerView mAreaPickerView;

    /**
     * 选择区域
     */
    private void selectArea() {
        // The area list is fetched from the server only while the picker is null. The picker is
        // built and shown inside the success callback, and later taps reuse it without a request.
        if (mAreaPickerView == null) {
            RetrofitUtil.execute(new AreaRepository().areaList(), new SObserver<PageList<AreaBean>>() {
                @Override
                public void onSuccess(PageList<AreaBean> list) {
                    KeyboardUtils.close(getActivity());
                    mAreaPickerView = new OptionsPickerBuilder(getActivity(),
                            (options1, options2, options3, v) -> {
                                // The display name and the id both come from the same entry of the
                                // current page, so tvArea and areaId stay consistent.
                                tvArea.setText(list.getCurrentPageData().get(options1).getAreaName());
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 matches the request code used when launching AddPicActivity, and only result code
        // 1011 is accepted. Any other result leaves picUris unchanged.
        if (requestCode == 10001 && resultCode == 1011) {
            ArrayList<MediaInfo> photos = (ArrayList<MediaInfo>) data.getSerializableExtra("imgs");
            // Clearing before adding replaces the selection, so removals made in the picker take
            // effect. tvPicsAlready is visible only while at least one image is held.
            picUris.clear();
            picUris.addAll(photos);
            if (picUris.size() > 0) {
                tvPicsAlready.setVisibility(View.VISIBLE);
            } else {
                tvPicsAlready.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Adds one entry per image to the caller's params map, then turns every map entry into a
     * multipart form part. Image i (0-based) uses key img(i+1)url. A local path becomes a file
     * part, and a remote image sends its URL as text. For example, [local, remote] gives img1url
     * as a file and img2url as a URL.
     */
    public RequestBody createRequestBody(Map<String, Object> params, List<MediaInfo> files) {
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                MediaInfo file = files.get(i);
                String key = "img" + (i + 1) + "url";
                // An image with a non-empty local path is uploaded as a file. Otherwise its URL is
                // sent, unless it is the TYPE_ADD placeholder. The placeholder is skipped but
                // still uses its index, so [local, TYPE_ADD] yields only img1url.
                if (!TextUtils.isEmpty(file.getPath())) {
                    File f = new File(file.getPath());
                    MainUtil.MutlRequestParam requestParam = new MainUtil.MutlRequestParam(f.getName(), RequestBody.create(MediaType.parse("image/*"), f));
                    params.put(key, requestParam);
                } else {
                    if (file.getType() != MediaInfo.TYPE_ADD) {
                        params.put(key, file.getUrl());
                    }
                }
            }
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Every value must be a String or a MutlRequestParam, because anything that is not a
        // String is cast to MutlRequestParam. HashMap iteration leaves the order of the parts
        // unspecified.
        for (String str : params.keySet()) {
            if (params.get(str) instanceof String) {
                builder.addFormDataPart(str, (String) params.get(str));
            } else {
                MainUtil.MutlRequestParam requestParam = (MainUtil.MutlRequestParam) params.get(str);
                builder.addFormDataPart(str, requestParam.getFileName(), requestParam.getRequestBody());
            }
        }

        return builder.build();

    }


    @OnClick({R.id.view_upload_pic, R.id.view_select_post_type, R.id.tv_select_area, R.id.tv_area,
            R.id.tv_release, R.id.tv_money_1, R.id.tv_money_2, R.id.tv_money_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_upload_pic:

                Intent intent = new Intent(getActivity(), AddPicActivity.class);
                // Passes the current selection so AddPicActivity can edit it, and caps the
                // selection at 9 images.
                intent.putExtra("imgs", picUris);
                intent.putExtra("picSize", 9);
                intent.putExtra("selectTitle", "选择物品照片");
                startActivityForResult(intent, 10001);
                break;
            case R.id.view_select_post_type:
                selectPostType();
                break;
            case R.id.tv_select_area:
            case R.id.tv_area:
                selectArea();
                break;
            case R.id.tv_release:
                // Checks run in this order. The first empty field shows a toast and stops the
                // release. The description field etInfo is not checked, so it may be empty.
                if (TextUtils.isEmpty(etGoodName.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请填写标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (picUris.size() == 0) {
                    Toast.makeText(getContext(), "请上传物品照片", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请填写物品价格", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvPostType.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请选择是否包邮", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etPhoneNum.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请填写联系方式", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvArea.getText().toString().trim())) {
                    Toast.makeText(getContext(), "请选择所在区域", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only the price is trimmed. The title, description and phone number are sent
                // exactly as typed.
                Map<String, Object> params = new HashMap<>();
                params.put("userId", SpUtils.getInstance().getUserId());
                params.put("resourceId", resourceId);
                params.put("title", etGoodName.getText().toString());
                params.put("price", etPrice.getText().toString().trim());
                params.put("isPost", String.valueOf(isPost));
                params.put("infoContent", etInfo.getText().toString());
                params.put("mobile", etPhoneNum.getText().toString());
                params.put("areaId", String.valueOf(areaId));
                params.put("moneyId",String.valueOf(moneyId));
                // The body is built before the permission request, so it holds the form as it was
                // at the moment of the tap.
                RequestBody requestBody = createRequestBody(params, picUris);

                // Asks the server whether this user may post, passing the user id and 5. The
                // response status decides between submitting and showing the dialog.
                RetrofitUtil.execute3(new BaseRepository().getApiService().IsCanAddInfoNew(SpUtils.getInstance().getUserId(),5), new SObserver<IsCanAddInfoNewBean>() {
                    @Override
                    public void onSuccess(IsCanAddInfoNewBean isCanAddInfoNewBean) {
                        // Status "1" submits the listing. Any other status, including null, shows
                        // the red packet dialog.
                        if ("1".equals(isCanAddInfoNewBean.getStatus())){
                            RetrofitUtil.execute2(new BaseRepository().getApiService().oldInfoEdit(requestBody), new SObserver<PayOrderBean.DataBean>() {
                                @Override
                                public void onSuccess(PayOrderBean.DataBean dataBean) {
                                    // Stores the returned id so that the payment-success event can
                                    // open the new item's details.
                                    resourceId = String.valueOf(dataBean.getResourceId());
                                    Intent intent = new Intent(getContext(), PayActivity.class);
                                    intent.putExtra("OrderInfo", dataBean);
                                    startActivity(intent);
                                }
                            });
                        }else
                        {
                            // A new dialog is built only when none exists or the old one is no
                            // longer showing, so repeated refusals do not stack dialogs.
                            if (redPacketDialog==null || !redPacketDialog.isShowing()) {
                                redPacketDialog = new Dialog(getContext(), R.style.dialog);
                                View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_red_packet_send, null);
                                ImageView imageView = view.findViewById(R.id.iv_red_packet);
                                ImageView closeView = view.findViewById(R.id.iv_close);

                                redPacketDialog.setContentView(view);
                                redPacketDialog.show();

                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Disabling the image after the first tap sends the order
                                        // request at most once per dialog.
                                        imageView.setEnabled(false);
                                        imageView.setClickable(false);
                                        ReleaseZF();

                                    }
                                });
                                closeView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The field is cleared after dismissing so the next
                                        // refused release builds a fresh dialog.
                                        redPacketDialog.dismiss();
                                        redPacketDialog.cancel();
                                        redPacketDialog=null;
                                    }
                                });

                                // The window is stretched to the full screen after show(), when
                                // the dialog's window attributes are in use.
                                Window window = redPacketDialog.getWindow();
                                WindowManager.LayoutParams wl = window.getAttributes();
                                wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                window.setAttributes(wl);

                            }
                        }
                    }
                });
                break;
            case R.id.tv_money_1:
                // Each amount button sets moneyId and highlights itself with white text on the
                // fe6a30 background, while the other two get grey text on f2f2f2.
                moneyId = 1;
                tvMoney1.setTextColor(Color.parseColor("#ffffff"));
                tvMoney2.setTextColor(Color.parseColor("#999999"));
                tvMoney3.setTextColor(Color.parseColor("#999999"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                break;
            case R.id.tv_money_2:
                // The second amount button sets moneyId to 5 and moves the highlight to itself.
                moneyId = 5;
                tvMoney1.setTextColor(Color.parseColor("#999999"));
                tvMoney2.setTextColor(Color.parseColor("#ffffff"));
                tvMoney3.setTextColor(Color.parseColor("#999999"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                break;
            case R.id.tv_money_3:
                // The third amount button sets moneyId to 10 and moves the highlight to itself.
                moneyId = 10;
                tvMoney1.setTextColor(Color.parseColor("#999999"));
                tvMoney2.setTextColor(Color.parseColor("#999999"));
                tvMoney3.setTextColor(Color.parseColor("#ffffff"));
                tvMoney1.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney2.setBackgroundResource(R.drawable.bg_solid_f2f2f2_5dp);
                tvMoney3.setBackgroundResource(R.drawable.bg_solid_fe6a30_5dp);
                break;
        }
    }

    /**
     * Requests an order for the current user with the value 4.0 and opens PayActivity with the
     * returned data. It then closes the dialog and finishes the hosting activity.
     */
    private void ReleaseZF(){
        RetrofitUtil.execute3(new BaseRepository().getApiService().ModuleVIPOrder(SpUtils.getInstance().getUserId(),4.0), new SObserver<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBean) {
                Intent intent = new Intent(getContext(), PayActivity.class);
                intent.putExtra("OrderInfo", payOrderBean.getData());
                startActivity(intent);
                if (redPacketDialog != null) {
                    redPacketDialog.dismiss();
                    redPacketDialog = null;
                }
                getActivity().finish();
            }
        });
    }

    /**
     * Receives every String event on the main thread. Only the payment-success message is acted
     * on, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String payOrder) {
        if (payOrder.equals("支付成功")){
            Toast.makeText(getContext(), "发布成功", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getContext(), SecondHandGoodDetailsActivity.class);
            // resourceId must hold the numeric id set by oldInfoEdit, because it is parsed as an
            // int here. It is reset afterwards so the next listing starts without an id.
            intent.putExtra("id", Integer.parseInt(resourceId));
            startActivity(intent);
            resourceId = "";

            // Clears the visible form and the image list. isPost, areaId and moneyId keep their
            // last values even though tvPostType and tvArea are emptied.
            etGoodName.setText(null);
            picUris.clear();
            tvPicsAlready.setVisibility(View.GONE);
            etPrice.setText(null);
            tvPostType.setText(null);
            etInfo.setText(null);
            etPhoneNum.setText(null);
            tvArea.setText(null);
        }
    }
}

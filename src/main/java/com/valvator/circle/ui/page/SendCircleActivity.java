/*
 * 发布动态：文字（必填，最多 500 字）加最多 9 张图片或 1 段视频，可附所在位置（PoiActivity 选点）。
 * 从首页"发布"、我的动态和线下活动进入。发布成功后在默认 EventBus 上发出 "发布新动态"，
 * 让动态列表刷新，然后关闭页面。控件由 SendCircleActivity_ViewBinding 绑定。
 */
package com.valvator.circle.ui.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.circle.PoiActivity;
import com.valvator.circle.ui.page.home.adapter.AddImagesNewsAdapter;
import com.valvator.circle.ui.page.home.bean.AddImageBean;
import com.valvator.circle.utils.GlideEngine;
import com.valvator.circle.utils.SpUtils;
import com.wang.avi.AVLoadingIndicatorView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SendCircleActivity extends BaseActivity {
    /**
     * Shown as the denominator of the character counter, e.g. "12/500".
     */
    public static final int MAX_TEXT = 500;
    /**
     * Request codes that route onActivityResult; camera and gallery image picks share REQUEST_PIC.
     */
    private static final int REQUEST_PIC = 10000;
    private static final int REQUEST_VIDEO = 10001;
    private static final int REQUEST_LOCATION = 10002;

    /**
     * These view fields are filled by ButterKnife.bind(this) in onCreate and are null before that
     * call.
     */
    CommonTitleBar titleBar;
    RecyclerView mRVMedia;
    LinearLayout llTip;
    EditText etContent;
    TextView tvLocation;
    JzvdStd jzvdStd;
    FrameLayout flVideo;
    AVLoadingIndicatorView avi;
    FrameLayout fProgress;
    FrameLayout fFace;
    TextView mPublishTextNum;

    AddImagesNewsAdapter mAdapter;
    /**
     * Picked images in display and upload order. The adapter is built on this list, and the picker
     * limits keep it at 9 or fewer entries.
     */
    List<AddImageBean> mList = new ArrayList<>();
    /**
     * Non-null exactly while a video is attached. Images and a video are exclusive: this is
     * checked before picking images, and mList is checked before picking a video.
     */
    private String mVideoPath;
    /**
     * Chosen location, or null; send() adds the location fields only when it is set.
     */
    private PoiItem mPoiItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_circle);
        // Must follow setContentView so the views exist; every use of the view fields below
        // depends on this binding.
        ButterKnife.bind(this);
        titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        titleBar.getRightTextView().setOnClickListener(v -> send());

        mAdapter = new AddImagesNewsAdapter(this, mList);
        // Picked images are laid out in a three-column grid.
        mRVMedia.setLayoutManager(new GridLayoutManager(this, 3));
        mRVMedia.setAdapter(mAdapter);

        mPublishTextNum.setText("0/" + MAX_TEXT);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts raw characters, spaces included, while send() trims before its emptiness
                // check.
                mPublishTextNum.setText(s.length() + "/" + MAX_TEXT);
            }
        });
    }

    /**
     * Dispatches the media, emoji, video-delete and location clicks by view id; any other id does
     * nothing.
     */
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.iv_camera:
                // The camera adds one image, so it is refused once 9 images are picked or a video
                // is attached.
                if (mVideoPath != null || mList.size() >= 9) {
                    Toast.makeText(this, "最多9张图片或1段视频", Toast.LENGTH_SHORT).show();
                    return;
                }
                PictureSelector.create(this)
                        .openCamera(PictureMimeType.ofImage())
                        .forResult(REQUEST_PIC);
                break;
            case R.id.iv_pic:
                if (mVideoPath != null || mList.size() >= 9) {
                    Toast.makeText(this, "最多9张图片或1段视频", Toast.LENGTH_SHORT).show();
                    return;
                }
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(9 - mList.size())
                        .forResult(REQUEST_PIC);
                break;
            case R.id.iv_video:
                // A video is refused while any image is picked; with none, picking again replaces
                // mVideoPath in onActivityResult.
                if (mList.size() > 0) {
                    Toast.makeText(this, "最多9张图片或1段视频", Toast.LENGTH_SHORT).show();
                    return;
                }
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .forResult(REQUEST_VIDEO);
                break;
            case R.id.iv_emoji:
                // Toggles the emoji panel between visible and gone.
                fFace.setVisibility(fFace.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.iv_video_delete:
                mVideoPath = null;
                // Releases the preview player before hiding it, so playback does not carry on from
                // a view that is gone.
                Jzvd.releaseAllVideos();
                flVideo.setVisibility(View.GONE);
                break;
            case R.id.ll_location:
                Intent intent = new Intent(this, PoiActivity.class);
                intent.putExtra("title", "所在位置");
                // The pick is read back in onActivityResult as a Parcelable "location" extra.
                startActivityForResult(intent, REQUEST_LOCATION);
                break;
            case R.id.iv_location_delete:
                mPoiItem = null;
                tvLocation.setText("所在位置");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_LOCATION) {
            mPoiItem = data.getParcelableExtra("location");
            if (mPoiItem != null) {
                tvLocation.setText(mPoiItem.getTitle());
            }
        } else if (requestCode == REQUEST_PIC || requestCode == REQUEST_VIDEO) {
            // Both image and video picks come back under "extra_result_media"; a null or empty
            // list leaves the state as it was.
            List<LocalMedia> list = data.getParcelableArrayListExtra("extra_result_media");
            if (list == null || list.isEmpty()) {
                return;
            }
            if (requestCode == REQUEST_VIDEO) {
                // Only the first item is used, matching maxSelectNum(1).
                mVideoPath = list.get(0).getPath();
                flVideo.setVisibility(View.VISIBLE);
                jzvdStd.setUp(mVideoPath, "");
            } else {
                for (LocalMedia localMedia : list) {
                    // Each picked image is appended after the existing ones, so repeated picks add
                    // up.
                    AddImageBean addImageBean = new AddImageBean(1);
                    addImageBean.setLocalMedia(localMedia);
                    mList.add(addImageBean);
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void send() {
        // Trimmed before the emptiness test, so whitespace-only text is rejected; the trimmed text
        // is what is sent.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(this, "请输入动态内容", Toast.LENGTH_SHORT).show();
            return;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("userId", SpUtils.getInstance().getUserId())
                .addFormDataPart("newsContent", content);
        if (mPoiItem != null) {
            // Name, latitude and longitude are sent together, and only when a location is chosen.
            builder.addFormDataPart("poiName", mPoiItem.getTitle())
                    .addFormDataPart("latitude", String.valueOf(mPoiItem.getLatLonPoint().getLatitude()))
                    .addFormDataPart("longitude", String.valueOf(mPoiItem.getLatLonPoint().getLongitude()));
        }
        for (int i = 0; i < mList.size(); i++) {
            LocalMedia media = mList.get(i).getLocalMedia();
            // Uses the compressed file when the picker produced one, otherwise the original path.
            String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
            File file = new File(path);
            // Parts are named by 1-based position in mList; e.g. the third image is sent as
            // "img3url".
            builder.addFormDataPart("img" + (i + 1) + "url", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        }
        if (mVideoPath != null) {
            File file = new File(mVideoPath);
            // At most one video part, since mVideoPath holds a single path.
            builder.addFormDataPart("video", file.getName(), RequestBody.create(MediaType.parse("video/*"), file));
        }
        // The progress overlay stays up until the request ends in either callback.
        fProgress.setVisibility(View.VISIBLE);
        RetrofitUtil.execute(new BaseRepository().getApiService().sendCircle(builder.build()), new SObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                fProgress.setVisibility(View.GONE);
                Toast.makeText(SendCircleActivity.this, "发布成功", Toast.LENGTH_SHORT).show();
                // The event is a bare String, so EventBus delivers it to subscribers of String
                // events; it is posted before finish() closes the page.
                EventBus.getDefault().post("发布新动态");
                finish();
            }

            @Override
            public void onError(String e) {
                // On failure the text, picks and location are kept, so the user can send again.
                super.onError(e);
                fProgress.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the preview video whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}

/*
 * Lets the user compose a contribution with a title, a description and either one video or up to
 * nine images, then uploads it as a multipart form. onCreate seeds the grid with a single add
 * tile, and tapping a grid child opens a media picker, either directly for more images or through
 * a dialog that asks for video or image when nothing has been picked yet. onActivityResult drops
 * the add tile, appends the picked media to mList and re-adds the tile when more images may
 * follow. onViewClicked validates the form, strips the tile from a copy of mList and sends either
 * a video request or an image request built by createRequestBody.
 */
package com.valvator.circle.ui.page.home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.prilevo.architecture.utils.ClickUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.home.adapter.AddImagesNewsAdapter;
import com.valvator.circle.ui.page.home.bean.AddImageBean;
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

public class EditNewsActivity extends BaseActivity {
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_describe)
    EditText etDescribe;

    /**
     * Shares mList with the grid, so every change to mList must be followed by a notify call for
     * the grid to match.
     */
    AddImagesNewsAdapter mAdapter;
    /**
     * Items of type 0 are the add tile and items of type 1 carry a LocalMedia; when the tile is
     * present it is kept last.
     */
    List<AddImageBean> mList = new ArrayList<>();
    /**
     * Built on first use and reused, so its click listeners are attached only once.
     */
    private Dialog mChooseMediaTypeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_news);
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Starts with only the add tile so the empty grid still offers something to tap.
        mList.add(new AddImageBean(0));
        mAdapter = new AddImagesNewsAdapter(this, mList);
        // Three columns with vertical scrolling turned off, so the grid itself never scrolls.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // More than one item only arises from picked images, so only images are offered;
                // with two images plus the tile the cap is 10 - 3 = 7, keeping the total at nine.
                if (mList.size() > 1) {
                    PictureSelector.create(EditNewsActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .minimumCompressSize(1000)
                            .maxSelectNum(10 - mList.size())
                            .withAspectRatio(1, 1)
                            .forResult(10000);
                } else {
                    // Nothing usable has been picked, so the user chooses between video and image
                    // first.
                    showChooseMediaTypeDialog();
                }
            }
        });
    }

    private void showChooseMediaTypeDialog() {
        if (mChooseMediaTypeDialog == null) {
            mChooseMediaTypeDialog = new Dialog(this, R.style.dialog);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_choose_media_type, null);
            TextView tvVideo = view.findViewById(R.id.tv_video);
            TextView tvImage = view.findViewById(R.id.tv_image);
            tvVideo.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    mChooseMediaTypeDialog.dismiss();
                    // Reached when mList holds just the add tile, so 2 - 1 allows exactly one
                    // video.
                    PictureSelector.create(EditNewsActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .minimumCompressSize(1000)
                            .maxSelectNum(2 - mList.size())
                            .withAspectRatio(1, 1)
                            .forResult(10000);
                }
            });
            tvImage.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    mChooseMediaTypeDialog.dismiss();
                    // With only the add tile present, 10 - 1 allows up to nine images.
                    PictureSelector.create(EditNewsActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .minimumCompressSize(1000)
                            .maxSelectNum(10 - mList.size())
                            .withAspectRatio(1, 1)
                            .forResult(10000);
                }
            });
            mChooseMediaTypeDialog.setContentView(view);
        }
        mChooseMediaTypeDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the request code passed by each picker call in this class, and a cancelled pick
        // leaves mList untouched.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            //移除后面的加号图标
            mList.remove(mList.size() - 1);
            if (data != null) {
                // Picked media arrive as a parcelable list under this extra key.
                List<LocalMedia> list = data.getParcelableArrayListExtra("extra_result_media");
                if (list != null) {
                    for (LocalMedia localMedia : list) {
                        AddImageBean addImageBean = new AddImageBean(1);
                        addImageBean.setLocalMedia(localMedia);
                        mList.add(addImageBean);
                    }
                }
            }
            //判断第0张是视频还是图片，如果是图片，判断图片数量小于9张就加载一个加号图标
            LocalMedia media = mList.get(0).getLocalMedia();
            String mimeType = media.getMimeType();
            // For example, eight images give a size of 8, so a tile is appended; nine images give
            // no tile, and a video in slot 0 never gets one.
            if (mimeType.startsWith("image/") && mList.size() < 9) {
                mList.add(new AddImageBean(0));
            }
            // A full refresh is used because items were both removed and added.
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // Checks run in the order title, media, description, and the first failure shows a toast
        // and stops.
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            Toast.makeText(this, "请填写标题", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the add tile in the list means no media was picked.
        if (mList.size() == 1 && mList.get(0).getItemType() == 0) {
            Toast.makeText(this, "请选择图片/视频", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(etDescribe.getText().toString().trim())) {
            Toast.makeText(this, "请描述详情", Toast.LENGTH_SHORT).show();
            return;
        }
        //图片少于9张时集合末尾有加号图标，提交前移除
        List<AddImageBean> uploadList = new ArrayList<>(mList);
        // Working on a copy leaves mList and the grid unchanged, so the tile stays if the upload
        // does not finish the screen.
        if (uploadList.get(uploadList.size() - 1).getItemType() == 0) {
            uploadList.remove(uploadList.size() - 1);
        }
        // One item may be an image or the video; more than one item can only be images.
        if (uploadList.size() == 1) {
            // mList.get(0) is the same item as the first entry of uploadList, since only a
            // trailing tile was removed.
            if (mList.get(0).getLocalMedia().getMimeType().startsWith("image/")) {
                Map<String, Object> map = new HashMap<>();
                map.put("userId", SpUtils.getInstance().getUserId());
                map.put("title", etTitle.getText().toString());
                map.put("newsContent", etDescribe.getText().toString());
                RequestBody imgBody = createRequestBody(map, uploadList);
                RetrofitUtil.execute(new BaseRepository().getApiService().userContributionsEdit(imgBody), new SObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        Toast.makeText(EditNewsActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            } else {
                // The video goes out as separate text parts plus a file part under videoPath
                // instead of through createRequestBody.
                Map<String, RequestBody> bodyMap = new HashMap<>();
                bodyMap.put("userId", RequestBody.create(MediaType.parse("text/plain"), SpUtils.getInstance().getUserId()));
                bodyMap.put("title", RequestBody.create(MediaType.parse("text/plain"), etTitle.getText().toString()));
                bodyMap.put("newsContent", RequestBody.create(MediaType.parse("text/plain"), etDescribe.getText().toString()));
                String path;
                // On Android Q and later the picker may return a content URI, which UriUtils turns
                // into a real file because File needs a filesystem path.
                if (SdkVersionUtils.checkedAndroid_Q() && PictureMimeType.isContent(mList.get(0).getLocalMedia().getPath())) {
                    path = UriUtils.uri2File(Uri.parse(mList.get(0).getLocalMedia().getPath())).getAbsolutePath();
                } else {
                    path = mList.get(0).getLocalMedia().getPath();
                }
                File file = new File(path);
                // The original file is sent, not a compressed copy.
                bodyMap.put("videoPath", RequestBody.create(MediaType.parse("multipart/form-data"), file));
                RetrofitUtil.execute(new BaseRepository().getApiService().userContributionsEdit(bodyMap), new SObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        Toast.makeText(EditNewsActivity.this, "投稿成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        } else {
            // Several images share the same multipart path as a single image.
            Map<String, Object> map = new HashMap<>();
            map.put("userId", SpUtils.getInstance().getUserId());
            map.put("title", etTitle.getText().toString());
            map.put("newsContent", etDescribe.getText().toString());
            RequestBody imgBody = createRequestBody(map, uploadList);
            RetrofitUtil.execute(new BaseRepository().getApiService().userContributionsEdit(imgBody), new SObserver() {
                @Override
                public void onSuccess(Object o) {
                    Toast.makeText(EditNewsActivity.this, "投稿成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            });
        }
    }

    /**
     * Adds one file part per item, keyed by its position as img1url, img2url and so on, then turns
     * every map entry into a form part. String values become plain fields and all other values are
     * cast to MutlRequestParam, so the map must hold only those two types. An item with an empty
     * compress path is skipped without renumbering: if the second of three lacks one, only img1url
     * and img3url are sent. The passed map is modified, and HashMap order makes the part order
     * unspecified.
     */
    public RequestBody createRequestBody(Map<String, Object> map, List<AddImageBean> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            LocalMedia localMedia = dataList.get(i).getLocalMedia();
            String key = "img" + (i + 1) + "url";
            if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                File file1 = new File(localMedia.getCompressPath());
                map.put(key, new MainUtil.MutlRequestParam(file1.getName(), RequestBody.create(MediaType.parse("image/*"), file1)));
            }
        }
        // FORM gives the body the multipart/form-data content type.
        MultipartBody.Builder multipartBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String key : map.keySet()) {
            if (map.get(key) instanceof String) {
                multipartBody.addFormDataPart(key, (String) map.get(key));
            } else {
                MainUtil.MutlRequestParam requestParam = (MainUtil.MutlRequestParam) map.get(key);
                multipartBody.addFormDataPart(key, requestParam.getFileName(), requestParam.getRequestBody());
            }
        }
        return multipartBody.build();
    }
}

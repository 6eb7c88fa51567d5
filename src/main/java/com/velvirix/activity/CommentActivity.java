/*
 * Lets the user write a review with a score and up to ten photos for the resource whose id comes
 * in the intent, then posts it as a multipart form. The photo grid holds the picked images
 * followed by one empty LocalMedia that acts as the add button. Gallery results are merged in
 * before that placeholder. The text box, rating bar and submit button live in a footer, which
 * initFooterView must inflate before init attaches it to the adapter. On success the activity
 * returns result code 6321 and closes.
 */
package com.velvirix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvirix.adapter.CommentActivityImagesAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvator.circle.R;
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

import per.wsj.library.AndRatingBar;

public class CommentActivity extends BaseActivity {
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    CommentActivityImagesAdapter mAdapter;
    View footerView;
    EditText etComment;
    AndRatingBar ratingBar;
    TextView tvScore;
    TextView tvCommit;

    /**
     * This list is shared by the adapter and the upload. init and onActivityResult keep
     * mLocalMedia as its last element.
     */
    List<LocalMedia> list = new ArrayList<>();
    LocalMedia mLocalMedia;

    /**
     * Defaults to 0 when the intent has no "id" extra, and is sent as resourceId.
     */
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        ButterKnife.bind(this);
        id = getIntent().getIntExtra("id", 0);
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
    }

    protected void init() {
        // Must run before addFooterView below, which needs footerView to be non-null.
        initFooterView();
        // empty item kept at the end of the list for the add button
        mLocalMedia = new LocalMedia();
        list.add(mLocalMedia);
        mAdapter = new CommentActivityImagesAdapter(this, list);
        mAdapter.addFooterView(footerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_add:
                        // The limit counts the placeholder. With only the placeholder (size 1), up
                        // to 10 images may be picked. After 3 are added (size 4), the next pick
                        // allows 7, so at most 10 real images are held. Request code 10000 is
                        // matched in onActivityResult.
                        PictureSelector.create(CommentActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .compress(true)
                                .minimumCompressSize(1000)
                                .maxSelectNum(11 - list.size())
                                .withAspectRatio(1, 1)
                                .forResult(10000);
                        break;
                }
            }
        });
    }

    private void initFooterView() {
        // Inflated without a parent, so the layout_ attributes on the footer's root are not
        // applied at inflation.
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_activity_comment, null);
        etComment = footerView.findViewById(R.id.et_comment);
        ratingBar = footerView.findViewById(R.id.ratingBar);
        tvScore = footerView.findViewById(R.id.tv_score);
        tvCommit = footerView.findViewById(R.id.tv_commit);
        ratingBar.setOnRatingChangeListener(new AndRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(AndRatingBar ratingBar, float rating) {
                // Shows the raw float, so a rating of 4.5 appears as 4.5 in the label.
                tvScore.setText("环境 " + rating + "分");
            }
        });
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Validation stops at the first failure: empty or whitespace-only text first, then
                // a zero rating. Each failure shows its own toast and sends no request.
                if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
                    Toast.makeText(CommentActivity.this, "请填写评价", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (ratingBar.getRating() == 0) {
                    Toast.makeText(CommentActivity.this, "请对环境评分", Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("userId", SpUtils.getInstance().getUserId());
                params.put("resourceId", String.valueOf(id));
                // The check above trims the text, but the text sent here keeps its leading and
                // trailing spaces.
                params.put("commentInfo", etComment.getText().toString());
                // The cast truncates, so a rating of 3.5 is sent as "3".
                params.put("score", String.valueOf((int) ratingBar.getRating()));
                // Passes the live list, placeholder included. createRequestBody skips any entry
                // that has no compress path.
                RequestBody requestBody = createRequestBody(params, list);
                RetrofitUtil.execute2(new BaseRepository().getApiService().commentEdit(requestBody), new SObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        Toast.makeText(CommentActivity.this, "评价成功", Toast.LENGTH_SHORT).show();
                        // A caller that started this activity for a result receives 6321 as
                        // resultCode, with no data intent.
                        setResult(6321);
                        finish();
                    }
                });

            }
        });
    }

    /**
     * Builds a multipart form from params plus one file part for each list entry that has a
     * compress path. The file parts are put into params itself, so the caller's map is changed.
     * Keys follow list position: entries at indexes 0 and 1 become img1url and img2url. An index
     * whose entry has no compress path leaves its number unused.
     */
    public RequestBody createRequestBody(Map<String, Object> params, List<LocalMedia> list) {

        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                LocalMedia localMedia = list.get(i);
                String key = "img" + (i + 1) + "url";
                if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                    File file = new File(localMedia.getCompressPath());
                    params.put(key, new MainUtil.MutlRequestParam(file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
                }
            }
        }
        // HashMap iteration order, not insertion order, decides the order of parts in the body.
        for (String key : params.keySet()) {
            if (params.get(key) instanceof String) {
                builder.addFormDataPart(key, (String) params.get(key));
            } else {
                MainUtil.MutlRequestParam mutlRequestParam = (MainUtil.MutlRequestParam) params.get(key);
                builder.addFormDataPart(key, mutlRequestParam.getFileName(), mutlRequestParam.getRequestBody());
            }
        }
        MultipartBody multipartBody = builder.build();
        return multipartBody;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The outer switch is on resultCode, so a cancelled picker leaves the list unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 10000:
                        // The placeholder is removed and appended again after the new images, so
                        // the add button stays last. Picks add up across visits to the gallery.
                        if (list.contains(mLocalMedia)) {
                            list.remove(mLocalMedia);
                        }
                        list.addAll(PictureSelector.obtainMultipleResult(data));
                        list.add(mLocalMedia);
                        // A full refresh, because items were both inserted and moved.
                        mAdapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }
}

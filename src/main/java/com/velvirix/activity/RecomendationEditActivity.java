/*
 * Creates or edits one recommendation (a title, a description and up to three pictures) and
 * returns it to the calling screen as a result. The picture grid is backed by mList, whose last
 * entry is the shared placeholder mAddMediaInfo that the adapter shows as the add button. Picking
 * goes through PictureSelector with request code 10000, and onActivityResult inserts the new items
 * before the placeholder. Saving checks the title and at least one picture, copies the fields into
 * mTjInfoBean and finishes with result code 2589 and the bean under "mTjInfoBean".
 */
package com.velvirix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.MediaInfo2;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.GlideEngine;
import com.velvirix.adapter.RecommendationActivityImagesAdapter;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐编辑：发布/编辑店铺页 ReleaseAmusementActivity 点推荐图（"mTjInfoBean"，编辑）或添加按钮（新增）进入，
 * 填推荐名称、介绍，最多 3 张图（最后一格是添加按钮，其余可删除），保存后把推荐（"mTjInfoBean"）
 * 以 resultCode 2589 交回发布页，随店铺一起显示
 */
public class RecomendationEditActivity extends BaseActivity {

    private EditText etTitle;
    private EditText etContent;
    private RecommendationActivityImagesAdapter mAdapter;
    //图片，最后一个是添加按钮占位
    private List<MediaInfo2> mList = new ArrayList<>();
    /**
     * One placeholder instance; the same object is removed and re-added wherever the picture list
     * changes.
     */
    private MediaInfo2 mAddMediaInfo = new MediaInfo2();
    /**
     * Holds the recommendation being edited, or a new empty one; saving writes the entered values
     * into it.
     */
    private AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean mTjInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recomendation_edit);
        CommonTitleBar commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etTitle = findViewById(R.id.et_title);
        etContent = findViewById(R.id.et_content);
        mTjInfoBean = getIntent().getParcelableExtra("mTjInfoBean");
        // No extra means add mode: an empty bean is created and the inputs stay blank.
        if (mTjInfoBean == null) {
            mTjInfoBean = new AmusementInfoDetailsBean.CurrentPageDataBean.TjInfoBean();
        } else {
            etTitle.setText(mTjInfoBean.getTitle());
            etContent.setText(mTjInfoBean.getInfoDesc());
            if (mTjInfoBean.getList() != null) {
                mList.addAll(mTjInfoBean.getList());
            }
        }
        // Added after any existing pictures so the placeholder is always the last entry.
        mList.add(mAddMediaInfo);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Three grid cells per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new RecommendationActivityImagesAdapter(this, mList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_add:
                        // The selection limit counts the placeholder: an empty grid has size 1 and
                        // allows 3, and one picture gives size 2 and allows 2, keeping the total
                        // at three.
                        PictureSelector.create(RecomendationEditActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .loadImageEngine(GlideEngine.createGlideEngine())
                                .compress(true)
                                .minimumCompressSize(1000)
                                .maxSelectNum(4 - mList.size())
                                .withAspectRatio(1, 1)
                                .forResult(10000);
                        break;
                    case R.id.iv_delete:
                        // position is the tapped item's adapter index, used directly as the index
                        // into mList.
                        mList.remove(position);
                        mAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });

        TextView tvSave = findViewById(R.id.tv_save);
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                    Toast.makeText(RecomendationEditActivity.this, "请填写推荐名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A size below 2 means only the placeholder remains, so no picture has been added.
                if (mList.size() < 2) {
                    Toast.makeText(RecomendationEditActivity.this, "请上传推荐图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A copy without the placeholder becomes the saved list, leaving mList itself
                // unchanged.
                List<MediaInfo2> pics = new ArrayList<>(mList);
                pics.remove(mAddMediaInfo);
                mTjInfoBean.setTitle(etTitle.getText().toString());
                mTjInfoBean.setInfoDesc(etContent.getText().toString());
                mTjInfoBean.setList(pics);
                // img1url to img3url take the url of the first three pictures, and a slot with no
                // picture is set to null; with two pictures, img3url is null.
                mTjInfoBean.setImg1url(pics.size() > 0 ? pics.get(0).getUrl() : null);
                mTjInfoBean.setImg2url(pics.size() > 1 ? pics.get(1).getUrl() : null);
                mTjInfoBean.setImg3url(pics.size() > 2 ? pics.get(2).getUrl() : null);
                Intent intent = new Intent();
                intent.putExtra("mTjInfoBean", mTjInfoBean);
                // Finishes with result code 2589 rather than RESULT_OK, so the caller must match
                // on 2589 to read the bean.
                setResult(2589, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 matches the request code given to forResult above; a cancelled pick leaves the
        // list unchanged.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            // The placeholder is taken out first so new pictures are appended before it, and it is
            // re-added last.
            mList.remove(mAddMediaInfo);
            for (LocalMedia localMedia : PictureSelector.obtainMultipleResult(data)) {
                MediaInfo2 mediaInfo = new MediaInfo2();
                // The compressed file is used when present, otherwise the original path; new
                // pictures get only a path set.
                mediaInfo.setPath(TextUtils.isEmpty(localMedia.getCompressPath()) ? localMedia.getPath() : localMedia.getCompressPath());
                mList.add(mediaInfo);
            }
            mList.add(mAddMediaInfo);
            mAdapter.notifyDataSetChanged();
        }
    }
}

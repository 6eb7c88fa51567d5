/*
 * Lets the user report a resource by ticking one or more reason labels, typing text and attaching
 * up to ten images, then posts it all as one multipart form. The resource id, type and title come
 * from the launching intent. Reason toggles collect code strings in mStrings. The image list keeps
 * a placeholder entry at its end, and PictureSelector results are inserted before it. On confirm,
 * createRequestBody turns the plain fields and the compressed images into form parts, and
 * feedBackAdd sends them.
 */
package com.valvator.circle.ui.page.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.mine.adapter.CommentActivityImagesAdapter;
import com.valvator.circle.utils.GlideEngine;
import com.valvator.circle.utils.SpUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportActivity extends BaseActivity {


    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int resourceId;
    private int resourceType;
    private String title;
    CommentActivityImagesAdapter mAdapter;
    /**
     * Placeholder entry kept as the last element of list. It is also passed to createRequestBody,
     * which drops it only if its compress path is empty.
     */
    LocalMedia mLocalMedia;
    List<LocalMedia> list = new ArrayList<>();
    /**
     * Reason codes in the order tapped. Each appears at most once, because a code is added only
     * when its label was unselected.
     */
    private List<String> mStrings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        // Missing extras give 0 for both the id and the type.
        resourceId = getIntent().getIntExtra("resourceId", 0);
        resourceType = getIntent().getIntExtra("resourceType", 0);
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        init();
    }

    protected void init() {
        mLocalMedia = new LocalMedia();
        list.add(mLocalMedia);
        mAdapter = new CommentActivityImagesAdapter(this, list);
        // A three-column grid with vertical scrolling turned off, so the grid never scrolls on its
        // own.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_add:
                        PictureSelector.create(ReportActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isCompress(true)
                                .minimumCompressSize(1000)
                                .maxSelectNum(11 - list.size())
                                .withAspectRatio(1, 1)
                                .forResult(10000);
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10000) {
            // The placeholder is removed before the picked images are appended and then added
            // back, so it stays the final entry.
            if (requestCode == 10000 && resultCode == RESULT_OK) {
                list.remove(mLocalMedia);
                list.addAll(PictureSelector.obtainMultipleResult(data));
                list.add(mLocalMedia);
                mAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Each reason label toggles its selected state and adds or removes its fixed code in mStrings,
     * so the selected labels and mStrings always match.
     */
    @OnClick({R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4, R.id.tv_5, R.id.tv_6, R.id.tv_7, R.id.tv_8, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_1:
                if (tv1.isSelected()) {
                    tv1.setSelected(false);
                    mStrings.remove("638");
                } else {
                    tv1.setSelected(true);
                    mStrings.add("638");
                }
                break;
            case R.id.tv_2:
                if (tv2.isSelected()) {
                    tv2.setSelected(false);
                    mStrings.remove("639");
                } else {
                    tv2.setSelected(true);
                    mStrings.add("639");
                }
                break;
            case R.id.tv_3:
                if (tv3.isSelected()) {
                    tv3.setSelected(false);
                    mStrings.remove("640");
                } else {
                    tv3.setSelected(true);
                    mStrings.add("640");
                }
                break;
            case R.id.tv_4:
                if (tv4.isSelected()) {
                    tv4.setSelected(false);
                    mStrings.remove("641");
                } else {
                    tv4.setSelected(true);
                    mStrings.add("641");
                }
                break;
            case R.id.tv_5:
                if (tv5.isSelected()) {
                    tv5.setSelected(false);
                    mStrings.remove("642");
                } else {
                    tv5.setSelected(true);
                    mStrings.add("642");
                }
                break;
            case R.id.tv_6:
                if (tv6.isSelected()) {
                    tv6.setSelected(false);
                    mStrings.remove("643");
                } else {
                    tv6.setSelected(true);
                    mStrings.add("643");
                }
                break;
            case R.id.tv_7:
                if (tv7.isSelected()) {
                    tv7.setSelected(false);
                    mStrings.remove("644");
                } else {
                    tv7.setSelected(true);
                    mStrings.add("644");
                }
                break;
            case R.id.tv_8:
                if (tv8.isSelected()) {
                    tv8.setSelected(false);
                    mStrings.remove("645");
                } else {
                    tv8.setSelected(true);
                    mStrings.add("645");
                }
                break;
            case R.id.btn_confirm:
                // Submitting needs at least one reason. If none is chosen, a toast asks the user
                // to pick one and nothing is sent.
                if (mStrings.size() == 0) {
                    Toast.makeText(this,"请至少选择一项原因",Toast.LENGTH_SHORT).show();
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("userId", SpUtils.getInstance().getUserId());
                StringBuilder sb = new StringBuilder();
                // Every code gets a leading comma, and substring(1) strips the first one. Tapping
                // labels 2 then 5 builds ",639,642", which is sent as "639,642".
                for (String str : mStrings) {
                    sb.append("," + str);
                }

                params.put("resourceId", String.valueOf(resourceId));
                params.put("typeIds", sb.toString().substring(1));
                params.put("resourceType", String.valueOf(resourceType));
                params.put("feedContent", et.getText().toString());
                RequestBody requestBody = createRequestBody(params, list);

                // The button stays disabled while the request runs and is enabled again on success
                // or error, so one tap sends one request.
                btnConfirm.setEnabled(false);
                btnConfirm.setClickable(false);
                RetrofitUtil.execute2(new BaseRepository().getApiService().feedBackAdd(requestBody), new SObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        btnConfirm.setEnabled(true);
                        btnConfirm.setClickable(true);
                        Toast.makeText(ReportActivity.this,"问题已发馈，感谢您的支持与合作",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        btnConfirm.setEnabled(true);
                        btnConfirm.setClickable(true);
                    }
                });
                break;
        }
    }

    /**
     * Adds image parts to params, then turns every entry into a form part. String values become
     * plain fields and every other value is cast to MainUtil.MutlRequestParam, so params may hold
     * only those two kinds. Because it iterates a HashMap, the order of the parts is not fixed.
     */
    public RequestBody createRequestBody(Map<String, Object> params, List<LocalMedia> path) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        //1.获取图片集合
        if (path != null) {
            for (int i = 0; i < path.size(); i++) {
                LocalMedia localMedia = path.get(i);
                // Image keys are numbered from 1 by list position. For example, the third entry
                // becomes "imgUrl3" and position 9 gives "imgUrl10".
                String str = "imgUrl" + (i + 1);
                if (i == 9) {
                    str = "imgUrl" + 10;
                }
                // Entries whose compressed path is null or empty add no part. Numbering follows
                // position rather than count, so a skipped entry in the middle leaves a gap in the
                // key numbers.
                if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                    File file = new File(localMedia.getCompressPath());
                    params.put(str, new MainUtil.MutlRequestParam(file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
                }
            }
        }
        //2.设置参数
        Set<String> stringSet = params.keySet();
        for (String key : stringSet) {

            //3.判断是普通数据还是file数据
            Object data = params.get(key);
            // The id and type were stored with String.valueOf, which is why they take this
            // plain-field branch.
            if (data instanceof String) {
                builder.addFormDataPart(key, (String) params.get(key));
                continue;
            }
            MainUtil.MutlRequestParam param = (MainUtil.MutlRequestParam) params.get(key);
            builder.addFormDataPart(key, param.getFileName(), param.getRequestBody());

        }

        //3.生成对象
        return builder.build();
    }


}

/*
 * Lets the user build a list of up to picSize pictures and hand it back to the screen that opened
 * it. The caller passes picSize, the existing "imgs" list, a selectType and a title as extras;
 * onCreate reads them and initPicGrid shows the list in a grid adapter whose add cell opens the
 * gallery picker. Picker results arrive in onActivityResult and are appended to the adapter, and
 * delete taps remove entries. The title bar's right text returns the adapter's current list, with
 * selectType unchanged, under REsult_Code.
 */
package com.velnono.secondhand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.valvator.circle.R;
import com.valvator.circle.data.bean.MediaInfo;
import com.valvator.circle.ui.adapter.SelectImageAdapter;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.utils.GlideEngine;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class AddPicActivity extends BaseActivity {

    /**
     * Request code used to start the gallery picker and to match its reply in onActivityResult.
     */
    public static final int CHOOSE_REQUEST = 999;
    /**
     * Result code the caller receives when the user confirms; leaving through the left button sets
     * no result.
     */
    public static final int REsult_Code = 1011;

    private SelectImageAdapter mImageAdapter;

    /**
     * Upper limit on the total number of pictures, overwritten from the "picSize" extra with a
     * default of 9.
     */
    private int picSize = 9;

    @BindView(R.id.titleBar)
    CommonTitleBar commonTitleBar;

    @BindView(R.id.select_img)
    RecyclerView rvImage;
    private ArrayList<MediaInfo> mediaInfos;
    /**
     * Sent back to the caller untouched, so the caller can match the result to the request it
     * made.
     */
    private int selectType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pic);
        ButterKnife.bind(this);

        commonTitleBar.getLeftCustomView().setOnClickListener(v -> {
            finish();
        });
        // Confirm sends the adapter's current data, including the additions and deletions made
        // here, back to the caller.
        commonTitleBar.getRightTextView().setOnClickListener(v -> {
            mediaInfos = (ArrayList<MediaInfo>) mImageAdapter.getData();
            Intent intent = new Intent();
            intent.putExtra("selectType", selectType);
            intent.putExtra("imgs", mediaInfos);
            setResult(REsult_Code, intent);
            finish();
        });

        // These extras must be read before initPicGrid, which hands mediaInfos and picSize to the
        // adapter.
        picSize = getIntent().getIntExtra("picSize", 9);
        mediaInfos = (ArrayList<MediaInfo>) getIntent().getSerializableExtra("imgs");
        selectType = getIntent().getIntExtra("selectType", -1);
        String selectTitle = getIntent().getStringExtra("selectTitle");
        commonTitleBar.getCenterTextView().setText(selectTitle);
        initPicGrid();
    }

    private void initPicGrid() {
        rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        rvImage.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 4), false));

        mImageAdapter = new SelectImageAdapter(R.layout.select_pic_layout);
        mImageAdapter.setNewData(mediaInfos);
        mImageAdapter.setSELECT_MAX(picSize);
        mImageAdapter.bindToRecyclerView(rvImage);

        mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // view type 1 is the "add picture" cell
            if (adapter.getItemViewType(position) == 1) {
                // Only the remaining room may be picked: with picSize 9 and 3 pictures already in
                // the grid, the picker allows 6.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .maxSelectNum(picSize - mImageAdapter.getData().size())
                        .forResult(CHOOSE_REQUEST);
            }
        });
        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {

                // Removes the entry by adapter position, then redraws the whole grid so the
                // remaining cells shift into place.
                mImageAdapter.getData().remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and replies to other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOOSE_REQUEST) {
                //图片选择结果回调
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < localMediaList.size(); i++) {
                    // Uses the compressed file's path when the picker produced one, otherwise the
                    // original path; each picked item is appended as its own entry.
                    if (localMediaList.get(i).isCompressed()) {
                        mImageAdapter.addData(MediaInfo.newPathMediaInfo(localMediaList.get(i).getCompressPath()));
                    } else {
                        mImageAdapter.addData(MediaInfo.newPathMediaInfo(localMediaList.get(i).getPath()));
                    }
                }
            }
        }
    }
}

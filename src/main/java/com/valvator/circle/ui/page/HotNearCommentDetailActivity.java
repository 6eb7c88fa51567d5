/*
 * Shows one shop comment: it reads the comment id from the launching intent, fetches that comment
 * for the current user, fills the header from the first entry of the returned page data, and lists
 * that entry's replies in a RecyclerView. Posting a reply sends the typed text with the comment
 * id, clears the input and fetches the whole comment again, so the list and count update. Tapping
 * the shop block fetches the shop's detail and opens AmusementDetailsActivity with it. The
 * commentDetail field links these steps: it stays null until the first fetch succeeds, and the
 * click handlers that need it return early until then.
 */
package com.valvator.circle.ui.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvirix.activity.AmusementDetailsActivity;
import com.velvirix.bean.AmusementInfoDetailsBean;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valvator.circle.R;
import com.valvator.circle.bridge.circle.CircleViewModel;
import com.valvator.circle.data.bean.CommentDetailBean;
import com.valvator.circle.data.http.BaseResponse;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.adapter.HotNearCommentsAdapter;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.base.GlideImageLoader;
import com.valvator.circle.ui.view.Banner;
import com.valvator.circle.utils.SoftHideKeyBoardUtil;
import com.valvator.circle.utils.SpUtils;
import com.valvator.circle.utils.XUtils;
import com.tencent.qcloud.tim.uikit5.utils.SoftKeyBoardUtil;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

/**
 * 热门周边评论详情
 */
public class HotNearCommentDetailActivity extends BaseActivity {

    static final int BUFFER_SIZE = 4096;

    @BindView(R.id.rv_comments)
    RecyclerView rv_comments;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.infoDesc)
    TextView tv_infoDesc;
    @BindView(R.id.ratingBar)
    AndRatingBar ratingBar;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_shop_score)
    TextView tv_shop_score;
    @BindView(R.id.ic_shop_logo)
    ImageView ic_shop_logo;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.ratingBar_shop)
    AndRatingBar ratingBar_shop;
    @BindView(R.id.tv_comment_num)
    TextView tv_comment_num;
    @BindView(R.id.ll_comments)
    LinearLayout ll_comments;

    /**
     * The page's reply input; onViewClicked reads its text as the reply body and clears it after a
     * successful post.
     */
    @BindView(R.id.tv_say_someting)
    EditText tv_say_someting;
    @BindView(R.id.bt_comment)
    Button bt_comment;
    @BindView(R.id.shop_ll)
    ConstraintLayout shop_ll;

    /**
     * The adapter holds this same list instance, so refresh changes its contents in place instead
     * of replacing the field.
     */
    private List<CommentDetailBean.CurrentPageDataBean.ReplyInfo> mList = new ArrayList<>();
    private HotNearCommentsAdapter mHotNearCommentsAdapter;
    private BottomSheetDialog dialog;
    private CircleViewModel mCircleViewModel;
    /**
     * Null until the first successful fetch; initData and initBanner dereference it without
     * checks, so they only run from the success callback.
     */
    private CommentDetailBean commentDetail;
    /**
     * Falls back to 0 when the intent has no "commentId" extra; it is sent with the user id on
     * every fetch.
     */
    private int commentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pan mode shifts the window up instead of resizing it when the keyboard opens; it is set
        // before the content view is created.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotnearcomment_detail);
        ButterKnife.bind(this);
        SoftHideKeyBoardUtil.assistActivity(this);
        commentId = getIntent().getIntExtra("commentId", 0);
        Log.d("测试评论详情数据", "UserId:" + SpUtils.getInstance().getUserId() + "/commentId：" + commentId);
        // The adapter is created before refresh(null), so the asynchronous success callback always
        // has an adapter to notify.
        mHotNearCommentsAdapter = new HotNearCommentsAdapter(this, mList);
        rv_comments.setAdapter(mHotNearCommentsAdapter);
        SoftKeyBoardUtil.hideKeyBoard(tv_say_someting);
        // Starts the first fetch; the header views stay empty until onSuccess calls initData.
        refresh(null);
        mCircleViewModel = getActivityViewModelProvider(this)
                .get(CircleViewModel.class);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(this.getResources().getDrawable(R.drawable.divider_bg));
        rv_comments.addItemDecoration(itemDecoration);
    }

    /**
     * Fills the header from currentPageData.get(0), which throws IndexOutOfBoundsException when
     * the page is empty. Ratings are parsed from strings: star "4.5" gives ratingBar 4.5 and
     * tv_score "4.5 分". A non-numeric value makes Float.parseFloat throw NumberFormatException.
     */
    private void initData() {
        Glide.with(this).load(XUtils.getImagePath(commentDetail.getData().getCurrentPageData().get(0).getAddUserImg())).placeholder(R.drawable.error_pic).into(ivHead);
        tv_user_name.setText(commentDetail.getData().getCurrentPageData().get(0).getAddUserName());
        tv_time.setText(commentDetail.getData().getCurrentPageData().get(0).getAddTime());
        // initBanner reads image paths from the same first entry.
        initBanner();
        tv_infoDesc.setText(commentDetail.getData().getCurrentPageData().get(0).getInfoDesc());
        ratingBar.setRating(Float.parseFloat(commentDetail.getData().getCurrentPageData().get(0).getStar()));
        tv_score.setText(commentDetail.getData().getCurrentPageData().get(0).getStar() + " 分");
        tv_shop_score.setText(commentDetail.getData().getCurrentPageData().get(0).getScoreAverage() + " 分");
        Glide.with(this).load(XUtils.getImagePath(commentDetail.getData().getCurrentPageData().get(0).getLogoPath())).placeholder(R.drawable.error_pic).into(ic_shop_logo);
        tv_shop_name.setText(commentDetail.getData().getCurrentPageData().get(0).getComName());
        ratingBar_shop.setRating(Float.parseFloat(commentDetail.getData().getCurrentPageData().get(0).getScoreAverage()));
        // The count comes from the server's replyCount field, not from the size of mList.
        tv_comment_num.setText("评论数量： " + commentDetail.getData().getCurrentPageData().get(0).getReplyCount());
        ll_comments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Requests the comment for the current user and commentId. On success it stores the bean,
     * swaps mList's contents for the first entry's replies, notifies the adapter and then rebuilds
     * the header.
     */
    public void refresh(View.OnClickListener onClickListener) {
        RetrofitUtil.execute3(new BaseRepository().getApiService().GetCommentDeta(SpUtils.getInstance().getUserId(), commentId),
                new SObserver<CommentDetailBean>() {
            @Override
            public void onSuccess(CommentDetailBean commentDetailBean) {
                commentDetail = commentDetailBean;
                Log.d("测试评论详情数据", "AddUserName：" + commentDetailBean.getData().getCurrentPageRecoderCount());
                // Clearing and then adding keeps the list instance the adapter holds; without the
                // clear, the replies would be listed twice after every refresh.
                mList.clear();
                mList.addAll(commentDetailBean.getData().getCurrentPageData().get(0).getReplyInfo());
                mHotNearCommentsAdapter.notifyDataSetChanged();
                initData();
            }

            // Defers to SObserver's base handling; commentDetail and mList keep their previous
            // contents.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * One handler for four views; the binder routes each click here, and the switch picks the
     * action by view id.
     */
    @OnClick({R.id.iv_back, R.id.shop_ll, R.id.tv_say_someting,R.id.bt_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.shop_ll:
                // A tap before the first fetch completes does nothing, because the resource id
                // comes from commentDetail.
                if (commentDetail == null) {
                    break;
                }
                // The resource id string is parsed with Integer.parseInt, which throws
                // NumberFormatException if it is not a whole number; the other query arguments are
                // fixed zeros and an empty string.
                RetrofitUtil.execute2(new BaseRepository().getApiService().getEatDrinkDataInfo(SpUtils.getInstance().getUserId(),
                        Integer.parseInt(commentDetail.getData().getCurrentPageData().get(0).getResourceId()),
                        0,
                        "",
                        0,
                        0,
                        0,
                        0.0,
                        0.0,
                        0,
                        0),
                        new SObserver<AmusementInfoDetailsBean>() {
                            @Override
                            public void onSuccess(AmusementInfoDetailsBean bean) {
                                Intent intent = new Intent(HotNearCommentDetailActivity.this, AmusementDetailsActivity.class);
                                // The cast requires the first item's class to implement
                                // Parcelable; get(0) throws if the response has no items.
                                intent.putExtra("AmusementInfoDetailsBean.CurrentPageDataBean", (Parcelable) bean.getCurrentPageData().get(0));
                                // Opens the detail screen with request code 123.
                                startActivityForResult(intent, 123);
                            }
                        });
                break;
            case R.id.bt_comment:
                // A reply needs the comment's id from commentDetail, so nothing is sent before the
                // comment has loaded.
                if (commentDetail == null) {
                    return;
                }
                // Only a completely empty field is rejected; text made only of spaces is sent as
                // typed.
                if ("".equals(tv_say_someting.getText().toString())) {
                    Toast.makeText(this, "评论不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                // Posts the reply with the user id, the first entry's id and the untrimmed input
                // text.
                RetrofitUtil.execute3(new BaseRepository().getApiService().CommentReplyEdit(SpUtils.getInstance().getUserId(), commentDetail.getData().getCurrentPageData().get(0).getId(),tv_say_someting.getText().toString()), new SObserver<BaseResponse<String>>() {
                    @Override
                    public void onSuccess(BaseResponse<String> stringBaseResponse) {
                        Toast.makeText(HotNearCommentDetailActivity.this, "发布成功", Toast.LENGTH_LONG).show();
                        // The input is cleared first, then refresh(null) fetches the comment again
                        // so the new reply and the updated count appear.
                        tv_say_someting.setText("");
                        Log.d("测试评论详情数据saysometing", "id:" + commentDetail.getData().getCurrentPageData().get(0).getId() + "/say_someting:" + tv_say_someting.getText().toString());
                        refresh(null);
                    }
                });
                break;
            case R.id.tv_say_someting:
                tv_say_someting.findFocus();
                break;
        }
    }


    /**
     * 点击评论弹出框
     * */

    private void showCommentDialog() {
        // Builds a bottom sheet with its own input and button, separate from the page's
        // tv_say_someting and bt_comment.
        dialog = new BottomSheetDialog(this);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = commentView.findViewById(R.id.dialog_comment_et);
        // This local bt_comment hides the field of the same name, so the listener and the text
        // watcher below act on the dialog's button.
        final Button bt_comment = commentView.findViewById(R.id.dialog_comment_bt);
        dialog.setContentView(commentView);
       /*
        * 解决bsd显示不全的情况
        */
        View parent = (View) commentView.getParent();
        // commentView has a parent only after setContentView, so this lookup must follow it.
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // Passing 0 for both specs measures with UNSPECIFIED mode, so the view reports its natural
        // height; using that as the peek height opens the sheet tall enough to show the whole
        // layout.
        commentView.measure(0, 0);
        behavior.setPeekHeight(commentView.getMeasuredHeight());

        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed here, so whitespace-only input counts as empty, unlike the page's own
                // send button.
                String s = commentText.getText().toString().trim();
                //评论框为不为空，为空不让上传
                if (!TextUtils.isEmpty(s)) {
                    dialog.dismiss();
                    Toast.makeText(HotNearCommentDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(HotNearCommentDetailActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //评论框监听事件。判断评论框内容长度变化，改变按钮颜色等
        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //文本长度大于2时按钮背景变为橙色
                if (TextUtils.isEmpty(s) || s.length() <= 2) {
                    // For example, "ab" (length 2) keeps the grey color, and "abc" (length 3)
                    // switches to the second color.
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The sheet is shown only after both listeners are attached.
        dialog.show();
    }

    /**
     * Collects up to eleven image paths from the first entry in order from img1 to img11. It skips
     * null or empty ones, since TextUtils.isEmpty is true for both, and prefixes each with the
     * site's base address. For example, if only img1url and img3url are set, the banner gets two
     * URLs, img1's first.
     */
    private void initBanner() {
        List<String> list = new ArrayList<>();
        if(!TextUtils.isEmpty(commentDetail.getData().getCurrentPageData().get(0).getImg1url()) ){
            list.add("http://www.shop-circle.example/"+ commentDetail.getData().getCurrentPageData().get(0).getImg1url());
        }
        if(!TextUtils.isEmpty(commentDetail.getData().getCurrentPageData().get(0).getImg2url()) ){
            list.add("http://www.shop-circle.example/"+ commentDetail.getData().getCurrentPageData().get(0).getImg2url());
        }
        if(!TextUtils.isEmpty(commentDetail.getData().getCurrentPageData().get(0).getImg3url()) ){
            list.add("http://www.shop-circle.example/"+ commentDetail.getData().getCurrentPageData().get(0).getImg3url());
        }
        if(!TextUtils.isEmpty(commentDetail.getData().getCurrentPageData().get(0).getImg4url()) ) {
            list.add("http://www.shop-circle.example/" + commentDetail.getData().getCurrentPageData().get(0).getImg4url());
        }
        if(!TextUtils.isEmpty(commentDetail.getData().getCurrentPageData().get(0).getImg5url()) ) {
            list.add("http://www.shop-circle.example/" + commentDetail.getData().getCurrentPageData().get(0).getImg5url());
        }
        if(!TextUtils.isEmpty(commentDetail.getData().getCurrentPageData().get(0).getImg6url()) ) {
            list.add("http://www.shop-circle.example/" + commentDetail.getData().getCurrentPageData().get(0).getImg6url());
        }
        if(!TextUtils.isEmpty(commentDetail.getData().getCurrentPageData().get(0).getImg7url()) ) {
            list.add("http://www.shop-circle.example/" + commentDetail.getData().getCurrentPageData().get(0).getImg7url());
        }
        if(!TextUtils.isEmpty(commentDetail.getData().getCurrentPageData().get(0).getImg8url()) ) {
            list.add("http://www.shop-circle.example/" + commentDetail.getData().getCurrentPageData().get(0).getImg8url());
        }
        if(!TextUtils.isEmpty(commentDetail.getData().getCurrentPageData().get(0).getImg9url()) ) {
            list.add("http://www.shop-circle.example/" + commentDetail.getData().getCurrentPageData().get(0).getImg9url());
        }
        if(!TextUtils.isEmpty(commentDetail.getData().getCurrentPageData().get(0).getImg10url()) )  {
            list.add("http://www.shop-circle.example/" + commentDetail.getData().getCurrentPageData().get(0).getImg10url());
        }
        if(!TextUtils.isEmpty(commentDetail.getData().getCurrentPageData().get(0).getImg11url()) ) {
            list.add("http://www.shop-circle.example/" + commentDetail.getData().getCurrentPageData().get(0).getImg11url());
        }
        //轮播
        banner.setBannerStyle(2);
        // The loader is set before setImages and start, so the banner has a loader when it begins
        // loading.
        banner.setImageLoader(new GlideImageLoader());//处理加载图片
        banner.setBannerStyle(2);
        MainUtil.showImgPreview(list,banner,HotNearCommentDetailActivity.this);
        // The images must be set before start(); when no path is set, an empty list is passed.
        banner.setImages(list);//图片Url
        banner.start();
    }

}

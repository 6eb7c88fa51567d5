/*
 * Shows one news item in detail: a header with title, author and time, view count, a video player,
 * a WebView for the article body, like and share counts, a row of liker avatars and a report link,
 * followed by a list of comments. All data comes from the parcelable bean in the launching intent.
 * After each successful server call, the click handlers edit that bean in place, so the counters,
 * the avatar row and the comment list stay in step without reloading the page. Likes on the
 * article and on single comments go through the same thumbUp call with different type codes.
 * Sharing sends a webpage card to a WeChat chat, and the send button posts a comment and appends a
 * local copy to the list.
 */
package com.valvator.circle.ui.page.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvator.circle.R;
import com.valvator.circle.data.http.RetrofitUtil;
import com.valvator.circle.data.http.SObserver;
import com.valvator.circle.data.repository.BaseRepository;
import com.valvator.circle.ui.base.BaseActivity;
import com.valvator.circle.ui.page.home.adapter.JNNewsCommentsAdapter;
import com.valvator.circle.ui.page.home.bean.JNNewsDetailBean;
import com.valvator.circle.utils.SpUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit5.component.CircleImageView;
import com.utils.base.Constant;
import com.utils.utils.Util;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The whole header is built by hand in onCreate rather than bound, because it is inflated
 * separately and handed to the comment adapter as its header view, so the article scrolls together
 * with the comments.
 */
public class JNNewsDetailsActivity2 extends BaseActivity {
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_comment)
    EditText etComment;
    /**
     * Holds the bean's own comment list, not a copy made here, so adding to getCommentContent()
     * and then notifying this adapter is how new comments appear.
     */
    private JNNewsCommentsAdapter mAdapter;
    private WebView mWebView;
    TextView tvTitle;
    TextView tvTime;
    TextView tvViewsNum;
    TextView tvCommentNum;
    JzvdStd jzVideo;
    /**
     * The single source of state for the screen; the like handlers and the comment sender change
     * its counts, flags and lists directly, and setThumbImagePic reads it back.
     */
    JNNewsDetailBean.CurrentPageDataBean mCurrentPageDataBean;

    /**
     * Nine fixed avatar slots in the header, filled in order from getLikeContent() by
     * setThumbImagePic; no more than nine likers are ever shown.
     */
    CircleImageView circleImageView1;
    CircleImageView circleImageView2;
    CircleImageView circleImageView3;
    CircleImageView circleImageView4;
    CircleImageView circleImageView5;
    CircleImageView circleImageView6;
    CircleImageView circleImageView7;
    CircleImageView circleImageView8;
    CircleImageView circleImageView9;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, since the bound views are looked up in the
        // layout just set.
        setContentView(R.layout.activity_j_n_news_details);
        ButterKnife.bind(this);
        commonTitleBar.getCenterTextView().getPaint().setFakeBoldText(true);
        commonTitleBar.getLeftCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The screen cannot work without this extra: nearly every later line dereferences the
        // bean, so a launch without a "JNNewsDetailBean" parcelable fails right here in onCreate.
        mCurrentPageDataBean = getIntent().getParcelableExtra("JNNewsDetailBean");
        // Inflated with no parent so it can be given to the adapter as a header; the views below
        // are found on this detached tree, not on the activity layout.
        View header = LayoutInflater.from(this).inflate(R.layout.header_jn_news2, null);
        mWebView = header.findViewById(R.id.webView);
        tvTitle = header.findViewById(R.id.tv_title);
        tvTime = header.findViewById(R.id.tv_time);
        tvViewsNum = header.findViewById(R.id.tv_views_num);
        jzVideo = header.findViewById(R.id.jz_video);
        View thumbView = header.findViewById(R.id.view_thumb);
        View shareView = header.findViewById(R.id.view_share);
        TextView tvThumbNum = header.findViewById(R.id.tv_thumb_num);
        tvCommentNum = header.findViewById(R.id.tv_comment_num);
        TextView tvThumb = header.findViewById(R.id.tv_thumb);
        TextView tvShare = header.findViewById(R.id.tv_share);
        TextView tvReport = (TextView) header.findViewById(R.id.tv_report);

        // Opens the report screen for this news item, passing its id, its title and the fixed
        // resource type 21.
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JNNewsDetailsActivity2.this, ReportActivity.class);
                intent.putExtra("resourceId", mCurrentPageDataBean.getId());
                intent.putExtra("resourceType", 21);
                intent.putExtra("title", mCurrentPageDataBean.getTitle());
                startActivity(intent);
            }
        });

        circleImageView1 = (CircleImageView) header.findViewById(R.id.circleImageView1);
        circleImageView2 = (CircleImageView) header.findViewById(R.id.circleImageView2);
        circleImageView3 = (CircleImageView) header.findViewById(R.id.circleImageView3);
        circleImageView4 = (CircleImageView) header.findViewById(R.id.circleImageView4);
        circleImageView5 = (CircleImageView) header.findViewById(R.id.circleImageView5);
        circleImageView6 = (CircleImageView) header.findViewById(R.id.circleImageView6);
        circleImageView7 = (CircleImageView) header.findViewById(R.id.circleImageView7);
        circleImageView8 = (CircleImageView) header.findViewById(R.id.circleImageView8);
        circleImageView9 = (CircleImageView) header.findViewById(R.id.circleImageView9);

        // The initial icon comes from getIsLikeNews as the string "1", while the toggle handler
        // below decides from the integer getIsLike; the two fields are separate in the bean.
        if (mCurrentPageDataBean.getIsLikeNews().equals("1")) {
            tvThumb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fabulous2), null, null, null);
        }

        tvThumbNum.setText(mCurrentPageDataBean.getLikesCount() + "人觉得很赞");
        // Must run after the nine avatar views are looked up above, since it sets their visibility
        // and images.
        setThumbImagePic();

        tvThumb.setText(String.valueOf(mCurrentPageDataBean.getLikesCount()));
        tvShare.setText(String.valueOf(mCurrentPageDataBean.getShareCount()));

        // One tap toggles the like: the request sends 2 when getIsLike() is 1 and 1 otherwise,
        // with type code 3 and the news id. The UI and bean change only in onSuccess, so a failed
        // call leaves everything as it was.
        thumbView.setOnClickListener(v ->
                RetrofitUtil.execute2(new BaseRepository().getApiService().thumbUp(SpUtils.getInstance().getUserId(),
                        mCurrentPageDataBean.getIsLike() == 1 ? 2 : 1,
                        String.valueOf(mCurrentPageDataBean.getId()), 3), new SObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Each branch first shows the new count from the old value (old minus or
                        // plus one), then stores that value. For example, 12 likes while liked
                        // shows 11, stores 11 and sets the flag to 2.
                        if (mCurrentPageDataBean.getIsLike() == 1) {    //取消点赞
                            tvThumb.setText(String.valueOf(mCurrentPageDataBean.getLikesCount() - 1));
                            tvThumbNum.setText(mCurrentPageDataBean.getLikesCount() - 1 + "人觉得很赞");
                            mCurrentPageDataBean.setLikesCount(mCurrentPageDataBean.getLikesCount() - 1);
                            mCurrentPageDataBean.getLikeContent().remove(Constant.headUrl.replace("http://www.news-site.example/", ""));
                            mCurrentPageDataBean.setIsLike(2);
                            tvThumb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fabulous), null, null, null);
                        } else {  //点赞
                            tvThumb.setText(String.valueOf(mCurrentPageDataBean.getLikesCount() + 1));
                            tvThumbNum.setText(mCurrentPageDataBean.getLikesCount() + 1 + "人觉得很赞");
                            mCurrentPageDataBean.setLikesCount(mCurrentPageDataBean.getLikesCount() + 1);
                            mCurrentPageDataBean.getLikeContent().add(Constant.headUrl.replace("http://www.news-site.example/", ""));
                            mCurrentPageDataBean.setIsLike(1);
                            tvThumb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fabulous2), null, null, null);
                        }
                        // Runs after the count is stored, because the avatar row is chosen by the
                        // new getLikesCount().
                        setThumbImagePic();
                    }
                }));

        shareView.setOnClickListener(v -> share());

        // Replaces the player's own fullscreen action: a tap opens VideoActivity with the full
        // video address instead of switching this player to fullscreen.
        jzVideo.fullscreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JNNewsDetailsActivity2.this, VideoActivity.class);
                intent.putExtra("url", "http://www.news-site.example/" + mCurrentPageDataBean.getVideoUrl());
                startActivity(intent);
            }
        });
        tvTitle.setText(mCurrentPageDataBean.getTitle());
        // Author and add time share one line, separated by a run of spaces.
        tvTime.setText(mCurrentPageDataBean.getAuthor() + "     " + mCurrentPageDataBean.getAddTime());
        tvViewsNum.setText(mCurrentPageDataBean.getRes_views() + "阅读");
        jzVideo.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The video address is also used as the thumbnail source, so Glide pulls a frame from the
        // same file before playback begins.
        Glide.with(this).load("http://www.news-site.example/" + mCurrentPageDataBean.getVideoUrl()).into(jzVideo.thumbImageView);
        jzVideo.setUp("http://www.news-site.example/" + mCurrentPageDataBean.getVideoUrl(), "");
        // Playback starts as soon as the screen opens; onDestroy releases the player.
        jzVideo.startVideo();
        WebSettings settings = mWebView.getSettings();
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        // Single-column layout, wide viewport and overview mode together make the page fit the
        // screen width, and the default font size is then raised to 36.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(true);
        settings.setDefaultFontSize(36);
        mWebView.setVerticalScrollBarEnabled(false);
        // getNewsContent() is loaded as a URL, so the bean carries the article's address rather
        // than its markup.
        mWebView.loadUrl(mCurrentPageDataBean.getNewsContent());

        // The adapter takes the bean's comment list, so the list shown and the list edited by the
        // handlers are one object.
        mAdapter = new JNNewsCommentsAdapter(this, mCurrentPageDataBean.getCommentContent());
        mAdapter.addHeaderView(header);
        recyclerView.setAdapter(mAdapter);


        // Likes on a single comment work like the article like: send 2 if getSelfLike() is 1 and 1
        // otherwise, with type code 4 and the comment id. The code uses position as the index into
        // the comment list.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_thumb) {
                    RetrofitUtil.execute2(new BaseRepository().getApiService().thumbUp(SpUtils.getInstance().getUserId(),
                            mCurrentPageDataBean.getCommentContent().get(position).getSelfLike() == 1 ? 2 : 1,
                            String.valueOf(mCurrentPageDataBean.getCommentContent().get(position).getCommentId()), 4), new SObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // The comment's like count is stored as a string and parsed for each
                            // change, so a non-numeric value would throw here. For example, "5"
                            // while liked becomes "4" with flag 2. The tapped TextView is updated
                            // directly rather than rebinding the row.
                            if (mCurrentPageDataBean.getCommentContent().get(position).getSelfLike() == 1) {
                                mCurrentPageDataBean.getCommentContent().get(position).setCommentLikesCount(String.valueOf(Integer.parseInt(mCurrentPageDataBean.getCommentContent().get(position).getCommentLikesCount()) - 1));
                                mCurrentPageDataBean.getCommentContent().get(position).setSelfLike(2);
                                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fabulous), null, null, null);
                                ((TextView) view).setText(mCurrentPageDataBean.getCommentContent().get(position).getCommentLikesCount());
                            } else {
                                mCurrentPageDataBean.getCommentContent().get(position).setCommentLikesCount(String.valueOf(Integer.parseInt(mCurrentPageDataBean.getCommentContent().get(position).getCommentLikesCount()) + 1));
                                mCurrentPageDataBean.getCommentContent().get(position).setSelfLike(1);
                                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fabulous2), null, null, null);
                                ((TextView) view).setText(mCurrentPageDataBean.getCommentContent().get(position).getCommentLikesCount());
                            }
                        }
                    });
                }
            }
        });


    }

    /**
     * Picks the avatar layout from getLikesCount(). At 0 every slot is GONE, so the row takes no
     * space. For n from 1 to 8, the first n slots are VISIBLE and loaded, and the rest are
     * INVISIBLE, so they keep their space. Any other count falls to default and fills all nine.
     * For example, 3 likes loads likeContent[0..2] into slots 1 to 3 and hides slots 4 to 9. The
     * list must hold at least as many entries as are loaded, or get() throws.
     */
    final void setThumbImagePic() {
        switch (mCurrentPageDataBean.getLikesCount()) {
            case 0:
                circleImageView1.setVisibility(View.GONE);
                circleImageView2.setVisibility(View.GONE);
                circleImageView3.setVisibility(View.GONE);
                circleImageView4.setVisibility(View.GONE);
                circleImageView5.setVisibility(View.GONE);
                circleImageView6.setVisibility(View.GONE);
                circleImageView7.setVisibility(View.GONE);
                circleImageView8.setVisibility(View.GONE);
                circleImageView9.setVisibility(View.GONE);
                break;
            case 1:
                circleImageView1.setVisibility(View.VISIBLE);
                // Each avatar address is the fixed site prefix joined to the stored path from
                // getLikeContent().
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                circleImageView2.setVisibility(View.INVISIBLE);
                circleImageView3.setVisibility(View.INVISIBLE);
                circleImageView4.setVisibility(View.INVISIBLE);
                circleImageView5.setVisibility(View.INVISIBLE);
                circleImageView6.setVisibility(View.INVISIBLE);
                circleImageView7.setVisibility(View.INVISIBLE);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            case 2:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                circleImageView3.setVisibility(View.INVISIBLE);
                circleImageView4.setVisibility(View.INVISIBLE);
                circleImageView5.setVisibility(View.INVISIBLE);
                circleImageView6.setVisibility(View.INVISIBLE);
                circleImageView7.setVisibility(View.INVISIBLE);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            case 3:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                circleImageView4.setVisibility(View.INVISIBLE);
                circleImageView5.setVisibility(View.INVISIBLE);
                circleImageView6.setVisibility(View.INVISIBLE);
                circleImageView7.setVisibility(View.INVISIBLE);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            case 4:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                circleImageView5.setVisibility(View.INVISIBLE);
                circleImageView6.setVisibility(View.INVISIBLE);
                circleImageView7.setVisibility(View.INVISIBLE);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            case 5:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                circleImageView5.setVisibility(View.VISIBLE);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);
                circleImageView6.setVisibility(View.INVISIBLE);
                circleImageView7.setVisibility(View.INVISIBLE);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            case 6:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                circleImageView5.setVisibility(View.VISIBLE);
                circleImageView6.setVisibility(View.VISIBLE);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(5)).into(circleImageView6);
                circleImageView7.setVisibility(View.INVISIBLE);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            case 7:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                circleImageView5.setVisibility(View.VISIBLE);
                circleImageView6.setVisibility(View.VISIBLE);
                circleImageView7.setVisibility(View.VISIBLE);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(5)).into(circleImageView6);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(6)).into(circleImageView7);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            case 8:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                circleImageView5.setVisibility(View.VISIBLE);
                circleImageView6.setVisibility(View.VISIBLE);
                circleImageView7.setVisibility(View.VISIBLE);
                circleImageView8.setVisibility(View.VISIBLE);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(5)).into(circleImageView6);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(6)).into(circleImageView7);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(7)).into(circleImageView8);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            // Also reached for any count above 8, so a popular item still shows only the first
            // nine likers.
            default:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                circleImageView5.setVisibility(View.VISIBLE);
                circleImageView6.setVisibility(View.VISIBLE);
                circleImageView7.setVisibility(View.VISIBLE);
                circleImageView8.setVisibility(View.VISIBLE);
                circleImageView9.setVisibility(View.VISIBLE);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(5)).into(circleImageView6);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(6)).into(circleImageView7);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(7)).into(circleImageView8);
                Glide.with(JNNewsDetailsActivity2.this).load("http://www.news-site.example/" + mCurrentPageDataBean.getLikeContent().get(8)).into(circleImageView9);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and frees every Jzvd player, including the one started in onCreate, so playback
        // does not go on after the screen is gone.
        Jzvd.releaseAllVideos();
    }

    /**
     * Shares the item to a WeChat chat as a webpage card with title, description and thumbnail.
     * The request is sent only from the Glide callback, so nothing is sent until the cover image
     * has loaded.
     */
    private void share() {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // With no WeChat app there is nothing to hand the request to, so the user gets a toast and
        // the method stops.
        if (!wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mCurrentPageDataBean.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mCurrentPageDataBean.getTitle();
        msg.description = mCurrentPageDataBean.getNewsDesc();
        // msg and wxApi are captured by the callback, which fills in the thumbnail once the cover
        // bitmap arrives.
        Glide.with(this).asBitmap().load("http://www.news-site.example/" + mCurrentPageDataBean.getNewImg1()).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // The cover is scaled to 150 by 150 before being turned into the thumbData bytes.
                Bitmap bitmap = Bitmap.createScaledBitmap(resource, 150, 150, true);
                msg.thumbData = Util.bmpToByteArray(bitmap, true);

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds makes each transaction string distinct from
                // earlier shares.
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                boolean result = wxApi.sendReq(req);
                // If sendReq reports failure, the request is sent once more with the app icon,
                // scaled to the same 150 by 150, as its thumbnail; the result of that second send
                // is not checked.
                if (!result) {
                    Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 150, 150, true);
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                    wxApi.sendReq(req);
                }
            }
        });
    }

    /**
     * Posts the typed comment. Blank or whitespace-only input only shows a toast; otherwise the
     * keyboard is hidden and the untrimmed text is sent with the user id and news id.
     */
    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
            Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
        } else {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(etComment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            RetrofitUtil.execute2(new BaseRepository().getApiService().kxCommentEdit(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId(), etComment.getText().toString()), new SObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    Toast.makeText(JNNewsDetailsActivity2.this, "评论成功", Toast.LENGTH_SHORT).show();
                    // Reloads the article page in the header after a successful post.
                    mWebView.loadUrl(mCurrentPageDataBean.getNewsContent());
                    // Builds a local copy of the new comment from the signed-in user's avatar path
                    // (site prefix removed), nickname and the current time, so it can be shown
                    // without fetching the list again.
                    JNNewsDetailBean.CurrentPageDataBean.CommentContentBean bean = new JNNewsDetailBean.CurrentPageDataBean.CommentContentBean();
                    bean.setUserImg(Constant.headUrl.replace("http://www.news-site.example/", ""));
                    bean.setCommentDesc(etComment.getText().toString());
                    bean.setNickName(Constant.userName);
                    bean.setCommentTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    mCurrentPageDataBean.getCommentContent().add(bean);
                    // After the add, size() equals the new comment's adapter position, because the
                    // one header view comes before the comments: with 4 comments before, the new
                    // one is data index 4 and adapter position 5, which is the new size.
                    recyclerView.scrollToPosition(mCurrentPageDataBean.getCommentContent().size());
                    mAdapter.notifyItemInserted(mCurrentPageDataBean.getCommentContent().size());
                    etComment.setText(null);
                }
            });
        }

    }
}

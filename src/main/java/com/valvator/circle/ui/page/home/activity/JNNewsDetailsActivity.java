/*
 * Shows one news item passed in through the launching Intent. A header view holds a WebView of the
 * article, a like bar with up to nine liker avatars, and share and report actions; below it a
 * RecyclerView lists the comments, with a text box for posting new ones. The single
 * CurrentPageDataBean read in onCreate is the shared state: each like toggle and each posted
 * comment first succeeds on the server through RetrofitUtil.execute2, then changes that bean and
 * redraws the affected views from it. setThumbImagePic needs the nine avatar fields bound from the
 * header before it runs, and it runs again after every change to the like count and the liker
 * list.
 */
package com.valvator.circle.ui.page.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
 * Screen for one news item. All of its state lives in mCurrentPageDataBean, so views are always
 * redrawn from the bean after a successful server call rather than tracked separately.
 */
public class JNNewsDetailsActivity extends BaseActivity {

    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_comment)
    EditText etComment;


    /**
     * WebView inflated inside the list header rather than bound by ButterKnife, because it scrolls
     * with the comments as the adapter's header view.
     */
    private WebView mWebView;

    /**
     * Comment counter in the header; kept as a field because onViewClicked updates it after a
     * comment is posted.
     */
    TextView tvCommentNum;

    /**
     * Comment list adapter. It is built from the bean's comment list, and onViewClicked appends
     * new comments to that same bean list before notifying it.
     */
    JNNewsCommentsAdapter mAdapter;

    /**
     * Nine fixed avatar slots for likers, filled in order by setThumbImagePic from the first
     * entries of the bean's like list.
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

    /**
     * News item received from the Intent. Like counts, like state, the liker list, the comment
     * count and the comment list are all changed in place on this object by the callbacks below.
     */
    JNNewsDetailBean.CurrentPageDataBean mCurrentPageDataBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_j_n_news_details);
        // Binding must come before any use of commonTitleBar, recyclerView or etComment, all of
        // which are null until ButterKnife fills them.
        ButterKnife.bind(this);

        // The left title bar view only closes the screen; nothing is passed back to the caller.
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        commonTitleBar.getCenterTextView().getPaint().setFakeBoldText(true);

        // The caller must put the bean under this exact key. A missing extra leaves the field
        // null, and the getNewsType call below then throws.
        mCurrentPageDataBean = getIntent().getParcelableExtra("JNNewsDetailBean");
        // News types 6 and 7 replace the title bar text with the advertisement label; every other
        // type keeps the layout's title.
        if (mCurrentPageDataBean.getNewsType() == 6 || mCurrentPageDataBean.getNewsType() == 7) {
            commonTitleBar.getCenterTextView().setText("广告");
        }

        // The header is inflated without a parent because it is only attached later through
        // mAdapter.addHeaderView.
        View mHeader = LayoutInflater.from(this).inflate(R.layout.header_jn_news, null);
        mWebView = mHeader.findViewById(R.id.webView);
        View view_thumb = mHeader.findViewById(R.id.view_thumb);
        View view_share = mHeader.findViewById(R.id.view_share);


        TextView tv_thumb_num = mHeader.findViewById(R.id.tv_thumb_num);
        tvCommentNum = mHeader.findViewById(R.id.tv_comment_num);
        TextView tv_thumb = mHeader.findViewById(R.id.tv_thumb);
        TextView tv_share = mHeader.findViewById(R.id.tv_share);
        TextView tv_report = mHeader.findViewById(R.id.tv_report);

        // Report opens ReportActivity with this item's id and title and the fixed resource type
        // 21, which the report screen receives as extras.
        tv_report.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReportActivity.class);
            intent.putExtra("resourceId", mCurrentPageDataBean.getId());
            intent.putExtra("resourceType", 21);
            intent.putExtra("title", mCurrentPageDataBean.getTitle());
            startActivity(intent);
        });

        // All nine slots must be bound here, before the first setThumbImagePic call, or that
        // method dereferences null views.
        circleImageView1 = mHeader.findViewById(R.id.circleImageView1);
        circleImageView2 = mHeader.findViewById(R.id.circleImageView2);
        circleImageView3 = mHeader.findViewById(R.id.circleImageView3);
        circleImageView4 = mHeader.findViewById(R.id.circleImageView4);
        circleImageView5 = mHeader.findViewById(R.id.circleImageView5);
        circleImageView6 = mHeader.findViewById(R.id.circleImageView6);
        circleImageView7 = mHeader.findViewById(R.id.circleImageView7);
        circleImageView8 = mHeader.findViewById(R.id.circleImageView8);
        circleImageView9 = mHeader.findViewById(R.id.circleImageView9);

        // The initial icon comes from getIsLikeNews compared as the string "1", so that value must
        // be non-null. The toggle below reads the separate integer getIsLike instead.
        if (mCurrentPageDataBean.getIsLikeNews().equals("1")) {
            Drawable dr = getResources().getDrawable(R.drawable.fabulous2);
            tv_thumb.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
        }
        // The label shows the count followed by a phrase meaning "people think it's great", e.g.
        // 12 gives "12人觉得很赞".
        tv_thumb_num.setText(mCurrentPageDataBean.getLikesCount() + "人觉得很赞");
        setThumbImagePic();
        tv_thumb.setText(String.valueOf(mCurrentPageDataBean.getLikesCount()));
        tv_share.setText(String.valueOf(mCurrentPageDataBean.getShareCount()));


        // Toggles the news like. If isLike is 1 the request sends 2, otherwise 1, with 3 as the
        // final argument; the comment likes below send 4 there. Local state changes only inside
        // onSuccess, so a failed request leaves the count, icon and avatars as they were.
        view_thumb.setOnClickListener(v -> RetrofitUtil.execute2(new BaseRepository().getApiService().thumbUp(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getIsLike() == 1 ? 2 : 1, String.valueOf(mCurrentPageDataBean.getId()), 3), new SObserver<String>() {
            @Override
            public void onSuccess(String s) {
                // The branch on isLike == 1 undoes a like: the count drops by one and isLike
                // becomes 2, so the next tap sends 1 again.
                if (mCurrentPageDataBean.getIsLike() == 1) {
                    mCurrentPageDataBean.setLikesCount(mCurrentPageDataBean.getLikesCount() - 1);
                    mCurrentPageDataBean.setIsLike(2);
                    Drawable dr = getResources().getDrawable(R.drawable.fabulous);
                    tv_thumb.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);

                    // The liker list holds avatar paths, so the user's own avatar path is removed.
                    mCurrentPageDataBean.getLikeContent().remove(Constant.headUrl.replace("http://www.newshub.example/", ""));

                } else {
                    // Adding a like appends the current user's avatar path to the end of the liker
                    // list, so after setThumbImagePic it shows in the last filled slot only while
                    // the count is 9 or less.
                    mCurrentPageDataBean.setLikesCount(mCurrentPageDataBean.getLikesCount() + 1);
                    mCurrentPageDataBean.setIsLike(1);
                    Drawable dr = getResources().getDrawable(R.drawable.fabulous2);
                    tv_thumb.setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
                    mCurrentPageDataBean.getLikeContent().add(Constant.headUrl.replace("http://www.newshub.example/", ""));
                }
                // The label, the avatar row and the icon count are all redrawn from the bean after
                // the change, e.g. 4 likes undone become "3人觉得很赞" with three avatars.
                tv_thumb_num.setText(mCurrentPageDataBean.getLikesCount() + "人觉得很赞");
                setThumbImagePic();
                tv_thumb.setText(String.valueOf(mCurrentPageDataBean.getLikesCount()));
            }
        }));


        // Share sends the item to a WeChat chat; see share for the thumbnail loading that comes
        // first.
        view_share.setOnClickListener(v -> {
            share();
        });


        // 获取WebView设置管理器
        WebSettings webSettings = mWebView.getSettings();
        // 是否支持缩放
        webSettings.setSupportZoom(true);
        // 返回分辨率适应屏幕的网页可视区域
        webSettings.setUseWideViewPort(true);
        // 单列布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // 缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        // 是否显示缩放组件
        webSettings.setDisplayZoomControls(true);
        // 设置默认字体大小
        webSettings.setDefaultFontSize(36);
        // 去除右侧纵向滚动栏
        mWebView.setVerticalScrollBarEnabled(false);
        // 载入网页
        mWebView.loadUrl(mCurrentPageDataBean.getNewsContent());


        // The adapter receives the bean's comment list. Later comment and like updates go through
        // the bean's list and then notify this adapter.
        mAdapter = new JNNewsCommentsAdapter(this, mCurrentPageDataBean.getCommentContent());

        recyclerView.setAdapter(mAdapter);
        // The header is added after setAdapter; from then on the header sits ahead of every
        // comment row.
        mAdapter.addHeaderView(mHeader);

        // Only the tv_thumb child of a comment row is handled. The listener's position indexes the
        // bean's comment list directly for both the request and the local update.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId() == R.id.tv_thumb) {
                    // Comment likes mirror the news toggle: selfLike 1 sends 2, anything else
                    // sends 1, with 4 as the final argument, and the comment id is sent as a
                    // string.
                    RetrofitUtil.execute2(new BaseRepository().getApiService().thumbUp(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getCommentContent().get(position).getSelfLike() == 1 ? 2 : 1, String.valueOf(mCurrentPageDataBean.getCommentContent().get(position).getCommentId()), 4), new SObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            if(mCurrentPageDataBean.getCommentContent().get(position).getSelfLike() == 1) {
                                // The comment like count is stored as a string, so it is parsed,
                                // adjusted and written back as a string, e.g. "5" becomes "4". A
                                // non-numeric value makes Integer.parseInt throw inside onSuccess.
                                mCurrentPageDataBean.getCommentContent().get(position).setCommentLikesCount(String.valueOf(Integer.parseInt(mCurrentPageDataBean.getCommentContent().get(position).getCommentLikesCount()) - 1));
                                mCurrentPageDataBean.getCommentContent().get(position).setSelfLike(2);
                                // The clicked view itself is cast to TextView and updated in place
                                // instead of rebinding the row, so the icon and the number change
                                // without notifying the adapter.
                                Drawable dr = getResources().getDrawable(R.drawable.fabulous);
                                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
                                ((TextView) view).setText(mCurrentPageDataBean.getCommentContent().get(position).getCommentLikesCount());
                            } else {
                                mCurrentPageDataBean.getCommentContent().get(position).setCommentLikesCount(String.valueOf(Integer.parseInt(mCurrentPageDataBean.getCommentContent().get(position).getCommentLikesCount()) + 1));
                                mCurrentPageDataBean.getCommentContent().get(position).setSelfLike(1);
                                Drawable dr = getResources().getDrawable(R.drawable.fabulous2);
                                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(dr, null, null, null);
                                ((TextView) view).setText(mCurrentPageDataBean.getCommentContent().get(position).getCommentLikesCount());
                            }
                        }
                    });
                }

            }

        });

    }

    /**
     * Shows the first min(likesCount, 9) liker avatars, each loaded by appending a liker entry to
     * a fixed base address. The liker list must hold at least that many entries or get(i) throws.
     * Zero uses GONE so the whole row collapses; counts 1 to 8 make the unused slots INVISIBLE so
     * the filled ones keep their positions. Example: a count of 3 shows slots 1 to 3 from entries
     * 0 to 2 and hides slots 4 to 9.
     */
    final void setThumbImagePic() {
        switch (mCurrentPageDataBean.getLikesCount()) {
            // With no likes every slot is GONE, so none of them takes space.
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
            // From one like upward the unused slots are INVISIBLE rather than GONE, keeping the
            // row's layout fixed while still hiding empty avatars.
            case 1:
                circleImageView1.setVisibility(View.VISIBLE);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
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

                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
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

                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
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

                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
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

                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);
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

                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(5)).into(circleImageView6);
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

                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(5)).into(circleImageView6);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(6)).into(circleImageView7);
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

                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(5)).into(circleImageView6);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(6)).into(circleImageView7);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(7)).into(circleImageView8);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            // Counts of 9 or more, and any negative count, land here and need at least nine liker
            // entries; only entries 0 to 8 are shown, whatever the total.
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

                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(5)).into(circleImageView6);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(6)).into(circleImageView7);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(7)).into(circleImageView8);
                Glide.with(this).load("http://www.newshub.example/" + mCurrentPageDataBean.getLikeContent().get(8)).into(circleImageView9);
        }
    }

    /**
     * Builds a WeChat webpage message from the item's share URL, title and description, then sends
     * it to a chat once the cover image has loaded as its thumbnail. If WeChat is not installed it
     * shows a toast and returns before any loading.
     */
    private void share() {

        String APP_ID = "YOUR_WECHAT_APP_ID";

        // The false argument to createWXAPI turns off the SDK's signature check for this instance.
        IWXAPI api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = mCurrentPageDataBean.getShareUrl();
        // The message wraps the webpage object. Its title and description come from the bean, and
        // its thumbnail is filled in only after the image download below.
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = mCurrentPageDataBean.getTitle();
        msg.description = mCurrentPageDataBean.getNewsDesc();

        // The send happens only inside onResourceReady. If the cover image never loads, no request
        // is sent and the user sees no message.
        Glide.with(this).asBitmap().load("http://www.newshub.example/" + mCurrentPageDataBean.getNewImg1()).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                // The cover is scaled to 150 by 150 and converted by Util.bmpToByteArray, where
                // the true argument is passed along with the bitmap to the conversion.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The timestamp suffix gives each send its own transaction string, e.g. "webpage"
                // followed by the current milliseconds.
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = msg;
                // WXSceneSession sends to a single chat rather than to a timeline.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                // Retry with the app icon as thumbnail if sending fails
                if (!api.sendReq(req)) {
                    // The same request object is sent again: because req.message points to msg,
                    // replacing msg.thumbData with the launcher icon changes what the second
                    // sendReq carries. That second result is not checked.
                    Bitmap defaultThumbBmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher), 150, 150, true);
                    msg.thumbData = Util.bmpToByteArray(defaultThumbBmp, true);
                    api.sendReq(req);
                }
            }
        });


    }


    /**
     * Posts the typed comment. Blank or whitespace-only text only shows a toast. Otherwise the
     * keyboard is hidden, the untrimmed text is sent for this item, and on success the WebView,
     * the comment counter and the comment list are updated locally.
     */
    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        if(TextUtils.isEmpty(etComment.getText().toString().trim())) {
            Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
        } else {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden before the request starts, so it stays closed even if the
            // request fails.
            imm.hideSoftInputFromWindow(etComment.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
            RetrofitUtil.execute2(new BaseRepository().getApiService().kxCommentEdit(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId(), etComment.getText().toString()), new SObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    Toast.makeText(JNNewsDetailsActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                    // The article is reloaded from the same address after a successful comment.
                    mWebView.loadUrl(mCurrentPageDataBean.getNewsContent());
                    // The count is increased locally rather than fetched again, e.g. "评论(7)"
                    // becomes "评论(8)".
                    mCurrentPageDataBean.setCommentCount(mCurrentPageDataBean.getCommentCount() + 1);
                    tvCommentNum.setText("评论(" + mCurrentPageDataBean.getCommentCount() + ")");

                    // A local comment row is built from the current user's stored nickname and
                    // avatar so it shows without reloading the list.
                    JNNewsDetailBean.CurrentPageDataBean.CommentContentBean bean = new JNNewsDetailBean.CurrentPageDataBean.CommentContentBean();
                    // The fixed base prefix is removed from the stored avatar address, so the row
                    // keeps only the remaining part of that address.
                    bean.setUserImg(Constant.headUrl.replace("http://www.newshub.example/",""));
                    // The text is read again here, before etComment is cleared at the end of this
                    // callback. Clearing first would store an empty comment.
                    bean.setCommentDesc(etComment.getText().toString());
                    bean.setNickName(Constant.userName);
                    // The time uses the device's current clock and default time zone in the form
                    // year-month-day hour:minute:second.
                    bean.setCommentTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));

                    // The new comment is appended to the end of the bean's list, after every
                    // comment received with the item.
                    mCurrentPageDataBean.getCommentContent().add(bean);
                    recyclerView.scrollToPosition(mCurrentPageDataBean.getCommentContent().size());
                    // After the append, the list size equals the new comment's index plus one,
                    // which matches its row position with the single header row in front. Example:
                    // a third comment at index 2 is notified as position 3.
                    mAdapter.notifyItemInserted(mCurrentPageDataBean.getCommentContent().size());
                    // Clearing the box last leaves it ready for the next comment; on a failed
                    // request it is never reached, so the typed text stays.
                    etComment.setText(null);
                }
            });
        }
    }
}

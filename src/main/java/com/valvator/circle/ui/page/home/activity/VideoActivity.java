/*
 * 全屏播放一段视频：地址在 "url" extra 里（新闻视频、动态视频、我的投稿视频）。
 * 点播放器的开始键播放，离开页面时释放播放器，返回键先退出播放器的全屏状态。
 */
package com.valvator.circle.ui.page.home.activity;

import android.os.Bundle;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

public class VideoActivity extends BaseActivity {
    JzvdStd jzVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        jzVideo = findViewById(R.id.jz_video);
        String url = getIntent().getStringExtra("url");
        jzVideo.setUp(url, "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing in onPause stops playback whenever the page is covered or left, and nothing
        // restarts it on return, so the user must press start again.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player used the key, and then the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}

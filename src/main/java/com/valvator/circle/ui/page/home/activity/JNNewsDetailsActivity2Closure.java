/*
 * Handles a successful like-toggle request for a JNNewsDetailsActivity2 page. It flips the like
 * flag and count on the activity's page bean, rewrites the two text views it was given, adjusts
 * the liker list, and has the activity redraw the liker images. The bean on the activity holds all
 * the state; this observer changes it only after success.
 */
package com.valvator.circle.ui.page.home.activity;

import android.widget.TextView;

import com.valvator.circle.R;
import com.valvator.circle.data.http.SObserver;
import com.utils.base.Constant;

class JNNewsDetailsActivity2Closure extends SObserver<String> {
    private final JNNewsDetailsActivity2 activity;
    private final TextView tvThumb;
    private final TextView tvThumbNum;

    JNNewsDetailsActivity2Closure(JNNewsDetailsActivity2 activity, TextView tvThumb, TextView tvThumbNum) {
        this.activity = activity;
        this.tvThumb = tvThumb;
        this.tvThumbNum = tvThumbNum;
    }

    @Override
    public void onSuccess(String s) {
        // Toggle the local like state once the server accepted the request
        if (activity.mCurrentPageDataBean.getIsLikeNews().equals("1")) {
            // A flag of "1" counts as liked, so the count drops by one, the flag becomes "2" and
            // the fabulous drawable is shown. For example, 5 likes becomes 4.
            activity.mCurrentPageDataBean.setLikesCount(activity.mCurrentPageDataBean.getLikesCount() - 1);
            activity.mCurrentPageDataBean.setIsLikeNews("2");
            tvThumb.setText(String.valueOf(activity.mCurrentPageDataBean.getLikesCount()));
            tvThumb.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.fabulous), null, null, null);
            tvThumbNum.setText(activity.mCurrentPageDataBean.getLikesCount() + "人觉得很赞");
            // The removed entry is Constant.headUrl with a fixed host prefix stripped, so it
            // matches only if entries were stored in that form. setThumbImagePic runs after the
            // list changes so it sees the update.
            activity.mCurrentPageDataBean.getLikeContent().remove(Constant.headUrl.replace("http://www.circle-news.example/", ""));
            activity.setThumbImagePic();

        } else {
            // Any flag other than "1" is handled as not liked, so the count rises (for example 4
            // to 5), the flag becomes "1" and the fabulous2 drawable is shown.
            activity.mCurrentPageDataBean.setLikesCount(activity.mCurrentPageDataBean.getLikesCount() + 1);
            activity.mCurrentPageDataBean.setIsLikeNews("1");
            tvThumb.setText(String.valueOf(activity.mCurrentPageDataBean.getLikesCount()));
            tvThumb.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.fabulous2), null, null, null);
            tvThumbNum.setText(activity.mCurrentPageDataBean.getLikesCount() + "人觉得很赞");
            activity.mCurrentPageDataBean.getLikeContent().add(Constant.headUrl.replace("http://www.circle-news.example/", ""));
            activity.setThumbImagePic();
        }
    }
}

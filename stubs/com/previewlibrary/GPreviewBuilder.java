// Stand-in for GPreview's GPreviewBuilder (library not served): opens GPreviewActivity, a full-screen pager of the
// given images (URLs from IThumbViewInfo.getUrl(), loaded with Glide), at the given index.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

public class GPreviewBuilder {

    private final Activity mContext;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        mContext = activity;
        intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    /**
     * Only each item's URL goes into the intent. The library passes the items themselves, as
     * Parcelables with their thumbnail bounds, for its opening animation.
     */
    public GPreviewBuilder setData(List<? extends IThumbViewInfo> imgUrls) {
        ArrayList<String> urls = new ArrayList<>();
        for (IThumbViewInfo info : imgUrls) {
            urls.add(info.getUrl());
        }
        intent.putStringArrayListExtra(GPreviewActivity.KEY_URLS, urls);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        intent.putExtra(GPreviewActivity.KEY_POSITION, currentIndex);
        return this;
    }

    /** 打开时的缩放动画：这里没有动画，只记下 */
    public GPreviewBuilder setIsScale(boolean isScale) {
        intent.putExtra(GPreviewActivity.KEY_IS_SCALE, isScale);
        return this;
    }

    public void start() {
        mContext.startActivity(intent);
    }
}

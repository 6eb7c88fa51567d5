/*
 * Wraps one image URL to satisfy the preview library's IThumbViewInfo, overriding only getUrl;
 * setUrl can replace the URL later.
 */
package com.valvator.circle.data.bean;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * 大图预览里的一张图片（完整的图片地址）
 */
public class ThumbImgInfo implements IThumbViewInfo {

    private String url;

    public ThumbImgInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Builds one multipart form: non-null text parameters first, then each media list with its items
 * numbered into imgNurl field names. An existing local file is sent as a file part; otherwise a
 * non-empty url is sent as a text part.
 */
package com.utils.utils;

import android.text.TextUtils;

import com.valvator.circle.data.bean.MediaInfo;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 发布信息时的 multipart 请求体：文字参数 + 图片/视频
 * 一个媒体列表时依次为 img1url、img2url …；三个列表时第一个为 img21url…，第二个为 img50url…，第三个为 img31url…
 * （与 MainUtil.generateImgsForHouse 读回编辑数据的字段一致）
 * 本地文件作为文件上传，已上传的图片（只有 url）按同名文字参数提交
 */
public class CreateRequestBodyUtil {

    /**
     * Used whenever more than one list is passed, so two lists start at 21 and 50.
     */
    private static final int[] THREE_LIST_START = {21, 50, 31};

    @SafeVarargs
    public static RequestBody createRequestBody(Map<String, String> params, List<MediaInfo>... mediaLists) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are dropped rather than sent as empty fields.
            if (entry.getValue() != null) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        for (int l = 0; l < mediaLists.length; l++) {
            List<MediaInfo> mediaList = mediaLists[l];
            if (mediaList == null) {
                continue;
            }
            // A single list starts at 1. In a three-list call, a second list with two items gives
            // img50url and img51url.
            int start = mediaLists.length == 1 ? 1 : THREE_LIST_START[l];
            int index = 0;
            for (MediaInfo mediaInfo : mediaList) {
                // The TYPE_ADD placeholder entry is skipped without using a number.
                if (mediaInfo.getType() == MediaInfo.TYPE_ADD) {
                    continue;
                }
                String name = "img" + (start + index) + "url";
                if (!TextUtils.isEmpty(mediaInfo.getPath()) && new File(mediaInfo.getPath()).exists()) {
                    File file = new File(mediaInfo.getPath());
                    builder.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse(mediaType(file)), file));
                } else if (!TextUtils.isEmpty(mediaInfo.getUrl())) {
                    builder.addFormDataPart(name, mediaInfo.getUrl());
                } else {
                    continue;
                }
                // The number advances only for items actually sent. Items A, an empty one, and B
                // become img1url and img2url with no gap.
                index++;
            }
        }
        return builder.build();
    }

    private static String mediaType(File file) {
        String name = file.getName().toLowerCase();
        if (name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mov")) {
            return "video/*";
        }
        return "image/*";
    }
}

/*
 * Turns three Gson-decoded image lists into url strings and stores them in a HouseImgResult. Each
 * group is converted on its own, keeps its source order, and is never null.
 */
package com.utils.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 解析房屋列表/详情里的三组图片（室内图 indoor、室外图 outdoor、户型图 roomTypeImg）。
 * 每组是 Gson 解析出的 List&lt;Object&gt;：元素是图片地址字符串，或是带 xxxUrl 字段的对象（解析为 Map）。
 * getAllImg()：三组按 室内、室外、户型 的顺序合在一起（轮播图用）；getRoomTypeImg()：户型图。
 */
public class ImgParser {

    public static HouseImgResult getParsedImg(List<Object> indoor, List<Object> outdoor, List<Object> roomTypeImg) {
        HouseImgResult result = new HouseImgResult();
        result.indoor = toUrls(indoor);
        result.outdoor = toUrls(outdoor);
        result.roomTypeImg = toUrls(roomTypeImg);
        return result;
    }

    private static List<String> toUrls(List<Object> list) {
        List<String> urls = new ArrayList<>();
        // A missing group becomes an empty list, so getAllImg can concatenate without null checks.
        if (list == null) {
            return urls;
        }
        for (Object item : list) {
            String url = null;
            if (item instanceof String) {
                url = (String) item;
            } else if (item instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) item).entrySet()) {
                    // Takes the first entry whose key ends in url in any letter case, so {imgUrl:
                    // a} gives a. If several keys match, the map's iteration order decides.
                    if (String.valueOf(entry.getKey()).toLowerCase().endsWith("url") && entry.getValue() instanceof String) {
                        url = (String) entry.getValue();
                        break;
                    }
                }
            }
            // Null or empty urls, and items of any other type, are dropped, so positions no longer
            // line up with the source list.
            if (!TextUtils.isEmpty(url)) {
                urls.add(url);
            }
        }
        return urls;
    }

    public static class HouseImgResult {
        private List<String> indoor;
        private List<String> outdoor;
        private List<String> roomTypeImg;

        public List<String> getAllImg() {
            List<String> all = new ArrayList<>();
            // Builds a new list on each call, so callers can change it without touching the stored
            // groups.
            all.addAll(indoor);
            all.addAll(outdoor);
            all.addAll(roomTypeImg);
            return all;
        }

        public List<String> getRoomTypeImg() {
            return roomTypeImg;
        }
    }
}

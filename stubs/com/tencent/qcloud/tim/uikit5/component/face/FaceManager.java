// Stand-in for the Tencent IM UI kit (host service, nothing serves it): no emoji images here; the text is shown as
// it is.
package com.tencent.qcloud.tim.uikit5.component.face;

import android.widget.TextView;

public class FaceManager {

    public static void handlerEmojiText(TextView comment, String content, boolean typing) {
        comment.setText(content);
    }
}

/*
 * Builds an anonymous BaseViewModel whose instance initializer raises an error toast, then reads
 * the PagePost the page would observe.
 */
package com.valvator.circle.bridge;

import static org.junit.Assert.assertEquals;

import com.valvator.circle.data.bean.PagePost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 出错提示经 pagePostLive 交给页面：code 400，value 是错误信息。 */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    @Test
    public void errorReachesThePageAsCode400() {
        BaseViewModel viewModel = new BaseViewModel() {
            {
                // The initializer runs inside the constructor, before getPagePostLive is first
                // read.
                errorToast("验证码错误");
            }
        };
        PagePost pagePost = viewModel.getPagePostLive().getValue();
        assertEquals(400, pagePost.getCode());
        assertEquals("验证码错误", pagePost.getValue());
    }
}

// Stand-in for the Tencent IM demo module (host service, nothing serves it): no secret here; the signature is a
// plain value that the TUIKit.login stand-in accepts for that user.
package com.tencent.qcloud.tim.demo5.signature;

public class GenerateTestUserSig {

    public static String genTestUserSig(String userId) {
        return "local-sig:" + userId;
    }
}

/*
 * Receives WeChat SDK payment callbacks, reports the result, and closes itself. onCreate and
 * onNewIntent pass the intent to IWXAPI.handleIntent, which calls onResp. For pay responses,
 * errCode 0 posts "支付成功" on the default EventBus, while -1 and -2 show toasts. finish runs for
 * every response.
 */
package com.valvator.circle.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {





private IWXAPI api;

@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "app_id");
        api.handleIntent(this.getIntent(), this);

        }
@Override
protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the newest intent as well.
        setIntent(intent);
        api.handleIntent(intent, this);
        }



@Override
public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
        //支付回调
        switch (resp.errCode) {
        case 0:
        EventBus.getDefault().post("支付成功");
        break;

        case -1:
        Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
        break;
        case -2:
        Toast.makeText(this, "用户取消支付", Toast.LENGTH_SHORT).show();
        break;

        }
        }
        finish();
        }

@Override
public void onReq(BaseReq baseReq) {

        }


        }

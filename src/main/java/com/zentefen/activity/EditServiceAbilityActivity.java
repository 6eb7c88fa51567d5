/*
 * Lets the user enter one service item and hands it back to the calling screen. Confirm is
 * rejected with a toast when the text is blank after trimming.
 */
package com.zentefen.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;

/**
 * 填写一项服务项目（服务亮点），确定后以 resultCode 20002、"ability" 返回给发布页
 */
public class EditServiceAbilityActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_service_ability);
        EditText etAbility = findViewById(R.id.et_ability);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Trimming first means input of only spaces counts as empty; for example, "   "
            // becomes "".
            if (TextUtils.isEmpty(etAbility.getText().toString().trim())) {
                Toast.makeText(this, "请填写服务项目", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            // The text is read and trimmed again here, so leading and trailing spaces never reach
            // the caller.
            intent.putExtra("ability", etAbility.getText().toString().trim());
            setResult(20002, intent);
            finish();
        });
    }
}

/*
 * Lists the kinds of listing a user can publish and sends each to its creation screen. Every
 * button first shows MainUtil's dialog, and only in that dialog's callback starts the target
 * activity, forwarding the mediaType received from ChooseStatusActivity. A mediaType of "2" hides
 * the day-rent entry.
 */
package com.velnono.choose;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velnono.dayrent.DayRentCreateActivity;
import com.velnono.newhouse.NewHousePublishCreateActivity;
import com.velnono.officebuilding.OfficeBuildingCreateActivity;
import com.velnono.secondhand.SecHandCreateActivity;
import com.velnono.shop.ShopPublishCreateActivity;
import com.velnono.wholerent.WholeRentCreateActivity;
import com.velnono.workshop.WorkShopPublishActivity;
import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChooseTypeActivity extends BaseActivity {
    private CommonTitleBar titleBar;
    /**
     * Read from the launching intent in onCreate. It is null when the extra is absent, and is then
     * passed on as null.
     */
    String mediaType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_type);
        titleBar = findViewById(R.id.titleBar);
        titleBar.getLeftCustomView().setOnClickListener(v -> finish());
        // This listener is registered before mediaType is read. That still works because the
        // lambda reads the field when the callback runs, after onCreate has assigned it.
        findViewById(R.id.whole).setOnClickListener(v -> {
            // The callback's argument is ignored; only reaching the callback opens the creation
            // screen.
            MainUtil.showNaDialog(ChooseTypeActivity.this, 2, types -> {
                Intent i = new Intent(ChooseTypeActivity.this, WholeRentCreateActivity.class);
                i.putExtra("mediaType",mediaType);
                startActivity(i);
            });
        });

        mediaType = getIntent().getStringExtra("mediaType");
        findViewById(R.id.single).setOnClickListener(v -> {
            MainUtil.showNaDialog(ChooseTypeActivity.this, 2, types -> {
                // Shared renting opens the same screen as whole renting and is told apart by
                // rentTitle and rentType 1; the whole-rent button sends neither extra.
                Intent i = new Intent(ChooseTypeActivity.this, WholeRentCreateActivity.class);
                i.putExtra("rentTitle","合租");
                i.putExtra("rentType",1);
                i.putExtra("mediaType",mediaType);
                startActivity(i);
            });
        });
        // Only the exact string "2" hides the row; "1", null or any other value keeps day rent
        // visible. For example, the second button of ChooseStatusActivity sends "2", so the
        // container is gone.
        if ("2".equals(mediaType)) {
            findViewById(R.id.day_rent_container).setVisibility(View.GONE);
        }
        findViewById(R.id.day).setOnClickListener(v -> {
            MainUtil.showNaDialog(ChooseTypeActivity.this, 2, types -> {
                Intent i = new Intent(ChooseTypeActivity.this, DayRentCreateActivity.class);
                i.putExtra("mediaType",mediaType);
                startActivity(i);
            });
        });

        findViewById(R.id.newhouse).setOnClickListener(v -> {
            MainUtil.showNaDialog(ChooseTypeActivity.this, 2, types -> {
                Intent i = new Intent(ChooseTypeActivity.this, NewHousePublishCreateActivity.class);
                i.putExtra("mediaType",mediaType);
                startActivity(i);
            });
        });

        findViewById(R.id.second).setOnClickListener(v -> {
            MainUtil.showNaDialog(ChooseTypeActivity.this, 2, types -> {
                Intent i = new Intent(ChooseTypeActivity.this, SecHandCreateActivity.class);
                i.putExtra("mediaType",mediaType);
                startActivity(i);
            });
        });
        findViewById(R.id.shop).setOnClickListener(v -> {
            MainUtil.showNaDialog(ChooseTypeActivity.this, 2, types -> {
                Intent i = new Intent(ChooseTypeActivity.this, ShopPublishCreateActivity.class);
                i.putExtra("mediaType",mediaType);
                startActivity(i);
            });

        });

        findViewById(R.id.write).setOnClickListener(v -> {
            MainUtil.showNaDialog(ChooseTypeActivity.this, 2, types -> {
                Intent i = new Intent(ChooseTypeActivity.this, OfficeBuildingCreateActivity.class);
                i.putExtra("mediaType",mediaType);
                startActivity(i);
            });
        });

        // Like every option above, this one passes the same fixed 2 to showNaDialog; only the
        // target class differs.
        findViewById(R.id.cangku).setOnClickListener(v -> {
            MainUtil.showNaDialog(ChooseTypeActivity.this, 2, types -> {
                Intent i = new Intent(ChooseTypeActivity.this, WorkShopPublishActivity.class);
                i.putExtra("mediaType",mediaType);
                startActivity(i);
            });
        });
    }
}

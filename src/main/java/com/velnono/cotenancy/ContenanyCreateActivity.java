/*
 * Shows the activity_contenany_create layout through BaseActivity and adds no other behaviour of
 * its own.
 */
package com.velnono.cotenancy;

import android.os.Bundle;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;

public class ContenanyCreateActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contenany_create);
    }
}

/*
 * Shows the user-visitor screen: sets its layout first so the R.id.fl container exists, then loads
 * a new UserVisitorFragment into it.
 */
package com.valvator.circle.ui.page.user;

import android.os.Bundle;

import com.valvator.circle.R;
import com.valvator.circle.ui.base.BaseActivity;

public class UserVisitorActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_visitor);

        loadMultipleRootFragment(R.id.fl, 0, UserVisitorFragment.newInstance());
    }
}

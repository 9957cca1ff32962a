/*
 * Starts the app's share action from a transparent layout and finishes immediately after starting
 * it.
 */
package com.example.statussavourreels.Activity;

import android.os.Bundle;

import com.example.statussavourreels.R;

import app.base.BaseActivity;
import app.util.AppHelpers;

public final class TransparentActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_transparent);
        AppHelpers.shareApp(this);
        finish();
    }
}

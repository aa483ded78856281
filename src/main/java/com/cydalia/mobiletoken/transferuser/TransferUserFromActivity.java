/*
 * Opens a screen that shows the transfer-from fragment for the Country passed to start under the
 * "country" extra. On first creation a missing extra throws instead of closing, and recreation
 * returns early without adding a fragment.
 */
package com.cydalia.mobiletoken.transferuser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cydalia.mobiletoken.base.MtaFragmentActivity;

import o.Country;
import com.cydalia.mobiletoken.transferuser.view.TransferFromFragment;

public class TransferUserFromActivity extends MtaFragmentActivity {
    public static void start(Context context, Country country) {
        Intent intent = new Intent(context, TransferUserFromActivity.class);
        intent.putExtra("country", country);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContentView();
        setupToolbar();
        setupNavigation();
        if (savedInstanceState != null) {
            return;
        }
        // Checking getExtras() first keeps the getSerializable call below from running on a null
        // Bundle.
        if (getIntent().getExtras() == null || !getIntent().hasExtra("country")) {
            throw new IllegalStateException("Country extra missing!");
        }
        showFragment(TransferFromFragment.newInstance(
                (Country) getIntent().getExtras().getSerializable("country")));
    }
}

/*
 * Edits one name. The caller's "name" extra fills the text field, confirm returns the edited text
 * under the same key with RESULT_OK, and cancel finishes with no result.
 */
package com.renvitec.light.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renvitec.baselib.base.BaseBindingActivity;
import com.renvitec.light.R;

import unnamed.ActivityInputBinding;

/** Edits a name: the "name" extra in, the same extra back as the result. */
public class InputActivity extends BaseBindingActivity<ActivityInputBinding> {
    public static final String NAME = "name";

    @Override
    public int getLayoutId() {
        return R.layout.activity_input;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without the extra, getStringExtra returns null and the field starts empty.
        getBinding().nameEdit.setText(getIntent().getStringExtra(NAME));
        getBinding().confirmButton.setOnClickListener(this::onConfirmClick);
        getBinding().cancelButton.setOnClickListener(v -> finish());
    }

    private void onConfirmClick(View view) {
        // The field's text is returned even when empty; only the caller decides whether an empty
        // name is acceptable.
        setResult(RESULT_OK, new Intent().putExtra(NAME, getBinding().nameEdit.getText().toString()));
        finish();
    }
}

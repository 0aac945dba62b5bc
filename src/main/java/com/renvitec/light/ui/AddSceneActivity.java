/*
 * Runs the add-or-edit scene screen. initData binds a device list adapter to AddSceneViewModel and
 * passes it the Scene from the "data" extra. After that, the view model sends string messages, and
 * onMessage turns each one into navigation, the delete dialog, or finishing the screen. The scene
 * name is edited in InputActivity through startActivityForResult, and the returned text is written
 * back into sceneLiveData. onResume asks the view model to sync the lights on every return, and
 * the delete dialog is built once and reused.
 */
package com.renvitec.light.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvitec.baselib.base.BaseBVMActivity;
import com.renvitec.baselib.repository.Scene;
import com.renvitec.light.R;
import com.renvitec.light.viewmodel.AddSceneViewModel;

import unnamed.ActivityAddSceneBinding;
import unnamed.DeviceAdapter;
import unnamed.DialogDeleteSceneBinding;

/** Adds a scene, or edits the one in the "data" extra: its name, brightness and lights. */
public class AddSceneActivity extends BaseBVMActivity<ActivityAddSceneBinding, AddSceneViewModel> {
    /**
     * Request code that links the InputActivity result back to the name edit in onActivityResult;
     * other request codes are ignored there.
     */
    private static final int REQUEST_NAME = 1;
    /**
     * Built on the first delete request and kept afterwards, so later requests only show it again;
     * the "cancel" and "delete" messages dismiss it.
     */
    public Dialog deleteDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_scene;
    }

    @Override
    public AddSceneViewModel createViewModel() {
        return new AddSceneViewModel();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(viewModel);
        DeviceAdapter adapter = new DeviceAdapter();
        getBinding().deviceList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().deviceList.setAdapter(adapter);
        viewModel.bindDeviceAdapter(adapter);
        // getSerializableExtra returns null when no "data" extra was sent, so onSceneLoaded
        // receives null when the screen is opened without a scene.
        viewModel.onSceneLoaded((Scene) getIntent().getSerializableExtra("data"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also after colour select, so the lights show the colours just chosen.
        viewModel.syncDevices();
    }

    @Override
    public void onMessage(Object message) {
        if ("colorSelect".equals(message)) {
            startActivity(new Intent(this, ColorSelectActivity.class));
        } else if ("editName".equals(message)) {
            Intent intent = new Intent(this, InputActivity.class);
            // The current name is sent as the starting text, so sceneLiveData must already hold a
            // Scene here; otherwise getValue() returns null and getName() throws.
            intent.putExtra(InputActivity.NAME, viewModel.sceneLiveData.getValue().getName());
            startActivityForResult(intent, REQUEST_NAME);
        } else if ("showDeleteDialog".equals(message)) {
            showDeleteDialog();
        } else if ("cancel".equals(message)) {
            deleteDialog.dismiss();
        } else if ("delete".equals(message)) {
            deleteDialog.dismiss();
            // The dialog is dismissed before the view model deletes the scene; the screen itself
            // closes only when a separate "deleteScene" message arrives.
            viewModel.deleteScene();
        } else if ("deleteScene".equals(message)) {
            finish();
        }
    }

    @Override
    public void onPage(Object page) {
        // Every page request closes the screen, whatever its value.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed name result counts. InputActivity's cancel button finishes without
        // setResult, so the result is RESULT_CANCELED and the name stays as it was.
        if (requestCode == REQUEST_NAME && resultCode == RESULT_OK && data != null) {
            Scene scene = viewModel.sceneLiveData.getValue();
            scene.setName(data.getStringExtra(InputActivity.NAME));
            // The same Scene object, now renamed, is set again so that LiveData notifies observers
            // and the bound name refreshes.
            viewModel.sceneLiveData.setValue(scene);
        }
    }

    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = new Dialog(this, com.renvitec.baselib.R.style.CustomDialog);
            DialogDeleteSceneBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_delete_scene, null, false);
            binding.setViewModel(viewModel);
            deleteDialog.setContentView(binding.getRoot());
            deleteDialog.setCancelable(false);
            // Runs after setContentView, which attaches the root with layout params; their width
            // is then replaced with the shared dialog width.
            binding.getRoot().getLayoutParams().width = getResources().getDimensionPixelOffset(com.renvitec.baselib.R.dimen.dialog_width);
        }
        // Applied on every show, not only when the dialog is first built.
        deleteDialog.getWindow().setBackgroundDrawableResource(com.renvitec.baselib.R.drawable.transparent);
        deleteDialog.show();
    }
}

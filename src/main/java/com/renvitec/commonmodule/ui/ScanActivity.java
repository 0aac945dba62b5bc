/*
 * Drives the BLE scan screen. A rotating icon plays while ScanViewModel scans, and string events
 * from the view model and its dialogs open dialogs, request permissions, pause or resume the icon,
 * or move on to the add screen. initData builds the animator first, then starts scanning if all
 * five permissions are granted, or else shows an explaining dialog whose event calls
 * requestLocationPermissions; onRequestPermissionsResult then starts the scan once every requested
 * permission is granted. A confirmed pending device's address goes to LightAddActivity as the
 * "data" extra. On destroy the animator is cancelled and restartScan runs before the base
 * teardown.
 */
package com.renvitec.commonmodule.ui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import com.renvitec.baselib.base.BaseBVMActivity;
import com.renvitec.commonmodule.R;
import com.renvitec.commonmodule.viewmodel.ScanViewModel;

import unnamed.ActScanBinding;
import unnamed.DialogConnectedBinding;
import unnamed.DialogPermissionExplainBinding;
import unnamed.Logger;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public class ScanActivity extends BaseBVMActivity<ActScanBinding, ScanViewModel> {

    /**
     * Spins ivScan a full turn every 1500 ms, repeating without end; showLoading pauses and
     * resumes it.
     */
    public ObjectAnimator rotationAnimator;

    /**
     * Each dialog is built on its first show and reused on later shows.
     */
    public Dialog connectedDialog, permissionDialog;

    /**
     * Log tag used in onResume.
     */
    public String tag = "ScanActivity";
    @Override
    public int getLayoutId() {
        return R.layout.act_scan;
    }

    @Override
    public void onEvent(Object s) {
        // Navigates only while the view model holds a pending device; its address becomes the
        // extra that LightAddActivity reads.
        if ("toAdd" == s && viewModel.pendingDevice != null) {
            Intent intent = new Intent(this, LightAddActivity.class);
            intent.putExtra("data", viewModel.pendingDevice.getAddress());
            startActivity(intent);
            finish();
        } else if ("addConfirm" == s) {
            showConnectedDialog();
        } else if ("resumeAnimator" == s) {
            showLoading(true);
        }else if (s.equals("requestPermission")){
            // Assumes showPermissionDialog has already built permissionDialog.
            permissionDialog.dismiss();
            requestLocationPermissions();
        }else if (s.equals("disPermissionDialog")){
            permissionDialog.dismiss();
        }
    }

    @Override
    public void onViewEvent(Object s) {
        // The null and isShowing checks let this event arrive even when the connected dialog was
        // never shown.
        if ("addConfirm".equals(s) && connectedDialog != null && connectedDialog.isShowing()) {
            connectedDialog.dismiss();
        } else if ("pauseAnimator" == s) {
            showLoading(false);
        }
    }

    @Override
    public void onPage(Object s) {
        // Closes the screen whatever the argument.
        this.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getBinding().setViewModel(viewModel);

        // Four keyframes are spread evenly in time, so each segment takes 500 ms of the 1500: 0 to
        // 180 degrees runs twice as fast as the two later quarter turns.
        rotationAnimator = ObjectAnimator.ofFloat(getBinding().ivScan, "rotation", 0f, 180f, 270f, 360f);
        rotationAnimator.setDuration(1500);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);

            // Without every permission, the scan starts later from onRequestPermissionsResult
            // instead of here.
            if(checkPermissions()){
                startScan();
            }else{
                showPermissionDialog();
            }

        // The location check only warns with a toast; it does not block the scan.
        if(!isLocationEnabled(this)){
            Toast.makeText(this ,"请开启位置服务",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoading(boolean g) {
        // true resumes the rotation and false pauses it, keeping the current angle in between.
        if (g) {
            rotationAnimator.resume();
        } else {
            rotationAnimator.pause();
        }
    }

    @Override
    public void dismissLoading(boolean g) {

    }

    @Override
    public ScanViewModel createViewModel() {
        return new ScanViewModel();
    }

    public final void showConnectedDialog() {
        if (connectedDialog == null) {
            connectedDialog = new Dialog(this, com.renvitec.baselib.R.style.CustomDialog);
            DialogConnectedBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_connected, null, false);
            dialogBinding.setViewModel(viewModel);

            connectedDialog.setContentView(dialogBinding.getRoot());
            connectedDialog.setCancelable(false);

            // 设置对话框宽度
            ViewGroup.LayoutParams params = dialogBinding.getRoot().getLayoutParams();
            // Sets the dialog width from the shared dialog_width dimension by changing the root's
            // layout params in place.
            params.width = getResources().getDimensionPixelOffset(com.renvitec.baselib.R.dimen.dialog_width);
        }
        Window window = connectedDialog.getWindow();
        // Runs on every show, not only on the first build, so the window background stays
        // transparent and the layout's own background is what is seen.
        window.setBackgroundDrawableResource(com.renvitec.baselib.R.drawable.transparent);
        // 显示Dialog
        connectedDialog.show();
    }

    public final void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new Dialog(this, com.renvitec.baselib.R.style.CustomDialog);
            DialogPermissionExplainBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_permission_explain, null, false);
            dialogBinding.setViewModel(viewModel);

            permissionDialog.setContentView(dialogBinding.getRoot());
            permissionDialog.setCancelable(false);

            // 设置对话框宽度
            ViewGroup.LayoutParams params = dialogBinding.getRoot().getLayoutParams();
            params.width = getResources().getDimensionPixelOffset(com.renvitec.baselib.R.dimen.dialog_width);
        }
        Window window = permissionDialog.getWindow();
        window.setBackgroundDrawableResource(com.renvitec.baselib.R.drawable.transparent);
        // 显示Dialog
        permissionDialog.show();
    }

    /**
     * rotationAnimator is created in initData and must exist before this runs.
     */
    public void startScan(){
        // Requires initData to have built rotationAnimator; the icon starts spinning as the view
        // model's scan starts.
        rotationAnimator.start();
        viewModel.startScan();
    }
    @Override
    public void onDestroy() {
        rotationAnimator.cancel();
        // restartScan is called as the screen goes away, before super.onDestroy.
        viewModel.restartScan();
        super.onDestroy();
    }

    /**
     * All five permissions must be granted. Any one missing sends initData down the dialog route.
     */
    public final Boolean checkPermissions() {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Links the request made in requestLocationPermissions to its result in
     * onRequestPermissionsResult.
     */
    public int requestCode = 1;

    public final void requestLocationPermissions() {
        // Shows the system prompt for the same five permissions that checkPermissions tests; the
        // answer arrives later in onRequestPermissionsResult.
        requestPermissions(
                new String[]{
                        Manifest.permission.BLUETOOTH ,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                },requestCode
        );
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are passed to the base class only.
        if(requestCode == this.requestCode){
            // Scanning starts only when every requested permission was granted.
            for (int i = 0; i<permissions.length ; i++){
                // For example, if the third of five results is denied, this returns and no scan
                // starts.
                if(grantResults[i] != PackageManager.PERMISSION_GRANTED){
                    return;
                }
            }
            startScan();
        }
    }

    /**
     * Same check as in PrepareActivity: true when GPS or network location is on, false when both
     * are off or the query throws.
     */
    public static boolean isLocationEnabled(Context context) {
        boolean result = false;
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean isGpsProvider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean isNetworkProvider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (isGpsProvider || isNetworkProvider) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debug(tag, "onResume");
    }
}

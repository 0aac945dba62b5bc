/*
 * Shows a preparation screen whose next button moves on to scanning only when a location provider
 * is on. Otherwise it shows a toast asking the user to turn on location service.
 */
package com.renvitec.commonmodule.ui;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import com.renvitec.baselib.base.BaseBindingActivity;
import com.renvitec.commonmodule.R;

import unnamed.ActLightPrepareBinding;

public class PrepareActivity extends BaseBindingActivity<ActLightPrepareBinding> {
    @Override
    public int getLayoutId() {

        return R.layout.act_light_prepare;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        getBinding().btnNext.setOnClickListener(this::onNextClick);
    }

    private void onNextClick(View view){
        if(isLocationEnabled(this)){
            Intent intent = new Intent(this, ScanActivity.class);
            startActivity(intent);
            // Finishing removes this screen, so going back from scanning does not return here.
            finish();
        }else{
            showToast("请开启位置服务");
        }
    }

    /**
     * True when either the GPS or the network provider is enabled; any exception while querying is
     * printed and the result stays false.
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
}

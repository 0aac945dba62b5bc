/*
 * Sets up the app when the process starts. It gives the application context to the BLE manager and
 * four repositories, starts crash reporting and then registers lifecycle callbacks. The callbacks
 * count started activities so that BLE work is paused when the last one stops and resumed when the
 * first one starts again.
 */
package com.renvitec.commonmodule;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.renvitec.baselib.repository.ColorPointRepository;
import com.renvitec.baselib.repository.LightRepository;
import com.renvitec.baselib.repository.SceneRepository;
import com.renvitec.baselib.repository.SharedPreferenceRepository;
import com.tencent.bugly.crashreport.CrashReport;

import unnamed.BleManager;

public class LightApplication extends Application {
    /**
     * Rises on each activity start and falls on each stop, so it is the number of activities
     * currently started.
     */
    public int activityCount = 0;
    /**
     * Set when BLE work is paused, so that each pause or resume runs only once per switch between
     * background and foreground.
     */
    public boolean inBackground = false;

    public final void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
                // On a cold start this flag is still false, so the first activity start does not
                // call resumeBleWork.
                if (activityCount == 1 && inBackground) {
                    inBackground = false;
                    // App回到前台，恢复BLE工作
                    BleManager.Companion.getInstance().resumeBleWork();
                }

            }

            @Override
            public void onActivityResumed(Activity activity) {}

            @Override
            public void onActivityPaused(Activity activity) {}

            @Override
            public void onActivityStopped(Activity activity) {
                activityCount--;
                // Using <= 0 rather than == 0 still pauses if the count goes below zero.
                if (activityCount <= 0 && !inBackground) {
                    inBackground = true;
                    // App进入后台，暂停BLE工作
                    BleManager.Companion.getInstance().pauseBleWork();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // These singletons receive the application context before the callbacks are registered, so
        // the BLE manager is set up before any pause or resume call.
        BleManager.Companion.getInstance().init(this);
        SharedPreferenceRepository.Companion.getInstance().init(this);
        SceneRepository.Companion.getInstance().init(this);
        ColorPointRepository.Companion.getInstance().init(this);
        LightRepository.Companion.getInstance().init(this);
        
        // 初始化Bugly
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
        // 注册Activity生命周期回调
        registerActivityCallbacks();
    }
}

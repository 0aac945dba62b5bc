/*
 * Shows scenes twice, as cards in a 4-column grid and as a sectioned list with swipeable rows, and
 * hands both adapters to the view model to fill. The view model's edit mode picks which of two
 * spacing decorations the grid uses. A list row's delete action records its position and opens the
 * dialog and mask; the later "deleteSuccess" event removes that same position from the list. Every
 * resume reloads the view model's data and sizes a bottom spacer for the navigation bar.
 */
package com.renvitec.light.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvitec.baselib.base.BaseBVMActivity;
import com.renvitec.baselib.view.SwipeItemLayout;
import com.renvitec.light.R;
import com.renvitec.light.viewmodel.SceneViewModel;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.DensityUtil;
import unnamed.DialogDeleteSceneBinding;
import unnamed.NavigationBarUtil;
import unnamed.ActivitySceneBinding;
import unnamed.SceneCardAdapter;
import unnamed.SceneListAdapter;
import unnamed.SectionDecoration;
import unnamed.SectionNameProvider;
import unnamed.SpacingItemDecoration;
import unnamed.StatusBarUtil;

/**
 * Lists scenes in a 4-column grid and a swipeable list split into sections. Deleting goes through
 * a shared dialog and a mask view, which the actions in onEvent hide again.
 */
public class SceneActivity extends BaseBVMActivity<ActivitySceneBinding, SceneViewModel> {
    public SceneCardAdapter gridAdapter;
    /**
     * Both are built once in initData, and the editMode observer keeps only one of them on the
     * grid at a time.
     */
    public SpacingItemDecoration wideItemDecoration, narrowItemDecoration;
    public SceneListAdapter sceneListAdapter;

    /**
     * Stays null until the first delete click, then showDialogAndMask reuses the same instance for
     * later deletes.
     */
    public Dialog deleteDialog;
    //选中场景的位置
    public int selectedPosition;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scene;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the content below the status bar.
        getBinding().getRoot().setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        getBinding().setViewModel(viewModel);

        // The leftover widths from calcWideItemWidth and calcNarrowItemWidth are spread over 4
        // columns, the same span count the grid layout manager uses.
        wideItemDecoration = new SpacingItemDecoration(calcWideItemWidth(), 4);
        narrowItemDecoration = new SpacingItemDecoration(calcNarrowItemWidth(), 4);

        gridAdapter = new SceneCardAdapter();
        getBinding().gridRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // With nested scrolling off, the grid does not pass its scroll events to nested-scrolling
        // parents.
        getBinding().gridRecycler.setNestedScrollingEnabled(false);
        getBinding().gridRecycler.setAdapter(gridAdapter);
        // Starts the grid with an empty list until the view model supplies scenes.
        gridAdapter.setItems(new ArrayList<>());

        sceneListAdapter = new SceneListAdapter();
        getBinding().listRecycler.setLayoutManager(new LinearLayoutManager(this));
        getBinding().listRecycler.setAdapter(sceneListAdapter);

        // Lets SwipeItemLayout rows in the list respond to horizontal swipes.
        getBinding().listRecycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));

        // Positions 0 to 3 get the "默认场景" title and position 4 onward gets "自定义场景", so the list
        // must keep the four default scenes first.
        SectionDecoration sectionDecoration = new SectionDecoration.Builder().setTitleProvider(new SectionNameProvider() {
            @Override
            public String getTitle(int position) {
                //前四个为默认场景
                if (position > 3)
                    return "自定义场景";
                else
                    return "默认场景";
            }
        })
                .setTitleTextSize(DensityUtil.dpToPx(this, 12))
                .setTitleTextColor(getColor(R.color.font_gray))
                .setTitleHeight(DensityUtil.dpToPx(this, 35))
                .setTitleBackgroundColor(getColor(R.color.white))
                .setTitlePaddingStart((int) DensityUtil.dpToPxFloat(this, 12))
                .setItemTextColor(getColor(R.color.font_black))
                .setItemTextSize(DensityUtil.dpToPx(this, 16))
                .build();
        getBinding().listRecycler.addItemDecoration(sectionDecoration);

        // The view model keeps references to both adapters. The list's action listener is attached
        // before edit mode is observed.
        viewModel.setSceneAdapter(gridAdapter);
        viewModel.setHomeAdapter(sceneListAdapter);
        sceneListAdapter.setDeleteSceneListener(sceneActionListener);

        viewModel.editMode.observe(getBinding().getLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Removing the other decoration before adding this one keeps the grid from
                // stacking both spacings. True selects the wide spacing and false selects the
                // narrow one.
                if (aBoolean) {
                    getBinding().gridRecycler.removeItemDecoration(narrowItemDecoration);
                    getBinding().gridRecycler.addItemDecoration(wideItemDecoration);
                } else {
                    getBinding().gridRecycler.removeItemDecoration(wideItemDecoration);
                    getBinding().gridRecycler.addItemDecoration(narrowItemDecoration);
                }
            }
        });
    }

    @Override
    public void showToast(String code) {
        super.showToast(code);
    }

    @Override
    public void onPage(Object message) {
        // Any page message closes the screen, whatever its content.
        finish();
    }

    @Override
    public void showLoading(boolean isVisible) {

    }

    @Override
    public void dismissLoading(boolean isVisible) {

    }

    @Override
    public void onMessage(Object msg) {

    }

    @Override
    public void onEvent(Object action) {
        // The action strings are compared with action.equals, so action must not be null.
        if (action.equals("addScene")) {
            startActivity(new Intent(this, AddSceneActivity.class));
        } else if (action.equals("cancel")) {
            deleteDialog.dismiss();
            getBinding().maskView.setVisibility(View.GONE);
        } else if (action.equals("delete")) {
            // Deleting only asks the view model to delete the scene. The list row is removed
            // later, on "deleteSuccess". The mask stays visible for 1500 ms after the dialog
            // closes.
            deleteDialog.dismiss();
            viewModel.deleteScene(selectedPosition);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBinding().maskView.setVisibility(View.GONE);
                }
            }, 1500);
        } else if (action.equals("deleteSuccess")) {
            // Uses the position stored by onDeleteClick, so nothing may change selectedPosition
            // between the delete click and this event.
            sceneListAdapter.removeItem(selectedPosition);

            // A toast with a custom view, centred on the screen, confirms the delete.
            Toast toast = new Toast(this);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_SHORT);
            View view = getLayoutInflater().inflate(R.layout.include_toast, null, false);
            toast.setView(view);
            toast.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a scene added or edited in AddSceneActivity shows up when the
        // user returns.
        viewModel.initData();
        //为导航栏留出高度
        if (NavigationBarUtil.hasNavigationBar(this)) {
            // The view named statusBarView is sized to the navigation bar height and hidden when
            // the device has no navigation bar.
            getBinding().statusBarView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = getBinding().statusBarView.getLayoutParams();
            params.height = NavigationBarUtil.getNavigationBarHeight(this);
            getBinding().statusBarView.setLayoutParams(params);
        } else {
            getBinding().statusBarView.setVisibility(View.GONE);
        }
    }

    @Override
    public SceneViewModel createViewModel() {
        return new SceneViewModel();
    }

    public SceneListAdapter.OnSceneActionListener sceneActionListener = new SceneListAdapter.OnSceneActionListener() {
        @Override
        public void onSelectClick(int position) {
            // An empty list returns early, so an empty adapter never gets a get(position) call.
            if (sceneListAdapter.getItems().size() == 0) return;
            //切换场景
            viewModel.enableExclusively(sceneListAdapter.getItems().get(position));
        }

        @Override
        public void onDeleteClick(int position) {
            //记录下选中的场景
            selectedPosition = position;
            showDialogAndMask();
        }

        @Override
        public void onEditClick(int position) {
            if (sceneListAdapter.getItems().size() == 0) return;
            Intent intent = new Intent(SceneActivity.this, AddSceneActivity.class);
            // The scene goes to AddSceneActivity as the "data" extra, so list items must implement
            // Serializable or the cast throws.
            intent.putExtra("data", (Serializable) sceneListAdapter.getItems().get(position));
            SceneActivity.this.startActivity(intent);
        }
    };

    //屏幕宽度减去四个条目及两侧边距后剩余的宽度
    public final int calcNarrowItemWidth() {
        // Example at 1080 px width and density 3: 1080 − 228·4 − 48·2 = 1080 − 912 − 96 = 72 px
        // left over for spacing.
        return DensityUtil.getScreenWidth(this) - DensityUtil.dpToPx(this, 76) * 4 - DensityUtil.dpToPx(this, 16) * 2;
    }

    public final int calcWideItemWidth() {
        // Same example for the wide layout: 1080 − 216·4 − 84·2 = 1080 − 864 − 168 = 48 px left
        // over.
        return DensityUtil.getScreenWidth(this) - DensityUtil.dpToPx(this, 72) * 4 - DensityUtil.dpToPx(this, 28) * 2;
    }

    public final void showDialogAndMask() {
        // Builds the dialog only once. Its binding uses the same view model as the screen.
        if (deleteDialog == null) {
            deleteDialog = new Dialog(this, R.style.DialogFullScreen);
            DialogDeleteSceneBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_delete_scene, null, false);
            binding.setViewModel(viewModel);
            deleteDialog.setContentView(binding.getRoot());
            // The dialog cannot be cancelled, because the mask is hidden only by the "cancel" and
            // "delete" events; closing the dialog another way would leave the mask showing.
            deleteDialog.setCancelable(false);
            //设置dialog的宽度
            binding.getRoot().getLayoutParams().width = getResources().getDimensionPixelOffset(R.dimen.dialog_width);
        }
        // The window background is set again on every show, not only when the dialog is first
        // built.
        deleteDialog.getWindow().setBackgroundDrawableResource(R.drawable.rc_primary_dashed_border);
        deleteDialog.show();
        // The mask is hidden right away on "cancel" and 1.5 s after "delete".
        getBinding().maskView.setVisibility(View.VISIBLE);
    }
}

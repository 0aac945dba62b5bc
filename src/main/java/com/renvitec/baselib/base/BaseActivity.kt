/*
 * Base activity that sets a transparent status bar, then has subclasses set the layout and load
 * initial data in onCreate. Permission results go to EasyPermissions, which calls back
 * onPermissionsGranted or onPermissionsDenied on this activity.
 */
package com.renvitec.baselib.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks
import unnamed.StatusBarUtil
import unnamed.Utils

abstract class BaseActivity : AppCompatActivity(), PermissionCallbacks {

    /**
     * Each permission that is not permanently denied goes to the rationale list and the rest go to
     * the denied list. For [CAMERA, LOCATION] with only CAMERA permanently denied,
     * handleDeniedPermissions gets [CAMERA] and handleRationalePermissions gets [LOCATION]. Both
     * hooks run even if one list is empty.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        val denied = mutableListOf<String>()
        val rational = mutableListOf<String>()
        if (!Utils.isEmpty(perms)) {
            perms.forEach { perm ->
                if (!EasyPermissions.permissionPermanentlyDenied(this, perm)) {
                    rational.add(perm)
                } else {
                    denied.add(perm)
                }
            }
            handleDeniedPermissions(requestCode, denied)
            handleRationalePermissions(requestCode, rational)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
    }

    open fun handleDeniedPermissions(requestCode: Int, perms: MutableList<String>) {
    }

    open fun handleRationalePermissions(requestCode: Int, perms: MutableList<String>) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparent(this)
        // The layout is set before initData, so data setup can use the views and, in subclasses,
        // the binding and view model created there.
        initLayout()
        initData(savedInstanceState)
    }

    abstract fun getLayoutId(): Int
    abstract fun initData(savedInstanceState: Bundle?)


    open fun initLayout() {
        setContentView(getLayoutId())
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are passed on to EasyPermissions with this activity as the callbacks target.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}

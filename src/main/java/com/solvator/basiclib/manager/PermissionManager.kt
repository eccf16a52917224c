package com.solvator.basiclib.manager

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

class PermissionManager {

    private val deniedPermissions = mutableListOf<String>()
    private val requestedPermissions = mutableListOf<String>()

    // A permission that is denied again after an earlier request is remembered as denied
    fun recordDeniedPermissions(permissions: List<String>) {
        // The first denial of a permission only marks it as requested, and the second denial marks
        // it as denied, so one refusal never blocks future prompts.
        for (permission in permissions) {
            if (requestedPermissions.contains(permission)) {
                this.deniedPermissions.add(permission)
            } else {
                requestedPermissions.add(permission)
            }
        }
    }

    fun requestPermission(context: Context, permission : String, granted: (Boolean) -> Unit){
        // When a permission has been denied twice and is still not granted, the callback gets
        // false at once and no system dialog is shown.
        if (deniedPermissions.contains(permission)) {
            if (!PermissionX.isGranted(context, permission)) {
                granted(false)
                return
            }
        }

        // PermissionX needs a live FragmentActivity. For any other context, or a finishing one,
        // the method returns without ever calling the callback.
        if (context !is FragmentActivity || context.isDestroyed || context.isFinishing) {
            return
        }

        PermissionX.init(context)
            .permissions(permission)
            .request { granted1, _, deniedList ->
                granted(granted1)
                // Only the permissions that PermissionX reports as denied go into the two-step
                // denial tracking.
                recordDeniedPermissions(deniedList)
            }
    }

    fun isPermissionDenied(permission: String): Boolean{
        return deniedPermissions.contains(permission)
    }

    fun requestPermissions(context: Context, permissions : List<String>, isGranted: (Boolean) -> Unit, grantedPermissions: (List<String>) -> Unit, deniedPermissions: (List<String>) -> Unit){
        // A single permission that is blocked and not granted fails the whole batch before
        // anything is requested.
        for (permission in permissions) {
            if (this.deniedPermissions.contains(permission)) {
                if (!PermissionX.isGranted(context, permission)) {
                    isGranted(false)
                    return
                }
            }
        }
        if (context !is FragmentActivity || context.isDestroyed || context.isFinishing) {
            return
        }
        PermissionX.init(context)
            .permissions(permissions)
            .request { granted1, granted, denied ->
                isGranted(granted1)
                grantedPermissions(granted)
                deniedPermissions(denied)
                // The caller sees the denied list before it is recorded, so a call to
                // isPermissionDenied inside that callback still reflects the earlier state.
                recordDeniedPermissions(denied)
            }
    }

    companion object {
        /**
         * There is one shared instance, so the denial history lasts as long as the process.
         */
        // The getter's JVM name leaves getInstance to the call-form accessor below.
        @get:JvmName("sharedInstance")
        val instance: PermissionManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PermissionManager() }

        /** The same shared instance, in the call form getInstance(). */
        @JvmStatic
        fun getInstance(): PermissionManager = instance

        /** The same shared instance, in the call form getInstanceLazy(). */
        @JvmStatic
        fun getInstanceLazy(): PermissionManager = instance
    }
}

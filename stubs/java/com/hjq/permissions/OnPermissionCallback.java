package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for the permission library's callback (the library is not available here).
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}

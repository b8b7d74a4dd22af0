package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the permission library (not available here): asks the platform for the permissions
 * that are not granted, through a headless fragment, and reports the user's answer to the callback;
 * when all are granted already it reports at once.
 */
public class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                RequestFragment fragment = new RequestFragment();
                fragment.permissions = permissions.toArray(new String[0]);
                fragment.callback = callback;
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
                return;
            }
        }
        callback.onGranted(permissions, true);
    }

    /** Asks once when added, answers the callback and removes itself. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < asked.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(asked[i]);
                } else {
                    denied.add(asked[i]);
                    never |= !shouldShowRequestPermissionRationale(asked[i]);
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, never);
            }
        }
    }
}

/*
 * Acts as the splash screen activity and the listener for its splash ad. Each lifecycle step,
 * permission step and ad callback is forwarded to Vmp.call1 with the activity as the first
 * argument. PERMISSIONS lists phone-state and external-storage write access. REQ_PERMISSION_CODE
 * is available to tag a permission request and match its result.
 */
package org.garlebex.mio.media;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.splashad.MMAdSplash;

import org.garlebex.vmp.Vmp;

public class SplashActivity extends Activity implements MMAdSplash.SplashAdInteractionListener {
    private MMAdSplash mAdSplash;
    /**
     * Static but not final, so this code and TIME_OUT (1000) can be changed at run time by code in
     * this class.
     */
    private static int REQ_PERMISSION_CODE = 1001;
    private static int TIME_OUT = 1000;
    private ViewGroup container;
    private TextView app_name_text;
    private ViewGroup slogan_view_group;

    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call in onCreate and onStart, and throws if it is
        // skipped, so it runs before forwarding.
        super.onCreate(savedInstanceState);
        Vmp.call1(116, new Object[]{this, savedInstanceState});
    }

    @Override
    protected void onStart() {
        super.onStart();
        Vmp.call1(119, new Object[]{this});
    }

    private void checkAndRequestPermissions() {
        Vmp.call1(108, new Object[]{this});
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards without calling the superclass; each grantResults entry lines up by index with
        // the entry in permissions.
        Vmp.call1(118, new Object[]{this, requestCode, permissions, grantResults});
    }

    private boolean hasPermission(String permission) {
        // The result is cast to boolean; a null result would throw NullPointerException.
        return (boolean) Vmp.call1(110, new Object[]{this, permission});
    }

    private void fetchAD() {
        Vmp.call1(109, new Object[]{this});
    }

    private void startEntertain() {
        Vmp.call1(111, new Object[]{this});
    }

    @Override
    public void onAdShow() {
        Vmp.call1(114, new Object[]{this});
    }

    @Override
    public void onAdDismissed() {
        Vmp.call1(113, new Object[]{this});
    }

    @Override
    public void onAdSkip() {
        Vmp.call1(115, new Object[]{this});
    }

    @Override
    public void onAdClicked() {
        Vmp.call1(112, new Object[]{this});
    }

    @Override
    public void onError(MMAdError error) {
        Vmp.call1(117, new Object[]{this, error});
    }
}

/*
 * Shows only the price buttons whose Constants flags are set, and asks for fine location
 * permission. Once the permission is held, it starts an AMap location client in Device_Sensors
 * mode with this screen as its listener. Each successful fix replaces geolocation, which other
 * screens read through getGeolocation. Failed fixes are only logged and leave the last good fix in
 * place. Clicks on the six bound views open the announcement, agreement, about and price screens.
 * The location client lives until onDestroy releases it.
 */
package com.vellalor.client.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.vellalor.client.R;
import com.vellalor.client.presenter.BaseActivity;
import com.vellalor.client.tools.Constants;
import com.vellalor.client.tools.LogUtil;

/**
 * The start screen: keeps the device's latest location for the other screens and opens them.
 */
public class MainActivity extends BaseActivity implements AMapLocationListener {
    @BindView(R.id.main_price_pt)
    Button mainPricePt;
    @BindView(R.id.main_price_dj)
    Button mainPriceDj;
    @BindView(R.id.main_price_zc)
    Button mainPriceZc;
    /**
     * Null until startLocation runs, which happens only once the permission is held; onDestroy
     * checks for that null.
     */
    private AMapLocationClient locationClient;
    /**
     * The last fix that came back with error code 0. It stays null until the first one arrives,
     * and a later failure never clears it.
     */
    private AMapLocation geolocation = null;

    @Override
    protected int bindLayout() {
        return R.layout.main_activity;
    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        // Hidden buttons use GONE rather than INVISIBLE, so a hidden one frees its space in the
        // layout.
        mainPricePt.setVisibility(Constants.has_pt ? View.VISIBLE : View.GONE);
        mainPriceDj.setVisibility(Constants.has_dj ? View.VISIBLE : View.GONE);
        mainPriceZc.setVisibility(Constants.has_zc ? View.VISIBLE : View.GONE);
        // Runs from BaseActivity.onCreate after the views are bound. With the permission already
        // held, location starts at once. Otherwise the system asks the user, and the answer
        // arrives in onRequestPermissionsResult with request code 1.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not checked, and only the first result is read, since initDatas asks
        // for exactly one permission. A denial or an empty result from a cancelled prompt leaves
        // location off and geolocation null.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    /**
     * 开始定位，只用GPS
     */
    private void startLocation() {
        // Each call makes a new client, built on the application context rather than on this
        // screen.
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
        // Fixes are delivered to onLocationChanged on this screen.
        locationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location is dropped silently. Any nonzero code is logged with its text, and the
        // previous fix stays.
        if (location != null && location.getErrorCode() == 0) {
            geolocation = location;
        } else if (location != null) {
            LogUtil.showELog(TAG, "定位失败>>" + location.getErrorCode() + location.getErrorInfo());
        }
    }

    /**
     * May return null: before the permission is granted, before the first fix, or while every fix
     * so far has failed.
     */
    public AMapLocation getGeolocation() {
        return geolocation;
    }

    @Override
    protected void onDestroy() {
        // Null when location never started, as after a denied permission.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    @OnClick({R.id.main_announcement, R.id.main_agreement, R.id.main_about, R.id.main_price_pt, R.id.main_price_dj, R.id.main_price_zc})
    public void onViewClicked(View view) {
        // The three price cases open the same screen and differ only in the "sub" extra: pt, dj or
        // zc.
        switch (view.getId()) {
            case R.id.main_announcement:
                startActivity(new Intent(this, AActivity.class));
                break;
            case R.id.main_agreement:
                startActivity(new Intent(this, AgreementActivity.class));
                break;
            case R.id.main_about:
                startActivity(new Intent(this, AbuotUsActivity.class));
                break;
            case R.id.main_price_pt:
                startActivity(new Intent(this, PriceListdetActivity.class).putExtra("sub", "pt"));
                break;
            case R.id.main_price_dj:
                startActivity(new Intent(this, PriceListdetActivity.class).putExtra("sub", "dj"));
                break;
            case R.id.main_price_zc:
                startActivity(new Intent(this, PriceListdetActivity.class).putExtra("sub", "zc"));
                break;
        }
    }
}

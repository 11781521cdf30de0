package com.vellalor.client.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vellalor.client.BuildConfig;
import com.vellalor.client.R;
import com.vellalor.client.presenter.BaseActivity;

public class AbuotUsActivity extends BaseActivity {
    @BindView(R.id.gywm_content)
    TextView gywmContent;
    @BindView(R.id.gywm_contenttip)
    TextView gywmContenttip;
    @BindView(R.id.gywm_aboutapp)
    TextView gywmAboutapp;

    @Override
    protected int bindLayout() {
        return R.layout.aboutus_activity;
    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        // The service and courier words are spliced into the description several times, so
        // changing them here changes every mention.
        String tcname="配送";
        String driname="配送员";
        String dritip = "";

        String gywm = "\t\t\t创速跑腿是一款基于LBS定位技术，通过移动互联网实现"+tcname+"的日常需求，改变了传统"+tcname+"模式的所有弊端，让"+tcname+"更大众化、智能化，软件后台自动为用户推选就近的"+driname+"，"+"app一键下单即可享受到高质量的"+tcname+"服务。" +
                "\n\n\t\t\t创速跑腿的"+driname+"经过严格筛选，层层选拨，真正为您的安全着想！\n\n";
        gywmContent.setText(gywm);
        // The tip view is cleared, since dritip stays empty.
        gywmContenttip.setText(dritip);
        // The app name comes from the build configuration constant.
        gywmAboutapp.setText("Copyright ©2014-2019\n"+BuildConfig.APPNAME);
    }

    @OnClick(R.id.gywm_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gywm_back:
                finish();
                break;
        }
    }
}

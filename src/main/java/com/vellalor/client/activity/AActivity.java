/*
 * Shows a paged list of announcements fetched from the notifications endpoint, with
 * pull-to-refresh reloading the first page and a scroll-to-bottom load appending the next. Both
 * requests send the stored customer id as driver_id, plus the app name and company. The fields
 * page_num and onrefreshing are shared between the two paths: a refresh resets the page to 0 and
 * blocks loading more until it succeeds, and a loaded page only advances page_num when no refresh
 * has overtaken it.
 */
package com.vellalor.client.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.vellalor.client.R;
import com.vellalor.client.adapter.MyBaseAdapter;
import com.vellalor.client.entity.MyAnnouncement;
import com.vellalor.client.presenter.BaseActivity;
import com.vellalor.client.tools.Constants;
import com.vellalor.client.tools.FutileUtils;
import com.vellalor.client.tools.LogUtil;
import com.vellalor.client.tools.NetworkUtil;
import com.vellalor.client.tools.URLManager;
import com.vellalor.client.view.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AActivity extends BaseActivity {
    @BindView(R.id.a_list)
    ListView aListview;
    @BindView(R.id.a_refresh)
    RefreshLayout aRefresh;
    /**
     * Read once in initDatas and sent as driver_id with every request.
     */
    private String customer_id = "";
    private MyBaseAdapter<MyAnnouncement> adapter;
    private List<MyAnnouncement> list = new ArrayList<>();
    private int page_num = 0;//记录已加载到第几页，刷新时从0开始
    /**
     * Starts true, so a load-more before the first refresh succeeds is refused; only a refresh
     * that returns a non-empty list sets it false, so an empty or failed refresh keeps loading
     * more blocked.
     */
    private boolean onrefreshing = true;//记录是否正在刷新
    @Override
    protected int bindLayout() {
        return R.layout.a_activity;
    }

    @Override
    protected void initDatas(Bundle savedInstanceState) {
        customer_id = FutileUtils.getValue(context,"customer_id");
        /*******************刷新********************************/
        aRefresh.setDistanceToTriggerSync(100);//设置下拉距离
        aRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getannoucements();
            }
        });
        aRefresh.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                if(!onrefreshing){//如果不正在刷新，加载更多，
                    getmore();
                }else {//正在刷新，不加载
                    aRefresh.setLoading(false);
                }
            }
        });
        /*****************adapter*********************************/
        creatAdapter();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the rows when the activity comes back, without refetching; skipped while nothing
        // has been loaded.
        if (list!=null&&list.size()>0){//数据变化后刷新列表
            adapter.notifyDataSetChanged();
        }
    }
    @OnClick(R.id.a_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a_back:
                finish();
                break;
        }
    }

    private void creatAdapter() {
        // Each row uses the history-order item layout and fills only its evaluation text view with
        // the announcement content.
        adapter = new MyBaseAdapter<MyAnnouncement>(this,R.layout.historyord_activity_item,list) {
            @Override
            protected void initialData(int position, View converView, ViewGroup viewgroup) {
              TextView view=converView.findViewById(R.id.historyord_dj_pingjia);
              view.setText(list.get(position).getContent());
            }
        };
        aListview.setAdapter(adapter);
        // The first page is fetched as soon as the adapter is attached, before any pull gesture.
        getannoucements();
    }
    private void getannoucements() {
        if(!NetworkUtil.isNetAvailable(context)){
            showMessage(getResources().getString(R.string.httperr));
            aRefresh.setRefreshing(false);

        }else {
            // Set before the request so onLoad refuses load-more while the refresh is in flight,
            // and page_num is reset so the next load-more asks for page 1.
            onrefreshing = true;
            page_num = 0;
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("driver_id",customer_id);
            params.addFormDataPart("page_number","0");
            params.addFormDataPart("appname",Constants.AppName);
            params.addFormDataPart("company", Constants.ComPany);
            HttpRequest.post(URLManager.getNotifications(), params, new BaseHttpRequestCallback<String> () {

                @Override
                public void onStart () {

                }

                @Override
                protected void onSuccess (String jsonresult) {
                    try {
                        JSONObject obj = new JSONObject(jsonresult);
                        LogUtil.showELog(TAG,"获取公告"+obj.toString());

                        if (obj.getString("result").equals("1")) {
                            // Replaces the field with the parsed list and hands that same object
                            // to the adapter, so getmore later appends into the list the adapter
                            // shows.
                            list = JSON.parseArray(obj.getString("annoucements"),MyAnnouncement.class);
                            if (list!=null&&list.size()>0){
                                adapter.setList(list);
                                adapter.notifyDataSetChanged();
                                onrefreshing=false;
                            }else{
                                showMessage(getResources().getString(R.string.no_result));
                            }
                        }else{
                            showMessage(getResources().getString(R.string.no_result));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        showMessage(getResources().getString(R.string.jsonerr));
                    }

                }

                @Override
                public void onFailure (int errorCode, String msg) {
                    showMessage(getResources().getString(R.string.httperr));

                }

                @Override
                public void onFinish () {
                    // Clearing the spinner here covers both the success and the failure callbacks.
                    aRefresh.setRefreshing(false);
                }
            });
        }
    }
    private void getmore() {
        if(!NetworkUtil.isNetAvailable(context)){
            showMessage(getResources().getString(R.string.httperr));
            aRefresh.setLoading(false);

        }else {
            RequestParams params = new RequestParams(this);
            params.addFormDataPart("driver_id",customer_id);
            // Captured so the reply can be checked against the page it asked for: with page_num 2
            // this requests page 3, and if a refresh resets page_num to 0 meanwhile, 3 no longer
            // equals 0 + 1 and the reply is dropped.
            final int page = page_num + 1;
            params.addFormDataPart("page_number",page+"");
            params.addFormDataPart("appname",Constants.AppName);
            params.addFormDataPart("company", Constants.ComPany);
            HttpRequest.post(URLManager.getNotifications(), params, new BaseHttpRequestCallback<String> () {

                @Override
                public void onStart () {

                }

                @Override
                protected void onSuccess (String jsonresult) {
                    try {
                        JSONObject obj = new JSONObject(jsonresult);
                        LogUtil.showELog(TAG,"获取更多公告"+obj.toString());
                        // A page that a refresh has overtaken belongs to the old list.
                        if (onrefreshing || page != page_num + 1) return;
                        if (obj.getString("result").equals("1")) {
                            List<MyAnnouncement> newList = JSON.parseArray(obj.getString("annoucements"),MyAnnouncement.class);
                            // New items are appended only onto an already populated list; if the
                            // current list is empty or null the page is parsed but not shown.
                            if (list!=null&&list.size()>0){
                                list.addAll(newList);
                                adapter.setList(list);
                                adapter.notifyDataSetChanged();
                            }
                            // The counter advances whenever the server reports success, even if
                            // nothing was appended, so the next load-more asks for the following
                            // page.
                            page_num++;
                        }else{
                            // Unlike a refresh, a failed load-more shows the server's own msg
                            // field.
                            showMessage(obj.getString("msg"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                // Network failures of load-more are silent; onFinish still clears the loading
                // indicator.
                @Override
                public void onFailure (int errorCode, String msg) {

                }

                @Override
                public void onFinish () {
                    aRefresh.setLoading(false);
                }
            });
        }
    }
}

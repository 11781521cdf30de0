/*
 * Shows a price table for one of three services chosen by the "sub" intent extra: "zc", "pt", or
 * any other value, which takes the third branch. initDatas reads the stored login data and the
 * location held by MainActivity, shows the matching layout sections, picks the URL and calls
 * getpricelist. getpricelist posts the location and app identifiers, parses the returned price
 * array into the pricelist field and passes it to one of three builders that fill pricelistLl with
 * inflated rows. In the third branch the distance and time tabs call updjpricedeta again on the
 * stored field, so those clicks only show rows after a successful load.
 */
package com.vellalor.client.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;
import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.vellalor.client.R;
import com.vellalor.client.entity.PriceList;
import com.vellalor.client.entity.UserInfo;
import com.vellalor.client.presenter.BaseActivity;
import com.vellalor.client.tools.ActivityJumpControl;
import com.vellalor.client.tools.Constants;
import com.vellalor.client.tools.FutileUtils;
import com.vellalor.client.tools.LogUtil;
import com.vellalor.client.tools.NetworkUtil;
import com.vellalor.client.tools.URLManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PriceListdetActivity extends BaseActivity{
	@BindView(R.id.pricelist_timeline)
	TextView pricelistTimeline;
	@BindView(R.id.pricelist_time)
	TextView pricelistTime;
	@BindView(R.id.pricelist_disline)
	TextView pricelistDisline;
	@BindView(R.id.pricelist_dis)
	TextView pricelistDis;
	@BindView(R.id.zcjgb_toptv)
	TextView zcjgbToptv;
	@BindView(R.id.pricelist_ll)
	LinearLayout pricelistLl;
	@BindView(R.id.pricelist_dj1)
	TextView pricelistDj1;
	@BindView(R.id.pricelist_dj_explain)
	TextView pricelistDjExplain;
	@BindView(R.id.pricelist_dj_model)
	LinearLayout pricelistDjModel;
	@BindView(R.id.pricelist_pt)
	LinearLayout pricelistPt;
	@BindView(R.id.pricelist_dj)
	LinearLayout pricelistDj;
	@BindView(R.id.pricelist_zc)
	LinearLayout pricelistZc;
	/**
	 * pricesub selects the branch and priceurl is set once in initDatas. time_model and
	 * distance_model stay "0" unless the third branch copies them from the user info; "1" in both
	 * makes getpricelist reveal the tab switcher.
	 */
	private String pricesub = "", priceurl = "", customer_id = "",customer_type_id="", time_model = "0", distance_model = "0";
	/**
	 * Filled only from a running MainActivity; if it stays null the screen closes before any
	 * request.
	 */
	private AMapLocation gdlocation = null;
	/**
	 * Replaced on each successful response. updjpricedeta reads this field directly, while the
	 * other two builders receive it as a parameter.
	 */
	private List<PriceList> pricelist = new ArrayList<PriceList>();

	@Override
	protected int bindLayout(){
		return R.layout.pricelistdet_activity;
	}

	@Override
	protected void initDatas(Bundle savedInstanceState){
		// The login JSON saved under "json" is parsed into UserInfo, which also supplies the two
		// models in the third branch.
		String loginjson = FutileUtils.getValue(context, "json");
		customer_id = FutileUtils.getValue(context, "customer_id");
		UserInfo userInfo = JSON.parseObject(loginjson, UserInfo.class);
		customer_type_id = userInfo.getCustomer_type_id();
		pricesub = getIntent().getStringExtra("sub");
		// The location is taken only when ActivityJumpControl reports MainActivity as present;
		// otherwise gdlocation keeps its null default.
		if (ActivityJumpControl.isActivityExist(MainActivity.class)){
			MainActivity mainActivity = ActivityJumpControl
					.getActivity(MainActivity.class);
			gdlocation = mainActivity.getGeolocation();
		}
		// The request needs latitude and longitude, so without a location the user gets a message
		// and the activity finishes.
		if (gdlocation == null){
			showMessage("没有定位信息..");
			finish();
		} else{
			// "zc" shows the note line and its own section, and uses the car price URL.
			if (pricesub.equals("zc")){
				pricelistDj1.setVisibility(View.VISIBLE);
				pricelistZc.setVisibility(View.VISIBLE);
				pricelistDj1.setText("*实时用车");
				priceurl = URLManager.getZCcar_price();
			} else{
				// Both remaining branches show the shared row container pricelistLl.
				pricelistLl.setVisibility(View.VISIBLE);
				if (pricesub.equals("pt")){
					pricelistPt.setVisibility(View.VISIBLE);
					priceurl = URLManager.getPtprice();
				} else{
					pricelistDj.setVisibility(View.VISIBLE);
					pricelistDj1.setVisibility(View.VISIBLE);
					pricelistDj1.setText("*实际计费以服务开始时间为准。");
					// Only this branch copies the user's models, which decide the rows and tabs
					// shown after loading.
					time_model = userInfo.getTime_model();
					distance_model = userInfo.getDistance_model();
					priceurl = URLManager.getDaijiaprice();
				}
			}
			getpricelist();
		}
	}

	/**
	 * The distance tab passes "0" and the time tab "1", matching the is_time_order values that
	 * updjpricedeta filters on.
	 */
	@OnClick({R.id.pricelist_back, R.id.pricelist_dis, R.id.pricelist_time })
	public void onViewClicked(View view){
		switch (view.getId()){
			case R.id.pricelist_back:
				finish();
				break;
			case R.id.pricelist_dis:
				updjpricedeta("0");
				break;
			case R.id.pricelist_time:
				updjpricedeta("1");
				break;
		}
	}

	private void getpricelist(){
		// With no network only a message is shown and no request is sent, so the table stays
		// empty.
		if (!NetworkUtil.isNetAvailable(context)){
			showMessage(getResources().getString(R.string.httperr));
		} else{
			RequestParams params = new RequestParams(this);
			// Customer fields are added only when sub is exactly "dj"; any other value reaching
			// the third branch posts without them.
			if (pricesub.equals("dj")){
				// 司机
				params.addFormDataPart("customer_type_id", customer_type_id);
				params.addFormDataPart("c_id", customer_id);
			}
			params.addFormDataPart("latitude", gdlocation.getLatitude());
			params.addFormDataPart("longitude", gdlocation.getLongitude());
			params.addFormDataPart("appname", Constants.AppName);
			params.addFormDataPart("company", Constants.ComPany);
			LogUtil.showELog(TAG, "priceurl>>" + priceurl);
			LogUtil.showELog(TAG, "params>>" + params.toString());
			// onStart shows the loading view and onFinish dismisses it, so it is cleared after
			// both success and failure.
			HttpRequest.post(priceurl, params, new BaseHttpRequestCallback<String>(){
				@Override
				public void onStart(){
					showloading();
				}

				@Override
				protected void onSuccess(String jsonresult){
					int i = 0;
					String s;
					try{
						LogUtil.showELog(TAG, "获取价格表>>" + jsonresult);
						JSONObject obj = new JSONObject(jsonresult);
						LogUtil.showELog(TAG, "获取价格表>>" + obj.toString());
						// Any result other than "pass" is treated as no prices for this city.
						if (obj.getString("result").equals("pass")){
							// The array is looked up under "knight_prices", then "car_prices",
							// then "prices"; if none exists getString throws a JSONException,
							// handled below as a parse error.
							if (obj.has("knight_prices")){
								s = obj.getString("knight_prices");
							} else if (obj.has("car_prices")){
								s = obj.getString("car_prices");
							} else{
								s = obj.getString("prices");
							}
							// An empty JSON array "[]" is 2 characters long, so an empty list
							// shows the no-prices message instead of a table with only a header.
							if (s.length() > 2){
								pricelist = JSON.parseArray(s, PriceList.class);
								// Maps the branch to i: "zc" gives 0, "pt" gives 1 and anything
								// else gives -1, which reaches the default builder.
								switch (pricesub){
									case "zc":
										i = 0;
										break;
									case "pt":
										i = 1;
										break;
									default:
										i = -1;
										break;
								}
								switch (i){
									case 0:
										upzcpricedeta(pricelist);
										break;
									case 1:
										upptpricedeta(pricelist);
										break;
									default:
										// With both models "1" the distance rows show first and
										// the switcher appears. Otherwise time_model alone is
										// passed: time "1" with distance "0" shows time rows,
										// while time "0" shows distance rows whatever
										// distance_model is.
										if (time_model.equals("1") && distance_model.equals("1")){
											updjpricedeta("0");
											pricelistDjModel.setVisibility(View.VISIBLE);
										} else{
											updjpricedeta(time_model);
										}
								}
							} else{
								showMessage("该城市还没有价格信息...");
							}
						} else{
							showMessage("该城市还没有价格信息...");
						}
					} catch (JSONException e){
						e.printStackTrace();
						showMessage(getResources().getString(R.string.jsonerr));
					}
				}

				@Override
				public void onFailure(int errorCode, String msg){
					showMessage(getResources().getString(R.string.httperr));
				}

				@Override
				public void onFinish(){
					dismissloading();
				}
			});
		}
	}

	/**
	 * Highlights one tab, then rebuilds the table as a header row followed by the entries whose
	 * is_time_order equals model. The explanation text below the table comes from the last
	 * matching entry, or is empty when none match.
	 */
	private void updjpricedeta(String model){
		if (model.equals("1")){
			// Only "1" selects the time tab; any other model value selects distance.
			pricelistTimeline.setVisibility(View.VISIBLE);
			pricelistDisline.setVisibility(View.INVISIBLE);
			pricelistTime.setTextColor(getResources().getColor(R.color.color));
			pricelistDis.setTextColor(getResources().getColor(R.color.gray_lldark));
		} else{
			pricelistDisline.setVisibility(View.VISIBLE);
			pricelistTimeline.setVisibility(View.INVISIBLE);
			pricelistDis.setTextColor(getResources().getColor(R.color.color));
			pricelistTime.setTextColor(getResources().getColor(R.color.gray_lldark));
		}
		// Old rows are removed first so switching tabs replaces the table instead of appending to
		// it.
		pricelistLl.removeAllViews();
		String explain = "";
		// Starting at -1 adds one header row before the entries.
		for (int i = -1; i < pricelist.size(); i++){
			View payorditem = LayoutInflater.from(context).inflate(R.layout.pricelistdet_activity_item2, null);
			TextView pricelistmess1 = payorditem.findViewById(R.id.pricelist_mess1);
			TextView pricelistvalue1 = payorditem.findViewById(R.id.pricelist_value1);
			if (i == -1){
				pricelistmess1.setText("时间");
				pricelistvalue1.setText("费用");
				pricelistLl.addView(payorditem);
			} else{
				PriceList message = pricelist.get(i);
				String is_time_order = message.getIs_time_order();
				// Entries for the other model are skipped, so each tab lists only its own pricing.
				if (is_time_order.equals(model)){
					if (is_time_order.equals("1")){
						// 时间模式
						// 时间段
						String period = message.getPeriod();
						// 起步价
						String price = message.getPrice();
						// 起步基础时间
						String basic_time = message.getBasic_time();
						// 超出多少分钟
						String time_outof_basic = message.getUnit_out_of_basic_time();
						// 超出一个单位的钱
						String price_time_out = message.getUnit_price_basic_time();
						pricelistmess1.setText(period);
						// The start price and the continuation price are highlighted, each
						// followed by its unit in minutes.
						String source = "<font color='#36b3a2' >起步&nbsp;<big>" + price + "</big>&nbsp;元&nbsp;</font>(&nbsp;" + basic_time
								+ "&nbsp;分钟&nbsp;)<br/>+<br/><font color='#36b3a2' >续费&nbsp;<big>" + price_time_out
								+ "</big>&nbsp;元&nbsp;</font>(&nbsp;" + time_outof_basic + "&nbsp;分钟&nbsp;)";
						pricelistvalue1.setText(Html.fromHtml(source));
					} else{
						// 距离模式
						// 时间段
						String period = message.getPeriod();
						// 起步价
						String price = message.getPrice();
						// 起步基础距离
						String basic_distance = message.getBasic_distance();
						// 超出多少公里
						String distance_out = message.getUnit_distance_out_of_basic();
						// 超出一个单位的钱
						String price_distance_out = message.getUnit_price_out_of_basic();
						pricelistmess1.setText(period);
						// Same layout as the time form, but the base and continuation units are
						// kilometres.
						String source = "<font color='#36b3a2' >起步&nbsp;<big>" + price + "</big>&nbsp;元&nbsp;</font>(&nbsp;" + basic_distance
								+ "&nbsp;公里&nbsp;)<br/>+<br/><font color='#36b3a2' >续费&nbsp;<big>" + price_distance_out
								+ "</big>&nbsp;元&nbsp;</font>(&nbsp;" + distance_out + "&nbsp;公里&nbsp;)";
						pricelistvalue1.setText(Html.fromHtml(source));
					}
					// Overwritten on every matching entry, so only the last one's free waiting and
					// waiting charge terms reach the text.
					explain = "司机到达后，可以免费等待" + message.getFree_waiting_time() + "分钟。超过后，每"
							+ message.getUnit_time_out_of_basic() + "分钟收取" + message.getUnit_price_waiting() + "元。\n";
					pricelistLl.addView(payorditem);
				}
			}
		}
		// Set even when nothing matched, which clears any text from an earlier tab.
		pricelistDjExplain.setText(explain);
	}

	/**
	 * Adds no header row; each entry becomes a row whose title and price text are chosen by its
	 * knight_type.
	 */
	private void upptpricedeta(List<PriceList> pricelist){
		pricelistLl.removeAllViews();
		for (int i = 0; i < pricelist.size(); i++){
			View payorditem = LayoutInflater.from(context).inflate(R.layout.pricelistdet_activity_item2, null);
			TextView pricelistmess1 = payorditem.findViewById(R.id.pricelist_mess1);
			TextView pricelistvalue1 = payorditem.findViewById(R.id.pricelist_value1);
			PriceList priceList = pricelist.get(i);
			// 时间段
			 String period = priceList.getPeriod();
			// 服务类型（2为帮我买，3为代排队，其余为帮我送）
			String knight_type = priceList.getKnight_type();
			// 起步价
			String price = priceList.getPrice();
			// 起步基础距离
			String basic_distance = priceList.getBasic_distance();
			// 起步基础重量
			String basic_weight = priceList.getBasic_weight();
			// 超出基础公里数
			String distance_out = priceList.getUnit_distance_out_of_basic();
			// 超出基础公里后，每公里价格
			String price_distance_out = priceList.getUnit_price_distance_out_of_basic();
			// 超出基础重量
			String weight_out = priceList.getUnit_weight_out_of_basic();
			// 超出基础重量后，每超出一个单位的价格
			String price_weight_out = priceList.getUnit_price_weight_out_of_basic();
			// 单位超出时间后，收取的费用单价
			String toofprice = priceList.getUnit_price_time_out_of_basic();
			// 时间模式下计费每单位的时间(单位秒)
			String toofbasic = priceList.getUnit_time_out_of_basic();
			// 时间模式下的起步基础时间(单位秒)
			String basictime = priceList.getBasic_time();
			// Only the queue service shows these. The server gives them in seconds and the table
			// shows minutes, with integer division rounding down: 90 seconds becomes 1.
			if ("3".equals(knight_type)){
				toofbasic = Integer.parseInt(toofbasic) / 60 + "";
				basictime = Integer.parseInt(basictime) / 60 + "";
			}
			String ktitle = "", kmess = "";
			// "2" and any value other than "3" share the distance and weight format and differ
			// only in the title; "3" uses the time format.
			switch (knight_type){
				case "2":
					ktitle = "<font color='#fc7d45'>帮我买</font><br/>" + period;
					kmess = "<font color='#36b3a2' >起步&nbsp;<big>" + price + "</big>&nbsp;元&nbsp;</font><br/>(&nbsp;"
							+ basic_distance + "&nbsp;公里/&nbsp;" + basic_weight + "公斤)<br/>+<br/><font color='#36b3a2' >续费&nbsp;<big>"
							+ price_distance_out + "</big>&nbsp;元&nbsp;</font>(&nbsp;" + distance_out
							+ "&nbsp;公里&nbsp;)<br/><font color='#36b3a2' >续重&nbsp;<big>" + price_weight_out
							+ "</big>&nbsp;元&nbsp;</font>(&nbsp;" + weight_out + "&nbsp;公斤&nbsp;)";
					break;
				case "3":
					ktitle = "<font color='#fc7d45'>代排队</font><br/>" + period;
					kmess = "<font color='#36b3a2' >起步&nbsp;<big>" + price + "</big>&nbsp;元&nbsp;</font>(&nbsp;" + basictime
							+ "&nbsp;分钟&nbsp;)<br/>+<br/><font color='#36b3a2' >续费&nbsp;<big>" + toofprice
							+ "</big>&nbsp;元&nbsp;</font>(&nbsp;" + toofbasic + "&nbsp;分钟&nbsp;)";
					break;
				default:
					ktitle = "<font color='#fc7d45'>帮我送</font><br/>" + period;
					kmess = "<font color='#36b3a2' >起步&nbsp;<big>" + price + "</big>&nbsp;元&nbsp;</font><br/>(&nbsp;"
							+ basic_distance + "&nbsp;公里/&nbsp;" + basic_weight + "公斤)<br/>+<br/><font color='#36b3a2' >续费&nbsp;<big>"
							+ price_distance_out + "</big>&nbsp;元&nbsp;</font>(&nbsp;" + distance_out
							+ "&nbsp;公里&nbsp;)<br/><font color='#36b3a2' >续重&nbsp;<big>" + price_weight_out
							+ "</big>&nbsp;元&nbsp;</font>(&nbsp;" + weight_out + "&nbsp;公斤&nbsp;)";
					break;
			}
			// Both title and price text carry HTML markup, so both go through Html.fromHtml.
			pricelistmess1.setText(Html.fromHtml(ktitle));
			pricelistvalue1.setText(Html.fromHtml(kmess));
			pricelistLl.addView(payorditem);
		}
	}

	/**
	 * Adds a header row, then one row per entry with no filtering. Each row shows the start price
	 * covering the free waiting minutes and base distance, the price per extra distance unit and
	 * the overtime price per time unit.
	 */
	private void upzcpricedeta(List<PriceList> pricelist){
		pricelistLl.removeAllViews();
		for (int i = -1; i < pricelist.size(); i++){
			View payorditem = LayoutInflater.from(context).inflate(R.layout.pricelistdet_activity_item2, null);
			TextView pricelistmess1 = payorditem.findViewById(R.id.pricelist_mess1);
			TextView pricelistvalue1 = payorditem.findViewById(R.id.pricelist_value1);
			if (i == -1){
				pricelistmess1.setText("时间");
				pricelistvalue1.setText("费用");
				pricelistLl.addView(payorditem);
			} else{
				PriceList priceList = pricelist.get(i);
				// 时间段
				String period = priceList.getPeriod();
				// 起步价
				String price = priceList.getPrice();
				// 起步基础距离
				String basic_distance = priceList.getBasic_distance();
				// 包含免费等待时间/分钟
				String free_waiting_time = priceList.getFree_waiting_time();
				// 超出基础公里数
				String distance_out = priceList.getUnit_distance_out_of_basic();
				// 超出基础公里后，每公里价格
				String price_distance_out = priceList.getUnit_price_out_of_basic();
				// These two feed the overtime line, the waiting charge and its time unit.
				String price_wait_out = priceList.getUnit_price_waiting();
				String time_out = priceList.getUnit_time_out_of_basic();
				String kmess = "<font color='#36b3a2' >起步&nbsp;<big>" + price + "</big>&nbsp;元&nbsp;</font><br/>" + "(&nbsp;"
						+ free_waiting_time + "&nbsp;分钟&nbsp;/" + basic_distance + "&nbsp;公里&nbsp;)<br/>+<br/>"
						+ "<font color='#36b3a2' >续费&nbsp;<big>" + price_distance_out + "</big>&nbsp;元&nbsp;</font>(&nbsp;" + distance_out
						+ "&nbsp;公里&nbsp;)<br/>" + "<font color='#36b3a2' >超时&nbsp;<big>" + price_wait_out
						+ "</big>&nbsp;元&nbsp;</font>(&nbsp;" + time_out + "&nbsp;分钟&nbsp;)";
				pricelistmess1.setText(period);
				pricelistvalue1.setText(Html.fromHtml(kmess));
				pricelistLl.addView(payorditem);
			}
		}
	}
}

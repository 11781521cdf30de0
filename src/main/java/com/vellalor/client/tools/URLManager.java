/*
 * Builds full request URLs by joining one of three base addresses with a fixed relative path. Each
 * path is a private constant placed next to a public no-argument getter that returns base plus
 * path. The host is picked in each getter's return line. Neither the getter name nor the section
 * heading reliably tells which host is used, so read that line. The same path string sometimes
 * appears under more than one host or in several API versions. Entries that look alike are
 * therefore not interchangeable. welcomevideo is the only complete address and is never joined to
 * a base.
 */
package com.vellalor.client.tools;

public class URLManager {
	// 广告
	private static final String get_slides = "customersv1/get_slides";
	/**
	 * A complete http address rather than a relative path. Editing the base constants does not
	 * affect it.
	 */
	public static final String welcomevideo = "http://car.service.example/welcome/video";
	//登录
	private static final String login = "androidcustomers/account_verify/v1";
	//通知人数
	private static final String getnotificationsid = "customersv2/get_notifications_id";
	//第三方地址请求ID
	private static final String getpricebyorderid = "androidcustomers/get_price_by_order_id";
	//专车下单
	private static final String order_car = "androidcustomers/order_car";
	//获取代驾价格
	private static final String get_djprice = "customersv1/get_price_for_app";
	//获取代驾价格
	private static final String getdjprice = "customersv1/get_price/v1";
	//代驾付款
	private static final String getcharge = "customersv1/charge";
	
	// 广告
	public static String getSlides() {
		return DJ_APP_SERVER_URL + get_slides;
	}
	// 登录
	public static String getLogin() {
		return DJ_APP_SERVER_URL + login;
	}
	// 通知消息
	public static String getNotificationsid() {
		return DJ_APP_SERVER_URL + getnotificationsid;
	}
	//第三方地址请求ID
	public static String getPTpricebyorderid() {
		return PT_APP_SERVER_URL + getpricebyorderid;
	}
	//专车下单
	public static String getZCorder_car() {
		// Uses "androidcustomers/order_car" on the car base. Contrast getZCordercitycar, which
		// uses "customersv1/order_car" on the same host.
		return ZC_APP_SERVER_URL + order_car;
	}
	//获取价格
	public static String getDJprice() {
		// Uses "customersv1/get_price_for_app". The next getter, getDaijiaprice, shares the same
		// comment and host but calls "customersv1/get_price/v1".
		return DJ_APP_SERVER_URL + get_djprice;
	}
	//获取代驾价格
	public static String getDaijiaprice() {
		return DJ_APP_SERVER_URL + getdjprice;
	}
	//代驾付款
	public static String getCharge() {
		return DJ_APP_SERVER_URL + getcharge;
	}

	//根据代金卷类型获取使用代金卷
	private static final String getTypeVouchers = "customersv1/get_my_vouchers_pay";
	/**
	 * The field and the method share the name getTypeVouchers, which Java allows because fields
	 * and methods are looked up separately. The method has no prefix in its name yet returns a
	 * delivery-base URL.
	 */
	public static String getTypeVouchers() {
		return PT_APP_SERVER_URL + getTypeVouchers;
	}
	
	// 获取代金卷
	private static final String getmyvouchers = "customersv1/get_my_vouchers";
	/**
	 * Uses "customersv1/get_my_vouchers" on the admin base. getMyvoucherspt below uses
	 * "customersv2/get_my_vouchers" on the delivery base.
	 */
	public static String getMyvouchers() {
		return DJ_APP_SERVER_URL + getmyvouchers;
	}
	
	// 获取代金卷
	private static final String getmyvouchers1 = "customersv2/get_my_vouchers";
	public static String getMyvoucherspt() {
		return PT_APP_SERVER_URL + getmyvouchers1;
	}

	// 获取使用过的代金卷
	private static final String getmyvouchersused = "customersv1/get_my_vouchers_used";
	public static String getMyvouchersused() {
		return DJ_APP_SERVER_URL + getmyvouchersused;
	}
	//历史订单
	private static final String getorderhistory = "customersv3/get_order_history";
	public static String getOrderhistory() {
		return DJ_APP_SERVER_URL + getorderhistory;
	}
	//评论
	private static final String ordercomment = "androidcustomers/comment/v1";
	public static String getOrdercomment() {
		return DJ_APP_SERVER_URL + ordercomment;
	}
	//反馈
	private static final String feedback = "androidcustomers/feedback/v1";
	public static String getFeedback() {
		return DJ_APP_SERVER_URL + feedback;
	}
	//客服信息
	private static final String get_branchs_phone = "androidcustomers/get_branchs_phone";
	public static String getbranchs_phone() {
		return DJ_APP_SERVER_URL + get_branchs_phone;
	}
	//邀请信息
	private static final String get_invite_info = "androidcustomers/get_invite_info";
	public static String getInviteinfo() {
		return DJ_APP_SERVER_URL + get_invite_info;
	}
	//评论
	private static final String get_comments = "androidcustomers/get_comments";
	public static String getDrivercomments() {
		return DJ_APP_SERVER_URL + get_comments;
	}
	//我的订单
	private static final String get_new_order = "androidcustomers/get_order_history";
	/**
	 * Uses "androidcustomers/get_order_history" on the delivery base. getOrderhistory uses
	 * "customersv3/get_order_history" on the admin base.
	 */
	public static String getPtOrderhistory() {
		return PT_APP_SERVER_URL + get_new_order;
	}
	//同步客户信息
	private static final String fresh_customer_info="customersv2/fresh_customer_info";
	public static String freshcustomerinfo() {
		return DJ_APP_SERVER_URL + fresh_customer_info;
	}
	//通知消息
	private static final String getnotifications = "androidcustomers/get_notifications";
	public static String getNotifications() {
		return DJ_APP_SERVER_URL + getnotifications;
	}
	//当前订单
	private static final String getcurrentorders = "androidcustomers/get_current_orders";
	public static String getCurrentorders() {
		return DJ_APP_SERVER_URL + getcurrentorders;
	}
	//跑腿当前订单
	private static final String getptorderhistory = "customersv2/get_current_orders_new";
	public static String getPtcurrent_orders() {
		return PT_APP_SERVER_URL + getptorderhistory;
	}
	//非代驾 放弃订单
	private static final String ptcancel_order = "knight_orders/customer_cancel_order";
	/**
	 * The three cancel getters differ in both host and path prefix. Here it is "knight_orders/" on
	 * delivery, getCancel_order uses "orders/" on admin, and getZCcancel_order uses "car_orders/"
	 * on car.
	 */
	public static String getPTcancel_order() {
		return PT_APP_SERVER_URL + ptcancel_order;
	}
	//代驾 放弃订单
	private static final String djcancel_order = "orders/customer_cancel_order";
	public static String getCancel_order() {
		return DJ_APP_SERVER_URL + djcancel_order;
	}
	//根据ID获取订单
	private static final String get_order_by_id = "customersv1/get_order_by_id";
	public static String getOrder_by_id() {
		return DJ_APP_SERVER_URL + get_order_by_id;
	}
	// 发单
	private static final String order_oneclick = "customersv2/order_oneclick/v3";
	public static String getOrder_oneclick() {
		return DJ_APP_SERVER_URL + order_oneclick;
	}
	//电子发票
	private static final String customer_invoice = "customersv2/customer_invoice";
	public static String getCustomer_invoice() {
		return DJ_APP_SERVER_URL + customer_invoice;
	}
	//电子发票记录
	private static final String get_customer_invoice = "customersv2/get_customer_invoice";
	public static String getCustomer_invoice_hist() {
		return DJ_APP_SERVER_URL + get_customer_invoice;
	}

	//签署电子发票
	private static final String customer_sign_invoice = "customersv2/customer_sign_invoice";
	public static String getCustomer_sign_invoice() {
		return DJ_APP_SERVER_URL + customer_sign_invoice;
	}
	//查询订单状态
	private static final String check_order_status = "customersv2/check_order_status";
	/**
	 * The check_order_status path is also read by getPTCheck_order_status. Both URLs end in
	 * "customersv2/check_order_status" and differ only in host.
	 */
	public static String getCheck_order_status() {
		return DJ_APP_SERVER_URL + check_order_status;
	}
	//代驾 加小费
	private static final String charge_for_order = "customersv2/charge_for_order";
	/**
	 * The admin base uses "customersv2/charge_for_order", while the delivery and car getters use
	 * "customersv1/charge_for_order".
	 */
	public static String getCharge_for_order() {
		return DJ_APP_SERVER_URL + charge_for_order;
	}
	//代驾加单
	private static final String keep_driver = "customersv2/keep_driver";
	public static String getKeep_driver() {
		return DJ_APP_SERVER_URL + keep_driver;
	}
	//取消加单
	private static final String cancel_keep_driver = "customersv2/cancel_keep_driver";
	public static String getCancel_keep_driver() {
		return DJ_APP_SERVER_URL + cancel_keep_driver;
	}
	//获取等待司机
	private static final String get_keep_driver = "customersv2/get_keep_driver";
	public static String get_keep_driver() {
		return DJ_APP_SERVER_URL + get_keep_driver;
	}
	//根据ID查找司机
	private static final String get_driver_by_id = "customersv2/get_driver_by_id";
	public static String get_driver_by_id() {
		return DJ_APP_SERVER_URL + get_driver_by_id;
	}
	private static final String customer_check_update = "customersv2/customer_check_update";
	public static String customer_check_update() {
		return DJ_APP_SERVER_URL + customer_check_update;
	}
	private static final String get_agreement = "customersv2/get_agreement";
	public static String get_agreement() {
		return DJ_APP_SERVER_URL + get_agreement;
	}
	//balance_pay_order 价钱修改
	private static final String balancepayorder = "customersv1/balance_pay_order";
	public static String getBalancepayorder() {
		return DJ_APP_SERVER_URL + balancepayorder;
	}

	//account 充值后更新金额
	private static final String account = "customersv2/account";
	public static String getAccount() {
		return DJ_APP_SERVER_URL + account;
	}
	//================================跑腿API==================================================
	private static final String ptxdorders = "androidcustomers/order_new";
	public static String getPtXiadanorder() {
		return PT_APP_SERVER_URL + ptxdorders;
	}
	//价格
	private static final String getprice = "androidcustomers/get_price_new";
	public static String getPtprice() {
		return PT_APP_SERVER_URL + getprice;
	}

	//微信预支付
	private static final String charge_for_create_order = "androidcustomers/charge_for_create_order";
	public static String getPtcharge_for_create_order() {
		return PT_APP_SERVER_URL + charge_for_create_order;
	}
	//微信预支付回调
	private static final String charge_for_create_list = "androidcustomers/charge_for_create_list";
	public static String getPtcharge_for_create_list() {
		return PT_APP_SERVER_URL + charge_for_create_list;
	}
	//余额预支付回调
	private static final String balance_pay_create_list = "customersv2/balance_pay_create_list";
	public static String getPtbalance_pay_create_list() {
		return PT_APP_SERVER_URL + balance_pay_create_list;
	}
	//PT最新状态
	public static String getPTCheck_order_status() {
		// Reuses the check_order_status path defined above for the admin getter, but joins it to
		// the delivery base.
		return PT_APP_SERVER_URL + check_order_status;
	}
	//余额预支付
	private static final String balance_pay_create_order = "customersv2/balance_pay_create_order";
	public static String getPtbalance_pay_create_order() {
		return PT_APP_SERVER_URL + balance_pay_create_order;
	}
	//PT结账
	private static final String balance_pay_order = "androidcustomers/balance_pay_order";
	public static String getPTBalancepayorder() {
		return PT_APP_SERVER_URL + balance_pay_order;
	}
	//PT加小费
	private static final String ptchargefororder = "customersv1/charge_for_order";
	public static String getPTCharge_for_order() {
		return PT_APP_SERVER_URL + ptchargefororder;
	}
	//PT修改资费后支付
	private static final String balance_pay_difference = "androidcustomers/balance_pay_difference";
	public static String getPTbalance_pay_difference() {
		return PT_APP_SERVER_URL + balance_pay_difference;
	}
	//PT修改资费后手机支付
	private static final String charge_for_difference = "customersv1/charge_for_difference";
	public static String getPTcharge_for_difference() {
		return PT_APP_SERVER_URL + charge_for_difference;
	}

	//================================专车API==================================================
	//专车预约下单
	private static final String ordercitycar = "customersv1/order_car";
	public static String getZCordercitycar() {
		return ZC_APP_SERVER_URL + ordercitycar;
	}
	//专车线路
	private static final String route_lines = "customersv2/get_route_lines";
	/**
	 * Listed under the car heading but built on the delivery base with
	 * "customersv2/get_route_lines". getZCroutelines uses "customersv1/get_route_lines" on the car
	 * base.
	 */
	public static String getPTget_route_lines() {
		return PT_APP_SERVER_URL + route_lines;
	}
	//预约车类型
	private static final String city_order = "customersv2/city_order";
	public static String getPTcity_order() {
		return PT_APP_SERVER_URL + city_order;
	}
	//跑腿车辆
	private static final String get_knight_car="customersv2/get_knight_car";
	public static String getPTcity_car() {
		return PT_APP_SERVER_URL + get_knight_car;
	}

	//专车价格
	private static final String get_car_price = "androidcustomers/get_car_price";
	public static String getZCcar_price() {
		return ZC_APP_SERVER_URL + get_car_price;
	}
	//专车加单
	private static final String get_order_now = "androidcustomers/get_order_now";
	public static String getZCorder_now() {
		return ZC_APP_SERVER_URL + get_order_now;
	}
	//专车主页
	private static final String my_carorder = "androidcustomers/my_carorder";
	public static String getZCcarorder() {
		return ZC_APP_SERVER_URL + my_carorder;
	}
	//专车结算
	private static final String balance_pay = "androidcustomers/balance_pay_car_order";
	/**
	 * Uses "androidcustomers/balance_pay_car_order". getZCbalance_paycity uses
	 * "customersv1/balance_pay_car_order", and both go to the car base.
	 */
	public static String getZCbalance_pay() {
		return ZC_APP_SERVER_URL + balance_pay;
	}
	//专车线路
	private static final String get_route_lines = "customersv1/get_route_lines";
	public static String getZCroutelines() {
		return ZC_APP_SERVER_URL + get_route_lines;
	}
	//客户取消订单
	private static final String customer_cancel_order = "customersv1/customer_cancel_order";
	public static String getZCcustomercancelorder() {
		return ZC_APP_SERVER_URL + customer_cancel_order;
	}

	//客户加单
	private static final String get_order_now1 = "customersv1/get_order_now";
	/**
	 * The "customersv1" version of get_order_now. getZCorder_now calls
	 * "androidcustomers/get_order_now" on the same car base.
	 */
	public static String getZCorder_now1() {
		return ZC_APP_SERVER_URL + get_order_now1;
	}
	//页面刷新
	private static final String get_pay_info = "customersv1/get_pay_info";
	public static String getZCpayinfo() {
		return ZC_APP_SERVER_URL + get_pay_info;
	}
	//专车加小费
	private static final String charge_for_car_order1 = "customersv1/charge_for_car_order";
	public static String getZCchargeforcarorder() {
		return ZC_APP_SERVER_URL + charge_for_car_order1;
	}
	//专车付款
	private static final String zccharge_for_order = "customersv1/charge_for_order";
	public static String getZCcharge_for_order() {
		return ZC_APP_SERVER_URL + zccharge_for_order;
	}
	//专车预支付
	private static final String balance_pay_car_order = "customersv1/balance_pay_car_order";
	public static String getZCbalance_paycity() {
		return ZC_APP_SERVER_URL + balance_pay_car_order;
	}
	//专车放弃订单
	private static final String zccancelorder = "car_orders/customer_cancel_order";
	/**
	 * The three base constants below are declared after every getter. They are only read inside
	 * method bodies, which run after class initialization, so their position is harmless. Each
	 * base must keep its trailing "/" for the joins to stay well formed.
	 */
	public static String getZCcancel_order() {
		return ZC_APP_SERVER_URL + zccancelorder;
	}

	//专车服务地址
	private static final String ZC_APP_SERVER_URL = "https://car.service.example/";
	//代驾服务地址
	private static final String DJ_APP_SERVER_URL = "https://admin.service.example/";
	//跑腿服务地址
	private static final String PT_APP_SERVER_URL = "https://delivery.service.example/";

}

/*
 * Holds app-wide settings: branding text, feature switches, string keys, and the code tables for
 * order status, order source and driver state. Most members are compile-time constants. A few
 * non-final statics act as shared mutable state that any code in the process can read or
 * overwrite: ComPany, WxAppid, DJ_kefuphone, file, search_name, driver_type, search_radius,
 * wxpayok and location. The location field stays null until something assigns it, so readers must
 * check for null.
 */
package com.vellalor.client.tools;

import android.os.Build;

import com.amap.api.location.AMapLocation;

public class Constants {
    public static String ComPany = "示例公司";
    public static final String AppName = "创速跑腿";
    public static String WxAppid = "";
    public static final String VERSION_NAME = "5.4.1";
    public static final String VERSION_CODE = "91";
    public static String DJ_kefuphone = "";
    /**
     * Note that packagename differs from this class's own Java package, so neither can be derived
     * from the other.
     */
    public static final String packagename = "com.mingren.client";
    public static final String dirname = "clientaction";
    /**
     * Evaluates to "/clientaction/", so renaming dirname changes this path too.
     */
    public static final String dirnamefile = "/"+dirname+"/";
    /**
     * Built once, when the class is first initialized, from the device model, the SDK string and
     * the release version, joined with ",\n". It is not final, so any later assignment replaces
     * the whole text.
     */
    public static String file = "手机型号: " + Build.MODEL + ",\n"
            + "SDK版本:" + Build.VERSION.SDK + ",\n" + "系统版本:"
            + Build.VERSION.RELEASE;
    public static final String VIP_car_name = "专车";
    public static final String VIP_dj_name = "代驾";
    public static final String VIP_pt_name = "跑腿";
    public static final String knights_name = "配送员";
    public static final String defaultkefuphone = "10000000000";
    /**
     * The has_* switches are compile-time constants, so Java copies their values into each class
     * that reads them. Changing one needs those readers recompiled too.
     */
    public static final boolean has_video =false;
    public static final boolean has_dj =false;
    public static final boolean has_pt =true;
    public static final boolean has_zc =false;
    public static final boolean has_cj =false;
    public static final boolean has_yhq =true;
    public static final boolean action_company =false;
    public static String search_name = "";
    public static String driver_type = "0";
    public static final String top_in_turn ="1234";
    /**
     * Plain int that starts at 5. No unit or bounds are enforced here, and any code may overwrite
     * it at runtime.
     */
    public static int search_radius = 5;


    public static final String loginjson = "json";
    public static final String data = "data";
    public static final String account = "account";
    public static final String password = "password";
    public static final String customer_id = "customer_id";
    /**
     * Starts false. Nothing in this class resets it, so it keeps whatever value was last assigned.
     */
    public static boolean wxpayok =false;


    // 定位成功后的地址
    public static AMapLocation location =null;
    // 文件下载路径
    public static final String SP_DOWNLOAD_PATH = "download.path";
    public static final String receiveaddress = "receiveaddress";
    public static final String sendaddress = "sendaddress";
    //通知栏id
    public static final String notifications = "notifications";
    //所在省市
    public static final String provincecompany = "辽宁省大连市";
    public static final String lastSaveKmTime ="lastSaveKmTime";
    //已读消息id
    public static final String readmessageId = "readmessageId";

    // 订单状态
    public static final String ORDER_STATUS_REJECTED_BY_ALL = "0";// 拒绝所有
    /**
     * Status codes are Strings, so compare them with equals(); == only matches when both sides
     * happen to be the same interned object. Values "0" to "4" also appear in the order-source
     * table, and "0" to "5" in the driver table. A bare code therefore says nothing about which
     * table it came from.
     */
    public static final String ORDER_STATUS_WAITING = "1";// 等待司机确认
    public static final String ORDER_STATUS_DRIVER_CONFIRMED = "2";// 司机确认
    public static final String ORDER_STATUS_DRIVER_CANCEL = "3";// 司机取消
    public static final String ORDER_STATUS_CUSTOMER_CANCEL = "4";// 用户取消
    public static final String ORDER_STATUS_ON_SITE_WAITING = "5";// 司机到达
    public static final String ORDER_STATUS_SERVICE_START = "6";// 正在服务
    public static final String ORDER_STATUS_SERVICE_DONE = "7";// 服务完成
    public static final String ORDER_STATUS_COMPLETED = "8";// 结单
    public static final String ORDER_STATUS_COMMENTED = "9";// 已评价

    // 订单来源
    public static final String ORDER_SOURCE_OPERATOR = "0";// 运营后台
    public static final String ORDER_SOURCE_ANDROID = "1";// android 用户端
    public static final String ORDER_SOURCE_IOS = "2";// iOS 用户端
    public static final String ORDER_SOURCE_WECHAT = "3";//微信下单
    public static final String ORDER_SOURCE_DRIVER_START = "4";//司机APP下单

    //司机app状态
    public static final String DRIVER_STATUS_ONLINE = "0";//在线
    public static final String DRIVER_STATUS_GO_CUSTOMER = "1";//去接客户
    public static final String DRIVER_STATUS_VALUETION = "2";//服务中
    public static final String DRIVER_STATUS_SUBMIT = "3";//未支付
    public static final String DRIVER_STATUS_OFFLINE = "4";//离线
    public static final String DRIVER_STATUS_OFFLINE_FORCE = "5";//强制离线


}

package com.vellalor.client.tools;

import com.wilddog.client.SyncReference;
import com.wilddog.client.ValueEventListener;
import com.wilddog.client.WilddogSync;
import com.wilddog.wildgeo.GeoLocation;
import com.wilddog.wildgeo.GeoQuery;
import com.wilddog.wildgeo.GeoQueryEventListener;
import com.wilddog.wildgeo.WildGeo;

import java.util.Map;

public class WilddogController {
    public static final String WilddogUsers = "users";
    public static final String WilddogDrivers = "drivers";
    public static final String WilddogKnight = "knights";
    public static final String WilddogCars = "cardrivers";
    public static final String WilddogDriverOrd = "orders";
    public static final String WilddogKnightOrd = "knight_orders";
    public static final String WilddogCarsOrd = "car_orders";

    /**
     * These node names carry the "_mingren" tail inline, so changing Wilddog_suf alone does not
     * move them.
     */
    public static final String Drivers_Online = "drivers_online_mingren";
    public static final String Drivers_Busy = "drivers_busy_mingren";
    public static final String Cars_Busy = "cardrivers_busy_mingren";
    public static final String Carroute_Online = "cardrivers_online_route_mingren";
    public static final String Cars_Online = "cardrivers_online_mingren";
    public static final String Knight_Online = "knights_online_mingren";
    public static final String Knight_Busy = "knights_busy_mingren";
    private static final String Wilddog_suf = "_mingren";
    public static final String QueryNotifi = "notification/notification_mingren/client/";//通知的节点
    public static final String Wilddoginfo=".info/connected";//连接野狗的状态节点
    /**
     * Prepended to every path; while empty, paths start directly at the node names below.
     */
    private static final String Wilddog_befsuf = "";
    private static WilddogController wilddogController = null;
    /**
     * Shared by every method, and each getReference call overwrites it, so it always holds the
     * most recent node touched.
     */
    private SyncReference syncReference;
    private String Tag = "WilddogController";
    /**
     * 获取本类对象
     */
    public static WilddogController getInstance() throws Exception {
        if (wilddogController == null) {
            wilddogController = new WilddogController();
        }
        // Runs on every call, not just the first, so each getInstance() resets the shared
        // reference to the root.
        wilddogController.getWilddog();

        return wilddogController;
    }
    /**
     * 获取野狗根节点引用
     */
    public void getWilddog() throws Exception {
        try {
            syncReference = WilddogSync.getInstance().getReference();
        } catch (Exception e) {
            // Any failure from the sync client is replaced by this message and the original cause
            // is dropped, so callers see only this text.
            throw new Exception("UserData is no");
        }
    }
    /**
     * 给通知节点绑定监听
     *
     * @param valueEventListener
     */
    public SyncReference addUsernotifilisvalue(ValueEventListener valueEventListener) {
        // The notification path is fixed and shared by all clients, so every subscriber receives
        // the same node.
        syncReference = WilddogSync.getInstance().getReference(Wilddog_befsuf + QueryNotifi);
        syncReference.addValueEventListener(valueEventListener);
        return syncReference;
    }
    /**
     * 给乘客节点的字段值绑定监听
     *
     * @param userid
     * @param lisvalue
     * @param valueEventListener
     */
    public SyncReference addUserValuelisvalue(String userid, String lisvalue, ValueEventListener valueEventListener) {
        // Builds "users/<userid>/<lisvalue>"; an empty lisvalue leaves a trailing slash in the
        // path.
        syncReference = WilddogSync.getInstance().getReference(Wilddog_befsuf + WilddogUsers + "/" + userid + "/" + lisvalue);
        syncReference.addValueEventListener(valueEventListener);
        return syncReference;
    }
    public void updatafreshOrder(String WilddogOrd, String order_id, Map<String, Object> ordermap) {
        syncReference = WilddogSync.getInstance().getReference(Wilddog_befsuf + WilddogOrd + "/" + order_id);
        // Only the keys in ordermap are written; other fields of the order are left as they are.
        syncReference.updateChildren(ordermap);
    }
    /**
     * 给订单绑定监听
     *
     * @param order_id
     * @param valueEventListener
     */
    public SyncReference setOrderlistener(String WilddogOrd,String order_id, ValueEventListener valueEventListener) {
        syncReference = WilddogSync.getInstance().getReference(Wilddog_befsuf + WilddogOrd + "/" + order_id);
        // The listener remains active until removed through the returned reference, so callers
        // that drop it cannot detach it.
        syncReference.addValueEventListener(valueEventListener);
        return syncReference;
    }
    /**
     * 给订单具体字段值绑定监听
     *
     * @param WilddogOrd
     * @param order_id
     * @param child
     * @param valueEventListener
     */
    public SyncReference setOrdervaluelistener(String WilddogOrd,String order_id, String child, ValueEventListener valueEventListener) {
        syncReference = WilddogSync.getInstance().getReference(Wilddog_befsuf + WilddogOrd + "/" + order_id+ "/" + child);
        syncReference.addValueEventListener(valueEventListener);
        return syncReference;
    }
    /**
     * 查询订单状态
     *
     * @param WilddogOrd
     * @param order_id
     * @param valueEventListener
     */
    public void queryOrderlistener(String WilddogOrd,String order_id, ValueEventListener valueEventListener) {
        syncReference = WilddogSync.getInstance().getReference(Wilddog_befsuf + WilddogOrd + "/" + order_id);
        // Fires once with the current value and then detaches, unlike setOrderlistener, which
        // keeps delivering every change.
        syncReference.addListenerForSingleValueEvent(valueEventListener);
    }
    /**
     * 查询订单状态
     *
     * @param WilddogOrd
     * @param order_id
     * @param child
     * @param valueEventListener
     */
    public void queryOrdervalue(String WilddogOrd,String order_id,String child, ValueEventListener valueEventListener) {
        syncReference = WilddogSync.getInstance().getReference(Wilddog_befsuf + WilddogOrd + "/" + order_id+ "/" + child);
        syncReference.addListenerForSingleValueEvent(valueEventListener);
    }
    /**
     * 查询司机的信息
     *
     * @param WilddogDriver
     * @param driver_id
     * @param valueEventListener
     */
    public void queryDriver(String WilddogDriver,String driver_id, ValueEventListener valueEventListener) {
        // The path is resolved from the root, whatever node this instance used last.
        WilddogSync.getInstance().getReference().child(Wilddog_befsuf + WilddogDriver).child(driver_id).addListenerForSingleValueEvent(valueEventListener);
    }
    /**
     * 查询司机的信息中的单独字段
     *
     * @param WilddogDriver
     * @param driver_id
     * @param lisvalue
     * @param valueEventListener
     */
    public void setdriverSinglelisvalue(String WilddogDriver,String driver_id,String lisvalue, ValueEventListener valueEventListener) {
        // Like queryDriver, this starts from the root.
        WilddogSync.getInstance().getReference().child(Wilddog_befsuf + WilddogDriver).child(driver_id).child(lisvalue).addListenerForSingleValueEvent(valueEventListener);
    }
    /**
     * 查询附近上线的城际司机（附近指坐标偏离）
     *
     * @param latitude             当前纬度
     * @param longitude            当前经度
     * @param lineid               线路节点
     * @param radius               查找范围
     * @param geoQueryEventListener 监听Callback
     */
    public GeoQuery queryOnlineCityCar(double latitude, double longitude,String lineid, int radius, GeoQueryEventListener geoQueryEventListener) {
        LogUtil.showELog("queryOnlineCityCar",Wilddog_befsuf+Carroute_Online+"/"+lineid);
        // Each route gets its own geo node, for example lineid "12" reads
        // "cardrivers_online_route_mingren/12", so cars are found only on that line.
        syncReference = WilddogSync.getInstance().getReference(Wilddog_befsuf + Carroute_Online+"/"+lineid);
        WildGeo wildgeo = new WildGeo(syncReference);
        // The radius argument is an int widened to the double the geo query takes; the query
        // covers a circle around this point of that radius.
        GeoQuery geoQuery = wildgeo.queryAtLocation(new GeoLocation(latitude, longitude), radius);
        geoQuery.addGeoQueryEventListener(geoQueryEventListener);
        // The listener stays attached to the returned query, so the caller must keep it to stop
        // receiving enter and exit events.
        return geoQuery;
    }
    /**
     * 查询附近上线的司机（附近指坐标偏离）
     *
     * @param Wilddog             查找表
     * @param latitude             当前纬度
     * @param longitude            当前经度
     * @param radius               查找范围
     * @param geoQueryEventListener 监听Callback
     */
    public GeoQuery queryOnlineDrivers(String Wilddog,double latitude, double longitude,int radius, GeoQueryEventListener geoQueryEventListener) {
        syncReference = WilddogSync.getInstance().getReference(Wilddog_befsuf + Wilddog);
        WildGeo wildgeo = new WildGeo(syncReference);
        GeoQuery geoQuery = wildgeo.queryAtLocation(new GeoLocation(latitude, longitude), radius);
        geoQuery.addGeoQueryEventListener(geoQueryEventListener);
        return geoQuery;
    }
    /**
     * 查询指定在线司机的坐标
     * L 为经纬坐标节点
     *
     * @param Wilddog
     * @param driverKey            指定的司机
     * @param valueEventListener 数据处理Callback
     */
    public void queryOnlineDriverloc(String Wilddog,String driverKey, ValueEventListener valueEventListener) {
        // "l" is the child that holds the coordinates inside a driver's geo entry, so this reads
        // the location of one entry from the same node the geo queries search.
        syncReference = WilddogSync.getInstance().getReference(Wilddog_befsuf + Wilddog + "/" + driverKey + "/l");
        syncReference.addListenerForSingleValueEvent(valueEventListener);
    }
    /**
     * 给指定在线司机坐标绑定监听
     *
     * @param driverKey            指定的司机
     * @param valueEventListener 数据处理Callback
     */
    public SyncReference setOnlineDriverloc(String Wilddog,String driverKey, ValueEventListener valueEventListener) {
        syncReference = WilddogSync.getInstance().getReference(Wilddog_befsuf + Wilddog + "/" + driverKey + "/l");
        syncReference.addValueEventListener(valueEventListener);
        return syncReference;
    }
    /**
     * 查询指定附近的已经锁定的司机（附近根据偏差值，写死搜索20.0）
     * @param Wilddog
     * @param latitude
     * @param longitude
     * @param geoQueryEventListener
     */
    public GeoQuery queryBusyDrivers(String Wilddog ,double latitude, double longitude, GeoQueryEventListener geoQueryEventListener) {
        syncReference = WilddogSync.getInstance().getReference(Wilddog_befsuf + Wilddog);
        WildGeo wildgeo = new WildGeo(syncReference);
        // The radius is fixed here instead of taken as a parameter, unlike queryOnlineDrivers and
        // queryOnlineCityCar.
        GeoQuery geoQuery = wildgeo.queryAtLocation(new GeoLocation(latitude, longitude), 20.0);
        geoQuery.addGeoQueryEventListener(geoQueryEventListener);
        return geoQuery;
    }
    /**
     * 查询指定在线并且已经锁定的司机的坐标
     * L 为经纬坐标节点
     *
     * @param Wilddog
     * @param driverKey            指定的司机
     * @param valueEventListener 数据处理Callback
     */
    public void queryBusyDriverloc(String Wilddog,String driverKey, ValueEventListener valueEventListener) {
        syncReference = WilddogSync.getInstance().getReference(Wilddog_befsuf + Wilddog + "/" + driverKey + "/l");
        syncReference.addListenerForSingleValueEvent(valueEventListener);
    }
    /**
     * 给指定在线并且已经锁定的司机坐标绑定监听
     *
     * @param driverKey            指定的司机
     * @param valueEventListener 数据处理Callback
     */
    public SyncReference setBusyDriverloc(String Wilddog,String driverKey, ValueEventListener valueEventListener) {
        syncReference = WilddogSync.getInstance().getReference(Wilddog_befsuf + Wilddog + "/" + driverKey + "/l");
        syncReference.addValueEventListener(valueEventListener);
        return syncReference;
    }
}

/*
 * Shows a store position, passed in as intent extras, on a Baidu map with a custom marker. It also
 * hands off driving navigation to whichever supported map apps are installed. onCreate reads the
 * extras, asks MapAppUtils which map packages are installed and turns them into popup choices. It
 * then builds the marker view, gets the map, starts a location client, and draws the target and
 * marker in initMap. Tapping the change-map button opens MapAppPopup; choosing an app launches
 * that app's route deep link to the same coordinates, with the store name as the destination.
 */
package com.jallaza.zallezo.subscription;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.jallaza.zallezo.subscription.model.GeoPoint;
import com.jallaza.zallezo.subscription.model.ModelActions;
import com.jallaza.zallezo.subscription.utils.CoordinateUtils;
import com.jallaza.zallezo.subscription.utils.MapAppPopup;
import com.jallaza.zallezo.subscription.utils.MapAppUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class MapActivity extends BaseActivity {

    ImageView backButton;
    TextView titleView;
    Button changeMapButton;
    RelativeLayout mapContainer;
    private MapView mapView = null;
    private LocationClient locationClient = null;
    private boolean isFirstLocation = true;
    /**
     * Destination in bd09ll coordinates, read from the extras with 0 as the default. Baidu gets
     * these values as they are; the other apps get them converted.
     */
    private double latitude,longitude;
    private String storeName,pageTitle;
    BaiduMap baiduMap;

    /**
     * Package names of installed map apps; onCreate replaces this list with the one from
     * MapAppUtils.
     */
    List<String> installedMapApps=new ArrayList<>();
    /**
     * Popup choices. This is null when no map package was found. It is an empty list when some
     * were found but none of the three handled here, and the click handler turns both cases into
     * the toast.
     */
    private ArrayList<ModelActions> mapApps;

    private View markerView;
    private TextView markerTitle;
    private ImageView markerIcon;

    /**
     * Inflated with no parent, so the view is only used to draw the marker icon. storeName must
     * already be read, so this runs after readIntentExtras and before initMap.
     */
    private void initMarkerView(){
        markerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_marker,null);
        markerTitle = markerView.findViewById(R.id.tv_marker);
        markerIcon = markerView.findViewById(R.id.baidumap_custom_marker);
        markerTitle.setText(storeName);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        mapContainer = findViewById(R.id.rl_map);
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_title);
        changeMapButton = findViewById(R.id.btn_change_map);
        mapView = this.findViewById(R.id.mv_map);
        // Runs after titleView is found, because it sets the title text.
        readIntentExtras();
        installedMapApps = MapAppUtils.getInstalledMapApps(this);
        loadMapApps();
        initMarkerView();
        // 获取地图控制器
        baiduMap = mapView.getMap();
        // 关闭地图的定位图层
        baiduMap.setMyLocationEnabled(false);
        try {
            locationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Needs baiduMap, locationClient and markerView, all set up in the steps above.
        initMap();
        initListeners();
    }

    private void initListeners(){
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                MapActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        changeMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // For example, if only an unrelated map package is installed, mapApps is an empty
                // list and this falls through to the toast.
                if(mapApps!=null&&mapApps.size()>0) {
                    MapAppPopup mapAppPopup = new MapAppPopup(MapActivity.this, mapApps);
                    mapAppPopup.showAt(mapContainer);
                    // Sets the window alpha back to fully opaque whenever the popup closes.
                    mapAppPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            WindowManager.LayoutParams attributes = getWindow().getAttributes();
                            attributes.alpha = 1f;
                            getWindow().setAttributes(attributes);
                        }
                    });
                    mapAppPopup.setOnMapAppSelectedListener(new MapAppPopup.OnMapAppSelectedListener() {
                        @Override
                        public void onMapAppSelected(String pkgName) {
                            // Package names other than these three cases do nothing and leave the
                            // popup open.
                            switch (pkgName) {
                                case "com.baidu.BaiduMap":
                                    try {
                                        // Baidu receives the raw bd09ll values, declared with
                                        // coord_type; the name and the latlng inside destination
                                        // are separated by "|".
                                        Uri uri = Uri.parse("baidumap://map/direction?destination=name:" + routeName() + "|latlng:" + latitude + "," + longitude + "&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo");
                                        Intent intent = new Intent();
                                        intent.setData(uri);
                                        startActivity(intent);
                                    } catch (Exception e) {

                                    }
                                    mapAppPopup.dismiss();
                                    break;
                                case "com.autonavi.minimap":
                                    // convertToGeoPoint takes longitude first, then latitude,
                                    // which is the reverse of the order used in the link.
                                    GeoPoint gaoDe = CoordinateUtils.convertToGeoPoint(longitude, latitude);
                                    try {
                                        Uri uri = Uri.parse("androidamap://route?sourceApplication=amap&dlat="
                                                + gaoDe.getLatitude() + "&dlon=" + gaoDe.getLongitude() + "&dname=" + routeName() + "&dev=0&t=0");
                                        // An ACTION_VIEW intent with the DEFAULT category, so the
                                        // system resolves it to the app registered for the
                                        // androidamap scheme.
                                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                                        intent.addCategory("android.intent.category.DEFAULT");
                                        MapActivity.this.startActivity(intent);
                                    } catch (Exception e) {

                                    }
                                    mapAppPopup.dismiss();
                                    break;
                                case "com.tencent.map":
                                    // Tencent gets the same converted point as Gaode, sent as
                                    // latitude,longitude in tocoord.
                                    GeoPoint tenCent = CoordinateUtils.convertToGeoPoint(longitude, latitude);
                                    try {
                                        Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + routeName() + "&tocoord=" + tenCent.getLatitude() + "," + tenCent.getLongitude() + "&referer=com.jallaza.zallezo.subscription");
                                        Intent intent = new Intent();
                                        intent.setData(uri);
                                        startActivity(intent);
                                    } catch (Exception e) {

                                    }
                                    mapAppPopup.dismiss();
                                    break;
                            }
                        }
                    });
                }else{
                    Toast.makeText(MapActivity.this,"未安装地图app",Toast.LENGTH_SHORT).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * The store name as a route link's query value: a missing name gives an empty one, and the
     * characters that would end or split the value are escaped; others, Chinese too, stay as they are.
     */
    private String routeName(){
        if(storeName==null){
            return "";
        }
        // "%" is escaped first so the escapes added afterwards stay intact: "A&B" becomes "A%26B",
        // while doing "%" last would turn it into "A%2526B".
        return storeName.replace("%","%25").replace("&","%26").replace("#","%23").replace("+","%2B");
    }

    private void readIntentExtras(){
        // A missing extra gives 0, which would put both the map center and the marker at latitude
        // 0, longitude 0.
        latitude = getIntent().getDoubleExtra("latitude",0);
        longitude = getIntent().getDoubleExtra("longitude",0);
        storeName = getIntent().getStringExtra("storeName");
        pageTitle = getIntent().getStringExtra("pageTitle");
        // A null or empty pageTitle falls back to the default title text.
        if(pageTitle==null||pageTitle.isEmpty()){
            titleView.setText("位置信息");
        }else{
            titleView.setText(pageTitle);
        }
    }

    private void initMap(){
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // Asks for a new location fix every 1000 ms, with address and location description
        // included.
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        locationClient.setLocOption(option);
        locationClient.start();
        // 设置定位数据
        MyLocationData locData = new MyLocationData.Builder().latitude(latitude).longitude(longitude).build();
        baiduMap.setMyLocationData(locData);
        LatLng latlng = new LatLng(latitude, longitude);
        // 更新地图状态
        MapStatus.Builder builder = new MapStatus.Builder();
        // Zoom level 18 centered on the store. animateMapStatus moves there with an animation
        // instead of jumping.
        builder.target(latlng).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));

        LatLng point = new LatLng(latitude, longitude);
//构建Marker图标
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(markerView);
//构建MarkerOption，用于在地图上添加Marker
        MarkerOptions markerOptions = new MarkerOptions()
                .position(point)
                .icon(bitmap).anchor(0.5f,1.0f).draggable(true).title(storeName);  // 设置可拖动
        markerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
//在地图上添加Marker，并显示
        baiduMap.addOverlay(markerOptions);

    }

    @Override
    protected void onDestroy() {
        // The location client is stopped before the MapView is destroyed, and mapView is cleared
        // before super.onDestroy.
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The MapView must receive the activity's pause and resume calls; these forward them.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    /**
     * Choices are built in a fixed order, Baidu, Tencent, then Gaode, whatever order the installed
     * list has. For example, ["com.autonavi.minimap", "com.baidu.BaiduMap"] yields the Baidu
     * entry, then the Gaode entry.
     */
    public void loadMapApps(){
        if(installedMapApps!=null&&installedMapApps.size()>0) {
            mapApps = new ArrayList<ModelActions>();
            if(installedMapApps.contains("com.baidu.BaiduMap")) {
                ModelActions map = new ModelActions();
                map.setPackageName("com.baidu.BaiduMap");
                map.setName("百度地图");
                mapApps.add(map);
            }
            if(installedMapApps.contains("com.tencent.map")) {
                ModelActions map = new ModelActions();
                map.setPackageName("com.tencent.map");
                map.setName("腾讯地图");
                mapApps.add(map);
            }
            if(installedMapApps.contains("com.autonavi.minimap")) {
                ModelActions map = new ModelActions();
                map.setPackageName("com.autonavi.minimap");
                map.setName("高德地图");
                mapApps.add(map);
            }
        }else{
            mapApps = null;
        }
    }

    /**
     * Baidu location callback; its body does nothing with the result it receives.
     */
    public class LocationListener extends BDAbstractLocationListener{

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {

        }
    }
}

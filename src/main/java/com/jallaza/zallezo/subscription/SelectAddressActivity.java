/*
 * Lets the user pick a nearby place from a Baidu map and a paged list, then hands the choice to a
 * uni-app mini program as an event. onCreate binds the views and starts a location client. The
 * first location fix centres the map, places a draggable marker and runs a nearby POI search
 * around that point. All search results arrive in one shared listener. It filters them, drops pins
 * on the map, and then replaces or extends addressList according to pageNum and the
 * isKeywordSearch and isLoadingMore flags. The search box, pull-up loading and the location
 * callback each set those flags before calling searchPoi. Tapping a row moves the marker to that
 * place, and confirming sends the selected POI as JSON and closes the screen.
 */
package com.jallaza.zallezo.subscription;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.jallaza.zallezo.subscription.adapter.AddressAdapter;
import com.jallaza.zallezo.subscription.model.ModelAddress;
import com.jallaza.zallezo.subscription.utils.DensityUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.dcloud.feature.sdk.DCUniMPSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择地址
 */
public class SelectAddressActivity extends BaseActivity {


    /**
     * Inflated once and turned into a bitmap each time a marker is placed, so markerTitle must
     * hold the wanted text before BitmapDescriptorFactory.fromView is called.
     */
    private View markerView;
    /**
     * Taken from the intent extras first; the location callback fills it only while it is still
     * null or empty, so a city passed in is kept.
     */
    private String city;
    private String address;
    private TextView markerTitle;
    private ImageView markerIcon;
    LinearLayout selectAddressLayout;
    RelativeLayout rootLayout;
    ImageView backButton;
    TextView currentAddressView;
    EditText searchEditText;
    MapView mapView;
    BaiduMap baiduMap;
    LinearLayout confirmLayout;
    LinearLayout backLayout;
    LinearLayout noAddressLayout;
    RelativeLayout addressListLayout;
    RecyclerView addressRecyclerView;
    SmartRefreshLayout refreshLayout;

    PoiSearch poiSearch;

    /**
     * Zero-based page passed to searchPoi. Page 0 makes the result listener rebuild the list from
     * addressList; a higher page appends to the adapter. A keyword search resets it to 0 and each
     * pull-up adds one.
     */
    private int pageNum = 0;
    /**
     * isKeywordSearch makes the result listener clear the list, the selection and the map before
     * adding results. isLoadingMore marks a pull-up request, so an empty page ends paging instead
     * of emptying the list.
     */
    private boolean isKeywordSearch = false, isLoadingMore = false;
    /**
     * Stays null if construction throws in onCreate; each later use is either guarded or reached
     * only through a listener registered on an existing client.
     */
    private LocationClient locationClient = null;
    private LocationReceiver locationListener;
    private boolean isFirstLocation = true;
    /**
     * Holds the markers placed by the location callback and by moveMarkerTo, so moveMarkerTo can
     * remove them. Result pins added in onGetPoiResult are not stored here and stay on the map.
     */
    private List<Overlay> overlays = new ArrayList<>();
    List<ModelAddress> addressList = new ArrayList<>(); //实际展示的地址
    /**
     * Filled during one result callback, moved into addressList or the adapter, and cleared at the
     * end of that callback.
     */
    List<ModelAddress> searchResults = new ArrayList<>();       //用来保存一次搜索得到的对象
    AddressAdapter addressAdapter;
    /**
     * Coordinates of the last fix, 0 and 0 until one arrives; every nearby search is centred here.
     */
    private double longitude, latitude;
    /**
     * Created by the first location fix and reused by moveMarkerTo, so the zoom of 18 carries over
     * to later camera moves.
     */
    MapStatus.Builder mapStatusBuilder = null;
    private String addressStr;
    /**
     * previousIndex is only meaningful inside a row click, where it holds the selection being
     * replaced.
     */
    private int previousIndex, selectedIndex = -1;      //-1是没有选择地址
    TextView navigationBarTitle;

    /**
     * Pull-up loads pass this through unchanged, so after a typed search the following pages
     * continue with the typed word.
     */
    private String searchKeyword = "房地产";


    /**
     * Views are bound first, because loadIntentExtras and the init methods write to them. The
     * search object is created before initListeners attaches its result listener. Location results
     * arrive later through LocationReceiver.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);

        selectAddressLayout = findViewById(R.id.ly_select_address);
        rootLayout = findViewById(R.id.rl_select_address);
        backButton = findViewById(R.id.iv_back);
        currentAddressView = findViewById(R.id.tv_current_address);
        searchEditText = findViewById(R.id.et_search_address);
        mapView = findViewById(R.id.mv_select_address);
        confirmLayout = findViewById(R.id.ly_confirm_select);
        backLayout = findViewById(R.id.ly_back);
        noAddressLayout = findViewById(R.id.ly_no_address);
        addressListLayout = findViewById(R.id.rl_address_list);
        addressRecyclerView = findViewById(R.id.rc_select_address);
        refreshLayout = findViewById(R.id.sr_select_address);
        navigationBarTitle = findViewById(R.id.tv_navication_bar);

        if (DensityUtils.hasNotch(getApplicationContext())) {
            adjustRootHeight();
        }

        // Must run after findViewById, since it writes the city into currentAddressView.
        loadIntentExtras();

        // 初始化搜索对象
        poiSearch = PoiSearch.newInstance();

        // 初始化 marker view
        initMarkerView();
        // 关闭地图缩放按钮
        mapView.showZoomControls(false);
        // Removes the MapView's child at index 1, so it depends on the child order the map SDK
        // creates.
        mapView.removeViewAt(1);
        // 初始化地图对象
        baiduMap = mapView.getMap();
        // 设置禁用定位图层
        baiduMap.setMyLocationEnabled(false);
        // 初始化定位对象
        try {
            // The constructor may throw; the exception is only printed, locationClient stays null
            // and initLocation is skipped, leaving the screen without a fix.
            locationClient = new LocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (locationClient != null) {
            initLocation();
        }

        // Must precede initListeners, which sets the click listener on addressAdapter.
        initRecyclerView();

        initListeners();
    }

    /**
     * Unregisters the listener before stopping the client, then releases search and map resources.
     * Nulling mapView makes any late onReceiveLocation return at its first check.
     */
    @Override
    protected void onDestroy() {
        // 停止定位
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        poiSearch.destroy();
        // 设置禁用定位图层
        baiduMap.setMyLocationEnabled(false);
        // 释放 MapView 资源
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    /**
     * Forwards pause and resume to the MapView so map rendering follows the activity lifecycle.
     */
    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    /**
     * markerTitle and markerIcon live inside markerView, so changing their content changes the
     * next bitmap produced from it.
     */
    private void initMarkerView() {
        markerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_marker, null);
        markerTitle = markerView.findViewById(R.id.tv_marker);
        markerIcon = markerView.findViewById(R.id.baidumap_custom_marker);
    }

    /**
     * Only pull-up loading is enabled; the ClassicsFooter shows the loading and no-more-data
     * states at the list end.
     */
    private void initRecyclerView() {
        addressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new AddressAdapter(R.layout.item_select_address);
        addressRecyclerView.setAdapter(addressAdapter);

        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        refreshLayout.setRefreshFooter(classicsFooter);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
    }

    private void initListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Keeps a single selection. For example, if row 3 is selected and row 5 is tapped, row 3
        // is cleared and row 5 is set. Positions past the end of addressList are ignored.
        addressAdapter.setOnItemClickListener(new com.adapter.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(com.adapter.library.adapter.base.BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (addressList == null || addressList.size() <= position) {
                    return;
                }

                previousIndex = selectedIndex;
                selectedIndex = position;
                if (previousIndex != -1) {
                    addressList.get(previousIndex).setSelected(false);
                }
                addressList.get(selectedIndex).setSelected(true);

                // A full refresh redraws both the old and the new row.
                addressAdapter.notifyDataSetChanged();

                PoiInfo selectedPoi = addressList.get(position).getPoiInfo();
                markerTitle.setText(selectedPoi.getName());

                moveMarkerTo(selectedPoi.getLocation());
            }
        });

        //上拉加载监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page, for example page 1 after the first 20-item page.
                // Clearing isKeywordSearch keeps the current list and map pins.
                pageNum++;
                isLoadingMore = true;
                isKeywordSearch = false;
                searchPoi(searchKeyword);
            }
        });

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Does nothing until a row is selected and the index is still inside addressList.
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedIndex == -1) {
                    return;
                }

                if (addressList == null || addressList.size() <= selectedIndex) {
                    return;
                }

                PoiInfo selectedPoi = addressList.get(selectedIndex).getPoiInfo();
                JSONObject res = new JSONObject();
                try {
                    res.put("name", selectedPoi.getName());
                    res.put("address", selectedPoi.getAddress());
                    res.put("city", selectedPoi.getCity());
                    // The country is a fixed literal rather than a value read from the POI.
                    res.put("country", "中国");
                    res.put("district", selectedPoi.getArea());
                    res.put("latitude", selectedPoi.getLocation().latitude);
                    res.put("longitude", selectedPoi.getLocation().longitude);
                    res.put("province", selectedPoi.getProvince());
                    res.put("streetNumber", selectedPoi.getStreetId());
                    // finish runs only after the event is sent. An exception from put or from
                    // sending is swallowed and the screen stays open.
                    DCUniMPSDK.getInstance().sendUniMPEvent("getBMSearchResult", res);
                    finish();
                } catch (Exception exception) {
                }
            }
        });

        //查询结果的监听
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A new typed search starts from an empty list and no selection. The map is
                // cleared here as well as in searchPoi.
                if (isKeywordSearch) {
                    addressList.clear();
                    selectedIndex = -1;
                    baiduMap.clear();
                }

                if (poiResult != null) {
                    // 获取地址结果
                    if (poiResult.error != SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                        List<PoiInfo> poiList = poiResult.getAllPoi();
                        if (poiList != null) {
                            int size = poiList.size();
                            for (int i = 0; i < size; i++) {
                                // POIs whose address contains this literal are skipped, so they
                                // get neither a row nor a pin.
                                if (!poiList.get(i).address.contains("道路")) {
                                    ModelAddress modelAddress = new ModelAddress();
                                    modelAddress.setPoiInfo(poiList.get(i));
                                    modelAddress.setSelected(false);
                                    searchResults.add(modelAddress);

                                    // 添加新的 Marker
                                    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.subs_icon_mark);
                                    MarkerOptions markerOptions = new MarkerOptions()
                                            .position(poiList.get(i).getLocation())
                                            .icon(bitmapDescriptor);
                                    baiduMap.addOverlay(markerOptions);
                                }
                            }
                        }
                    }
                }

                // A pull-up that yields nothing stops further loading. Otherwise page 0 rebuilds
                // the adapter from addressList and later pages append. For example, a typed search
                // with no results has isLoadingMore false and pageNum 0, so it leaves addressList
                // empty and the empty view appears.
                if (searchResults.size() < 1 && isLoadingMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (pageNum == 0) {
                        addressList.addAll(searchResults);
                        addressAdapter.setNewInstance(addressList);
                    } else {
                        addressAdapter.addData(searchResults);
                        refreshLayout.finishLoadMore();
                    }
                }

                // Clearing the staging list stops the next page from adding these items again.
                searchResults.clear();
                updateEmptyView();
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            }
        });

        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search starts once per action: on the soft key, or on the key-down of a
                // hardware enter. Returning false leaves default editor handling in place.
                if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (null == event || event.getAction() == KeyEvent.ACTION_DOWN) {
                        searchKeyword = v.getText().toString();
                        isKeywordSearch = true;
                        isLoadingMore = false;
                        // A new keyword gets paging back after an earlier search ran out of pages.
                        refreshLayout.setNoMoreData(false);
                        pageNum = 0;
                        searchPoi(searchKeyword);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Asks for bd09ll coordinates every 1000 ms, with address text. LocationReceiver stops the
     * client after its first accepted fix, so in practice one fix drives the screen.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        // 打开 GPS
        option.setOpenGps(true);
        // 设置坐标系
        option.setCoorType("bd09ll");
        // 设置定位请求间隔
        option.setScanSpan(1000);
        // 设置是否需要地址信息
        option.setIsNeedAddress(true);
        // 设置是否需要地址描述
        option.setIsNeedLocationDescribe(true);
        locationClient.setLocOption(option);

        //注册位置监听器
        locationListener = new LocationReceiver();
        locationClient.registerLocationListener(locationListener);

        //开始定位
        locationClient.start();
    }


    /**
     * Handles each fix by centring the camera, recording the coordinates, placing the marker and
     * starting the default nearby search.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mapView == null) {
                return;
            }

            // Only the first fix moves the camera and creates mapStatusBuilder.
            if (isFirstLocation) {
                isFirstLocation = false;
                LatLng firstLocation = new LatLng(location.getLatitude(), location.getLongitude());

                //定位到当前位置
                mapStatusBuilder = new MapStatus.Builder();
                mapStatusBuilder.zoom(18.0f);
                mapStatusBuilder.target(firstLocation);
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build());
                baiduMap.animateMapStatus(mapStatusUpdate);
            }

            longitude = location.getLongitude();
            latitude = location.getLatitude();
            addressStr = location.getAddrStr();

            // Uses the located city only when no city came from the intent.
            if (city == null || city.isEmpty()) {
                city = location.getCity();
                currentAddressView.setText(city);
            }

            // 设置定位数据, 只有先允许定位图层后设置数据才会生效
            MyLocationData locData = new MyLocationData.Builder()
                    .latitude(latitude)
                    .longitude(longitude)
                    .build();
            baiduMap.setMyLocationData(locData);

            LatLng markerLatLng = new LatLng(latitude, longitude);

            // 设置 Marker 覆盖物
            markerTitle.setText(addressStr);
            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(markerLatLng)
                    .icon(bitmapDescriptor)
                    .anchor(0.5f, 1)
                    .draggable(true);
            markerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
            Overlay overlayMarker = baiduMap.addOverlay(markerOptions);
            overlays.add(overlayMarker);

            // Stops further fixes, so the marker and result list are not rebuilt every second.
            locationClient.stop();

            //加载地址列表
            isKeywordSearch = false;
            isLoadingMore = false;
            searchPoi(searchKeyword);
        }
    }

    /**
     * Runs only when DensityUtils reports a notch. It replaces the root layout's params with a
     * fixed height based on App.HEIGHT, so the root layout no longer sizes itself to its content.
     */
    private void adjustRootHeight() {
        DensityUtils.getNotchHeight(getApplicationContext());
        int statusBarHeight = DensityUtils.getStatusBarHeight(getApplicationContext());
        // The root layout's height: App.HEIGHT plus the status bar height.
        int height = App.HEIGHT + statusBarHeight;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        rootLayout.setLayoutParams(layoutParams);
    }

    /**
     * Shows the list and confirm button when addressList has items, and the no-address view and
     * back button when it is empty or null.
     */
    private void updateEmptyView() {
        if (addressList != null && addressList.size() > 0) {
            noAddressLayout.setVisibility(View.GONE);
            backLayout.setVisibility(View.GONE);
            confirmLayout.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            confirmLayout.setVisibility(View.GONE);
            noAddressLayout.setVisibility(View.VISIBLE);
            backLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Removes every marker tracked in overlays, points the location data and camera at the given
     * place, and adds a new draggable marker there. It needs mapStatusBuilder, which the first
     * location fix creates.
     */
    private void moveMarkerTo(LatLng location) {
        //删除之前放置的覆盖物
        baiduMap.removeOverLays(overlays);

        // 设置定位数据, 只有先允许定位图层后设置数据才会生效
        MyLocationData locData = new MyLocationData.Builder()
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build();
        baiduMap.setMyLocationData(locData);

        //定位到所选位置
        mapStatusBuilder.target(location);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatusBuilder.build());
        baiduMap.animateMapStatus(mapStatusUpdate);

        // 设置 Marker 覆盖物
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(markerView);
        MarkerOptions markerOptions = new MarkerOptions()
                .position(location)
                .icon(bitmapDescriptor)
                .anchor(0.5f, 1)
                .draggable(true);
        markerOptions.animateType(MarkerOptions.MarkerAnimateType.none);
        Overlay overlayMarker = baiduMap.addOverlay(markerOptions);
        overlays.add(overlayMarker);
    }

    /**
     * Reads the city and address passed by the caller and shows the city when it is non-empty.
     */
    public void loadIntentExtras() {
        if (getIntent() != null) {
            city = getIntent().getStringExtra("city");
            address = getIntent().getStringExtra("address");
        }

        if (city != null && !city.isEmpty()) {
            currentAddressView.setText(city);
        }
    }

    /*
     * 根据关键字进行 POI 查询
     */
    public void searchPoi(String keyword) {
        // Only a typed search clears the map and keeps its keyword. A location-driven search
        // always uses the default literal, and a pull-up keeps whatever keyword it was given.
        if (!isLoadingMore) {
            if (isKeywordSearch) {
                baiduMap.clear();
            } else {
                keyword = "房地产";
            }
        }

        // Centres the search on the last fix, or on 0, 0 if no fix has arrived yet.
        LatLng location = new LatLng(latitude, longitude);
        // Asks for page pageNum of 20 results within radius 2000; for example, pageNum 2 requests
        // the third block of 20.
        poiSearch.searchNearby(new PoiNearbySearchOption()
                .location(location)
                .radius(2000)           //查询范围
                .scope(2)
                .keyword(keyword)
                .pageCapacity(20)       //每页容纳的POI条数
                .pageNum(pageNum)
        );
    }

}

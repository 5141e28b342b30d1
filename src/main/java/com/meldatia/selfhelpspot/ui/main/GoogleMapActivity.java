/*
 * Shows a Google map in a fragment added at runtime and keeps the camera on the device's fused
 * location once fine and coarse location permission are both held. onCreate wires the two buttons
 * and asks for the map asynchronously; onMapReady stores the map, which onClick, the marker code
 * and the location callback all use afterwards. If permission is already held, the my-location
 * layer and location updates start straight away. Otherwise both permissions are requested and the
 * same two steps run from onRequestPermissionsResult once both are granted. The manual button
 * drops a draggable marker at the camera centre, and drag events log its coordinates.
 */
package com.meldatia.selfhelpspot.ui.main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.meldatia.androidquick.tool.SpUtil;
import com.meldatia.selfhelpspot.R;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GoogleMapActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener, GoogleMap.OnMarkerDragListener {
    // 请求精准位置权限和粗略位置权限的请求码
    private final static int REQUEST_PERMISSION_CODE_FOR_FINE_AND_COARSE_LOCATION = 4;
    /**
     * Set only in onMapReady. setGoogleMapButton dereferences it, so it expects the map to have
     * been delivered first; onClick does nothing until then.
     */
    private GoogleMap mGoogleMap;
    /**
     * Created once in onCreate and used both to start updates and to remove them in onDestroy, so
     * both calls go to the same client.
     */
    private FusedLocationProviderClient mFusedLocationProviderClient;
    // Removed in onDestroy, so the updates stop with the screen.
    private LocationCallback mLocationCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which find nothing until the layout is
        // set.
        setContentView(R.layout.activity_google_map);
        //1、初始化mFusedLocationProviderClient，它是Android融合位置定位客户端
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        //2、设置Activity的Toolbar
        Toolbar toolbar = findViewById(R.id.activity_google_map_toolbar);
        // Makes the toolbar the action bar, so its home item reaches onOptionsItemSelected.
        setSupportActionBar(toolbar);
        //3、设置“更新到我的位置”和“手动移到到我的位置”这个两个按钮的点击监听器
        Button updateToMyLocation = findViewById(R.id.activity_google_map_button_update_location);
        Button manualMoveToMyLocation = findViewById(R.id.activity_google_map_button_manual_location);
        // Both buttons share this activity as listener, and onClick tells them apart by view id.
        updateToMyLocation.setOnClickListener(this);
        manualMoveToMyLocation.setOnClickListener(this);

        //4、开启Google地图所在碎片的事务处理
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        //4.1、创建Google地图所在碎片
        MySupportMapFragment mapFragment = new MySupportMapFragment();
        //4.2、这个异步获取Google地图
        mapFragment.getMapAsync(this);
        //4.3、将Google地图所在的碎片放入frameLayout容器，并里面显示Google地图
        int commitId = fragmentTransaction.add(R.id.activity_google_map_frame_layout, mapFragment).commit();
        // Without addToBackStack the id that commit returns is negative; it is only logged.
        Log.d("debug", "打印碎片事务提交结果->" + commitId);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item finishes the activity, but the call still falls through to the superclass,
        // whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored before any permission check, so the map is already there when setGoogleMapButton
        // runs after a later grant.
        mGoogleMap = googleMap;
        Log.d("debug", "Google地图已经准备好");
        //设备的Android版本是否大于或等于6.0；
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //需要检查“精确位置权限”和“粗略位置权限”的授权情况
            int fine_location_permission_type = checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            // Both results must be granted; if only one is held, both are requested again.
            int coarse_location_permission_type = checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
            //一次性检查两个权限
            if (fine_location_permission_type == PackageManager.PERMISSION_GRANTED
                    && coarse_location_permission_type == PackageManager.PERMISSION_GRANTED) {
                Log.d("debug", "已经授予了精确位置权限和粗糙位置权限");
                //在右上角显示有白色圆点图片作为移动位置按钮，它只有在这两个权限被授予后才会出现在地图上
                googleMap.setMyLocationEnabled(true);
                //请求设备的融合位置定位，并把地图镜头移动到该位置
                setMyLocationToMap();
            } else {
                Log.d("debug", "还没有授予精确位置权限和粗糙位置权限，现在开始请求这两个权限");
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_PERMISSION_CODE_FOR_FINE_AND_COARSE_LOCATION);
            }
        } else {
            // Below Android 6.0, permissions are granted at install time, so there is no runtime
            // check.
            Log.d("debug", "不用检查位置权限");
            googleMap.setMyLocationEnabled(true);
            setMyLocationToMap();
        }
    }

    //处理请求权限的结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("debug", "onRequestPermissionsResult请求权限结果回调方法执行->" + requestCode);
        // Results for any other request code are ignored.
        if (requestCode == REQUEST_PERMISSION_CODE_FOR_FINE_AND_COARSE_LOCATION) {
            // 是否授予了精准位置权限的标志
            boolean grant_fine_location_permission = false;
            // 是否授予了粗略位置权限的标志
            boolean grant_coarse_location_permission = false;
            // 循环遍历请求位置权限的结果
            for (int i = 0; i < permissions.length; i++) {
                // permissions and grantResults are parallel arrays, so index i links each name to
                // its result; an interrupted dialog can deliver empty arrays, which leaves both
                // flags false.
                String permission = permissions[i];
                Log.d("debug", "onRequestPermissionsResult请求权限结果回调方法中遍历权限->" + permission);
                if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        grant_fine_location_permission = true;
                    }
                    Log.d("debug", "onRequestPermissionsResult请求权限结果回调方法中ACCESS_FINE_LOCATION权限的授予结果->" + grantResults[i]);
                }
                if (permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        grant_coarse_location_permission = true;
                    }
                    Log.d("debug", "onRequestPermissionsResult请求权限结果回调方法中ACCESS_COARSE_LOCATION权限的授予结果->" + grantResults[i]);
                }
            }
            // If either permission is denied, only the toast is shown: no location updates start
            // and the my-location layer stays off.
            if (!grant_fine_location_permission || !grant_coarse_location_permission) {
                Toast.makeText(this, "你并沒有允許定位權限去定位自取點的位置", Toast.LENGTH_LONG).show();
            } else {
                //在右上角显示有白色圆点图片作为移动位置按钮，它只有在这两个权限被授予后才会出现在地图上
                setGoogleMapButton();
                //请求设备的融合位置定位，并把地图镜头移动到该位置
                setMyLocationToMap();
            }
        }
    }

    /**
     * Only reached after both permissions are granted; setMyLocationEnabled throws
     * SecurityException without them.
     */
    private void setGoogleMapButton() {
        mGoogleMap.setMyLocationEnabled(true);//右上角是否出现白色圆点的图片，这个图片是移动到我的位置的按钮
    }

    //请求设备的融合位置定位，每次获得位置后把地图镜头移动到该位置
    private void setMyLocationToMap() {
        // Applied on every fix, so each update recentres the camera and resets any zoom the user
        // chose back to 15.
        final float DEFAULT_ZOOM = 15f;
        // requestLocationUpdates and getLastLocation throw SecurityException without location
        // permission; the catch logs it instead of crashing the screen.
        try {
            //开启请求融合位置定位更新的任务，传入主线程的Looper对象，它表示在主线程中处理定位结果
            LocationRequest locationRequest = LocationRequest.create();//准备请求融合位置定位
            // LocationRequest.create uses the library's default priority and interval. The
            // callback is kept in mLocationCallback so onDestroy can remove it, and the main
            // Looper lets it call mGoogleMap on the UI thread.
            mFusedLocationProviderClient.requestLocationUpdates(locationRequest, mLocationCallback = new LocationCallback() {
                //当获取到一个融合位置定位之后执行这个方法，传入的参数是融合位置定位结果
                @Override
                public void onLocationResult(LocationResult locationResult) {
                    // A result can hold several locations, ordered oldest to newest; each one
                    // moves the camera in turn, so the newest one sets the final position.
                    super.onLocationResult(locationResult);
                    //遍历获取到的Location结果
                    for (Location location : locationResult.getLocations()) {
                        //获取经纬度
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        Log.d("debug", "请求google的融合位置定位遍历经纬度->latitude:" + latitude + ";longitude:" + longitude);
                        LatLng currentLocation = new LatLng(latitude, longitude);
                        //让地图的中心位置移动到刚才获得到的地理位置，并且缩放级别为15
                        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, DEFAULT_ZOOM));
                    }
                }
            }, Looper.getMainLooper());

            // The last known location is only logged, and it can be null when the device has no
            // cached fix; only the update callback above moves the camera.
            Task<Location> locationTask = mFusedLocationProviderClient.getLastLocation();
            // Passing this activity scopes the listener to it, so the listener is dropped when the
            // activity stops.
            locationTask.addOnCompleteListener(this, new OnCompleteListener<Location>() {
                @Override
                public void onComplete(@NonNull Task<Location> task) {
                    Log.d("debug", "google融合位置获取到定位回调了->" + task.isSuccessful());
                    if (task.isSuccessful()) {
                        //上一次的位置
                        Location location = task.getResult();
                        if (location != null) {
                            Log.d("debug", "上一次的位置不为空->" + "latitude:" + location.getLatitude() + ";longitude:" + location.getLongitude());
                        }
                    }
                }
            });
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage(), e);
        }
    }

    @Override
    protected void onDestroy() {
        // Null when updates never started, for example when permission was denied or the map never
        // became ready.
        if (mLocationCallback != null) {
            mFusedLocationProviderClient.removeLocationUpdates(mLocationCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (mGoogleMap == null) {
            return;
        }
        // The update button only reads and logs the camera centre; it moves and stores nothing.
        if (v.getId() == R.id.activity_google_map_button_update_location) {
            //1、获取Google地图当前镜头透镜位置
            CameraPosition cameraPosition = mGoogleMap.getCameraPosition();
            //2、再获取这个镜头的位置
            LatLng latLng = cameraPosition.target;
            //3、从它的位置上获取它的经纬度
            double latitude = latLng.latitude;
            double longitude = latLng.longitude;
            Log.d("debug", "从地图上获得的经度latitude->" + latitude);
            Log.d("debug", "从地图上获得的纬度longitude->" + longitude);
        } else if (v.getId() == R.id.activity_google_map_button_manual_location) {
            //1、获取Google地图当前镜头透镜位置
            CameraPosition cameraPosition = mGoogleMap.getCameraPosition();
            //2、再获取这个镜头的位置
            LatLng latLng = cameraPosition.target;
            //3、从它的位置上获取它的经纬度
            double latitude = latLng.latitude;
            double longitude = latLng.longitude;
            Log.d("debug", "放入地图之前的经度->" + latitude);
            Log.d("debug", "放入地图之前的纬度->" + longitude);
            //4、新建一个Google地图上的Market，它会显示在Google地图
            //4.1 获取自取点的名字
            String agentArea = (String) SpUtil.getParam("agentArea", "");
            //4.2 为了显示这个在Google地图上的Market的描述信息
            String title = agentArea.equals("") ? "長按移動到你的自取點位置" : "長按移動到你的自取點位置(" + agentArea + ")";
            //4.3、构建创建Marker的选项，以地图当前镜头中心的经纬度作为位置
            LatLng fixedLatLng = new LatLng(latitude, longitude);
            // draggable(true) lets a long press start a drag. Each press of the button adds one
            // more marker at the current centre and sets this activity as drag listener again,
            // which just replaces it with itself.
            MarkerOptions markerOptions = new MarkerOptions().position(fixedLatLng).title(title).draggable(true);
            //5、构建地图上的标记
            mGoogleMap.addMarker(markerOptions);
            //6、添加Marker标记被拖拽的事件监听
            mGoogleMap.setOnMarkerDragListener(this);
        }
    }

    @Override
    public void onMarkerDrag(Marker marker) {
        // Fires repeatedly while the marker moves; it only logs.
        Log.d("debug", "onMarkerDrag");
    }

    @Override
    public void onMarkerDragEnd(Marker marker) {
        Log.d("debug", "onMarkerDragEnd");
        // Runs once when the drag ends, so getPosition holds the marker's final spot; it is logged
        // and not stored.
        LatLng position = marker.getPosition();
        double latitude = position.latitude;
        double longitude = position.longitude;
        Log.d("debug", "拖拽之后从地图上获得的经度latitude->" + latitude);
        Log.d("debug", "拖拽之后从地图上获得的纬度longitude->" + longitude);
    }

    @Override
    public void onMarkerDragStart(Marker marker) {
        Log.d("debug", "onMarkerDragStart");
    }
}

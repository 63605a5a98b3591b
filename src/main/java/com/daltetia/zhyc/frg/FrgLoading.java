/*
 * Runs the startup screen: it checks coarse-location permission, then starts a one-shot AMap
 * location fix and a batched system-parameter request. A location fix is copied into static fields
 * on F and on the psocial module's F. The parameter reply is unpacked by position into
 * F.sysParams, F.jobParams, F.discoverParams and F.wifiParams. After a good load, start() waits
 * 2000 ms and opens FrgGuide in LoadingAct if F.isInitFinished is set. A failed load is retried,
 * and the third failure toasts and calls Frame.finish().
 */
package com.daltetia.zhyc.frg;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.igexin.sdk.PushManager;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.IndexAct;
import com.mdx.framework.activity.LoadingAct;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MCompany;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.MUser;
import com.daltetia.zhyc.proto.apis.ApiMSysParamByCode;

public class FrgLoading extends MFragment implements AMapLocationListener {
    private MImageView iv_bg;
    /**
     * Counts failed parameter loads for getParams; it is never reset, so three failures in total
     * end the retries.
     */
    private int errorinitime = 0;
    /**
     * Holds the posted getSysParams task so onDestroy can remove it from the handler if it has not
     * run yet.
     */
    private Runnable runnable;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_loading);
        // The Getui client id is read here so FrgLogin can send it with the login request.
        F.GetuiCid = PushManager.getInstance().getClientid(getActivity().getApplicationContext());
        PreferenceManager.getDefaultSharedPreferences(Frame.CONTEXT);
        // getPermission may call go() at once when permission is already granted, so location and
        // the parameter fetch can start before iv_bg is looked up.
        getPermission();
        iv_bg = (MImageView) findViewById(R.id.iv_bg);
    }

    /**
     * The check runs once after the 2000 ms delay; if F.isInitFinished is still false then, this
     * runnable does nothing more and schedules no retry.
     */
    private synchronized void start() {
        try {

            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (F.isInitFinished) {
                        Helper.startActivity(getContext(), FrgGuide.class,
                                LoadingAct.class);
                        finish();
                    }
                }
            }, 2000);
        } catch (Exception e) {
        }
    }


    private void getPermission(){
        int permissionCheck = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Request code 10 is the value onRequestPermissionsResult matches.
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},10);
        }else {
            go();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For code 10, go() runs whatever grantResults holds, so location and parameter loading
        // also start after a denial.
        switch (requestCode){
            case 10:
                go();
                break;
        }
    }

    private void go(){
        //初始化定位
        mLocationClient = new AMapLocationClient(getActivity());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // Hight_Accuracy is the SDK's own constant name for high-accuracy mode.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置是否只定位一次
        mLocationOption.setOnceLocation(true);
        //设置是否强制刷新WIFI
        mLocationOption.setWifiActiveScan(true);
        //设置是否允许模拟位置
        mLocationOption.setMockEnable(false);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

        // The fetch is posted with zero delay instead of called directly, so it runs on a later
        // handler turn after go() returns; keeping it in runnable lets onDestroy remove it.
        runnable=new Runnable() {
            @Override
            public void run() {
                getSysParams();
            }
        };
        handler.postDelayed(runnable,0);
    }

    private void getSysParams() {
        // The base request fetches "welcome@sys", and the init listener adds the child requests;
        // getParams reads the children from son.sons by position.
        ApiMSysParamByCode api = ApisFactory.getApiMSysParamByCode();
        api.setOnApiInitListeners(new ApiUpdate.OnApiInitListener() {
            @Override
            public ApiUpdate[] onApiInitListener(long p, UpdateOne updateOne) {
                // The order of this array fixes the indices used in getParams, e.g. index 0 is
                // "sy_qq" for setQq and index 5 is "career_company_nature@sys" for
                // setCompanyNature; any insert or reorder here must be matched there.
                ApiUpdate[] childs = {
                        new ApiMSysParamByCode().set("sy_qq"), new ApiMSysParamByCode().set("user_age"), new ApiMSysParamByCode().set("user_jog"), new ApiMSysParamByCode().set("user_scope")
                        , new ApiMSysParamByCode().set("sys_telphone")
                        , new ApiMSysParamByCode().set("career_company_nature@sys"), new ApiMSysParamByCode().set("career_company_scale@sys"), new ApiMSysParamByCode().set("career_degree@sys")
                        , new ApiMSysParamByCode().set("career_experience@sys"), new ApiMSysParamByCode().set("career_industry@sys"), new ApiMSysParamByCode().set("career_salary@sys")
                        , new ApiMSysParamByCode().set("discover_code_wap@sys"), new ApiMSysParamByCode().set("discover_recruitment@sys")
                        , new ApiMSysParamByCode().set("wifi_code_ssid@sys"), new ApiMSysParamByCode().set("wifi_address@sys"), new ApiMSysParamByCode().set("wifi_imgs@sys")
                        , new ApiMSysParamByCode().set("user_center@sys")
                };
                return childs;
            }
        });
        api.load(getContext(), this, "getParams", "welcome@sys").setType(100);
    }

    /**
     * Callback named by the "getParams" string in getSysParams; data is the parent "welcome@sys"
     * reply, and son.sons holds the 17 child replies in array order.
     */
    public void getParams(MRet data, Son son) {
        if (son.getError() == 0) {
            F.isParamInitLoaded = true;
            // List values are comma-split, so a msg of "a,b,c" becomes {"a","b","c"}; qq, contact,
            // wap, ssid, address map and user-center values are kept as one string.
            F.sysParams.setWelcome(data.msg.split(","));
            F.sysParams.setQq(((MRet) son.sons.get(0).getBuild()).msg);

            F.sysParams.setAge(((MRet) son.sons.get(1).getBuild()).msg.split(","));
            F.sysParams.setJob(((MRet) son.sons.get(2).getBuild()).msg.split(","));
            F.sysParams.setScope(((MRet) son.sons.get(3).getBuild()).msg.split(","));
            F.sysParams.setContect(((MRet) son.sons.get(4).getBuild()).msg);

            F.jobParams.setCompanyNature(((MRet) son.sons.get(5).getBuild()).msg.split(","));
            F.jobParams.setCompanyScale(((MRet) son.sons.get(6).getBuild()).msg.split(","));
            F.jobParams.setDegree(((MRet) son.sons.get(7).getBuild()).msg.split(","));
            F.jobParams.setExperience(((MRet) son.sons.get(8).getBuild()).msg.split(","));
            F.jobParams.setIndustry(((MRet) son.sons.get(9).getBuild()).msg.split(","));
            F.jobParams.setSalary(((MRet) son.sons.get(10).getBuild()).msg.split(","));

            F.discoverParams.setWap(((MRet) son.sons.get(11).getBuild()).msg);
            F.discoverParams.setRecuruitment(((MRet) son.sons.get(12).getBuild()).msg.split(","));

            F.wifiParams.setSsid(((MRet) son.sons.get(13).getBuild()).msg);
            F.wifiParams.setAddressMap(((MRet) son.sons.get(14).getBuild()).msg);
            F.wifiParams.setAds(((MRet) son.sons.get(15).getBuild()).msg.split(","));

            F.sysParams.setUserCenterBG(((MRet) son.sons.get(16).getBuild()).msg);
            // start() is reached only on this success path, after every parameter has been stored.
            start();
        } else {
            // Failures 1 and 2 call getSysParams again at once; failure 3 (errorinitime == 3)
            // shows the network toast and calls Frame.finish().
            errorinitime++;
            if (errorinitime >= 3) {
                Helper.toast("网络无法连接，请检查您的网络", getContext());
                Frame.finish();
            } else {
                getSysParams();
            }
        }
    }

    private void getUse() {
        ApisFactory.getApiMGetUser().load(getActivity(), this, "UserInfo");
    }

    /**
     * Stores the user and posts "login_state" type 10; identity 2 first fetches the company, and
     * any other identity opens FrgIndex in IndexAct and finishes the activity.
     */
    public void UserInfo(MUser obj, Son son) {
        if (obj != null && son.getError() == 0) {
            F.setUserInfo(obj);
            BroadCast.PostBroad(new BIntent("login_state", "", "", 10, ""));
            if (obj.identity.intValue() == 2) {
                getCompanyInfo();//获取公司详情
            } else {
                Helper.startActivity(getContext(), FrgIndex.class, IndexAct.class);
                getActivity().finish();
            }
        }
    }

    private void getCompanyInfo() {
        com.daltetia.zhyc.proto.ApisFactory.getApiMGetMyCompany().load(getContext(), this, "CompanyInfo");
    }

    /**
     * The company object is stored as received, without checking son.getError(), before FrgIndex
     * is opened.
     */
    public void CompanyInfo(MCompany obj, Son son) {
        F.setmCompany(obj);
        Helper.startActivity(getContext(), FrgIndex.class, IndexAct.class);
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        // Removing runnable stops a still-queued parameter fetch; the null check on
        // mLocationClient is needed because onLocationChanged releases and nulls it after a good
        // fix.
        handler.removeCallbacks(runnable);
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Only error code 0 is used; on any other code nothing is stored and the client stays
            // alive until onDestroy.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                F.poiName=aMapLocation.getPoiName();
                F.location=aMapLocation.getAddress();
                F.city=aMapLocation.getCity();
                com.daltetia.psocial.F.latitude=aMapLocation.getLatitude();
                com.daltetia.psocial.F.longitude=aMapLocation.getLongitude();
                com.daltetia.psocial.F.locationAddress=aMapLocation.getAddress();
                // F.lat and F.log hold the same coordinates as strings, e.g. 39.9 becomes "39.9".
                F.lat = String.valueOf(aMapLocation.getLatitude());
                F.log = String.valueOf(aMapLocation.getLongitude());
                Log.i("location",aMapLocation.getAddress());
                // With once-location set, the client is stopped, released and nulled after the
                // first good fix, so onDestroy skips it.
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
                mLocationClient = null;
            }
        }
    }
}

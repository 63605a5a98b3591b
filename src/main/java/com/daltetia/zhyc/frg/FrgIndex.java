package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;

import com.framewidget.newMenu.OnCheckChange;
import com.framewidget.newMenu.OnPageSelset;
import com.framewidget.newMenu.SlidingFragment;
import com.igexin.sdk.PushManager;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.MFragment;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.broadcast.OnReceiverListener;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MCompany;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.MUser;
import com.daltetia.zhyc.proto.SUser;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * Description: 首页
 */
public class FrgIndex extends MFragment implements OnCheckChange, OnPageSelset {
    public LinearLayout mLinearLayout_content;
    public SlidingFragment mSlidingFragment;
    public FragmentManager fragmentManager;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_index);
        Frame.UpdateSelf(getContext(), false);
        PushManager.getInstance().initialize(getContext());
        initView();
        loadData();
    }

    private void initView() {
        mLinearLayout_content = (LinearLayout) findViewById(R.id.mLinearLayout_content);
        mSlidingFragment = new SlidingFragment(this);
        fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.mLinearLayout_content, mSlidingFragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        transaction.addToBackStack(null);
        transaction.commit();
        mSlidingFragment.addContentView(new FrgHomeTab1(), "首页", R.drawable.zhyc_bt_shouye);
        mSlidingFragment.addContentView(new FrgHomeTab2(), "热点", R.drawable.zhyc_bt_redian);
        mSlidingFragment.addContentView(new FrgHomeTab3(), "足迹", R.drawable.zhyc_bt_zhoumo);
        mSlidingFragment.addContentView(new FrgHomeTab4(), "我的", R.drawable.zhyc_bt_wode);
        mSlidingFragment.setMode(0);
    }

    private void loadData() {
        BroadCast.addReceiver(getContext(), "login_state", "", "",
                new OnReceiverListener() {
                    @Override
                    public void onReceiver(Context context, BIntent intent) {
                        switch (intent.type) {
                            case 12:// 初始化tab4
                                getUse();
                                break;
                            case 13:
                                if (F.hasFriendMsg == false && F.hasSysMsg == false) {
                                    mSlidingFragment.setIsShow(false, 3);
                                    Frame.HANDLES.sentAll("FrgHomeTab4", 100, false);
                                } else {
                                    mSlidingFragment.setIsShow(true, 3);
                                    Frame.HANDLES.sentAll("FrgHomeTab4", 100, true);
                                }
                                break;
                            default:
                                break;
                        }
                    }
                });
        if (F.isLogin()) {
            getUse();
        }
    }

    private void getUse() {
        ApisFactory.getApiMGetUser().load(getActivity(), this, "UserInfo");
        getNewMsgCount();
    }

    private void getNewMsgCount() {
        ApisFactory.getApiMCountNotify().load(getContext(), this, "getMsgCount");
    }

    public void getMsgCount(MRet mRet, Son son) {
        if (mRet.code > 0) {
            F.hasSysMsg = true;
        } else {
            F.hasSysMsg = false;
        }
    }

    // 获取个人信息
    public void UserInfo(MUser mUser, Son son) {
        if (mUser != null && son.getError() == 0) {
            F.setUserInfo(mUser);
            BroadCast.PostBroad(new BIntent("login_state", "", "", 13, ""));
            ApisFactory.getApiSGetUserInfo().load(getContext(), this, "SUserInfo", F.getUserInfo().id);
            if (mUser.identity == 2) {// 企业用户获取公司信息
                getCompanyInfo();
            }
        }
    }

    /**
     * 获取公司信息
     */
    private void getCompanyInfo() {
        ApisFactory.getApiMGetMyCompany().load(getContext(), this,
                "CompanyInfo");
    }

    public void CompanyInfo(MCompany mCompany, Son son) {
        F.setmCompany(mCompany);
    }

    public void SUserInfo(SUser suser, Son son) {//其他信息
        com.daltetia.psocial.F.mSUser = suser;
        F.reFreashQiTa(suser);
    }

    @Override
    public void onCheckedChanged(int previousCheckId, int checkId) {

    }

    @Override
    public void OnPageSelseTed(int selsetPage) {
        if (selsetPage == 3) {
            BroadCast.PostBroad(new BIntent("login_state", "", "", 12, ""));
        }
    }

    @Override
    public void disposeMsg(int what, Object object) {
        switch (what) {
            case 200:
                if (F.hasFriendMsg == false && F.hasSysMsg == false) {
                    mSlidingFragment.setIsShow(false, 3);
                    Frame.HANDLES.sentAll("FrgHomeTab4", 100, false);
                } else {
                    mSlidingFragment.setIsShow(true, 3);
                    Frame.HANDLES.sentAll("FrgHomeTab4", 100, true);
                }
                break;
            case 4:
                int unReadCount = RongIM.getInstance().getRongIMClient().getUnreadCount(Conversation.ConversationType.PRIVATE);
                if (unReadCount > 0) {
                    F.hasFriendMsg = true;
                } else {
                    F.hasFriendMsg = false;
                }
                if (F.hasFriendMsg == false && F.hasSysMsg == false) {
                    mSlidingFragment.setIsShow(false, 3);
                    Frame.HANDLES.sentAll("FrgHomeTab4", 100, false);
                } else {
                    mSlidingFragment.setIsShow(true, 3);
                    Frame.HANDLES.sentAll("FrgHomeTab4", 100, true);
                }
                break;
            case 3:
                Helper.toast("您的账号在别的设备上登录，您被迫下线！", getContext());
                F.toLogin(getContext());
                break;
            case 11:
                mSlidingFragment.goWhere(0);
                break;
        }
    }
}

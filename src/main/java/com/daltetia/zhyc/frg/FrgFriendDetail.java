/*
 * Profile screen for the user whose id arrives in the intent, together with an int "type" that
 * defaults to -1. create builds the views and requests the friend record. getFriendInfo stores
 * that record in mFriend, fills the header, remark row, region and up to three photos, and decides
 * whether the action button is shown. The button, the remark row and the action-bar menu all
 * branch on mFriend.isFriend, and the button and menu ignore taps while mFriend is still null.
 * Each request names a callback method on this fragment, and all callbacks except getFriendInfo
 * act only when the returned code is 0.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.frg.FrgWodeTiezi;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MFriend;
import com.daltetia.zhyc.proto.MPhoto;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.MUser;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

public class FrgFriendDetail extends BaseFrg {

    public RelativeLayout rl_top;
    public MImageView iv_head;
    public TextView tv_nickname;
    public TextView tv_nickname2;
    public TextView tv_age;
    public TextView tv_star;
    public LinearLayout ll_remark;
    public TextView tv_remark;
    public TextView tv_ragion;
    public TextView tv_sign_content;
    public LinearLayout ll_photos;
    public MImageView iv_photo_1;
    public MImageView iv_photo_2;
    public MImageView iv_photo_3;
    public Button btn_add_friend;
    /**
     * Target user id from the "id" extra; it is used by every request, the chat, the posts screen
     * and the report screen.
     */
    private String id;
    /**
     * Null until getFriendInfo runs, which is why the button and menu handlers return early.
     */
    private MFriend mFriend;
    private int type;
    /**
     * While false, getFriendInfo sets the button label from isFriend.
     */
    private boolean requestFriend = false;
    /**
     * Holds the text sent in the last remark update so changeRemark can show it, since
     * changeRemark reads nothing from the reply but its code.
     */
    private String newRemark = "";
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_friend_detail);
        id = getActivity().getIntent().getStringExtra("id");
        // Is -1 when the extra is absent. Values 0 and 2 hide the action button, and 2 also
        // selects friend_menu3 for friends.
        type = getActivity().getIntent().getIntExtra("type",-1);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        rl_top = (RelativeLayout) findViewById(R.id.rl_top);
        iv_head = (MImageView) findViewById(R.id.iv_head);
        iv_head.setCircle(true);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        tv_nickname2 = (TextView) findViewById(R.id.tv_nickname2);
        tv_age = (TextView) findViewById(R.id.tv_age);
        tv_star = (TextView) findViewById(R.id.tv_star);
        ll_remark = (LinearLayout) findViewById(R.id.ll_remark);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        tv_ragion = (TextView) findViewById(R.id.tv_ragion);
        tv_sign_content = (TextView) findViewById(R.id.tv_sign_content);
        ll_photos = (LinearLayout) findViewById(R.id.ll_photos);
        iv_photo_1 = (MImageView) findViewById(R.id.iv_photo_1);
        iv_photo_2 = (MImageView) findViewById(R.id.iv_photo_2);
        iv_photo_3 = (MImageView) findViewById(R.id.iv_photo_3);
        btn_add_friend = (Button) findViewById(R.id.btn_add_friend);


        // delayClickLitener wraps this fragment's onClick for all three views.
        btn_add_friend.setOnClickListener(Helper.delayClickLitener(this));
        ll_remark.setOnClickListener(Helper.delayClickLitener(this));
        ll_photos.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata(){
        ApisFactory.getApiMGetFriend().load(getContext(),this,"getFriendInfo",id);
    }

    /**
     * data, its user and the photo list must be non-null, since their fields are read without
     * checks. This method also runs again after a successful blacklist and refills the same views.
     */
    public void getFriendInfo(MFriend data, Son son){
        mFriend = data;
        MUser user = data.user;
        iv_head.setObj(user.headImg);
        tv_age.setText(user.age);
        // Values 0 and 1 each set their own icon and background. Any other value hides the age
        // label, and nothing here shows it again.
        switch (user.sex){
            case 0:
                tv_age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zhyc_ic_gril_n,0,0,0);
                tv_age.setBackgroundResource(R.drawable.zhyc_bj_pink_n);
                break;
            case 1:
                tv_age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zhyc_ic_boy_n,0,0,0);
                tv_age.setBackgroundResource(R.drawable.zhyc_bj_blue_n);
                break;
            default:
                tv_age.setVisibility(View.GONE);
                break;
        }
        if(TextUtils.isEmpty(user.scope)){
            tv_star.setVisibility(View.GONE);
        }else{
            tv_star.setVisibility(View.VISIBLE);
            tv_star.setText(user.scope);
        }
        tv_nickname.setText(user.nickName);
        tv_nickname2.setText(user.nickName);
        // The remark row is shown only for isFriend 1, filled with the stored remark name.
        switch (data.isFriend){
            case 0:
                ll_remark.setVisibility(View.GONE);
                break;
            case 1:
                ll_remark.setVisibility(View.VISIBLE);
                tv_remark.setText(data.remarkName);
                break;
            default:
                ll_remark.setVisibility(View.GONE);
                break;
        }

        tv_ragion.setText(user.area);

        MImageView[] photoViews = {iv_photo_1, iv_photo_2, iv_photo_3};
        // For isFriend 0 or 1 the button gets a label, unless the profile is the logged-in user's
        // own, in which case it is hidden. Other values keep the layout's label.
        if (!requestFriend){
            switch (data.isFriend){
                case 0:
                    if(user.id.equals(F.getUserInfo().id)){
                        btn_add_friend.setVisibility(View.GONE);
                    }else{
                        btn_add_friend.setText("加好友");
                    }
                    break;
                case 1:
                    if(user.id.equals(F.getUserInfo().id)){
                        btn_add_friend.setVisibility(View.GONE);
                    }else{
                        btn_add_friend.setText("发消息");
                    }
                    break;
            }
        }
        // These hiding rules run after the label is set, and nothing here sets the button back to
        // VISIBLE. Any one of them hides it: type 0, type 2 or isBlack 1.
        if (type == 0){
            btn_add_friend.setVisibility(View.GONE);
        }else if (type == 2){
            btn_add_friend.setVisibility(View.GONE);
        }

        if(data.isBlack==1){
            btn_add_friend.setVisibility(View.GONE);
        }

        // Shows at most three photos in order. With five photos the first three fill the views;
        // with two, the third view keeps whatever it had.
        for (int i=0; i < (user.photos.size() > 3 ? 3 : user.photos.size()); i++ ){
            MPhoto photo = user.photos.get(i);
            photoViews[i].setObj(photo.fileId);
        }
    }

    @Override
    public void onClick(View v) {
        // The button is matched by id, while the two rows are matched by reference.
        if (R.id.btn_add_friend == v.getId()){
            if (mFriend == null) {
                return;
            }
            // Any isFriend value other than 0 or 1 does nothing.
            switch (mFriend.isFriend){
                case 0: //0未加好友，1已加好友
                    ApisFactory.getApiMAddFriendApply().load(getContext(),this,"addFriend",id);
                    break;
                case 1:
                    // Opens a private chat with this user, titled with the nickname, and closes
                    // this profile.
                    RongIM.getInstance().startPrivateChat(getContext(), id, mFriend.user.nickName);
                    finish();
                    break;
            }
        }else if(v==ll_remark){
            final EditText editText = new EditText(getContext());
            // Remarks are capped at 20 characters.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            new AlertDialog.Builder(getContext()).setTitle("请输入").setIcon(android.R.drawable.ic_dialog_info).setView(editText)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Stored before the request so changeRemark can display it after
                            // success.
                            newRemark = editText.getText().toString();
                            ApisFactory.getApiMUpdateFriend().load(getContext(), FrgFriendDetail.this, "changeRemark", id,newRemark);
                        }
                    }).setNegativeButton("取消", null).show();
        }else if(v==ll_photos){
            // Opens the posts screen for this user id.
            Helper.startActivity(getContext(), FrgWodeTiezi.class, TitleAct.class, "id",id);
        }
    }

    public void changeRemark(MRet ret,Son son){
        // On a non-zero code nothing changes and no message is shown.
        if(ret.code==0){
            tv_remark.setText(newRemark);
            Helper.toast("备注修改成功", getContext());
        }
    }

    public void addFriend(MRet ret,Son son){
        if (ret.code==0){
            Helper.toast("已发送好友申请",getContext());
        }
    }

    public void lahei(MRet ret, Son son){
        if (ret.code==0){
            // Reloads the record so the screen reflects the new blacklist state.
            loaddata();
            Helper.toast("已拉黑",getContext());
            // Removes the local private conversation with this user, then notifies
            // "ConversationActivity" with code 2 through Frame.HANDLES.
            RongIM.getInstance().getRongIMClient().removeConversation(Conversation.ConversationType.PRIVATE,id);
            Frame.HANDLES.sentAll("ConversationActivity", 2, "");
        }
    }

    public void cancelLahei(MRet ret, Son son){
        if (ret.code==0){
            Helper.toast("已移出黑名单",getContext());
            // Unlike lahei, this does not reload the profile; it only notifies "FrgListview" with
            // code 10010.
            Frame.HANDLES.sentAll("FrgListview", 10010, "");
        }
    }

    public void shanchu(MRet ret, Son son){
        if (ret.code==0){
            Helper.toast("已删除",getContext());
            // Deleting also removes the local conversation, then notifies "FrgFriendsList" with
            // code 1001 and "ConversationActivity" with code 2.
            RongIM.getInstance().getRongIMClient().removeConversation(Conversation.ConversationType.PRIVATE,id);
            Frame.HANDLES.sentAll("FrgFriendsList", 1001, "");
            Frame.HANDLES.sentAll("ConversationActivity", 2, "");
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context atx) {
        super.setActionBar(actionBar, atx);
        mHeadlayout.setTitle("个人资料");
        // The right action-bar button opens a popup whose items depend on the loaded friend state.
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_threedian);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mFriend == null) {
                    return;
                }
                PopupMenu menu = new PopupMenu(getContext(), v, Gravity.CENTER);
                // isFriend 0 inflates friend_menu1. isFriend 1 inflates friend_menu3 when type is
                // 2 and friend_menu2 otherwise. Any other value inflates nothing, so an empty
                // popup is shown.
                switch (mFriend.isFriend) {
                    case 0: {
                        menu.getMenuInflater().inflate(R.menu.friend_menu1, menu.getMenu());
                    }
                    break;
                    case 1: {
                        if (type==2) {
                            menu.getMenuInflater().inflate(R.menu.friend_menu3, menu.getMenu());
                        }else{
                            menu.getMenuInflater().inflate(R.menu.friend_menu2, menu.getMenu());
                        }
                    }
                    break;
                }

                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            // Blacklisting and deleting ask for confirmation first; removing from
                            // the blacklist and reporting act at once.
                            case R.id.lahei: {
                                new AlertDialog.Builder(getActivity())
                                        .setMessage("是否加入黑名单")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Same loader as cancel_lahei below; only the final
                                                // argument (1.0 here, 2.0 there) and the callback
                                                // differ.
                                                ApisFactory.getApiMUpdateFriendBlack().load(getContext(), FrgFriendDetail.this, "lahei",id,1.0);
                                                dialog.dismiss();
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                            }
                            break;
                            case R.id.shanchu: {
                                new AlertDialog.Builder(getActivity())
                                        .setMessage("是否删除该好友")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                ApisFactory.getApiMDeleteFriend().load(getContext(), FrgFriendDetail.this, "shanchu",id);
                                                dialog.dismiss();
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                            }
                            break;
                            case R.id.cancel_lahei: {
                                ApisFactory.getApiMUpdateFriendBlack().load(getContext(), FrgFriendDetail.this, "cancelLahei",id,2.0);
                            }
                            break;
                            case R.id.jubao: {
                                // Opens the report screen for this user id.
                                Helper.startActivity(getContext(), FrgJubao.class, TitleAct.class, "id", id);
                            }
                            break;
                        }
                        // Returns false for every item, including the ones handled above.
                        return false;
                    }
                });
                menu.show();
            }
        });
    }
}

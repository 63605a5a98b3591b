/*
 * Shows the detail screen for one date, identified by the "id" extra of the hosting activity's
 * intent, with a list below it that switches between visitors, comments and applications. loaddata
 * requests the detail and getDetail fills the header views. The first successful detail also calls
 * initValue, which measures the header, puts a placeholder of the same height into the list and
 * checks the visit tab, and that check makes the tab listener load the first list. Visits and
 * comments page by a cursor that onDataLoaded advances, and while the list scrolls the header
 * slides up until only the tab row stays visible.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.social.yuehui.AppointmentConfig;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.ThemeInfo;
import com.daltetia.social.yuehui.dataformat.DfComment;
import com.daltetia.social.yuehui.dataformat.DfUserApply;
import com.daltetia.social.yuehui.dataformat.DfUserInfo;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.SSocialDate;
import com.daltetia.zhyc.proto.SSocialDateReplyList;
import com.daltetia.zhyc.proto.SSocialDateVisitList;
import com.daltetia.zhyc.proto.apis.ApiSSocialDateApplyList;
import com.daltetia.zhyc.proto.apis.ApiSSocialDateReplyList;
import com.daltetia.zhyc.proto.apis.ApiSSocialDateVisitList;

public class FrgMyAppointmentDetail extends BaseFrg {

    public LinearLayout head;
    public LinearLayout top;
    public MImageView user_head;
    public TextView tv_nickname;
    public LinearLayout llayout_user_info;
    public TextView tv_distance;
    public TextView tv_flag_type;
    public MImageView image;
    public RadioGroup rg;
    public RadioButton rbtn_visit;
    public RadioButton rbtn_comment;
    public RadioButton rbtn_apply;
    public MPageListView listview;
    private ImageView iv_type;
    private ImageView iv_point;
    /**
     * Date id read from the intent in create; it is sent with every detail and list request.
     */
    private String id_5;
    private TextView tv_type;
    private TextView tv_info;
    private TextView tv_address;
    private TextView tv_time;
    private TextView tv_has_friends;

    /**
     * Paging cursors for comments and visits; an empty string asks for the first page and each tab
     * switch or reload resets it.
     */
    private String commentLastId;
    private String visitLastId;

    /**
     * Lowest (most negative) translation the header may take, computed once in initValue and used
     * as the floor in scrollHeader.
     */
    private int headerTranslation;
    private int headHeight;

    private ApiSSocialDateReplyList apiSSocialDateReplyList;
    private ApiSSocialDateVisitList apiSSocialDateVisitList;
    private ApiSSocialDateApplyList apiSSocialDateApplyList;

    private SSocialDate data;

    @Override
    protected void create(Bundle paramBundle) {
        setContentView(R.layout.frg_my_appointment_detail);
        // Read before initView and loaddata because the listeners and the detail request both use
        // id_5.
        id_5 = getActivity().getIntent().getStringExtra("id");
        initView();
        loaddata();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        headlayout.setTitle("详情");
    }

    private void initView() {
        head = (LinearLayout) findViewById(R.id.head);
        top = (LinearLayout) findViewById(R.id.top);
        user_head = (MImageView) findViewById(R.id.user_head);
        user_head.setCircle(true);
        tv_nickname = (TextView) findViewById(R.id.tv_nickname);
        llayout_user_info = (LinearLayout) findViewById(R.id.llayout_user_info);
        tv_distance = (TextView) findViewById(R.id.tv_distance);
        tv_flag_type = (TextView) findViewById(R.id.tv_flag_type);
        image = (MImageView) findViewById(R.id.image);
        rg = (RadioGroup) findViewById(R.id.rg);
        rbtn_visit = (RadioButton) findViewById(R.id.rbtn_visit);
        rbtn_comment = (RadioButton) findViewById(R.id.rbtn_comment);
        rbtn_apply = (RadioButton) findViewById(R.id.rbtn_apply);
        listview = (MPageListView) findViewById(R.id.listview);
        iv_type = (ImageView) findViewById(R.id.iv_type);
        iv_point = (ImageView) findViewById(R.id.iv_point);
        tv_type = (TextView) findViewById(R.id.tv_type);
        tv_info = (TextView) findViewById(R.id.tv_info);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_has_friends = (TextView) findViewById(R.id.tv_has_friends);

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch builds a fresh API with its cursor reset, then swaps both the API
                // and the row format on the shared list before reloading, so rows never render
                // with another tab's format.
                if (checkedId == R.id.rbtn_visit) {
                    visitLastId = "";
                    apiSSocialDateVisitList = ApisFactory.getApiSSocialDateVisitList();
                    apiSSocialDateVisitList.set(id_5, visitLastId);
                    listview.setApiUpdate(apiSSocialDateVisitList);
                    listview.setDataFormat(new DfUserInfo());
                    listview.reload();
                } else if (checkedId == R.id.rbtn_comment) {
                    commentLastId = "";
                    apiSSocialDateReplyList = ApisFactory.getApiSSocialDateReplyList();
                    apiSSocialDateReplyList.set(id_5, commentLastId);
                    listview.setApiUpdate(apiSSocialDateReplyList);
                    listview.setDataFormat(new DfComment("FrgMyAppointmentDetail"));
                    listview.reload();
                } else if (checkedId == R.id.rbtn_apply) {
                    apiSSocialDateApplyList = ApisFactory.getApiSSocialDateApplyList();
                    // Applications take only the date id, so this tab has no cursor and does not
                    // page.
                    apiSSocialDateApplyList.set(id_5);
                    listview.setApiUpdate(apiSSocialDateApplyList);
                    listview.setDataFormat(new DfUserApply());
                    listview.reload();
                }
            }
        });

        listview.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }


            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Recomputed on every scroll callback, so the header position always follows the
                // list's current offset.
                scrollHeader(getScrollY(view, true));
            }
        });
        listview.setOnDataLoaded(new MListView.OnDataLoaded() {


            @Override
            public void onReload() {

            }


            @Override
            public void onDataLoaded(Son paramSon) {
                // The next-page cursor is the id of the last item in the response. It is written
                // back into the current API so the next load continues from there. Only visits and
                // comments page this way.
                if (rbtn_visit.isChecked()) {
                    SSocialDateVisitList visitList = (SSocialDateVisitList) paramSon.getBuild();
                    // An empty page leaves the cursor where it was, so the next request repeats
                    // the last position.
                    if (!visitList.visit.isEmpty()) {
                        visitLastId = visitList.visit.get(visitList.visit.size() - 1).id;
                        apiSSocialDateVisitList.set(id_5, visitLastId);
                    }
                }
                if (rbtn_comment.isChecked()) {
                    SSocialDateReplyList replyList = (SSocialDateReplyList) paramSon.getBuild();
                    if (!replyList.reply.isEmpty()) {
                        commentLastId = replyList.reply.get(replyList.reply.size() - 1).id;
                        apiSSocialDateReplyList.set(id_5, commentLastId);
                    }
                }

            }
        });
        listview.setOnReLoad(new MListView.OnReLoad() {


            @Override
            public boolean onReLoad() {
                // Refreshes the header and tab counts as well; initValue does not run again
                // because isReload is already true.
                loaddata();
                if (rbtn_visit.isChecked()) {
                    visitLastId = "";
                    apiSSocialDateVisitList = ApisFactory.getApiSSocialDateVisitList();
                    apiSSocialDateVisitList.set(id_5, visitLastId);
                    listview.setApiUpdate(apiSSocialDateVisitList);
                    listview.setDataFormat(new DfUserInfo());
                } else if (rbtn_comment.isChecked()) {
                    commentLastId = "";
                    apiSSocialDateReplyList = ApisFactory.getApiSSocialDateReplyList();
                    apiSSocialDateReplyList.set(id_5, commentLastId);
                    listview.setApiUpdate(apiSSocialDateReplyList);
                    listview.setDataFormat(new DfComment("FrgMyAppointmentDetail"));
                } else if (rbtn_apply.isChecked()) {
                    apiSSocialDateApplyList = ApisFactory.getApiSSocialDateApplyList();
                    apiSSocialDateApplyList.set(id_5);
                    listview.setApiUpdate(apiSSocialDateApplyList);
                    listview.setDataFormat(new DfUserApply());
                }
                return false;
            }

            @Override
            public int getPage() {
                return 0;
            }
        });
    }

    /**
     * Set by the first successful getDetail so initValue, and with it the placeholder header, runs
     * only once.
     */
    private boolean isReload = false;

    private void initValue() {
        // Measured after getDetail has filled the header. Example: head 600 px and rg 100 px give
        // headerTranslation -500, so at most 500 px slide out of view and the tab row stays on
        // screen.
        headHeight = head.getMeasuredHeight();
        headerTranslation = -headHeight + rg.getMeasuredHeight();
        View placeHolderView = LayoutInflater.from(getContext()).inflate(R.layout.header_placeholder, listview, false);
        // The placeholder reserves space equal to the header, so the first list rows start below
        // the header that overlaps the list.
        placeHolderView.setLayoutParams(new AbsListView.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, headHeight));
        listview.addHeaderView(placeHolderView);
        // Checking the visit tab fires onCheckedChanged, which loads the first visit page.
        rbtn_visit.setChecked(true);
    }


    private void scrollHeader(int scrollY) {
        // The header follows the list up, but no further than the floor. Example: with a floor of
        // -500, scrollY 200 gives -200 and scrollY 800 gives -500.
        float translationY = Math.max(-scrollY, headerTranslation);
        head.setTranslationY(translationY);
    }


    // 获取目标view的滚动位置
    private int getScrollY(AbsListView view, boolean hasRefresh) {
        View c = view.getChildAt(0);
        // With no children the list has no offset, so the header returns to its resting position.
        if (c == null) {
            return 0;
        }

        int firstVisiblePosition = view.getFirstVisiblePosition();
        int top = c.getTop();
        int Height = 0;
        // Estimates the offset by assuming every row before the first visible one is as tall as
        // that child. With hasRefresh, position 0 is left out of the row count, and once the first
        // visible position is 2 or more the header height is added. Example: position 3, top -20,
        // child 100 px, headHeight 600 gives 20 + 200 + 600 = 820.
        if (hasRefresh) {
            if (firstVisiblePosition >= 2) {
                Height = headHeight;
            }
            return -top + (firstVisiblePosition - 1) * c.getHeight() + Height;
        } else {
            if (firstVisiblePosition >= 1) {
                Height = headHeight;
            }
            return -top + c.getHeight() * firstVisiblePosition + Height;
        }

    }


    public void loaddata() {
        // The string passed here must match the name of the getDetail method below, which receives
        // the response.
        ApisFactory.getApiSSocialDateDetail().load(getContext(), this, "getDetail", id_5);
    }

    public void getDetail(Son son) {
        // On an error or an empty response the screen stays as it was, and initValue is not
        // reached.
        if (son.getError() == 0 && son.getBuild() != null) {
            data = (SSocialDate) son.getBuild();
            user_head.setObj(data.user.headImg);
            tv_nickname.setText(data.user.nickName);
            tv_distance.setText(data.distance);
            tv_flag_type.setText(data.type);
            tv_type.setText("约人" + data.item);
            image.setObj(data.img);
            ThemeInfo themeInfo = AppointmentConfig.THEMES_MAP.get(data.item);
            iv_type.setBackgroundResource(themeInfo.iconId);
            // The point icon and info text are only set when info is present; otherwise those
            // views keep their layout defaults.
            if (!TextUtils.isEmpty(data.info)) {
                iv_point.setBackgroundResource(themeInfo.pointId);
                tv_info.setText(data.info);
            }
            tv_address.setText(data.address);
            tv_time.setText(data.time);
            // A value other than 0 or 1 leaves the text unchanged.
            switch (data.takeFriend) {
                case 0:
                    tv_has_friends.setText("不允许带朋友");
                    break;
                case 1:
                    tv_has_friends.setText("允许带朋友");
                    break;
            }
            // Cleared first because a pull-to-reload calls getDetail again, and the badges would
            // otherwise pile up.
            llayout_user_info.removeAllViews();
            TextView age = new TextView(getContext());
            age.setTextColor(getResources().getColor(R.color.E1));
            age.setTextSize(10);
            age.setPadding(8, 0, 8, 0);
            age.setGravity(Gravity.CENTER);
            age.setText(data.user.age);
            // A sex value other than 0 or 1 leaves the age badge without an icon or background.
            switch (data.sex) {
                case 0:
                    age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yh_ic_nvbai, 0, 0, 0);
                    age.setBackgroundResource(R.drawable.bg_nv);
                    break;
                case 1:
                    age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yh_ic_nanbai, 0, 0, 0);
                    age.setBackgroundResource(R.drawable.bg_nan);
                    break;
            }
            llayout_user_info.addView(age);

            // The second badge is added only when scope is present, with a left margin to separate
            // it from the age badge.
            if (!TextUtils.isEmpty(data.user.scope)) {
                TextView star = new TextView(getContext());
                star.setTextColor(getResources().getColor(R.color.E1));
                star.setTextSize(10);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
                lp.setMargins(8, 0, 0, 0);
                star.setLayoutParams(lp);
                star.setPadding(8, 0, 8, 0);
                star.setGravity(Gravity.CENTER);
                star.setBackgroundResource(R.drawable.zhyc_bj_yellow_n);
                star.setText(data.user.scope);
                llayout_user_info.addView(star);
            }

            // The counts come from the detail, so they change only when loaddata runs again, not
            // when a list page loads.
            rbtn_visit.setText("看过" + data.visit);
            rbtn_comment.setText("评论" + data.replyCnt);
            rbtn_apply.setText("报名" + data.applyCnt);
            if (!isReload) {
                isReload = true;
                initValue();
            }
        }
    }

}

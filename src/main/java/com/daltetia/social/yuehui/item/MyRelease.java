/*
 * Binds one appointment row with counters, full details through a nested AppointmentBaseInfo, and
 * a delete button. set stores the id in id_5, and both the row click and the delete request read
 * it, so set must run before either is used. A successful delete shows a toast and sends message
 * 100 to the FrgList handler.
 */
package com.daltetia.social.yuehui.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.frg.FrgMyAppointmentDetail;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.SSocialDate;

import java.util.HashMap;

public class MyRelease extends BaseItem {

    public MyRelease(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        base_info = new AppointmentBaseInfo(contentview.findViewById(R.id.base_info));
        tv_visit_count = (TextView) contentview.findViewById(R.id.tv_visit_count);
        tv_reply_count = (TextView) contentview.findViewById(R.id.tv_reply_count);
        tv_apply_count = (TextView) contentview.findViewById(R.id.tv_apply_count);
        delete = (TextView) contentview.findViewById(R.id.delete);
        // This holder handles delete taps itself through its onClick override.
        delete.setOnClickListener(this);
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_my_release, null);
        convertView.setTag(new MyRelease(convertView));
        return convertView;
    }

    public void set(final SSocialDate item) {
        id_5 = item.id;
        tv_visit_count.setText(item.visit + "人看过");
        tv_reply_count.setText(item.replyCnt + "条评论");
        tv_apply_count.setText(item.applyCnt + "人报名");
        base_info.set(0, item);
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read from id_5 at tap time rather than captured from item.
                Helper.startActivity(context, FrgMyAppointmentDetail.class, TitleAct.class, new HashMap<String, Object>() {{
                    this.put("id", id_5);

                }});
            }
        });
    }

    private String id_5;

    @Override
    public void onClick(View v) {
        if (v == delete) {
            // The request passes id_5, which is null until set has run. The string argument
            // matches the name of the deleteAppointment method below, so renaming one means
            // renaming the other.
            ApisFactory.getApiSSocialDateDel().load(context, this, "deleteAppointment", id_5);
        }
    }

    public void deleteAppointment(Son son) {
        // Success requires error code 0 and a non-null build. Any other response is dropped with
        // no message.
        if (son.getError() == 0 && son.getBuild() != null) {
            Helper.toast("删除成功", context);
            // Message 100 with no payload goes to handlers registered as FrgList.
            Frame.HANDLES.sentAll("FrgList", 100, null);
        }
    }

    public AppointmentBaseInfo base_info;
    public TextView tv_visit_count;
    public TextView tv_reply_count;
    public TextView tv_apply_count;
    public TextView delete;
}

/*
 * Shows one notification row and marks it read when tapped. set fills title, time and content,
 * colours the title by read state and installs a click handler. The handler sends a read request
 * and opens a detail screen chosen by type. The reply arrives in setRead, which updates the title
 * colour and asks for the unread count. That count lands in getMsgCount, which stores a flag in F
 * and tells FrgIndex to refresh.
 */
package com.daltetia.zhyc.item;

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
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgText;
import com.daltetia.zhyc.frg.FrgWebView;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MNotify;
import com.daltetia.zhyc.proto.MRet;

public class FxXiaoxiSon extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_xiaoxi_son, null);
        FxXiaoxiSon holder = new FxXiaoxiSon(convertView);
        convertView.setTag(holder);
        return holder.contentview;
    }

    public FxXiaoxiSon(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mTextView_title = (TextView) contentview
                .findViewById(R.id.mTextView_title);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mTextView_content = (TextView) contentview
                .findViewById(R.id.mTextView_content);
    }

    public TextView mTextView_title;
    public TextView mTextView_time;
    public TextView mTextView_content;
    /**
     * Kept so the setRead callback, which receives only the server reply, can tell whether the
     * row still shows the clicked item.
     */
    private MNotify mNotify;
    /**
     * The item whose read request was last sent from this row.
     */
    private MNotify mReadNotify;

    /**
     * A type of 1 opens a plain text page and a type of 2 opens a web page. Any other type still
     * sends the read request on tap but opens nothing.
     */
    public void set(final MNotify item, final int type) {
        mNotify = item;
        mTextView_title.setText(item.title);
        mTextView_time.setText(item.createTime);
        mTextView_content.setText(item.content);
        // Only 0 (unread, colour E7) and 1 (read, colour E2) are handled. Any other value leaves
        // the colour from the row's earlier bind.
        switch (item.isRead) {
            case 0:
                mTextView_title.setTextColor(context.getResources().getColor(R.color.E7));
                break;
            case 1:
                mTextView_title.setTextColor(context.getResources().getColor(R.color.E2));
                break;
        }

        contentview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Recorded before the request so setRead knows which item the reply is for, even
                // if the row is rebound before the reply comes back.
                mReadNotify = item;
                // The string names the method on this holder that receives the reply. It must
                // match setRead's name, and the item id is the request argument.
                ApisFactory.getApiMReadNotify().load(context, FxXiaoxiSon.this, "setRead", item.id);

                String title;
                switch (type) {
                    case 1:
                        title = "我的消息";
                        Helper.startActivity(context, FrgText.class,
                                TitleAct.class, "title", title, "content",
                                item.content);

                        break;
                    case 2:
                        title = "公告详情";
                        Helper.startActivity(context, FrgWebView.class,
                                TitleAct.class, "url", "/detail?type=7&id=" + item.id, "title", title);
                        break;
                }


            }
        });

    }

    /**
     * Runs only for code 0. It flags the tapped item as read on the shared model object, so a
     * later bind shows colour E2. It recolours the title at once only when the row still holds
     * that same item.
     */
    public void setRead(final MRet data, final Son son) {
        if (data.code == 0) {
            mReadNotify.isRead = 1;
            if (mReadNotify == mNotify) {
                mTextView_title.setTextColor(context.getResources().getColor(R.color.E2));
            }
            // The count request reports its result to getMsgCount on this holder.
            ApisFactory.getApiMCountNotify().load(context, this, "getMsgCount");
        }
    }

    /**
     * A code of 3 sets hasSysMsg to true, while 0 or a negative code sets it to false. Either way
     * FrgIndex is sent message 200 so it can redraw its indicator.
     */
    public void getMsgCount(final MRet data, final Son son) {
        if (data.code > 0) {
            F.hasSysMsg = true;
        } else {
            F.hasSysMsg = false;
        }
        Frame.HANDLES.sentAll("FrgIndex", 200, "");
    }
}

/*
 * Shows one points-exchange record and lets the user cancel it while it is still pending. set
 * fills the goods image, title, points cost, code and end date, then chooses a status label, a
 * code colour and the click behaviour from item.state. For state 2, a row click opens a
 * confirmation dialog whose positive button calls the cancel-exchange API with the record id. That
 * call is also given this holder and the name cancel, and the cancel method reacts to an MRet
 * result.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MExchangeLog;
import com.daltetia.zhyc.proto.MRet;

public class FxJifenHistory extends BaseItem {
    public MImageView mMImageView;
    public TextView mTextView_name;
    public TextView mTextView_time;
    public TextView mTextView_jifne;
    public TextView tv_code;
    public TextView tv_state;
    /**
     * Captured from the layout before any bind, so each set call can return the code to its
     * original colours after an earlier record tinted it.
     */
    private ColorStateList codeColors;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fx_jifen_history, null);
        FxJifenHistory passport = new FxJifenHistory(view);
        view.setTag(passport);
        return view;
    }

    public FxJifenHistory(View contentView) {
        this.contentview = contentView;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
        mTextView_jifne = (TextView) contentview.findViewById(R.id.mTextView_jifne);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        tv_code = (TextView) contentview.findViewById(R.id.tv_code);
        codeColors = tv_code.getTextColors();
        tv_state = (TextView) contentview.findViewById(R.id.tv_state);
    }

    public void set(final MExchangeLog item) {
        mMImageView.setObj(item.goods.img);
        mTextView_name.setText(item.goods.title);
        mTextView_jifne.setText(item.num + "积分可兑换");
        tv_code.setText(item.code);
        // The colour is reset first because a recycled row keeps the colour set for an earlier
        // record; states 2 and 3 then override it below.
        tv_code.setTextColor(codeColors);
        // The listener is cleared and the row made non-clickable on every bind, so only a state 2
        // row reacts to taps. Setting a listener in case 2 makes the view clickable again.
        contentview.setOnClickListener(null);
        contentview.setClickable(false);

        // States 0 and 1 only change the label. State 2 adds the E9 code colour and the cancel
        // dialog, and state 3 adds the E5 code colour.
        switch (item.state) {
            case 0:
                tv_state.setText("已取消");
                break;
            case 1:
                tv_state.setText("已过期");
                break;
            case 2:
                tv_state.setText("未兑换");
                tv_code.setTextColor(context.getResources().getColor(R.color.E9));
                contentview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
                        dialog.setMessage("是否取消兑换")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The dialog is dismissed right after the request is
                                        // started, without waiting for its result.
                                        ApisFactory.getApiMCancelExchange().load(context, FxJifenHistory.this, "cancel",
                                                item.id);
                                        dialog.dismiss();
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();
                    }
                });
                break;
            case 3:
                tv_state.setText("已兑换");
                tv_code.setTextColor(context.getResources().getColor(R.color.E5));
                break;
        }

        mTextView_time.setText(item.endDate);

    }

    public void cancel(MRet ret, Son son) {
        // Only a code of 0 shows the toast and calls Frame.HANDLES.sentAll with
        // FrgFxJifenduihuanHistory, 100 and an empty string; any other code does nothing here.
        if (ret.code == 0) {
            Helper.toast("已取消兑换", context);
            Frame.HANDLES.sentAll("FrgFxJifenduihuanHistory", 100, "");
        }
    }
}

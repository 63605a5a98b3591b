/*
 * Shows a company's name, address, contacts and phone in one row. getView inflates
 * item_interview_com_info and attaches a new holder. The constructor tags the view and caches the
 * four text views, and set copies the matching MCompany fields into them.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.MCompany;

public class InterviewComInfo extends BaseItem {
    public TextView tv_com_address;
    public TextView tv_com_contects;
    public TextView tv_com_name;
    public TextView tv_com_phone;

    @SuppressLint({"InflateParams"})
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_interview_com_info, null);
        // The tag lets a caller that reuses this view get the holder back with getTag() and call
        // set again, without looking the views up anew.
        convertView.setTag(new InterviewComInfo(convertView));
        return convertView;
    }

    public InterviewComInfo(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        this.tv_com_name = (TextView) this.contentview.findViewById(R.id.tv_com_name);
        this.tv_com_address = (TextView) this.contentview.findViewById(R.id.tv_com_address);
        this.tv_com_contects = (TextView) this.contentview.findViewById(R.id.tv_com_contects);
        this.tv_com_phone = (TextView) this.contentview.findViewById(R.id.tv_com_phone);
    }

    /**
     * Each call overwrites all four texts, so a reused row never keeps the previous company's
     * values; item must not be null.
     */
    public void set(MCompany item) {
        this.tv_com_name.setText(item.name);
        this.tv_com_address.setText(item.address);
        this.tv_com_contects.setText(item.contacts);
        this.tv_com_phone.setText(item.phone);
    }
}

/*
 * Inflates the item_release_type_1 layout and exposes its containers, labels and two input fields
 * as public fields. Callers read and fill these views directly.
 */
package com.daltetia.social.yuehui.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daltetia.social.yuehui.R;

public class ReleaseType1 extends BaseItem {
    public ReleaseType1(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        // The view is tagged with this holder so callers can recover the fields from a recycled
        // view through getTag.
        contentview.setTag(this);
        rlayout_content = (RelativeLayout) contentview.findViewById(R.id.rlayout_content);
        tv_content = (TextView) contentview.findViewById(R.id.tv_content);
        rlayout_address = (RelativeLayout) contentview.findViewById(R.id.rlayout_address);
        et_address = (EditText) contentview.findViewById(R.id.et_address);
        rlayout_take_photo = (RelativeLayout) contentview.findViewById(R.id.rlayout_take_photo);
        rlayout_has_friends = (RelativeLayout) contentview.findViewById(R.id.rlayout_has_friends);
        rlayout_appoint_type = (RelativeLayout) contentview.findViewById(R.id.rlayout_appoint_type);
        tv_appoint_type = (TextView) contentview.findViewById(R.id.tv_appoint_type);
        rlayout_info = (RelativeLayout) contentview.findViewById(R.id.rlayout_info);
        et_info = (EditText) contentview.findViewById(R.id.et_info);
    }

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        // A null root leaves the layout's root layout_ attributes unapplied until the view is
        // attached to a parent.
        View convertView = flater.inflate(R.layout.item_release_type_1, null);
        convertView.setTag(new ReleaseType1(convertView));
        return convertView;
    }

    public void set(final String item) {

    }

    public RelativeLayout rlayout_content;
    public TextView tv_content;
    public RelativeLayout rlayout_address;
    /**
     * Editable; whatever the user types is read from here.
     */
    public EditText et_address;
    public RelativeLayout rlayout_take_photo;
    public RelativeLayout rlayout_has_friends;
    public RelativeLayout rlayout_appoint_type;
    public TextView tv_appoint_type;
    public RelativeLayout rlayout_info;
    /**
     * A second editable field, read the same way as et_address.
     */
    public EditText et_info;
}

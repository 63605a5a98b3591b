/*
 * A LinearLayout that inflates item_image_fabu, shows an image through an MImageView, and carries
 * a file string, an image string and a ByteString for callers to read back. A long press on the
 * view reveals a second ImageView, gives it id 1 and makes this view its click listener. Clicking
 * that ImageView then broadcasts this view through Frame.HANDLES. Both constructors run init
 * before setonclick so the children exist before any listener can reach them.
 */
package com.daltetia.psocial.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.R;

import okio.ByteString;

public class ModelFaBuImage extends LinearLayout implements View.OnClickListener,View.OnLongClickListener {

    private MImageView mMImageView;
    private ImageView mImageView;
    private ByteString bs;
    /**
     * file and img start as empty strings, so their getters return "" until a setter runs; bs has
     * no default and stays null until setBs.
     */
    private String file = "";
    private String img = "";
    public ModelFaBuImage(Context context) {
        super(context);
        init();
        setonclick();
    }

    public ModelFaBuImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public ByteString getBs() {
        return bs;
    }

    public void setBs(ByteString bs) {
        this.bs = bs;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setData(String c){
        mMImageView.setObj(c);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_image_fabu, this);
        this.mMImageView = (MImageView) findViewById(R.id.mMImageView);
        this.mImageView = (ImageView) findViewById(R.id.mImageView);
    }

    private void setonclick() {
        this.setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Id 1 is the one assigned in setShow, so this branch only runs after a long press has
        // revealed the ImageView.
        switch (v.getId()) {
            case 1:
                // Sends this view with code 0 to handlers registered as "FraFaBu" and with code 2
                // to those under "FrgYsErshoufabu".
                Frame.HANDLES.sentAll("FraFaBu", 0, this);
                Frame.HANDLES.sentAll("FrgYsErshoufabu", 2, this);
                break;
            default:
                break;
        }

    }

    private void setShow(){
        mImageView.setVisibility(VISIBLE);
        mImageView.setId(1);
        mImageView.setOnClickListener(this);
    }

    @Override
    public boolean onLongClick(View v) {
        setShow();
        // Returning false reports the long click to the Android view system as not consumed.
        return false;
    }
}

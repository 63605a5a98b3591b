/*
 * Binds the head of an STopic thread: avatar, name, age and sex badge, optional scope tag,
 * address, time, content, reply count, praise count and an image grid. The like button flips the
 * topic's praise state locally, then calls the praise API with this view and the name
 * "SEditTopicPraise", matching the callback below. That callback redraws the like button and
 * broadcasts the topic with its position. Delete requests pass "SDelTopicComment", whose method
 * notifies the first "FraHuiFuTieZiDetail" handler. setData must run before any click, since every
 * listener reads mSTopic.
 */
package com.daltetia.psocial.model;

import com.daltetia.zhyc.proto.SUser;
import java.util.ArrayList;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.FixGridLayout;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.STopic;

import java.util.Arrays;

public class ModelHuiFuLouCengTop extends LinearLayout implements View.OnClickListener {
    /**
     * Row position from setData; SEditTopicPraise sends it with the topic inside a
     * ModelTieZiPosition.
     */
    public int position;
    private TextView mTextView_time, mTextView_address;
    private FixGridLayout mFixGridLayout;
    private MImageView mMImageView;
    private TextView mTextView_name;
    private TextView mTextView_remark;
    private TextView mTextView_del;
    private PhotoShow mPhotoShow;
    public TextView mTextView_pinglun, mTextView_zan;
    private STopic mSTopic;
    public TextView mImageView_sheshou;
    public TextView mImageView_sex;
    /**
     * Holds the split image strings for the PhotoShow listeners; it is null when the topic has no
     * images, and then no such listeners are created.
     */
    private String data1[];

    public ModelHuiFuLouCengTop(Context context) {
        super(context);
        init();
        setonclick();
    }

    public ModelHuiFuLouCengTop(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setonclick();

    }

    @SuppressLint("NewApi")
    public void setData(STopic mSTopic, int position) {
        this.mSTopic = mSTopic;
        this.position = position;
        // Clears any earlier topic's images before adding this one's, so rebinding never stacks
        // grids.
        mFixGridLayout.removeAllViews();
        if (!F.isEmpty(mSTopic.imgs)) {
            data1 = mSTopic.imgs.split(",");
            for (int i = 0; i < data1.length; i++) {
                ModelImage2 mModelImage2 = new ModelImage2(getContext());
                mFixGridLayout.addView(mModelImage2);
                ((ModelImage2) mFixGridLayout.getChildAt(i)).setData(data1[i], data1.length);
                // The view id doubles as the image's index in data1, which the click listener
                // reads back to pick the starting photo.
                mModelImage2.setId(i);
                mModelImage2.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mPhotoShow = new PhotoShow(getContext(), Arrays.asList(data1), data1[v.getId()]);
                        mPhotoShow.show();

                    }
                });
            }
        } else {
            data1 = null;
        }
        // The delete text shows only when F.UserId equals the author's lz.id; equals is called on
        // F.UserId, so it must not be null here.
        if (F.UserId.equals(mSTopic.lz.id)) {
            mTextView_del.setVisibility(View.VISIBLE);

        } else {
            mTextView_del.setVisibility(View.GONE);

        }

        mTextView_time.setText(mSTopic.time);
        // When F.isEmpty(address) holds, the label is made INVISIBLE, keeping its space in the
        // layout.
        if (F.isEmpty(mSTopic.address))
            mTextView_address.setVisibility(View.INVISIBLE);
        else {
            mTextView_address.setVisibility(View.VISIBLE);
            mTextView_address.setText(mSTopic.address);
        }
        mMImageView.setObj(mSTopic.lz.headImg);
        mMImageView.setCircle(true);
        mTextView_name.setText(mSTopic.lz.nickName);
        // peizhiZan reads isPraised and praiseCnt from mSTopic, so it must run after mSTopic is
        // assigned above.
        peizhiZan();
        // Prefixing "" makes setText receive a String, so a numeric count is shown as text and not
        // looked up as a resource id.
        mTextView_pinglun.setText("" + mSTopic.replyCnt);
        // The sex badge's text is the author's age; its colour and icon are set just below.
        mImageView_sex.setText(mSTopic.lz.age);
        if (!TextUtils.isEmpty(mSTopic.lz.scope)) {
            mImageView_sheshou.setVisibility(VISIBLE);
            mImageView_sheshou.setText(mSTopic.lz.scope);
        } else {
            mImageView_sheshou.setVisibility(GONE);
        }
        // A sex of 1 gives a blue background with the boy icon; any other value, including 0,
        // gives the pink background with the girl icon.
        if (mSTopic.lz.sex == 1) {
            mImageView_sex.setBackgroundColor(Color.parseColor("#39B7FF"));
            mImageView_sex.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zhyc_ic_boy_n, 0, 0, 0);
        } else {
            mImageView_sex.setBackgroundColor(Color.parseColor("#FA5166"));
            mImageView_sex.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zhyc_ic_gril_n, 0, 0, 0);
        }
        mTextView_remark.setText(mSTopic.content);

    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_huifutiezi_top_new, this);
        mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
        mTextView_pinglun = (TextView) findViewById(R.id.mTextView_pinglun);
        mTextView_zan = (TextView) findViewById(R.id.mTextView_zan);
        mTextView_time = (TextView) findViewById(R.id.mTextView_time);
        mTextView_address = (TextView) findViewById(R.id.mTextView_address);
        mMImageView = (MImageView) findViewById(R.id.mMImageView);
        mTextView_name = (TextView) findViewById(R.id.mTextView_name);
        mTextView_remark = (TextView) findViewById(R.id.mTextView_remark);
        mTextView_del = (TextView) findViewById(R.id.mTextView_del);
        mImageView_sex = (TextView) findViewById(R.id.mImageView_sex);
        mImageView_sheshou = (TextView) findViewById(R.id.mImageView_sheshou);
    }

    private void setonclick() {
        mTextView_del.setOnClickListener(this);
        mMImageView.setOnClickListener(this);
        mTextView_name.setOnClickListener(this);
        mTextView_zan.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // When F.UserId is empty, F.go2Login is called instead and the topic's praise
                // state is left unchanged.
                if (!TextUtils.isEmpty(F.UserId)) {
                    // type is 1 when adding a praise and 2 when removing one, and it is sent as
                    // the last API argument.
                    double type = 1;
                    // The removals and additions below act on a new ArrayList, which is then
                    // stored back on the topic.
                    mSTopic.praiseList = new ArrayList<SUser>(mSTopic.praiseList);
                    // If already praised, this removes the user's entry, clears the flag and
                    // lowers the count, e.g. 5 becomes 4 with type 2; otherwise it does the
                    // reverse, and 5 becomes 6 with type 1.
                    if (mSTopic.isPraised == 1) {
                        for (int i = 0; i < mSTopic.praiseList.size(); i++) {
                            if (mSTopic.praiseList.get(i).id.equals(F.UserId)) {
                                mSTopic.praiseList.remove(i);
                            }
                        }
                        mSTopic.isPraised = 0;
                        mSTopic.praiseCnt--;
                        type = 2;
                    } else {
                        mSTopic.isPraised = 1;
                        mSTopic.praiseCnt++;
                        type = 1;
                        mSTopic.praiseList.add(F.mSUser);
                    }
                    // Local state is changed before the request, but the button is only redrawn in
                    // SEditTopicPraise.
                    ApisFactory.getApiSEditCommentPraise().load(getContext(), ModelHuiFuLouCengTop.this, "SEditTopicPraise", mSTopic.id, type);
                } else {
                    F.go2Login(getContext());
                }
            }
        });
    }

    /**
     * Redraws the like button from the already-updated mSTopic, then sends code 20 with the topic
     * and row position to "FrgTieziDetail" handlers.
     */
    public void SEditTopicPraise(Son son) {
        peizhiZan();
        Frame.HANDLES.sentAll("FrgTieziDetail", 20, new ModelTieZiPosition(mSTopic, position));
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void peizhiZan() {
        // isPraised 1 selects the highlighted drawable and any other value the normal one; the
        // count follows as text.
        if (mSTopic.isPraised == 1) {
            mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_h, 0, 0, 0);

        } else {
            mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_n, 0, 0, 0);
        }
        mTextView_zan.setText("" + mSTopic.praiseCnt);
    }

    @Override
    public void onClick(View v) {
        // Both the mImageView_delete id and mTextView_del lead to the same SDelTopicComment
        // request for this topic's id.
        if (v.getId() == R.id.mImageView_delete) {
            ApisFactory.getApiSDelTopicComment().load(getContext(), this, "SDelTopicComment", mSTopic.id);
        } else if (v.getId() == R.id.mMImageView || v.getId() == R.id.mTextView_name) {
            // Tapping the avatar or the name passes the author id to F.go2Activity.
            F.go2Activity(getContext(), mSTopic.lz.id);
        } else if (v.getId() == R.id.mTextView_del) {
            ApisFactory.getApiSDelTopicComment().load(getContext(), this, "SDelTopicComment", mSTopic.id);
        }
    }

    /**
     * Sends message 0 with no payload; get(0) requires at least one handler registered as
     * "FraHuiFuTieZiDetail".
     */
    public void SDelTopicComment(Son son) {
        ((MHandler) Frame.HANDLES.get("FraHuiFuTieZiDetail").get(0)).sent(0, null);
    }

}

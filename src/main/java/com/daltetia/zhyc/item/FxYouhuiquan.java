/*
 * Binds a coupon row to an MCoupon. getView inflates the layout and creates the holder, and the
 * constructor resolves eleven child views. set writes the value, the validity period and the
 * remaining count. It then tints the images and text with the coupon's styleParam colour. The
 * holder is kept as the view's tag for reuse.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.MCoupon;

public class FxYouhuiquan extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // The null root means parent is unused, so layout_ attributes on the XML root apply only
        // after the list attaches the view.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_youhuiquan, null);
        FxYouhuiquan holder = new FxYouhuiquan(convertView);
        convertView.setTag(holder);
        return holder.contentview;
    }

    public FxYouhuiquan(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mTextView_p = (TextView) contentview.findViewById(R.id.mTextView_p);
        rel_yhq = (RelativeLayout) contentview.findViewById(R.id.rel_yhq);
        mTextView_count = (TextView) contentview.findViewById(R.id.mTextView_count);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
        mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
        mMImageView_5 = (MImageView) contentview.findViewById(R.id.mMImageView_5);
        mTextView_count_shenyu = (TextView) contentview.findViewById(R.id.mTextView_count_shenyu);

    }

    public MImageView mMImageView_1;
    public TextView mTextView_p;

    public RelativeLayout rel_yhq;
    public MImageView mMImageView_2;
    public LinearLayout mLinearLayout;
    public MImageView mMImageView_3;

    public MImageView mMImageView_4;
    public MImageView mMImageView_5;
    public TextView mTextView_count;
    public TextView mTextView_time;
    public TextView mTextView_count_shenyu;

    /**
     * Nothing here resets visibility or listeners, so a reused row keeps whatever the layout or
     * earlier code set on them.
     */
    public void set(MCoupon item) {

        // Adding an empty string makes the value a String, so setText shows the number as text; an
        // int argument would be read as a string resource id.
        mTextView_count.setText(item.value + "");
        // For begin "2020-01-01" and end "2020-12-31" the row reads "使用时间：2020-01-01至2020-12-31".
        mTextView_time.setText("使用时间：" + item.beginTime + "至" + item.endTime);

        mTextView_count_shenyu.setText("剩余" + item.total);

        // Color.parseColor throws IllegalArgumentException when styleParam is not a colour it
        // recognises, such as "#FF8800" or "red". That exception ends the bind part way through.
        mMImageView_1.setTocolor(Color.parseColor(item.styleParam));
        mMImageView_2.setTocolor(Color.parseColor(item.styleParam));
        mMImageView_3.setTocolor(Color.parseColor(item.styleParam));
        // Image views 1 to 4, the count, the unit text and the time take the colour. mMImageView_5
        // and the remaining-count text keep their layout colours.
        mMImageView_4.setTocolor(Color.parseColor(item.styleParam));
        mTextView_count.setTextColor(Color.parseColor(item.styleParam));
        mTextView_p.setTextColor(Color.parseColor(item.styleParam));
        mTextView_time.setTextColor(Color.parseColor(item.styleParam));
    }
}

/*
 * Binds a three-tile image row to a ModelMore. getView inflates the layout and creates the holder,
 * and the constructor looks up the tiles. set loads icons 1 to 3 and makes each tap open that
 * slot's entry through FxMainTupian.panDuan2Where. The holder is stored as the view's tag for
 * reuse by an adapter.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.view.ModelMore;

public class FxMainZuo2You1 extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // With no root given, parent goes unused and the layout_ attributes on the XML root are
        // only honoured once the view is attached.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_zuo2_you1, null);
        FxMainZuo2You1 holder = new FxMainZuo2You1(convertView);
        convertView.setTag(holder);
        return holder.contentview;
    }

    public FxMainZuo2You1(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
    }

    public MImageView mMImageView_1;
    public MImageView mMImageView_2;
    public MImageView mMImageView_3;

    /**
     * Here the ids follow the slot numbers directly: _1 is slot 1, _2 is slot 2 and _3 is slot 3.
     * In the Zuo1You rows, by contrast, _3 carries slot 1, so copying code between these holders
     * needs care.
     */
    public void set(final ModelMore mModelMore) {
        mMImageView_1.setObj(mModelMore.getIcon1());
        mMImageView_2.setObj(mModelMore.getIcon2());
        mMImageView_3.setObj(mModelMore.getIcon3());
        // Listeners are replaced on each bind, so a reused row routes taps to the model it shows
        // now.
        mMImageView_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType1(), mModelMore.getValue1(), mModelMore.getTitle1());
            }
        });
        mMImageView_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType2(), mModelMore.getValue2(), mModelMore.getTitle2());
            }
        });
        mMImageView_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType3(), mModelMore.getValue3(), mModelMore.getTitle3());
            }
        });
    }
}

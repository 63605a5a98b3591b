/*
 * Binds a row of three image tiles to a ModelMore. getView inflates the layout and creates the
 * holder, the constructor finds the tiles, and set loads each icon and attaches a listener. The
 * listener passes that slot's type, value and title to FxMainTupian.panDuan2Where, which picks the
 * screen to open. Each view stores its holder as its tag so an adapter can get the holder back.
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

public class FxMainZuo1You2 extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // The null root leaves parent unused, so layout_ attributes on the XML root are applied
        // only when the list adds the view.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_zuo1_you2, null);
        FxMainZuo1You2 holder = new FxMainZuo1You2(convertView);
        convertView.setTag(holder);
        return holder.contentview;
    }

    public FxMainZuo1You2(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    /**
     * The ids are read once per inflated view, so set can be called again and again on a reused
     * row without searching the tree.
     */
    private void initView() {
        contentview.setTag(this);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
    }

    public MImageView mMImageView_3;
    public MImageView mMImageView_1;
    public MImageView mMImageView_2;

    /**
     * Slots map by position, not by id: _3 is slot 1, _1 is slot 2 and _2 is slot 3. Tapping _2
     * sends getType3, getValue3 and getTitle3. Listeners are replaced on every call.
     */
    public void set(final ModelMore mModelMore) {
        mMImageView_3.setObj(mModelMore.getIcon1());
        mMImageView_1.setObj(mModelMore.getIcon2());
        mMImageView_2.setObj(mModelMore.getIcon3());
        // Each listener holds the final mModelMore from this call, so a tap reads the model as it
        // stands at tap time.
        mMImageView_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType1(),
                        mModelMore.getValue1(), mModelMore.getTitle1());
            }
        });
        mMImageView_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType2(),
                        mModelMore.getValue2(), mModelMore.getTitle2());
            }
        });
        mMImageView_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType3(),
                        mModelMore.getValue3(), mModelMore.getTitle3());
            }
        });
    }
}

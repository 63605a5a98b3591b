/*
 * Binds a four-tile image row to a ModelMore. getView inflates the layout and makes the holder,
 * and the constructor resolves the four tiles. set loads each tile's icon and routes taps through
 * FxMainTupian.panDuan2Where with that tile's type, value and title. The holder is kept as the
 * view's tag, so a reused view is bound again through the same object.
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

public class FxMainZuo1You2Xia2 extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflating with a null root ignores parent, so layout_ attributes on the XML root wait
        // until the list attaches the view.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_zuo1_you2_xia2, null);
        FxMainZuo1You2Xia2 holder = new FxMainZuo1You2Xia2(convertView);
        convertView.setTag(holder);
        return holder.contentview;
    }

    /**
     * Everything the holder needs comes from the view: the context used later by the click
     * listeners is the one the view was inflated with.
     */
    public FxMainZuo1You2Xia2(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        // Setting the tag here as well means a holder built without getView can still be found
        // from its view.
        contentview.setTag(this);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) contentview.findViewById(R.id.mMImageView_2);
        mMImageView_4 = (MImageView) contentview.findViewById(R.id.mMImageView_4);
    }

    public MImageView mMImageView_3;
    public MImageView mMImageView_1;
    public MImageView mMImageView_2;
    public MImageView mMImageView_4;

    /**
     * Icons follow the index: _3 shows icon 1, _1 icon 2, _2 icon 3 and _4 icon 4, and each view
     * opens the entry of its icon. All four listeners are replaced on every bind, so a recycled row
     * follows the new model.
     */
    public void set(final ModelMore mModelMore) {
        mMImageView_3.setObj(mModelMore.getIcon1());
        mMImageView_1.setObj(mModelMore.getIcon2());
        mMImageView_2.setObj(mModelMore.getIcon3());
        mMImageView_4.setObj(mModelMore.getIcon4());
        // The listener reads mModelMore when the tap happens, not when it is bound. A later change
        // to the same model object therefore changes where the tap goes.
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
        // The fourth tile reads getType4, getValue4 and getTitle4. A slot the model leaves empty
        // still gets a listener and passes its values on as they are.
        mMImageView_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FxMainTupian.panDuan2Where(context, mModelMore.getType4(),
                        mModelMore.getValue4(), mModelMore.getTitle4());
            }
        });
    }
}

/*
 * Binds a row of two image tiles to a ModelMore. getView inflates the layout and builds the
 * holder, and the constructor looks up both tiles. set then loads each tile's icon and makes a tap
 * open that slot's entry through FxMainTupian.panDuan2Where. The holder is kept as the view's tag,
 * so an adapter can get it back when the view is reused.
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

public class FxMainZuo1You1 extends BaseItem {
    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // With a null root the parent argument is not used, so the layout_ attributes on the XML
        // root take effect only once the list attaches the view.
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_fx_main_zuo1_you1, null);
        FxMainZuo1You1 holder = new FxMainZuo1You1(convertView);
        convertView.setTag(holder);
        return holder.contentview;
    }

    public FxMainZuo1You1(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        // Tagging here too means a view wrapped by calling the constructor directly still gives
        // its holder back through getTag.
        contentview.setTag(this);
        mMImageView_3 = (MImageView) contentview.findViewById(R.id.mMImageView_3);
        mMImageView_1 = (MImageView) contentview.findViewById(R.id.mMImageView_1);
    }

    public MImageView mMImageView_3;
    public MImageView mMImageView_1;

    /**
     * Tile _3 carries slot 1 (icon1, type1, value1, title1) and tile _1 carries slot 2. New
     * listeners are set on every call, so a reused row opens its current model and not the one it
     * held before.
     */
    public void set(final ModelMore mModelMore) {
        mMImageView_3.setObj(mModelMore.getIcon1());
        mMImageView_1.setObj(mModelMore.getIcon2());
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
    }
}

/*
 * Binds STopic entries into ModelLouCeng rows with their position and tid, and opens
 * FraHuiFuTieZiDetail for the tapped row.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.fragment.FraHuiFuTieZiDetail;
import com.daltetia.psocial.model.ModelLouCeng;
import com.daltetia.zhyc.proto.STopic;

import java.util.List;

public class AdaLouCeng extends MAdapter<STopic> {
    public String tid;

    public AdaLouCeng(Context context, List<STopic> datas, String tid) {
        super(context, datas);
        this.tid = tid;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ModelLouCeng(getContext());
        }
        ((ModelLouCeng) convertView).setData(get(position), position, tid);
        // The listener is set again on each bind, so a reused row carries its current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // putExtra accepts an STopic only if STopic is Serializable or Parcelable; the
                // receiver gets mSTopic, position and tid.
                getContext().startActivity(new Intent(getContext(), FraHuiFuTieZiDetail.class).putExtra("mSTopic", get(position)).putExtra("position", position).putExtra("tid", tid));
            }
        });
        return convertView;
    }


}

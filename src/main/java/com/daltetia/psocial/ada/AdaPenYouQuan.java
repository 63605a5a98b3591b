/*
 * Binds STopic entries into ModelPengYouQuan rows, passing along the from tag, and opens
 * FraHuiFuPengYouQuan for the tapped row.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.fragment.FraHuiFuPengYouQuan;
import com.daltetia.psocial.model.ModelPengYouQuan;
import com.daltetia.zhyc.proto.STopic;

import java.util.List;

public class AdaPenYouQuan extends MAdapter<STopic> {
    private String from;

    public AdaPenYouQuan(Context context, List<STopic> datas, String from) {
        super(context, datas);
        this.from = from;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new ModelPengYouQuan(getContext());
        }
        ((ModelPengYouQuan) convertView).setData(get(position), position, from);
        // The listener is set again on every bind, so a reused row opens the item at its current
        // position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only mSTopic and position go into the Intent; from reaches the row view but not
                // the next screen, and STopic must be Serializable or Parcelable.
                getContext().startActivity(new Intent(getContext(), FraHuiFuPengYouQuan.class).putExtra("mSTopic", get(position)).putExtra("position", position));
            }
        });
        return convertView;
    }

}

/*
 * Lists Pois entries as two-line rows of title and address, and hands the tapped entry to a
 * handler registered under the key FraAddressChooseNew.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.utility.handle.MHandler;
import com.daltetia.psocial.R;
import com.daltetia.psocial.view.Pois;

import java.util.List;

public class AdaAddress extends MAdapter<Pois> {

    public AdaAddress(Context context, List<Pois> datas) {
        super(context, datas);
    }

    /**
     * These fields hold only the TextViews of the row bound most recently; each call looks them up
     * again in its own convertView.
     */
    private TextView mTextView_1;
    private TextView mTextView_2;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_address, null);
        }
        mTextView_1 = (TextView) convertView.findViewById(R.id.mTextView_1);
        mTextView_2 = (TextView) convertView.findViewById(R.id.mTextView_2);

        mTextView_1.setText(get(position).getTitle());
        mTextView_2.setText(get(position).getAddress());

        // The listener is replaced on every bind, so a reused row sends the item for its current
        // position, as message 0, to the first handler under that key.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MHandler) Frame.HANDLES.get("FraAddressChooseNew").get(0)).sent(0, get(position));
            }
        });
        return convertView;
    }

}

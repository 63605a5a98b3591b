/*
 * Binds SReply entries into ModelHuiFuLouCeng rows, giving each its position and the topic id tid
 * held by the adapter; no tap handling is set here.
 */
package com.daltetia.psocial.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.psocial.model.ModelHuiFuLouCeng;
import com.daltetia.zhyc.proto.SReply;

import java.util.List;

/**
 * 回复楼层
 */
public class AdaHuiFuLouCeng extends MAdapter<SReply> {
    String tid;

    public AdaHuiFuLouCeng(Context context, List<SReply> datas, String tid) {
        super(context, datas);
        this.tid = tid;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is cast directly, so only ModelHuiFuLouCeng views may come back into
        // this adapter.
        if (convertView == null) {
            convertView = new ModelHuiFuLouCeng(getContext());
        }
        ((ModelHuiFuLouCeng) convertView).setData(get(position), position, tid);
        return convertView;
    }

}

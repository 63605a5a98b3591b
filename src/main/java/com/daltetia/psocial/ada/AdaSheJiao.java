package com.daltetia.psocial.ada;

import android.content.Context;

import com.daltetia.zhyc.proto.STopic;

import java.util.List;

/**
 * Topics of the social list: topic rows that open the topic.
 */
public class AdaSheJiao extends AdaDazhongbaList {

	public AdaSheJiao(Context context, List<STopic> list) {
		super(context, list, "", "");
	}
}

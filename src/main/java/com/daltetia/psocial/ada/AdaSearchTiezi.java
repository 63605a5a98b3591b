package com.daltetia.psocial.ada;

import android.content.Context;

import com.daltetia.zhyc.proto.STopic;

import java.util.List;

/**
 * Topics found by a search: topic rows that open the topic.
 */
public class AdaSearchTiezi extends AdaDazhongbaList {

	public AdaSearchTiezi(Context context, List<STopic> list, String from) {
		super(context, list, from, "");
	}
}

/*
 * Lists the codes for the id passed as "ids". create calls initView before load, so apicode exists
 * when load runs, and MGetGoodsCodeList, named by the load string, receives the response.
 */
package com.daltetia.shoppingcar.act;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.mdx.framework.activity.MActivity;
import com.mdx.framework.server.api.Son;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.CouponCodeListAda;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MGoodsCodeList;
import com.daltetia.zhyc.proto.apis.ApiMGetGoodsCodeList;

public class CouponCodeList extends MActivity {
	private ItemCartHeadLayout head;
	private ListView mlistv;
	private ApiMGetGoodsCodeList apicode;
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setId("CouponCodeList");
		setContentView(R.layout.act_couponcode);
		mid = getIntent().getStringExtra("ids");
		initView();
		apicode.load(getActivity(), this, "MGetGoodsCodeList", mid);
	}

	public void MGetGoodsCodeList(Son son) {
		if (son.getError() != 0 || son.getBuild() == null) {
			return;
		}
		MGoodsCodeList builder = (MGoodsCodeList) son.getBuild();
		// With an empty list no adapter is set and the ListView stays blank.
		if (builder.list.size() > 0) {
			CouponCodeListAda ada = new CouponCodeListAda(getActivity(),
					builder.list);
			mlistv.setAdapter(ada);
		}
	}

	public void initView() {
		head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle("兑换码");
		// The header's left button closes this screen.
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		mlistv = (ListView) findViewById(R.id.couponcode_listv);
		apicode = ApisFactory.getApiMGetGoodsCodeList();
	}
}

/*
 * The address rows talk to this screen through Frame.HANDLES. disposeMsg decodes each row's click
 * code and either picks the address, calls the edit or delete API, or opens the edit dialog. Each
 * server call names its callback method. Both save callbacks reload the list and set changed, and
 * onDestroy reads changed together with picked to decide which other screens to notify.
 */
package com.daltetia.shoppingcar.act;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.DeliveryAddressCard;
import com.daltetia.shoppingcar.widget.ItemCartHeadLayout;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MUserAddress;
import com.daltetia.zhyc.proto.MUserAddressList;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址管理。"choose"为true时（确认订单）点击地址即选中，发给ConfirmOrderAct的1000；
 * 地址有变动时关闭后通知FrgUserCenter(101)，未选中地址时通知ConfirmOrderAct重新加载(3001)
 */
public class DeliveryAddressAct extends MActivity {
	private ListView mlistv;
	private View tv_empty;
	/**
	 * choose comes from the intent. changed is set after any successful save or delete. picked is
	 * set once an address has been sent to ConfirmOrderAct.
	 */
	private boolean choose, changed, picked;

	@Override
	protected void create(Bundle savedInstanceState) {
		// This id is the name DeliveryAddressCard sends to, so row clicks only arrive while it
		// matches.
		setId("DeliveryAddressAct");
		setContentView(R.layout.act_delivery_address);
		choose = getIntent().getBooleanExtra("choose", false);
		ItemCartHeadLayout head = (ItemCartHeadLayout) findViewById(R.id.head);
		head.setTitle(choose ? "选择收货地址" : "收货地址");
		head.setLeftClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		mlistv = (ListView) findViewById(R.id.address_listv);
		tv_empty = findViewById(R.id.address_tvempty);
		findViewById(R.id.address_btnadd).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				edit(null);
			}
		});
		load();
	}

	private void load() {
		// The response goes to MMyAddressList. This call also refreshes the list after every save
		// and delete.
		ApisFactory.getApiMMyAddressList().load(this, this, "MMyAddressList");
	}

	public void MMyAddressList(Son son) {
		List<Card<?>> cards = new ArrayList<Card<?>>();
		for (MUserAddress info : ((MUserAddressList) son.getBuild()).list)
			cards.add(new DeliveryAddressCard(info));
		// A new adapter is built on each load, and the empty hint is shown when the server list
		// has no entries.
		mlistv.setAdapter(new CardAdapter(this, cards));
		tv_empty.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		// Every message is cast to a card before `what` is checked, so only DeliveryAddressCard
		// may send to this id.
		final MUserAddress info = ((DeliveryAddressCard) obj).getData();
		// When choose is false, code 1 matches none of the branches, so tapping a row does nothing
		// outside choose mode.
		if (what == 1 && choose) {
			picked = true;
			Frame.HANDLES.sentAll("ConfirmOrderAct", 1000, obj);
			finish();
		} else if (what == 2) {
			// Setting the default sends the address's own fields and id again with the default
			// flag 1.0. The answer arrives in MEditAddress, just like a normal save.
			ApisFactory.getApiMEditAddress().load(this, this, "MEditAddress", info.area, info.address,
					info.phone, info.name, info.zipCode, info.id, 1.0);
		} else if (what == 3) {
			edit(info);
		} else if (what == 4) {
			new AlertDialog.Builder(this).setMessage("确定删除该地址吗？")
					.setPositiveButton("删除", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Deletion uses only the address id, and the result arrives in
							// MDelMyAddress.
							ApisFactory.getApiMDelMyAddress().load(getActivity(), DeliveryAddressAct.this,
									"MDelMyAddress", info.id);
						}
					}).setNegativeButton("取消", null).show();
		}
	}

	/** info为null时新增 */
	private void edit(final MUserAddress info) {
		View view = View.inflate(this, R.layout.dialog_edit_address, null);
		final EditText et_name = (EditText) view.findViewById(R.id.address_etname);
		final EditText et_phone = (EditText) view.findViewById(R.id.address_etphone);
		final EditText et_area = (EditText) view.findViewById(R.id.address_etarea);
		final EditText et_address = (EditText) view.findViewById(R.id.address_etaddress);
		final EditText et_zip = (EditText) view.findViewById(R.id.address_etzip);
		final CheckBox cb_default = (CheckBox) view.findViewById(R.id.address_cbdefault);
		if (info != null) {
			et_name.setText(info.name);
			et_phone.setText(info.phone);
			et_area.setText(info.area);
			et_address.setText(info.address);
			et_zip.setText(info.zipCode);
			cb_default.setChecked(info.isDefault == 1);
		}
		// One dialog serves both cases: info decides the title and whether the fields are filled
		// in first.
		new AlertDialog.Builder(this).setTitle(info == null ? "新增收货地址" : "编辑收货地址").setView(view)
				.setPositiveButton("保存", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String name = et_name.getText().toString().trim();
						String phone = et_phone.getText().toString().trim();
						String area = et_area.getText().toString().trim();
						String address = et_address.getText().toString().trim();
						// Name, phone, area and address must be filled in; the zip code may be
						// empty.
						if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(area)
								|| TextUtils.isEmpty(address)) {
							Helper.toast("请填写完整的收货信息", getActivity());
							return;
						}
						// An empty id creates a new address, while an existing id updates that
						// address. The checkbox becomes the flag 1.0 or 0.0.
						ApisFactory.getApiMEditAddress().load(getActivity(), DeliveryAddressAct.this,
								"MEditAddress", area, address, phone, name, et_zip.getText().toString().trim(),
								info == null ? "" : info.id, cb_default.isChecked() ? 1.0 : 0.0);
					}
				}).setNegativeButton("取消", null).show();
	}

	public void MEditAddress(Son son) {
		Helper.toast("保存成功", this);
		// changed is only set after the server has answered, so failed requests do not trigger the
		// notices sent in onDestroy.
		changed = true;
		load();
	}

	public void MDelMyAddress(Son son) {
		Helper.toast("删除成功", this);
		changed = true;
		load();
	}

	@Override
	protected void onDestroy() {
		// Example: the user edits an address and then picks one. FrgUserCenter gets 101, but
		// ConfirmOrderAct does not get 3001 because it already received 1000 with the chosen
		// address. If nothing changed, nothing is sent.
		if (changed) {
			Frame.HANDLES.sentAll("FrgUserCenter", 101, null);
			if (!picked)
				Frame.HANDLES.sentAll("ConfirmOrderAct", 3001, null);
		}
		super.onDestroy();
	}
}

/*
 * Content and behavior of a selection dialog that lists either pay types or express options as
 * cards. The caller inflates it with getView and then calls set with the current pay type, a mode
 * string and the Dialog that hosts the view; set builds the cards for that mode. Tapping a row
 * ticks only that card, sends its text to handlers named ConfirmOrderAct (action 100 for a pay
 * type, 200 for express, plus 201 with the express price and id), redraws the list and dismisses
 * the dialog. The close image also dismisses it.
 */
package com.daltetia.shoppingcar.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.card.ExpressCard;
import com.daltetia.shoppingcar.card.PayTypeCard;
import com.daltetia.zhyc.proto.MExpress;

import java.util.ArrayList;
import java.util.List;

public class PopShow {

	public TextView mTextView_title;
	public ImageView mImageView_del;
	public ListView mListView;
	public Dialog mDialog;
	private List<Card<?>> listcard;
	/**
	 * Mode from set: "paytype" or "express". Any other value, including null, builds no list and
	 * makes taps do nothing.
	 */
	private String status;

	private View contentview;
	private Context context;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_peisong_shijian_diaolog,
				null);
		convertView.setTag(new PopShow(convertView));
		return convertView;
	}

	public PopShow(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		mTextView_title = (TextView) contentview.findViewById(R.id.mTextView_title);
		mListView = (ListView) contentview.findViewById(R.id.mListView);
		mImageView_del = (ImageView) contentview.findViewById(R.id.mImageView_del);
		mImageView_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// mDialog comes from set, so set must run before the close image is tapped.
				mDialog.dismiss();
			}
		});
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@SuppressWarnings("unchecked")
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Branches on the mode stored by set; each cast matches the card type that set
				// created for that mode.
				if (status != null && status.equals("paytype")) {
					setCheck((PayTypeCard) listcard.get(position));
				} else if (status != null && status.equals("express")) {
					setExpressCheck((ExpressCard) listcard.get(position));
					// After setExpressCheck, sends action 201 with the text price,id, so price 8
					// and id 3 send "8,3".
					Frame.HANDLES.sentAll("ConfirmOrderAct", 201,((MExpress) ((ExpressCard) listcard.get(position)).getData()).price+","+((MExpress) ((ExpressCard) listcard.get(position)).getData()).id);
				}
			}
		});
	}

	@SuppressWarnings("unchecked")
	public void set(int paytype, String status,Dialog mDialog,TextView mTextView_yunfei) {
		this.mDialog=mDialog;
		this.status = status;
		if (status != null && status.equals("paytype")) {
			mTextView_title.setText("选择支付方式");
			listcard = new ArrayList<Card<?>>();
			// An entry equal to 1 gets the first label and any other value the second. The entry
			// also becomes the card's pos, and the entry equal to paytype starts ticked.
			for (int j = 0; j < F.listPaytype.size(); j++) {
				PayTypeCard card = new PayTypeCard(F.listPaytype.get(j));
				listcard.add(card);
				if (F.listPaytype.get(j) == 1) {
					card.setStr_paytype("在线支付");
				} else {
					card.setStr_paytype("货到付款");
				}
				card.setPos(F.listPaytype.get(j));
				if (paytype == F.listPaytype.get(j))
					card.setIscheck(true);
			}
			mListView.setAdapter(new CardAdapter(context, listcard));
		} else if (status != null && status.equals("express")) {
			mTextView_title.setText("选择配送方式");
			listcard = new ArrayList<Card<?>>();
			for (MExpress info : F.listExpress) {
				ExpressCard card = new ExpressCard(info);
				listcard.add(card);
				// The label is the name followed by the price in brackets, so a name with price 5
				// shows name(5).
				card.setStr_express(info.name+"("+info.price+")");
			}
			mListView.setAdapter(new CardAdapter(context, listcard));
		}
	}
	
	/**
	 * Sends action 200 with the card's label, ticks every row whose MExpress id equals the chosen
	 * one and unticks the rest, then redraws and closes.
	 */
	public void setExpressCheck(ExpressCard card) {
		Frame.HANDLES.sentAll("ConfirmOrderAct", 200,
				card.getStr_express());
		for (int i = 0; i < ((CardAdapter) mListView.getAdapter()).getCount(); i++) {
			if (((MExpress) card.getData()).id == ((MExpress) ((ExpressCard) ((CardAdapter) mListView
					.getAdapter()).getList().get(i)).getData()).id) {
				((ExpressCard) ((CardAdapter) mListView.getAdapter())
						.getList().get(i)).setIschecked(true);
			} else {
				((ExpressCard) ((CardAdapter) mListView.getAdapter())
						.getList().get(i)).setIschecked(false);
			}
		}
		((CardAdapter) mListView.getAdapter()).notifyDataSetChanged();
		mDialog.dismiss();
	}

	/**
	 * Works like setExpressCheck but matches on pos and sends action 100 with the pay-type label;
	 * every row with a matching pos is ticked.
	 */
	public void setCheck(PayTypeCard card) {

		Frame.HANDLES.sentAll("ConfirmOrderAct", 100,
				card.getStr_paytype());
		for (int i = 0; i < ((CardAdapter) mListView.getAdapter()).getCount(); i++) {
			if (card.getPos() != ((PayTypeCard) ((CardAdapter) mListView
					.getAdapter()).getList().get(i)).getPos()) {
				((PayTypeCard) ((CardAdapter) mListView.getAdapter())
						.getList().get(i)).setIscheck(false);
			} else {
				((PayTypeCard) ((CardAdapter) mListView.getAdapter())
						.getList().get(i)).setIscheck(true);
			}
		}
		((CardAdapter) mListView.getAdapter()).notifyDataSetChanged();
		mDialog.dismiss();
	}
}

/*
 * Shows one credit-shop item passed in through the "model" intent extra and lets the user exchange
 * it. create reads that extra before initView and loaddata, which fill the views from it with no
 * network call. onClick either sends the exchange request, whose reply reaches AddExchange, or
 * opens the item's web page. A successful exchange shows a notice dialog and sends message 1002 to
 * FrgFxJifenshangcheng.
 */
package com.daltetia.zhyc.frg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.config.BaseConfig;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MCreditGoods;
import com.daltetia.zhyc.proto.MRet;

public class FrgFxDuihuanDetail extends BaseFrg {

	public MCreditGoods mMCreditGoods;
	public MImageView mMImageView;
	public TextView mTextView_title;
	public TextView mTextView_price;
	public TextView mTextView_jifen;
	public TextView tv_kucun;
	public RelativeLayout clik_mLinearLayout_chakan;
	public TextView clk_mTextView_chou;
	
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fx_duihuan_detail);
		LoadingShow = true;
		// The cast assumes the caller put an MCreditGoods under "model"; loaddata and onClick both
		// read this object.
		mMCreditGoods = (MCreditGoods) getActivity().getIntent().getSerializableExtra("model");
		initView();
		loaddata();
	}

	private void initView() {
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mTextView_title = (TextView) findViewById(R.id.mTextView_title);
		mTextView_price = (TextView) findViewById(R.id.mTextView_price);
		mTextView_jifen = (TextView) findViewById(R.id.mTextView_jifen);
		tv_kucun = (TextView) findViewById(R.id.tv_kucun);
		clik_mLinearLayout_chakan = (RelativeLayout) findViewById(R.id.clik_mLinearLayout_chakan);
		clk_mTextView_chou = (TextView) findViewById(R.id.clk_mTextView_chou);

		clk_mTextView_chou.setOnClickListener(this);
		clik_mLinearLayout_chakan.setOnClickListener(this);
	}

	public void loaddata() {
		mTextView_title.setText(mMCreditGoods.title);
		mTextView_price.setText("市场价：￥  " + mMCreditGoods.price);
		tv_kucun.setText("库存："+mMCreditGoods.total);
		mTextView_jifen.setText(mMCreditGoods.num+"");
		mMImageView.setObj(mMCreditGoods.img);
		// Tapping the image opens a full view of the same img value shown in the thumbnail.
		mMImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				PhotoShow ps = new PhotoShow(getContext(),mMCreditGoods.img);
				ps.show();
			}
		});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.clk_mTextView_chou) {
			// With an empty F.UserId, F.showToast2Login runs instead, and no exchange request is
			// sent.
			if (F.UserId.equals("")) {
				F.showToast2Login(getContext());
			} else {
				// The string "AddExchange" matches the handler below, which receives the MRet
				// reply; the goods id is the only request argument.
				ApisFactory.getApiMAddExchange().load(getContext(), this,
						"AddExchange", mMCreditGoods.id);
			}

		} else if (v.getId() == R.id.clik_mLinearLayout_chakan) {
			Helper.startActivity(getContext(), FrgPtDetail.class,
					TitleAct.class, "url", BaseConfig.getUri() + mMCreditGoods.url,
					"title", "详情");
		}
	}

	public void AddExchange(MRet data, Son s) {
		// A null reply or a non-zero error ends here silently, with no dialog and no message sent.
		if (data != null && s.getError() == 0) {
			final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
			mdialog.setContentView(R.layout.dialog_duihuan);
			mdialog.setCanceledOnTouchOutside(true);
			TextView tv_content = (TextView) mdialog.findViewById(R.id.tv_content);
			TextView clktv_queding = (TextView) mdialog.findViewById(R.id.clktv_queding);
			// data.msg is inserted into the notice as the time by which the item must be redeemed;
			// the text says it lapses after that.
			tv_content.setText("请于"+data.msg+"兑换，过期当作废处理");
			TextView clktv_cancel = (TextView) mdialog.findViewById(R.id.clktv_cancel);
			// Both buttons only dismiss the dialog, and a touch outside closes it too.
			clktv_cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					mdialog.dismiss();
				}
			});
			clktv_queding.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					mdialog.dismiss();
				}
			});
			mdialog.show();
			// FrgFxJifenshangcheng handles what 1002 in its disposeMsg by posting a login_state
			// broadcast of type 12.
			Frame.HANDLES.sentAll("FrgFxJifenshangcheng", 1002, null);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context ctx) {
		super.setActionBar(actionBar, ctx);
		mHeadlayout.setTitle("积分商品详情");
	}

}

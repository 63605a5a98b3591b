/*
 * Binds one list row of a topic's comment thread to a reusable view holder and handles deleting
 * that comment. getView inflates the row layout and attaches a new holder as the view's tag. The
 * constructor looks up every child widget and wires the delete button. set() fills the widgets
 * from an STopic and keeps item, position and tid in fields, which the delete request and the
 * reply texts read later. A finished delete posts message 1 with the row position to the first
 * handler registered under "FrgTieziDetail", so set must run before the delete button can act.
 */
package com.daltetia.psocial.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FrgTieziDetail;
import com.daltetia.psocial.model.ModelImage2;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.STopic;

import java.util.Arrays;

public class Tiezidetail implements OnClickListener {
	private View contentview;
	private Context context;
	public MImageView mMImageView;
	public TextView mTextView_name;
	public TextView mTextView_address;
	public TextView mTextView_pinglun;
	public TextView mTextView_zan;
	public TextView mTextView_time;
	public TextView mTextView_del,mTextView_loushu,tv_louzhu,mImageView_sex,mImageView_sheshou;
	public TextView mTextView_content_3;
	public LinearLayout mLinearLayout_1;
	public TextView mTextView_content;
	public LinearLayout mLinearLayout_2;
	public TextView mTextView_content2;
	public TextView mTextView_more;
	public FixGridLayout mFixGridLayout;
	private STopic item;
	private int position = 0;// item位置
	private String[] data1 = null;
	private String tid;

	/**
	 * The view's context is kept for inflating, API calls and dialogs, and initView casts it to
	 * MActivityActionbar, so the row must live in such an activity.
	 */
	public Tiezidetail(View v) {
		this.contentview = v;
		this.context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater flater = LayoutInflater.from(context);
		View convertView = flater.inflate(R.layout.item_tiezidetail_new, null);
		// The holder rides on the view's tag, so an adapter can fetch it back from a recycled view
		// and call set again.
		convertView.setTag(new Tiezidetail(convertView));
		return convertView;
	}

	private void initView() {
		contentview.setTag(this);
		((MActivityActionbar) context).LoadingShow = true;
		mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
		mTextView_address = (TextView) contentview.findViewById(R.id.mTextView_address);
		mTextView_pinglun = (TextView) contentview.findViewById(R.id.mTextView_pinglun);
		mTextView_zan = (TextView) contentview.findViewById(R.id.mTextView_zan);
		mTextView_time = (TextView) contentview.findViewById(R.id.mTextView_time);
		mTextView_del = (TextView) contentview.findViewById(R.id.mTextView_del);
		mTextView_loushu = (TextView) contentview.findViewById(R.id.mTextView_loushu);
		tv_louzhu = (TextView) contentview.findViewById(R.id.tv_louzhu);
		mImageView_sex = (TextView) contentview.findViewById(R.id.mImageView_sex);
		mImageView_sheshou = (TextView) contentview.findViewById(R.id.mImageView_sheshou);
		mTextView_content_3 = (TextView) contentview.findViewById(R.id.mTextView_content_3);
		mLinearLayout_1 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_1);
		mTextView_content = (TextView) contentview.findViewById(R.id.mTextView_content);
		mLinearLayout_2 = (LinearLayout) contentview.findViewById(R.id.mLinearLayout_2);
		mTextView_content2 = (TextView) contentview.findViewById(R.id.mTextView_content2);
		mTextView_more = (TextView) contentview.findViewById(R.id.mTextView_more);
		mFixGridLayout = (FixGridLayout) contentview.findViewById(R.id.mFixGridLayout);
		setClick();
	}

	private void setClick() {
		mTextView_del.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The string names the SDelTopicComment method below as the response target, so
				// the two must stay in step; the id comes from the item given to the latest set().
				ApisFactory.getApiSDelTopicComment().load(context, Tiezidetail.this, "SDelTopicComment", item.id);
			}
		});
	}

	/**
	 * Reports the deletion by sending code 1 with this row's position, leaving the list change to
	 * the fragment's handler.
	 */
	public void SDelTopicComment(Son son) {
		((MHandler) Frame.HANDLES.get("FrgTieziDetail").get(0)).sent(1, position);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public void set(STopic item, int position, String tid) {
		this.item = item;
		this.position = position;
		this.tid = tid;
		// Clears image cells left from the item this view showed before, otherwise images would
		// pile up on reuse.
		mFixGridLayout.removeAllViews();
		mMImageView.setObj(item.lz.headImg);
		mMImageView.setCircle(true);
		mTextView_name.setText(item.lz.nickName);
		mTextView_time.setText(item.time);
		// Prefixing "" turns the count into a String; setText with a bare int would be read as a
		// resource id.
		mTextView_zan.setText("" + item.praiseCnt);
		if (item.isPraised.intValue() == 1) {
			// Relative drawables need API 17, hence the TargetApi mark on this method.
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_h, 0, 0, 0);
		} else {
			mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.py_bt_zan_n, 0, 0, 0);
		}
		mTextView_pinglun.setText("" + item.replyCnt);
		if (TextUtils.isEmpty(item.address)) {
			// INVISIBLE keeps the address slot's space, so the row layout does not shift when
			// there is no address.
			mTextView_address.setVisibility(View.INVISIBLE);
		} else {
			mTextView_address.setVisibility(View.VISIBLE);
			mTextView_address.setCompoundDrawablesWithIntrinsicBounds(R.drawable.py_ic_dingwei, 0, 0, 0);
			mTextView_address.setText(item.address);
		}
		
		// Delete shows only when a user id is set and equals the comment author's id; a null id
		// hides it.
		if(F.mSUser.id!=null)
		{
			if(F.mSUser.id.equals(item.lz.id))
			{
				mTextView_del.setVisibility(View.VISIBLE);
			}else
			{
				mTextView_del.setVisibility(View.GONE);
			}
		}else
		{
			mTextView_del.setVisibility(View.GONE);
		}
		
		// This view carries age text, while its background and icon below show sex: 1 gets the
		// first colour and boy icon, any other value the second.
		mImageView_sex.setText(item.lz.age);
		
		if (!TextUtils.isEmpty(item.lz.scope)) {
			mImageView_sheshou.setVisibility(View.VISIBLE);
			mImageView_sheshou.setText(item.lz.scope);
		} else {
			mImageView_sheshou.setVisibility(View.GONE);
		}
		
		// The static louZhuId from the fragment marks the topic starter, so their comments get the
		// tag.
		if(item.lz.id.equals(FrgTieziDetail.louZhuId))
		{
			tv_louzhu.setVisibility(View.VISIBLE);
		}else
		{
			tv_louzhu.setVisibility(View.GONE);
		}
		
		if(item.lz.sex==1)
		{
			mImageView_sex.setBackgroundColor(Color.parseColor("#39B7FF"));
			mImageView_sex.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zhyc_ic_boy_n, 0, 0, 0);
		}else
		{
			mImageView_sex.setBackgroundColor(Color.parseColor("#FA5166"));
			mImageView_sex.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zhyc_ic_gril_n, 0, 0, 0);
		}
		
		mTextView_loushu.setText(item.floor+"楼");
		
		if (TextUtils.isEmpty(item.content)) {
			mTextView_content_3.setVisibility(View.GONE);
		} else {
			mTextView_content_3.setVisibility(View.VISIBLE);
			mTextView_content_3.setText(item.content);
		}
		// imgs is a comma list: "a,b,c" yields three ModelImage2 cells with ids 0 to 2, each given
		// its own entry and the count 3.
		if(!F.isEmpty(item.imgs)){
			mFixGridLayout.setVisibility(View.VISIBLE);
			data1= item.imgs.split(",");
			for (int i = 0; i < data1.length; i++) {
				final ModelImage2 mModelImage2 = new ModelImage2(context);
				mFixGridLayout.addView(mModelImage2);
				((ModelImage2) mFixGridLayout.getChildAt(i)).setData2(data1[i], data1.length);
				// The id doubles as the index; tapping cell 1 opens PhotoShow over the whole list
				// starting at "b".
				mModelImage2.setId(i);
				mModelImage2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						PhotoShow mPhotoShow = new PhotoShow(context, Arrays.asList(data1), data1[v.getId()]);
						mPhotoShow.show();
					}
				});
			}
		}else{
			mFixGridLayout.setVisibility(View.GONE);
			data1	= null;
		}
		upData();
	}

	/**
	 * Previews at most two replies: replyCnt 5 shows both rows plus a "more" line with 3, replyCnt
	 * 1 shows only the first row. It reads replys by index, so that list must hold as many entries
	 * as shown.
	 */
	private void upData() {
		if (item.replyCnt > 2) {
			mTextView_more.setVisibility(View.VISIBLE);
			mTextView_more.setText(Html.fromHtml("查看<font color=\"#F3AB6C\">" + (item.replyCnt - 2) + "</font>条更多回复"));
		} else {
			mTextView_more.setVisibility(View.GONE);
		}
		if (item.replyCnt > 1) {
			mLinearLayout_1.setVisibility(View.VISIBLE);
			mLinearLayout_2.setVisibility(View.VISIBLE);
			mTextView_content.setText(F.go2Text(item, item.replys.get(0), context, FrgTieziDetail.louZhuId, false, position, tid));
			// LinkMovementMethod lets the clickable spans built by go2Text respond to taps.
			mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
			mTextView_content2.setText(F.go2Text(item, item.replys.get(1), context, FrgTieziDetail.louZhuId, false, position, tid));
			mTextView_content2.setMovementMethod(LinkMovementMethod.getInstance());

		} else if (item.replyCnt > 0) {
			mLinearLayout_1.setVisibility(View.VISIBLE);
			mLinearLayout_2.setVisibility(View.GONE);
			mTextView_content.setText(F.go2Text(item, item.replys.get(0), context, FrgTieziDetail.louZhuId, false, position, tid));
			mTextView_content.setMovementMethod(LinkMovementMethod.getInstance());
		} else {
			mLinearLayout_1.setVisibility(View.GONE);
			mLinearLayout_2.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View arg0) {
		
	}

}

/*
 * Binds one resume row built as a swipeable ResumeItem: getView creates the view and a Resume
 * holder, and set fills name, date, category, age and degree and wires the buttons. Tapping the
 * row opens a detail screen chosen by isMine, edit opens FrgNewResume with the item, delete asks
 * for confirmation first, and refresh sends a request straight away. Both requests pass this
 * holder and a method name to the API, and refresh and delResume handle the MRet replies, acting
 * only when code is 0.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgCompanyResumeDetail;
import com.daltetia.zhyc.frg.FrgMyResumeDetail;
import com.daltetia.zhyc.frg.FrgNewResume;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MResume;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.view.ResumeItem;

public class Resume extends BaseItem {

	public TextView tv_job;
	public TextView tv_name;
	public TextView tv_date;
	public TextView tv_age;
	public TextView tv_degree;
	public Button btn_edit;
	public Button btn_del;
	public LinearLayout ll_more;
	public LinearLayout ll_move;
	public Button btn_refresh;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		LayoutInflater.from(context);
		// The row is a ResumeItem made in code, not inflated; set casts contentview back to
		// ResumeItem, so a Resume built around any other view fails there with ClassCastException.
		View convertView = new ResumeItem(context);

		convertView.setTag(new Resume(convertView));
		return convertView;
	}

	public Resume(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		btn_edit = (Button) findViewById(R.id.btn_edit);
		btn_del = (Button) findViewById(R.id.btn_del);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_date = (TextView) findViewById(R.id.tv_date);
		tv_job = (TextView) findViewById(R.id.tv_job);
		tv_age = (TextView) findViewById(R.id.tv_age);
		tv_degree = (TextView) findViewById(R.id.tv_degree);
		ll_move = (LinearLayout) findViewById(R.id.ll_move);
		ll_more = (LinearLayout) findViewById(R.id.ll_more);
		btn_refresh = (Button) findViewById(R.id.btn_refresh);

	}

	public void set(final MResume item, final boolean isMine) {
		((ResumeItem) contentview).setSwipable(isMine);
		tv_name.setText(item.name);
		tv_date.setText(item.createDate);
		tv_job.setText(item.categoryName);
		// Age gets a fixed suffix, so 28 shows as 28岁.
		tv_age.setText(item.age + "岁");
		tv_degree.setText(item.degree);
		ll_move.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isMine) {
					Helper.startActivity(context, FrgMyResumeDetail.class,
							TitleAct.class, "data", item);
				} else {
					Helper.startActivity(context,
							FrgCompanyResumeDetail.class, TitleAct.class,
							"data", item);
				}
			}
		});
		btn_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(context).setMessage("确定删除该简历？")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The string matches the name of delResume below on Resume.this;
								// the dialog is dismissed once load returns, without waiting for
								// delResume.
								ApisFactory.getApiMDeleteResume().load(context,
										Resume.this, "delResume", item.id);
								dialog.dismiss();
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						}).create().show();
			}

		});
		btn_edit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgNewResume.class,
						TitleAct.class, "data", item);
			}
		});
		btn_refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ApisFactory.getApiMRefreshResume().load(context,
						Resume.this, "refresh", item.id);
			}
		});
	}

	/**
	 * Receives the refresh reply; any code other than 0 is ignored with no message.
	 */
	public void refresh(MRet data,Son son) {
		if (data.code == 0) {
			Helper.toast("简历已刷新",context);
		}
	}

	/**
	 * On code 0 shows a toast and broadcasts 1001 to FrgMyResumeJob handlers; the row itself is
	 * not removed here, and other codes pass silently.
	 */
	public void delResume(MRet data, Son son) {
		if (data.code == 0) {
			Helper.toast("删除成功", context);
			Frame.HANDLES.sentAll("FrgMyResumeJob", 1001, "");
		}
	}
}

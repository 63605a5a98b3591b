/*
 * Job posting detail screen built from an MJob passed as the activity intent's "data" extra.
 * loaddata copies the job and company fields into text views. It shows the rl_people row only when
 * the job's companyId matches the id of the object F.getmCompany() returns. Taps dial the job's
 * phone or open FrgListview inside a TitleAct with a code and the job id. The header's right
 * button closes everything outside the listed home screens and sends a message to FrgIndex.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.MJob;

public class FrgCompanyJobDetail extends BaseFrg {
	public TextView tv_job, tv_salary, tv_date, tv_address, tv_experience, tv_requirement;
	public TextView tv_company, tv_type, tv_trade, tv_people_num;
	public TextView tv_interview_people, tv_connect;
	public RelativeLayout rl_people;
	public LinearLayout ll_bottom;
	private MJob mJob;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_company_job_detail);
		// The extra must be present, since every later method reads mJob without a null check.
		mJob = (MJob) getActivity().getIntent().getSerializableExtra("data");
		initView();
		loaddata();
	}

	/** 初始化点击事件 */
	private void initView() {
		findVMethod();
	}

	/** findViewById */
	private void findVMethod() {
		tv_job = (TextView) findViewById(R.id.tv_job);
		tv_salary = (TextView) findViewById(R.id.tv_salary);
		tv_date = (TextView) findViewById(R.id.tv_date);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_experience = (TextView) findViewById(R.id.tv_experience);
		tv_requirement = (TextView) findViewById(R.id.tv_requirement);

		tv_company = (TextView) findViewById(R.id.tv_company);
		tv_type = (TextView) findViewById(R.id.tv_type);
		tv_trade = (TextView) findViewById(R.id.tv_trade);
		tv_people_num = (TextView) findViewById(R.id.tv_people_num);
		rl_people = (RelativeLayout) findViewById(R.id.rl_people);

		tv_connect = (TextView) findViewById(R.id.tv_connect);
		tv_interview_people = (TextView) findViewById(R.id.tv_interview_people);
		ll_bottom = (LinearLayout) findViewById(R.id.ll_bottom);

		// Each listener wraps this fragment through delayClickLitener, so onClick below receives
		// all three views.
		tv_connect.setOnClickListener(Helper.delayClickLitener(this));
		tv_interview_people.setOnClickListener(Helper.delayClickLitener(this));
		rl_people.setOnClickListener(Helper.delayClickLitener(this));
	}

	/** 加载数据 */
	public void loaddata() {
		tv_job.setText(mJob.categoryName);
		tv_salary.setText(mJob.salary);
		tv_date.setText(mJob.createDate);
		tv_address.setText(mJob.address);
		tv_experience.setText(mJob.experience);
		tv_requirement.setText(mJob.requirement);

		tv_company.setText(mJob.companyName);
		tv_type.setText(mJob.companyNature);
		tv_trade.setText(mJob.companyIndustry);
		// Concatenating with an empty string turns totalNum into text for setText.
		tv_people_num.setText("" + mJob.totalNum);
		// contentEquals compares the characters. mJob.companyId and the value F.getmCompany()
		// returns must both be non-null here, or this line throws.
		if (mJob.companyId.contentEquals(F.getmCompany().id))
			rl_people.setVisibility(View.VISIBLE);
		else
			rl_people.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		if (v == tv_connect) {
			Intent it = new Intent();
			it.setAction("android.intent.action.DIAL");// 调用显示拨号面板
			// Dials mJob.phone directly, with no emptiness check.
			it.setData(Uri.parse("tel:" + mJob.phone));
			getContext().startActivity(it);
		} else if (v == tv_interview_people) {// 面试人才
			// Both branches open FrgListview with the job id under "id"; they differ only in the
			// code value, 41 or 24.
			Helper.startActivity(getContext(), FrgListview.class, TitleAct.class, "code", 41, "id", mJob.id);
		} else if (v == rl_people) {
			Helper.startActivity(getContext(), FrgListview.class, TitleAct.class, "code", 24, "id", mJob.id);
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("招聘详情");
		mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_huidaoshouyebai_n);
		mHeadlayout.setRightOnclicker(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same home action as the car store screen: close every handle not in the list,
				// then send code 11 to FrgIndex.
				Frame.HANDLES.closeWidthOut(
						"IndexAct,FrgIndex,FrgHomeTab1,SlidingFragment,FrgHomeTab2,FrgHomeTab3,FrgHomeTab4");
				Frame.HANDLES.sentAll("FrgIndex", 11, "");
			}
		});
	}

}

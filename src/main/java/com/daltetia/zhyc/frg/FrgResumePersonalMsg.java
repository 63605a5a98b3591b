/*
 * Shows the personal-info part of a work resume by inflating its layout and binding the head image
 * and ten text views to public fields. loaddata is empty, so the views keep the layout's content
 * unless other code fills them through those fields.
 */
package com.daltetia.zhyc.frg;

import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;

//工作简历-个人信息
public class FrgResumePersonalMsg extends BaseFrg {
    public MImageView iv_head;
    public TextView tv_apply_num;
    public TextView tv_birth;
    public TextView tv_degree;
    public TextView tv_experience;
    public TextView tv_introduction;
    public TextView tv_job;
    public TextView tv_name;
    public TextView tv_phone;
    public TextView tv_salary;
    public TextView tv_sex;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_resume_personal_msg);
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        iv_head = (MImageView) findViewById(R.id.iv_head);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_sex = (TextView) findViewById(R.id.tv_sex);
        tv_birth = (TextView) findViewById(R.id.tv_birth);
        tv_degree = (TextView) findViewById(R.id.tv_degree);
        tv_experience = (TextView) findViewById(R.id.tv_experience);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_salary = (TextView) findViewById(R.id.tv_salary);
        tv_job = (TextView) findViewById(R.id.tv_job);
        tv_introduction = (TextView) findViewById(R.id.tv_introduction);
        tv_apply_num = (TextView) findViewById(R.id.tv_apply_num);

    }

    /**
     * Called once from create, after findVMethod has bound the views.
     */
    public void loaddata() {

    }


}

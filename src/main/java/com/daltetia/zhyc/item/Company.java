/*
 * Shows one interview entry as the company name with a suffix for its type, plus a tap that opens
 * a list screen for that company.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgListview;
import com.daltetia.zhyc.proto.MInterview;

public class Company extends BaseItem {
    public TextView tv_name;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflated with no parent root; the constructor tags the row with this holder.
        View contentview = LayoutInflater.from(context).inflate(
                R.layout.item_company, null);
        Company localItem = new Company(contentview);
        return contentview;
    }

    public Company(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_name = (TextView) findViewById(R.id.tv_name);
    }

    /**
     * item.company must be non-null, because its name is read first.
     */
    public void set(final MInterview item) {
        String name = item.company.name;
        // Types 1 and 2 each append their own bracketed suffix. Any other type shows the bare
        // name, so type 3 leaves it as it is.
        switch (item.type) {
            case 1:
                name += "（已申请）";
                break;
            case 2:
                name += "（被邀请）";
                break;
        }
        tv_name.setText(name);
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes code 39 and the company object under "data" to FrgListview inside a
                // TitleAct.
                Helper.startActivity(context, FrgListview.class, TitleAct.class, "code", 39, "data", item.company);
            }
        });
    }
}

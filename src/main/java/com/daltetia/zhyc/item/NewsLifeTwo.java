/*
 * Binds a shop row with logo, name, price, address, date and visit count, and opens a detail
 * screen that depends on the shop's type when tapped. Each detail fragment receives the same MShop
 * under "data".
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgCarStoreDetail;
import com.daltetia.zhyc.frg.FrgFoodStoreDetail;
import com.daltetia.zhyc.frg.FrgLiveStoreDetail;
import com.daltetia.zhyc.frg.FrgLoupanDetail;
import com.daltetia.zhyc.proto.MShop;

public class NewsLifeTwo extends BaseItem {
    public MImageView iv_logo;
    public TextView tv_name, tv_1, tv_2, tv_guanzhu, tv_date;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_news_life_two, null);
        NewsLifeTwo holder = new NewsLifeTwo(convertView);
        convertView.setTag(holder);
        return convertView;
    }

    public NewsLifeTwo(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_1 = (TextView) contentview.findViewById(R.id.tv_1);
        tv_2 = (TextView) contentview.findViewById(R.id.tv_2);
        tv_guanzhu = (TextView) contentview.findViewById(R.id.tv_guanzhu);
        tv_date = (TextView) contentview.findViewById(R.id.tv_date);
    }

	public void set(final MShop item) {
		iv_logo.setObj(item.logo);
		tv_name.setText(item.name);
		tv_1.setText(item.price);
		tv_2.setText(item.address);
		tv_date.setText(item.createTime);
		// The visit count is concatenated after a label, e.g. visits 37 shows the label followed
		// by "37".
		tv_guanzhu.setText("关注度：" + item.visits);

		contentview.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Type 1 opens FrgLoupanDetail, 2 FrgCarStoreDetail, 3 FrgFoodStoreDetail and 4
				// FrgLiveStoreDetail. Any other value leaves the tap with no effect.
				switch (item.type) {
				case 1:
					Helper.startActivity(context, FrgLoupanDetail.class,
							TitleAct.class, "data", item);
					break;
				case 2:
					Helper.startActivity(context, FrgCarStoreDetail.class,
							TitleAct.class, "data", item);
					break;
				case 3:
					Helper.startActivity(context, FrgFoodStoreDetail.class,
							TitleAct.class, "data", item);
					break;
				case 4:
					Helper.startActivity(context, FrgLiveStoreDetail.class,
							TitleAct.class, "data", item);
					break;
				default:
					break;
				}
			}
		});
	}
}

/*
 * Builds and fills one news row: getView inflates the layout and tags it with a NewsOne holder,
 * and set binds an MNews to the cached TextViews on each reuse. A read item's title gets a fixed
 * colour and an unread one the layout's own colours. Tapping marks the item read, broadcasts to
 * FrgListview handlers and opens the news detail screen.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgNewsDetail;
import com.daltetia.zhyc.proto.MNews;

public class NewsOne extends BaseItem {
	public TextView tv_title;
	public TextView tv_date;
	public TextView tv_zan;
	public TextView tv_pinlun;
	/**
	 * The title colours as inflated, saved so that set can undo the read colour when a recycled
	 * row shows an unread item.
	 */
	private ColorStateList titleColors;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_news_one, null);

		convertView.setTag(new NewsOne(convertView));
		return convertView;
	}

	public NewsOne(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_date = (TextView) contentview.findViewById(R.id.tv_date);
		tv_zan = (TextView) contentview.findViewById(R.id.tv_zan);
		tv_pinlun = (TextView) contentview.findViewById(R.id.tv_pinlun);
		titleColors = tv_title.getTextColors();
	}

	public void set(final MNews item) {
		tv_title.setText(item.title);
		tv_date.setText(item.createTime);
		// Appending an empty string turns the count into text; an int passed alone would make
		// setText look it up as a resource id.
		tv_zan.setText(item.likes + "");
		tv_pinlun.setText(item.comments + "");
		if (item.isRead == 1) {
			tv_title.setTextColor(context.getResources().getColor(R.color.E4));
		} else {
			tv_title.setTextColor(titleColors);
		}
		contentview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				item.isRead = 1;
				Frame.HANDLES.sentAll("FrgListview", 10011, "");
				Helper.startActivity(context, FrgNewsDetail.class,
						TitleAct.class, "data", item, "from", "FrgListview");
			}
		});
	}

}

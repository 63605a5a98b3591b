/*
 * Binds a life-news row with image, title, date, like count and comment count, and shows the
 * titles of read items in another color. A tap marks the item read, sends a message to the list
 * screens, and opens the news detail.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgNewsLifeDetail;
import com.daltetia.zhyc.proto.MLifeNews;

public class NewsLifeOne extends BaseItem {
    public MImageView iv_logo;
    public TextView tv_title, tv_date, tv_zan, tv_pinlun;
    /**
     * Keeps the title's color state as inflated, so unread rows can get it back after a recycled
     * view showed the read color.
     */
    private ColorStateList titleColors;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_news_life_one, null);
        NewsLifeOne holder = new NewsLifeOne(convertView);
        convertView.setTag(holder);
        return convertView;
    }

    public NewsLifeOne(View view) {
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
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        titleColors = tv_title.getTextColors();
        tv_date = (TextView) contentview.findViewById(R.id.tv_date);
        tv_zan = (TextView) findViewById(R.id.tv_zan);
        tv_pinlun = (TextView) findViewById(R.id.tv_pinlun);
    }

	public void set(final MLifeNews item) {
		iv_logo.setObj(item.img);
		tv_title.setText(item.title);
		tv_date.setText(item.createTime);
		// Concatenation turns the counts into text, e.g. likeNum 5 shows "5".
		tv_zan.setText(item.likeNum + "");
		tv_pinlun.setText(item.comments + "");
		// isRead of 1 marks the item read and switches the title to color E4. Any other value
		// restores the original colors.
		if (item.isRead.intValue() == 1) {
			tv_title.setTextColor(context.getResources().getColor(R.color.E4));
		} else {
			tv_title.setTextColor(titleColors);
		}
		contentview.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sets the flag on the item object itself, so the next bind of this item shows it
				// as read.
				item.isRead=1;
				// Sends message 10011 to the "FrgListview" handles before the detail opens. The
				// detail gets the item, plus "FrgListview" as "from".
				Frame.HANDLES.sentAll("FrgListview", 10011, "");
				Helper.startActivity(context, FrgNewsLifeDetail.class, TitleAct.class, "data", item, "from", "FrgListview");
			}
		});
	}
}

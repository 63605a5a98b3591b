/*
 * Inflates one row for an MNewsCategory and keeps its views in a NewsTwo holder stored as the
 * view's tag; set loads the icon into the MImageView and writes the name and two labelled counts.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.MNewsCategory;

public class NewsTwo extends BaseItem {

	public MImageView iv_logo;
	public TextView tv_name;
	public TextView tv_redu;
	public TextView tv_tiezi;


	@SuppressLint("InflateParams") 
	public static View getView(Context context, ViewGroup parent) {
		// With a null parent the inflated root's layout_* attributes are not applied, and that is
		// the lint warning suppressed above.
		View convertView = LayoutInflater.from(context).inflate(R.layout.item_news_two, null);

		convertView.setTag(new NewsTwo(convertView));
		return convertView;
	}

	public NewsTwo(View view) {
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
		tv_redu = (TextView) contentview.findViewById(R.id.tv_redu);
		tv_tiezi = (TextView) contentview.findViewById(R.id.tv_tiezi);
		
	} 
	
	public void set(final MNewsCategory item) {
		iv_logo.setObj(item.icon);
		tv_name.setText(item.name);
		// Each count follows a fixed label, so a visits value of 120 shows as 热度：120.
		tv_redu.setText("热度："+item.visits);
		tv_tiezi.setText("帖子："+item.total);
		contentview.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

}

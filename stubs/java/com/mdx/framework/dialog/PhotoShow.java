// Stand-in for the app framework's PhotoShow: a full-screen dialog paging through pictures; a tap closes it.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PhotoShow extends Dialog {
	public PhotoShow(Context context, String url) {
		this(context, Collections.singletonList(url), url);
	}

	/** images: the pictures, comma-separated. */
	public PhotoShow(Context context, String images, String current) {
		this(context, Arrays.asList(images.split(",")), current);
	}

	public PhotoShow(Context context, final List<String> urls, String current) {
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		ViewPager pager = new ViewPager(context);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return urls.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				MImageView image = new MImageView(container.getContext());
				image.setObj(urls.get(position));
				image.setOnClickListener(v -> dismiss());
				container.addView(image);
				return image;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		pager.setCurrentItem(Math.max(0, urls.indexOf(current)));
		setContentView(pager);
	}
}

/*
 * Shows the first comment of a goods comment list: avatar, nickname, text, time, a five-star score
 * and up to four attached images. Tapping an image opens a PhotoShow over all of them. set reads
 * only item.list.get(0) and stores mid. Both clklin_pingjia, through onClick in this class, and
 * lin_pingjia, through its own listener, pass mid to FrgComment. The constructor registers this
 * object as the listener for clklin_pingjia, so onClick dispatches by view id.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgComment;
import com.daltetia.zhyc.proto.MGoodsCommentList;

import java.util.ArrayList;
import java.util.List;

public class GoodsPinlun extends BaseItem {
	/**
	 * lin_comment holds the image row and is hidden when the comment has no images.
	 */
	public LinearLayout lin_pingjia, clklin_pingjia, lin_comment;
	public MImageView iv_touxiang;
	// 評論內容
	public TextView tv_nickname, tv_time, tv_pingjia;
	// 五個星星評分
	public ImageView iv_start1, iv_start2, iv_start3, iv_start4, iv_start5;
	// 圖片
	public MImageView iv_1, iv_2, iv_3, iv_4;
	/**
	 * Key passed on to FrgComment; written by set and read by onClick.
	 */
	public String mid;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup vg) {
		View v = LayoutInflater.from(context).inflate(R.layout.item_goods_pinlun, null);
		v.setTag(new GoodsPinlun(v));
		return v;
	}

	public GoodsPinlun(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		this.contentview.setTag(this);
		lin_pingjia = (LinearLayout) contentview.findViewById(R.id.lin_pingjia);
		iv_touxiang = (MImageView) contentview.findViewById(R.id.iv_touxiang);
		tv_nickname = (TextView) contentview.findViewById(R.id.tv_nickname);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_pingjia = (TextView) contentview.findViewById(R.id.tv_pingjia);
		clklin_pingjia = (LinearLayout) contentview.findViewById(R.id.clklin_pingjia);
		iv_start1 = (ImageView) contentview.findViewById(R.id.iv_start1);
		iv_start2 = (ImageView) contentview.findViewById(R.id.iv_start2);
		iv_start3 = (ImageView) contentview.findViewById(R.id.iv_start3);
		iv_start4 = (ImageView) contentview.findViewById(R.id.iv_start4);
		iv_start5 = (ImageView) contentview.findViewById(R.id.iv_start5);
		lin_comment = (LinearLayout) contentview.findViewById(R.id.lin_comment);

		iv_1 = (MImageView) contentview.findViewById(R.id.iv_1);
		iv_2 = (MImageView) contentview.findViewById(R.id.iv_2);
		iv_3 = (MImageView) contentview.findViewById(R.id.iv_3);
		iv_4 = (MImageView) contentview.findViewById(R.id.iv_4);
		// Registers this object rather than an anonymous listener; the onClick override below
		// picks the action by view id.
		clklin_pingjia.setOnClickListener(this);
	}

	public void set(final MGoodsCommentList item, String mid) {
		this.mid = mid;
		// Every shown field comes from the first entry only; if item.list is empty, get(0) throws
		// IndexOutOfBoundsException.
		iv_touxiang.setObj(item.list.get(0).headImg);
		tv_nickname.setText(item.list.get(0).nickName);
		tv_pingjia.setText(item.list.get(0).content);
		tv_time.setText(item.list.get(0).time);
		// score is a string. Integer.parseInt throws NumberFormatException if it is not a whole
		// number, and any number outside 1 to 5 falls to default, which shows all five as
		// ic_star_w. Each branch sets all five stars, so the result depends only on this score.
		// For "3", stars one to three get ic_star_r and stars four and five get ic_star_w.
		switch (Integer.parseInt(item.list.get(0).score)) {
		case 1:
			iv_start1.setBackgroundResource(R.drawable.ic_star_r);
			iv_start2.setBackgroundResource(R.drawable.ic_star_w);
			iv_start3.setBackgroundResource(R.drawable.ic_star_w);
			iv_start4.setBackgroundResource(R.drawable.ic_star_w);
			iv_start5.setBackgroundResource(R.drawable.ic_star_w);
			break;
		case 2:
			iv_start1.setBackgroundResource(R.drawable.ic_star_r);
			iv_start2.setBackgroundResource(R.drawable.ic_star_r);
			iv_start3.setBackgroundResource(R.drawable.ic_star_w);
			iv_start4.setBackgroundResource(R.drawable.ic_star_w);
			iv_start5.setBackgroundResource(R.drawable.ic_star_w);
			break;
		case 3:
			iv_start1.setBackgroundResource(R.drawable.ic_star_r);
			iv_start2.setBackgroundResource(R.drawable.ic_star_r);
			iv_start3.setBackgroundResource(R.drawable.ic_star_r);
			iv_start4.setBackgroundResource(R.drawable.ic_star_w);
			iv_start5.setBackgroundResource(R.drawable.ic_star_w);
			break;
		case 4:
			iv_start1.setBackgroundResource(R.drawable.ic_star_r);
			iv_start2.setBackgroundResource(R.drawable.ic_star_r);
			iv_start3.setBackgroundResource(R.drawable.ic_star_r);
			iv_start4.setBackgroundResource(R.drawable.ic_star_r);
			iv_start5.setBackgroundResource(R.drawable.ic_star_w);
			break;
		case 5:
			iv_start1.setBackgroundResource(R.drawable.ic_star_r);
			iv_start2.setBackgroundResource(R.drawable.ic_star_r);
			iv_start3.setBackgroundResource(R.drawable.ic_star_r);
			iv_start4.setBackgroundResource(R.drawable.ic_star_r);
			iv_start5.setBackgroundResource(R.drawable.ic_star_r);
			break;
		default:
			iv_start1.setBackgroundResource(R.drawable.ic_star_w);
			iv_start2.setBackgroundResource(R.drawable.ic_star_w);
			iv_start3.setBackgroundResource(R.drawable.ic_star_w);
			iv_start4.setBackgroundResource(R.drawable.ic_star_w);
			iv_start5.setBackgroundResource(R.drawable.ic_star_w);
			break;
		}

		// TextUtils.isEmpty is true for both null and "", and in either case the whole image row
		// is hidden.
		if (TextUtils.isEmpty(item.list.get(0).imgs)) {
			lin_comment.setVisibility(View.GONE);
		} else {
			lin_comment.setVisibility(View.VISIBLE);
			// Declared final so the anonymous listeners below can capture it.
			final List<String> imgs = new ArrayList<String>();
			// imgs is a comma-separated list. For "a.jpg,b.jpg" the loop adds two entries and the
			// switch below takes case 2. String.split drops trailing empty strings, so "a.jpg,"
			// yields one entry. A string with no comma becomes a single entry.
			if (item.list.get(0).imgs.contains(",")) {
				for (int i = 0; i < item.list.get(0).imgs.split(",").length; i++) {
					imgs.add(item.list.get(0).imgs.split(",")[i]);
				}
			} else {
				imgs.add(item.list.get(0).imgs);
			}
			// Slots two to four are made visible first, and each case then hides the ones it does
			// not fill, so visibility depends only on the count from this call.
			iv_2.setVisibility(View.VISIBLE);
			iv_3.setVisibility(View.VISIBLE);
			iv_4.setVisibility(View.VISIBLE);
			// Each filled slot gets a listener that passes PhotoShow the full list and that slot's
			// own URL, so the viewer receives every image whichever slot was tapped.
			switch (imgs.size()) {
			case 1:
				iv_1.setObj(imgs.get(0));
				iv_2.setVisibility(View.GONE);
				iv_3.setVisibility(View.GONE);
				iv_4.setVisibility(View.GONE);
				iv_1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(0));
						show.show();
					}
				});
				break;
			case 2:
				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_3.setVisibility(View.GONE);
				iv_4.setVisibility(View.GONE);
				iv_1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(0));
						show.show();
					}
				});
				iv_2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(1));
						show.show();
					}
				});
				break;
			case 3:
				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_3.setObj(imgs.get(2));
				iv_4.setVisibility(View.GONE);
				iv_1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(0));
						show.show();
					}
				});
				iv_2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(1));
						show.show();
					}
				});
				iv_3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(2));
						show.show();
					}
				});
				break;
			case 4:
				iv_1.setObj(imgs.get(0));
				iv_2.setObj(imgs.get(1));
				iv_3.setObj(imgs.get(2));
				iv_4.setObj(imgs.get(3));
				iv_1.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(0));
						show.show();
					}
				});
				iv_2.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(1));
						show.show();
					}
				});
				iv_3.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(2));
						show.show();
					}
				});
				iv_4.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						PhotoShow show = new PhotoShow(context, imgs,
								imgs.get(3));
						show.show();
					}
				});
				break;
			default:
				break;
			}

			
			
		}

		// lin_pingjia gets its own listener here, while clklin_pingjia goes through onClick; both
		// open FrgComment with the same mid.
		lin_pingjia.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(context, FrgComment.class, TitleAct.class, "mid", mid);
			}
		});
	}

	@Override
	public void onClick(View v) {
		// Only clklin_pingjia is registered with this listener in this class, so other ids fall
		// through with no action.
		if (v.getId() == R.id.clklin_pingjia) {
			Helper.startActivity(context, FrgComment.class, TitleAct.class, "mid", mid);
		}
	}
}

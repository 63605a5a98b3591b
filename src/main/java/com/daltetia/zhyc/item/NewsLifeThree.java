/*
 * Binds one row of up to three life-news tiles, each with an image and a title, from an array of
 * items. The loop fills slot i from element i. The first element also hides the slots the array
 * cannot fill, and the second and third make their slots visible again. Each tile opens the news
 * detail for its own item.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgNewsLifeDetail;
import com.daltetia.zhyc.proto.MLifeNews;

public class NewsLifeThree extends BaseItem {
    public RelativeLayout rl_img1, rl_img2, rl_img3;
    public MImageView iv_1, iv_2, iv_3;
    public TextView tv_1, tv_2, tv_3;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_news_life_three, null);
        NewsLifeThree holder = new NewsLifeThree(convertView);
        convertView.setTag(holder);
        return convertView;
    }

    public NewsLifeThree(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        rl_img1 = (RelativeLayout) contentview.findViewById(R.id.rl_img1);
        iv_1 = (MImageView) contentview.findViewById(R.id.iv_1);
        tv_1 = (TextView) contentview.findViewById(R.id.tv_1);
        rl_img2 = (RelativeLayout) contentview.findViewById(R.id.rl_img2);
        iv_2 = (MImageView) contentview.findViewById(R.id.iv_2);
        tv_2 = (TextView) contentview.findViewById(R.id.tv_2);
        rl_img3 = (RelativeLayout) contentview.findViewById(R.id.rl_img3);
        iv_3 = (MImageView) contentview.findViewById(R.id.iv_3);
        tv_3 = (TextView) contentview.findViewById(R.id.tv_3);
    }

    /**
     * Each element must be an MLifeNews or the cast fails. Only indexes 0 to 2 have a case, so
     * further elements are ignored, and an empty array changes nothing in the row.
     */
    public void set(Object[] item) {
        for (int i = 0; i < item.length; i++) {
            // Declared inside the loop as final, so each listener captures its own item rather
            // than the last one.
            final MLifeNews mLifeNews = (MLifeNews) item[i];
            switch (i) {
                case 0:
                    iv_1.setObj(mLifeNews.img);
                    tv_1.setText(mLifeNews.title);
                    // Example: a two-item array hides only rl_img3 here; case 1 then shows rl_img2
                    // again, giving two visible tiles.
                    if (item.length < 2) {
                        rl_img2.setVisibility(View.INVISIBLE);
                    }
                    if (item.length < 3) {
                        rl_img3.setVisibility(View.INVISIBLE);
                    }
                    rl_img1.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Helper.startActivity(context, FrgNewsLifeDetail.class, TitleAct.class, "data", mLifeNews);
                        }
                    });
                    break;
                case 1:
                    // Made visible again because a recycled row may have been bound to a shorter
                    // array that hid this slot.
                    rl_img2.setVisibility(View.VISIBLE);
                    iv_2.setObj(mLifeNews.img);
                    tv_2.setText(mLifeNews.title);
                    rl_img2.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Helper.startActivity(context, FrgNewsLifeDetail.class, TitleAct.class, "data", mLifeNews);
                        }
                    });
                    break;
                case 2:
                    // The same reset as slot two, for a row last bound with fewer than three
                    // items.
                    rl_img3.setVisibility(View.VISIBLE);
                    iv_3.setObj(mLifeNews.img);
                    tv_3.setText(mLifeNews.title);
                    rl_img3.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Helper.startActivity(context, FrgNewsLifeDetail.class, TitleAct.class, "data", mLifeNews);
                        }
                    });
                    break;
            }
        }
    }
}

/*
 * Fills a product-comment row with an avatar, nickname, text, time, a five-star score and up to
 * four attached pictures. set does all the work. Each call sets every star and resets the picture
 * slot visibility it touches, so the same row can be refilled with another comment. Tapping the
 * avatar opens the commenter's detail screen, and tapping a picture opens PhotoShow over the whole
 * picture list. The list is cut from one comma-separated string, and its size decides which of the
 * four slots are shown.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgFriendDetail;
import com.daltetia.zhyc.proto.MGoodsComment;

import java.util.ArrayList;
import java.util.List;

public class Comment extends BaseItem {
    public MImageView iv_touxiang;
    public TextView tv_name;
    /**
     * iv_start1 to iv_start5 show the score from left to right; set gives each one either
     * ic_star_r or ic_star_w.
     */
    public ImageView iv_start1;
    public ImageView iv_start2;
    public ImageView iv_start3;
    public ImageView iv_start4;
    public ImageView iv_start5;
    public TextView tv_comment;
    public TextView tv_time;
    /**
     * Container of the picture slots; hidden when the comment has no pictures.
     */
    public LinearLayout lin_comment;
    /**
     * iv_1 to iv_4 hold pictures in list order. iv_1 is never hidden on its own, only together
     * with lin_comment.
     */
    public MImageView iv_1;
    public MImageView iv_2;
    public MImageView iv_3;
    public MImageView iv_4;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(
                R.layout.item_comment, null);
        Comment localItem = new Comment(contentview);
        return contentview;
    }

    public Comment(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    /**
     * Tags the row first, then caches every child view once so set does no lookups.
     */
    private void initView() {
        contentview.setTag(this);
        iv_touxiang = (MImageView) contentview.findViewById(R.id.iv_touxiang);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        iv_start1 = (ImageView) contentview.findViewById(R.id.iv_start1);
        iv_start2 = (ImageView) contentview.findViewById(R.id.iv_start2);
        iv_start3 = (ImageView) contentview.findViewById(R.id.iv_start3);
        iv_start4 = (ImageView) contentview.findViewById(R.id.iv_start4);
        iv_start5 = (ImageView) contentview.findViewById(R.id.iv_start5);
        tv_comment = (TextView) contentview.findViewById(R.id.tv_comment);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        lin_comment = (LinearLayout) contentview
                .findViewById(R.id.lin_comment);
        iv_1 = (MImageView) contentview.findViewById(R.id.iv_1);
        iv_2 = (MImageView) contentview.findViewById(R.id.iv_2);
        iv_3 = (MImageView) contentview.findViewById(R.id.iv_3);
        iv_4 = (MImageView) contentview.findViewById(R.id.iv_4);
    }

    /**
     * Every field read here is dereferenced except imgs, which is checked with isEmpty first.
     */
    public void set(final MGoodsComment item
    ) {
        iv_touxiang.setObj(item.headImg);
        tv_name.setText(item.nickName);
        tv_comment.setText(item.content);
        tv_time.setText(item.time);
        // score must hold a decimal integer string, because Integer.parseInt throws
        // NumberFormatException otherwise, including for null.
        int size = Integer.parseInt(item.score);
        // A score k from 1 to 5 turns the first k stars to ic_star_r and the rest to ic_star_w, so
        // "3" gives three of one and two of the other. Zero, negatives or values above five give
        // all ic_star_w. Every branch sets all five stars, so nothing from an earlier call
        // survives.
        switch (size){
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
        // Opens the commenter's detail screen with userId under the key "id"; the listener is
        // wrapped by Helper.delayClickLitener.
        iv_touxiang.setOnClickListener(Helper.delayClickLitener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgFriendDetail.class, TitleAct.class, "id", item.userId);
            }
        }));
        // Null or empty imgs hides the whole picture strip and skips the slot setup below.
        if (TextUtils.isEmpty(item.imgs)) {
            lin_comment.setVisibility(android.view.View.GONE);
        } else {
            lin_comment.setVisibility(android.view.View.VISIBLE);
            // Final so the click listeners below can capture it; every listener sees the full
            // list.
            final List<String> imgs = new ArrayList<String>();
            // Splits on commas, so "a.jpg,b.jpg" gives two entries. String.split drops trailing
            // empty pieces, so "a.jpg," gives one entry, while ",a.jpg" keeps an empty first
            // entry. A string with no comma becomes a single entry.
            if (item.imgs.contains(",")) {
                for (int x = 0; x < item.imgs.split(",").length; x++) {
                    imgs.add(item.imgs.split(",")[x]);
                }
            } else {
                imgs.add(item.imgs);
            }
            // Makes slots 2 to 4 visible again before the switch hides the unused ones, undoing
            // what an earlier call with fewer pictures hid.
            iv_2.setVisibility(android.view.View.VISIBLE);
            iv_3.setVisibility(android.view.View.VISIBLE);
            iv_4.setVisibility(android.view.View.VISIBLE);
            // Handles sizes 1 to 4, and the number of slots shown equals the size. Two pictures
            // fill iv_1 and iv_2 and hide iv_3 and iv_4.
            switch (imgs.size()) {
                case 1:
                    iv_1.setObj(imgs.get(0));
                    iv_2
                            .setVisibility(android.view.View.GONE);
                    iv_3
                            .setVisibility(android.view.View.GONE);
                    iv_4
                            .setVisibility(android.view.View.GONE);
                    iv_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Hands PhotoShow the whole list together with the tapped entry, here
                            // the first.
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
                            show.show();
                        }
                    });
                    break;
                case 2:
                    iv_1.setObj(imgs.get(0));
                    iv_2.setObj(imgs.get(1));
                    iv_3
                            .setVisibility(android.view.View.GONE);
                    iv_4
                            .setVisibility(android.view.View.GONE);
                    iv_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
                            show.show();
                        }
                    });
                    iv_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same pattern for every slot: each passes its own entry, here the
                            // second, along with the full list.
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(1));
                            show.show();
                        }
                    });
                    break;
                case 3:
                    iv_1.setObj(imgs.get(0));
                    iv_2.setObj(imgs.get(1));
                    iv_3.setObj(imgs.get(2));
                    iv_4
                            .setVisibility(android.view.View.GONE);
                    iv_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
                            show.show();
                        }
                    });
                    iv_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(1));
                            show.show();
                        }
                    });
                    iv_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(2));
                            show.show();
                        }
                    });
                    break;
                case 4:
                    // All four slots are used, and none is hidden, since slots 2 to 4 were made
                    // visible above.
                    iv_1.setObj(imgs.get(0));
                    iv_2.setObj(imgs.get(1));
                    iv_3.setObj(imgs.get(2));
                    iv_4.setObj(imgs.get(3));
                    iv_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(0));
                            show.show();
                        }
                    });
                    iv_2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(1));
                            show.show();
                        }
                    });
                    iv_3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(2));
                            show.show();
                        }
                    });
                    iv_4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PhotoShow show = new PhotoShow(context, imgs, imgs.get(3));
                            show.show();
                        }
                    });
                    break;
            }
        }
    }
}

/*
 * Builds and fills the header of a post detail screen: the author row, title, text, address,
 * badges, an image grid and a row of praiser avatars. getView inflates the layout and creates the
 * holder, set binds an STopic to every view, and peizhiZan redraws the praise row from the praise
 * fields of that post. The click handlers read mSTopic only when clicked, so they act on whatever
 * post set last bound, and set must run before any of them. Praising and deleting call a server
 * API whose string argument matches the name of a public method below that takes a Son. Those
 * methods then update the screen and send messages to handlers registered under FrgTieziDetail.
 */
package com.daltetia.psocial.view;

import com.daltetia.zhyc.proto.SUser;
import java.util.ArrayList;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.utility.handle.MHandler;
import com.mdx.framework.widget.MImageView;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.fragment.FraFaBu;
import com.daltetia.psocial.fragment.FrgZhuantiTieZiList;
import com.daltetia.psocial.model.ModelImage2;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.STopic;

import java.util.Arrays;

/**
 * Also acts as the click listener for every image tile in the grid, and is stored as the tag of
 * its root view so callers can get it back with getTag.
 */
public class TiezidetailTop implements android.view.View.OnClickListener {

    private Context context;

    private View contentview;

    /**
     * Creates a fresh header view together with its holder; the holder is reachable later through
     * getTag on the returned view.
     */
    public static View getView(Context context, ViewGroup parent) {
        LayoutInflater flater = LayoutInflater.from(context);
        View convertView = flater.inflate(R.layout.item_tiezidetail_top_new, null);
        TiezidetailTop mTiezidetailTop = new TiezidetailTop(convertView);
        convertView.setTag(mTiezidetailTop);
        return convertView;
    }

    /**
     * Takes the context from the view itself, so the click handlers start screens in whatever
     * context inflated the layout.
     */
    public TiezidetailTop(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private LinearLayout mLinearLayout_zan;
    public LinearLayout mLinearLayout_huati;
    private MImageView mMImageView_1, mMImageView_2, mMImageView_3,
            mMImageView_4, mMImageView_5;
    private TextView mTextView_judezan;

    public MImageView mMImageView;
    public TextView mImageView_sex;
    public TextView mImageView_sheshou;
    public ImageView mImageView_jin, mImageView_tui, mImageView_ding;
    public TextView mTextView_address, mTextView_huati, mTextView_louceng,
            mTextView_name, mTextView_del, mTextView_louzhu,
            mTextView_time, mTextView_title, mTextView_content, mTextView_zan, mTextView_pinglun;
    public FixGridLayout mFixGridLayout;


    /**
     * Looks up every child view once so that set and peizhiZan can update them directly. Each cast
     * assumes the layout declares that id with the matching widget type; a missing or different
     * widget fails here and not later.
     */
    private void initView() {
        contentview.setTag(this);
        mLinearLayout_zan = (LinearLayout) contentview
                .findViewById(R.id.mLinearLayout_zan);
        mMImageView = (MImageView) contentview.findViewById(R.id.mMImageView);
        mMImageView.setCircle(true);
        mMImageView_1 = (MImageView) contentview
                .findViewById(R.id.mMImageView_1);
        mMImageView_2 = (MImageView) contentview
                .findViewById(R.id.mMImageView_2);
        mMImageView_3 = (MImageView) contentview
                .findViewById(R.id.mMImageView_3);
        mMImageView_4 = (MImageView) contentview
                .findViewById(R.id.mMImageView_4);
        mMImageView_5 = (MImageView) contentview
                .findViewById(R.id.mMImageView_5);
        mImageView_sex = (TextView) contentview
                .findViewById(R.id.mImageView_sex);
        mImageView_sheshou = (TextView) contentview
                .findViewById(R.id.mImageView_sheshou);
        mImageView_jin = (ImageView) contentview
                .findViewById(R.id.mImageView_jin);
        mImageView_tui = (ImageView) contentview
                .findViewById(R.id.mImageView_tui);
        mImageView_ding = (ImageView) contentview
                .findViewById(R.id.mImageView_ding);
        mTextView_judezan = (TextView) contentview
                .findViewById(R.id.mTextView_judezan);
        mTextView_address = (TextView) contentview
                .findViewById(R.id.mTextView_address);
        mTextView_huati = (TextView) contentview
                .findViewById(R.id.mTextView_huati);
        mTextView_louceng = (TextView) contentview
                .findViewById(R.id.mTextView_louceng);
        mLinearLayout_huati = (LinearLayout) contentview
                .findViewById(R.id.mLinearLayout_huati);
        mTextView_name = (TextView) contentview
                .findViewById(R.id.mTextView_name);
        mTextView_del = (TextView) contentview
                .findViewById(R.id.mTextView_del);
        mTextView_louzhu = (TextView) contentview
                .findViewById(R.id.mTextView_louzhu);
        mTextView_time = (TextView) contentview
                .findViewById(R.id.mTextView_time);
        mTextView_title = (TextView) contentview
                .findViewById(R.id.mTextView_title);
        mTextView_content = (TextView) contentview
                .findViewById(R.id.mTextView_content);
        mFixGridLayout = (FixGridLayout) contentview
                .findViewById(R.id.mFixGridLayout);
        mTextView_zan = (TextView) contentview
                .findViewById(R.id.mTextView_zan);
        mTextView_pinglun = (TextView) contentview
                .findViewById(R.id.mTextView_pinglun);
        // Rounds the five praiser avatars the same way as the author avatar above.
        mMImageView_1.setCircle(true);
        mMImageView_2.setCircle(true);
        mMImageView_3.setCircle(true);
        mMImageView_4.setCircle(true);
        mMImageView_5.setCircle(true);

        setClick();
    }

    private void setClick() {
        mTextView_zan.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // An empty user id means nobody is signed in; the login screen opens instead, and
                // no praise state is changed.
                if (TextUtils.isEmpty(F.UserId))
                    F.go2Login(context);
                else {
                    // 1 = praise, 2 = withdraw praise
                    double type;
                    // Copies the list into a new ArrayList before editing it, so the add and
                    // remove calls below work even if the model's list rejects changes.
                    mSTopic.praiseList = new ArrayList<SUser>(mSTopic.praiseList);
                    // Optimistic toggle: the local flag, count and list change first, and the
                    // server call follows. The screen is redrawn only in SEditTopicPraise, after
                    // the call returns.
                    if (mSTopic.isPraised == 1) {
                        for (int i = 0; i < mSTopic.praiseList.size(); i++) {
                            // Entries are matched to the signed-in user by comparing id strings.
                            if (mSTopic.praiseList.get(i).id.equals(F.UserId)) {
                                mSTopic.praiseList.remove(i);
                            }
                        }
                        mSTopic.isPraised = 0;
                        // For example, a post with 6 praises drops to 5 as soon as the user
                        // withdraws.
                        mSTopic.praiseCnt--;
                        type = 2d;
                    } else {
                        mSTopic.isPraised = 1;
                        mSTopic.praiseCnt++;
                        type = 1d;
                        // Appends the signed-in user. The avatar row uses the first entries of
                        // this list, so the new praiser only shows if there are five or fewer.
                        mSTopic.praiseList.add(F.mSUser);
                    }
                    // The string matches the method SEditTopicPraise in this class, which redraws
                    // the praise row from the state changed above.
                    ApisFactory.getApiSEditTopicPraise().load(context,
                            TiezidetailTop.this, "SEditTopicPraise",
                            mSTopic.id, type);
                }
            }
        });
        mTextView_del.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // There is no login check or confirmation here; set shows this button only when
                // the signed-in user wrote the post.
                ApisFactory.getApiSDelTopic()
                        .load(context, TiezidetailTop.this, "SDelTopic",
                                mSTopic.id);
            }
        });
        mTextView_pinglun.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Signed-in users get the FraFaBu screen in a NoTitleAct, with extras
                // form=FrgTieziDetail, mode=2 and mid set to the post id. Anyone else is sent to
                // login.
                if (!TextUtils.isEmpty(F.UserId)) {
                    Helper.startActivity(context, FraFaBu.class,
                            NoTitleAct.class, "form", "FrgTieziDetail", "mode",
                            2, "mid", mSTopic.id);
                } else {
                    F.go2Login(context);
                }
            }
        });
        mMImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Opens the page for the author's id when the author's avatar is tapped.
                F.go2Activity(context, mSTopic.lz.id);

            }
        });
        mTextView_huati.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // Opens the topic list for the post's label id, passing along the category code
                // that set saved.
                Helper.startActivity(context,
                        FrgZhuantiTieZiList.class,
                        NoTitleAct.class, "mid", mSTopic.labelId, "cateCode", cateCode);
            }
        });
    }

    private String mid = "";
    /**
     * The post currently shown. The praise handler edits its isPraised, praiseCnt and praiseList
     * fields in place, so any other holder of this object sees those changes.
     */
    public STopic mSTopic;

    /**
     * Runs after a delete succeeds. It shows a toast and sends message 18 only to the first
     * handler registered under FrgTieziDetail, whereas the praise callback uses sentAll.
     */
    public void SDelTopic(Son son) {
        F.showToast(context, "删除成功");
        MHandler mHandler = (MHandler) Frame.HANDLES.get("FrgTieziDetail")
                .get(0);
        mHandler.sent(18, null);
    }

    /**
     * The Son reply is not read here. The row is redrawn from the local state that the click
     * handler already changed, and then message 19 goes to every handler under FrgTieziDetail.
     */
    public void SEditTopicPraise(Son son) {
        peizhiZan();
        Frame.HANDLES.sentAll("FrgTieziDetail", 19, null);

    }

    /**
     * Saved by set so that the label click can pass it on without rereading the post.
     */
    private String cateCode = "";

    /**
     * Binds every field of the post. It can run again on the same holder, because each branch sets
     * both the shown and the hidden state and the image grid is cleared first. The post's lz and
     * praiseList must not be null, since both are dereferenced unchecked.
     */
    public void set(STopic mSTopic, String mid) {
        this.mSTopic = mSTopic;
        this.mid = mid;
        cateCode = mSTopic.cateCode;
        mMImageView.setObj(mSTopic.lz.headImg);
        mTextView_name.setText(mSTopic.lz.nickName);
        mTextView_time.setText(mSTopic.createTime);
        mTextView_title.setText(mSTopic.title);
        if (TextUtils.isEmpty(mSTopic.content)) {
            mTextView_content.setVisibility(View.GONE);
        } else {
            mTextView_content.setVisibility(View.VISIBLE);
            mTextView_content.setText(mSTopic.content);
        }
        // The author marker is always shown in this header.
        mTextView_louzhu.setVisibility(View.VISIBLE);
        mTextView_zan.setText(mSTopic.praiseCnt + "");
        mTextView_pinglun.setText(mSTopic.commentCnt + "");
        if (TextUtils.isEmpty(mSTopic.address)) {
            // INVISIBLE rather than GONE keeps the address's space in the layout when there is no
            // address.
            mTextView_address.setVisibility(View.INVISIBLE);
        } else {
            mTextView_address.setVisibility(View.VISIBLE);
            mTextView_address.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.py_ic_dingwei, 0, 0, 0);
            mTextView_address.setText(mSTopic.address);
        }

        // Only isHot equal to 1 shows the badge; any other value hides it.
        if (mSTopic.isHot == 1) {
            mImageView_jin.setVisibility(View.VISIBLE);
        } else {
            mImageView_jin.setVisibility(View.GONE);
        }
        // A sex of 1 gets the blue boy icon, and every other value, 0 included, gets the pink one.
        if (mSTopic.lz.sex == 1) {
            mImageView_sex.setBackgroundColor(Color.parseColor("#39B7FF"));
            mImageView_sex
                    .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.zhyc_ic_boy_n, 0, 0,
                            0);
        } else {
            mImageView_sex.setBackgroundColor(Color.parseColor("#FA5166"));
            mImageView_sex
                    .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.zhyc_ic_gril_n, 0, 0,
                            0);
        }

        mImageView_sex.setText(mSTopic.lz.age);
        if (!TextUtils.isEmpty(mSTopic.lz.scope)) {
            mImageView_sheshou.setVisibility(View.VISIBLE);
            mImageView_sheshou.setText(mSTopic.lz.scope);
        } else {
            mImageView_sheshou.setVisibility(View.GONE);
        }
        if (mSTopic.isTop == 1) {
            mImageView_ding.setVisibility(View.VISIBLE);
        } else {
            mImageView_ding.setVisibility(View.GONE);
        }

        // A non-empty label is shown with a leading #, so a label "travel" reads "#travel".
        if (TextUtils.isEmpty(mSTopic.label)) {
            mLinearLayout_huati.setVisibility(View.GONE);
        } else {
            mLinearLayout_huati.setVisibility(View.VISIBLE);
            mTextView_huati.setText("#" + mSTopic.label);
        }
        // The grid is cleared first so that rebinding the holder does not pile new tiles onto old
        // ones.
        mFixGridLayout.removeAllViews();
        // imgs holds a comma-separated list. For example, "a.jpg,b.jpg" gives two tiles with ids 0
        // and 1, and each tile is told the total count of 2. String.split drops trailing empty
        // pieces.
        if (!F.isEmpty(mSTopic.imgs))
            data = mSTopic.imgs.split(",");
        else
            data = null;
        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                ModelImage2 mModelImage2 = new ModelImage2(context);
                mFixGridLayout.addView(mModelImage2);
                ((ModelImage2) mFixGridLayout.getChildAt(i)).setData(data[i],
                        data.length);
                // the view id is the image index, used by onClick
                mModelImage2.setId(i);
                // The tile's listener is this holder, and its onClick looks up data by the tile
                // id.
                mModelImage2.setOnClickListener(this);
            }
        }
        // The delete button shows only when the signed-in user's id is non-null and equals the
        // author's id.
        if (F.mSUser.id != null && F.mSUser.id.equals(mSTopic.lz.id)) {
            mTextView_del.setVisibility(View.VISIBLE);
        } else {
            mTextView_del.setVisibility(View.GONE);
        }
        // Called last so that the praise row matches isPraised, praiseCnt and praiseList.
        peizhiZan();
    }

    /**
     * Image addresses from the last set call, or null when the post has no images; they are shared
     * with onClick.
     */
    private String[] data;

    /**
     * setCompoundDrawablesRelativeWithIntrinsicBounds needs API 17, and the annotation silences
     * the lint check for it. The branch is chosen by the size of the list, not by praiseCnt.
     */
    @SuppressLint("NewApi")
    void peizhiZan() {
        if (mSTopic.isPraised == 1) {
            // The relative variant puts the praise icon on the start side, which is the left in
            // left-to-right layouts.
            mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.py_bt_zan_h, 0, 0, 0);
        } else {
            mTextView_zan.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.py_bt_zan_n, 0, 0, 0);
        }
        // The count is written here as well as in set, so a praise toggle updates it without
        // rebinding the whole post.
        mTextView_zan.setText(mSTopic.praiseCnt + "");
        // Every visible avatar is given the image of the praiser at its position.
        if (mSTopic.praiseList.size() > 5) {
            mMImageView_1.setVisibility(View.VISIBLE);
            mMImageView_2.setVisibility(View.VISIBLE);
            mMImageView_3.setVisibility(View.VISIBLE);
            mMImageView_4.setVisibility(View.VISIBLE);
            mMImageView_5.setVisibility(View.VISIBLE);
            mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
            mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
            mLinearLayout_zan.setVisibility(View.VISIBLE);
            mMImageView_3.setObj(mSTopic.praiseList.get(2).headImg);
            mMImageView_4.setObj(mSTopic.praiseList.get(3).headImg);
            mMImageView_5.setObj(mSTopic.praiseList.get(4).headImg);
            mTextView_judezan.setText("等" + mSTopic.praiseCnt + "人觉得赞");
        } else if (mSTopic.praiseList.size() == 5) {
            mMImageView_1.setVisibility(View.VISIBLE);
            mMImageView_2.setVisibility(View.VISIBLE);
            mMImageView_3.setVisibility(View.VISIBLE);
            mMImageView_4.setVisibility(View.VISIBLE);
            mMImageView_5.setVisibility(View.VISIBLE);
            mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
            mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);

            mLinearLayout_zan.setVisibility(View.VISIBLE);
            mMImageView_3.setObj(mSTopic.praiseList.get(2).headImg);
            mMImageView_4.setObj(mSTopic.praiseList.get(3).headImg);
            mMImageView_5.setObj(mSTopic.praiseList.get(4).headImg);
            mTextView_judezan.setText("5人觉得赞");
        } else if (mSTopic.praiseList.size() == 4) {
            mMImageView_1.setVisibility(View.VISIBLE);
            mMImageView_2.setVisibility(View.VISIBLE);
            mMImageView_3.setVisibility(View.VISIBLE);
            mMImageView_4.setVisibility(View.VISIBLE);
            mMImageView_5.setVisibility(View.GONE);
            mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
            mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
            mMImageView_3.setObj(mSTopic.praiseList.get(2).headImg);
            mMImageView_4.setObj(mSTopic.praiseList.get(3).headImg);
            mLinearLayout_zan.setVisibility(View.VISIBLE);
            mTextView_judezan.setText("4人觉得赞");
        } else if (mSTopic.praiseList.size() == 3) {
            mMImageView_1.setVisibility(View.VISIBLE);
            mMImageView_2.setVisibility(View.VISIBLE);
            mMImageView_3.setVisibility(View.VISIBLE);
            mMImageView_4.setVisibility(View.GONE);
            mMImageView_5.setVisibility(View.GONE);
            mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
            mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
            mMImageView_3.setObj(mSTopic.praiseList.get(2).headImg);
            mLinearLayout_zan.setVisibility(View.VISIBLE);
            mTextView_judezan.setText("3人觉得赞");
        } else if (mSTopic.praiseList.size() == 2) {
            mMImageView_1.setVisibility(View.VISIBLE);
            mMImageView_2.setVisibility(View.VISIBLE);
            mMImageView_3.setVisibility(View.GONE);
            mMImageView_4.setVisibility(View.GONE);
            mMImageView_5.setVisibility(View.GONE);
            mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
            mMImageView_2.setObj(mSTopic.praiseList.get(1).headImg);
            mLinearLayout_zan.setVisibility(View.VISIBLE);
            mTextView_judezan.setText("2人觉得赞");
        } else if (mSTopic.praiseList.size() == 1) {
            mMImageView_1.setVisibility(View.VISIBLE);
            mMImageView_2.setVisibility(View.GONE);
            mMImageView_3.setVisibility(View.GONE);
            mMImageView_4.setVisibility(View.GONE);
            mMImageView_5.setVisibility(View.GONE);
            mMImageView_1.setObj(mSTopic.praiseList.get(0).headImg);
            mLinearLayout_zan.setVisibility(View.VISIBLE);
            mTextView_judezan.setText("1人觉得赞");
        } else if (mSTopic.praiseList.size() == 0) {
            mMImageView_1.setVisibility(View.GONE);
            mMImageView_2.setVisibility(View.GONE);
            mMImageView_3.setVisibility(View.GONE);
            mMImageView_4.setVisibility(View.GONE);
            mMImageView_5.setVisibility(View.GONE);
            mLinearLayout_zan.setVisibility(View.GONE);
            mTextView_judezan.setText("无人点赞");
        }

    }

    @Override
    public void onClick(View arg0) {
        // The tile id is its index in data, so tapping the third tile (id 2) opens the viewer on
        // data[2], with the full list passed in.
        PhotoShow mPhotoShow = new PhotoShow(context, Arrays.asList(data),
                data[arg0.getId()]);
        mPhotoShow.show();
    }
}

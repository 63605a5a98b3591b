/*
 * Binds one advertisement image row: the constructor inflates and tags the row, set asks the
 * server for an ad, and the getAd callback shows the image and wires a tap that routes by the ad's
 * redirect type. Redirect type 3 reads the type stored by set, so set must run before a tap. With
 * type 1, that tap makes a second request whose getResumeDetail callback opens the resume screen.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.frg.FrgCompanyResumeDetail;
import com.daltetia.zhyc.frg.FrgGoodsDetail;
import com.daltetia.zhyc.frg.FrgWebView;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MAd;
import com.daltetia.zhyc.proto.MResume;

public class Ad extends BaseItem {
    public MImageView iv_ad;
    /**
     * Integer copy of the type passed to set, read later by the tap handler built in getAd.
     */
    private int type;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflates with no parent root, so no parent layout params apply; the parent argument is
        // not used.
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_ad,
                null);
        // The constructor tags the view with this holder, so callers recover it through getTag and
        // the local is not needed.
        Ad localItem = new Ad(contentview);
        return contentview;
    }

    public Ad(View contentview) {
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        iv_ad = (MImageView) findViewById(R.id.iv_ad);
    }

    /**
     * An empty or null item requests by the given type. Otherwise the request sends 4 plus item,
     * while the field still keeps the given type: set("x", 1.0) stores 1 but asks with 4.
     */
    public void set(final String item, final double type) {
        this.type = (int) type;
        if (TextUtils.isEmpty(item)) {
            // The "getAd" string matches the callback method below; keep the two in step when
            // renaming.
            ApisFactory.getApiMGetAd().load(context, this, "getAd", type);
        } else {
            ApisFactory.getApiMGetAd().load(context, this, "getAd", 4d, item);
        }
    }

    public void getAd(final MAd data, Son son) {
        iv_ad.setObj(data.img);
        contentview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types 1 and 2 both open the web page at redirectContent; other values do
                // nothing.
                switch (data.redirectType) {
                    case 1:
                        Helper.startActivity(context, FrgWebView.class, TitleAct.class, "url", data.redirectContent);
                        break;
                    case 2:
                        Helper.startActivity(context, FrgWebView.class, TitleAct.class, "url", data.redirectContent);
                        break;
                    case 3:
                        // This reads the field, not a parameter. A value of 1 fetches the resume
                        // first; anything else opens goods detail with the content under "mid".
                        if (type == 1) {
                            ApisFactory.getApiMGetResume().load(context, Ad.this, "getResumeDetail", data.redirectContent);
                        } else {
                            Helper.startActivity(context, FrgGoodsDetail.class, TitleAct.class, "mid", data.redirectContent);
                        }
                        break;
                }
            }
        });
    }

    public void getResumeDetail(MResume mResume, Son son) {
        Helper.startActivity(context, FrgCompanyResumeDetail.class, TitleAct.class, "data", mResume);
    }
}

/*
 * Builds the focus-banner row and starts loading its slides from inside the constructor, so a
 * request is already in flight when getView returns. The getFocus callback checks the response and
 * hands the list to set, which installs a fresh AdaBanner adapter on the slider each time.
 */
package com.daltetia.zhyc.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.banner.SliderLayout;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.ada.AdaBanner;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MFocus;
import com.daltetia.zhyc.proto.MFocusList;

import java.util.List;

public class Banner extends BaseItem {
    public SliderLayout mCirleCurr;
    /**
     * Chooses the request parameters in initView; it may be null or empty.
     */
    private String code;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent, String code) {
        View contentview = LayoutInflater.from(context).inflate(
                R.layout.item_main_banner, null);
        Banner localItem = new Banner(contentview, code);
        return contentview;
    }

    public Banner(View contentview, String code) {
        this.code = code;
        this.contentview = contentview;
        context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        mCirleCurr = (SliderLayout) contentview.findViewById(R.id.mCirleCurr);
        // isEmpty also catches null, which the String switch below would throw on.
        if (TextUtils.isEmpty(code)) {
            ApisFactory.getApiMGetFocusList().load(context, this, "getFocus", 1d);
        } else {
            // "round" and "hot" send the code with 2, and any other code sends it with 1. An empty
            // code sends 1 alone, with no code.
            switch (code) {
                case "round":
                case "hot":
                    ApisFactory.getApiMGetFocusList().load(context, this, "getFocus", code, 2d);
                    break;
                default:
                    ApisFactory.getApiMGetFocusList().load(context, this, "getFocus", code, 1d);
                    break;
            }
        }
    }

    public void set(List<MFocus> mMFocus) {
        // A null list leaves the slider's current adapter in place.
        if (mMFocus != null){
            mCirleCurr.setAdapter(new AdaBanner(context, mMFocus));
        }
    }

    public void getFocus(Son son) {
        // Only a zero error with a non-null build is used; any other response changes nothing.
        if (son.getError() == 0 && son.getBuild() != null) {
            MFocusList focusList = (MFocusList) son.getBuild();
            set(focusList.list);
        }
    }
}

/*
 * Shows a dialog of eight share targets and sends one prepared piece of content to whichever
 * target the user taps, through the Frontia social-share library. The five-argument constructor
 * stores url, content and img. onCreate inflates the layout, initview registers this dialog as the
 * click listener on each target, and setShare initializes Frontia and builds the single content
 * object. onClick maps the tapped view id to a MediaType and calls share, showing a toast for
 * success, failure or cancel. On success for every target except COPYLINK, getShareSuccess asks
 * the share-success API to load and report back to ShareSuccess.
 */
package com.daltetia.psocial.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaAuthorization;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;
import com.baidu.frontia.api.FrontiaSocialShareListener;
import com.mdx.framework.server.api.Son;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MRet;

/**
 * Acts as its own click listener, so every target routes through the single onClick dispatch
 * below.
 */
public class ShareDialog extends Dialog implements View.OnClickListener {


    /**
     * Kept from the constructor and used for the toasts and the share-success API call, while
     * setShare uses getContext() for the library and the launcher-icon resources.
     */
    private Context context;
    private String content;
    private String img;
    private String url;


    /**
     * This constructor leaves url, content and img null, so setShare falls back to the launcher
     * icon because TextUtils.isEmpty(null) is true, and passes null as link and content.
     */
    public ShareDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The theme goes to Dialog, and the three strings are read only once, by setShare during
     * onCreate.
     */
    public ShareDialog(Context context, int theme, String url, String content, String img) {
        super(context, theme);
        this.context = context;
        this.url = url;
        this.content = content;
        this.img = img;
    }

    /**
     * Assigned in initview. The dialog_share layout must contain each of these ids, or the
     * setOnClickListener calls there throw a NullPointerException.
     */
    private LinearLayout lin_qq, lin_xinlang, lin_qqkongjian, lin_weixin, lin_pengyouquan, lin_youjian, lin_duanxin, lin_copy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initview, because findViewById searches only the
        // current content view.
        setContentView(R.layout.dialog_share);
        initview();
        // socialShare stays null until this runs, so the share buttons only work once onCreate has
        // completed.
        setShare(url, content, img);
    }


    private void initview() {
        lin_qq = (LinearLayout) findViewById(R.id.lin_qq);
        lin_xinlang = (LinearLayout) findViewById(R.id.lin_xinlang);
        lin_qqkongjian = (LinearLayout) findViewById(R.id.lin_qqkongjian);
        lin_weixin = (LinearLayout) findViewById(R.id.lin_weixin);
        lin_pengyouquan = (LinearLayout) findViewById(R.id.lin_pengyouquan);
        lin_youjian = (LinearLayout) findViewById(R.id.lin_youjian);
        lin_duanxin = (LinearLayout) findViewById(R.id.lin_duanxin);
        lin_copy = (LinearLayout) findViewById(R.id.lin_copy);

        lin_qq.setOnClickListener(this);
        lin_xinlang.setOnClickListener(this);
        lin_qqkongjian.setOnClickListener(this);
        lin_weixin.setOnClickListener(this);
        lin_pengyouquan.setOnClickListener(this);
        lin_youjian.setOnClickListener(this);
        lin_duanxin.setOnClickListener(this);
        lin_copy.setOnClickListener(this);
    }

    /**
     * Registered in setShare as the client id for MediaType.WEIXIN.
     */
    private String Wx_APP_ID = F.WEIXINKEY;
    private FrontiaSocialShare socialShare;
    /**
     * One content object is built at creation and reused unchanged for every target the user taps
     * while the dialog lives.
     */
    private FrontiaSocialShareContent mImageContent = new FrontiaSocialShareContent();

    private void setShare(String url, String content, String img) {
        // Frontia is initialized with the application context each time a dialog is created, and
        // only after that is the social-share instance fetched.
        Frontia.init(context.getApplicationContext(), "YOUR_BAIDU_API_KEY");//百度的appKey
        socialShare = Frontia.getSocialShare();
        socialShare.setContext(getContext());//需求Context对象
        // Only WEIXIN and QQFRIEND get client ids here, and the other targets are shared without
        // one.
        socialShare.setClientId(FrontiaAuthorization.MediaType.WEIXIN.toString(), Wx_APP_ID);
        socialShare.setClientId(FrontiaAuthorization.MediaType.QQFRIEND.toString(), "YOUR_QQ_APP_ID");

        mImageContent.setQQRequestType(1); //设置QQ分享的内容类型
        if (TextUtils.isEmpty(img)) {
            mImageContent.setImageData(BitmapFactory.decodeResource(getContext()
                    .getResources(), R.mipmap.ic_launcher));
        } else {
            Uri uri = Uri.parse(img);
            mImageContent.setImageUri(uri);
        }
        // Every target gets the same fixed title, whatever the content.
        mImageContent.setTitle("智慧鹰城");
        mImageContent.setLinkUrl(url);
        mImageContent.setContent(content);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.lin_qq) {
            socialShare.share(mImageContent, FrontiaAuthorization.MediaType.QQFRIEND.toString(),
                    new FrontiaSocialShareListener() {

                        @Override
                        public void onSuccess() {
                            Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
                            // Only a successful share is reported through getShareSuccess. Failure
                            // and cancel just show a toast.
                            getShareSuccess();
                        }

                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel() {
                            Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
                        }
                    }, true);
        } else if (v.getId() == R.id.lin_weixin) {
            // WEIXIN_FRIEND and WEIXIN_TIMELINE both rely on the single client id registered under
            // MediaType.WEIXIN.
            socialShare.share(mImageContent, FrontiaAuthorization.MediaType.WEIXIN_FRIEND.toString(),
                    new FrontiaSocialShareListener() {

                        @Override
                        public void onSuccess() {
                            Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
                            getShareSuccess();
                        }

                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel() {
                            Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
                        }
                    }, true);
        } else if (v.getId() == R.id.lin_pengyouquan) {
            socialShare.share(mImageContent, FrontiaAuthorization.MediaType.WEIXIN_TIMELINE.toString(),
                    new FrontiaSocialShareListener() {

                        @Override
                        public void onSuccess() {
                            Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
                            getShareSuccess();
                        }

                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel() {
                            Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
                        }
                    }, true);
        } else if (v.getId() == R.id.lin_xinlang) {
            socialShare.share(mImageContent, FrontiaAuthorization.MediaType.SINAWEIBO.toString(),
                    new FrontiaSocialShareListener() {

                        @Override
                        public void onSuccess() {
                            Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
                            getShareSuccess();
                        }

                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel() {
                            Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
                        }
                    }, true);
        } else if (v.getId() == R.id.lin_youjian) {
            socialShare.share(mImageContent, FrontiaAuthorization.MediaType.EMAIL.toString(),
                    new FrontiaSocialShareListener() {

                        @Override
                        public void onSuccess() {
                            Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
                            getShareSuccess();
                        }

                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel() {
                            Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
                        }
                    }, true);
        } else if (v.getId() == R.id.lin_duanxin) {
            socialShare.share(mImageContent, FrontiaAuthorization.MediaType.SMS.toString(),
                    new FrontiaSocialShareListener() {

                        @Override
                        public void onSuccess() {
                            Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
                            getShareSuccess();
                        }

                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel() {
                            Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
                        }
                    }, true);
        } else if (v.getId() == R.id.lin_qqkongjian) {
            socialShare.share(mImageContent, FrontiaAuthorization.MediaType.QZONE.toString(),
                    new FrontiaSocialShareListener() {

                        @Override
                        public void onSuccess() {
                            Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
                            getShareSuccess();
                        }

                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel() {
                            Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
                        }
                    }, true);
        } else if (v.getId() == R.id.lin_copy) {
            // COPYLINK is the one branch whose onSuccess does not call getShareSuccess, so a
            // copied link is never reported.
            socialShare.share(mImageContent, FrontiaAuthorization.MediaType.COPYLINK.toString(),
                    new FrontiaSocialShareListener() {

                        @Override
                        public void onSuccess() {
                            Toast.makeText(context, "分享成功", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onFailure(int errCode, String errMsg) {
                            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onCancel() {
                            Toast.makeText(context, "取消分享", Toast.LENGTH_LONG).show();
                        }
                    }, true);
        }
    }

    /**
     * Passes this dialog as the receiver and "ShareSuccess" as the method to call back. That
     * string and the public method's name must stay identical, or the response is not delivered.
     */
    private void getShareSuccess() {
        ApisFactory.getApiMShareSuccess()
                .load(context, this, "ShareSuccess");
    }

    // Callback invoked by name ("ShareSuccess") when the share-success request returns
    public void ShareSuccess(MRet data, Son son) {
    }
}

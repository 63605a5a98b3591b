/*
 * Shows a share sheet with eight tappable rows, each sending one prepared content object through
 * the Frontia social-share API to a different media type. onCreate fixes the order: the layout is
 * inflated, initview binds the rows to this dialog as click listener, and setShare initialises
 * Frontia and fills mImageContent from the constructor's url, content and image. onClick picks the
 * media type from the clicked row's id. On success it toasts and, for every row except copy-link,
 * reports the share to the server through getShareSuccess.
 */
package com.daltetia.zhyc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.frontia.Frontia;
import com.baidu.frontia.api.FrontiaAuthorization.MediaType;
import com.baidu.frontia.api.FrontiaSocialShare;
import com.baidu.frontia.api.FrontiaSocialShareContent;
import com.baidu.frontia.api.FrontiaSocialShareListener;
import com.mdx.framework.server.api.Son;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MRet;

public class ShareDialog extends Dialog implements OnClickListener {

	private LinearLayout lin_qq;
	private LinearLayout lin_xinlang;
	private LinearLayout lin_qqkongjian;
	private LinearLayout lin_weixin;
	private LinearLayout lin_pengyouquan;
	private LinearLayout lin_youjian;
	private LinearLayout lin_duanxin;
	private LinearLayout lin_copy;
	/**
	 * Kept for toasts and the server call; the Dialog's own getContext() supplies resources and
	 * the share context.
	 */
	private Context context;
	private String content;
	private String url;
	private String img;
	/**
	 * Taken from F and registered in setShare as the client id for the WEIXIN media type.
	 */
	private String Wx_APP_ID = F.WEIXINKEY;
	/**
	 * Assigned in setShare during onCreate; clicks arrive only after onCreate has finished, so
	 * onClick sees it set.
	 */
	private FrontiaSocialShare socialShare;
	/**
	 * One content object per dialog, reused by every row, so all targets get the same title, link,
	 * text and image.
	 */
	private FrontiaSocialShareContent mImageContent = new FrontiaSocialShareContent();

	/**
	 * Leaves url, content and img null; setShare then falls back to the launcher icon, because
	 * TextUtils.isEmpty treats null as empty.
	 */
	public ShareDialog(Context context) {
		super(context);
		this.context = context;
	}

	public ShareDialog(Context context, int theme, String url, String content, String img) {
		super(context, theme);
		this.context = context;
		this.url = url;
		this.content = content;
		this.img = img;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must precede initview, since findViewById looks the rows up in this layout.
		setContentView(R.layout.dialog_share);
		initview();
		setShare(url, content, img);
	}

	/**
	 * Routes all eight rows to onClick; a row id absent from the layout would make its lookup null
	 * and its setOnClickListener call throw.
	 */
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

	private void setShare(String url, String content, String img) {

		// Frontia is initialised with the application context before the share object is fetched
		// from it.
		Frontia.init(context.getApplicationContext(), "YOUR_FRONTIA_API_KEY");
		socialShare = Frontia.getSocialShare();
		socialShare.setContext(getContext());
		// Client ids are registered only for the WEIXIN and QQFRIEND types.
		socialShare.setClientId(MediaType.WEIXIN.toString(), Wx_APP_ID);
		socialShare.setClientId(MediaType.QQFRIEND.toString(), "YOUR_QQ_APP_ID");
		mImageContent.setQQRequestType(1);
		// A null or empty image string selects the bundled launcher icon as bitmap data; any other
		// string is parsed as a URI.
		if (TextUtils.isEmpty(img)) {
			mImageContent.setImageData(BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_launcher));
		} else {
			mImageContent.setImageUri(Uri.parse(img));
		}
		// The title is fixed; only the link and body text vary with the constructor arguments.
		mImageContent.setTitle("智慧鹰城");
		mImageContent.setLinkUrl(url);
		mImageContent.setContent(content);

	}

	@Override
	public void onClick(View arg0) {
		// The cases differ only in the MediaType passed to share. Every listener toasts on failure
		// and on cancel, and each share call passes true as its last argument.
		switch (arg0.getId()) {
		case R.id.lin_xinlang:
			socialShare.share(mImageContent, MediaType.SINAWEIBO.toString(), new FrontiaSocialShareListener() {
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
			break;
		case R.id.lin_qqkongjian:
			socialShare.share(mImageContent, MediaType.QZONE.toString(), new FrontiaSocialShareListener() {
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
			break;
		case R.id.lin_qq:
			socialShare.share(mImageContent, MediaType.QQFRIEND.toString(), new FrontiaSocialShareListener() {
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
			break;
		case R.id.lin_weixin:
			socialShare.share(mImageContent, MediaType.WEIXIN_FRIEND.toString(), new FrontiaSocialShareListener() {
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
			break;
		case R.id.lin_pengyouquan:
			socialShare.share(mImageContent, MediaType.WEIXIN_TIMELINE.toString(), new FrontiaSocialShareListener() {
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
			break;
		case R.id.lin_youjian:
			socialShare.share(mImageContent, MediaType.EMAIL.toString(), new FrontiaSocialShareListener() {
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
			break;
		case R.id.lin_duanxin:
			socialShare.share(mImageContent, MediaType.SMS.toString(), new FrontiaSocialShareListener() {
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
			break;
		// Toasts on success but, unlike the other seven rows, does not call getShareSuccess.
		case R.id.lin_copy:
			socialShare.share(mImageContent, MediaType.COPYLINK.toString(), new FrontiaSocialShareListener() {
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
			break;

		// Clicks from any other view id are ignored.
		default:
			break;
		}
	}

	/**
	 * Loads the ShareSuccess API with this dialog and the name "ShareSuccess", which matches the
	 * handler below.
	 */
	private void getShareSuccess() {
		ApisFactory.getApiMShareSuccess().load(context, this, "ShareSuccess");
	}

	/**
	 * Receives the MRet reply and Son for that call; the body does nothing with them, so the user
	 * sees the share outcome only through the toasts.
	 */
	public void ShareSuccess(MRet data, Son son) {

	}
}

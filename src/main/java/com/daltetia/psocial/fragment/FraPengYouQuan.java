/*
 * Picks one of three list modes in loaddata, each with its own title, data format and paged API,
 * then starts the first load. The header view with cover, avatar, name and unread line is added
 * only in the album and the feed. Every tap needs a logged-in user. In the feed, the cover opens a
 * one-photo picker; the file is uploaded, SUpdateCircleBg then sets it as the cover, and the post
 * button opens FraFaBu. disposeMsg applies changes reported by other screens to the feed's
 * adapter.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.mdx.framework.activity.NoTitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MPageListView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.ada.AdaPenYouQuan;
import com.daltetia.psocial.dataformat.DfDongtai;
import com.daltetia.psocial.dataformat.DfPengYouQuan;
import com.daltetia.psocial.dataformat.DfXiaoxi;
import com.daltetia.psocial.model.ModelTieZiPosition;
import com.daltetia.psocial.view.CallBackOnly;
import com.daltetia.psocial.view.Headlayout;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MFile;
import com.daltetia.zhyc.proto.MFileList;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.SUser;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import okio.BufferedSource;
import okio.Okio;

/**
 * Friend circle. Without extras: the feed of my friends' entries under my cover, with the count of
 * unread notices and a post button. With "id": that user's entries by day. With "notify": my
 * notices (loading them sends message 8, which hides the count on the feed).
 */
public class FraPengYouQuan extends FrgBase {
	public Headlayout mHeadlayout;
	public MPageListView mMPageListView;
	public View view_top;
	public MImageView mMImageView_bg, mMImageView;
	public TextView mTextView_name, mTextView_notice;
	/**
	 * id is the user whose album is shown (null for the feed and the notices). bg keeps the
	 * uploaded cover id from UpLoad until SUpdateCircleBg.
	 */
	private String id, bg;
	private boolean notify;

	@Override
	protected void create(Bundle savedInstanceState) {
		super.create(savedInstanceState);
		setContentView(R.layout.fra_pengyouquan);
		id = getActivity().getIntent().getStringExtra("id");
		notify = getActivity().getIntent().getBooleanExtra("notify", false);
		initView();
		setOnClick();
		loaddata();
	}

	private void initView() {
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
		// Inflated with the list as parent so it gets layout params, but not attached; only the
		// album and the feed add it as a header.
		view_top = LayoutInflater.from(getContext()).inflate(R.layout.fra_pengyouquan_top, mMPageListView, false);
		mMImageView_bg = (MImageView) view_top.findViewById(R.id.mMImageView_bg);
		mMImageView = (MImageView) view_top.findViewById(R.id.mMImageView);
		mTextView_name = (TextView) view_top.findViewById(R.id.mTextView_name);
		mTextView_notice = (TextView) view_top.findViewById(R.id.mTextView_notice);
	}

	@Override
	public void setOnClick() {
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.goBack(getActivity());
		mMImageView.setOnClickListener(Helper.delayClickLitener(this));
		mMImageView_bg.setOnClickListener(Helper.delayClickLitener(this));
		mTextView_notice.setOnClickListener(Helper.delayClickLitener(this));
	}

	private void loaddata() {
		// notify is checked first, so with both extras the notices are shown.
		if (notify) {
			mHeadlayout.setTitle("消息");
			mMPageListView.setDataFormat(new DfXiaoxi());
			mMPageListView.setApiUpdate(ApisFactory.getApiSMyCircleNotifyList().set(1d));
		} else if (id != null) {
			mHeadlayout.setTitle("相册");
			mMPageListView.addHeaderView(view_top);
			mMPageListView.setDataFormat(new DfDongtai());
			mMPageListView.setApiUpdate(ApisFactory.getApiSGetUserCircle().set(id));
			ApisFactory.getApiSGetUserInfo().load(getContext(), this, "SGetUserInfo", id);
		} else {
			mHeadlayout.setTitle("朋友圈");
			mHeadlayout.setRightBacgroud(R.drawable.py_bt_fabu_n);
			mHeadlayout.setRightOnclicker(Helper.delayClickLitener(this));
			mMPageListView.addHeaderView(view_top);
			// The feed's format gets this screen's name and a callback with the unread count. A
			// count of 0 or less hides the line; 3 shows "3条新消息".
			mMPageListView.setDataFormat(new DfPengYouQuan(getClass().getSimpleName(), new CallBackOnly() {
				@Override
				public void goReturnDo(Object object) {
					int count = (Integer) object;
					mTextView_notice.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
					mTextView_notice.setText(count + "条新消息");
				}
			}));
			mMPageListView.setApiUpdate(ApisFactory.getApiSFriendCircles().set());
			// The feed shows the logged-in user's own avatar and name from F.mSUser without a
			// request, through the method that handles the album's user-info reply.
			SGetUserInfo(F.mSUser, null);
			mMImageView_bg.setObj(com.daltetia.zhyc.F.sysParams.getUserCenterBG());
		}
		// Every mode starts its first page here.
		mMPageListView.pullLoad();
	}

	public void SGetUserInfo(SUser user, Son son) {
		mMImageView.setObj(user.headImg);
		mTextView_name.setText(user.nickName);
	}

	@Override
	public void onClick(View v) {
		// Login comes before every tap, including the post button.
		if (F.isEmpty(F.UserId)) {
			F.go2Login(getContext());
		} else if (v == mMImageView) {
			// In an album (id set), the avatar and the cover do nothing. In the feed, the avatar
			// opens the user's own album.
			if (id == null)
				Helper.startActivity(getContext(), FraPengYouQuan.class, NoTitleAct.class, "id", F.UserId);
		} else if (v == mTextView_notice) {
			Helper.startActivity(getContext(), FraPengYouQuan.class, NoTitleAct.class, "notify", true);
		} else if (v == mMImageView_bg) {
			if (id == null)
				Helper.getPhotos(getContext(), new PopUpdataPhoto.OnReceiverPhotos() {
					@Override
					public void onReceiverPhoto(ArrayList<String> paths) {
						try {
							// Only the first picked path is used, since the picker is asked for
							// one. The finally closes the file even if reading fails, and a read
							// error shows a toast.
							BufferedSource source = Okio.buffer(Okio.source(new File(paths.get(0))));
							try {
								ApisFactory.getApiMUploadFile().load(getContext(), FraPengYouQuan.this, "UpLoad",
										new MFileList(Arrays.asList(new MFile(source.readByteString(), ""))));
							} finally {
								source.close();
							}
						} catch (IOException e) {
							Helper.toast("图片读取失败", getContext());
						}
					}
				}, 1);
		} else {
			// Any other view, such as the header's right button in the feed, opens FraFaBu in mode
			// 1. It passes this screen's name as "form", so message 9 reloads the feed after a
			// post.
			Helper.startActivity(getContext(), FraFaBu.class, NoTitleAct.class, "form", getClass().getSimpleName(),
					"mode", 1);
		}
	}

	/**
	 * The new cover is uploaded; msg is its id.
	 */
	public void UpLoad(MRet mRet, Son son) {
		// Kept so that SUpdateCircleBg can show the cover once the server has stored it.
		bg = mRet.msg;
		ApisFactory.getApiSUpdateCircleBg().load(getContext(), this, "SUpdateCircleBg", bg);
	}

	public void SUpdateCircleBg(Son son) {
		mMImageView_bg.setObj(bg);
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		// Messages 18 and 20 act only when the list's adapter is an AdaPenYouQuan; otherwise they
		// are ignored.
		ListAdapter adapter = mMPageListView.getListAdapter();
		switch (what) {
		case 8:// my notices are read
			mTextView_notice.setVisibility(View.GONE);
			break;
		// Sent by FraFaBu after a post: reload the feed.
		case 9:
			mMPageListView.reload();
			break;
		case 18:// an entry of the feed was deleted
			if (adapter instanceof AdaPenYouQuan)
				((AdaPenYouQuan) adapter).remove((int) (Integer) msg);
			break;
		case 20:// an entry of the feed changed
			if (adapter instanceof AdaPenYouQuan) {
				// The row is replaced in place, removed and re-added at the same index. Example:
				// after a reply is added to the entry in row 3, row 3 shows the new count.
				ModelTieZiPosition changed = (ModelTieZiPosition) msg;
				((AdaPenYouQuan) adapter).remove(changed.getPosition());
				((AdaPenYouQuan) adapter).add(changed.getPosition(), changed.getmSTopic());
			}
			break;
		}
	}
}

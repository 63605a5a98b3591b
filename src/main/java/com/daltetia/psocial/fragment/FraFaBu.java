/*
 * Collects a text and up to nine photos and publishes them through one of three server calls,
 * chosen by mode. A tap on the add control opens the photo picker, and each picked file is read
 * into a ModelFaBuImage placed in the grid. A tap on the header's right button runs publish, which
 * captures the fields and checks them. When there are photos, publish uploads their bytes first,
 * and UpLoad then passes the returned ids to send; without photos, send runs at once. Published is
 * the success callback for all three modes.
 */
package com.daltetia.psocial.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.psocial.F;
import com.daltetia.psocial.R;
import com.daltetia.psocial.model.ModelFaBuImage;
import com.daltetia.psocial.view.FixGridLayout;
import com.daltetia.psocial.view.Headlayout;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MFile;
import com.daltetia.zhyc.proto.MFileList;
import com.daltetia.zhyc.proto.MRet;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;

/**
 * Publishes, by the "mode" extra: 0 a topic with a title in board "code" (and label "labelId"), 1
 * a friend-circle entry, 2 a comment on topic "mid". Photos are uploaded first. On success the
 * screen named by "form" gets message 9 (reload) and this screen closes.
 */
public class FraFaBu extends FrgBase {
	/**
	 * Cap on attached photos. The picker is asked only for the free slots, and the add control
	 * hides when the cap is reached.
	 */
	private static final int MAX_PHOTOS = 9;
	public Headlayout mHeadlayout;
	public EditText mEditText_title;
	public EditText mEditText_content;
	public FixGridLayout mFixGridLayout;
	public TextView mTextView_add;
	public CheckBox mCheckBox_address;
	/**
	 * form names the screen to notify after publishing. code and labelId are sent only for a topic
	 * (mode 0), and mid only for a comment (mode 2).
	 */
	private String form, code, labelId, mid;
	private int mode;
	/**
	 * Set in publish and read by send, which may run only after the photo upload returns, so edits
	 * made in the meantime are not sent.
	 */
	private String title, content, address;

	@Override
	protected void create(Bundle savedInstanceState) {
		super.create(savedInstanceState);
		setContentView(R.layout.fra_fabu);
		form = getActivity().getIntent().getStringExtra("form");
		// A missing extra means mode 0, a topic with a title.
		mode = getActivity().getIntent().getIntExtra("mode", 0);
		code = getActivity().getIntent().getStringExtra("code");
		labelId = getActivity().getIntent().getStringExtra("labelId");
		mid = getActivity().getIntent().getStringExtra("mid");
		initView();
		setOnClick();
	}

	private void initView() {
		mHeadlayout = (Headlayout) findViewById(R.id.mHeadlayout);
		mEditText_title = (EditText) findViewById(R.id.mEditText_title);
		mEditText_content = (EditText) findViewById(R.id.mEditText_content);
		mFixGridLayout = (FixGridLayout) findViewById(R.id.mFixGridLayout);
		mTextView_add = (TextView) findViewById(R.id.mTextView_add);
		mCheckBox_address = (CheckBox) findViewById(R.id.mCheckBox_address);
		mHeadlayout.setLeftBackground(R.drawable.bt_back_n);
		mHeadlayout.goBack(getActivity());
		mHeadlayout.setTitle(mode == 0 ? "发帖" : mode == 1 ? "发表动态" : "评论");
		mHeadlayout.setRText("发布");
		mEditText_title.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
		// Shown only when an address is known; publish sends the address only if the box is
		// checked, and sends an empty string otherwise.
		mCheckBox_address.setVisibility(F.isEmpty(F.locationAddress) ? View.GONE : View.VISIBLE);
		mCheckBox_address.setText("显示位置：" + F.locationAddress);
	}

	@Override
	public void setOnClick() {
		mTextView_add.setOnClickListener(this);
		// The header's right button also reaches onClick, which treats every view other than
		// mTextView_add as the publish button.
		mHeadlayout.setRightOnclicker(Helper.delayClickLitener(this));
	}

	@Override
	public void onClick(View v) {
		// The picker is asked for MAX_PHOTOS - photos() files, e.g. 2 when 7 are attached. The
		// loop still checks the cap for each returned path.
		if (v == mTextView_add)
			Helper.getPhotos(getContext(), new PopUpdataPhoto.OnReceiverPhotos() {
				@Override
				public void onReceiverPhoto(ArrayList<String> paths) {
					for (String path : paths)
						if (photos() < MAX_PHOTOS)
							addPhoto(path);
				}
			}, MAX_PHOTOS - photos());
		else
			publish();
	}

	private int photos() {
		// Counts every grid child except the last as a photo. addPhoto inserts at this index, so
		// that last child stays at the end.
		return mFixGridLayout.getChildCount() - 1;
	}

	private void addPhoto(String path) {
		ModelFaBuImage image = new ModelFaBuImage(getContext());
		// The whole file is read into memory now, so the upload needs only these bytes. If reading
		// fails, a toast is shown and no photo is added.
		BufferedSource source = null;
		try {
			source = Okio.buffer(Okio.source(new File(path)));
			image.setBs(source.readByteString());
		} catch (IOException e) {
			Helper.toast("图片读取失败", getContext());
			return;
		} finally {
			// Runs on both paths, including the early return in catch, so the file is always
			// closed; an error while closing is ignored.
			if (source != null) {
				try {
					source.close();
				} catch (IOException ignored) {
				}
			}
		}
		image.setFile(path);
		image.setData("file:" + path);
		mFixGridLayout.addView(image, photos());
		// Example: adding the ninth photo makes photos() 9, which hides the add control until
		// message 0 removes one.
		mTextView_add.setVisibility(photos() < MAX_PHOTOS ? View.VISIBLE : View.GONE);
	}

	private void publish() {
		title = mEditText_title.getText().toString().trim();
		content = mEditText_content.getText().toString().trim();
		address = mCheckBox_address.isChecked() ? F.locationAddress : "";
		// A topic needs a title, and every mode needs text or at least one photo. With photos, the
		// upload runs first and its callback continues the send; otherwise send runs with no image
		// ids.
		if (mode == 0 && TextUtils.isEmpty(title)) {
			Helper.toast("请输入标题", getContext());
		} else if (TextUtils.isEmpty(content) && photos() == 0) {
			Helper.toast("请输入内容", getContext());
		} else if (photos() > 0) {
			List<MFile> files = new ArrayList<MFile>();
			// Reads grid children 0 to photos()-1, which skips the final child that is not a
			// photo.
			for (int i = 0; i < photos(); i++)
				files.add(new MFile(((ModelFaBuImage) mFixGridLayout.getChildAt(i)).getBs(), ""));
			// The string names the UpLoad method below, which receives the result.
			ApisFactory.getApiMUploadFile().load(getContext(), this, "UpLoad", new MFileList(files));
		} else {
			send("");
		}
	}

	/**
	 * msg holds the uploaded photos' ids, comma-separated.
	 */
	public void UpLoad(MRet mRet, Son son) {
		send(mRet.msg);
	}

	private void send(String imgs) {
		// Every mode reports success to Published. Any mode other than 0 or 1 is sent as a comment
		// on mid.
		if (mode == 0)
			ApisFactory.getApiSAddTopic().load(getContext(), this, "Published", code, title, content, imgs, address,
					labelId);
		else if (mode == 1)
			ApisFactory.getApiSAddFriendCircle().load(getContext(), this, "Published", content, imgs, address, 0d);
		else
			ApisFactory.getApiSAddTopicComment().load(getContext(), this, "Published", mid, content, imgs, address);
	}

	public void Published(Son son) {
		Helper.toast("发布成功", getContext());
		// With no "form" extra, no screen is told to reload.
		if (form != null)
			Frame.HANDLES.sentAll(form, 9, null);
		finish();
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		// Message 0 carries the photo view to remove. That frees a slot, so the add control is
		// shown again.
		if (what == 0) {
			mFixGridLayout.removeView((View) msg);
			mTextView_add.setVisibility(View.VISIBLE);
		}
	}
}

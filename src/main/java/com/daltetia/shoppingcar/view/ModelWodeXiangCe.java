/*
 * A removable photo tile. Tapping the tile opens a photo picker that crops to a square 640 by 640
 * image, shows the picked file and uploads its bytes through the upload API. When the reply
 * arrives, MUploadFile swaps the tile's old server value for the returned one in the owning
 * ItemPingLun. Tapping the small delete image removes the tile from its container and its value
 * from that ItemPingLun. Both of these callbacks use the container and ItemPingLun, which only the
 * three-argument constructor sets.
 */
package com.daltetia.shoppingcar.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.shoppingcar.F;
import com.daltetia.shoppingcar.R;
import com.daltetia.shoppingcar.widget.ItemPingLun;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MFile;
import com.daltetia.zhyc.proto.MFileList;
import com.daltetia.zhyc.proto.MRet;

import okio.ByteString;

public class ModelWodeXiangCe extends LinearLayout implements
		View.OnClickListener, View.OnLongClickListener {
	private MFile mMFile;
	private MImageView mMImageView;
	/**
	 * Address of the shown image: set by setData, or to "file:" plus the picked path.
	 */
	private String file = "";
	/**
	 * Value returned by the server for the last upload; ItemPingLun is told to replace or remove
	 * this value.
	 */
	private String img = "";
	/**
	 * Previous img, kept only to pass to replace.
	 */
	private String oldimg= "";

	public MFile getmMFile() {
		return mMFile;
	}

	public void setmMFile(MFile mMFile) {
		this.mMFile = mMFile;
	}

	private ImageView mImageView;
	private ItemPingLun mItemPingLun;
	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getFile() {
		return file;
	}

	public void setFile(String file) {
		this.file = file;
	}

	public void setData(String url) {
		file = url;
		mMImageView.setObj(url);
	}

	public ModelWodeXiangCe(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		setonclick();
	}

	public ModelWodeXiangCe(Context context,
			LinearLayout mLinearLayout_content, ItemPingLun mItemPingLun) {
		super(context);
		this.mLinearLayout_content = mLinearLayout_content;
		this.mItemPingLun = mItemPingLun;
		init();
		setonclick();
	}
	private LinearLayout mLinearLayout_content;
	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_wode_xiangce, this);
		mMImageView = (MImageView) findViewById(R.id.mMImageView);
		mImageView = (ImageView) findViewById(R.id.mImageView);
		// Gives the delete image the id 1, so onClick can pick it out in its switch.
		mImageView.setId(1);
		mImageView.setOnClickListener(this);
		setShow();
	}

	private void setonclick() {
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final PopUpdataPhoto pup = new PopUpdataPhoto(getContext(),
						((Activity) getContext()).getWindow().getDecorView());
				// Crop settings: aspect 10 by 10 gives a square, and the output is 640 by 640
				// pixels.
				pup.putParams("userType", 1);
				pup.putParams("aspectX", 10);
				pup.putParams("aspectY", 10);
				pup.putParams("outputX", 640);
				pup.putParams("outputY", 640);
				pup.setOnReceiverPhoto(new PopUpdataPhoto.OnReceiverPhoto() {
					@Override
					public void onReceiverPhoto(String photoPath, int width,
							int height) {
						// A null path means nothing was picked, so the tile stays as it is.
						if (photoPath != null) {
							file = "file:"+photoPath;
							mMImageView.setObj(file);
							ByteString imgFile = null;
							// If the bytes cannot be read, the picked image still shows but
							// nothing is uploaded.
							try {
								imgFile = ByteString
										.of(F.bitmap2Byte(photoPath));
							} catch (Exception e) {
								e.printStackTrace();
								return;
							}
							MFileList mList = new MFileList();
							mList.file.clear();
							MFile mMFile1 = new MFile();
							mMFile1.file = imgFile;
							// mMFile keeps the file being sent, so getmMFile returns the last
							// upload.
							mMFile = mMFile1;
							mList.file.add(mMFile);
							// The string matches the MUploadFile method below, which takes the
							// reply.
							ApisFactory.getApiMUploadFile().load(getContext(),
									ModelWodeXiangCe.this, "MUploadFile", mList);
						}
					}
				});
				pup.show();
			}
		});
	}

	public void MUploadFile(Son s) {
		MRet mMRet = (MRet) s.getBuild();
		// A null reply leaves img and ItemPingLun untouched.
		if (mMRet == null) {
			return;
		}
		// Saves the previous value before overwriting img, so replace gets both the old and the
		// new value; on the first upload the old value is the initial empty string.
		oldimg = img;
		img=mMRet.msg;
		mItemPingLun.replace(oldimg, img);
	}

	public void setShow() {
		mImageView.setVisibility(View.VISIBLE);
	}

	public void setGone() {
		mImageView.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case 1:
			// Removes the tile from the container and drops its current img from ItemPingLun.
			mLinearLayout_content.removeView(ModelWodeXiangCe.this);
			mItemPingLun.remove(img);
			break;
		default:
			break;
		}
	}

	/**
	 * Returns true, which marks a long press as handled.
	 */
	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}

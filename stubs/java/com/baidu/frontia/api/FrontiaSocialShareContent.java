// Stand-in for Baidu Frontia's FrontiaSocialShareContent: what is shared (title, text, link, image address).
package com.baidu.frontia.api;

import android.graphics.Bitmap;
import android.net.Uri;

public class FrontiaSocialShareContent {
	String title;
	String content;
	String linkUrl;
	Uri imageUri;

	public void setQQRequestType(int type) {
	}

	public void setImageData(Bitmap image) {
	}

	public void setImageUri(Uri imageUri) {
		this.imageUri = imageUri;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setContent(String content) {
		this.content = content;
	}
}

/*
 * Takes a photo through the framework's photo popup, reads a QR code from it with ZXing, and
 * returns the text to the caller. create opens the popup straight away, and the shot button opens
 * it again. Each photo goes to onReceiverPhoto, which either finishes with RESULT_OK or writes a
 * retry hint into tv_state and keeps the screen open for another shot.
 */
package com.daltetia.qrdecode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.framewidget.view.Headlayout;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mdx.framework.activity.MActivity;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.zhyc.R;

import java.util.Collections;

/**
 * 扫一扫：拍照后识别照片中的二维码，结果以"codedContent"返回
 */
public class CaptureActivity extends MActivity implements PopUpdataPhoto.OnReceiverPhoto {
	private TextView tv_state;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.act_capture);
		Headlayout head = (Headlayout) findViewById(R.id.head);
		head.setTitle("扫一扫");
		head.setLeftBackground(R.drawable.bt_back_n);
		head.setGoBack(this);
		tv_state = (TextView) findViewById(R.id.capture_tvstate);
		findViewById(R.id.capture_btnshot).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				shot();
			}
		});
		shot();
	}

	private void shot() {
		PopUpdataPhoto pop = new PopUpdataPhoto(this, getWindow().getDecorView());
		pop.setOnReceiverPhoto(this);
		pop.show();
	}

	@Override
	public void onReceiverPhoto(String photoPath, int width, int height) {
		BitmapFactory.Options o = new BitmapFactory.Options();
		// Scales the decode down so the longer side ends up near 1600 px. A 4000x3000 photo gives
		// 4000/1600 = 2, which decodes at half size. Any side under 1600 gives 0, so the max(1, …)
		// keeps full size.
		o.inSampleSize = Math.max(1, Math.max(width, height) / 1600);
		Bitmap bitmap = BitmapFactory.decodeFile(photoPath, o);
		if (bitmap == null) {
			tv_state.setText("图片读取失败，请重新拍照");
			return;
		}
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		// RGBLuminanceSource needs the pixels as one packed ARGB int array, with w*h entries read
		// row by row.
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		try {
			String text = new QRCodeReader().decode(
					new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
					Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
			setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
			finish();
		} catch (ReaderException e) {
			tv_state.setText("未识别到二维码，请重新拍照");
		}
	}
}

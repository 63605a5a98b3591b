// Stand-in for the app framework's photo picking screen: an invisible activity that asks the system's image picker and hands the answer to PopUpdataPhoto.
package com.mdx.framework.widget.getphoto;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes the pick left in PopUpdataPhoto.pending, asks the picker for several images when its max
 * exceeds one, keeps at most max and then finishes.
 */
public class PhotoPickAct extends Activity {
	private PopUpdataPhoto pop;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pop = PopUpdataPhoto.pending;
		Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
		if (pop != null && pop.max > 1)
			pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		try {
			startActivityForResult(pick, 1);
		} catch (ActivityNotFoundException e) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && data != null && pop != null) {
			List<Uri> uris = new ArrayList<>();
			ClipData clip = data.getClipData();
			if (clip != null)
				for (int i = 0; i < clip.getItemCount() && uris.size() < pop.max; i++)
					uris.add(clip.getItemAt(i).getUri());
			else if (data.getData() != null)
				uris.add(data.getData());
			try {
				pop.deliver(this, uris);
			} catch (IOException e) {
				Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
			}
		}
		finish();
	}
}

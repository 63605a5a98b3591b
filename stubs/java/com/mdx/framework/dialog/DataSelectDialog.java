// Stand-in for the app framework's DataSelectDialog: picks a province, city and district from three lists.
package com.mdx.framework.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.commons.AddressChoose;

import java.util.Arrays;

public class DataSelectDialog extends Dialog {
	private final AddressChoose address;
	private final ListView[] lists = new ListView[3];
	private final String[] selected = new String[3];
	private OnSelected onSelected;

	public DataSelectDialog(Context context, AddressChoose address) {
		super(context);
		this.address = address;
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		TextView title = new TextView(context);
		title.setText("选择地区");
		title.setGravity(Gravity.CENTER);
		title.setPadding(0, 24, 0, 24);
		root.addView(title);
		LinearLayout row = new LinearLayout(context);
		String[] ids = {"mdx_province", "mdx_city", "mdx_district"};
		for (int i = 0; i < 3; i++) {
			final int level = i;
			lists[i] = new ListView(context);
			lists[i].setId(Frame.id(context, ids[i]));
			lists[i].setChoiceMode(ListView.CHOICE_MODE_SINGLE);
			lists[i].setOnItemClickListener((parent, view, position, id) -> pick(level, position));
			row.addView(lists[i], new LinearLayout.LayoutParams(0, (int) (280 * context.getResources().getDisplayMetrics().density), 1));
		}
		root.addView(row);
		LinearLayout buttons = new LinearLayout(context);
		Button cancel = new Button(context);
		cancel.setText("取消");
		cancel.setOnClickListener(v -> dismiss());
		Button ok = new Button(context);
		ok.setText("确定");
		ok.setOnClickListener(v -> {
			if (onSelected != null)
				onSelected.onSelected(this, selected[0], selected[1], selected[2]);
			dismiss();
		});
		buttons.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1));
		buttons.addView(ok, new LinearLayout.LayoutParams(0, -2, 1));
		root.addView(buttons);
		setContentView(root);
		fill(0);
	}

	/** Lists the names under the choices above this level and picks the first. */
	private void fill(int level) {
		lists[level].setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1,
				address.list(getContext(), Arrays.copyOf(selected, level))));
		pick(level, 0);
	}

	private void pick(int level, int position) {
		selected[level] = (String) lists[level].getItemAtPosition(position);
		lists[level].setItemChecked(position, true);
		if (level < 2)
			fill(level + 1);
	}

	public void setOnSelected(OnSelected onSelected) {
		this.onSelected = onSelected;
	}

	public interface OnSelected {
		void onSelected(Dialog dialog, String province, String city, String district);
	}
}

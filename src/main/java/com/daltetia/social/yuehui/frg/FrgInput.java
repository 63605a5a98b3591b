/*
 * Free-text entry screen titled by the type extra: 0 for place and 1 for appointment description.
 * Pressing 完成 returns the trimmed text under content with type as the result code, hides the soft
 * keyboard and finishes.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.mdx.framework.widget.ActionBar;
import com.daltetia.social.yuehui.F;
import com.daltetia.social.yuehui.R;

public class FrgInput extends BaseFrg {
    /**
     * 代表是约会说明，还是地点
     */
    private int type;
    private EditText et_input;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_input);
        type = getActivity().getIntent().getIntExtra("type", 0);
        initView();

    }

    private void initView() {
        et_input = (EditText) findViewById(R.id.et_input);
    }

    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Types other than 0 and 1 leave the header without a title.
        switch (type) {
            case 0://地点
                headlayout.setTitle("地点");
                break;
            case 1://约会说明
                headlayout.setTitle("约会说明");
                break;
        }
        headlayout.setRText("完成");
        headlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("content", et_input.getText().toString().trim());
                // The caller tells place from description by the result code rather than by an
                // extra.
                getActivity().setResult(type, intent);
                F.closeSoftKey(getActivity());
                FrgInput.this.finish();
            }
        });
    }
}

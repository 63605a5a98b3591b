/*
 * Description entry screen with four checkboxes that act as a single choice, plus a free-text
 * field. onCheckedChanged keeps lastCheckBox pointing at the one checked box. Pressing 完成 prefixes
 * that box's label to the trimmed text, returns it under content with result code 1, hides the
 * soft keyboard and finishes.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.mdx.framework.widget.ActionBar;
import com.daltetia.social.yuehui.F;
import com.daltetia.social.yuehui.R;

public class FrgInput2 extends BaseFrg implements
        CompoundButton.OnCheckedChangeListener {

    private EditText et_input;
    public RadioGroup mRadioGroup;
    public CheckBox checkbox1;
    public CheckBox checkbox2;
    public CheckBox checkbox3;
    public CheckBox checkbox4;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_input2);
        initView();

    }

    private void initView() {
        // Views must be looked up before listeners are attached.
        findVMethod();
        checkbox1.setOnCheckedChangeListener(this);
        checkbox2.setOnCheckedChangeListener(this);
        checkbox3.setOnCheckedChangeListener(this);
        checkbox4.setOnCheckedChangeListener(this);
    }

    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        headlayout.setTitle("约会说明");
        headlayout.setRText("完成");
        headlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = "";
                if (lastCheckBox != null) {
                    // Example: checked label A and text " b " give "A b"; empty text still leaves
                    // "A " with a trailing space.
                    content = lastCheckBox.getText().toString() + " " + et_input.getText().toString().trim();
                } else {
                    content = et_input.getText().toString().trim();
                }
                Intent intent = new Intent();
                intent.putExtra("content", content);
                // Result code 1 matches the description type used by FrgInput.
                getActivity().setResult(1, intent);
                F.closeSoftKey(getActivity());
                FrgInput2.this.finish();
            }
        });
    }

    private void findVMethod() {

        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        et_input = (EditText) findViewById(R.id.et_input);
        checkbox1 = (CheckBox) findViewById(R.id.checkbox1);
        checkbox2 = (CheckBox) findViewById(R.id.checkbox2);
        checkbox3 = (CheckBox) findViewById(R.id.checkbox3);
        checkbox4 = (CheckBox) findViewById(R.id.checkbox4);
    }

    //只能选择一个的结果
    private CheckBox lastCheckBox;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            if (lastCheckBox == null) {
                lastCheckBox = (CheckBox) buttonView;
            } else if (buttonView != lastCheckBox) {

                // Unchecking the old box re-enters this listener with isChecked false. Since that
                // box is still lastCheckBox, the call sets it to null, and the next line then
                // stores the new box. So checking box1 then box2 ends with box2 selected.
                lastCheckBox.setChecked(false);

                lastCheckBox = (CheckBox) buttonView;

            }

        } else if (buttonView == lastCheckBox) {
            lastCheckBox = null;
        }
    }
}

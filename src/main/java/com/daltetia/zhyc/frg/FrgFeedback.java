/*
 * Screen for sending feedback text together with a contact phone number. create inflates the
 * layout, then initView binds the views and attaches two listeners. A text watcher keeps a
 * remaining-characters counter against a 400-character limit. The submit button checks that both
 * fields are filled and then calls the add-feedback API. The reply comes back to Feedback, which
 * thanks the user and closes the hosting activity on success.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MRet;

public class FrgFeedback extends BaseFrg {
    EditText etContent, etPhone;
    Button btnCommit;
    TextView tvWords;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_feedback);
        initView();
        loadData();
    }

    private void initView() {
        etContent = (EditText) findViewById(R.id.et_content);
        tvWords = (TextView) findViewById(R.id.tv_words);
        etPhone = (EditText) findViewById(R.id.et_phone);
        btnCommit = (Button) findViewById(R.id.btn_commit);
        etContent.addTextChangedListener(new TextWatcher() {
            // Set by onTextChanged to the latest text, so afterTextChanged tests the length
            // through this field rather than through its own argument.
            private CharSequence temp;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
                System.out.println("s=" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Remaining characters, which can go negative: 395 characters shows 5, and 402
                // characters shows -2 until the trim below runs.
                int number = 400 - s.length();
                // The cursor bounds are read before any edit, because the trim below works from
                // these positions.
                selectionStart = etContent.getSelectionStart();
                selectionEnd = etContent.getSelectionEnd();
                tvWords.setText("" + number);
                // Over 400: this removes the text from one character before the cursor up to the
                // selection end. The text is then put back and the cursor is placed where the
                // removed text began.
                if (temp.length() > 400) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart - 1;
                    etContent.setText(s);
                    etContent.setSelection(tempSelection);
                    Helper.toast("您最多只能输入400个字", getContext());
                }
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed copies only decide whether a field counts as empty; a field of
                // spaces alone is rejected. The request itself sends the untrimmed text.
                String content = etContent.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Helper.toast("请输入您的宝贵意见", getContext());
                } else if (TextUtils.isEmpty(phone)) {
                    Helper.toast("请输入您的联系电话", getContext());
                } else {
                    // "Feedback" is the name of the reply method below, so renaming one means
                    // renaming the other. FrgFeedback.this is passed because plain this here would
                    // be the click listener.
                    ApisFactory.getApiMAddFeedback().load(getActivity(), FrgFeedback.this, "Feedback", etContent.getText().toString(), etPhone.getText().toString());
                }
            }
        });
    }

    /**
     * Success needs both a non-null reply and an error code of 0. Any other outcome is ignored
     * here and leaves the screen open with no message.
     */
    public void Feedback(MRet rent, Son s) {
        if (rent != null && s.getError() == 0) {
            Helper.toast("谢谢您的宝贵意见", getContext());
            getActivity().finish();
        }
    }

    /**
     * Empty, but create still calls it after initView.
     */
    private void loadData() {
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("问题反馈");
    }

}

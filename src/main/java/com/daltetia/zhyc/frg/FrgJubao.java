/*
 * Builds a report screen where the user picks a reason from a radio group, types a description and
 * attaches up to five photos before submitting. Picked photos are kept twice and in step: as
 * bitmaps in photos for the grid, and as encoded bytes in mFileList for upload. The grid adapter
 * shows one extra add cell while the limit is not reached. When photos are attached, submitting
 * first calls the upload API, whose upload callback stores the returned msg in imgs and then sends
 * the report; without photos the report goes out directly, and addReport closes the screen on code
 * 0.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.getphoto.PopUpdataPhoto;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MFile;
import com.daltetia.zhyc.proto.MFileList;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.widget.MyGridViews;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

public class FrgJubao extends BaseFrg {
    /**
     * Caps the attached photos; both the picker limit in addPhoto and the adapter's add cell
     * derive from it.
     */
    private static final int PHOTO_LIMIT = 5;
    public MyGridViews gv_photos;
    public RadioGroup mRadioGroup;
    public EditText et_content;

    /**
     * Index-aligned with mFileList.file: each picked image adds one bitmap here and one MFile
     * there, so the grid and the uploaded list always have the same length.
     */
    private List<Bitmap> photos;
    private String id;
    private MFileList mFileList;
    private MyAdapter photosAdapter;
    private String content;
    private String reason;
    /**
     * Holds the upload response's msg; it is only assigned in upload, so a report sent without
     * photos passes it unset.
     */
    private String imgs;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_jubao);
        id = getActivity().getIntent().getStringExtra("id");
        initView();

        loaddata();
    }


    private void initView() {
        findVMethod();
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = (RadioButton) findViewById(checkedId);
                // Kept in sync as the user taps, though submit reads the checked button again
                // anyway.
                reason = radioButton.getText().toString();
            }
        });

    }


    private void findVMethod() {
        gv_photos = (MyGridViews) findViewById(R.id.gv_photos);
        mRadioGroup = (RadioGroup) findViewById(R.id.mRadioGroup);
        et_content = (EditText) findViewById(R.id.et_content);

    }

    public void loaddata() {
        photos = new ArrayList<>();
        mFileList = new MFileList();
        mFileList.file = new ArrayList<MFile>();
        photosAdapter = new MyAdapter(photos);
        gv_photos.setAdapter(photosAdapter);
    }

    private void addPhoto() {
        // Asks the picker only for the remaining room, e.g. two photos already attached gives a
        // limit of 3.
        int limit = PHOTO_LIMIT - mFileList.file.size();
        Helper.getPhotos(getContext(), new PopUpdataPhoto.OnReceiverPhotos() {
            @Override
            public void onReceiverPhoto(ArrayList<String> receiverPhotos) {
                for (int i = 0; i < receiverPhotos.size(); i++) {
                    String imageFile = receiverPhotos.get(i);
                    if (!TextUtils.isEmpty(imageFile)) {
                        Bitmap bm = BitmapFactory.decodeFile(receiverPhotos.get(i));
                        byte[] bb = F.Bitmap2Bytes(bm);
                        // A failed encode ends the whole callback, so later paths in the same
                        // batch are dropped while earlier ones stay attached.
                        if(bb == null) return;
                        photos.add(bm);
                        mFileList.file.add(new MFile(ByteString.of(bb), ""));
                        photosAdapter.notifyDataSetChanged();
                    }
                }
            }
        }, limit);
    }

    @Override
    public void setActionBar(ActionBar bar, Context mContext) {
        super.setActionBar(bar, mContext);
        mHeadlayout.setTitle("举报");
        mHeadlayout.setRightBacgroud(R.drawable.zhyc_bt_dagou);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RadioButton radioButton = (RadioButton) findViewById(mRadioGroup.getCheckedRadioButtonId());
                // A null button means no reason is checked, so nothing is sent.
                if (radioButton == null) {
                    Helper.toast("请选择举报原因", getContext());
                } else {
                    reason = radioButton.getText().toString();
                    content = et_content.getText().toString();
                    if (TextUtils.isEmpty(content)) {
                        // The field's hint doubles as the error prompt for an empty description.
                        Helper.toast(et_content.getHint().toString(), getContext());
                    } else {
                        // With photos, the report waits until upload succeeds so that imgs can
                        // carry the upload's msg.
                        if (mFileList.file.size() > 0) {
                            ApisFactory.getApiMUploadFile().load(getContext(), FrgJubao.this, "upload", mFileList);
                        } else {
                            ApisFactory.getApiMAddUserReport().load(getContext(), FrgJubao.this, "addReport", id, reason, content, imgs);
                        }
                    }
                }
            }
        });
    }

    public void upload(MRet mRet, Son son) {
        // Any non-zero code stops the chain silently and the report is not sent.
        if (mRet.code == 0) {
            imgs = mRet.msg;
            ApisFactory.getApiMAddUserReport().load(getContext(), FrgJubao.this, "addReport", id, reason, content, imgs);
        }
    }

    public void addReport(MRet mRet, Son son) {
        if (mRet.code == 0) {
            Helper.toast("举报成功", getContext());
            finish();
        }
    }

    class MyAdapter extends BaseAdapter {
        List<Bitmap> list;
        /**
         * Cell count, recomputed on every notify: 0 photos gives 1 cell (the add button), 3 gives
         * 4, and at 5 the add cell disappears.
         */
        int count = 0;

        public MyAdapter(List<Bitmap> list) {
            this.list = list;
            if (list != null && list.size() < PHOTO_LIMIT) {
                count = list.size() + 1;
            }
        }

        @Override
        public void notifyDataSetChanged() {
            // one extra slot for the add button while below the limit
            count = list.size() < PHOTO_LIMIT ? list.size() + 1 : list.size();
            super.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.view_photo, null);
            ImageView iv_photo = view.findViewById(R.id.iv_photo);
            // The cell just past the last photo is the add button; it only exists while count
            // exceeds list.size().
            if (i == list.size()) {
                iv_photo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addPhoto();
                    }
                });
            } else {
                iv_photo.setImageBitmap(list.get(i));
            }
            return view;
        }
    }
}

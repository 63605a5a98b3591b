/*
 * Shows one appointment, whose id comes from the activity's "id" intent extra, and lets the user
 * view, apply to and comment on it. The detail request fills a header panel, and a radio group
 * picks whether the paged list below shows visitors, comments or applicants. The header sits over
 * the list and slides up with scrolling until only its tab strip shows; a placeholder list header
 * of the same height keeps the first row below it. A popup with a text box and a two-page emoji
 * grid posts comments, either plain or as a reply to a comment passed in by message 101. The first
 * successful detail load runs initValue once, and the visit tab that it checks starts the first
 * list load.
 */
package com.daltetia.social.yuehui.frg;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.psocial.simles.ExpressionAdapter;
import com.daltetia.psocial.simles.ExpressionPagerAdapter;
import com.daltetia.psocial.simles.SmileUtils;
import com.daltetia.social.yuehui.AppointmentConfig;
import com.daltetia.social.yuehui.AppointmentHelper;
import com.daltetia.social.yuehui.R;
import com.daltetia.social.yuehui.ThemeInfo;
import com.daltetia.social.yuehui.dataformat.DfComment;
import com.daltetia.social.yuehui.dataformat.DfUserApply;
import com.daltetia.social.yuehui.dataformat.DfUserInfo;
import com.daltetia.social.yuehui.wedgit.ExpandGridView;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MRet;
import com.daltetia.zhyc.proto.SSocialDate;
import com.daltetia.zhyc.proto.SSocialDateReply;
import com.daltetia.zhyc.proto.SSocialDateReplyList;
import com.daltetia.zhyc.proto.SSocialDateVisitList;
import com.daltetia.zhyc.proto.apis.ApiSSocialDateApplyList;
import com.daltetia.zhyc.proto.apis.ApiSSocialDateReplyList;
import com.daltetia.zhyc.proto.apis.ApiSSocialDateVisitList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The response handlers getDetail, Apply and addReply have the same names as the strings passed to
 * the API load calls, so a rename must change both.
 */
public class FrgAppointmentDetail extends BaseFrg {
	public FrameLayout flayout_comment, flayout_send_msg;
	private ImageView iv_type, iv_point;
	public RadioButton rbtn_visit, rbtn_comment, rbtn_apply_count;
	public RadioGroup rg;
	public MPageListView listview;
	public LinearLayout header, llayout_user_info, top, bottom;
	public TextView tv_apply_count, tv_nickname, tv_distance, tv_flag_type,
			apply;
	private TextView tv_info, tv_address, tv_type, tv_time, tv_has_friends;
	public RelativeLayout tab_layout;
	public MImageView image, user_head;
	/**
	 * id_5 is the appointment id used by every request. The two LastId fields are the paging
	 * cursors of the visit and comment lists, and they are reset to "" whenever a list restarts
	 * from its first page.
	 */
	private String id_5, visitLastId, commentLastId;
	/**
	 * isReload makes sure initValue runs only once. Later detail loads refresh the text but must
	 * not add a second placeholder header.
	 */
	private boolean isReload = false, isReply = false;
	private ApiSSocialDateVisitList apiSSocialDateVisitList;
	private ApiSSocialDateReplyList apiSSocialDateReplyList;
	private ApiSSocialDateApplyList apiSSocialDateApplyList;
	/**
	 * Holds the latest detail record. It stays null until getDetail first succeeds.
	 */
	private SSocialDate data;
	private int headHeight;
	/**
	 * Set by initValue as the lowest offset the header may slide to, which leaves tab_layout
	 * visible. For example, a 600 px header over a 120 px tab strip gives -480.
	 */
	private int headerTranslation;
	private PopupWindow popWin;
	private LinearLayout ll_face_container;// 表情布局容器
	private ViewPager vPager;// 表情包
	private EditText et_input;
	private Button btn_send;
	private ImageButton btn_biaoqing;
	/**
	 * The comment being replied to, set by message 101 and read by the send button while isReply
	 * is true.
	 */
	private SSocialDateReply replyData;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_appointment_detail);
		id_5 = getActivity().getIntent().getStringExtra("id");
		// Must run before initView, because getGridChildView slices reslist into the two emoji
		// pages.
		reslist = getExpressionRes(35);
		initView();
		// Only the detail is requested here. The list first loads once getDetail calls initValue,
		// which checks the visit tab.
		loaddata();

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		headlayout.setTitle("详情");
		headlayout.setRightBacgroud(R.drawable.zhyc_bt_huidaoshouyebai_n);
		headlayout.setRightOnclicker(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Frame.HANDLES.closeWidthOut("IndexAct,FrgIndex,FrgHomeTab1,SlidingFragment,FrgHomeTab2,FrgHomeTab3,FrgHomeTab4");
				Frame.HANDLES.sentAll("FrgIndex", 11, "");
			}
		});
	}

	private void initView() {
		// ADJUST_RESIZE lets the window shrink when the keyboard opens, and STATE_HIDDEN keeps the
		// keyboard closed when the screen first opens.
		getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
						| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		View popView = LayoutInflater.from(getContext()).inflate(
				R.layout.view_reply_input, null);
		et_input = (EditText) popView.findViewById(R.id.et_input);// 输入框
		btn_biaoqing = (ImageButton) popView.findViewById(R.id.btn_biaoqing);// 表情按钮
		btn_send = (Button) popView.findViewById(R.id.btn_send);// 发送按钮
		ll_face_container = (LinearLayout) popView
				.findViewById(R.id.ll_face_container);// 表情图标布局容器
		vPager = (ViewPager) popView.findViewById(R.id.vPager);// 表情选择主界面
		// Two pages of emoji grids: the first 20 names on one page and the rest on the other, each
		// page ending with a delete key.
		List<View> views = new ArrayList<View>();
		View gv1 = getGridChildView(1);
		View gv2 = getGridChildView(2);
		views.add(gv1);
		views.add(gv2);
		vPager.setAdapter(new ExpressionPagerAdapter(views));
		et_input.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The send button is enabled only while the input holds at least one character.
				if (s.length() > 0) {
					btn_send.setEnabled(true);
				} else {
					btn_send.setEnabled(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// 監聽文字框
		et_input.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the text box closes the emoji panel, so the panel and the keyboard are
				// not open at once.
				ll_face_container.setVisibility(View.GONE);
			}
		});
		btn_send.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// isReply is set only by message 101 and cleared when the popup closes. While it
				// is set, the user id of the chosen comment's author is sent as an extra argument.
				if (isReply) {
					ApisFactory.getApiSSocialDateReply().load(getContext(),
							FrgAppointmentDetail.this, "addReply", id_5,
							et_input.getText().toString().trim(),
							replyData.user.userId);
				} else {
					ApisFactory.getApiSSocialDateReply().load(getContext(),
							FrgAppointmentDetail.this, "addReply", id_5,
							et_input.getText().toString().trim());
				}
			}
		});
		btn_biaoqing.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opening the panel hides the keyboard first. A second tap only closes the panel
				// and does not reopen the keyboard.
				if (ll_face_container.getVisibility() != View.VISIBLE) {
					InputMethodManager imm = (InputMethodManager) getActivity()
							.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					ll_face_container.setVisibility(View.VISIBLE);
				} else {
					ll_face_container.setVisibility(View.GONE);
				}
			}
		});
		// 实例化弹窗
		popWin = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		popWin.setBackgroundDrawable(getResources().getDrawable(R.color.G2));
		popWin.setOnDismissListener(new PopupWindow.OnDismissListener() {
			// 关闭时退出回复状态并收起键盘
			public void onDismiss() {
				// Leaving reply mode on dismiss means the next send is a plain comment unless
				// message 101 arrives again.
				isReply = false;
				et_input.setHint("");
				Helper.closeSoftKey(getContext(), getContextView());
			}
		});
		iv_type = (ImageView) findViewById(R.id.iv_type);
		iv_point = (ImageView) findViewById(R.id.iv_point);
		tv_type = (TextView) findViewById(R.id.tv_type);
		tv_info = (TextView) findViewById(R.id.tv_info);
		tab_layout = (RelativeLayout) findViewById(R.id.tab_layout);
		bottom = (LinearLayout) findViewById(R.id.bottom);
		flayout_comment = (FrameLayout) findViewById(R.id.flayout_comment);
		flayout_comment.setOnClickListener(this);
		flayout_send_msg = (FrameLayout) findViewById(R.id.flayout_send_msg);
		flayout_send_msg.setOnClickListener(this);
		apply = (TextView) findViewById(R.id.apply);
		apply.setOnClickListener(this);
		listview = (MPageListView) findViewById(R.id.listview);
		header = (LinearLayout) findViewById(R.id.header);
		top = (LinearLayout) findViewById(R.id.top);
		user_head = (MImageView) findViewById(R.id.user_head);
		user_head.setCircle(true);
		tv_nickname = (TextView) findViewById(R.id.tv_nickname);
		llayout_user_info = (LinearLayout) findViewById(R.id.llayout_user_info);
		tv_distance = (TextView) findViewById(R.id.tv_distance);
		tv_flag_type = (TextView) findViewById(R.id.tv_flag_type);
		image = (MImageView) findViewById(R.id.image);
		rbtn_visit = (RadioButton) findViewById(R.id.rbtn_visit);
		rbtn_comment = (RadioButton) findViewById(R.id.rbtn_comment);
		rbtn_apply_count = (RadioButton) findViewById(R.id.rbtn_apply_count);
		// The applicants tab stays disabled until changeApplyBtn receives code 1.
		rbtn_apply_count.setEnabled(false);
		tv_apply_count = (TextView) findViewById(R.id.tv_apply_count);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_has_friends = (TextView) findViewById(R.id.tv_has_friends);
		rg = (RadioGroup) findViewById(R.id.rg);
		rg.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// Each tab switch builds a new API object with an empty cursor and a matching data
				// format, then reloads from the first page, so paging never reuses another tab's
				// cursor.
				if (checkedId == rbtn_visit.getId()) {
					visitLastId = "";
					apiSSocialDateVisitList = ApisFactory
							.getApiSSocialDateVisitList();
					apiSSocialDateVisitList.set(id_5, visitLastId);
					listview.setApiUpdate(apiSSocialDateVisitList);
					listview.setDataFormat(new DfUserInfo());
					listview.reload();
				} else if (checkedId == rbtn_comment.getId()) {
					commentLastId = "";
					apiSSocialDateReplyList = ApisFactory
							.getApiSSocialDateReplyList();
					apiSSocialDateReplyList.set(id_5, commentLastId);
					listview.setApiUpdate(apiSSocialDateReplyList);
					listview.setDataFormat(new DfComment("FrgAppointmentDetail"));
					listview.reload();

				} else if (checkedId == rbtn_apply_count.getId()) {
					// The applicant list takes only the appointment id and has no cursor, so
					// onDataLoaded does not track paging for it.
					apiSSocialDateApplyList = ApisFactory.getApiSSocialDateApplyList();
					apiSSocialDateApplyList.set(id_5);
					listview.setApiUpdate(apiSSocialDateApplyList);
					listview.setDataFormat(new DfUserApply());
					listview.reload();
				}

			}
		});
		listview.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
				// Every scroll event recomputes the header offset from the list position, with
				// hasRefresh true.
				scrollHeader(getScrollY(view, true));
			}
		});
		listview.setOnDataLoaded(new MListView.OnDataLoaded() {

			@Override
			public void onDataLoaded(Son son) {
				// The cast depends on the checked tab matching the API currently set on the list,
				// which both the tab listener and onReLoad keep in step.
				if (rbtn_visit.isChecked()) {
					// The id of the last item in the loaded batch becomes the cursor for the next
					// page request on the same API object. An empty batch leaves the cursor as is.
					SSocialDateVisitList visitList = (SSocialDateVisitList) son.getBuild();
					if (visitList.visit != null && visitList.visit.size() > 0) {
						visitLastId = visitList.visit.get(visitList.visit.size() - 1).id;
						apiSSocialDateVisitList.set(id_5, visitLastId);
					}
				}
				if (rbtn_comment.isChecked()) {
					SSocialDateReplyList replyList = (SSocialDateReplyList) son.getBuild();
					if (replyList.reply != null && replyList.reply.size() > 0) {
						commentLastId = replyList.reply.get(replyList.reply.size() - 1).id;
						apiSSocialDateReplyList.set(id_5, commentLastId);
					}
				}
			}

			@Override
			public void onReload() {

			}

		});

		listview.setOnReLoad(new MListView.OnReLoad() {

			@Override
			public boolean onReLoad() {
				// Pull-to-refresh also reloads the detail, so the counts and texts in the header
				// are updated.
				loaddata();
				if (rbtn_visit.isChecked()) {
					visitLastId = "";
					apiSSocialDateVisitList = ApisFactory
							.getApiSSocialDateVisitList();
					apiSSocialDateVisitList.set(id_5, visitLastId);
					listview.setApiUpdate(apiSSocialDateVisitList);
					listview.setDataFormat(new DfUserInfo());
				}
				// The visit check stands alone, while the comment and applicants checks form an
				// else-if chain. Only one tab is ever checked, so at most one branch runs.
				if (rbtn_comment.isChecked()) {
					commentLastId = "";
					apiSSocialDateReplyList = ApisFactory
							.getApiSSocialDateReplyList();
					apiSSocialDateReplyList.set(id_5, commentLastId);
					listview.setApiUpdate(apiSSocialDateReplyList);
					listview.setDataFormat(new DfComment("FrgAppointmentDetail"));
				} else if (rbtn_apply_count.isChecked()) {
					apiSSocialDateApplyList = ApisFactory
							.getApiSSocialDateApplyList();
					apiSSocialDateApplyList.set(id_5);
					listview.setApiUpdate(apiSSocialDateApplyList);
					listview.setDataFormat(new DfUserApply());
				}
				return false;
			}

			@Override
			public int getPage() {
				return 0;
			}
		});
	}

	/**
	 * The detail response is delivered to getDetail.
	 */
	public void loaddata() {
		ApisFactory.getApiSSocialDateDetail().load(getContext(), this, "getDetail",
				id_5);
	}

	private void initValue() {
		// Reads the header's current measured height. The placeholder row gets this height, so the
		// first real list row begins just below the header.
		headHeight = header.getMeasuredHeightAndState();
		headerTranslation = -headHeight + tab_layout.getMeasuredHeight();
		View placeHolderView = LayoutInflater.from(getContext()).inflate(
				R.layout.header_placeholder, listview, false);
		placeHolderView.setLayoutParams(new AbsListView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, headHeight));
		listview.addHeaderView(placeHolderView);
		// Checking the visit tab fires the radio group listener, which makes the first list
		// request.
		rbtn_visit.setChecked(true);
	}

	private void scrollHeader(int scrollY) {
		// Math.max keeps the less negative of the two values. With headerTranslation -480, a
		// scrollY of 200 moves the header to -200, and a scrollY of 700 stops it at -480.
		float translationY = Math.max(-scrollY, headerTranslation);
		header.setTranslationY(translationY);
	}

	/**
	 * Estimates the scrolled distance from the first visible child only, assuming every row is as
	 * tall as that child. It returns 0 when the list has no children.
	 */
	private int getScrollY(AbsListView view, boolean hasRefresh) {
		View c = view.getChildAt(0);
		if (null == c) {
			return 0;
		}
		int firstVisiblePosition = view.getFirstVisiblePosition();
		int top = c.getTop();
		if (hasRefresh) {
			// Example with rows 100 px tall, child top -20 and headHeight 600: at
			// firstVisiblePosition 3 this gives 20 + 200 + 600 = 820, and at position 1 it gives
			// 20 + 0 + 0 = 20.
			return -top + (firstVisiblePosition - 1) * c.getHeight()
					+ (firstVisiblePosition >= 2 ? headHeight : 0);
		} else {
			return -top + firstVisiblePosition * c.getHeight()
					+ (firstVisiblePosition >= 1 ? headHeight : 0);
		}
	}

	public void getDetail(Son son) {
		// A failed or empty response leaves the whole screen as it was.
		if (son.getError() == 0 && son.getBuild() != null) {
			data = ((SSocialDate) son.getBuild());
			user_head.setObj(data.user.headImg);
			tv_nickname.setText(data.user.nickName);
			tv_distance.setText(data.distance);
			tv_flag_type.setText(data.type);
			tv_type.setText("约人" + data.item);
			image.setObj(data.img);
			// The theme icon and point icon are looked up in AppointmentConfig.THEMES_MAP by the
			// appointment's item.
			ThemeInfo themeInfo = AppointmentConfig.THEMES_MAP.get(data.item);
			iv_type.setBackgroundResource(themeInfo.iconId);
			// When info is empty, the point icon and info text keep whatever they showed before.
			if (!TextUtils.isEmpty(data.info)) {
				iv_point.setBackgroundResource(themeInfo.pointId);
				tv_info.setText(data.info);
			}
			tv_address.setText(data.address);
			tv_time.setText(data.time + "-" + data.endTime);
			// takeFriend values other than 0 and 1 leave the previous text in place.
			switch (data.takeFriend) {
			case 0:
				tv_has_friends.setText("不允许带朋友");
				break;
			case 1:
				tv_has_friends.setText("允许带朋友");
				break;
			default:
				break;
			}
			// The badges are rebuilt on every load, and clearing them first stops reloads from
			// adding duplicates.
			llayout_user_info.removeAllViews();
			TextView age = new TextView(getContext());
			age.setTextColor(getResources().getColor(R.color.E1));
			age.setTextSize(10);
			age.setPadding(8, 0, 8, 0);
			age.setGravity(Gravity.CENTER);
			age.setText(data.user.age);
			// sex 0 and sex 1 each pick their own icon and background. Any other value leaves the
			// age badge with no icon or background.
			switch (data.sex) {
			case 0:
				age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yh_ic_nvbai, 0, 0, 0);
				age.setBackgroundResource(R.drawable.bg_nv);
				break;
			case 1:
				age.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yh_ic_nanbai, 0, 0, 0);
				age.setBackgroundResource(R.drawable.bg_nan);
				break;
			default:
				break;
			}
			llayout_user_info.addView(age);
			TextView star = new TextView(getContext());
			star.setTextColor(getResources().getColor(R.color.E1));
			star.setTextSize(10);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.setMargins(8, 0, 0, 0);
			// The yellow badge is added only when scope is non-empty.
			if (!TextUtils.isEmpty(data.user.scope)) {
				star.setLayoutParams(lp);
				star.setPadding(8, 0, 8, 0);
				star.setGravity(Gravity.CENTER);
				star.setBackgroundResource(R.drawable.zhyc_bj_yellow_n);
				star.setText(data.user.scope);
				llayout_user_info.addView(star);
			}
			rbtn_visit.setText(data.visit + "人看过");
			rbtn_comment.setText(data.replyCnt + "条评论");
			rbtn_apply_count.setText(data.applyCnt + "人报名");
			// isApply arrives as a string and is parsed to an int. A non-numeric value throws
			// NumberFormatException.
			changeApplyBtn(Integer.valueOf(data.isApply));
			if (!isReload) {
				isReload = true;
				initValue();
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Each tap sends a request that switches the apply state. The result goes to Apply.
		if (v == apply) {
			ApisFactory.getApiSSocialDateApply().load(getContext(), this, "Apply",
					id_5);
		} else if (v == flayout_comment) {
			// The comment popup opens anchored below the list view.
			popWin.showAsDropDown(listview);
		} else if (v == flayout_send_msg) {
			// Uses the author from the latest detail record.
			AppointmentHelper.go2OpenIM(getContext(), data.user);
		}
	}

	/**
	 * Code 0 means not applied: the applicants tab is disabled and the label offers to apply. Code
	 * 1 enables the tab and offers to withdraw. Any other code changes nothing.
	 */
	private void changeApplyBtn(int code) {
		switch (code) {
		case 0:
			rbtn_apply_count.setEnabled(false);
			apply.setText("报名");
			break;
		case 1:
			rbtn_apply_count.setEnabled(true);
			apply.setText("放弃报名");
			break;
		default:
			break;
		}
	}

	private List<String> reslist;

	/**
	 * Builds the names ee_1 to ee_getSum; with 35 that gives ee_1 through ee_35.
	 */
	public List<String> getExpressionRes(int getSum) {
		List<String> reslist = new ArrayList<String>();
		for (int x = 1; x <= getSum; x++) {
			String filename = "ee_" + x;
			reslist.add(filename);
		}
		return reslist;
	}

	/**
	 * Page 1 takes indices 0 to 19 and page 2 takes index 20 to the end, so with 35 names the
	 * pages hold 21 and 16 cells once the delete key is added. reslist must hold at least 20
	 * names, or subList throws.
	 */
	private View getGridChildView(int i) {
		View view = View.inflate(getActivity(), R.layout.yh_expression_gridview, null);
		ExpandGridView gv = (ExpandGridView) view.findViewById(R.id.gridview);
		List<String> list = new ArrayList<String>();
		if (i == 1) {
			List<String> list1 = reslist.subList(0, 20);
			list.addAll(list1);
		} else if (i == 2) {
			list.addAll(reslist.subList(20, reslist.size()));
		}
		list.add("delete_expression");
		final ExpressionAdapter expressionAdapter = new ExpressionAdapter(
				getActivity(), 1, list);
		gv.setAdapter(expressionAdapter);
		gv.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				String filename = expressionAdapter.getItem(position);
				try {
					// An emoji cell's name is looked up as a public static field of SmileUtils.
					// Its string value is turned into styled text and appended to the input. An
					// unknown name throws NoSuchFieldException, which the catch below handles.
					if (filename != "delete_expression") { // 不是删除键，显示表情
						// 这里用的反射，所以混淆的时候不要混淆SmileUtils这个类
						Class clz = Class
								.forName("com.daltetia.psocial.simles.SmileUtils");
						Field field = clz.getField(filename);
						et_input.append(SmileUtils.getSmiledText(getActivity(),
								(String) field.get(null)));
					} else { // 删除文字或者表情
						if (!TextUtils.isEmpty(et_input.getText())) {
							int selectionStart = et_input
									.getSelectionStart();// 获取光标的位置
							// Deletes one emoji or one character before the cursor. For "ab[x]"
							// with the cursor at 5, the last "[" is at 2; if SmileUtils knows the
							// key "[x]", all three characters go, otherwise only "]" is removed.
							if (selectionStart > 0) {
								String body = et_input.getText().toString()
										.substring(0, selectionStart);
								int tempSelectStart = body.lastIndexOf("[");// 获取最后一个表情的位置
								if (tempSelectStart != -1) {
									CharSequence cs = body.substring(
											tempSelectStart, selectionStart);
									if (SmileUtils.containsKey(cs.toString()))
										et_input.getEditableText().delete(
												tempSelectStart,
												selectionStart);
									else
										et_input.getEditableText().delete(
												selectionStart - 1,
												selectionStart);
								} else {
									et_input.getEditableText().delete(
											selectionStart - 1, selectionStart);
								}
							}
						}
					}
					SmileUtils.getSmiledText(getActivity(), et_input.getText()
							.toString());
				} catch (Exception e) {
					// Any exception during an emoji tap is only logged, and the input keeps its
					// text.
					Log.e(e.toString(), e.toString());
				}
			}
		});
		return view;
	}

	/**
	 * The returned code drives both the toast and the button state. The detail reload that follows
	 * refreshes the applicant count.
	 */
	public void Apply(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			MRet mRet = (MRet) son.getBuild();
			if (mRet.code == 0) {
				Helper.toast("已放弃报名", getContext());
			}
			if (mRet.code == 1) {
				Helper.toast("报名成功", getContext());
			}
			changeApplyBtn(mRet.code);
			loaddata();
		}
	}


	/**
	 * A posted comment clears the input, refreshes the detail counts and closes the keyboard. If
	 * the comment tab is open, that list restarts from its first page so the new comment can
	 * appear.
	 */
	public void addReply(Son son) {
		if (son.getError() == 0 && son.getBuild() != null) {
			et_input.setText("");
			loaddata();
			Helper.closeSoftKey(getContext(), bottom);
			if (rbtn_comment.isChecked()) {
				commentLastId = "";
				apiSSocialDateReplyList = ApisFactory
						.getApiSSocialDateReplyList();
				apiSSocialDateReplyList.set(id_5, commentLastId);
				listview.setApiUpdate(apiSSocialDateReplyList);
				listview.setDataFormat(new DfComment("FrgAppointmentDetail"));
				listview.reload();
			}
		}
	}

	@Override
	public void disposeMsg(int what, Object obj) {
		switch (what) {
		case 101:
			// Message 101 expects an SSocialDateReply as obj; any other object throws
			// ClassCastException. It switches to reply mode, puts the author's nickname in the
			// hint and opens the popup at the bottom of the screen.
			replyData=(SSocialDateReply)obj;
			isReply=true;
			et_input.setHint("回复"+replyData.user.nickName+":");
			popWin.showAtLocation(getContextView(), Gravity.BOTTOM, 0, 0);
			break;
		default:
			break;
		}
	}
}

/*
 * Tests the forum as the personal user: boards with their search and paging, a topic's comments
 * and replies, posting with a photo and a place, labels and their search, and my topics. board()
 * logs in and opens the 生活杂谈 board, where most tests start. Results are read from the screen text
 * and checked in the topics store and the server log. One test calls the delete API directly to
 * check the refusal for a topic the user does not own.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.daltetia.zhyc.proto.ApisFactory;

import stubs.device.Device;

/** Jobs 58 to 62: the forum's boards, topics, comments and replies, posting, labels, search and my topics. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {

	@Test
	public void browsesTheBoardsSearchesThemAndPagesABoard() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("首页");
		d.tap("交友");
		assertTrue(d.screen(), d.screen().contains("[生活杂谈 邻里之间的大小事]") && d.screen().contains("[户外出游 周末去哪儿玩]"));
		d.type("et_search", "美食");
		d.tap("搜索");
		// The board search finds just 美食分享.
		assertTrue(d.screen(), d.screen().contains("(1 rows)") && d.screen().contains("[美食分享 家常菜和小吃]"));
		d.back();
		d.tap("生活杂谈");
		String s = d.screen();
		// The board header shows its counts, with the promoted and pinned entries above the
		// topics.
		assertTrue(s, s.contains("生活杂谈 | 邻里之间的大小事 | 帖子 12 热度 17 | [推广 邻里团购报名中] | [置顶 周末集市开张啦]"));
		// The first page stops at 11 rows; 新开的面包店 appears only after paging to 13.
		assertTrue(s, s.contains("(11 rows)") && !s.contains("新开的面包店"));
		d.more(null);
		assertTrue(d.screen(), d.screen().contains("(13 rows)") && d.screen().contains("新开的面包店"));
		d.tap("邻里团购报名中");
		// The promotion opens a web page at the server's forum_ad path.
		assertTrue(d.screen(), d.screen().contains("推广详情") && d.screen().contains("web " + d.server.uri() + "/singlePage/forum_ad"));
		d.close();
	}

	@Test
	public void praisesCollectsAndRepliesToAComment() throws Exception {
		Device d = board();
		// Row 2 opens the pinned topic 周末集市开张啦.
		d.row(null, 2);
		d.tap("@mTextView_zan");
		// Praising raises the count to 2, and the praise line says 2人觉得赞.
		assertTrue(d.screen(), d.screen().contains("| [2] | [3] | 2人觉得赞"));
		d.tap("zhyc_bt_shouchang_n");
		assertTrue(d.screen(), d.screen().contains("toast: 已收藏") && d.screen().contains("[zhyc_bt_shouchang_h]"));
		d.tap("几点开始？");
		// Tapping the comment 几点开始？ opens a reply to it.
		d.type("mEditText", "八点半到");
		d.tap("发送");
		assertTrue(d.screen(), d.screen().contains("[小林: 八点半到]") && d.screen().contains("几点开始？ | [1] | 4"));
		d.tap("不客气");
		d.type("mEditText", "明天见");
		d.tap("发送");
		// Tapping a reply answers its author, shown as 回复 绿源农庄.
		assertTrue(d.screen(), d.screen().contains("[小林 回复 绿源农庄: 明天见]"));
		d.back();
		// Back in the topic list, the comment row offers 查看3条更多回复 for the replies not shown
		// inline.
		assertTrue(d.screen(), d.screen().contains("几点开始？ | 1 | 5 |") && d.screen().contains("查看3条更多回复"));
		d.close();
	}

	@Test
	public void deletesMyTopicAndCommentButNotSomeoneElsesTopic() throws Exception {
		Device d = board();
		d.row(null, 2);
		// Inside the topic, row 4 is the user's own comment 我去买点菜, which is deleted.
		d.row(null, 4);
		d.tap("删除");
		assertTrue(d.screen(), d.screen().contains("toast: 删除成功") && !d.screen().contains("我去买点菜") && d.screen().contains("| [1] | [2] |"));
		d.back();
		// Row 3 of the board is the user's own topic 谁家有多余的花盆. Deleting it drops the board count
		// from 12 to 11.
		d.row(null, 3);
		d.tap("@mTextView_del");
		assertTrue(d.screen(), d.screen().contains("toast: 删除成功") && d.screen().contains("帖子 11") && !d.screen().contains("谁家有多余的花盆"));
		// Calls SDelTopic directly for t1; waitFor(1) lets the response arrive before the refusal
		// toast is checked, and t1 must still be stored.
		ApisFactory.getApiSDelTopic().load(d.activity(), new Object(), "SDelTopic", "t1");
		d.waitFor(1);
		assertTrue(d.screen(), d.screen().contains("toast: 只能删除自己的帖子"));
		assertNotNull(d.server.store.find("topics", "t1"));
		d.close();
	}

	@Test
	public void postsATopicWithAPhotoItsPlaceAndComments() throws Exception {
		// Sets the simulated location before login, so the post form offers 显示位置：老街广场.
		Device.locate(30.66, 104.06, "老街广场");
		Device d = board();
		d.tap("py_bt_fabu_n");
		d.type("mEditText_title", "阳台种菜心得");
		d.type("mEditText_content", "小葱长得很快");
		d.tap("添加图片");
		d.pick("cong.png");
		d.tap("显示位置：老街广场");
		d.tap("发布");
		// The board count rises to 13, and the new topic is row 2.
		assertTrue(d.screen(), d.screen().contains("toast: 发布成功") && d.screen().contains("帖子 13"));
		assertTrue(d.screen(), d.screen().contains("2. [小林 ") && d.screen().contains(" 阳台种菜心得 小葱长得很快 0 0]"));
		JSONObject t = d.server.store.find("topics", "title", "阳台种菜心得");
		// The stored topic keeps the picked image as a server file and the place as its address.
		assertNotNull(d.server.store.file(t.getString("imgs")));
		assertEquals("老街广场", t.getString("address"));
		d.row(null, 2);
		d.tap("@mTextView_pinglun");
		d.type("mEditText_content", "加油");
		d.tap("发布");
		// The comment shows on the topic page and lifts its comment count to 1.
		assertTrue(d.screen(), d.screen().contains("toast: 发布成功") && d.screen().contains("| 加油 |") && d.screen().contains("[0] | [1]"));
		d.close();
	}

	@Test
	public void refusesAnEmptyPost() throws Exception {
		Device d = board();
		d.tap("py_bt_fabu_n");
		d.tap("发布");
		// The title is checked before the content, and the form stays on FraFaBu.
		assertTrue(d.screen(), d.screen().contains("toast: 请输入标题"));
		d.type("mEditText_title", "只有标题");
		d.tap("发布");
		assertTrue(d.screen(), d.screen().contains("toast: 请输入内容") && d.screen().contains("FraFaBu"));
		// Neither refusal sends SAddTopic to the server.
		assertFalse(String.join("\n", d.server.log()), String.join("\n", d.server.log()).contains("SAddTopic"));
		d.close();
	}

	@Test
	public void browsesAndPostsToALabelAndSearchesTopicsAndLabels() throws Exception {
		Device d = board();
		d.row(null, 3);
		d.tap("#邻里互助");
		String s = d.screen();
		// The label page shows 3 topics before the new post.
		assertTrue(s, s.contains("title: [bt_back_n] 邻里互助") && s.contains("#邻里互助# | 邻居之间搭把手 | 3个帖子") && s.contains("(4 rows)"));
		d.tap("py_bt_fabu_n");
		d.type("mEditText_title", "借梯子");
		d.type("mEditText_content", "谁家有折叠梯");
		d.tap("发布");
		// Posting from the label page tags the topic with the label, and its count becomes 4.
		assertTrue(d.screen(), d.screen().contains("4个帖子") && d.screen().contains(" 借梯子 谁家有折叠梯 #邻里互助 0 0]"));
		d.back();
		d.back();
		d.tap("lt_bt_huati_n");
		s = d.screen();
		// Hot labels are ordered by topic count, so 4 comes before 0.
		assertTrue(s, s.contains("热门话题") && s.indexOf("[#邻里互助# 4个帖子]") < s.indexOf("[#集市# 0个帖子]"));
		d.type("mEditText", "钥匙");
		d.tap("@mButton_search");
		assertTrue(d.screen(), d.screen().contains("共有1个\"钥匙\"相关帖子") && d.screen().contains("(1 rows)") && d.screen().contains("捡到一串钥匙"));
		// 话题 switches the search from topics to labels.
		d.tap("话题");
		d.type("mEditText", "邻里");
		d.tap("@mButton_search");
		assertTrue(d.screen(), d.screen().contains("共有1个\"邻里\"相关话题") && d.screen().contains("1. [#邻里互助# 4个帖子]"));
		d.row(null, 1);
		// Opening the found label lists its topics, including the one just posted.
		assertTrue(d.screen(), d.screen().contains("FrgZhuantiTieZiList") && d.screen().contains("借梯子"));
		d.close();
	}

	@Test
	public void showsMyTopicsRepliesAndNotices() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("@iv_head");
		d.tap("我的帖子");
		String s = d.screen();
		// My topics holds the user's 7 topics and not 周末集市开张啦.
		assertTrue(s, s.contains("title: [bt_back_n] 我的帖子") && s.contains("(7 rows)") && s.contains("06/11 谁家有多余的花盆"));
		assertFalse(s, s.contains("周末集市开张啦"));
		d.tap("回帖");
		s = d.screen();
		// Each reply shows whom it answered and its original topic.
		assertTrue(s, s.contains("[小林 回复 绿源农庄: 好的谢谢 原帖：周末集市开张啦") && s.contains("[小林: 几点开始？ 原帖：周末集市开张啦"));
		d.tap("消息");
		assertTrue(d.screen(), d.screen().contains("1. [绿源农庄: 八点就开始了 原帖：周末集市开张啦 2015-06-12 09:12:00]"));
		d.row(null, 1);
		s = d.screen();
		// Opening a notice shows the comment it belongs to, together with the reply.
		assertTrue(s, s.contains("FraHuiFuTieZiDetail") && s.contains("| 几点开始？ |") && s.contains("[绿源农庄: 八点就开始了]"));
		d.close();
	}

	/** The logged-in user on the board 生活杂谈. */
	private static Device board() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("首页");
		d.tap("交友");
		d.tap("生活杂谈");
		return d;
	}
}

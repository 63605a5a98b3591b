/*
 * Drives the mall that the home tile opens: its home modules, the category grids, goods search
 * with sorting and history, QR scanning from a picked image, the goods detail actions and the
 * reviews. Each test starts from the home tabs and taps into the mall. Results are checked on the
 * screen text, on the server's request log and, where the count depends on seeded data, against
 * rows counted in the store. The prices helper pulls price values from the screen so that sort
 * order can be compared as numbers. The qr helper renders a code to a temporary PNG that the
 * device can pick as a photo.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import stubs.device.Device;

/** Jobs 31 to 35 and 39: the mall home, categories, search, QR scan, goods detail and reviews. */
@RunWith(RobolectricTestRunner.class)
public class MallTest {

	@Test
	public void browsesTheMallHomeAndOpensItsTiles() throws Exception {
		Device d = Jobs.start();
		d.tap("惠购");
		String s = d.screen();
		// One assertion covers the shortcut row, the row of priced goods, the notice text and the
		// hot goods heading on the mall home.
		assertTrue(s, s.contains("[购物车] | [我的订单] | [我的评价] | [积分商城] | [全部分类]") && s.contains("[￥18.80] | [￥45.00] | [￥12.00] | [￥98.00]")
				&& s.contains("端午节期间正常发货") && s.contains("热门商品"));
		d.tap("@iv_banner");
		assertTrue(d.screen(), d.screen().contains("FrgGoodsDetail") && d.screen().contains("茶山有机草莓 | ￥ | 29.90"));
		d.back();
		d.tap("￥45.00");
		assertTrue(d.screen(), d.screen().contains("镇南香米 5kg | ￥ | 45.00"));
		d.back();
		// The image module opens a promotion detail whose page comes from the server's singlePage
		// path.
		d.tap("@mMImageView");
		assertTrue(d.screen(), d.screen().contains("FrgPtDetail") && d.screen().contains("/singlePage/spring_fair"));
		d.back();
		d.swipe(null, "left");
		// Swiping to the next section and loading more opens the full goods list, which has 7
		// rows.
		d.more(null);
		s = d.screen();
		assertTrue(s, s.contains("FrgFxMainShangpingList") && s.contains("(7 rows)") && s.contains("[古树红茶 ￥98.00]"));
		d.close();
	}

	@Test
	public void opensTheGoodsEachTileOfAPictureModuleShows() throws Exception {
		Device d = Jobs.start();
		// The module is edited after the app starts but before the mall opens, so the mall's first
		// load already uses the four-picture layout. List row 6 is this module at store index 5.
		d.server.store.table("mallModules").getJSONObject(5).put("style", 10305); // one left, two right, one below: 镇南香米 ... 农家腊肉
		d.tap("惠购");
		d.row(null, 6);
		d.tap("@mMImageView_3");
		assertTrue(d.screen(), d.screen().contains("镇南香米 5kg | ￥ | 45.00"));
		d.back();
		// After going back the module row is selected again before the next picture is tapped.
		d.row(null, 6);
		d.tap("@mMImageView_4");
		assertTrue(d.screen(), d.screen().contains("农家腊肉 | ￥ | 78.00"));
		d.close();
	}

	@Test
	public void browsesGoodsByCategory() throws Exception {
		Device d = Jobs.start();
		d.tap("惠购");
		d.tap("全部分类");
		d.tap("粮油副食");
		// Choosing a top category limits the sub-category grid to its own children, so another top
		// category's sub-category is absent.
		assertTrue(d.screen(), d.screen().contains("米面杂粮") && d.screen().contains("腊味") && !d.screen().contains("新鲜水果"));
		d.tap("生鲜果蔬");
		d.row("gv_fenlei", 1);
		String s = d.screen();
		// The sub-category's goods list shows 4 rows and requests an ad of type 3 for sub-category
		// mc111.
		assertTrue(s, s.contains("商品列表") && s.contains("(4 rows)") && s.contains("MGetAd {type=3, categoryId=mc111} -> 0"));
		d.row(null, 3);
		assertTrue(d.screen(), d.screen().contains("FrgGoodsDetail") && d.screen().contains("草莓果干 | ￥ | 15.50"));
		d.close();
	}

	@Test
	public void sortsFoundGoodsByPriceBothWaysAndBySales() throws Exception {
		Device d = Jobs.start();
		d.tap("惠购");
		d.tap("搜索商品");
		d.tap("水果");
		// Prices are collected in the order shown. The search for fruit returns six goods.
		List<Double> all = prices(d.screen());
		assertEquals(d.screen(), 6, all.size());
		d.tap("价格");
		List<Double> up = prices(d.screen());
		// sort(null) orders the unsorted copy by Double's natural order, which is what the first
		// price tap must show. For example, 45.0, 12.0, 18.8 is expected as 12.0, 18.8, 45.0, and
		// the second tap must show the reverse.
		all.sort(null);
		assertEquals(d.screen(), all, up);
		d.tap("价格");
		List<Double> down = prices(d.screen());
		all.sort((a, b) -> Double.compare(b, a));
		assertEquals(d.screen(), all, down);
		d.tap("销量");
		String s = d.screen();
		// The sales sort is checked by the positions of three sold counts, which must run from
		// highest to lowest.
		assertTrue(s, s.indexOf("已售 320") < s.indexOf("已售 210") && s.indexOf("已售 210") < s.indexOf("已售 150"));
		d.close();
	}

	@Test
	public void searchesGoodsAndKeepsTheHistory() throws Exception {
		Device d = Jobs.start();
		d.tap("惠购");
		d.tap("搜索商品");
		// Before any search the page shows suggested keyword tags.
		assertTrue(d.screen(), d.screen().contains("[蔬菜]") && d.screen().contains("[土特产]"));
		d.type("et_search", "草莓");
		d.tap("搜索");
		String s = d.screen();
		assertTrue(s, s.contains("(4 rows)") && s.contains("[红颜草莓礼盒") && s.contains("[手工草莓酱") && s.contains("keyword=草莓"));
		d.back();
		// Each search keyword is kept as a history tag, so after a second search both keywords
		// show, and the clear button removes them.
		assertTrue(d.screen(), d.screen().contains("[草莓]"));
		d.type("et_search", "莓");
		d.tap("搜索");
		d.back();
		assertTrue(d.screen(), d.screen().contains("[草莓]") && d.screen().contains("[莓]"));
		d.tap("清空");
		assertTrue(d.screen(), !d.screen().contains("[草莓]"));
		d.close();
	}

	@Test
	public void findsNothingForAKeywordNoGoodsHas() throws Exception {
		Device d = Jobs.start();
		d.tap("惠购");
		d.tap("搜索商品");
		d.type("et_search", "手机");
		d.tap("搜索");
		// The request still goes out with the keyword, page 1 and limit 10, and the list stays
		// empty.
		assertTrue(d.screen(), d.screen().contains("list @mMPageListView (0 rows)") && d.screen().contains("keyword=手机, page=1, limit=10} -> 0"));
		d.close();
	}

	@Test
	public void scansAGoodsQrCode() throws Exception {
		Device d = Jobs.start();
		d.tap("惠购");
		d.tap("zhyc_bt_saoyisao_n");
		d.pick("blank.png");
		// An image without a code shows a retry message, and its retake button opens the picker
		// again.
		assertTrue(d.screen(), d.screen().contains("未识别到二维码，请重新拍照"));
		d.tap("拍照扫码");
		// The code holds a goods address on the stub server, and the app opens the detail for the
		// goodsId g6 that it carries.
		d.pick(qr(d.server.uri() + "/goods?goodsId=g6"));
		assertTrue(d.screen(), d.screen().contains("FrgGoodsDetail") && d.screen().contains("MGoodsDetail {id=g6} -> 0") && d.screen().contains("河滩水蜜桃"));
		d.close();
	}

	@Test
	public void viewsGoodsDetailCollectsAndSharesIt() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		// A cart row with 3 items for u1 is stored before the detail opens, so the cart badge on
		// the detail shows 3.
		d.server.store.insert("carts", new JSONObject().put("userId", "u1").put("goodsId", "g3").put("num", 3));
		d.tap("首页");
		d.tap("惠购");
		d.tap("@iv_banner");
		String s = d.screen();
		assertTrue(s, s.contains("[规格 请选择规格 ＞]") && s.contains("[销售网点 查看全部 >]") && s.contains("第三次回购了") && s.contains("[购物车 3]"));
		d.tap("收藏");
		assertTrue(d.screen(), d.screen().contains("toast: 收藏商品成功") && d.screen().contains("已收藏"));
		// Favouriting must leave exactly one goodsCollects row for u1 and g1.
		assertTrue(d.server.store.filter("goodsCollects", r -> r.optString("userId").equals("u1") && r.optString("goodsId").equals("g1")).size() == 1);
		d.tap("规格");
		d.dialog("1000g");
		d.dialog("确定");
		assertTrue(d.screen(), d.screen().contains("[规格 1000g ＞]"));
		d.tap("养殖场");
		// The farm row opens the route screen, which ends at the coordinates of the goods' farm.
		assertTrue(d.screen(), d.screen().contains("ActivityShowLine") && d.screen().contains("终点：30.2800，120.1600"));
		d.back();
		d.tap("销售网点");
		assertTrue(d.screen(), d.screen().contains("[老街农贸市场]") && d.screen().contains("[河滩公园直营点]"));
		d.back();
		d.tap("客服");
		// The support button hands off to an outside chat app through a VIEW intent.
		assertTrue(d.screen(), d.screen().contains("outside: VIEW mqqwpa://im/chat?chat_type=wpa&uin=800012345"));
		d.tap("更多");
		d.menu("分享");
		assertTrue(d.screen(), d.screen().contains("分享到"));
		d.back();
		d.page("viewPage", 2);
		// Turning the detail pager to page 2 shows a web view that loads the goods' detail page
		// from the server.
		assertTrue(d.screen(), d.screen().contains("FrgGoodsWebview") && d.screen().contains("server: GET /goods/detail/g1"));
		d.close();
	}

	@Test
	public void readsAllReviewsOfAGoodsAndMyReviews() throws Exception {
		Device d = Jobs.login(Jobs.PERSONAL, Jobs.PERSONAL_PASSWORD);
		d.tap("首页");
		d.tap("惠购");
		d.tap("@iv_banner");
		d.tap("查看全部评价");
		d.more(null);
		int all = d.server.store.filter("goodsComments", r -> r.optString("goodsId").equals("g1")).size();
		// The expected row count comes from the store, so this check follows the seeded reviews of
		// g1. The earlier more call loads every page first.
		assertTrue(d.screen(), d.screen().contains("商品评价") && d.screen().contains("(" + all + " rows)") && d.screen().contains("第一次买遇上下雨"));
		d.back();
		d.back();
		d.tap("我的评价");
		int mine = d.server.store.filter("goodsComments", r -> r.optString("userId").equals("u1")).size();
		// My reviews must list exactly u1's reviews and show no other reviewer's name.
		assertTrue(d.screen(), d.screen().contains("我的评价") && d.screen().contains("(" + mine + " rows)") && !d.screen().contains("绿源农庄"));
		d.row(null, 1);
		d.tap("@iv_2");
		// Tapping the second picture of a review opens a viewer at page 2 of 2.
		assertTrue(d.screen(), d.screen().contains("-- dialog --\npager page 2/2"));
		d.back();
		d.row(null, 1);
		d.tap("@iv_touxiang");
		assertTrue(d.screen(), d.screen().contains("FrgFriendDetail"));
		d.close();
	}

	private static List<Double> prices(String screen) {
		List<Double> out = new ArrayList<>();
		// Each match is a decimal number between "￥ " and " ￥". For example, "￥ 18.80 ￥" gives
		// 18.8, while a number without a decimal point does not match.
		Matcher m = Pattern.compile("￥ (\\d+\\.\\d+) ￥").matcher(screen);
		while (m.find())
			out.add(Double.valueOf(m.group(1)));
		return out;
	}

	private static String qr(String text) throws Exception {
		// Each true module of the 240 by 240 matrix becomes a black pixel and every other pixel
		// white. The image is written as a PNG to a temporary file whose path is returned for
		// d.pick.
		BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
		BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 240; x++)
			for (int y = 0; y < 240; y++)
				img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
		File f = File.createTempFile("goods", ".png");
		ImageIO.write(img, "png", f);
		return f.getPath();
	}
}

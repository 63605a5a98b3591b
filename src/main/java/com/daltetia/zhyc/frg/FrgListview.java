/*
 * Shows one of many list screens in one fragment. An integer code, read in create from the
 * fragment arguments or else from the hosting activity's intent, picks a branch of loaddata. That
 * branch either gives mListView a paging API and a matching data format, or fills it with a fixed
 * CardAdapter or AdaStorePhone adapter. Header cards such as banners and search boxes are first
 * collected in the shared cards list, then handed to the data format or adapter. setActionBar
 * shows the title set during loading and, for two job codes, adds a filter button whose result
 * onActivityResult turns into a new request, while disposeMsg reloads, rebuilds or closes the
 * screen on framework messages.
 */
package com.daltetia.zhyc.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.adapter.NullAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MListView;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.psocial.dataformat.DfWodeTiezi;
import com.daltetia.zhyc.F;
import com.daltetia.zhyc.R;
import com.daltetia.zhyc.ada.AdaStorePhone;
import com.daltetia.zhyc.card.CardAd;
import com.daltetia.zhyc.card.CardBanner;
import com.daltetia.zhyc.card.CardInterviewComInfo;
import com.daltetia.zhyc.card.CardNewsLifeFour;
import com.daltetia.zhyc.card.CardNewsTwo;
import com.daltetia.zhyc.card.CardSearchGeneral;
import com.daltetia.zhyc.dataformat.DfComment;
import com.daltetia.zhyc.dataformat.DfCoupon;
import com.daltetia.zhyc.dataformat.DfFind;
import com.daltetia.zhyc.dataformat.DfFriendList;
import com.daltetia.zhyc.dataformat.DfGoodsList;
import com.daltetia.zhyc.dataformat.DfGreenDoctor;
import com.daltetia.zhyc.dataformat.DfHot;
import com.daltetia.zhyc.dataformat.DfJob;
import com.daltetia.zhyc.dataformat.DfJobCategory;
import com.daltetia.zhyc.dataformat.DfJobMsg;
import com.daltetia.zhyc.dataformat.DfLiveStoreGoods;
import com.daltetia.zhyc.dataformat.DfMagazine;
import com.daltetia.zhyc.dataformat.DfMallSaleAddress;
import com.daltetia.zhyc.dataformat.DfNewsLifeFavourite;
import com.daltetia.zhyc.dataformat.DfNewsLifeOne;
import com.daltetia.zhyc.dataformat.DfNewsLifeThree;
import com.daltetia.zhyc.dataformat.DfNewsLifeTwo;
import com.daltetia.zhyc.dataformat.DfNewsOne;
import com.daltetia.zhyc.dataformat.DfResume;
import com.daltetia.zhyc.dataformat.DfRound;
import com.daltetia.zhyc.dataformat.DfSocialZuji;
import com.daltetia.zhyc.proto.ApisFactory;
import com.daltetia.zhyc.proto.MCompany;
import com.daltetia.zhyc.proto.MInterviewList;
import com.daltetia.zhyc.proto.MJobCategory;
import com.daltetia.zhyc.proto.MLifeCategory;
import com.daltetia.zhyc.proto.MNewsCategory;
import com.daltetia.zhyc.proto.MShopContactList;
import com.daltetia.zhyc.proto.apis.ApiMGetCommentList;
import com.daltetia.zhyc.proto.apis.ApiMGetCompanyJobList;
import com.daltetia.zhyc.proto.apis.ApiMGetDoctorNewsList;
import com.daltetia.zhyc.proto.apis.ApiMGetFavoriteDoctorNewsList;
import com.daltetia.zhyc.proto.apis.ApiMGetFavoriteLifeNewsList;
import com.daltetia.zhyc.proto.apis.ApiMGetFavoriteMagazineList;
import com.daltetia.zhyc.proto.apis.ApiMGetFavoriteNewsList;
import com.daltetia.zhyc.proto.apis.ApiMGetFriendList;
import com.daltetia.zhyc.proto.apis.ApiMGetInterviewList;
import com.daltetia.zhyc.proto.apis.ApiMGetJobCategoryList;
import com.daltetia.zhyc.proto.apis.ApiMGetJobList;
import com.daltetia.zhyc.proto.apis.ApiMGetLifeNewsList;
import com.daltetia.zhyc.proto.apis.ApiMGetMagazineCatalogList;
import com.daltetia.zhyc.proto.apis.ApiMGetMagazineList;
import com.daltetia.zhyc.proto.apis.ApiMGetNewsList;
import com.daltetia.zhyc.proto.apis.ApiMGetResumeList;
import com.daltetia.zhyc.proto.apis.ApiMGetSaleList;
import com.daltetia.zhyc.proto.apis.ApiMGetShopList;
import com.daltetia.zhyc.proto.apis.ApiMGetShopProductList;
import com.daltetia.zhyc.proto.apis.ApiMGetUserResumeList;
import com.daltetia.zhyc.proto.apis.ApiMGoodsCollectList;
import com.daltetia.zhyc.proto.apis.ApiMMyCouponList;
import com.daltetia.zhyc.proto.apis.ApiMSysTicketList;
import com.daltetia.zhyc.proto.apis.ApiSForumCategoryList;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表页，按 code 决定加载的数据与展示方式
 */
public class FrgListview extends BaseFrg {
    /**
     * Each constant picks one branch of loaddata and arrives as the int "code" argument or extra.
     * JOB_SCREEN_RESULT and JOB_LIB are also request codes for the filter screens. JOB_SELECT_1,
     * JOB_SELECT_2, DOCTOR_TAB_1 and MAGAZINE_CATALOGE are also compared as message ids in
     * disposeMsg.
     */
    public static final int YUEHUI_ZUJI = 1;// 约会-足迹
    public static final int JOB_SCREEN_RESULT = 2;// 招聘-职位搜索 筛选后的结果列表
    public static final int JOB_MSG = 3; // 招聘 消息
    public static final int JOB_LIB = 4; // 简历库
    public static final int JOB_COMPANY_INVITE = 5;// 公司详情职位列表 —>职位邀请

    public static final int JOB_SELECT_1 = 6;// 招聘-选择职位类别
    public static final int JOB_SELECT_2 = 7;// 招聘-选择职位类别

    public static final int DOCTOR_TAB_1 = 8; // 绿大夫-首页
    public static final int DOCTOR_HEALTH_SEARCH = 9;  // 绿大夫-搜索 搜索结果

    public static final int ZUJI_SEARCH = 10;
    public static final int FIND_MAGAZINE = 11; //发现-食尚游记
    public static final int MAGAZINE_CATALOGE = 12;
    public static final int MALL_SALE_ADDRESS = 13;
    public static final int NEWS_ONE = 14;
    public static final int NEWS_TWO = 15;

    public static final int NEWS_ONE_SEARCH = 16;
    public static final int NEWS_TWO_SEARCH = 17;
    public static final int REDIAN_SEARCH = 18;
    /**
     * 个人中心 商品收藏列表
     */
    public static final int COLLECTION_GOODS = 19;
    public static final int COLLECTION_NEWS = 20;
    public static final int COLLECTION_TIEZI = 21;
    public static final int COLLECTION_MAGAZINE = 22;
    public static final int COLLECTION_DOCTOR = 23;// 收藏的绿大夫 B

    public static final int APPLY_RESUME = 24;// 求职邀面试新消息 B

    public static final int LIFE_ONE_SEARCH = 25;// 生活B搜索结果
    public static final int LIFE_TWO_SEARCH = 26;
    public static final int MY_REVIEWS = 27; // 我的评价

    public static final int NEWS_LIFE_ONE = 28;
    public static final int NEWS_LIFE_TWO = 29;
    public static final int NEWS_LIFE_THREE = 30;
    public static final int NEWS_LIFE_FOUR = 31; // 生活 分类选择

    public static final int SHOP_OTHER_CONTECTS = 32; // 订座电话

    public static final int COLLECTION_HOUSE = 33; //收藏逛房
    public static final int COLLECTION_CAR = 34;  //收藏车辆
    public static final int COLLECTION_FOOD = 35; //收藏餐饮
    public static final int COLLECTION_LIFE = 36; //收藏分类

    public static final int BLACK_LIST = 37; // 我的黑名单

    public static final int FRIEND_SEARCH = 38; //加好友、

    public static final int INTERVIEW_COM = 39; //面试列表公司信息

    public static final int PERSON_RESUME = 40; // 个人简历列表

    public static final int INTERVIEW_PEOLPE = 41; //面试人员

    public static final int LIVE_STORE_GOODS = 42; //生活-店铺商品
    public static final int COUPON = 43; // 绿商圈优惠券
    public static final int MY_COUPON = 44; // 我的优惠券
    public static final int COLLECTION_ZUJI = 45; // 收藏约会
    public static final int COLLECTION_REDIAN = 46; // 收藏热点
    /**
     * Values run from 1 to 47 with no gaps or repeats; a duplicate value would be rejected by the
     * compiler as a duplicate case label in loaddata. disposeMsg also uses 10010 and 10011 as
     * separate message ids.
     */
    public static final int LIFE_FOUR_SEARCH = 47; // 生活四搜索结果

    /**
     * Assigned in findVMethod. Every branch of loaddata, the load listeners, onActivityResult and
     * disposeMsg work on this one list, so it must be set before loaddata runs.
     */
    public MPageListView mListView;

    /**
     * Rebuilt as a new list by each branch that needs header or locally built cards. Branches that
     * need none leave it as it was, either null or the list from an earlier run.
     */
    private List<Card<?>> cards;

    /**
     * Picks the branch in loaddata and setActionBar and guards the JOB_SELECT cases in disposeMsg.
     * It is 0 when neither the arguments nor the intent carry "code", and 0 matches no case.
     */
    private int code;
    /**
     * Comes from the intent's "title" extra, from jobCategory.name, or from an assignment inside
     * loaddata. setActionBar passes whatever value it holds, null included, to the header.
     */
    private String title;

    /**
     * Read only on the fragment-arguments path of create. Only the YUEHUI_ZUJI and DOCTOR_TAB_1
     * banners use it.
     */
    private String bannerCode;

    /**
     * Read only on the intent path of create. JOB_SCREEN_RESULT uses its code in loaddata and
     * again in onActivityResult.
     */
    private MJobCategory jobCategory;


    /**
     * Reads the code from the arguments bundle when there is one, otherwise from the activity
     * intent. On the arguments path only code and bannerCode are filled, so title and jobCategory
     * stay null. On the intent path bannerCode stays null.
     */
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_listview);

        // Bundle.getInt and Intent.getIntExtra both give 0 for a missing key, so a screen opened
        // without a code shows an unconfigured list.
        if (getArguments() != null) {
            code = getArguments().getInt("code");
            bannerCode = getArguments().getString("banner_code");
        } else {
            code = getActivity().getIntent().getIntExtra("code", 0);
            title = getActivity().getIntent().getStringExtra("title");
            jobCategory = (MJobCategory) getActivity().getIntent().getSerializableExtra("job_category");
        }

        // Example: an intent carrying title "A" and a job_category whose name is "B" ends up with
        // title "B", because the category name replaces the title read just above.
        if (jobCategory != null)
            title = jobCategory.name;
        // The view lookup must come first: loaddata calls methods on mListView in every branch and
        // would throw a NullPointerException if it ran before findVMethod.
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    /**
     * The cast needs the frg_listview layout to hold an MPageListView under the id mListView.
     */
    private void findVMethod() {
        mListView = (MPageListView) findViewById(R.id.mListView);
    }

    /**
     * Sets up mListView for the current code. Most branches set an API and a data format, then
     * start loading with reload. NEWS_TWO, NEWS_LIFE_FOUR, SHOP_OTHER_CONTECTS and
     * LIFE_FOUR_SEARCH instead install a fixed adapter and set no API. disposeMsg runs this again
     * on message 10010, so each branch rebuilds its cards and listeners from scratch.
     */
    public void loaddata() {
        switch (code) {
            case YUEHUI_ZUJI:
                /** socail 约会足迹 */
                mListView.setDividerHeight(1);
                // The banner is built from bannerCode, which is only filled when the fragment was
                // given arguments. The list holding it goes into DfSocialZuji.
                cards = new ArrayList<>();

                CardBanner cardBanner = new CardBanner(bannerCode);
                cards.add(cardBanner);

                mListView.setApiUpdate(new ApiSForumCategoryList().set());
                mListView.setDataFormat(new DfSocialZuji(cards));
                mListView.reload();
                break;
            case JOB_SCREEN_RESULT:
                /** job 筛选后的结果列表*/
                mListView.setApiUpdate(new ApiMGetJobList().set(jobCategory.code, "", "", ""));
                mListView.setDataFormat(new DfJob(null, false));
                mListView.reload();
                break;
            case JOB_MSG:
                // Both paths send the same interview request. Identity 2 gets DfJobMsg(2) and the
                // company-message title; any other identity gets DfJobMsg(1) and the
                // personal-message title.
                if (F.getUserInfo().identity == 2) {
                    /** 企业消息 */
                    mListView.setApiUpdate(new ApiMGetInterviewList().set());
                    mListView.setDataFormat(new DfJobMsg(2));
                    mListView.reload();
                    title = "企业消息";
                } else {
                    mListView.setApiUpdate(new ApiMGetInterviewList().set());
                    mListView.setDataFormat(new DfJobMsg(1));
                    mListView.reload();
                    title = "个人消息";
                }


                break;
            case JOB_LIB:
                /** 简历库 */
                title = "简历库";
                cards = new ArrayList<>();
                // A single CardAd with empty data is the only card in the list given to DfResume.
                // onActivityResult later swaps the API but keeps this format and its card.
                CardAd cardAd = new CardAd(1.0);
                cardAd.setData("");
                cards.add(cardAd);
                mListView.setApiUpdate(new ApiMGetResumeList().set());
                mListView.setDataFormat(new DfResume(cards, false));
                mListView.reload();
                break;
            case JOB_COMPANY_INVITE:
                // The company id comes from the activity intent's "id" extra, and the list reuses
                // the one-argument interview request with the personal-style DfJobMsg(1).
                String company_id = getActivity().getIntent().getStringExtra("id");
                title = "职位邀请";
                mListView.setApiUpdate(new ApiMGetInterviewList().set(company_id));
                mListView.setDataFormat(new DfJobMsg(1));
                mListView.reload();
                break;
            case JOB_SELECT_1:
                title = "职位选择";
                // The first selection level always asks for categories under the fixed id "0". The
                // second level below takes its parent id from the intent. disposeMsg closes both
                // levels once a second-level choice is made.
                mListView.setApiUpdate(new ApiMGetJobCategoryList().set("0"));
                mListView.setDataFormat(new DfJobCategory(1));
                mListView.reload();
                break;
            case JOB_SELECT_2:
                title = "职位选择";
                String categoryId = getActivity().getIntent().getStringExtra("id");
                mListView.setApiUpdate(new ApiMGetJobCategoryList().set(categoryId));
                mListView.setDataFormat(new DfJobCategory(2));
                mListView.reload();
                break;
            case DOCTOR_TAB_1:
                /** 绿大夫 --首页 */
                cards = new ArrayList<>();
                //广告
                CardBanner cardBanner1 = new CardBanner(bannerCode);
                cards.add(cardBanner1);
                //搜索
                CardSearchGeneral cardSearchGeneral1 = new CardSearchGeneral(3001);
                cards.add(cardSearchGeneral1);

                mListView.setApiUpdate(new ApiMGetDoctorNewsList().set());
                mListView.setDataFormat(new DfGreenDoctor(cards));
                mListView.reload();
                break;
            case DOCTOR_HEALTH_SEARCH:
                /** 绿大夫 --搜索结果列表 */
                title = "绿大夫";
                // The keyword comes from the intent and is passed to the same doctor-news request
                // the home tab uses. The null card list means no header cards.
                String key = getActivity().getIntent().getStringExtra("keyword");
                mListView.setApiUpdate(new ApiMGetDoctorNewsList().set(key));
                mListView.setDataFormat(new DfGreenDoctor(null));
                mListView.reload();
                // The listener is set right after reload. It toasts "no results" when the list
                // ends up with a NullAdapter or with zero rows. The || order means getCount is
                // never called on a NullAdapter.
                mListView.setOnDataLoaded(new MListView.OnDataLoaded() {
                    @Override
                    public void onDataLoaded(Son son) {
                        if (mListView.getListAdapter() instanceof NullAdapter || mListView.getListAdapter().getCount() == 0) {
                            Helper.toast("未搜索到结果", getContext());
                        }
                    }

                    @Override
                    public void onReload() {

                    }
                });
                break;
            case ZUJI_SEARCH:
                // Unlike the other searches, no title is set here, so the header keeps the
                // intent's "title" extra.
                String keyword = getActivity().getIntent().getStringExtra("keyword");
                mListView.setApiUpdate(new ApiSForumCategoryList().set(keyword));
                mListView.setDataFormat(new DfSocialZuji(null));
                mListView.reload();
                mListView.setOnDataLoaded(new MListView.OnDataLoaded() {
                    @Override
                    public void onDataLoaded(Son son) {
                        // Same empty-result check as the doctor search above, applied to the
                        // footprint search.
                        if (mListView.getListAdapter() instanceof NullAdapter || mListView.getListAdapter().getCount() == 0) {
                            Helper.toast("未搜索到结果", getContext());
                        }
                    }

                    @Override
                    public void onReload() {

                    }
                });
                break;
            case FIND_MAGAZINE:
                /** 发现-食尚游记杂志*/
                mListView.setApiUpdate(new ApiMGetMagazineList().set());
                // No header cards and no title are set; the header shows whatever title create
                // read.
                mListView.setDataFormat(new DfFind());
                mListView.reload();
                break;
            case MAGAZINE_CATALOGE:
                /** 食尚游记杂志目录 */
                title = "杂志目录";
                // Divider height 1 is set only in branches that ask for it; the others keep the
                // list's default divider.
                mListView.setDividerHeight(1);
                String magazineId = getActivity().getIntent().getStringExtra("id");
                mListView.setApiUpdate(new ApiMGetMagazineCatalogList().set(magazineId));
                mListView.setDataFormat(new DfMagazine());
                mListView.reload();
                break;
            case MALL_SALE_ADDRESS:
                /** 商城 销售点*/
                title = "销售地点";
                String mall_id = getActivity().getIntent().getStringExtra("id");
                mListView.setDividerHeight(1);
                mListView.setApiUpdate(new ApiMGetSaleList().set(mall_id));
                mListView.setDataFormat(new DfMallSaleAddress());
                mListView.reload();
                break;
            case NEWS_ONE: /** 资讯1 */
            {
                // This branch reads getArguments directly, so it must be opened with an arguments
                // bundle. Reached through an intent only, getArguments is null and this line
                // throws.
                int type = getArguments().getInt("listtype");
                mListView.setDividerHeight(1);

                cards = new ArrayList<>();
                // The same id acts as the banner code and as the search card's category code, so
                // the banner and the search both follow the chosen news category.
                String news_code = getArguments().getString("id");

                //广告
                CardBanner cardBanner2 = new CardBanner(news_code);
                cards.add(cardBanner2);
                //搜索
                CardSearchGeneral cardSearchGeneral2 = new CardSearchGeneral(3004);
                cardSearchGeneral2.setCategoryCode(news_code);
                cards.add(cardSearchGeneral2);
                // The first argument is 1.0 here and in both news searches; the hot-topic search
                // passes 2.0. The third argument is the keyword slot, left empty for the plain
                // listing.
                mListView.setApiUpdate(new ApiMGetNewsList().set(1.0, news_code, ""));
                mListView.setDataFormat(new DfNewsOne(cards, type));
                mListView.reload();
            }
            break;

            case NEWS_TWO: /** 资讯2 */
            {
                mListView.setDividerHeight(1);

                cards = new ArrayList<>();
                String news_code = getArguments().getString("id");
                // The serialized category list must be present, because the loop below walks it
                // directly. No API is set, so the list holds only local cards: three categories
                // give five cards (banner, search, three CardNewsTwo).
                List<MNewsCategory> categoryList = (List<MNewsCategory>) getArguments().getSerializable("data");

                //广告
                CardBanner cardBanner3 = new CardBanner(news_code);
                cards.add(cardBanner3);

                //搜索
                CardSearchGeneral cardSearchGeneral3 = new CardSearchGeneral(3005);
                cardSearchGeneral3.setCategoryCode(news_code);
                cards.add(cardSearchGeneral3);

                for (MNewsCategory item : categoryList) {
                    CardNewsTwo cardNewsTwo = new CardNewsTwo();
                    cardNewsTwo.setData(item);
                    cards.add(cardNewsTwo);
                }

                // A fixed CardAdapter replaces paging here. reload is not called, and later reload
                // messages would not change these cards.
                mListView.setAdapter(new CardAdapter(getContext(), cards));
            }

            break;
            case NEWS_ONE_SEARCH: /**资讯1 搜索列表*/
            {
                title = "搜索";
                mListView.setDividerHeight(1);
                String keywords = getActivity().getIntent().getStringExtra("keyword");
                // The category code comes from the search card that started this screen. It
                // narrows the keyword search to one news category, or to none if the extra is
                // missing.
                String category_code = getActivity().getIntent().getStringExtra("category_code");

                mListView.setApiUpdate(new ApiMGetNewsList().set(1.0, category_code, keywords));
                mListView.setDataFormat(new DfNewsOne(null));
                mListView.reload();
                mListView.setOnDataLoaded(new MListView.OnDataLoaded() {
                    @Override
                    public void onDataLoaded(Son son) {
                        if (mListView.getListAdapter() instanceof NullAdapter || mListView.getListAdapter().getCount() == 0) {
                            Helper.toast("未搜索到结果", getContext());
                        }
                    }

                    @Override
                    public void onReload() {

                    }
                });
            }
            break;
            case NEWS_TWO_SEARCH: /**资讯2 搜索列表*/
            {
                // Same request values and data format as NEWS_ONE_SEARCH; only the code differs.
                title = "搜索";
                mListView.setDividerHeight(1);
                String keywords = getActivity().getIntent().getStringExtra("keyword");
                String category_code = getActivity().getIntent().getStringExtra("category_code");

                mListView.setApiUpdate(new ApiMGetNewsList().set(1.0, category_code, keywords));
                mListView.setDataFormat(new DfNewsOne(null));
                mListView.reload();
                mListView.setOnDataLoaded(new MListView.OnDataLoaded() {
                    @Override
                    public void onDataLoaded(Son son) {
                        if (mListView.getListAdapter() instanceof NullAdapter || mListView.getListAdapter().getCount() == 0) {
                            Helper.toast("未搜索到结果", getContext());
                        }
                    }

                    @Override
                    public void onReload() {

                    }
                });
            }
            break;

            case REDIAN_SEARCH:
                /**热点搜索结果列表*/
            {
                title = "搜索";
                mListView.setDividerHeight(1);

                String keywords = getActivity().getIntent().getStringExtra("keyword");
                // Hot-topic search passes 2.0 with an empty category code, so the keyword is the
                // only filter, and rows are shown with DfHot.
                mListView.setApiUpdate(new ApiMGetNewsList().set(2.0, "", keywords));
                mListView.setDataFormat(new DfHot(null));
                mListView.reload();
                mListView.setOnDataLoaded(new MListView.OnDataLoaded() {
                    @Override
                    public void onDataLoaded(Son son) {
                        if (mListView.getListAdapter() instanceof NullAdapter || mListView.getListAdapter().getCount() == 0) {
                            Helper.toast("未搜索到结果", getContext());
                        }
                    }

                    @Override
                    public void onReload() {

                    }
                });
            }
            break;
            case COLLECTION_GOODS:
                /**商品收藏*/
                mListView.setApiUpdate(new ApiMGoodsCollectList().set());
                mListView.setDataFormat(new DfGoodsList());
                mListView.reload();
                break;
            case COLLECTION_NEWS:
                /**收藏:我的资讯*/
                mListView.setApiUpdate(new ApiMGetFavoriteNewsList().set(1.0));
                mListView.setDataFormat(new DfNewsOne(null));
                mListView.reload();
                break;
            case COLLECTION_REDIAN:
                /**收藏:我的热点*/
                mListView.setApiUpdate(new ApiMGetFavoriteNewsList().set(2.0));
                mListView.setDataFormat(new DfHot(null));
                mListView.reload();
                break;
            case COLLECTION_ZUJI:
                /**收藏:我的约会*/
                mListView.setApiUpdate(new ApiMGetFavoriteNewsList().set(3.0));
                // DfRound also receives getHId(), unlike the other favourites formats.
                mListView.setDataFormat(new DfRound(null, getHId()));
                mListView.reload();
                break;
            case COLLECTION_TIEZI:
                /**收藏的帖子*/
                mListView.setApiUpdate(ApisFactory.getApiSMyCollectTopic().set());
                mListView.setDataFormat(new DfWodeTiezi());
                // The only branch that starts loading with pullLoad instead of reload. Its API
                // comes from ApisFactory, not from a direct constructor.
                mListView.pullLoad();
                break;
            case COLLECTION_MAGAZINE:
                /**收藏，我的发现*/
                mListView.setApiUpdate(new ApiMGetFavoriteMagazineList().set());
                mListView.setDataFormat(new DfMagazine());
                mListView.reload();
                break;
            case COLLECTION_DOCTOR:
                /**收藏，我的绿大夫*/
                mListView.setApiUpdate(new ApiMGetFavoriteDoctorNewsList().set());
                mListView.setDataFormat(new DfGreenDoctor(null));
                mListView.reload();
                break;
            case APPLY_RESUME:
                /**求职邀面试新消息 列表*/
                String id = getActivity().getIntent().getStringExtra("id");
                mListView.setApiUpdate(new ApiMGetInterviewList().set(id));
                mListView.setDataFormat(new DfJobMsg(2));
                mListView.reload();
                title = "企业消息";
                break;
            case LIFE_ONE_SEARCH:
                /**生活1 搜索列表*/
            {
                title = "搜索";
                mListView.setDividerHeight(1);
                String keywords = getActivity().getIntent().getStringExtra("keyword");
                String category_code = getActivity().getIntent().getStringExtra("category_code");

                // The search form of the life-news request takes a category code and a keyword,
                // while NEWS_LIFE_ONE below passes only the category code.
                mListView.setApiUpdate(new ApiMGetLifeNewsList().set(category_code, keywords));
                mListView.setDataFormat(new DfNewsLifeOne(null));
                mListView.reload();
                mListView.setOnDataLoaded(new MListView.OnDataLoaded() {
                    @Override
                    public void onDataLoaded(Son son) {
                        if (mListView.getListAdapter() instanceof NullAdapter || mListView.getListAdapter().getCount() == 0) {
                            Helper.toast("未搜索到结果", getContext());
                        }
                    }

                    @Override
                    public void onReload() {

                    }
                });
            }
            break;
            case LIFE_TWO_SEARCH:
                /**生活2 搜索列表*/
            {
                title = "搜索";
                mListView.setDividerHeight(1);
                String keywords = getActivity().getIntent().getStringExtra("keyword");
                String category_code = getActivity().getIntent().getStringExtra("category_code");

                // Shop search uses the shop request with category and keyword, matching
                // NEWS_LIFE_TWO, which passes only the category.
                mListView.setApiUpdate(new ApiMGetShopList().set(category_code, keywords));
                mListView.setDataFormat(new DfNewsLifeTwo(null));
                mListView.reload();
                mListView.setOnDataLoaded(new MListView.OnDataLoaded() {
                    @Override
                    public void onDataLoaded(Son son) {
                        if (mListView.getListAdapter() instanceof NullAdapter || mListView.getListAdapter().getCount() == 0) {
                            Helper.toast("未搜索到结果", getContext());
                        }
                    }

                    @Override
                    public void onReload() {

                    }
                });
            }
            break;
            case MY_REVIEWS: {
                /** 我的评价*/
                title = "我的评价";
                // The comment request takes no arguments, and the rows use DfComment with no
                // header cards.
                mListView.setApiUpdate(new ApiMGetCommentList().set());
                mListView.setDataFormat(new DfComment());
                mListView.reload();
            }
            break;
            case NEWS_LIFE_ONE: {
                /**生活资讯*/
                mListView.setDividerHeight(1);
                cards = new ArrayList<>();
                // Reads the category id from the arguments bundle, so like NEWS_ONE this page must
                // be opened with arguments.
                String news_code = getArguments().getString("id");

                //广告
                CardBanner cardBanner5 = new CardBanner(news_code);
                cards.add(cardBanner5);


                //搜索
                CardSearchGeneral cardSearchGeneral5 = new CardSearchGeneral(3006);
                cardSearchGeneral5.setCategoryCode(news_code);
                cards.add(cardSearchGeneral5);

                mListView.setApiUpdate(new ApiMGetLifeNewsList().set(news_code));
                mListView.setDataFormat(new DfNewsLifeOne(cards));
                mListView.reload();

            }
            break;
            case NEWS_LIFE_TWO: {
                mListView.setDividerHeight(1);
                cards = new ArrayList<>();
                String news_code = getArguments().getString("id");
                //广告
                CardBanner cardBanner6 = new CardBanner(news_code);
                cards.add(cardBanner6);

                //搜索
                CardSearchGeneral cardSearchGeneral6 = new CardSearchGeneral(3007);
                cardSearchGeneral6.setCategoryCode(news_code);
                cards.add(cardSearchGeneral6);

                // Lists shops, not news, through ApiMGetShopList, with the same banner and search
                // header layout as NEWS_LIFE_ONE.
                mListView.setApiUpdate(new ApiMGetShopList().set(news_code));
                mListView.setDataFormat(new DfNewsLifeTwo(cards));
                mListView.reload();
            }
            break;
            case NEWS_LIFE_THREE: {
                // Unlike NEWS_LIFE_ONE and TWO, the id comes from the activity intent. The page
                // size is fixed at 9 per request, and DfNewsLifeThree receives the id instead of a
                // card list.
                String news_code = getActivity().getIntent().getStringExtra("id");
                mListView.setApiUpdate(new ApiMGetLifeNewsList().set(news_code).setPageSize(9));
                mListView.setDataFormat(new DfNewsLifeThree(news_code));
                mListView.reload();
            }
            break;
            case NEWS_LIFE_FOUR: {
                cards = new ArrayList<>();
                // Both data and data.sons must be present. The same sons list goes to the search
                // card through setObj and is expanded into one CardNewsLifeFour each: four sons
                // give six cards in total.
                MLifeCategory data = (MLifeCategory) getArguments().getSerializable("data");
                String news_code4 = getArguments().getString("id");

                //广告
                CardBanner cardBanner4 = new CardBanner(news_code4);
                cards.add(cardBanner4);
                //搜索
                CardSearchGeneral cardSearchGeneral7 = new CardSearchGeneral(3008);
                cardSearchGeneral7.setCategoryCode(news_code4);
                cardSearchGeneral7.setObj(data.sons);
                cards.add(cardSearchGeneral7);

                for (MLifeCategory item : data.sons) {
                    CardNewsLifeFour cardNewsLifeFour = new CardNewsLifeFour();
                    cardNewsLifeFour.setData(item);
                    cards.add(cardNewsLifeFour);
                }
                mListView.setAdapter(new CardAdapter(getContext(), cards));

            }
            break;
            case SHOP_OTHER_CONTECTS: {
                mListView.setDividerHeight(1);

                title = "订座电话";
                // The contact list comes whole from the intent's "data" extra and is shown through
                // AdaStorePhone without any request, so the extra must be present.
                MShopContactList contactData = (MShopContactList) getActivity().getIntent().getSerializableExtra("data");
                mListView.setAdapter(new AdaStorePhone(getContext(), contactData.list));

            }
            break;
            case COLLECTION_HOUSE:
                mListView.setDividerHeight(1);
                // The four life favourites share DfNewsLifeFavourite and differ only in the number
                // passed to the request: 1.0 here, then 2.0, 3.0 and 4.0 in the following cases.
                mListView.setApiUpdate(new ApiMGetFavoriteLifeNewsList().set(1.0));
                mListView.setDataFormat(new DfNewsLifeFavourite());
                mListView.reload();
                break;
            case COLLECTION_CAR:
                mListView.setDividerHeight(1);
                mListView.setApiUpdate(new ApiMGetFavoriteLifeNewsList().set(2.0));
                mListView.setDataFormat(new DfNewsLifeFavourite());
                mListView.reload();
                break;
            case COLLECTION_FOOD:
                mListView.setDividerHeight(1);
                mListView.setApiUpdate(new ApiMGetFavoriteLifeNewsList().set(3.0));
                mListView.setDataFormat(new DfNewsLifeFavourite());
                mListView.reload();
                break;
            case COLLECTION_LIFE:
                mListView.setDividerHeight(1);
                mListView.setApiUpdate(new ApiMGetFavoriteLifeNewsList().set(4.0));
                mListView.setDataFormat(new DfNewsLifeFavourite());
                mListView.reload();
                break;
            case BLACK_LIST: {
                title = "黑名单";
                // The friend request with 1.0 gives the blacklist. The friend search below passes
                // 0.0 plus a name.
                mListView.setApiUpdate(new ApiMGetFriendList().set(1.0));
                mListView.setDataFormat(new DfFriendList());
                mListView.reload();
            }
            break;
            case FRIEND_SEARCH:
                /**搜索好友 -->列表*/
            {
                title = "搜索好友";
                String name = getActivity().getIntent().getStringExtra("keyword");
                mListView.setApiUpdate(new ApiMGetFriendList().set(0.0, name));
                mListView.setDataFormat(new DfFriendList());
                mListView.reload();
                mListView.setOnDataLoaded(new MListView.OnDataLoaded() {
                    @Override
                    public void onDataLoaded(Son son) {
                        if (mListView.getListAdapter() instanceof NullAdapter || mListView.getListAdapter().getCount() == 0) {
                            Helper.toast("未搜索到结果", getContext());
                        }
                    }

                    @Override
                    public void onReload() {

                    }
                });
            }
            break;

            case INTERVIEW_COM:
                /**面试列表企业详情*/
            {
                mListView.setDividerHeight(1);

                cards = new ArrayList<>();
                title = "面试企业详情";
                // The company object must be in the intent. It fills the single header card and
                // gives the id used to fetch that company's jobs.
                MCompany data = (MCompany) getActivity().getIntent().getSerializableExtra("data");

                CardInterviewComInfo cardInterviewComInfo = new CardInterviewComInfo();
                cardInterviewComInfo.setData(data);
                cards.add(cardInterviewComInfo);

                mListView.setApiUpdate(new ApiMGetCompanyJobList().set(data.id));
                mListView.setDataFormat(new DfJob(cards, false));
                mListView.reload();
            }

            break;
            case PERSON_RESUME: {
                title = "个人简历列表";
                mListView.setDividerHeight(1);
                String id2 = getActivity().getIntent().getStringExtra("id");
                mListView.setApiUpdate(new ApiMGetUserResumeList().set(id2));
                mListView.setDataFormat(new DfResume(null, false));
                mListView.reload();
            }
            break;
            case INTERVIEW_PEOLPE: {
                title = "面试人员";
                String id3 = getActivity().getIntent().getStringExtra("id");

                mListView.setApiUpdate(new ApiMGetInterviewList().set(id3));
                mListView.setDataFormat(new DfJobMsg(2));
                mListView.reload();

                mListView.setOnDataLoaded(new MListView.OnDataLoaded() {
                    @Override
                    public void onDataLoaded(Son son) {
                        // The cast expects the load result to be an MInterviewList. A response
                        // code of 1 shows a notice and closes the screen; any other code leaves
                        // the list as loaded.
                        MInterviewList build = (MInterviewList) son.getBuild();

                        if (build.code == 1) {
                            Helper.toast("无法查看其他企业的面试人员信息", getContext());
                            finish();
                        }
                    }

                    @Override
                    public void onReload() {

                    }
                });
            }
            break;
            case LIVE_STORE_GOODS:
                /**生活 店铺商品列表*/
            {
                title = "商品列表";
                // A new, empty card list is given to DfLiveStoreGoods, so this list starts with no
                // header cards.
                String id4 = getActivity().getIntent().getStringExtra("id");
                cards = new ArrayList<>();
                mListView.setApiUpdate(new ApiMGetShopProductList().set(id4));
                mListView.setDataFormat(new DfLiveStoreGoods(cards));
                mListView.reload();
            }
            break;
            case COUPON: {
                // The int "type" argument is widened to double for the request, e.g. 2 becomes
                // 2.0. DfCoupon(false) is used here and DfCoupon(true) for the user's own coupons
                // below.
                int type = getArguments().getInt("type");
                mListView.setApiUpdate(new ApiMSysTicketList().set((double) type));
                mListView.setDataFormat(new DfCoupon(false));
                mListView.reload();
            }
            break;
            case MY_COUPON: {
                int type = getArguments().getInt("type");
                mListView.setApiUpdate(new ApiMMyCouponList().set((double) type));
                mListView.setDataFormat(new DfCoupon(true));
                mListView.reload();
            }
            break;
            case LIFE_FOUR_SEARCH:
                /**生活4 搜索列表*/
            {
                title = "搜索";
                mListView.setDividerHeight(1);
                cards = new ArrayList<>();
                String keywords = getActivity().getIntent().getStringExtra("keyword");
                // No request is made. The category list passed in the intent is filtered on the
                // device and shown through a fixed CardAdapter.
                List<MLifeCategory> data = (List<MLifeCategory>) getActivity().getIntent().getSerializableExtra("data");
                for (MLifeCategory item : data) {
                    // Keeps items whose name contains the keyword as a plain substring. For
                    // example, keyword "面" keeps "面馆" and drops "馒头". An empty keyword keeps every
                    // item, since indexOf("") is 0. A null keyword makes indexOf throw.
                    if (item.name.indexOf(keywords) != -1) {
                        CardNewsLifeFour cardNewsLifeFour = new CardNewsLifeFour();
                        cardNewsLifeFour.setData(item);
                        cards.add(cardNewsLifeFour);
                    }
                }
                // An empty match list gives an empty adapter without the "no results" toast,
                // because this branch sets no load listener.
                mListView.setAdapter(new CardAdapter(getContext(), cards));
            }
            break;
        }

    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle(title);
        switch (code) {
            case JOB_SCREEN_RESULT:
                //职位-》职位筛选后的结果列表
                mHeadlayout.setRText("筛选");
                // The click listener is attached to mHeadlayout itself. FrgJobScreen is opened
                // with extra "type" = 2.
                mHeadlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.startActivityForResult(getActivity(), JOB_SCREEN_RESULT, FrgJobScreen.class, TitleAct.class, "type", 2);
                    }
                });
                break;
            case JOB_LIB:
                /**招聘 ——》简历库*/
                mHeadlayout.setRText("筛选");
                mHeadlayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Helper.startActivityForResult(getActivity(), JOB_LIB, FrgResumeScreen.class, TitleAct.class);
                    }
                });
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case JOB_SCREEN_RESULT:
                if (resultCode == 10) {
                    /**得到筛选结果*/
                    mListView.setApiUpdate(new ApiMGetJobList().set(jobCategory.code, data.getStringExtra("salary"), data.getStringExtra("region"), data.getStringExtra("experience")));
                    mListView.setDataFormat(new DfJob(null, false));
                    mListView.reload();
                }

                break;
            case JOB_LIB:
                // This branch checks only that data exists, not the result code. A missing sex
                // extra filters by no sex.
                if (data != null) {
                    // If the sex extra is stored as any type other than Double, this cast throws
                    // ClassCastException.
                    mListView.setApiUpdate(new ApiMGetResumeList().set(
                            (Double) data.getSerializableExtra("sex"),
                            data.getStringExtra("salary"),
                            data.getStringExtra("degree"),
                            data.getStringExtra("experience"),
                            data.getStringExtra("job")
                    ));
                    mListView.reload();
                }
                break;
        }
    }

    @Override
    public void disposeMsg(int what, Object data) {
        switch (what) {
            case JOB_SELECT_1:
                if (code == JOB_SELECT_1) {
                    finish();
                }
                break;
            case JOB_SELECT_2:
                if (code == JOB_SELECT_2) {
                    // Example: level 1 opens level 2 and the user picks a category. Level 2 sends
                    // 1001 with the pick to the named screens, then tells every FrgListview
                    // JOB_SELECT_1, which closes only a level-1 list, and finally closes itself.
                    Frame.HANDLES.sentAll("FrgNewResume,FrgJobScreen,FrgResumeScreen,FrgNewJob,FrgUserCenter", 1001, data);
                    Frame.HANDLES.sentAll("FrgListview", JOB_SELECT_1, "");
                    finish();
                }
                break;
            case DOCTOR_TAB_1:
                mListView.reload();
                break;
            case MAGAZINE_CATALOGE:
                mListView.reload();
                break;
            case 10010:
                // Rerunning loaddata with the same code resets the API, format, cards and
                // listeners. Fixed-adapter codes get their adapter rebuilt from the same arguments
                // or extras.
                loaddata();
                break;
            case 10011:
                ((MAdapter) mListView.getListAdapter()).notifyDataSetChanged();
                break;
        }

    }
}

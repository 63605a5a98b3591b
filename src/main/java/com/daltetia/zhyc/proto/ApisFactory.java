/*
 * Stateless factory over the request classes in proto.apis. Each static getter takes no arguments
 * and returns a newly built request, so no two callers ever share an instance handed out here. A
 * caller gets a request here and then calls load on it with a callback name, as FrgYsltRenmaiAdd
 * does with getApiMGetFriendApply.
 */
package com.daltetia.zhyc.proto;

import com.daltetia.zhyc.proto.apis.*;

/**
 * One getter per request class in proto.apis, each returning a new instance.
 */
public class ApisFactory {

	public static ApiMAddComment getApiMAddComment() {
		return new ApiMAddComment();
	}

	public static ApiMAddCompany getApiMAddCompany() {
		return new ApiMAddCompany();
	}

	public static ApiMAddDoctorNewsComment getApiMAddDoctorNewsComment() {
		return new ApiMAddDoctorNewsComment();
	}

	public static ApiMAddDoctorNewsFavorite getApiMAddDoctorNewsFavorite() {
		return new ApiMAddDoctorNewsFavorite();
	}

	public static ApiMAddDoctorNewsLike getApiMAddDoctorNewsLike() {
		return new ApiMAddDoctorNewsLike();
	}

	public static ApiMAddExchange getApiMAddExchange() {
		return new ApiMAddExchange();
	}

	public static ApiMAddFeedback getApiMAddFeedback() {
		return new ApiMAddFeedback();
	}

	public static ApiMAddFriendApply getApiMAddFriendApply() {
		return new ApiMAddFriendApply();
	}

	public static ApiMAddInterview getApiMAddInterview() {
		return new ApiMAddInterview();
	}

	public static ApiMAddLifeNewsComment getApiMAddLifeNewsComment() {
		return new ApiMAddLifeNewsComment();
	}

	public static ApiMAddLifeNewsFavorite getApiMAddLifeNewsFavorite() {
		return new ApiMAddLifeNewsFavorite();
	}

	public static ApiMAddLifeNewsLike getApiMAddLifeNewsLike() {
		return new ApiMAddLifeNewsLike();
	}

	public static ApiMAddMagazineComment getApiMAddMagazineComment() {
		return new ApiMAddMagazineComment();
	}

	public static ApiMAddMagazineFavorite getApiMAddMagazineFavorite() {
		return new ApiMAddMagazineFavorite();
	}

	public static ApiMAddMagazineLike getApiMAddMagazineLike() {
		return new ApiMAddMagazineLike();
	}

	public static ApiMAddNewsComment getApiMAddNewsComment() {
		return new ApiMAddNewsComment();
	}

	public static ApiMAddNewsFavorite getApiMAddNewsFavorite() {
		return new ApiMAddNewsFavorite();
	}

	public static ApiMAddNewsLike getApiMAddNewsLike() {
		return new ApiMAddNewsLike();
	}

	public static ApiMAddOrder getApiMAddOrder() {
		return new ApiMAddOrder();
	}

	public static ApiMAddResume getApiMAddResume() {
		return new ApiMAddResume();
	}

	public static ApiMAddShopCart getApiMAddShopCart() {
		return new ApiMAddShopCart();
	}

	public static ApiMAddSingleOrder getApiMAddSingleOrder() {
		return new ApiMAddSingleOrder();
	}

	public static ApiMAddUserReport getApiMAddUserReport() {
		return new ApiMAddUserReport();
	}

	public static ApiMBeforePay getApiMBeforePay() {
		return new ApiMBeforePay();
	}

	public static ApiMCancelExchange getApiMCancelExchange() {
		return new ApiMCancelExchange();
	}

	public static ApiMCatchGoodsCoupon getApiMCatchGoodsCoupon() {
		return new ApiMCatchGoodsCoupon();
	}

	public static ApiMCatchStoreCoupon getApiMCatchStoreCoupon() {
		return new ApiMCatchStoreCoupon();
	}

	public static ApiMCategoryList getApiMCategoryList() {
		return new ApiMCategoryList();
	}

	public static ApiMChangePassword getApiMChangePassword() {
		return new ApiMChangePassword();
	}

	public static ApiMCheckMobileMsg getApiMCheckMobileMsg() {
		return new ApiMCheckMobileMsg();
	}

	public static ApiMCommentList getApiMCommentList() {
		return new ApiMCommentList();
	}

	public static ApiMCountNotify getApiMCountNotify() {
		return new ApiMCountNotify();
	}

	public static ApiMCreditLogList getApiMCreditLogList() {
		return new ApiMCreditLogList();
	}

	public static ApiMDelMyAddress getApiMDelMyAddress() {
		return new ApiMDelMyAddress();
	}

	public static ApiMDelNotify getApiMDelNotify() {
		return new ApiMDelNotify();
	}

	public static ApiMDelShopCart getApiMDelShopCart() {
		return new ApiMDelShopCart();
	}

	public static ApiMDeleteDoctorNewsFavorite getApiMDeleteDoctorNewsFavorite() {
		return new ApiMDeleteDoctorNewsFavorite();
	}

	public static ApiMDeleteDoctorNewsLike getApiMDeleteDoctorNewsLike() {
		return new ApiMDeleteDoctorNewsLike();
	}

	public static ApiMDeleteFriend getApiMDeleteFriend() {
		return new ApiMDeleteFriend();
	}

	public static ApiMDeleteJob getApiMDeleteJob() {
		return new ApiMDeleteJob();
	}

	public static ApiMDeleteLifeNewsFavorite getApiMDeleteLifeNewsFavorite() {
		return new ApiMDeleteLifeNewsFavorite();
	}

	public static ApiMDeleteLifeNewsLike getApiMDeleteLifeNewsLike() {
		return new ApiMDeleteLifeNewsLike();
	}

	public static ApiMDeleteMagazineFavorite getApiMDeleteMagazineFavorite() {
		return new ApiMDeleteMagazineFavorite();
	}

	public static ApiMDeleteMagazineLike getApiMDeleteMagazineLike() {
		return new ApiMDeleteMagazineLike();
	}

	public static ApiMDeleteNewsFavorite getApiMDeleteNewsFavorite() {
		return new ApiMDeleteNewsFavorite();
	}

	public static ApiMDeleteNewsLike getApiMDeleteNewsLike() {
		return new ApiMDeleteNewsLike();
	}

	public static ApiMDeleteResume getApiMDeleteResume() {
		return new ApiMDeleteResume();
	}

	public static ApiMEditAddress getApiMEditAddress() {
		return new ApiMEditAddress();
	}

	public static ApiMEditCollect getApiMEditCollect() {
		return new ApiMEditCollect();
	}

	public static ApiMEditShopCart getApiMEditShopCart() {
		return new ApiMEditShopCart();
	}

	public static ApiMEditShopCartSn getApiMEditShopCartSn() {
		return new ApiMEditShopCartSn();
	}

	public static ApiMFinishPay getApiMFinishPay() {
		return new ApiMFinishPay();
	}

	public static ApiMForgetPassword getApiMForgetPassword() {
		return new ApiMForgetPassword();
	}

	public static ApiMGetAd getApiMGetAd() {
		return new ApiMGetAd();
	}

	public static ApiMGetAppIndexList getApiMGetAppIndexList() {
		return new ApiMGetAppIndexList();
	}

	public static ApiMGetApplyUserList getApiMGetApplyUserList() {
		return new ApiMGetApplyUserList();
	}

	public static ApiMGetBlackList getApiMGetBlackList() {
		return new ApiMGetBlackList();
	}

	public static ApiMGetCommentList getApiMGetCommentList() {
		return new ApiMGetCommentList();
	}

	public static ApiMGetCompanyJobList getApiMGetCompanyJobList() {
		return new ApiMGetCompanyJobList();
	}

	public static ApiMGetCreditGoodsList getApiMGetCreditGoodsList() {
		return new ApiMGetCreditGoodsList();
	}

	public static ApiMGetDoctorNewsCommentList getApiMGetDoctorNewsCommentList() {
		return new ApiMGetDoctorNewsCommentList();
	}

	public static ApiMGetDoctorNewsList getApiMGetDoctorNewsList() {
		return new ApiMGetDoctorNewsList();
	}

	public static ApiMGetDoctorPageList getApiMGetDoctorPageList() {
		return new ApiMGetDoctorPageList();
	}

	public static ApiMGetFavoriteDoctorNewsList getApiMGetFavoriteDoctorNewsList() {
		return new ApiMGetFavoriteDoctorNewsList();
	}

	public static ApiMGetFavoriteLifeNewsList getApiMGetFavoriteLifeNewsList() {
		return new ApiMGetFavoriteLifeNewsList();
	}

	public static ApiMGetFavoriteMagazineList getApiMGetFavoriteMagazineList() {
		return new ApiMGetFavoriteMagazineList();
	}

	public static ApiMGetFavoriteNewsList getApiMGetFavoriteNewsList() {
		return new ApiMGetFavoriteNewsList();
	}

	public static ApiMGetFocusList getApiMGetFocusList() {
		return new ApiMGetFocusList();
	}

	public static ApiMGetFriend getApiMGetFriend() {
		return new ApiMGetFriend();
	}

	/**
	 * FrgYsltRenmaiAdd calls load on this request with its context, itself, the callback name
	 * getApply and F.UserId; the reply arrives in that callback as MFriendApplyList.
	 */
	public static ApiMGetFriendApply getApiMGetFriendApply() {
		return new ApiMGetFriendApply();
	}

	public static ApiMGetFriendList getApiMGetFriendList() {
		return new ApiMGetFriendList();
	}

	public static ApiMGetGoodsAddress getApiMGetGoodsAddress() {
		return new ApiMGetGoodsAddress();
	}

	public static ApiMGetGoodsCodeList getApiMGetGoodsCodeList() {
		return new ApiMGetGoodsCodeList();
	}

	public static ApiMGetHotJobCategoryList getApiMGetHotJobCategoryList() {
		return new ApiMGetHotJobCategoryList();
	}

	public static ApiMGetInterviewList getApiMGetInterviewList() {
		return new ApiMGetInterviewList();
	}

	public static ApiMGetInviteList getApiMGetInviteList() {
		return new ApiMGetInviteList();
	}

	public static ApiMGetJobCategoryList getApiMGetJobCategoryList() {
		return new ApiMGetJobCategoryList();
	}

	public static ApiMGetJobList getApiMGetJobList() {
		return new ApiMGetJobList();
	}

	public static ApiMGetLifeCategoryList getApiMGetLifeCategoryList() {
		return new ApiMGetLifeCategoryList();
	}

	public static ApiMGetLifeNewsCommentList getApiMGetLifeNewsCommentList() {
		return new ApiMGetLifeNewsCommentList();
	}

	public static ApiMGetLifeNewsList getApiMGetLifeNewsList() {
		return new ApiMGetLifeNewsList();
	}

	public static ApiMGetMagazineCatalogList getApiMGetMagazineCatalogList() {
		return new ApiMGetMagazineCatalogList();
	}

	public static ApiMGetMagazineCommentList getApiMGetMagazineCommentList() {
		return new ApiMGetMagazineCommentList();
	}

	public static ApiMGetMagazineList getApiMGetMagazineList() {
		return new ApiMGetMagazineList();
	}

	public static ApiMGetMobileMsg getApiMGetMobileMsg() {
		return new ApiMGetMobileMsg();
	}

	public static ApiMGetModuleList getApiMGetModuleList() {
		return new ApiMGetModuleList();
	}

	public static ApiMGetMyCompany getApiMGetMyCompany() {
		return new ApiMGetMyCompany();
	}

	public static ApiMGetMyJobList getApiMGetMyJobList() {
		return new ApiMGetMyJobList();
	}

	public static ApiMGetMyResumeList getApiMGetMyResumeList() {
		return new ApiMGetMyResumeList();
	}

	public static ApiMGetNewsCategoryList getApiMGetNewsCategoryList() {
		return new ApiMGetNewsCategoryList();
	}

	public static ApiMGetNewsCommentList getApiMGetNewsCommentList() {
		return new ApiMGetNewsCommentList();
	}

	public static ApiMGetNewsList getApiMGetNewsList() {
		return new ApiMGetNewsList();
	}

	public static ApiMGetResume getApiMGetResume() {
		return new ApiMGetResume();
	}

	public static ApiMGetResumeList getApiMGetResumeList() {
		return new ApiMGetResumeList();
	}

	public static ApiMGetSaleList getApiMGetSaleList() {
		return new ApiMGetSaleList();
	}

	public static ApiMGetShopContactList getApiMGetShopContactList() {
		return new ApiMGetShopContactList();
	}

	public static ApiMGetShopList getApiMGetShopList() {
		return new ApiMGetShopList();
	}

	public static ApiMGetShopProductList getApiMGetShopProductList() {
		return new ApiMGetShopProductList();
	}

	public static ApiMGetTicket getApiMGetTicket() {
		return new ApiMGetTicket();
	}

	public static ApiMGetTwoPrice getApiMGetTwoPrice() {
		return new ApiMGetTwoPrice();
	}

	public static ApiMGetUser getApiMGetUser() {
		return new ApiMGetUser();
	}

	public static ApiMGetUserResumeList getApiMGetUserResumeList() {
		return new ApiMGetUserResumeList();
	}

	public static ApiMGoodsCollectList getApiMGoodsCollectList() {
		return new ApiMGoodsCollectList();
	}

	public static ApiMGoodsDetail getApiMGoodsDetail() {
		return new ApiMGoodsDetail();
	}

	public static ApiMLogin getApiMLogin() {
		return new ApiMLogin();
	}

	public static ApiMMyAddressList getApiMMyAddressList() {
		return new ApiMMyAddressList();
	}

	public static ApiMMyCashList getApiMMyCashList() {
		return new ApiMMyCashList();
	}

	public static ApiMMyCouponList getApiMMyCouponList() {
		return new ApiMMyCouponList();
	}

	public static ApiMMyShopCart getApiMMyShopCart() {
		return new ApiMMyShopCart();
	}

	public static ApiMMyOrderList getApiMMyOrderList() {
		return new ApiMMyOrderList();
	}

	public static ApiMNotify getApiMNotify() {
		return new ApiMNotify();
	}

	public static ApiMNotifyList getApiMNotifyList() {
		return new ApiMNotifyList();
	}

	public static ApiMOrderInfo getApiMOrderInfo() {
		return new ApiMOrderInfo();
	}

	public static ApiMReadNotify getApiMReadNotify() {
		return new ApiMReadNotify();
	}

	public static ApiMRefreshJob getApiMRefreshJob() {
		return new ApiMRefreshJob();
	}

	public static ApiMRefreshResume getApiMRefreshResume() {
		return new ApiMRefreshResume();
	}

	public static ApiMRegist getApiMRegist() {
		return new ApiMRegist();
	}

	public static ApiMSaveJob getApiMSaveJob() {
		return new ApiMSaveJob();
	}

	/**
	 * FrgYsltRenmaiAdd builds this class with new and set(keyword) instead of calling this getter.
	 * Either way, each search gets its own instance.
	 */
	public static ApiMSearchFriendList getApiMSearchFriendList() {
		return new ApiMSearchFriendList();
	}

	public static ApiMShareGoods getApiMShareGoods() {
		return new ApiMShareGoods();
	}

	public static ApiMShareSuccess getApiMShareSuccess() {
		return new ApiMShareSuccess();
	}

	public static ApiMShopCartNum getApiMShopCartNum() {
		return new ApiMShopCartNum();
	}

	public static ApiMStoreGoodsList getApiMStoreGoodsList() {
		return new ApiMStoreGoodsList();
	}

	public static ApiMSysParamByCode getApiMSysParamByCode() {
		return new ApiMSysParamByCode();
	}

	public static ApiMSysTicketList getApiMSysTicketList() {
		return new ApiMSysTicketList();
	}

	public static ApiMToPay getApiMToPay() {
		return new ApiMToPay();
	}

	public static ApiMUpdateFriend getApiMUpdateFriend() {
		return new ApiMUpdateFriend();
	}

	public static ApiMUpdateFriendApply getApiMUpdateFriendApply() {
		return new ApiMUpdateFriendApply();
	}

	public static ApiMUpdateFriendBlack getApiMUpdateFriendBlack() {
		return new ApiMUpdateFriendBlack();
	}

	public static ApiMUpdateOrder getApiMUpdateOrder() {
		return new ApiMUpdateOrder();
	}

	public static ApiMUpdateShopVisits getApiMUpdateShopVisits() {
		return new ApiMUpdateShopVisits();
	}

	public static ApiMUpdateUser getApiMUpdateUser() {
		return new ApiMUpdateUser();
	}

	public static ApiMUploadFile getApiMUploadFile() {
		return new ApiMUploadFile();
	}

	/**
	 * Every getter from here to the end of the class returns a class whose name starts with ApiS;
	 * the getters above all return ApiM-prefixed classes.
	 */
	public static ApiSAddCommentReply getApiSAddCommentReply() {
		return new ApiSAddCommentReply();
	}

	public static ApiSAddFriendCircle getApiSAddFriendCircle() {
		return new ApiSAddFriendCircle();
	}

	public static ApiSAddLabel getApiSAddLabel() {
		return new ApiSAddLabel();
	}

	public static ApiSAddTopic getApiSAddTopic() {
		return new ApiSAddTopic();
	}

	public static ApiSAddTopicComment getApiSAddTopicComment() {
		return new ApiSAddTopicComment();
	}

	public static ApiSCollectTopic getApiSCollectTopic() {
		return new ApiSCollectTopic();
	}

	public static ApiSCommentReplys getApiSCommentReplys() {
		return new ApiSCommentReplys();
	}

	public static ApiSDelCircle getApiSDelCircle() {
		return new ApiSDelCircle();
	}

	public static ApiSDelCommentReply getApiSDelCommentReply() {
		return new ApiSDelCommentReply();
	}

	public static ApiSDelTopic getApiSDelTopic() {
		return new ApiSDelTopic();
	}

	public static ApiSDelTopicComment getApiSDelTopicComment() {
		return new ApiSDelTopicComment();
	}

	public static ApiSEditCirclePraise getApiSEditCirclePraise() {
		return new ApiSEditCirclePraise();
	}

	public static ApiSEditCommentPraise getApiSEditCommentPraise() {
		return new ApiSEditCommentPraise();
	}

	public static ApiSEditFriend getApiSEditFriend() {
		return new ApiSEditFriend();
	}

	public static ApiSEditTopicPraise getApiSEditTopicPraise() {
		return new ApiSEditTopicPraise();
	}

	public static ApiSForumCategoryList getApiSForumCategoryList() {
		return new ApiSForumCategoryList();
	}

	public static ApiSForumDetail getApiSForumDetail() {
		return new ApiSForumDetail();
	}

	public static ApiSFriendCircles getApiSFriendCircles() {
		return new ApiSFriendCircles();
	}

	public static ApiSGetUserCircle getApiSGetUserCircle() {
		return new ApiSGetUserCircle();
	}

	public static ApiSGetUserInfo getApiSGetUserInfo() {
		return new ApiSGetUserInfo();
	}

	public static ApiSGetUserInfos getApiSGetUserInfos() {
		return new ApiSGetUserInfos();
	}

	public static ApiSHotLabelList getApiSHotLabelList() {
		return new ApiSHotLabelList();
	}

	public static ApiSLabelMiniList getApiSLabelMiniList() {
		return new ApiSLabelMiniList();
	}

	public static ApiSLabelTopicList getApiSLabelTopicList() {
		return new ApiSLabelTopicList();
	}

	public static ApiSMyCircleNotifyList getApiSMyCircleNotifyList() {
		return new ApiSMyCircleNotifyList();
	}

	public static ApiSMyCollectTopic getApiSMyCollectTopic() {
		return new ApiSMyCollectTopic();
	}

	public static ApiSMyFriends getApiSMyFriends() {
		return new ApiSMyFriends();
	}

	public static ApiSMyNotifyList getApiSMyNotifyList() {
		return new ApiSMyNotifyList();
	}

	public static ApiSMyTopicList getApiSMyTopicList() {
		return new ApiSMyTopicList();
	}

	public static ApiSSocialDateAdd getApiSSocialDateAdd() {
		return new ApiSSocialDateAdd();
	}

	public static ApiSSocialDateApply getApiSSocialDateApply() {
		return new ApiSSocialDateApply();
	}

	public static ApiSSocialDateApplyList getApiSSocialDateApplyList() {
		return new ApiSSocialDateApplyList();
	}

	public static ApiSSocialDateApplyUpdate getApiSSocialDateApplyUpdate() {
		return new ApiSSocialDateApplyUpdate();
	}

	public static ApiSSocialDateChat getApiSSocialDateChat() {
		return new ApiSSocialDateChat();
	}

	public static ApiSSocialDateChatUpdate getApiSSocialDateChatUpdate() {
		return new ApiSSocialDateChatUpdate();
	}

	public static ApiSSocialDateDel getApiSSocialDateDel() {
		return new ApiSSocialDateDel();
	}

	public static ApiSSocialDateDetail getApiSSocialDateDetail() {
		return new ApiSSocialDateDetail();
	}

	public static ApiSSocialDateDoChat getApiSSocialDateDoChat() {
		return new ApiSSocialDateDoChat();
	}

	public static ApiSSocialDateMy getApiSSocialDateMy() {
		return new ApiSSocialDateMy();
	}

	public static ApiSSocialDateMyApply getApiSSocialDateMyApply() {
		return new ApiSSocialDateMyApply();
	}

	public static ApiSSocialDateReply getApiSSocialDateReply() {
		return new ApiSSocialDateReply();
	}

	public static ApiSSocialDateReplyList getApiSSocialDateReplyList() {
		return new ApiSSocialDateReplyList();
	}

	public static ApiSSocialDateSearch getApiSSocialDateSearch() {
		return new ApiSSocialDateSearch();
	}

	public static ApiSSocialDateVisitList getApiSSocialDateVisitList() {
		return new ApiSSocialDateVisitList();
	}

	public static ApiSTopicComments getApiSTopicComments() {
		return new ApiSTopicComments();
	}

	public static ApiSTopicDetail getApiSTopicDetail() {
		return new ApiSTopicDetail();
	}

	public static ApiSTopicList getApiSTopicList() {
		return new ApiSTopicList();
	}

	public static ApiSUpdateCircleBg getApiSUpdateCircleBg() {
		return new ApiSUpdateCircleBg();
	}
}

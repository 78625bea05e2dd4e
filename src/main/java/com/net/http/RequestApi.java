/*
 * Declares the app's HTTP routes as a Retrofit service interface. Each abstract method pairs a
 * verb and a path with parameter annotations. Retrofit's generated implementation turns each call
 * into a request, parses the reply into the declared type and delivers it through an RxJava 1
 * Observable. Most replies are wrapped in HttpResult, either typed with a bean or raw;
 * mobileCheckupdate, outLogin and reverseGeoCoding parse straight into their own beans. Paths that
 * start with a slash replace any path on the base URL, paths without one resolve against it, and
 * the single absolute URL ignores the base. The interface keeps no state, and several endpoints
 * are declared more than once so that one route can be parsed into different types or called with
 * different parameter shapes.
 */
package com.net.http;

import base.lib.entity.PageBean;

import com.RecordBean;
import com.carmodel.model.PartsListBean;
import com.data.model.CategoryListBean;
import com.data.model.DataResultListBean;
import com.findpage.model.FindBean;
import com.findpage.model.InformationBean;
import com.findpage.model.PromotionBean;
import com.flagstorepage.model.SuperStoreBean;
import com.giftpage.model.GifitListBean;
import com.giftpage.model.GiftDetailBean;
import com.giftpage.model.VinResult;
import com.goodspage.model.CartGoodsNumBean;
import com.goodspage.model.FilterCityBean;
import com.goodspage.model.HasSetListbean;
import com.goodspage.model.MallGoodsListBean;
import com.goodspage.model.RdcBean;
import com.goodspage.model.SuitCarTypeBean;
import com.goodspage.model.WearingCategoryListBean;
import com.homepage.bean.GoodsBrandAreaBean;
import com.homepage.bean.ReverseInfoBean;
import com.homepage.home.model.HomeBean;
import com.homepage.setup.bean.CustomNavCarListBean;
import com.homepage.setup.bean.CustomNavListBean;
import com.homepage.setup.bean.NavigationCustomBean;
import com.net.entity.HttpResult;
import com.searchpage.model.BrandLettersBean;
import com.splashpage.model.BannerBean;
import com.splashpage.model.UpdateBean;
import com.store.model.ManagerCompanyListBean;
import com.store.model.MyStoreBean;
import com.store.model.StoreBrandBean;
import com.store.model.StoreListBean;
import com.userpage.authentication.model.ApplySassResultBean;
import com.userpage.authentication.model.AuthentiBean;
import com.userpage.authentication.model.CertificationBean;
import com.userpage.authentication.model.ImageUploadBean;
import com.userpage.bills.model.EnterInvoiceBean;
import com.userpage.collection.model.FavoriteGoodBean;
import com.userpage.collection.model.FavoriteStoreBean;
import com.userpage.coupon.model.CouponBean;
import com.userpage.coupon.model.ExchangeCouponBean;
import com.userpage.invoice.model.CertificateImageListBean;
import com.userpage.invoice.model.GoInvoiceCartBean;
import com.userpage.invoice.model.InvoiceSheetListBean;
import com.userpage.invoice.model.OrderInvoiceBean;
import com.userpage.login.model.LoginBean;
import com.userpage.message.model.MessageBean;
import com.userpage.offorder.model.OffLineOrderListBean;
import com.userpage.order.model.BankBean;
import com.userpage.order.model.CancelOrderResultBean;
import com.userpage.order.model.CancelResultBean;
import com.userpage.order.model.CartNumBean;
import com.userpage.order.model.CertificateImageBean;
import com.userpage.order.model.CertificateOrderImageBean;
import com.userpage.order.model.GiftTrackBean;
import com.userpage.order.model.LoanResultBean;
import com.userpage.order.model.LogisticsTrackBean;
import com.userpage.order.model.LzLoanBean;
import com.userpage.order.model.MixBatchBean;
import com.userpage.order.model.MixLoanBean;
import com.userpage.order.model.OrderDetailBean;
import com.userpage.order.model.OrderHeaderBean;
import com.userpage.order.model.OrderTrackBean;
import com.userpage.order.model.PayDataBean;
import com.userpage.order.model.PayOrderBean;
import com.userpage.order.model.ReturnDetailBean;
import com.userpage.order.model.ReturnOrderBean;
import com.userpage.order.model.SubmitOrderResultBean;
import com.userpage.order.pay.bean.ScanPayBean;
import com.userpage.purchase.model.PurchaseRecordBean;
import com.userpage.register.model.AreasBean;
import com.userpage.register.model.RegisterBean;
import com.userpage.rewarpoints.model.IntegralBean;
import com.userpage.useraddress.model.AddressListBean;
import com.userpage.useraddress.model.AddressResultBean;
import com.userpage.useraddress.model.Addressbean;
import com.userpage.useraddress.model.AreaBean;
import com.userpage.useraddress.model.AvatarBean;
import com.userpage.useraddress.model.GiftExchangeBean;
import com.userpage.useraddress.model.MemberBean;
import com.userpage.useraddress.model.MemberResult;
import com.userpage.useraddress.model.RelatedBean;
import com.userpage.useraddress.model.ShoppingRelatedBean;
import com.userpage.useraddress.model.UserInfoBean;
import com.wbviewpage.model.CouponResult;
import com.wbviewpage.model.PingAnBean;
import com.wbviewpage.model.ShareBean;

import java.util.List;
import java.util.Map;

import jyj.home.inquiry.model.AddPhoteBean;
import jyj.home.inquiry.model.KFBean;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Every method returns an rx.Observable, so the Retrofit instance that creates this interface must
 * have an RxJava 1 call adapter registered; without one, calling these methods fails.
 */
public interface RequestApi {

    /**
     * Form-encoded POST: each map entry becomes one name=value pair in the body. Retrofit rejects
     * a null key or value in a FieldMap with an IllegalArgumentException before anything is sent,
     * so callers must leave absent fields out of the map rather than put nulls in it.
     */
    @FormUrlEncoded
    @POST("/mObdator/login/login.mpi")
    Observable<HttpResult<LoginBean>> Login(@FieldMap Map<String,String> param);

    /**
     * Sent as a GET, so the map entries travel in the URL query string. As with every QueryMap
     * here, a null value makes Retrofit throw instead of skipping the entry. The raw HttpResult
     * leaves the payload type unspecified, so callers get no typed bean back.
     */
    @GET("/mObdator/order/appraiseOrder.mpi")
    Observable<HttpResult> MObdatorAppraiseOrderUrl(@QueryMap Map<String,String> param);

    /**
     * Posted as form fields, with a raw HttpResult reply, so no payload type is fixed by this
     * declaration.
     */
    @FormUrlEncoded
    @POST("/mObdator/askorder/askPriceGGCStepBuy.mpi")
    Observable<HttpResult> MObdatorAskPriceGGCStepBuy(@FieldMap Map<String,String> param);

    /**
     * Parsed into LoginBean, the type the login routes use, so any change to LoginBean's fields
     * also changes what this reply can carry.
     */
    @FormUrlEncoded
    @POST("/mObdator/goods/getGoodsControlUid.mpi")
    Observable<HttpResult<LoginBean>> MObdatorGetGoodsControlUid(@FieldMap Map<String,String> param);

    /**
     * Takes no parameters. It is parsed into the same BankBean as MObdatorPayGetPayools, which
     * reads a different route.
     */
    @GET("/mObdator/pay/getLzfinancePayTools.mpi")
    Observable<HttpResult<BankBean>> MObdatorGetLzfinancePayToolsUrl();

    /**
     * 根据零件编号搜索
     */
    @GET("/mObdator/goods/getProductByCode.mpi")
    Observable<HttpResult<PartsListBean>> MObdatorGetProductByCode(@QueryMap Map<String,String> param);

    /**
     * 根据关键字搜索零件
     */
    @GET("/mObdator/goods/getProductByKeyWords.mpi")
    Observable<HttpResult<PartsListBean>> MObdatorGetProductByKeyWords(@QueryMap Map<String,String> param);

    /**
     * The five product search routes (by code, by keywords, by keywords with goods, by sale
     * category, by sale category with goods) all parse into PartsListBean, so that bean has to fit
     * every one of their replies.
     */
    @GET("/mObdator/goods/getProductByKeyWordsAndHasGoods.mpi")
    Observable<HttpResult<PartsListBean>> MObdatorGetProductByKeyWordsAndHasGoods(@QueryMap Map<String,String> param);

    @GET("/mObdator/goods/getProductBySaleCategory.mpi")
    Observable<HttpResult<PartsListBean>> MObdatorGetProductBySaleCategory(@QueryMap Map<String,String> param);

    @GET("/mObdator/goods/getProductBySaleCategoryAndHasGoods.mpi")
    Observable<HttpResult<PartsListBean>> MObdatorGetProductBySaleCategoryAndHasGoods(@QueryMap Map<String,String> param);

    /**
     * The reply is parsed as LoginBean, as it is for Login, MObdatorGetGoodsControlUid, b2rLogin,
     * getPhoneUid and newIndexTodoNum: six routes share that one bean.
     */
    @FormUrlEncoded
    @POST("/mObdator/index/getUserPhone.mpi")
    Observable<HttpResult<LoginBean>> MObdatorGetUserPhone(@FieldMap Map<String,String> param);

    /**
     * Posts the form map and reads the reply into KFBean from the inquiry model package.
     */
    @FormUrlEncoded
    @POST("/mObdator/xn/getXnGroupIdByCarModelId.mpi")
    Observable<HttpResult<KFBean>> MObdatorGetXnGroupIdByCarModelIdUrl(@FieldMap Map<String,String> param);

    /**
     * Returns a raw reply. getRdcInfos, on the plural route, posts a form instead and returns a
     * typed RdcBean.
     */
    @GET("/mObdator/goods/getRdcInfo.mpi")
    Observable<HttpResult> MObdatorGoodsGetRdcInfo(@QueryMap Map<String,String> param);

    @GET("/mObdator/goods/getThisGoodsSet.mpi")
    Observable<HttpResult<HasSetListbean>> MObdatorGoodsGetThisGoodsSet(@QueryMap Map<String,String> param);

    /**
     * Same endpoint and form as MObdatorGoodsListGoodsForGoods1; only the type the reply is parsed
     * into differs. A change to the server's reply affects both.
     */
    @FormUrlEncoded
    @POST("/mObdator/goods/listGoodsForGoods.mpi")
    Observable<HttpResult<MallGoodsListBean>> MObdatorGoodsListGoodsForGoods(@FieldMap Map<String,String> param);

    /**
     * Same request as MObdatorGoodsListGoodsForGoods, parsed as PurchaseRecordBean instead of
     * MallGoodsListBean.
     */
    @FormUrlEncoded
    @POST("/mObdator/goods/listGoodsForGoods.mpi")
    Observable<HttpResult<PurchaseRecordBean>> MObdatorGoodsListGoodsForGoods1(@FieldMap Map<String,String> param);

    /**
     * Same endpoint as MObdatorIndexListArticle1.
     */
    @GET("/mObdator/index/listArticle.mpi")
    Observable<HttpResult> MObdatorIndexListArticle(@QueryMap Map<String,String> param);

    /**
     * Identical in verb, path, parameter shape and raw return type to MObdatorIndexListArticle, so
     * the server receives the same request from either method when given the same map.
     */
    @GET("/mObdator/index/listArticle.mpi")
    Observable<HttpResult> MObdatorIndexListArticle1(@QueryMap Map<String,String> param);

    /**
     * Query map sent by GET; the reply is read into InformationBean from the find page model
     * package.
     */
    @GET("/mObdator/index/listAutoInfo.mpi")
    Observable<HttpResult<InformationBean>> MObdatorIndexListAutoInfo(@QueryMap Map<String,String> param);

    /**
     * Form POST whose reply is GiftExchangeBean. MObdatorIntegralGiftDetail, on the next route,
     * reads a GiftDetailBean by GET instead.
     */
    @FormUrlEncoded
    @POST("/mObdator/integral/exchange.mpi")
    Observable<HttpResult<GiftExchangeBean>> MObdatorIntegralExchange(@FieldMap Map<String,String> param);

    @GET("/mObdator/integral/giftDetail.mpi")
    Observable<HttpResult<GiftDetailBean>> MObdatorIntegralGiftDetail(@QueryMap Map<String,String> param);

    /**
     * MObdatorOrderOrderDetails, on orderDetails.mpi, parses into the same OrderDetailBean, so
     * that bean must match the replies of both routes.
     */
    @GET("/mObdator/order/B2RorderDetails.mpi")
    Observable<HttpResult<OrderDetailBean>> MObdatorLoadB2RorderDetails(@QueryMap Map<String,String> param);

    /**
     * MObdatorOrderReturnOrderDetails parses into the same ReturnDetailBean from a different
     * route, so both replies must fit that bean.
     */
    @GET("/mObdator/order/B2RreturnOrderDetails.mpi")
    Observable<HttpResult<ReturnDetailBean>> MObdatorLoadB2RreturnOrderDetails(@QueryMap Map<String,String> param);

    /**
     * Form map posted to the ByVin route; the reply is parsed into VinResult from the gift page
     * model package.
     */
    @FormUrlEncoded
    @POST("/mObdator/index/getCarModelListByVin.mpi")
    Observable<HttpResult<VinResult>> MObdatorLoadGetCarModelListByVinUrl(@FieldMap Map<String,String> param);

    /**
     * Form POST with a raw reply and no typed payload.
     */
    @FormUrlEncoded
    @POST("/mObdator/goods/getJyjReserve.mpi")
    Observable<HttpResult> MObdatorLoadGetJyjReserveUrl(@FieldMap Map<String,String> param);

    /**
     * The history order list is a POST with a raw result, while the history return-order list on
     * the next route is a GET with a typed ReturnOrderBean. Because the verbs differ, the same map
     * ends up in the body for one and in the URL for the other.
     */
    @FormUrlEncoded
    @POST("/mObdator/order/listB2RHistoryOrder.mpi")
    Observable<HttpResult> MObdatorLoadListB2RHistoryOrder(@FieldMap Map<String,String> param);

    @GET("/mObdator/order/listB2RHistoryReturnOrder.mpi")
    Observable<HttpResult<ReturnOrderBean>> MObdatorLoadListB2RHistoryReturnOrder(@QueryMap Map<String,String> param);

    /**
     * A GET with a query map, so the submitted user details travel in the URL; the reply is read
     * as MemberResult.
     */
    @GET("/mObdator/login/completeUserInfo.mpi")
    Observable<HttpResult<MemberResult>> MObdatorLoginCompleteUserInfo(@QueryMap Map<String,String> param);

    /**
     * The loan routes under /mObdator/lzfinance name their map params rather than param. That is
     * only a Java identifier and does not change the request. applyLoan and batchApplyLoan both
     * parse into LzLoanBean.
     */
    @FormUrlEncoded
    @POST("/mObdator/lzfinance/applyLoan.mpi")
    Observable<HttpResult<LzLoanBean>> MObdatorLzfinanceApplyLoan(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("/mObdator/lzfinance/batchApplyLoan.mpi")
    Observable<HttpResult<LzLoanBean>> MObdatorLzfinanceBatchApplyLoan(@FieldMap Map<String,String> params);

    /**
     * exeBatchLoan and exeLoan both parse into LoanResultBean, the same type
     * MObdatorPayGetPayResult uses, so those three replies share one bean.
     */
    @FormUrlEncoded
    @POST("/mObdator/lzfinance/exeBatchLoan.mpi")
    Observable<HttpResult<LoanResultBean>> MObdatorLzfinanceBatchExeLoan(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("/mObdator/lzfinance/exeLoan.mpi")
    Observable<HttpResult<LoanResultBean>> MObdatorLzfinanceExeLoan(@FieldMap Map<String,String> params);

    /**
     * Declares no typed payload, so the caller only has the raw HttpResult to judge the outcome.
     */
    @FormUrlEncoded
    @POST("/mObdator/lzfinance/getSMScode.mpi")
    Observable<HttpResult> MObdatorLzfinanceGetSMScode(@FieldMap Map<String,String> params);

    /**
     * 添加用户地址
     */
    @FormUrlEncoded
    @POST("/mObdator/member/addRecAddress.mpi")
    Observable<HttpResult<AddressResultBean>> MObdatorMemberAddRecAddress(@FieldMap Map<String,String> param);

    /**
     * Sends a single form field, id. If id is null, Retrofit leaves the field out rather than
     * failing, and the server receives an empty form.
     */
    @FormUrlEncoded
    @POST("/mObdator/member/delRecAddress.mpi")
    Observable<HttpResult> MObdatorMemberDelReAddress(@Field("id") String id);

    /**
     * 编辑用户地址
     */
    @FormUrlEncoded
    @POST("/mObdator/member/editRecAddress.mpi")
    Observable<HttpResult> MObdatorMemberEditRecAddress(@FieldMap Map<String,String> param);

    /**
     * Sent as a GET, so the map's parameters appear in the URL rather than in a body.
     */
    @GET("/mObdator/member/giftReceiving.mpi")
    Observable<HttpResult> MObdatorMemberGiftReceiving(@QueryMap Map<String,String> param);

    /**
     * Takes no parameters and parses into the useraddress AreaBean, the same type
     * getDefaultAddress and goAddAddress use on the logistics routes. getAllAreas uses a different
     * AreaBean from the authentication package, written with its full name.
     */
    @GET("/mObdator/member/goAddRecAddress.mpi")
    Observable<HttpResult<AreaBean>> MObdatorMemberGoAddRecAddress();

    @GET("/mObdator/member/goCompleteUserInfo.mpi")
    Observable<HttpResult<MemberBean>> MObdatorMemberGoCompleteUserInfo();

    @GET("/mObdator/member/goEditRecAddress.mpi")
    Observable<HttpResult<Addressbean>> MObdatorMemberGoEditRecAddress(@QueryMap Map<String,String> param);

    /**
     * 获取用户地址
     */
    @GET("/mObdator/member/listRecAddress.mpi")
    Observable<HttpResult<AddressListBean>> MObdatorMemberListRecAddress(@QueryMap Map<String,String> param);

    /**
     * Paging values are passed as two separate strings. For example, pageNo "1" and pageSize "10"
     * yield ?pageNo=1&pageSize=10, in declaration order. A null for either one drops that
     * parameter from the URL.
     */
    @GET("/mObdator/member/myDrawRecords.mpi")
    Observable<HttpResult<RecordBean>> MObdatorMemberMyDrawRecords(@Query("pageNo")String pageNo,@Query("pageSize")String pageSize);

    @GET("/mObdator/member/myGifts.mpi")
    Observable<HttpResult<GifitListBean>> MObdatorMemberMyGifts(@QueryMap Map<String,String> param);

    /**
     * myIntegrals and myV2bIntegrals call separate routes but both parse into IntegralBean, so the
     * bean must cover both replies.
     */
    @GET("/mObdator/member/myIntegrals.mpi")
    Observable<HttpResult<IntegralBean>> MObdatorMemberMyIntegrals(@QueryMap Map<String,String> param);

    @GET("/mObdator/member/myV2bIntegrals.mpi")
    Observable<HttpResult<IntegralBean>> MObdatorMemberMyV2BIntegrals(@QueryMap Map<String,String> param);

    @GET("/mObdator/member/shoppingRelated.mpi")
    Observable<HttpResult<ShoppingRelatedBean>> MObdatorMemberShoppingRelated();

    @GET("/mObdator/member/tradeRelated.mpi")
    Observable<HttpResult<RelatedBean>> MObdatorMemberTradeRelated();

    @GET("/mObdator/member/userInformation.mpi")
    Observable<HttpResult<UserInfoBean>> MObdatorMemberUserInformation();

    /**
     * The change-order and return-order selections are both form POSTs with raw replies; only the
     * path tells them apart.
     */
    @FormUrlEncoded
    @POST("/mObdator/order/addChangeOrderSelect.mpi")
    Observable<HttpResult> MObdatorOrderAddChangeOrderSelect(@FieldMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/order/addReturnOrderSelect.mpi")
    Observable<HttpResult> MObdatorOrderAddReturnOrderSelect(@FieldMap Map<String,String> param);

    /**
     * cancelOrder and cancelOrders are GETs parsed into CancelOrderResultBean, while
     * cancelOrderHeader is a form POST parsed into CancelResultBean, which is a different type.
     */
    @GET("/mObdator/order/cancelOrder.mpi")
    Observable<HttpResult<CancelOrderResultBean>> MObdatorOrderCancelOrder(@QueryMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/order/cancelOrderHeader.mpi")
    Observable<HttpResult<CancelResultBean>> MObdatorOrderCancelOrderHeader(@FieldMap Map<String,String> param);

    @GET("/mObdator/order/cancelOrders.mpi")
    Observable<HttpResult<CancelOrderResultBean>> MObdatorOrderCancelOrders(@QueryMap Map<String,String> param);

    /**
     * clearPurchaseGoods and delPurchaseGoods have identical form shapes on separate routes, so
     * the method called is all that chooses the endpoint.
     */
    @FormUrlEncoded
    @POST("/mObdator/order/clearPurchaseGoods.mpi")
    Observable<HttpResult> MObdatorOrderClearPurchaseGoods(@FieldMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/order/delPurchaseGoods.mpi")
    Observable<HttpResult> MObdatorOrderDelPurchaseGoods(@FieldMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/order/deliveryGoods.mpi")
    Observable<HttpResult> MObdatorOrderDeliveryGoods(@FieldMap Map<String,String> param);

    /**
     * 获取快递单信息
     */
    @GET("/redirect/queryKD.mpi")
    Observable<HttpResult<GiftTrackBean>> MObdatorOrderGiftTracks(@QueryMap Map<String,String> param);

    /**
     * goAddReturnOrder, listChangeOrder, listReturnOrder and listB2RHistoryReturnOrder all parse
     * into ReturnOrderBean.
     */
    @GET("/mObdator/order/goAddReturnOrder.mpi")
    Observable<HttpResult<ReturnOrderBean>> MObdatorOrderGoAddReturnOrder(@QueryMap Map<String,String> param);

    @GET("/mObdator/order/listChangeOrder.mpi")
    Observable<HttpResult<ReturnOrderBean>> MObdatorOrderListChangeOrder(@QueryMap Map<String,String> param);

    /**
     * Untyped twin of listOrder on the same route. Both POST the same form map, so the server
     * cannot tell them apart; this one hands back the reply without a payload type.
     */
    @FormUrlEncoded
    @POST("/mObdator/order/listOrder.mpi")
    Observable<HttpResult> MObdatorOrderListOrder(@FieldMap Map<String,String> param);

    /**
     * Parsed into PurchaseRecordBean, as are regularPurchaseGoods and
     * MObdatorGoodsListGoodsForGoods1.
     */
    @GET("/mObdator/order/listPurchaseGoods.mpi")
    Observable<HttpResult<PurchaseRecordBean>> MObdatorOrderListPurchaseGoods(@QueryMap Map<String,String> param);

    @GET("/mObdator/order/listReturnOrder.mpi")
    Observable<HttpResult<ReturnOrderBean>> MObdatorOrderListReturnOrder(@QueryMap Map<String,String> param);

    @GET("/mObdator/order/orderDetails.mpi")
    Observable<HttpResult<OrderDetailBean>> MObdatorOrderOrderDetails(@QueryMap Map<String,String> param);

    @GET("/mObdator/order/orderHeaderView.mpi")
    Observable<HttpResult<OrderHeaderBean>> MObdatorOrderOrderHeaderView(@QueryMap Map<String,String> param);

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path
     * instead of replacing that path. With a base of host/app/, this gives
     * host/app/mObdator/order/logisticsTracks.mpi, whereas a slash-prefixed path gives
     * host/mObdator/... .
     */
    @GET("mObdator/order/logisticsTracks.mpi")
    Observable<HttpResult<LogisticsTrackBean>> MObdatorOrderOrderLogisticsTracks(@QueryMap Map<String,String> param);

    @GET("/mObdator/order/orderTracks.mpi")
    Observable<HttpResult<OrderTrackBean>> MObdatorOrderOrderTracks(@QueryMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/order/receivSupplierDirectSendOrder.mpi")
    Observable<HttpResult> MObdatorOrderReceivSupplierDirectSendOrder(@FieldMap Map<String,String> param);

    @GET("/mObdator/order/returnOrderDetails.mpi")
    Observable<HttpResult<ReturnDetailBean>> MObdatorOrderReturnOrderDetails(@QueryMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/pay/getPayResult.mpi")
    Observable<HttpResult<LoanResultBean>> MObdatorPayGetPayResult(@FieldMap Map<String,String> param);

    /**
     * Returns PayDataBean. getScanPayUrl is a separate form POST that returns ScanPayBean instead.
     */
    @FormUrlEncoded
    @POST("/mObdator/pay/getPayUrl.mpi")
    Observable<HttpResult<PayDataBean>> MObdatorPayGetPayUrl(@FieldMap Map<String,String> param);

    /**
     * Same result type as MObdatorGetLzfinancePayToolsUrl, but a different route.
     */
    @GET("/mObdator/pay/getPayTools.mpi")
    Observable<HttpResult<BankBean>> MObdatorPayGetPayools();

    /**
     * payForOrderHeader, payForOrderHeaders and payOrder are three GET routes that all parse into
     * PayOrderBean, so that bean must fit all three replies.
     */
    @GET("/mObdator/pay/payForOrderHeader.mpi")
    Observable<HttpResult<PayOrderBean>> MObdatorPayPayForOrderHeader(@QueryMap Map<String,String> param);

    @GET("/mObdator/pay/payForOrderHeaders.mpi")
    Observable<HttpResult<PayOrderBean>> MObdatorPayPayForOrderHeaders(@QueryMap Map<String,String> param);

    @GET("/mObdator/pay/payOrder.mpi")
    Observable<HttpResult<PayOrderBean>> MObdatorPayPayOrder(@QueryMap Map<String,String> param);

    //领取优惠券接口
    @FormUrlEncoded
    @POST("/mObdator/promotion/getCoupon.mpi")
    Observable<HttpResult<CouponResult>> MObdatorPromotionGetCoupon(@FieldMap Map<String,String> param);

    /**
     * Query map sent by GET; the reply is read into PromotionBean.
     */
    @GET("/mObdator/promotion/listActivity.mpi")
    Observable<HttpResult<PromotionBean>> MObdatorPromotionListActivity(@QueryMap Map<String,String> param);

    /**
     * The one-step-buy confirm and the cart confirm are separate form POSTs with raw replies.
     * Their submit counterparts, submitOrderOneStepBuy and submitOrder, return
     * SubmitOrderResultBean.
     */
    @FormUrlEncoded
    @POST("/mObdator/shoppingcart/goConfirmOneStepBuyNew.mpi")
    Observable<HttpResult> MObdatorShoppingcartGoConfirmOneStepBuyNew(@FieldMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/shoppingcart/goConfirmSCNew.mpi")
    Observable<HttpResult> MObdatorShoppingcartGoConfirmSCNew(@FieldMap Map<String,String> param);

    @GET("/mObdator/shoppingcart/shoppingcartBase.mpi")
    Observable<HttpResult> MObdatorShoppingcartShoppingcartBase(@QueryMap Map<String,String> param);

    /**
     * submitOrder, submitOrderOneStepBuy and submitOrderForAskPrice all parse into
     * SubmitOrderResultBean, so the bean must match all three replies.
     */
    @FormUrlEncoded
    @POST("/mObdator/shoppingcart/submitOrder.mpi")
    Observable<HttpResult<SubmitOrderResultBean>> MObdatorShoppingcartSubmitOrder(@FieldMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/shoppingcart/submitOrderOneStepBuy.mpi")
    Observable<HttpResult<SubmitOrderResultBean>> MObdatorShoppingcartSubmitOrderOneStepBuy(@FieldMap Map<String,String> param);

    /**
     * Takes no parameters and parses into CartNumBean. shoppingCartGoodsNum, on the goods route,
     * posts a form and returns a different type, CartGoodsNumBean.
     */
    @GET("/mObdator/shoppingcart/getShoppingCartNum.mpi")
    Observable<HttpResult<CartNumBean>> MObdatorShoppngcartGetShoppingCartNum();

    @FormUrlEncoded
    @POST("/mObdator/shoppingcart/submitOrderForAskPrice.mpi")
    Observable<HttpResult<SubmitOrderResultBean>> MObdatorSubmitOrderForAskPrice(@FieldMap Map<String,String> param);

    /**
     * This route and loadDeliveryCycle on the next line both post a form and return a raw
     * HttpResult, but one sits under shoppingcart and the other under goods.
     */
    @FormUrlEncoded
    @POST("/mObdator/shoppingcart/shoppingcartArrivalCycle.mpi")
    Observable<HttpResult> MAutozihoppingcartArrivalCycle(@FieldMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/goods/loadDeliveryCycle.mpi")
    Observable<HttpResult> MAutoziloadDeliveryCycleUrl(@FieldMap Map<String,String> param);

    /**
     * Form POST whose reply is read into ShareBean from the web-view page model package.
     */
    @FormUrlEncoded
    @POST("/mObdator/promotion/proShareUrl.mpi")
    Observable<HttpResult<ShareBean>> MAutoziproShareUrl(@FieldMap Map<String,String> param);

    /**
     * 审核上传图片
     */
    @Multipart
    @POST("/mObdator/member/addAuditPhoto.mpi")
    Observable<HttpResult> addAuditPhoto(@PartMap Map<String, RequestBody> params);

    /**
     * Posts only storeId. A null storeId is left out of the form body rather than rejected.
     */
    @FormUrlEncoded
    @POST("/mObdator/member/addFavoriteStore.mpi")
    Observable<HttpResult> addFavoriteStore(@Field("storeId") String storeId);

    /**
     * Adding goods to the cart is a GET here, so the goods parameters appear in the query string
     * rather than in a body.
     */
    @GET("/mObdator/shoppingcart/addGoodsToSC.mpi")
    Observable<HttpResult> addGoodsToSC(@QueryMap Map<String,String> param);

    /**
     * 普通发票
     */
    @FormUrlEncoded
    @POST("/mObdator/member/addOrdinaryInvoice.mpi")
    Observable<HttpResult> addOrdinaryInvoice(@FieldMap Map<String,String> param);

    /**
     * applyCompleteInfo, applySasS and queryApplyStatus all parse into ApplySassResultBean.
     * applySasS sends only businessLicense, and queryApplyStatus sends nothing at all.
     */
    @GET("/mObdator/login/applyCompleteInfo.mpi")
    Observable<HttpResult<ApplySassResultBean>> applyCompleteInfo(@QueryMap Map<String, String> param);

    @GET("/mObdator/login/applySasS.mpi")
    Observable<HttpResult<ApplySassResultBean>> applySasS(@Query("businessLicense") String businessLicense);

    /**
     * 获取仓库城市列表
     */
    @GET("/mObdator/goods/areaList.mpi")
    Observable<HttpResult<FilterCityBean>> areaList(@Query("parentId") String parentId);

    /**
     * loginCheckPhone is a different route from checkPhone further down, although both post a form
     * map and return a raw HttpResult.
     */
    @FormUrlEncoded
    @POST("/mObdator/login/loginCheckPhone.mpi")
    Observable<HttpResult> b2rCheckPhone(@FieldMap Map<String,String> param);

    /**
     * Reply parsed as LoginBean, the same type as the password login at the top of the interface.
     */
    @FormUrlEncoded
    @POST("/mObdator/login/phoneCodeLogin.mpi")
    Observable<HttpResult<LoginBean>> b2rLogin(@FieldMap Map<String,String> param);

    @GET("/mObdator/goods/basiInformationForGoods.mpi")
    Observable<HttpResult> basiInformationForGoods(@QueryMap Map<String,String> param);

    /**
     * cancelFavoriteGoods takes a whole form map, while cancelFavoriteStore has two overloads on
     * one route.
     */
    @FormUrlEncoded
    @POST("/mObdator/member/cancelFavoriteGoods.mpi")
    Observable<HttpResult> cancelFavoriteGoods(@FieldMap Map<String,String> param);

    /**
     * Overloads the next method on the same route. This one sends only storeId, while the other
     * sends whatever its map holds. Java picks the overload from the argument type at compile
     * time, so passing a String or a Map decides the body.
     */
    @FormUrlEncoded
    @POST("/mObdator/member/cancelFavoriteStore.mpi")
    Observable<HttpResult> cancelFavoriteStore(@Field("storeId") String storeId);

    /**
     * The map form of the call. An empty map posts an empty form body, and a null value inside it
     * throws before sending.
     */
    @FormUrlEncoded
    @POST("/mObdator/member/cancelFavoriteStore.mpi")
    Observable<HttpResult> cancelFavoriteStore(@FieldMap Map<String,String> param);

    /**
     * changePromotionOneStepBuy, on the next route, is the one-step-buy counterpart; it is also a
     * GET with a raw reply.
     */
    @GET("/mObdator/shoppingcart/changePromotionNew.mpi")
    Observable<HttpResult> changePromotion(@QueryMap Map<String,String> param);

    @GET("/mObdator/shoppingcart/changePromotionOneStepBuy.mpi")
    Observable<HttpResult> changePromotionOneStepBuy(@QueryMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/login/checkPhone.mpi")
    Observable<HttpResult> checkPhone(@FieldMap Map<String,String> params);

    /**
     * deleteAllMessages, on the member route, is a separate endpoint with the same no-argument GET
     * shape and raw reply.
     */
    @GET("/mObdator/massage/cleanMyAllMessage.mpi")
    Observable<HttpResult> cleanMyAllMessage();

    @FormUrlEncoded
    @POST("/mObdator/member/clearFavoriteGoods.mpi")
    Observable<HttpResult> clearFavoriteGoods(@FieldMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/member/clearFavoriteStore.mpi")
    Observable<HttpResult> clearFavoriteStore(@FieldMap Map<String,String> param);

    /**
     * clearHistoryCarModel is a GET while delHistoryCarModel posts a form, so their map entries
     * travel in the URL and in the body respectively.
     */
    @GET("/mObdator/index/clearHistoryCarModel.mpi")
    Observable<HttpResult> clearHistoryCarModel(@QueryMap Map<String,String> param);

    /**
     * Same endpoint as MObdatorLoginCompleteUserInfo; only the parse type differs.
     */
    @GET("/mObdator/login/completeUserInfo.mpi")
    Observable<HttpResult<AuthentiBean>> completeUserInfo(@QueryMap Map<String,String> param);

    /**
     * Sends two separate form pairs; the Java parameter named type goes out as invoiceType. A null
     * for either field is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("/mObdator/orderInvoice/invoicing/createInvoice.mpi")
    Observable<HttpResult> createInvoicedel(@Field("invoiceType") String type,@Field("branchCompanyId") String branchCompanyId);

    /**
     * customNavigationCarList and customNavigationList post to the same route and differ only in
     * the bean that parses the reply, so the server sees identical requests for identical maps.
     */
    @FormUrlEncoded
    @POST("/mObdator/member/customNavigationApplet.mpi")
    Observable<HttpResult<CustomNavCarListBean>> customNavigationCarList(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("/mObdator/member/customNavigationApplet.mpi")
    Observable<HttpResult<CustomNavListBean>> customNavigationList(@FieldMap Map<String,String> params);

    /**
     * Also under /bdp/api with no .mpi suffix, unlike the /mObdator routes.
     */
    @FormUrlEncoded
    @POST("/bdp/api/goods/dataReplace")
    Observable<HttpResult<DataResultListBean>> dataReplace(@FieldMap Map<String,String> param);

    /**
     * Logistics address calls (delAddress, getDefaultAddress, goAddAddress, listAddress,
     * saveAddress) share the /moblile/logistics root instead of /mObdator.
     */
    @GET("/moblile/logistics/delAddress.mpi")
    Observable<HttpResult> delAddress(@Query("id") String id);

    @FormUrlEncoded
    @POST("/mObdator/index/delHistoryCarModel.mpi")
    Observable<HttpResult> delHistoryCarModel(@FieldMap Map<String,String> param);

    @GET("/mObdator/member/deleteAllMessages.mpi")
    Observable<HttpResult> deleteAllMessages();

    /**
     * deleteAuditPhoto is a GET with a query map, while deleteTempPhoto, on the next route, posts
     * a single imagePath field.
     */
    @GET("/mObdator/member/deleteAuditPhoto.mpi")
    Observable<HttpResult> deleteAuditPhoto(@QueryMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/member/deleteTempPhoto.mpi")
    Observable<HttpResult> deleteTempPhoto(@Field("imagePath") String path);

    /**
     * editEnterpriseInfo, editPhone and editUserInfo each post a form map and return a raw
     * HttpResult. enterpriseNewInfo reads its data by GET.
     */
    @FormUrlEncoded
    @POST("/mObdator/member/editEnterpriseInfo.mpi")
    Observable<HttpResult> editEnterpriseInfo(@FieldMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/mObdator/member/editPhone.mpi")
    Observable<HttpResult> editPhone(@FieldMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/member/editUserInfo.mpi")
    Observable<HttpResult> editUserInfo(@FieldMap Map<String,String> params);

    @GET("/mObdator/member/enterpriseNewInfo.mpi")
    Observable<HttpResult> enterpriseNewInfo(@QueryMap Map<String,String> param);

    /**
     * Sends the map as a query and returns a raw reply. exchangeCouponPop takes no arguments and
     * returns ExchangeCouponBean.
     */
    @GET("/mObdator/member/exchangeCoupon.mpi")
    Observable<HttpResult> exchangeCoupon(@QueryMap Map<String,String> param);

    @GET("/mObdator/member/exchangeCouponPop.mpi")
    Observable<HttpResult<ExchangeCouponBean>> exchangeCouponPop();

    /**
     * exeMixedBatchLoan returns MixLoanBean and mixedBatchApplyLoan returns MixBatchBean. These
     * types are separate from the LzLoanBean and LoanResultBean used by the other loan routes.
     */
    @FormUrlEncoded
    @POST("/mObdator/lzfinance/exeMixedBatchLoan.mpi")
    Observable<HttpResult<MixLoanBean>> exeMixedBatchLoan(@FieldMap Map<String,String> params);

    /**
     * favoriteGoods and favoriteStores are GET list routes parsed into FavoriteGoodBean and
     * FavoriteStoreBean respectively.
     */
    @GET("/mObdator/member/favoriteGoods.mpi")
    Observable<HttpResult<FavoriteGoodBean>> favoriteGoods(@QueryMap Map<String,String> param);

    @GET("/mObdator/member/favoriteStores.mpi")
    Observable<HttpResult<FavoriteStoreBean>> favoriteStores(@QueryMap Map<String,String> param);

    /**
     * 获取所有一级地区信息
     */
    @GET("/mObdator/login/getAllAreas.mpi")
    Observable<HttpResult<com.userpage.authentication.model.AreaBean>> getAllAreas();

    /**
     * Overloads getAllAreas on the same route. With no argument the reply is typed as the
     * authentication AreaBean, and with a map it is a raw HttpResult. getAllAreasQB types it again
     * while sending only needQB.
     */
    @GET("/mObdator/login/getAllAreas.mpi")
    Observable<HttpResult> getAllAreas(@QueryMap Map<String,String> param);

    /**
     * A null needQB drops the parameter, which makes the request identical to getAllAreas() with
     * no arguments.
     */
    @GET("/mObdator/login/getAllAreas.mpi")
    Observable<HttpResult<com.userpage.authentication.model.AreaBean>> getAllAreasQB(@Query("needQB") String needQB);

    /**
     * getAreas uses a different route from getAllAreas and parses into the register package's
     * AreasBean.
     */
    @GET("/mObdator/login/getAreas.mpi")
    Observable<HttpResult<AreasBean>> getAreas(@QueryMap Map<String,String> params);

    /**
     * Like dataReplace, this sits under /bdp/api without a .mpi suffix. The payload type is a List
     * of the nested PartsListBean.PartsBean, so the converter builds a list rather than a single
     * bean.
     */
    @FormUrlEncoded
    @POST("/bdp/api/goods/getCategory")
    Observable<HttpResult<List<PartsListBean.PartsBean>>> getCategory(@FieldMap Map<String,String> param);

    @GET("/mObdator/member/goCertification.mpi")
    Observable<HttpResult<CertificationBean>> getCert();

    /**
     * The Java parameter named id is sent as the customerPartyId query value; null omits it.
     */
    @GET("/moblile/logistics/getDefaultAddress.mpi")
    Observable<HttpResult<AreaBean>> getDefaultAddress(@Query("customerPartyId") String id);

    /**
     * getDeliveryVoucher and getSalesOrderVoucher each take only orderId and both parse into
     * AddPhoteBean from the inquiry package.
     */
    @GET("/mObdator/order/getDeliveryVoucher.mpi")
    Observable<HttpResult<AddPhoteBean>> getDeliveryVoucher(@Query("orderId") String orderId);

    @GET("/mObdator/member/enterInvoice.mpi")
    Observable<HttpResult<EnterInvoiceBean>> getEnterInvoice();

    /**
     * A relative path with no leading slash and no .mpi suffix, so it resolves against whatever
     * base URL the Retrofit instance has. The raw reply type leaves the payload untyped.
     */
    @GET("api.php")
    Observable<HttpResult> getFeedback(@QueryMap Map<String, String> param);

    @FormUrlEncoded
    @POST("/mObdator/login/getPhoneUid.mpi")
    Observable<HttpResult<LoginBean>> getPhoneUid(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("/mObdator/goods/getRdcInfos.mpi")
    Observable<HttpResult<RdcBean>> getRdcInfos(@FieldMap Map<String,String> param);

    @GET("/mObdator/order/getSalesOrderVoucher.mpi")
    Observable<HttpResult<AddPhoteBean>> getSalesOrderVoucher(@Query("orderId") String orderId);

    @FormUrlEncoded
    @POST("/mObdator/pay/getScanPayUrl.mpi")
    Observable<HttpResult<ScanPayBean>> getScanPayUrl(@FieldMap Map<String,String> params);

    /**
     * Both values are strings. For example, orderId "A" and splitCount "3" give
     * ?orderId=A&splitCount=3, in declaration order, and the reply is read as
     * InvoiceSheetListBean. A null splitCount drops that parameter.
     */
    @GET("/mObdator/orderInvoice/invoicing/getSplitCountList.mpi")
    Observable<HttpResult<InvoiceSheetListBean>> getSplitCountList(@Query("orderId") String orderId,@Query("splitCount") String splitCount);

    /**
     * getStoreListCategoryForApp and storeListBrandForApp both parse into StoreBrandBean.
     */
    @GET("/mObdator/flagShipStore/getStoreListCategoryForApp.mpi")
    Observable<HttpResult<StoreBrandBean>> getStoreListCategoryForApp(@QueryMap Map<String,String> params);

    /**
     * Lives under /qpmall/orderCenter rather than /mObdator; saveCertificates posts to the same
     * orderCenter root.
     */
    @GET("/qpmall/orderCenter/getVoucherUrl.mpi")
    Observable<HttpResult<CertificateImageBean>> getVoucherUrl(@Query("sourceId") String sourceId,@Query("orderHeaderId") String orderHeaderId);

    /**
     * The wire name is customerPartyId, not id. The endpoint lives under /moblile/logistics rather
     * than /mObdator.
     */
    @GET("/moblile/logistics/goAddAddress.mpi")
    Observable<HttpResult<AreaBean>> goAddAddress(@Query("customerPartyId") String id);

    /**
     * goChooseBigV and listShopReleaseProgress each post only flagShipStoreId, and both parse into
     * ManagerCompanyListBean.
     */
    @FormUrlEncoded
    @POST("/mObdator/flagShipStore/goChooseBigV.mpi")
    Observable<HttpResult<ManagerCompanyListBean>> goChooseBigV( @Field("flagShipStoreId") String id);

    /**
     * goInvoiceCart reads a GoInvoiceCartBean, while addToCart, delAllCart and delOneCart post
     * form maps and get raw replies.
     */
    @FormUrlEncoded
    @POST("/mObdator/orderInvoice/invoicing/goInvoiceCart.mpi")
    Observable<HttpResult<GoInvoiceCartBean>> goInvoiceCart(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("/mObdator/goods/brandArea.mpi")
    Observable<HttpResult<GoodsBrandAreaBean>> goodsBrandAreaList(@FieldMap Map<String,String> params);

    /**
     * Reads the purchaseGoods categoryList route despite the method name. partyInfo also parses
     * into HomeBean, so that bean must fit both replies.
     */
    @GET("/mObdator/order/purchaseGoods/categoryList.mpi")
    Observable<HttpResult<HomeBean>> homeIndex();

    /**
     * Multipart upload: each map key becomes a part name and each RequestBody supplies that part's
     * content and media type. imageTempUpload posts to addTempPhoto. imageUpload and addAuditPhoto
     * both post to addAuditPhoto and differ only in whether the reply is typed.
     */
    @Multipart
    @POST("/mObdator/member/addTempPhoto.mpi")
    Observable<HttpResult<ImageUploadBean>> imageTempUpload(@PartMap Map<String, RequestBody> params);

    @Multipart
    @POST("/mObdator/member/addAuditPhoto.mpi")
    Observable<HttpResult<ImageUploadBean>> imageUpload(@PartMap Map<String, RequestBody> params);

    @GET("/mObdator/index/indexPage.mpi")
    Observable<HttpResult> indexPage(@QueryMap Map<String,String> param);

    @GET("/mObdator/orderInvoice/invoicing/invoiceDetail.mpi")
    Observable<HttpResult<OrderInvoiceBean>> invoiceDetailUrl(@Query("invoiceId") String invoiceId);

    @FormUrlEncoded
    @POST("/mObdator/orderInvoice/invoicing/addToCart.mpi")
    Observable<HttpResult> invoiceaddToCart(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("/mObdator/orderInvoice/invoicing/delAllCart.mpi")
    Observable<HttpResult> invoicedelAllCart(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("/mObdator/orderInvoice/invoicing/delOneCart.mpi")
    Observable<HttpResult> invoicedelOneCart(@FieldMap Map<String,String> params);

    /**
     * Parsed into the same AddressListBean as MObdatorMemberListRecAddress, which uses the member
     * route.
     */
    @GET("/moblile/logistics/listAddress.mpi")
    Observable<HttpResult<AddressListBean>> listAddress(@QueryMap Map<String,String> param);

    @GET("/mObdator/index/listAdvertBanner.mpi")
    Observable<HttpResult<BannerBean>> listAdvertBanner();

    /**
     * 获取品牌
     */
    @GET("/mObdator/goods/listConditions.mpi")
    Observable<HttpResult> listBrand(@QueryMap Map<String,String> param);

    /**
     * listConditions.mpi backs seven declarations: listBrand, listBrand1, listCategory,
     * listSecondCategory, both listSecondWearingCategory overloads and listWearingCategory. The
     * query map is the only thing that varies on the wire, and listBrand1 alone is typed as
     * BrandLettersBean.
     */
    @GET("/mObdator/goods/listConditions.mpi")
    Observable<HttpResult<BrandLettersBean>> listBrand1(@QueryMap Map<String,String> param);

    /**
     * The plain store list and the ForIndex store list are separate routes that share
     * StoreListBean.
     */
    @GET("/mObdator/flagShipStore/listBusinessFlagshipStore.mpi")
    Observable<HttpResult<StoreListBean>> listBusinessFlagshipStore(@QueryMap Map<String,String> params);

    @GET("/mObdator/flagShipStore/listBusinessFlagshipStoreForIndex.mpi")
    Observable<HttpResult<StoreListBean>> listBusinessFlagshipStoreForIndex(@QueryMap Map<String,String> params);

    @GET("/mObdator/index/listCarLogo.mpi")
    Observable<HttpResult> listCarLogo(@QueryMap Map<String,String> param);

    @GET("/mObdator/index/listCarModel.mpi")
    Observable<HttpResult> listCarModel(@QueryMap Map<String,String> param);

    @GET("/mObdator/goods/listConditions.mpi")
    Observable<HttpResult> listCategory(@QueryMap Map<String,String> param);

    /**
     * listCompanyInvoice, listOrderInvoice, queryDealerInvoice and invoiceDetailUrl all parse into
     * OrderInvoiceBean.
     */
    @GET("/mObdator/orderInvoice/invoicing/getSupplierWaitBillCollection.mpi")
    Observable<HttpResult<OrderInvoiceBean>> listCompanyInvoice(@QueryMap Map<String,String> params);

    /**
     * The payload is the shared PageBean wrapping MyStoreBean; this is the only route here that
     * uses PageBean.
     */
    @FormUrlEncoded
    @POST("/mObdator/flagShipStore/listFlagshipStoreByOwn.mpi")
    Observable<HttpResult<PageBean<MyStoreBean>>> listFlagshipStoreByOwn(@FieldMap Map<String,String> params);

    @GET("/mObdator/index/listHistoryCarModel.mpi")
    Observable<HttpResult> listHistoryCarModel(@QueryMap Map<String,String> param);

    @GET("/mObdator/index/listHotCarModel.mpi")
    Observable<HttpResult> listHotCarModel(@QueryMap Map<String,String> param);

    @GET("/mObdator/index/listHotSearch.mpi")
    Observable<HttpResult> listHotSearch(@QueryMap Map<String,String> param);

    /**
     * Typed counterpart of MObdatorOrderListOrder on the same endpoint. The fields in param decide
     * which orders come back.
     */
    @FormUrlEncoded
    @POST("/mObdator/order/listOrder.mpi")
    Observable<HttpResult<OffLineOrderListBean>> listOrder(@FieldMap Map<String,String> param);

    @GET("/mObdator/orderInvoice/invoicing/listOrderInvoice.mpi")
    Observable<HttpResult<OrderInvoiceBean>> listOrderInvoice(@QueryMap Map<String,String> params);

    @GET("/mObdator/goods/listConditions.mpi")
    Observable<HttpResult> listSecondCategory(@QueryMap Map<String,String> param);

    /**
     * The no-argument overload sends listConditions with no query at all and parses the reply into
     * WearingCategoryListBean. The map overload below returns a raw HttpResult.
     */
    @GET("/mObdator/goods/listConditions.mpi")
    Observable<HttpResult<WearingCategoryListBean>> listSecondWearingCategory();

    @GET("/mObdator/goods/listConditions.mpi")
    Observable<HttpResult> listSecondWearingCategory(@QueryMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/flagShipStore/listShopReleaseProgress.mpi")
    Observable<HttpResult<ManagerCompanyListBean>> listShopReleaseProgress( @Field("flagShipStoreId") String id);

    @FormUrlEncoded
    @POST("/mObdator/goods/listSuitCarType.mpi")
    Observable<HttpResult<SuitCarTypeBean>> listSuitCarType(@FieldMap Map<String,String> param);

    @GET("/mObdator/goods/listConditions.mpi")
    Observable<HttpResult> listWearingCategory(@QueryMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/lzfinance/mixedBatchApplyLoan.mpi")
    Observable<HttpResult<MixBatchBean>> mixedBatchApplyLoan(@FieldMap Map<String,String> params);

    /**
     * {version} is replaced by the URL-encoded argument; for example, "2" gives
     * rest/v/obdator-ppdls-2-official-android. A null version makes Retrofit throw, because path
     * values cannot be null. The path is relative, and the reply is UpdateBean directly, with no
     * HttpResult wrapper.
     */
    @GET("rest/v/obdator-ppdls-{version}-official-android")
    Observable<UpdateBean> mobileCheckupdate(@Path("version") String version);

    @GET("/mObdator/member/myCoupons.mpi")
    Observable<HttpResult<CouponBean>> myCoupons(@QueryMap Map<String,String> param);

    /**
     * Reads a NavigationCustomBean. saveCustomNavigation writes through a separate form POST that
     * returns a raw reply.
     */
    @FormUrlEncoded
    @POST("/mObdator/member/myCustomNavigation.mpi")
    Observable<HttpResult<NavigationCustomBean>> myCustomNavigation(@FieldMap Map<String,String> params);

    /**
     * myMessages and readMessage both parse into MessageBean.
     */
    @GET("/mObdator/member/myMessages.mpi")
    Observable<HttpResult<MessageBean>> myMessages(@QueryMap Map<String,String> param);

    /**
     * A POST with neither FormUrlEncoded nor any parameter, so the request carries an empty body;
     * the reply is parsed into LoginBean.
     */
    @POST("/mObdator/b2rOrder/orderGroupTodoNum.mpi")
    Observable<HttpResult<LoginBean>> newIndexTodoNum();

    /**
     * An absolute URL, so Retrofit sends this request to that host whatever the base URL is. The
     * reply is FindBean directly, without HttpResult.
     */
    @GET("http://wxjs.shop.example/api/user/outlogin")
    Observable<FindBean> outLogin(@QueryMap Map<String,String> param);

    /**
     * partCategoryList and wearingCategoryList share CategoryListBean.
     */
    @GET("/mObdator/goods/partCategoryList.mpi")
    Observable<HttpResult<CategoryListBean>> partCategoryList(@QueryMap Map<String,String> param);

    /**
     * 首页apps
     */
    @GET("mObdator/member/partyInfo.mpi")
    Observable<HttpResult<HomeBean>> partyInfo();

    /**
     * passwordManage returns PingAnBean, while passwordResultQuery on the neighbouring route
     * returns a raw HttpResult.
     */
    @FormUrlEncoded
    @POST("/mObdator/lzfinance/passwordManage.mpi")
    Observable<HttpResult<PingAnBean>> passwordManage(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("/mObdator/lzfinance/passwordResultQuery.mpi")
    Observable<HttpResult> passwordResultQuery(@FieldMap Map<String,String> params);

    /**
     * phoneFindPassword, setNewPasswordByPhone and editPassword (called through resetPwd) are
     * three separate routes that each post a form map and return raw replies.
     */
    @FormUrlEncoded
    @POST("/mObdator/login/phoneFindPassword.mpi")
    Observable<HttpResult> phoneFindPwd(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/mObdator/login/phoneGetCode.mpi")
    Observable<HttpResult> phoneGetCode(@FieldMap Map<String, String> params);

    @GET("/mObdator/login/queryApplyStatus.mpi")
    Observable<HttpResult<ApplySassResultBean>> queryApplyStatus();

    @GET("/mObdator/orderInvoice/invoicing/queryDealerInvoice.mpi")
    Observable<HttpResult<OrderInvoiceBean>> queryDealerInvoice(@QueryMap Map<String,String> params);

    @GET("/mObdator/member/readMessage.mpi")
    Observable<HttpResult<MessageBean>> readMessage(@QueryMap Map<String,String> param);

    /**
     * Posts only orderId. If orderId is null, the field is left out and the form body is empty.
     */
    @FormUrlEncoded
    @POST("/mObdator/order/receiptConfirmM2VSalesOrders.mpi")
    Observable<HttpResult> receiptConfirmM2VSalesOrders(@Field("orderId") String orderId);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("/mObdator/login/register.mpi")
    Observable<HttpResult<RegisterBean>> register(@FieldMap Map<String,String> param);

    @GET("/mObdator/order/regularPurchaseGoods.mpi")
    Observable<HttpResult<PurchaseRecordBean>> regularPurchaseGoods(@QueryMap Map<String,String> param);

    /**
     * appkey is sent as a query value; a null appkey drops it from the URL.
     */
    @GET("/mObdator/order/removeAlias.mpi")
    Observable<HttpResult> removeAlias(@Query("appkey") String appkey);

    @FormUrlEncoded
    @POST("/mObdator/member/editPassword.mpi")
    Observable<HttpResult> resetPwd(@FieldMap Map<String, String> params);

    /**
     * The Headers annotation adds a fixed Accept-Language to this request only. The reply is
     * ReverseInfoBean directly. All four values go out as query strings in declaration order; for
     * example, lat "31.2" and lon "121.5" produce key=...&lat=31.2&lon=121.5&format=... .
     */
    @GET("/v1/reverse.php")
    @Headers("Accept-Language: zh-CN;cn")
    Observable<ReverseInfoBean> reverseGeoCoding(@Query("key") String key, @Query("lat") String lat,
                                                 @Query("lon") String lon, @Query("format") String format);

    /**
     * Saving an address is a GET here, so every address field travels in the URL. The reply is
     * parsed into AddressResultBean, the same type as MObdatorMemberAddRecAddress.
     */
    @GET("/moblile/logistics/saveAddress.mpi")
    Observable<HttpResult<AddressResultBean>> saveAddress(@QueryMap Map<String,String> param);

    @GET("/mObdator/index/saveCarModelId.mpi")
    Observable<HttpResult> saveCarModelId(@QueryMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/qpmall/orderCenter/saveOrderVoucherUrl.mpi")
    Observable<HttpResult> saveCertificates(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("/mObdator/member/saveCustomNavigation.mpi")
    Observable<HttpResult> saveCustomNavigation(@FieldMap Map<String,String> params);

    /**
     * No leading slash, so the path resolves relative to the base URL's path, as do partyInfo,
     * showImageUrl and MObdatorOrderOrderLogisticsTracks.
     */
    @FormUrlEncoded
    @POST("mObdator/order/saveImage.mpi")
    Observable<HttpResult> saveOrderImage(@FieldMap Map<String,String> params);

    @GET("/mObdator/index/seekPage.mpi")
    Observable<HttpResult> seekPage(@QueryMap Map<String,String> param);

    @FormUrlEncoded
    @POST("/mObdator/login/setNewPasswordByPhone.mpi")
    Observable<HttpResult> setNewPasswordByPhone(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("/mObdator/goods/shoppingCartGoodsNum.mpi")
    Observable<HttpResult<CartGoodsNumBean>> shoppingCartGoodsNum(@FieldMap Map<String,String> param);

    /**
     * The query carries orderHeaderId and then orderId, following the parameter order; the reply
     * is read as CertificateOrderImageBean.
     */
    @GET("mObdator/order/showImage.mpi")
    Observable<HttpResult<CertificateOrderImageBean>> showImageUrl(@Query("orderHeaderId") String orderHeaderId,@Query("orderId") String orderId);

    @GET("/mObdator/orderInvoice/invoicing/showInvoiceImage.mpi")
    Observable<HttpResult<CertificateImageListBean>> showInvoiceImage(@Query("invoiceId") String invoiceId);

    /**
     * Four strings are sent as query parameters in declaration order. For example, orderId "7",
     * splitCount "2", branchCompanyId "5" and countMoneyStr "100.00" give
     * ?orderId=7&splitCount=2&branchCompanyId=5&countMoneyStr=100.00. Any null value is left out.
     */
    @GET("/mObdator/orderInvoice/invoicing/singleCreateDealerSDInvoiceByCountMoney.mpi")
    Observable<HttpResult> singleCreateDealerSDInvoiceByCountMoney(@Query("orderId") String orderId,
                                                                   @Query("splitCount") String splitCount,
                                                                   @Query("branchCompanyId") String branchCompanyId,
                                                                   @Query("countMoneyStr") String countMoneyStr);

    @GET("/mObdator/orderInvoice/invoicing/singleCreateInvoice.mpi")
    Observable<HttpResult> singleCreateInvoice(@Query("orderId") String orderId,@Query("branchCompanyId") String branchCompanyId);

    @FormUrlEncoded
    @POST("/mObdator/flagShipStore/storeBaseInfo.mpi")
    Observable<HttpResult<SuperStoreBean>> storeBaseInfo(@FieldMap Map<String,String> params);

    @GET("/mObdator/flagShipStore/storeListBrandForApp.mpi")
    Observable<HttpResult<StoreBrandBean>> storeListBrandForApp(@QueryMap Map<String,String> params);

    /**
     * submitReleaseShop and unpublishShop send flagShipStoreId and partyId as a GET query; the
     * Java parameter named id goes out as flagShipStoreId.
     */
    @GET("/mObdator/flagShipStore/submitReleaseShop.mpi")
    Observable<HttpResult> submitReleaseShop(@Query("flagShipStoreId") String id,@Query("partyId") String partyId);

    /**
     * The only route under /m2vMobile; it posts a single partyId field.
     */
    @FormUrlEncoded
    @POST("/m2vMobile/pjsBindCs/unbindParty.mpi")
    Observable<HttpResult> unbindParty(@Field("partyId") String partyId);

    @GET("/mObdator/flagShipStore/unpublishShop.mpi")
    Observable<HttpResult> unpublishShop(@Query("flagShipStoreId") String id,@Query("partyId") String partyId);

    /**
     * The part name contains embedded quotes. Retrofit writes the header as form-data; name="..."
     * with that name inside, so the quote closes the name and appends filename="userImage.jpg",
     * and the server sees a file part named userImage.jpg. fileName travels as its own separate
     * part.
     */
    @Multipart
    @POST("/mObdator/member/editUserImg.mpi")
    Observable<HttpResult<AvatarBean>> uploadImage(@Part("fileName") String fileName,
                                                   @Part("userImage\"; filename=\"userImage.jpg") RequestBody image);

    @GET("/mObdator/member/userInfo.mpi")
    Observable<HttpResult> userInfoUrl(@QueryMap Map<String,String> param);

    @GET("/mObdator/goods/wearingCategoryList.mpi")
    Observable<HttpResult<CategoryListBean>> wearingCategoryList(@QueryMap Map<String,String> param);
}

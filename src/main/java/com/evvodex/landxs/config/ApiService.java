/*
 * Declares the app's HTTP endpoints for Retrofit, which turns each abstract method into a request
 * at the relative path in its annotation. Every method returns an RxJava Observable of BaseDto
 * wrapping the payload type to parse, so the request runs when a caller subscribes rather than
 * when the method is called. GET methods send their arguments as @Query parameters in the URL.
 * @FormUrlEncoded POST methods send @Field or @FieldMap values as a form body, and the single
 * @Multipart method sends parts. The parameter name Java uses never reaches the server: the string
 * in the annotation is the wire name.
 */
package com.evvodex.landxs.config;

import com.evvodex.common.dto.BaseDto;
import com.evvodex.common.dto.EmptyDto;
import com.evvodex.landxs.module.audio.dto.AudioCaptioning;
import com.evvodex.landxs.module.audio.dto.AudioDetailInfo;
import com.evvodex.landxs.module.audio.dto.ForYouAudioListDto;
import com.evvodex.landxs.module.audio.dto.UnLockAudioDto;
import com.evvodex.landxs.module.book.dto.AppEventReportResp;
import com.evvodex.landxs.module.book.dto.BookChapterDto;
import com.evvodex.landxs.module.book.dto.BookCommentDto;
import com.evvodex.landxs.module.book.dto.BookCommentListDto;
import com.evvodex.landxs.module.book.dto.BookCommonDto;
import com.evvodex.landxs.module.book.dto.BookDetailDto;
import com.evvodex.landxs.module.book.dto.BookGroupListDto;
import com.evvodex.landxs.module.book.dto.BookMoreListDto;
import com.evvodex.landxs.module.book.dto.ContinueItemDto;
import com.evvodex.landxs.module.book.dto.EventReportDto;
import com.evvodex.landxs.module.book.dto.MainContinueDto;
import com.evvodex.landxs.module.book.dto.SearchHotDto;
import com.evvodex.landxs.module.book.dto.SearchListDto;
import com.evvodex.landxs.module.book.dto.SearchRecommendDto;
import com.evvodex.landxs.module.invite.dto.InviteDetailDto;
import com.evvodex.landxs.module.invite.dto.InvitePersonDto;
import com.evvodex.landxs.module.invite.dto.InviteRewardDto;
import com.evvodex.landxs.module.login.dto.AccessTokenDto;
import com.evvodex.landxs.module.login.dto.UserDto;
import com.evvodex.landxs.module.main.dto.AdTaskFinishDto;
import com.evvodex.landxs.module.main.dto.AdTaskStartDto;
import com.evvodex.landxs.module.main.dto.AddBookShelfDto;
import com.evvodex.landxs.module.main.dto.AppConfigDto;
import com.evvodex.landxs.module.main.dto.AppUpdateDto;
import com.evvodex.landxs.module.main.dto.BookLibDto;
import com.evvodex.landxs.module.main.dto.BookShelfDto;
import com.evvodex.landxs.module.main.dto.ChannelListDto;
import com.evvodex.landxs.module.main.dto.CommentDto;
import com.evvodex.landxs.module.main.dto.CommentListDto;
import com.evvodex.landxs.module.main.dto.CommonBanner;
import com.evvodex.landxs.module.main.dto.CommonDialogDto;
import com.evvodex.landxs.module.main.dto.DelBookReadHistoryDto;
import com.evvodex.landxs.module.main.dto.DelBookShelfDto;
import com.evvodex.landxs.module.main.dto.FcmDto;
import com.evvodex.landxs.module.main.dto.FeedbackDto;
import com.evvodex.landxs.module.main.dto.HomeCategory;
import com.evvodex.landxs.module.main.dto.KeyCodeDto;
import com.evvodex.landxs.module.main.dto.ReadHistoryDto;
import com.evvodex.landxs.module.main.dto.ReportAdvertisingEventDto;
import com.evvodex.landxs.module.main.dto.SearchRecKeywordDto;
import com.evvodex.landxs.module.main.dto.SignDto;
import com.evvodex.landxs.module.main.dto.TaskCommunityDto;
import com.evvodex.landxs.module.main.dto.TaskDto;
import com.evvodex.landxs.module.main.dto.TaskFinishDto;
import com.evvodex.landxs.module.main.dto.TaskGetRewardDto;
import com.evvodex.landxs.module.main.dto.TaskReadAdDto;
import com.evvodex.landxs.module.main.dto.AdLockChapterInfo;
import com.evvodex.landxs.module.main.dto.H5ReadAdLockFinishDto;
import com.evvodex.landxs.module.main.dto.TaskReportDto;
import com.evvodex.landxs.module.main.dto.TaskVideoAdDto;
import com.evvodex.landxs.module.main.dto.UpdateReadPreDto;
import com.evvodex.landxs.module.main.dto.UploadImgDto;
import com.evvodex.landxs.module.main.dto.UserAdDisplayStatus;
import com.evvodex.landxs.module.main.dto.UserSignDto;
import com.evvodex.landxs.module.main.dto.UserSignInUnclaimedCoin;
import com.evvodex.landxs.module.main.dto.UserTotalUnclaimedCoin;
import com.evvodex.landxs.module.main.dto.VipDialogListDto;
import com.evvodex.landxs.module.reader.dto.BookErrorDto;
import com.evvodex.landxs.module.reader.dto.BookRemindDto;
import com.evvodex.landxs.module.reader.dto.BookRemindInfoDto;
import com.evvodex.landxs.module.reader.dto.BookSubmitErrorDto;
import com.evvodex.landxs.module.reader.dto.BookUnlockDto;
import com.evvodex.landxs.module.reader.dto.ChapterContentDto;
import com.evvodex.landxs.module.reader.dto.PreviewChapterDto;
import com.evvodex.landxs.module.recharge.dto.AgreementDto;
import com.evvodex.landxs.module.recharge.dto.CoinRecordDto;
import com.evvodex.landxs.module.recharge.dto.GooglePayVerifyDto;
import com.evvodex.landxs.module.recharge.dto.OrderServiceDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDialogInfo;
import com.evvodex.landxs.module.recharge.dto.RechargeDiscountDto;
import com.evvodex.landxs.module.recharge.dto.RechargeDto;
import com.evvodex.landxs.module.recharge.dto.RechargeMarket;
import com.evvodex.landxs.module.recharge.dto.RechargeRecordDto;
import com.evvodex.landxs.module.recharge.dto.RechargeRetentionInfo;
import com.evvodex.landxs.module.recharge.dto.TaskRecordDto;
import com.evvodex.landxs.module.recharge.dto.CoinPackListDto;
import com.evvodex.landxs.module.recharge.dto.UserCouponsDto;
import com.evvodex.landxs.module.recharge.dto.TeenFoldCoinDto;
import com.evvodex.landxs.module.recharge.dto.TeenFoldCoinReceiveDto;
import com.evvodex.landxs.module.recharge.dto.UploadOrderStatus;
import com.evvodex.landxs.module.recharge.dto.UserVipInfo;
import com.evvodex.landxs.module.video.dto.ForYouVideoListDto;
import com.evvodex.landxs.module.video.dto.UnLockVideoDto;
import com.evvodex.landxs.module.video.dto.VideoDetailInfo;
import com.evvodex.landxs.utils.ads.VideoAdUnlockFinishDto;
import com.evvodex.landxs.utils.ads.VideoAdUnlockInfo;
import com.evvodex.landxs.widget.aliplayer.common.bean.AliyunStsInfo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * describe:网络请求接口
 */

public interface ApiService {

    /***********  主页模块 主页书库 模块***********/
    @GET("getAppSettings")
    Observable<BaseDto<AppConfigDto>> getAppSettings();


    @GET("searchRecTags")
    @Deprecated
    Observable<BaseDto<SearchRecKeywordDto>> searchRecTags();


    @POST("versionUpdate")
    Observable<BaseDto<AppUpdateDto>> versionUpdate();

    /**
     * The BaseDto payload here is a whole list, so a caller reads the channels from the wrapper's
     * data rather than a single object.
     */
    @GET("getChannelList")
    Observable<BaseDto<List<ChannelListDto>>> getChannelList();

    /**
     * getCategory, getMainBookList, getColumnList, getVipRecBookList and the three home recommend
     * calls all parse into lists of the same nested CommonDto type, so one consumer type can
     * render any of them.
     */
    @GET("getCategory")
    Observable<BaseDto<List<BookLibDto.CommonLayoutDto.CommonDto>>> getCategory();

    @GET("getHomepageBanner")
    Observable<BaseDto<List<BookLibDto.BannerLayoutDto.BannerDto>>> getHomepageBanner();

    @GET("getMainBookList")
    Observable<BaseDto<List<BookLibDto.CommonLayoutDto.CommonDto>>> getMainBookList();

    /**
     * The path holds a sub-directory with no leading slash, so Retrofit resolves it relative to
     * the configured base URL, like every other path in this interface.
     */
    @GET("readRecord/continuePlayOrReadRecord")
    Observable<BaseDto<MainContinueDto>> getMainContinueData();


    /**
     * channelId is a String, so passing null makes Retrofit leave channel_id out of the URL
     * instead of sending an empty value.
     */
    @GET("bookstore/getBanner")
    Observable<BaseDto<List<BookLibDto.BannerLayoutDto.BannerDto>>> getBookStoreBanner(@Query("channel_id") String channelId);

    @GET("getColumnList")
    Observable<BaseDto<List<BookLibDto.CommonLayoutDto.CommonDto>>> getColumnList(@Query("channel_id") String channelId);

    @GET("getBanner")
    Observable<BaseDto<List<BookLibDto.BannerLayoutDto.BannerDto>>> getBanner();


    @GET("getRankRecBookRackList")
    Observable<BaseDto<List<BookCommonDto>>> getRankRecBookRackList();

    /**
     * The Java argument is named channelId but goes out as the query key pid, and the path is
     * popularize rather than anything matching the method name.
     */
    @GET("popularize")
    Observable<BaseDto<BookGroupListDto>> getBookGroupsList(@Query("pid") String channelId);

    @GET("getRecBookRack")
    Observable<BaseDto<List<BookCommonDto>>> getRecBookRack();

    @GET("getJoinBookshelfRankList")
    Observable<BaseDto<List<BookCommonDto>>> getJoinBookshelfRankList();

    @GET("getVipRecBookList")
    Observable<BaseDto<List<BookLibDto.CommonLayoutDto.CommonDto>>> getVipRecBookList();

    @GET("getRecPoster")
    Observable<BaseDto<List<BookLibDto.BannerLayoutDto.BannerDto>>> getRecPoster();

    @GET("getRecBookRackPoster")
    Observable<BaseDto<List<BookLibDto.BannerLayoutDto.BannerDto>>> getRecBookRackPoster();

    /**
     * Both ids are Strings; if view_id is null it is dropped from the query while book_id is still
     * sent.
     */
    @GET("getBookDetails")
    Observable<BaseDto<BookDetailDto>> getBookDetails(@Query("book_id") String book_id, @Query("view_id") String view_id);

    /**
     * order goes out as free text, so the server, not this interface, decides which values it
     * accepts.
     */
    @GET("getBookChapterList")
    Observable<BaseDto<List<BookChapterDto>>> getBookChapterList(@Query("book_id") String book_id, @Query("order") String order);

    /**
     * The paging arguments are primitive ints, so page_no and page_size are sent on every call; a
     * caller cannot leave them out the way a null String can be omitted.
     */
    @GET("getCommentList")
    Observable<BaseDto<BookCommentListDto>> getCommentList(@Query("book_id") String book_id, @Query("order") String order, @Query("page_no") int page_no, @Query("page_size") int page_size);

    @GET("getRecBookList")
    Observable<BaseDto<BookMoreListDto>> getRecBookList(@Query("page_no") int page_no, @Query("page_size") int page_size, @Query("book_id") String book_id);

    /**
     * Takes view_id first and the paging pair after it, while getRecBookList just above takes the
     * paging pair first and book_id last, so argument order differs between these similar calls.
     */
    @GET("getBookList")
    Observable<BaseDto<BookMoreListDto>> getBookList(@Query("view_id") String view_id, @Query("page_no") int page_no, @Query("page_size") int page_size);

    /**
     * This search sends the term as wd, whereas the searchNew endpoints below send it as keyword,
     * so the two families are not interchangeable.
     */
    @GET("search")
    Observable<BaseDto<SearchListDto>> search(@Query("wd") String wd, @Query("search_type") int search_type, @Query("page_no") int page_no, @Query("page_size") int page_size);

    /**
     * The three values are form-encoded into the POST body; star is an int, so it is always
     * present, while a null content String would be left out of the form.
     */
    @FormUrlEncoded
    @POST("submitBookComment")
    Observable<BaseDto<BookCommentDto>> submitBookComment(@Field("book_id") String book_id, @Field("star") int star, @Field("content") String content);

    @GET("getCorrectTags")
    Observable<BaseDto<List<BookErrorDto>>> getCorrectionTags();



    /**
     * Chapter text is fetched with a POST form rather than a GET, so book_id and section_id travel
     * in the body, not the URL.
     */
    @FormUrlEncoded
    @POST("pullChapterText")
    Observable<BaseDto<ChapterContentDto>> pullChapterText(@Field("book_id") String book_id, @Field("section_id") String section_id, @Field("read_fm") int read_fm);


    /**
     * Records a chapter as viewed, yet parses the reply into the same ChapterContentDto type as
     * pullChapterText. list_order and read_fm are ints and so always sent.
     */
    @FormUrlEncoded
    @POST("readRecord/addNovelViewedList")
    Observable<BaseDto<ChapterContentDto>> pushStatBookChapter(@Field("book_id") String book_id, @Field("section_id") String section_id, @Field("list_order") int list_order, @Field("read_fm") int read_fm);


    /**
     * Only the book id is sent; the reply type PreviewChapterDto differs from the full chapter
     * payload of pullChapterText.
     */
    @FormUrlEncoded
    @POST("previewChapterText")
    Observable<BaseDto<PreviewChapterDto>> previewChapterText(@Field("book_id") String book_id);


    /**
     * This and addNovelRack below both add by book_id and both parse an AddBookShelfDto, but hit
     * different paths.
     */
    @FormUrlEncoded
    @POST("addBookRack")
    Observable<BaseDto<AddBookShelfDto>> addBookRack(@Field("book_id") String book_id);

    @FormUrlEncoded
    @POST("bookRack/addNovelLibraryList")
    Observable<BaseDto<AddBookShelfDto>> addNovelRack(@Field("book_id") String book_id);

    /**
     * Removal is keyed by book_rack_id, the shelf entry's id, not by book_id as adding is, so a
     * caller needs the id that the shelf list returned.
     */
    @FormUrlEncoded
    @POST("bookRack/delNovelLibraryList")
    Observable<BaseDto<DelBookShelfDto>> delNovelRack(@Field("book_rack_id") String book_rack_id);


    /**
     * Sends the book and section ids as form fields. Whether coins or other balance are spent is
     * decided by the server and reported in BookUnlockDto.
     */
    @FormUrlEncoded
    @POST("unlockChapter")
    Observable<BaseDto<BookUnlockDto>> unlockChapter(@Field("book_id") String book_id, @Field("section_id") String section_id);

    /**
     * Takes no arguments; the reply is parsed into VideoAdUnlockInfo from the ads utilities
     * package rather than a reader DTO.
     */
    @GET("adBookUnlock")
    Observable<BaseDto<VideoAdUnlockInfo>> getVideoAdUnlockInfo();


    /**
     * The audio, video and novel recommend calls share the group_type query and the CommonDto list
     * payload, differing only in path.
     */
    @GET("home/getAudioRecommendList")
    Observable<BaseDto<List<BookLibDto.CommonLayoutDto.CommonDto>>> getAudioRecommend(@Query("group_type") int type);

    @GET("home/getVideoRecommendList")
    Observable<BaseDto<List<BookLibDto.CommonLayoutDto.CommonDto>>> getVideoRecommend(@Query("group_type") int type);

    @GET("home/getNovelRecommendList")
    Observable<BaseDto<List<BookLibDto.CommonLayoutDto.CommonDto>>> getNovelRecommend(@Query("group_type") int type);


    /**
     * The Java argument type is sent under the key type; the server's meaning for each number is
     * not defined here.
     */
    @GET("category/getCategoryList")
    Observable<BaseDto<List<HomeCategory>>> getHomeCategoryList(@Query("type") int type);


    /***********  主页模块 我的 模块***********/

    @FormUrlEncoded
    @POST("authorizeLogin")
    Observable<BaseDto<AccessTokenDto>> authorizeLogin(@FieldMap HashMap<String, Object> paramsMap);


    /**
     * A GET with no arguments whose payload is a bare String rather than a DTO.
     */
    @GET("cancelAccount")
    Observable<BaseDto<String>> cancelAccount();

    @GET("notification")
    Observable<BaseDto<List<CommonDialogDto>>> getCommonDialog();

    @GET("streamer")
    Observable<BaseDto<List<CommonBanner>>> getCommonBanner();

    /**
     * read_preference is an int and is always written to the form.
     */
    @FormUrlEncoded
    @POST("updateReadPreference")
    Observable<BaseDto<UpdateReadPreDto>> updateReadPreference(@Field("read_preference") int read_preference);

    @GET("getUserInviteDetails")
    Observable<BaseDto<InviteDetailDto>> getUserInviteDetails();

    /**
     * Paged by page_no and page_size, in the same order as getUserInviteList below.
     */
    @GET("getUserInviteRewardRecord")
    Observable<BaseDto<InviteRewardDto>> getUserInviteRewardRecord(@Query("page_no") int page_no, @Query("page_size") int page_size);

    @GET("getUserInviteList")
    Observable<BaseDto<InvitePersonDto>> getUserInviteList(@Query("page_no") int page_no, @Query("page_size") int page_size);


    /**
     * Both arguments are Strings in the order receipt, then order number, so swapping them at a
     * call site still compiles and would send each value under the other key.
     */
    @FormUrlEncoded
    @POST("googlePayVerify")
    Observable<BaseDto<GooglePayVerifyDto>> googlePayVerify(@Field("receipt_data") String receiptData,
                                                            @Field("order_no") String orderNo);

    /**
     * Overloads getRechargeList by parameter list: this version hits rechargeList with three int
     * queries and parses a BookMoreListDto, while the next one hits getRechargeList with a String
     * product_type.
     */
    @GET("rechargeList")
    Observable<BaseDto<BookMoreListDto>> getRechargeList(@Query("page_no") int page_no,
                                                         @Query("page_size") int page_size,
                                                         @Query("cate_id") int cate_id);

    @GET("getRechargeList")
    Observable<BaseDto<List<RechargeDto>>> getRechargeList(@Query("product_type") String product_type);

    /**
     * All three values are required by the signature; the two ints are always sent and unlock_id
     * is dropped only when null.
     */
    @GET("getMarketList")
    Observable<BaseDto<List<RechargeMarket>>> getRechargeMarket(@Query("product_type") int product_type,
                                                                @Query("unlock_type") int unlock_type,
                                                                @Query("unlock_id") String unlock_id);

    @GET("userVip")
    Observable<BaseDto<UserVipInfo>> getUserVipInfo();

    /**
     * The recharge list of one pay type (pay_type 1 is Google Play) for a page (product_type).
     */
    @GET("getRechargeListByPayType")
    Observable<BaseDto<List<RechargeDto>>> getRechargeListByPayType(@Query("product_type") String product_type, @Query("pay_type") int pay_type);

    /**
     * The ad unlock quota of the locked-chapter screen: type 1 read-ad tasks, type 2 video ads.
     */
    @GET("adLockChapterInfo")
    Observable<BaseDto<AdLockChapterInfo>> getAdLockChapterInfo(@Query("type") int type);

    /**
     * Reports an ad toward unlocking a chapter: kind 1 a read-ad task (task ids and type), kind 2 a
     * rewarded video (ids "0"). unlock_type 1 book, 4 audio, 5 video.
     */
    @FormUrlEncoded
    @POST("adLockChapterReport")
    Observable<BaseDto<H5ReadAdLockFinishDto>> reportAdUnlock(@Field("task_id") String task_id, @Field("task_info_id") String task_info_id,
                                                              @Field("kind") int kind, @Field("unlock_type") int unlock_type,
                                                              @Field("unlock_id") String unlock_id, @Field("section_id") String section_id,
                                                              @Field("task_type") int task_type);

    /**
     * Trade records are paged by page_no and page_size, with no filter parameter.
     */
    @GET("getTradeRecord")
    Observable<BaseDto<RechargeRecordDto>> getTradeRecord(@Query("page_no") int page_no,
                                                          @Query("page_size") int page_size);

    @GET("getTaskRecord")
    Observable<BaseDto<TaskRecordDto>> getTaskFinishRecordList(@Query("page_no") int page_no,
                                                               @Query("page_size") int page_size);

    /**
     * Like the other record lists but with an extra int record_type, which is always sent.
     */
    @GET("getCoinRecord")
    Observable<BaseDto<CoinRecordDto>> getCoinRecord(@Query("page_no") int page_no,
                                                     @Query("page_size") int page_size,
                                                     @Query("record_type") int record_type);

    @GET("getRechargeBanner")
    Observable<BaseDto<RechargeDiscountDto>> getRechargeDiscountInfo();

    @GET("getSubscribeList")
    Observable<BaseDto<List<RechargeDto>>> getSubscribeList(@Query("product_type") String product_type);

    /**
     * Looks up one order's claim info by order_id and returns a single TeenFoldCoinReceiveDto,
     * while receiveTeenFoldCoin returns a list of the same type.
     */
    @GET("orderDailyCoinInfo")
    Observable<BaseDto<TeenFoldCoinReceiveDto>> getTeenFoldCoinOrderInfo(@Query("order_id") String order_id);

    @GET("payDailyCoin")
    Observable<BaseDto<List<TeenFoldCoinDto>>> getTeenFoldCoinList();

    /**
     * A body-less POST: no order id is passed, so which coins it claims is decided by the server
     * for the session.
     */
    @POST("orderDailyCoin")
    Observable<BaseDto<List<TeenFoldCoinReceiveDto>>> receiveTeenFoldCoin();


    /**
     * type selects the agreement and is sent as an int query.
     */
    @GET("autoRenewalAgreement")
    Observable<BaseDto<AgreementDto>> autoRenewalAgreement(@Query("type") int type);

    /**
     * Every map entry becomes a form field. A null key or value makes Retrofit throw when the
     * request is built instead of skipping the entry.
     */
    @FormUrlEncoded
    @POST("createOrder")
    Observable<BaseDto<OrderServiceDto>> createOrder(@FieldMap Map<String, String> params);


    /***********  阅读模块 搜索模块***********/
    @FormUrlEncoded
    @POST("submitCorrect")
    Observable<BaseDto<BookSubmitErrorDto>> submitCorrect(@Field("book_id") String book_id, @Field("chapter_id") String chapter_id, @Field("tag_id") String tag_id, @Field("content") String content);

    /**
     * Unlike the other searchNew calls, this one takes search_type before keyword and is not
     * paged.
     */
    @GET("searchNew/getCodeSearchDetails")
    Observable<BaseDto<KeyCodeDto>> getSearchCodeData(@Query("search_type") int search_type, @Query("keyword") String keyword);

    /**
     * The path is getNovelHotList and the payload is SearchRecommendDto; getSearchNovelHotList
     * below uses getNovelRecommendList with SearchHotDto, so the method names and paths are
     * crossed.
     */
    @GET("searchNew/getNovelHotList")
    Observable<BaseDto<List<SearchRecommendDto>>> getSearchRecommend(@Query("group_type") int group_type);

    @GET("searchNew/getNovelRecommendList")
    Observable<BaseDto<List<SearchHotDto>>> getSearchNovelHotList(@Query("group_type") int group_type);

    @GET("searchNew/getVideoRecommendList")
    Observable<BaseDto<List<SearchHotDto>>> getSearchVideoHotList(@Query("group_type") int group_type);

    @GET("searchNew/getAudioRecommendList")
    Observable<BaseDto<List<SearchHotDto>>> getSearchAudioHotList(@Query("group_type") int group_type);

    /**
     * The audio, video and novel searches share one argument list and the SearchListDto reply,
     * differing only in path.
     */
    @GET("searchNew/getAudioSearchList")
    Observable<BaseDto<SearchListDto>> searchAudio(@Query("keyword") String keyword, @Query("search_type") int search_type, @Query("page_no") int page_no, @Query("page_size") int page_size);

    @GET("searchNew/getVideoSearchList")
    Observable<BaseDto<SearchListDto>> searchVideo(@Query("keyword") String keyword, @Query("search_type") int search_type, @Query("page_no") int page_no, @Query("page_size") int page_size);

    @GET("searchNew/getNovelSearchList")
    Observable<BaseDto<SearchListDto>> searchNovel(@Query("keyword") String keyword, @Query("search_type") int search_type, @Query("page_no") int page_no, @Query("page_size") int page_size);

    /***********  主页模块 个人中心 模块***********/
    @GET("getUserInfos")
    Observable<BaseDto<UserDto>> getUserInfo(@Query("openid") String openid, @Query("user_type") String user_type);


    /**
     * Binds the email through the task path and also sends the task ids, so the reply is a
     * TaskFinishDto.
     */
    @FormUrlEncoded
    @POST("task/userBindEmail")
    Observable<BaseDto<TaskFinishDto>> bindEmail(@Field("email") String email, @Field("task_id") String task_id, @Field("task_info_id") String task_info_id);


    @GET("task/getNovelDiscoveryList")
    Observable<BaseDto<List<BookCommonDto>>> getDiscoverBookList();

    @GET("task/getNovelContinueList")
    Observable<BaseDto<List<ContinueItemDto>>> getContinueReadList();


    /**
     * Each MultipartBody.Part in the list is added as given, so it must already carry its own name
     * and headers. scene becomes a separate part named scene.
     */
    @Multipart
    @POST("uploadImg")
    Observable<BaseDto<List<UploadImgDto>>> uploadImg(
            @Part List<MultipartBody.Part> parts,
            @Part("scene") RequestBody scene
    );

    @GET("getMomentShareList")
    Observable<BaseDto<List<CommentDto>>> getMomentShareList(@Query("page_no") int page_no, @Query("page_size") int page_size);

    /**
     * behavior is free text, so the server interprets it; the reply carries no data, only the
     * BaseDto envelope.
     */
    @FormUrlEncoded
    @POST("submitMomentPraise")
    Observable<BaseDto<EmptyDto>> submitMomentPraise(@Field("share_id") String share_id, @Field("behavior") String behavior);

    @FormUrlEncoded
    @POST("submitMomentDiscuss")
    Observable<BaseDto<EmptyDto>> submitMomentDiscuss(@Field("share_id") String share_id, @Field("content") String content);

    /**
     * Paged like the other lists but scoped to a single share by share_id.
     */
    @GET("getMomentDiscussList")
    Observable<BaseDto<CommentListDto>> getMomentDiscussList(@Query("share_id") String share_id, @Query("page_no") int page_no, @Query("page_size") int page_size);


    @GET("task/getNoviceTaskList")
    Observable<BaseDto<List<TaskDto>>> getNewPlayerTaskList();

    @GET("task/getReadTaskList")
    Observable<BaseDto<List<TaskDto>>> getReadTaskList();

    /**
     * Sign-in is a body-less POST; nothing identifies the day or user in the request itself.
     */
    @POST("task/userSignIn")
    Observable<BaseDto<SignDto>> userSignIn();

    @GET("task/getUserSignInDays")
    Observable<BaseDto<UserSignDto>> getUserSignInDays();

    /**
     * Hits the same path as getUserTotalUnclaimedCoin below but parses the reply as
     * UserSignInUnclaimedCoin, so one response is read through two different DTO types.
     */
    @GET("task/getUserTotalUnclaimedCoin")
    Observable<BaseDto<UserSignInUnclaimedCoin>> getUserSignInUnclaimedCoin();

    /**
     * Identical request to getTaskAdsList below, same path and same starmobi_task_type key; only
     * the method name differs.
     */
    @GET("task/starmobiTaskList")
    Observable<BaseDto<List<TaskReadAdDto>>> getTaskSignReadAdInfo(@Query("starmobi_task_type") int task_type);

    @GET("task/starmobiTaskList")
    Observable<BaseDto<List<TaskReadAdDto>>> getTaskAdsList(@Query("starmobi_task_type") int task_type);

    @GET("task/getUserTotalUnclaimedCoin")
    Observable<BaseDto<UserTotalUnclaimedCoin>> getUserTotalUnclaimedCoin();

    /**
     * The Java argument chapter_id is sent as section_id. read_time is an int, so its unit is set
     * by the server.
     */
    @FormUrlEncoded
    @POST("task/readNovelDurationReport")
    Observable<BaseDto<TaskReportDto>> readDurationReport(@Field("book_id") String book_id, @Field("section_id") String chapter_id, @Field("read_time") int read_time);

    /**
     * Deprecated, and the Java argument reward_type is sent under the key task_type.
     */
    @FormUrlEncoded
    @POST("receiveReward")
    @Deprecated
    Observable<BaseDto<TaskGetRewardDto>> receiveReward(@Field("task_type") String reward_type, @Field("task_id") String task_id);

    /**
     * Claims by a single ticket_id rather than by the task id pair that the other task calls use.
     */
    @FormUrlEncoded
    @POST("task/receiveTaskPrize")
    Observable<BaseDto<TaskGetRewardDto>> receiveTask(@Field("ticket_id") String ticket_id);

    /**
     * report_data is one pre-built String; form encoding percent-escapes it, so any JSON inside
     * arrives intact. reportEventV2 and reportAfEvent send the same key to other paths.
     */
    @FormUrlEncoded
    @POST("reportEvent")
    Observable<BaseDto<EventReportDto>> reportEvent(@Field("report_data") String args);

    @FormUrlEncoded
    @POST("pointEvent")
    Observable<BaseDto<AppEventReportResp>> reportEventV2(@Field("report_data") String args);

    @FormUrlEncoded
    @POST("reportAppAFEvent")
    Observable<BaseDto<EmptyDto>> reportAfEvent(@Field("report_data") String args);

    /**
     * Sends the push token as a single form field.
     */
    @FormUrlEncoded
    @POST("reportFcmUserToken")
    Observable<BaseDto<FcmDto>> reportFcmUserToken(@Field("token") String token);

    /**
     * reportAdvertisingEvent and reportAdvertisingAppEvent share the report_data key and the
     * ReportAdvertisingEventDto reply but post to different paths.
     */
    @FormUrlEncoded
    @POST("reportAdvertisingEvent")
    Observable<BaseDto<ReportAdvertisingEventDto>> reportAdvertisingEvent(@Field("report_data") String args);

    @FormUrlEncoded
    @POST("reportAppAdvertisingEvent")
    Observable<BaseDto<ReportAdvertisingEventDto>> reportAdvertisingAppEvent(@Field("report_data") String args);


    @GET("task/getFollowCollaboration")
    Observable<BaseDto<List<TaskCommunityDto>>> getTaskCommunityList();

    /**
     * Completes a community task by its task_id and task_info_id pair, returning the same
     * TaskFinishDto as bindEmail.
     */
    @FormUrlEncoded
    @POST("task/userFollowCollaboration")
    Observable<BaseDto<TaskFinishDto>> finishCommunityTask(@Field("task_id") String task_id, @Field("task_info_id") String task_info_id);


    /**
     * As in readDurationReport, chapter_id goes out as section_id, next to the task id pair.
     */
    @FormUrlEncoded
    @POST("task/readNovelStatusReport")
    Observable<BaseDto<TaskFinishDto>> finishReadTask(@Field("book_id") String book_id, @Field("section_id") String chapter_id, @Field("task_id") String task_id, @Field("task_info_id") String task_info_id);

    /**
     * startAdTask, finishVideoAdTask and finishAdTask all send the same task_id and task_info_id
     * pair. finishVideoAdTask posts to task/applovinTaskStart and parses an AdTaskFinishDto.
     */
    @FormUrlEncoded
    @POST("task/starmobiTaskStart")
    Observable<BaseDto<AdTaskStartDto>> startAdTask(@Field("task_id") String taskId, @Field("task_info_id") String task_info_id);

    @FormUrlEncoded
    @POST("task/applovinTaskStart")
    Observable<BaseDto<AdTaskFinishDto>> finishVideoAdTask(@Field("task_id") String taskId, @Field("task_info_id") String task_info_id);

    @FormUrlEncoded
    @POST("task/starmobiTaskComplete")
    Observable<BaseDto<AdTaskFinishDto>> finishAdTask(@Field("task_id") String taskId, @Field("task_info_id") String task_info_id);

    /**
     * All three values are Strings, so a null email or attached_pic is dropped from the form
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("feedBack")
    Observable<BaseDto<FeedbackDto>> feedBack(@Field("content") String content, @Field("email") String email, @Field("attached_pic") String attached_pic);

    /***********  书籍阅读模块 ***********/
    @FormUrlEncoded
    @POST("bookRemindUpdate")
    Observable<BaseDto<BookRemindDto>> bookRemindUpdate(@Field("book_id") String book_id);

    @GET("getBookRemindUpdateNum")
    Observable<BaseDto<BookRemindInfoDto>> getBookRemindUpdateNum(@Query("book_id") String book_id);

    /***********  视频  阅读模块 start***********/
    @GET("video/getForyouList")
    Observable<BaseDto<ForYouVideoListDto>> getForYouEpisodeVideoList(@Query("page_no") int page_no,
                                                                      @Query("page_size") int page_size);

    /***********  视频  阅读模块***********/
    @GET("video/getDetails")
    Observable<BaseDto<VideoDetailInfo>> getVideoDetailInfo(@Query("video_id") int video_id);

    /**
     * Ids here are Strings, while getVideoDetailInfo takes video_id as an int, so callers convert
     * between the two forms.
     */
    @FormUrlEncoded
    @POST("video/unlockChapter")
    Observable<BaseDto<UnLockVideoDto>> unlockVideo(@Field("video_id") String video_id, @Field("chapter_id") String chapter_id, @Field("read_fm") int read_fm);

    @GET("task/getApplovinTaskInfo")
    Observable<BaseDto<TaskVideoAdDto>> getTaskVideoAdInfo();

    /**
     * Sends id under the key id and the kind under type; section_id is optional in practice only
     * if passed as null.
     */
    @FormUrlEncoded
    @POST("adUnlockVideoReport")
    Observable<BaseDto<VideoAdUnlockFinishDto>> videoAdUnlockFinishReportForCommon(@Field("type") int type,@Field("id") String id,
                                                                                   @Field("section_id") String section_id);

    /**
     * Used for ad unlocks from the recharge flow, adding project_id to the unlock type, id and
     * section trio.
     */
    @FormUrlEncoded
    @POST("adVideoReport")
    Observable<BaseDto<VideoAdUnlockFinishDto>> videoAdUnlockFinishReportForRecharge(@Field("project_id") String project_id,
                                                                                     @Field("unlock_type") int unlock_type,
                                                                                     @Field("unlock_id") String unlock_id,
                                                                                     @Field("section_id") String section_id);

    /**
     * income is a double that Retrofit turns into text with toString, so 0.0012 is sent as 0.0012
     * but 0.0001 is sent as 1.0E-4.
     */
    @FormUrlEncoded
    @POST("task/addAdTaskIncome")
    Observable<BaseDto<EmptyDto>> postVideoAdReward(@Field("task_id") String task_id, @Field("task_info_id") String task_info_id, @Field("income") double income);


    @GET("task/getUserAdDisplayStatus")
    Observable<BaseDto<UserAdDisplayStatus>> getUserAdDisplayStatus();


    /**
     * Same field set as pushStatBookChapter with video_id in place of book_id; the reply carries
     * no payload.
     */
    @FormUrlEncoded
    @POST("readRecord/addVideoViewedList")
    Observable<BaseDto<EmptyDto>> addVideoViewed(@Field("video_id") String video_id,
                                                 @Field("section_id") String section_id,
                                                 @Field("list_order") int list_order,
                                                 @Field("read_fm") int read_fm);


    /**
     * A body-less POST used only as a signal; the reply carries no payload.
     */
    @POST("insufficientBalance")
    Observable<BaseDto<EmptyDto>> postUserBalanceInsufficient();

    /**
     * Video, novel and audio shelf lists share the paging pair and the BookShelfDto reply.
     */
    @GET("bookRackVideo/getVideoLibraryList")
    Observable<BaseDto<BookShelfDto>> getVideoLibraryList(@Query("page_no") int page_no,
                                                          @Query("page_size") int page_size);

    @FormUrlEncoded
    @POST("bookRackVideo/addVideoLibraryList")
    Observable<BaseDto<AddBookShelfDto>> addVideoRack(@Field("video_id") String video_id);

    /**
     * Removal is keyed by video_rack_id, the shelf entry's id, not the video id used to add.
     */
    @FormUrlEncoded
    @POST("bookRackVideo/delVideoLibraryList")
    Observable<BaseDto<DelBookShelfDto>> delVideoRack(@Field("video_rack_id") String video_rack_id);

    @GET("readRecord/getVideoViewedList")
    Observable<BaseDto<ReadHistoryDto>> getVideoRecord(@Query("page_no") int page_no,
                                                       @Query("page_size") int page_size);

    @GET("readRecord/getNovelViewedList")
    Observable<BaseDto<ReadHistoryDto>> getNovelRecord(@Query("page_no") int page_no,
                                                       @Query("page_size") int page_size);

    @GET("bookRack/getNovelLibraryList")
    Observable<BaseDto<BookShelfDto>> getNovelLibraryList(@Query("page_no") int page_no,
                                                          @Query("page_size") int page_size);

    /**
     * History entries are deleted by his_id, the record's own id, for video, novel and audio
     * alike.
     */
    @FormUrlEncoded
    @POST("readRecord/delVideoViewedList")
    Observable<BaseDto<DelBookReadHistoryDto>> delVideoRecord(@Field("his_id") String his_id);

    @FormUrlEncoded
    @POST("readRecord/delNovelViewedList")
    Observable<BaseDto<DelBookReadHistoryDto>> delNovelRecord(@Field("his_id") String his_id);

    /**
     * Takes no arguments and returns the player's temporary access info as AliyunStsInfo.
     */
    @GET("video/getAliyunToken")
    Observable<BaseDto<AliyunStsInfo>> getVideoStsInfo();



    /***********  音频  阅读模块 start***********/
    @GET("audio/getForyouList")
    Observable<BaseDto<ForYouAudioListDto>> getForYouAudioList(@Query("page_no") int page_no,
                                                               @Query("page_size") int page_size);


    /**
     * audio_id is an int here, while unlockAudio and addAudioViewed take it as a String.
     */
    @GET("audio/getDetails")
    Observable<BaseDto<AudioDetailInfo>> getAudioDetailInfo(@Query("audio_id") int audio_id);

    /**
     * chapter_id comes first and the Java audio_id is sent under the key id, so the argument order
     * differs from the key names.
     */
    @GET("audio/getAudioCaptioning")
    Observable<BaseDto<AudioCaptioning>> getAudioCaptioning(@Query("chapter_id") int chapter_id,
                                                                             @Query("id") int audio_id);

    /**
     * Mirrors unlockVideo with audio_id in place of video_id and UnLockAudioDto as the reply.
     */
    @FormUrlEncoded
    @POST("audio/unlockChapter")
    Observable<BaseDto<UnLockAudioDto>> unlockAudio(@Field("audio_id") String audio_id, @Field("chapter_id") String chapter_id, @Field("read_fm") int read_fm);

    /**
     * Same field set as addVideoViewed, keyed by audio_id.
     */
    @FormUrlEncoded
    @POST("readRecord/addAudioViewedList")
    Observable<BaseDto<EmptyDto>> addAudioViewed(@Field("audio_id") String audio_id,
                                                 @Field("section_id") String section_id,
                                                 @Field("list_order") int list_order,
                                                 @Field("read_fm") int read_fm);


    @GET("notificationVIP")
    Observable<BaseDto<List<VipDialogListDto>>> getVipDialogList();


    /**
     * order_status is sent as a String, so the caller chooses the exact text the server receives.
     */
    @FormUrlEncoded
    @POST("orderStatusReport")
    Observable<BaseDto<UploadOrderStatus>> orderStatusReport(@Field("order_no") String order_no, @Field("order_status") String status);

    /**
     * Carries both order_no and order_id along with the log text, all three as Strings.
     */
    @FormUrlEncoded
    @POST("rechargeLogReport")
    Observable<BaseDto<UploadOrderStatus>> rechargeLogReport(@Field("order_no") String order_no, @Field("order_id") String order_id, @Field("log_content") String content);

    /**
     * A GET with no arguments; the server decides which dialog to return.
     */
    @GET("userPopUp")
    Observable<BaseDto<RechargeDialogInfo>> getRechargePageCloseDialog();

    @GET("retention")
    Observable<BaseDto<RechargeRetentionInfo>> getRechargeRetainInfo();

    /**
     * Audio shelf list, paged like the video and novel ones.
     */
    @GET("bookRackAudio/getAudioLibraryList")
    Observable<BaseDto<BookShelfDto>> getAudioLibraryList(@Query("page_no") int page_no,
                                                                   @Query("page_size") int page_size);


    @GET("readRecord/getAudioViewedList")
    Observable<BaseDto<ReadHistoryDto>> getAudioRecord(@Query("page_no") int page_no,
                                                      @Query("page_size") int page_size);

    /**
     * Adds by audio_id, while the matching delete below takes audio_rack_id.
     */
    @FormUrlEncoded
    @POST("bookRackAudio/addAudioLibraryList")
    Observable<BaseDto<AddBookShelfDto>> addAudioRack(@Field("audio_id") String audio_id);

    /**
     * Deletes one audio history record by his_id.
     */
    @FormUrlEncoded
    @POST("readRecord/delAudioViewedList")
    Observable<BaseDto<DelBookReadHistoryDto>> delAudioRecord(@Field("his_id") String his_id);


    /**
     * Keyed by the shelf entry's audio_rack_id, not the audio_id used to add it.
     */
    @FormUrlEncoded
    @POST("bookRackAudio/delAudioLibraryList")
    Observable<BaseDto<DelBookShelfDto>> delAudioRack(@Field("audio_rack_id") String audio_rack_id);

    /**
     * The user's coupons; status 1 usable, 2 used, 3 expired.
     */
    @GET("getUserCoupons")
    Observable<BaseDto<UserCouponsDto>> getUserCoupons(@Query("status") int status);

    /**
     * The coin packs on sale.
     */
    @GET("getCoinPackList")
    Observable<BaseDto<CoinPackListDto>> getCoinPackList();

    /**
     * The user's paid coin packs, each with the days left and whether today's coins can be claimed.
     */
    @GET("getCoinPackStatus")
    Observable<BaseDto<CoinPackListDto>> getCoinPackStatus();

}

/*
 * Declares Retrofit service interfaces; each method describes one HTTP call and returns an RxJava
 * Observable. A request is sent only when the Observable is subscribed, and the reply is converted
 * into the envelope type named: BaseResp for one object, BaseListResp for a list, WuliResp for
 * feeds. The paths are relative, so they resolve against the base URL of the Retrofit instance
 * that creates each interface.
 */
package com.welberex.base.api;

import com.welberex.base.api.bean.AmountDetailsBean;
import com.welberex.base.api.bean.AmountHistorysBean;
import com.welberex.base.api.bean.AmountMeBean;
import com.welberex.base.api.bean.AmountSettingBean;
import com.welberex.base.api.bean.CommonBean;
import com.welberex.base.api.bean.DaKaBean;
import com.welberex.base.api.bean.DaKaSignBean;
import com.welberex.base.api.bean.FaqBean;
import com.welberex.base.api.bean.FeedBackBean;
import com.welberex.base.api.bean.FeedBackTypeBean;
import com.welberex.base.api.bean.GameCheckBean;
import com.welberex.base.api.bean.GameCoinBean;
import com.welberex.base.api.bean.LoginBean;
import com.welberex.base.api.bean.MineGoneBean;
import com.welberex.base.api.bean.PageBean;
import com.welberex.base.api.bean.PersonalBean;
import com.welberex.base.api.bean.ReadPackLunBean;
import com.welberex.base.api.bean.TaskBean;
import com.welberex.base.api.bean.TaskFinishBean;
import com.welberex.base.api.bean.UploadImageBean;
import com.welberex.base.api.bean.WalkBean;
import com.welberex.base.api.bean.WalkCommitBean;
import com.welberex.base.api.bean.WalkSevenBean;
import com.welberex.base.api.bean.WalkShareBean;
import com.welberex.base.api.bean.WelFareBean;
import com.welberex.base.api.bean.WelFareProgressBean;
import com.welberex.base.api.bean.WuliResp;
import com.welberex.base.api.model.NewsBean;
import com.welberex.base.api.resp.BaseListResp;
import com.welberex.base.api.resp.BaseResp;

import java.util.HashMap;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app's server API, one interface per area. Reads are GET with query parameters, changes are
 * POST with form fields; the logged-in user travels as the Bearer token RetrofitService adds.
 */
public interface API {

    /**
     * Takes a ready-made RequestBody, which Retrofit sends unchanged without any converter, so the
     * caller decides its content and type.
     */
    interface WuliFeedsApi {
        @POST("feeds")
        Observable<WuliResp<NewsBean>> getFeeds(@Body RequestBody body);
    }

    /**
     * Has no methods, so a proxy created from it offers no calls.
     */
    interface UserApi {
    }

    interface StoreApi {
    }

    interface LoginApi {
        @GET("login/page")
        Observable<BaseResp<PageBean>> getPage(@Query("type") String type);

        @FormUrlEncoded
        @POST("login/token")
        Observable<BaseResp<LoginBean>> LoginGetToken(@Field("code") String code, @Field("package") String pkg,
                @Field("type") int type, @Field("version") String version, @Field("model") String model,
                @Field("os") String os, @Field("imei") String imei, @Field("device_id") String deviceId,
                @Field("mac") String mac);
    }

    interface TaskApi {
        @GET("task/list")
        Observable<BaseListResp<TaskBean>> getAllTasks();

        @GET("task/list/unlogin")
        Observable<BaseListResp<TaskBean>> getUnLoginTasks();

        /**
         * Finishing a task sends only its id as a form field; the reply is read as a
         * TaskFinishBean.
         */
        @FormUrlEncoded
        @POST("task/finish")
        Observable<BaseResp<TaskFinishBean>> finishTask(@Field("id") int id);

        /**
         * A POST with no parameters; its reply has the same DaKaSignBean type as getDakaSign
         * below.
         */
        @POST("task/daka")
        Observable<BaseResp<DaKaSignBean>> getDaka();

        @GET("task/daka/sign")
        Observable<BaseResp<DaKaSignBean>> getDakaSign();

        @GET("task/daka/setting")
        Observable<BaseListResp<DaKaBean>> getDaKaSetting();

        @GET("task/setting")
        Observable<BaseListResp<MineGoneBean>> getSetting();

        @GET("task/redpack/setting")
        Observable<BaseResp<WelFareBean>> getRedPack_Setting();

        @GET("task/redpack/bonus")
        Observable<BaseResp<WelFareProgressBean>> getRedPack_bonus();

        @POST("task/bonus/sign")
        Observable<BaseResp<WelFareProgressBean>> getBonusSign();
    }

    /**
     * Purse calls. Page numbers travel as query strings, and the name, image and bind posts
     * declare a list envelope of Object, so their data has no specific type.
     */
    interface PureseApi {
        @GET("purse/personal")
        Observable<BaseResp<PersonalBean>> getPersonalData();

        @FormUrlEncoded
        @POST("purse/name")
        Observable<BaseListResp<Object>> getEditName(@Field("name") String name);

        @FormUrlEncoded
        @POST("purse/image")
        Observable<BaseListResp<Object>> getUpImage(@Field("image") String image);

        @FormUrlEncoded
        @POST("purse/bind")
        Observable<BaseListResp<Object>> getBind(@Field("code") String code);

        @GET("purse/details")
        Observable<BaseResp<AmountDetailsBean>> getAmountDetails(@Query("page") String page);

        @GET("purse/history")
        Observable<BaseResp<AmountHistorysBean>> getAmountHistory(@Query("page") String page);

        @GET("purse/me")
        Observable<BaseResp<AmountMeBean>> getAmountMe();

        /**
         * The pay type is sent as a query string, so a null value leaves the parameter out of the
         * URL.
         */
        @GET("purse/setting")
        Observable<BaseResp<AmountSettingBean>> getSetting(@Query("pay_type") String payType);

        /**
         * Sends the map as the request body to purse/withdraw. The Retrofit instance's converter
         * serializes it, and with BaseConverterFactory that is a JSON object of the map's string
         * pairs.
         */
        @POST("purse/withdraw")
        Observable<BaseResp<CommonBean>> getAllTasks(@Body HashMap<String, String> apply);

        @GET("purse/home")
        Observable<BaseResp<ReadPackLunBean>> gethome();

        @POST("purse/redpack")
        Observable<BaseResp<ReadPackLunBean>> getRedPack();
    }

    interface FeedBackApi {
        @GET("feedback/types")
        Observable<BaseListResp<FeedBackTypeBean>> getFeedBackTypes();

        /**
         * Uses the same path as the method above. This overload adds type_id to the query, while
         * the one without arguments sends no filter.
         */
        @GET("feedback/types")
        Observable<BaseListResp<FeedBackTypeBean>> getFeedBackTypes(@Query("type_id") int typeId);

        @GET("feedback/list")
        Observable<BaseResp<FeedBackBean>> getFeedBacks();

        @GET("feedback/faqs")
        Observable<BaseListResp<FaqBean>> getFaqs();

        @FormUrlEncoded
        @POST("feedback/send")
        Observable<BaseListResp<String>> SendFeedBacks(@Field("type_id") int typeId, @Field("content") String content);

        /**
         * This overload adds an images form field; the shorter overload sends only type and
         * content, so images is absent there rather than empty.
         */
        @FormUrlEncoded
        @POST("feedback/send")
        Observable<BaseListResp<String>> SendFeedBacks(@Field("type_id") int typeId, @Field("content") String content,
                @Field("images") String images);

        /**
         * A multipart upload; the Part the caller builds carries its own field name, file name and
         * content type.
         */
        @Multipart
        @POST("feedback/upload")
        Observable<BaseResp<UploadImageBean>> uploadImage(@Part MultipartBody.Part image);
    }

    /**
     * checkGame sends the type and game id in the query, while getGameCoin posts the dailytask
     * flag and game id as form fields.
     */
    interface GameApi {
        @GET("game/check")
        Observable<BaseResp<GameCheckBean>> checkGame(@Query("type") int type, @Query("game_id") String gameId);

        @FormUrlEncoded
        @POST("game/coin")
        Observable<BaseResp<GameCoinBean>> getGameCoin(@Field("dailytask") int dailytask, @Field("game_id") String gameId);
    }

    interface WalkApi {
        @GET("walk/setting")
        Observable<BaseResp<WalkBean>> getWalkSetting();

        /**
         * The step count travels as a string form field, so the caller decides how it is
         * formatted.
         */
        @FormUrlEncoded
        @POST("walk/commit")
        Observable<BaseResp<WalkCommitBean>> walkCommit(@Field("steps") String steps);

        @POST("walk/seven")
        Observable<BaseResp<WalkSevenBean>> walkSeven();

        @POST("walk/share")
        Observable<BaseResp<WalkShareBean>> walkShare();
    }
}

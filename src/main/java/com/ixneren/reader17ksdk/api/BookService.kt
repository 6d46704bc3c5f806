/*
 * Declares the reader SDK's HTTP API as a Retrofit interface, together with one lazily built
 * shared implementation. The companion builds one OkHttp client and one Retrofit instance.
 * Retrofit turns each annotated suspend method into a request, and Gson turns the JSON response
 * into the declared return type. Every endpoint puts a partner id and a timestamp into the URL
 * path, and most add query, form or body data for the call. Callers reach the service only through
 * `instance` or `getInstance()`, which share one cached object.
 */
package com.ixneren.reader17ksdk.api

import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.data.BaseBean
import com.ixneren.reader17ksdk.data.BaseListData
import com.ixneren.reader17ksdk.data.BookDTO
import com.ixneren.reader17ksdk.data.BookDetailItem
import com.ixneren.reader17ksdk.data.BookShelfItem
import com.ixneren.reader17ksdk.data.CategoriesResponse
import com.ixneren.reader17ksdk.data.CategoryLevelTwoBookListResponse
import com.ixneren.reader17ksdk.data.CategoryListResponse
import com.ixneren.reader17ksdk.data.ChapterContentResponse
import com.ixneren.reader17ksdk.data.ChapterListResponse
import com.ixneren.reader17ksdk.data.GlobalAdConfig
import com.ixneren.reader17ksdk.data.LoginRequest
import com.ixneren.reader17ksdk.data.RankBookListResponse
import com.ixneren.reader17ksdk.data.RankListResponse
import com.ixneren.reader17ksdk.data.SearchPageBean
import com.ixneren.reader17ksdk.data.UserResponse
import com.ixneren.reader17ksdk.data.WellChosenData
import com.ixneren.reader17ksdk.utils.GlobalConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import java.util.concurrent.TimeUnit

/**
 * Paths that start with "/" resolve from the host root and drop any path in the base URL.
 * `getCategories` has no leading slash, so it resolves under the base URL's path. With the default
 * base URL the two forms give the same address, but they differ if `app.server` carries a path.
 */
interface BookService {
    companion object {
        /**
         * This is used only when the `app.server` system property is unset. Retrofit rejects a
         * base URL that does not end in "/", and that rule applies to the property value too.
         */
        private const val BASE_URL = "https://api.reader.example/"

        @Volatile
        private var cachedInstance: BookService? = null

        @get:JvmName("instance")
        val instance: BookService
            get() {
                // This is double-checked locking. The first read skips the lock once the service
                // exists. The lock is taken on the companion object only while the field is still
                // null.
                return cachedInstance ?: synchronized(this) {
                    // The second check inside the lock stops two threads that both saw null from
                    // each building a service. Only the first thread to get the lock calls
                    // `create()`, and later threads reuse its result.
                    cachedInstance ?: create().also { cachedInstance = it }
                }
            }

        /**
         * The same shared service, for callers that fetch it with a getter.
         */
        fun getInstance(): BookService = instance

        /**
         * This runs at most once per cached service, always under the companion lock. Any
         * exception it throws, such as a malformed base URL, reaches the caller of `instance` and
         * leaves the cache null, so the next access tries again.
         */
        private fun create(): BookService {
            // The log level is fixed when the client is built, so the debug flag is read only
            // once. BASIC logs the request line and the response status, size and timing. NONE
            // logs nothing.
            val logging =
                HttpLoggingInterceptor().apply {
                    level =
                        if (IxneRenReaderApplication.isDebug()) {
                            HttpLoggingInterceptor.Level.BASIC
                        } else {
                            HttpLoggingInterceptor.Level.NONE
                        }
                }

            // 自定义 Header 拦截器
            val headerInterceptor = HeaderInterceptor()

            // Application interceptors run on the request in the order they are added. The header
            // interceptor therefore changes the request before the logging interceptor sees it.
            // Connect, read and write each time out after 15 seconds, and a timeout ends the
            // suspend call with an `IOException`.
            val httpClient =
                OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(headerInterceptor) // 添加自定义 Header
                    .addInterceptor(logging)
                    .build()

            // The base URL is read from the `app.server` system property when the service is
            // created. Setting the property after the first access has no effect on the cached
            // service. Gson also serializes `@Body` arguments such as `LoginRequest` and
            // `BookShelfItem` to JSON, while `@Field` arguments in `postDelBookshelf` are sent as
            // a URL-encoded form.
            return Retrofit.Builder()
                .baseUrl(System.getProperty("app.server", BASE_URL))
                .client(httpClient)
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(BookService::class.java)
        }
    }

    /**
     * 获取分类
     */
    @GET("lisToRead/sdk/{partnerId}/page/class/{timestamp}")
    suspend fun getCategories(
        @Path("partnerId") appId: String,
        @Path("timestamp") timestamp: String,
    ): CategoriesResponse

    /**
     * 按级别获取分类列表
     */
    @GET("/lisToRead/sdk/{partnerId}/book/category/listByLevel/{timestamp}")
    suspend fun getCategoryList(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Query("level") level: String
    ): CategoryListResponse

    /**
     * 获取二级分类书籍列表
     */
    @GET("/lisToRead/sdk/{partnerId}/subCategory/{subCategoryId}/bookList/{timestamp}")
    suspend fun getCategoryLevelTwoBookList(
        @Path("partnerId") partnerId: String,
        @Path("subCategoryId") subCategoryId: String,
        @Path("timestamp") timestamp: String,
        @Query("pageNumber") pageNumber: Int,
        @QueryMap map: Map<String, String>,
    ): CategoryLevelTwoBookListResponse

    /**
     * 获取榜单列表
     */
    @GET("/lisToRead/sdk/{partnerId}/billblard/billboardList/{timestamp}")
    suspend fun getRankList(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Query("topLabelType") topLabelType: String
    ): RankListResponse

    /**
     * 获取排行榜书籍列表
     */
    @GET("/lisToRead/sdk/{partnerId}/billblard/bookList/{timestamp}")
    suspend fun getRankBookList(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Query("pageNumber") pageNumber: Int,
        @Query("billboardId") billboardId: String
    ): RankBookListResponse

    /**
     * 根据书名搜索书籍
     */
    @GET("/lisToRead/sdk/{partnerId}/book/search/{timestamp}")
    suspend fun searchBook(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Query("searchName") name: String,
        @Query("pageNumber") pageNumber: Int
    ): BaseBean<BaseListData<BookDTO>>

    /**
     * 获取联想书籍列表
     */
    @GET("/lisToRead/sdk/{partnerId}/book/associative/{timestamp}")
    suspend fun getAssociAtiveListInSearch(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Query("searchName") searchName: String
    ): BaseBean<List<BookDTO>>

    /**
     * 获取搜索页的书籍数据
     */
    @GET("/lisToRead/sdk/{partnerId}/page/search/{timestamp}")
    suspend fun getLikeAndHotBookInSearch(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Query("userId") userId: String
    ): SearchPageBean

    /**
     * 获取猜你喜欢列表
     */
    @GET("/lisToRead/sdk/{partnerId}/book/guessLike/{timestamp}")
    suspend fun getGuessYouLikeListInSearch(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Query("userId") userId: String
    ): BaseBean<List<BookDTO>>

    /**
     * 获取指定类型页面的列表
     */
    @GET("/lisToRead/sdk/{partnerId}/page/{type}/{timestamp}")
    suspend fun getWellChosen(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Path("type") type: String,
        @Query("page") pageNumber: Int,
        @Query("userId") userId: String = GlobalConfig.userId
    ): BaseBean<List<WellChosenData>>

    /**
     * 获取章节目录
     */
    @GET("/lisToRead/sdk/{partnerId}/chapter/{bookId}/list/{timestamp}")
    suspend fun getChapterList(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Path("bookId") bookId: String
    ): ChapterListResponse

    /**
     * 获取指定书籍，指定章节的内容
     */
    @GET("/lisToRead/sdk/{partnerId}/chapter/{bookId}/{chapterId}/content/{timestamp}")
    suspend fun getChapterContent(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Path("bookId") bookId: String,
        @Path("chapterId") chapterId: String
    ): ChapterContentResponse

    /**
     * 登录
     */
    @POST("/union/{partnerId}/user/login/{timestamp}")
    suspend fun postLogin(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Body loginRequest: LoginRequest
    ): BaseBean<UserResponse>

    /**
     * 书籍详情页数据
     */
    @GET("/lisToRead/sdk/{partnerId}/book/{bookId}/home/{timestamp}")
    suspend fun getBookDetail(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Path("bookId") bookId: String,
        @Query("page") page: Int,
        @Query("userId") userId: String,
        @Query("firstChapterFlag") chapterFlag: Boolean = true,
    ): BaseBean<List<BookDetailItem>>

    /**
     * 获取用户书架
     */
    @GET("/union/{partnerId}/collect/book/list/{timestamp}")
    suspend fun getUserBookshelf(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Query("userId") userId: String,
        @Query("categoryId") categoryId: String,
        @Query("offset") offset: Int = 0,
        @Query("count") count: Int = 36
    ): BaseBean<BaseListData<BookShelfItem>>

    /**
     * 加入书架
     */
    @POST("/union/{partnerId}/collect/book/{timestamp}")
    suspend fun postAddBookshelf(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Body bookShelfItem: BookShelfItem
    ): BaseBean<BookShelfItem>

    /**
     * 移除书架
     */
    @FormUrlEncoded
    @POST("/union/{partnerId}/collect/book/remove/{timestamp}")
    suspend fun postDelBookshelf(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Field("userId") userId: String,
        @Field("bookIds") bookIds: String,
        @Field("categoryId") categoryId: String
    ): BaseBean<Boolean>

    /**
     * 获取全局广告配置
     */
    @GET("/lisToRead/sdk/{partnerId}/config/{timestamp}")
    suspend fun getAdConfig(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
    ): BaseBean<GlobalAdConfig>

    /**
     * 获取书籍末页推荐书籍列表
     */
    @GET("/lisToRead/sdk/{partnerId}/book/endPageRecommend/{timestamp}")
    suspend fun getBookEndRecommendBooks(
        @Path("partnerId") partnerId: String,
        @Path("timestamp") timestamp: String,
        @Query("bookId") bookId: String,
        @Query("userId") userId: String,
    ): BaseBean<List<BookDTO>>
}

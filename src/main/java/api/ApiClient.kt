package api

import com.alibaba.fastjson.JSON
import io.reactivex.Observable
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.bean.CategoryListBean
import uni.UNIDF2211E.data.bean.ConfigBean
import uni.UNIDF2211E.data.bean.DrainageBean
import uni.UNIDF2211E.data.entities.SearchBook

/**
 * The app backend ([Hosts.BACKEND]). Each call is a GET whose JSON answer fastjson reads into the
 * bean; the request runs when the Observable is subscribed to, and an HTTP error ends it with
 * onError (the callers then fall back to the bundled assets).
 */
class ApiClient private constructor() {

    private val client get() = App.appNonNull.httpClient!!

    fun getConfig(): Observable<ConfigBean> =
        get("/config") { JSON.parseObject(it, ConfigBean::class.java) }

    fun getCategoryList(): Observable<CategoryListBean> =
        get("/category/list") { JSON.parseObject(it, CategoryListBean::class.java) }

    /** One page of a category's books: [sort] is "hot", "over", "new" or "reputation". */
    fun getCategoryBooks(
        gender: String, sort: String, major: String, minor: String, offset: Int, limit: Int
    ): Observable<List<SearchBook>> = get(
        "/category/books", "gender" to gender, "sort" to sort, "major" to major, "minor" to minor,
        "offset" to offset, "limit" to limit
    ) { JSON.parseArray(it, SearchBook::class.java) }

    fun getDrainage(): Observable<DrainageBean> =
        get("/drainage") { JSON.parseObject(it, DrainageBean::class.java) }

    private fun <T : Any> get(
        path: String, vararg query: Pair<String, Any>, parse: (String) -> T
    ): Observable<T> = Observable.fromCallable {
        val url = (Hosts.resolve(Hosts.BACKEND) + path).toHttpUrl().newBuilder()
        query.forEach { (name, value) -> url.addQueryParameter(name, value.toString()) }
        client.newCall(Request.Builder().url(url.build()).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("${response.code} ${response.message}")
            parse(response.body!!.string())
        }
    }

    companion object {
        private val shared by lazy { ApiClient() }

        @JvmStatic
        fun getInstance() = shared
    }
}

/*
 * The shortened names the data layer uses for Retrofit, Gson and Okio, joined to the real classes.
 */
package unnamed

import okhttp3.MediaType
import okhttp3.internal.readBomAsCharset
import okio.BufferedSource
import java.nio.charset.Charset

typealias qf1 = retrofit2.http.POST
typealias pg0 = retrofit2.http.GET
typealias pf1 = retrofit2.http.PUT
typealias qy = retrofit2.http.DELETE
typealias dh1 = retrofit2.http.Path
typealias fj = retrofit2.http.Body
typealias sn1 = retrofit2.http.Query
typealias i02 = com.google.gson.annotations.SerializedName
typealias tl0 = retrofit2.HttpException
typealias ur0 = com.google.gson.JsonObject
typealias wr0 = com.google.gson.JsonPrimitive

object dh2 {
    /** The charset of a body: its byte-order mark first, then its content type, else UTF-8. */
    @JvmStatic
    fun o(source: BufferedSource, type: MediaType?): Charset =
        source.readBomAsCharset(type?.charset(Charsets.UTF_8) ?: Charsets.UTF_8)
}

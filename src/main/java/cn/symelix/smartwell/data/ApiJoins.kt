/*
 * The shortened member names Api.kt reads on Retrofit's HttpException, OkHttp's ResponseBody,
 * Okio's source and Gson's elements, joined to the real members.
 */
package cn.symelix.smartwell.data

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import okhttp3.ResponseBody
import okio.BufferedSource
import retrofit2.HttpException
import retrofit2.Response
import java.nio.charset.Charset

internal val HttpException.f: Response<*> get() = response()!!
internal val HttpException.e: Int get() = code()
internal val Response<*>.c: ResponseBody? get() = errorBody()
internal fun ResponseBody.j(): BufferedSource = source()
internal fun ResponseBody.b() = contentType()
internal fun BufferedSource.D(charset: Charset): String = readString(charset)
internal val JsonObject.e: Map<String, JsonElement> get() = asMap()
internal fun JsonElement.a(): String = asString

/*
 * Builds a Retrofit client for the base URL and returns service T from it.
 */
package com.dreamlin.data_core.helper

import retrofit2.Retrofit

object NetHelper {

    inline fun <reified T> newRetrofit(baseUrl: String): T =
        Retrofit.Builder().baseUrl(baseUrl).build().create(T::class.java)
}

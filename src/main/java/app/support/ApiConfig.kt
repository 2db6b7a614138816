/*
 * Builds the server base address by choosing the test or production host from the environment
 * flag, adding a fixed path segment and a trailing slash. Two API service instances are built
 * lazily from that same address. Each lazy value is computed once, on first access, so later
 * changes to the environment flag are not seen.
 */
package app.support

import com.dreamlin.data_core.helper.NetHelper
import config.AppEnvironment
import network.ApiService

object ApiConfig {

    val assetBaseUrl = "file:////android_asset/web/"

    val baseUrlLazy = lazy {
        val urlPostfix = "shua-nlgc"

        val url = if (AppEnvironment.isTestEnv()) {
            "http://api-test.example/"
        } else {
            "https://api.example/"
        }
        url + urlPostfix + "/"
    }

    val secondaryRetrofitLazy = lazy<ApiService> {
        val url = if (AppEnvironment.isTestEnv()) {
            "http://api-test.example/"
        } else {
            "https://api.example/"
        }
        val urlPostfix = "shua-nlgc"

        NetHelper.newRetrofit(url + urlPostfix + "/")
    }

    val secondaryRetrofit: ApiService
        get() = secondaryRetrofitLazy.value

    val retrofitLazy = lazy<ApiService> {
        val url = if (AppEnvironment.isTestEnv()) {
            "http://api-test.example/"
        } else {
            "https://api.example/"
        }
        val urlPostfix = "shua-nlgc"

        NetHelper.newRetrofit(url + urlPostfix + "/")
    }

    val retrofit: ApiService
        get() = retrofitLazy.value
}

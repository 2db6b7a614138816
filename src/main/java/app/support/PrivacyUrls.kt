/*
 * Holds the addresses of the policy and agreement pages and returns them with the common request
 * headers added as query parameters. Some pages are bundled assets under ApiConfig's asset base,
 * and others are remote. The brand functions pick a device-specific remote page, and the generic
 * page is used when no brand check matches. Every public function sends its address through
 * appendHeaders.
 */
package app.support

import com.dreamlin.data_core.interceptor.Common
import com.whyd.nlgc.global.GlobalInstance

object PrivacyUrls {

    val privacyUrl = "https://docs.example/app/privacy/nlgc/nlgc" +
        "-privacy.html"

    val huaweiPrivacyUrl = "https://docs.example/app/privacy/nlgc/nlgc" +
        "-huawei-privacy.html"

    val honorPrivacyUrl = "https://docs.example/app/privacy/nlgc/nlgc" +
        "-honor-privacy.html"

    val vivoPrivacyUrl = "https://docs.example/app/privacy/nlgc/nlgc" +
        "-vivo-privacy.html"

    val xiaomiPrivacyUrl = "https://docs.example/app/privacy/nlgc/nlgc" +
        "-xiaomi-privacy.html"

    val oppoPrivacyUrl = "https://docs.example/app/privacy/nlgc/nlgc" +
        "-oppo-privacy.html"

    val agreementUrl = "https://docs.example/app/privacy/nlgc/nlgc" +
        "-agreement.html"

    val huaweiAgreementUrl = "https://docs.example/app/privacy/nlgc/nlgc" +
        "-huawei-agreement.html"

    val honorAgreementUrl = "https://docs.example/app/privacy/nlgc/nlgc" +
        "-honor-agreement.html"

    val vivoAgreementUrl = "https://docs.example/app/privacy/nlgc/nlgc" +
        "-vivo-agreement.html"

    val xiaomiAgreementUrl = "https://docs.example/app/privacy/nlgc/nlgc" +
        "-xiaomi-agreement.html"

    val oppoAgreementUrl = "https://docs.example/app/privacy/nlgc/nlgc" +
        "-oppo-agreement.html"

    fun thirdPartyUrl(): String {
        return appendHeaders("${ApiConfig.assetBaseUrl}third.html")
    }

    fun privacyPageUrl(): String {
        return appendHeaders("${ApiConfig.assetBaseUrl}privacy.html")
    }

    /**
     * The checks run in order and the first match wins, so a device that passes more than one
     * check gets the earliest page in the list.
     */
    fun brandAgreementUrl(): String {
        val url = when {
            GlobalInstance.isHuawei() -> huaweiAgreementUrl
            GlobalInstance.isXiaomi() -> xiaomiAgreementUrl
            GlobalInstance.isVivo() -> vivoAgreementUrl
            GlobalInstance.isOppo() -> oppoAgreementUrl
            GlobalInstance.isHonor() -> honorAgreementUrl
            else -> agreementUrl
        }
        return appendHeaders(url)
    }

    fun thirdPageUrl(): String {
        return appendHeaders("https://web.example/thirdPage.html")
    }

    fun agreementPageUrl(): String {
        return appendHeaders("${ApiConfig.assetBaseUrl}agreement.html")
    }

    /**
     * This uses the same order as brandAgreementUrl, so the privacy page and the agreement page
     * picked for a device always share a brand.
     */
    fun brandPrivacyUrl(): String {
        val url = when {
            GlobalInstance.isHuawei() -> huaweiPrivacyUrl
            GlobalInstance.isXiaomi() -> xiaomiPrivacyUrl
            GlobalInstance.isVivo() -> vivoPrivacyUrl
            GlobalInstance.isOppo() -> oppoPrivacyUrl
            GlobalInstance.isHonor() -> honorPrivacyUrl
            else -> privacyUrl
        }
        return appendHeaders(url)
    }

    // Appends the common request headers as query parameters.
    fun appendHeaders(url: String): String {
        // Example: "a?x=1" with headers {k: v} becomes "a?x=1&k=v&" and then "a?x=1&k=v". With no
        // headers, "a" becomes "a?" and then returns as "a".
        var result = if (url.contains("?")) "$url&" else "$url?"
        Common.headers.forEach {
            // Keys and values go in as they are, in the iteration order of Common.headers.
            result += "${it.key}=${it.value}&"
        }
        // Drops the trailing "&", or the bare "?" or "&" when no header was added.
        return result.substring(0, result.length - 1)
    }
}

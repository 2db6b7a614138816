/*
 * Robolectric tests of version comparison, the agreement flag, memory text, brand-specific pages,
 * asset page links, header appending and the test-environment API clients.
 */
package app.support

import android.app.ActivityManager
import android.content.Context
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class SupportTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun comparesVersionsBySegment() {
        // Expects numeric segments: 10 ranks above 9, 1.2 equals 1.2.0, and a non-numeric segment
        // ranks lower.
        assertEquals(1, AppHelper.compareVersion("1.10", "1.9"))
        assertEquals(0, AppHelper.compareVersion("1.2", "1.2.0"))
        assertEquals(-1, AppHelper.compareVersion("1.2", "1.3.1"))
        assertEquals(-1, AppHelper.compareVersion("1.x", "1.0"))
    }

    @Test
    fun remembersAgreement() {
        assertFalse(AppHelper.isAgreed())
        AppHelper.setAgreed()
        assertTrue(AppHelper.isAgreed())
    }

    @Test
    fun showsMemoryInTruncatedMegabytes() {
        val mb = 1024L * 1024
        val info = ActivityManager.MemoryInfo()
        // 2000.9 MB total and 500.5 MB free must print as 2000 and 500, with the 1500.4 MB used
        // printed as 1500. Each figure is truncated; rounding would give 2001 and 501.
        info.totalMem = 2000 * mb + mb * 9 / 10
        info.availMem = 500 * mb + mb / 2
        shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(info)
        assertEquals("总内存:2000MB\n已使用内存:1500MB\n可用内存:500MB", AppHelper.memoryUsageText(context))
    }

    @Test
    fun picksBrandPagesInOrder() {
        // HUAWEI maker with HONOR brand must give the Huawei page: Huawei wins over Honor.
        ShadowBuild.setManufacturer("HUAWEI")
        ShadowBuild.setBrand("HONOR")
        assertEquals(PrivacyUrls.huaweiAgreementUrl + "?version=1.1.0", PrivacyUrls.brandAgreementUrl())
        ShadowBuild.setManufacturer("Xiaomi")
        assertEquals(PrivacyUrls.xiaomiPrivacyUrl + "?version=1.1.0", PrivacyUrls.brandPrivacyUrl())
        // A maker matching no brand falls back to the generic page.
        ShadowBuild.setManufacturer("Acme")
        ShadowBuild.setBrand("Acme")
        assertEquals(PrivacyUrls.privacyUrl + "?version=1.1.0", PrivacyUrls.brandPrivacyUrl())
    }

    @Test
    fun buildsPageLinksOnShippedAssets() {
        val pages = listOf(PrivacyUrls.privacyPageUrl(), PrivacyUrls.agreementPageUrl(), PrivacyUrls.thirdPartyUrl())
        for ((page, url) in listOf("privacy", "agreement", "third").zip(pages)) {
            assertEquals("file:////android_asset/web/$page.html?version=1.1.0", url)
            // open throws when the asset is missing, so every linked page must ship.
            context.assets.open("web/$page.html").close()
        }
        assertEquals("https://web.example/thirdPage.html?version=1.1.0", PrivacyUrls.thirdPageUrl())
        // With no common headers, a URL must come back unchanged, even one that already has a
        // query.
        Common.headers.clear()
        assertEquals("https://web.example/a?b=1", PrivacyUrls.appendHeaders("https://web.example/a?b=1"))
    }

    @Test
    fun buildsServicesForTheTestEnvironment() {
        // Written before the lazy base URL is first read, since a lazy value is fixed once
        // computed.
        CoreMMKV.mmkv.encode("keyTestEnv", true)
        assertEquals("http://api-test.example/shua-nlgc/", ApiConfig.baseUrlLazy.value)
        assertSame(ApiConfig.retrofit, ApiConfig.retrofit)
        assertSame(ApiConfig.secondaryRetrofit, ApiConfig.secondaryRetrofit)
        assertNotSame(ApiConfig.retrofit, ApiConfig.secondaryRetrofit)
    }
}

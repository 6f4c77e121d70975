/*
 * Calls ApiClient against the local server and blocks on each call's first emission to check the
 * values in the served data.
 */
package api

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * Reading StandIn.url forces its lazy start, which launches the server on a free port and sets
     * the reader.server property, once per JVM.
     */
    private val api = ApiClient.getInstance().also { StandIn.url }

    @Test
    fun theConfigCarriesTheSignatureCheckAndTheAdSettings() {
        val config = api.getConfig().blockingFirst()
        assertTrue(config.isSmsOpen)
        assertEquals("1B:B5:78:37:EB:1D:B7:F6:01:24:29:FB:B9:DA:80:FC:4B:1A:28:A0", config.sms1)
        // One list compares all three values and their types: the probability must be an Int and
        // the refresh time a String.
        assertEquals(listOf(true, 30, "600000"),
            listOf(config.adConfig.isOpen, config.adProbability.AD1GuideProbability, config.backRefreshTime))
    }

    @Test
    fun categoryBooksComePageByPage() {
        val first = api.getCategoryBooks("male", "hot", "玄幻", "", 0, 2).blockingFirst()
        // The last two arguments page the result: (0, 2) gives the first two books and (2, 2) the
        // next two.
        val next = api.getCategoryBooks("male", "hot", "玄幻", "", 2, 2).blockingFirst()
        assertEquals(listOf("星河剑帝", "万古丹尊"), first.map { it.name })
        assertEquals(listOf("异界领主日常", "苍穹之门"), next.map { it.name })
        assertTrue((first + next).all { it.kind == "玄幻" && it.bookUrl.isNotEmpty() })
        assertEquals(listOf("玄幻", "都市", "竞技"), api.getCategoryList().blockingFirst().male.map { it.name })
    }
}

/*
 * Pins down helpers behind login, order cards and encrypted requests: the mobile-number check,
 * date formatting, metre-to-kilometre text, and hybrid encryption. In that scheme the content is
 * AES-encrypted under a fresh key, and the key is RSA-encrypted with the public key. The
 * encryption case opens both halves with the private key from the backend stub folder, as the
 * server would.
 */
package com.vellalor.legwork_new.utils

import android.app.Application
import android.util.Base64
import com.vellalor.legwork_new.extension.m2km
import com.vellalor.legwork_new.extension.millis2String
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Calendar
import javax.crypto.Cipher

/** The rules that login, the order cards and every encrypted request rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestRulesTest {

    @Test
    fun loginPhoneCheck() {
        assertTrue(RegexUtils.isMobileSimple("13812345678"))
        // Each of these is rejected: null, empty, 10 and 12 digits, a first digit other than 1,
        // spaces, and a letter. The accepted number has 11 digits and starts with 13.
        listOf(null, "", "1381234567", "138123456789", "23812345678", "138 1234 567", "1381234567a")
            .forEach { assertFalse(it.toString(), RegexUtils.isMobileSimple(it)) }
    }

    @Test
    fun orderCardTimeAndDistance() {
        // set() leaves MILLISECOND at its current value, which none of the patterns below print.
        val millis = Calendar.getInstance().apply { set(2021, Calendar.MARCH, 5, 9, 7, 0) }.timeInMillis
        // The pattern is used as given, so the five spaces appear in the output. Without a
        // pattern, the extension formats as yyyy-MM-dd HH:mm:ss.
        assertEquals("03/05     09:07", millis2String(millis, "MM/dd     HH:mm"))
        assertEquals("2021年03月05日 09:07", millis.millis2String("yyyy年MM月dd日 HH:mm"))
        // Next, m2km divides by 1000 and rounds to one decimal. For example, 999 m gives 1.0, and
        // 12960 m is 12.96 km, which gives 13.0.
        assertEquals("2021-03-05 09:07:00", millis.millis2String())
        // OrdersAdapter / ServingAdapter: "${orderDistance.m2km()}km"
        listOf(0.0 to "0.0", 1234.0 to "1.2", 999.0 to "1.0", 12960.0 to "13.0").forEach { (m, km) -> assertEquals(km, m.m2km()) }
    }

    /** As HttpHandlerImp builds the form (replaceBlank = StringUtils.replaceBlank): the server opens both. */
    @Test
    fun requestEncryptionOpensWithServerKey() {
        val json = """{"version":"4.0.1","device":"Android","Phone":"13812345678"}"""
        val aesKey = AESCipher.generateKey()
        val content = StringUtils.replaceBlank(AESCipher.encodeAes(aesKey, json))
        val key = StringUtils.replaceBlank(RSACipher.encryptByPublic(aesKey))

        val pem = File("stubs/server/legwork/backend/private-key.pem").readText()
            .replace(Regex("-----[A-Z ]+-----|\\s"), "")
        // The PEM is reduced to its Base64 body by dropping the BEGIN/END lines and all
        // whitespace. Flag 0 is Base64.DEFAULT.
        val privateKey = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.decode(pem, 0)))
        // The test passes only if encryptByPublic uses PKCS#1 v1.5 padding as well; otherwise
        // doFinal fails or yields a different key.
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.DECRYPT_MODE, privateKey) }
        val openedKey = String(rsa.doFinal(Base64.decode(key, 0)))
        assertEquals(aesKey, openedKey)
        // The AES key is a 32-character string whose bytes are passed straight to decryptAES.
        assertEquals(32, openedKey.length)

        val plain = AESCipher.decryptAES("8101626604764947".toByteArray(), openedKey.toByteArray(), Base64.decode(content, 0))
        assertEquals(json, String(plain))
    }
}

/*
 * Part of the backend replacement (see Backend.kt): opens the requests that global/HttpHandlerImp seals.
 * The form holds content (AES/CBC/PKCS5 of the fields as JSON, Base64), key (the AES key, RSA-encrypted with
 * the public key in utils.RSACipher, Base64) and time. This side holds the matching private key.
 */
package legwork.backend

import com.google.gson.JsonParser
import java.io.File
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object Crypto {

    private const val IV = "8101626604764947"

    private val privateKey by lazy {
        val pem = File("stubs/server/legwork/backend/private-key.pem").readText()
                .replace(Regex("-----[A-Z ]+-----|\\s"), "")
        KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)))
    }

    /** The request's fields, by name, from the sealed form body. */
    fun decrypt(formBody: String): Map<String, String> {
        // A POST without fields (no @FormUrlEncoded) goes out unsealed, with an empty body.
        if (formBody.isEmpty()) return emptyMap()
        val form = formBody.split('&').filter { it.contains('=') }
                .associate { it.substringBefore('=') to it.substringAfter('=') }
        val rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        rsa.init(Cipher.DECRYPT_MODE, privateKey)
        val aesKey = rsa.doFinal(Base64.getMimeDecoder().decode(raw(form.getValue("key"))))
        val aes = Cipher.getInstance("AES/CBC/PKCS5Padding")
        aes.init(Cipher.DECRYPT_MODE, SecretKeySpec(aesKey, "AES"), IvParameterSpec(IV.toByteArray()))
        val json = String(aes.doFinal(Base64.getMimeDecoder().decode(raw(form.getValue("content")))), Charsets.UTF_8)
        return JsonParser().parse(json).asJsonObject.entrySet()
                .associate { (k, v) -> k to Backend.decode(if (v.isJsonPrimitive) v.asString else v.toString()) }
    }

    /** The app adds content and key already encoded, so a '+' of Base64 stands as it is. */
    private fun raw(value: String) = value.replace("%2B", "+").replace("%2F", "/").replace("%3D", "=")
}

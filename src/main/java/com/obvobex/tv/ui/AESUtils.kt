/*
 * Decrypts Base64 text sealed with a password, where the decoded bytes hold a 16-byte salt, then a
 * 16-byte IV, then AES-CBC ciphertext with PKCS5 padding. decryptWithPassword splits those parts,
 * derives an AES key from the password and salt with PBKDF2 over HMAC-SHA1, and turns the
 * plaintext bytes into a UTF-8 string. generateSalt makes random salts of the size the decoder
 * expects.
 */
package com.obvobex.tv.ui

import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object AESUtils {
    private const val ALGORITHM = "AES"
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val PBKDF2_ITERATIONS = 1989
    /**
     * PBEKeySpec takes the length in bits, so the derived key is 32 bytes.
     */
    private const val KEY_LENGTH = 256 // AES-256 = 32 bytes
    private const val SALT_SIZE = 16 // 16 bytes salt
    private const val IV_SIZE = 16 // 16 bytes IV

    fun generateKeyFromPassword(password: String, salt: ByteArray): SecretKeySpec {
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        val keySpec = PBEKeySpec(password.toCharArray(), salt, PBKDF2_ITERATIONS, KEY_LENGTH)
        val key = factory.generateSecret(keySpec).encoded
        return SecretKeySpec(key, ALGORITHM)
    }

    // Generate Random Salt
    fun generateSalt(): ByteArray {
        val salt = ByteArray(SALT_SIZE)
        SecureRandom().nextBytes(salt)
        return salt
    }

    // Decrypt Text
    fun decryptWithPassword(encryptedText: String, password: String): String {
        val decodedBytes = Base64.decode(encryptedText, Base64.NO_WRAP)

        // Input shorter than 32 bytes cannot hold both salt and IV. It is rejected before the try,
        // so it surfaces as IllegalArgumentException and is not wrapped.
        if (decodedBytes.size < SALT_SIZE + IV_SIZE) {
            throw IllegalArgumentException("Decryption Failed: Invalid input length")
        }

        try {
            // The layout is fixed: bytes 0 to 15 are salt, 16 to 31 are IV, and the rest is
            // ciphertext.
            val salt = decodedBytes.copyOfRange(0, SALT_SIZE)
            val iv = decodedBytes.copyOfRange(SALT_SIZE, SALT_SIZE + IV_SIZE)
            val encryptedContent = decodedBytes.copyOfRange(SALT_SIZE + IV_SIZE, decodedBytes.size)

            // Generate Key from Password + Salt
            val key = generateKeyFromPassword(password, salt)

            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))

            val decryptedBytes = cipher.doFinal(encryptedContent)
            return String(decryptedBytes, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            // Any failure in key derivation or decryption, such as bad padding from a wrong
            // password, is rethrown as RuntimeException with the original cause kept.
            throw RuntimeException("Decryption Failed", e)
        }
    }

}

/*
 * Produces a Base64 RSA signature of a UTF-8 string. sign decodes a Base64 PKCS#8 private key,
 * picks SHA256WithRSA or SHA1WithRSA through getAlgorithms, and Base64-encodes the signature
 * bytes.
 */
package com.soltelor.looking.utils;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class SignUtils {

    public static final String ALGORITHM = "RSA";
    public static final String SIGN_ALGORITHMS = "SHA1WithRSA";
    public static final String SIGN_SHA256RSA_ALGORITHMS = "SHA256WithRSA";

    public static final String DEFAULT_CHARSET = "UTF-8";


    /**
     * Returns null instead of throwing when key decoding, key parsing, algorithm lookup or signing
     * fails, so callers must check for null.
     */
    public static String sign(String content, String privateKey, boolean rsa2) {
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64.decode(privateKey));
            KeyFactory keyf = KeyFactory.getInstance(ALGORITHM);
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);
            Signature signature = Signature.getInstance(getAlgorithms(rsa2));
            signature.initSign(priKey);
            signature.update(content.getBytes(DEFAULT_CHARSET));

            byte[] signed = signature.sign();
            return Base64.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return null;
    }

    /**
     * true selects SHA-256 with RSA, false selects SHA-1 with RSA.
     */
    public static String getAlgorithms(boolean rsa2) {
        return rsa2 ? SIGN_SHA256RSA_ALGORITHMS : SIGN_ALGORITHMS;
    }
}

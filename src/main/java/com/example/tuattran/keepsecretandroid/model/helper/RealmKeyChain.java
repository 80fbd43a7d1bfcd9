/*
 * Creates a random 64-byte Realm encryption key, which is the length Realm requires, and stores it
 * in SharedPreferences as a Base64 string under a fixed preference name. The expected sequence is
 * to generate a key, save it, and load it on later launches; load returns null until a key has
 * been saved.
 */
package com.example.tuattran.keepsecretandroid.model.helper;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

public class RealmKeyChain {

    private static final String KEY = "encrypted_realm_key";

    private RealmKeyChain() { }

    public static void save(SharedPreferences preferences, byte[] key) {
        preferences.edit()
                .putString(KEY, encode(key))
                .apply();
    }

    public static byte[] generateKeyForRealm() {
        byte[] key = new byte[64];
        // SecureRandom fills all 64 bytes from a cryptographically strong generator.
        SecureRandom rng = new SecureRandom();
        rng.nextBytes(key);
        return key;
    }

    public static byte[] load(SharedPreferences preferences) {
        final String encoded = preferences.getString(KEY, null);
        if (encoded == null) return null;
        return decode(encoded);
    }

    private static String encode(byte[] data) {
        if (data == null) {
            return null;
        }
        // NO_WRAP leaves out line breaks, so the stored value is a single Base64 line that decode
        // reads back with the same flag.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    private static byte[] decode(String data) {
        if (data == null) {
            return null;
        }
        return Base64.decode(data, Base64.NO_WRAP);
    }
}

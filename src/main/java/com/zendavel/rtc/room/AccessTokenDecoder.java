/*
 * Splits a JWT-style token on dots and decodes its first two segments, header then payload, from
 * URL-safe Base64 UTF-8 text into JSON objects.
 */
package com.zendavel.rtc.room;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AccessTokenDecoder {
    public static class TokenParts {
        public JSONObject header;
        public JSONObject payload;
    }

    /**
     * A token with fewer than two dot-separated segments makes parts[1] throw
     * ArrayIndexOutOfBoundsException. A segment that is not JSON throws JSONException.
     */
    public static TokenParts parse(String jwt) throws UnsupportedEncodingException, JSONException {
        String[] parts = jwt.split("\\.");
        TokenParts tokenParts = new TokenParts();
        tokenParts.header = new JSONObject(decodeBase64(parts[0]));
        tokenParts.payload = new JSONObject(decodeBase64(parts[1]));
        return tokenParts;
    }

    public static String decodeBase64(String b64) throws UnsupportedEncodingException {
        byte[] data = Base64.decode(b64, Base64.URL_SAFE);
        return new String(data, "UTF-8");
    }

}

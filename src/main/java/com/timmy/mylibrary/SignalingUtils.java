/*
 * Converts WebRTC session descriptions and ICE candidates to and from JSONObject, and builds
 * random transaction strings. put turns the checked JSONException into a RuntimeException, so the
 * conversions need no throws clause. The From methods read with optString and optInt, so a missing
 * field becomes an empty string or 0 rather than an exception.
 */
package com.timmy.mylibrary;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public class SignalingUtils {

    /**
     * JSON of the room's signaling messages; sdp and candidate use the WebRTC field names.
     */
    public static class SignalingJson {
        /**
         * randomTransaction picks each character uniformly from these 62 letters and digits.
         */
        private static final String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        private static final SecureRandom random = new SecureRandom();

        public static void put(JSONObject json, String key, Object value) {
            try {
                json.put(key, value);
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        public static String randomTransaction(int length) {
            StringBuilder sb = new StringBuilder(length);
            for (int i = 0; i < length; i++) {
                // nextInt(62) returns 0 to 61, which is always a valid index. A length of 0 yields
                // an empty string, and a negative length throws from the StringBuilder
                // constructor.
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            return sb.toString();
        }

        public static JSONObject sdpToJson(SessionDescription sdp) {
            JSONObject json = new JSONObject();
            put(json, "type", sdp.type.canonicalForm());
            put(json, "sdp", sdp.description);
            return json;
        }

        public static SessionDescription sdpFromJson(JSONObject json) {
            return new SessionDescription(SessionDescription.Type.fromCanonicalForm(json.optString("type")), json.optString("sdp"));
        }

        public static JSONObject candidateToJson(IceCandidate candidate) {
            JSONObject json = new JSONObject();
            put(json, "sdpMid", candidate.sdpMid);
            put(json, "sdpMLineIndex", candidate.sdpMLineIndex);
            put(json, "candidate", candidate.sdp);
            return json;
        }

        public static IceCandidate candidateFromJson(JSONObject json) {
            // A missing sdpMLineIndex reads as 0, which points at the first media line.
            return new IceCandidate(json.optString("sdpMid"), json.optInt("sdpMLineIndex"), json.optString("candidate"));
        }
    }
}

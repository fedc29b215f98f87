/*
 * Holds a single nonce string and parses it from JSON. getclazz returns null for null input and
 * for any exception raised during parsing, after printing the trace.
 */
package com.jalvilia.net.response;

import json.GsonSerializer;

import java.io.Serializable;

public class GetPlayIntegrityNonceResponse implements Serializable {

    public String nonce;

    public static GetPlayIntegrityNonceResponse getclazz(String result) {
        if (result == null) {
            return null;
        }
        try {
            GsonSerializer gsonSerializer = new GsonSerializer();
            return gsonSerializer.fromJson(result, GetPlayIntegrityNonceResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }
}

/*
 * Pairs a Play Integrity standard token with an int licensing verdict, both public fields.
 */
package com.jalvilia.net.response;

import com.google.android.play.core.integrity.StandardIntegrityManager;

import java.io.Serializable;

public class GoogleDecryAndVerResp implements Serializable {
    public StandardIntegrityManager.StandardIntegrityToken token;
    public int licensingVerdict;
}

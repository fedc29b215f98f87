// Stand-in for Firebase's bad-credential error (firebase-auth not served; see FirebaseAuth.java). The
// app only tests for it; the stand-in never signs in, so it never checks a credential.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthInvalidCredentialsException extends FirebaseException {
    public FirebaseAuthInvalidCredentialsException(String message) {
        super(message);
    }
}

// Stand-in for the result of a Firebase sign-in (firebase-auth not served; see FirebaseAuth.java), with the
// member the app calls on it. No sign-in succeeds here, so none is ever made.
package com.google.firebase.auth;

public interface AuthResult {
    Object getUser();
}

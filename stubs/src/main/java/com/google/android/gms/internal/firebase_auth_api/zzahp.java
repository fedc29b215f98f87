// Stand-in for Firebase Auth's authenticator-app enrolment details (firebase-auth not served); the app
// reads none of them.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahp {
}

// Stand-in for Firebase Auth's signed-in user (firebase-auth not served), with the field the tree's
// Firebase Auth helpers read: its second factors. No user signs in here.
package com.google.firebase.auth.internal;

public class zzad {
    public zzbl multiFactorInfoList;
}

/*
 * Holds a googletoken string; BaseRequest receives "UpdateUserGooglePushToken" and "1.0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class UpdateUserGooglePushTokenReq(var googletoken: String) : BaseRequest("UpdateUserGooglePushToken", "1.0")

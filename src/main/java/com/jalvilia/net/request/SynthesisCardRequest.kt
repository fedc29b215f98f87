/*
 * Holds a single taskId; BaseRequest receives "synthesisCard" and "1.0".
 */
package com.jalvilia.net.request

import com.example.mvvm.baseNet.BaseRequest

class SynthesisCardRequest(
    var taskId: String
) : BaseRequest("synthesisCard", "1.0")

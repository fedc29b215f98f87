/*
 * Describes one task entry; only weight has a default, so every other field must be supplied.
 */
package com.jalvilia.net.response

data class InteractiveTask(
    var weight: Int = 0,
    var type: String,
    var taskId : String,
    var extra : String,
    var jumpUrl: String,
    var imageUrl: String,
    var isGif: Int)

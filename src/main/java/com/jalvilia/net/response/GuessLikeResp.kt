/*
 * Wraps one response's NovelBean entries in a List, whose type offers no mutation methods.
 */
package com.jalvilia.net.response

data class GuessLikeResp(var guessLikeList: List<NovelBean>)

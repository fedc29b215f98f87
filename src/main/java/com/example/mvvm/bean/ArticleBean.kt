package com.example.mvvm.bean

// 收藏列表中的一篇文章
data class ArticleBean(
    var author: String? = null,
    var title: String? = null,
    var niceDate: String? = null
)

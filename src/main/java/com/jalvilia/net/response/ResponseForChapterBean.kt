/*
 * Wraps a chapter response, and reading responseData checks the code, rebuilds data.content from
 * the paragraphs and hands any secret to SecretKeeper before returning data.
 */
package com.jalvilia.net.response

import secret.SecretKeeper

import com.example.mvvm.baseNet.ApiException

data class ResponseForChapterBean(val code:Int,val msg:String,val data:ChapterBean,val url:String){

    /**
     * 获取网络返回的数据中data部分对应的实体类
     */
    val responseData:ChapterBean get() {
        // Any code except 1000 throws ApiException, so nothing below runs.
        if(code != 1000){
            throw ApiException(code, msg,url,null)
        }

        if(data.paragraphContent != null && data.paragraphContent.isNotEmpty()){
            // join the paragraphs into the chapter content, one per line
            val builder = StringBuilder()
            if(data.paragraphList != null && data.paragraphList.size > 0){
                for(paragraph in data.paragraphList){
                    if(paragraph != null && paragraph.paragraphContent != null){
                        builder.append(paragraph.paragraphContent)
                        builder.append("\n")
                    }
                }
            }
            // With paragraphs "a" and "b" this gives "a\nb\n", and a null or empty paragraphList
            // gives an empty string.
            data.content = builder.toString()
        }
        data.secret?.let {
            SecretKeeper.setSecret(it)
        }
        return data
    }
}

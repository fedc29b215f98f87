package hotcomment.async

// 错误忽略处理
val errorIgnoreLambda: suspend (Exception) -> Unit = {
}

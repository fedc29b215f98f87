package com.example.mvvm.base

/** What a screen shows: its content, a loading view, an error view or an empty view. */
enum class DataState {
    ShowContent, Loading, Error, Empty
}

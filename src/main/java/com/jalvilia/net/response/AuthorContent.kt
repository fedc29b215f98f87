/*
 * Wraps a list of Content entries as a single mutable value.
 */
package com.jalvilia.net.response

data class AuthorContent(
    var novelList : List<Content>
)

package com.jalvilia.page.read

/** Helper held by ReadActivity.readDelegate. */
class ReadDelegate

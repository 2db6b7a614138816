/*
 * Request headers shared app-wide; App puts the version name here at startup.
 */
package com.dreamlin.data_core.interceptor

object Common {

    // The common request headers, in the order they were put.
    val headers = linkedMapOf<String, String>()
}

/*
 * Throwable carrying an error text and an integer code as separate fields.
 */
package com.zallezo.core.http

class ApiException(
    val errorMessage: String,
    val errorCode: Int
) : Throwable()

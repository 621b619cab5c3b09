/*
 * Runtime-visible connect, read and write values for functions, defaulting to 10, 20, 10.
 */
package com.velrotor.reader.base.network.annotation

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class Timeout(
    val connect: Int = 10,
    val read: Int = 20,
    val write: Int = 10
)

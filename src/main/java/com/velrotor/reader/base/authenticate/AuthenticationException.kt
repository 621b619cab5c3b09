/*
 * Signals refused or failed sign-in or access; the message gives the reason.
 */
package com.velrotor.reader.base.authenticate

class AuthenticationException(message: String) : Exception(message)

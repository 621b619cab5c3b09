package com.velrotor.reader.base.authenticate

/** Where a user validation was asked for; sent along with the access request. */
enum class ValidationSource(val value: String) {
    /**
     * value is the wire string; changing it changes what the server receives.
     */
    LiveNews("live_news")
}

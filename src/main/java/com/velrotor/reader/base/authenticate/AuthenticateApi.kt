package com.velrotor.reader.base.authenticate

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Null fields are left out of the form body. Both calls return Response, so refusals arrive as
 * status codes rather than exceptions.
 */
interface AuthenticateApi {

    /** Signs in with the stored credentials; refused (401) unless the server knows the user. */
    @FormUrlEncoded
    @POST("auth/login")
    suspend fun login(
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("subscription_number") subscriptionNumber: String?,
        @Field("voucher") voucher: String?
    ): Response<User>

    /** Asks for access to an issue or a validated source; refused (403) unless the user is subscribed. */
    @FormUrlEncoded
    @POST("auth/access")
    suspend fun access(
        @Field("token") token: String,
        @Field("customer") customer: String?,
        @Field("catalog") catalog: Int?,
        @Field("source") source: String?
    ): Response<User>
}

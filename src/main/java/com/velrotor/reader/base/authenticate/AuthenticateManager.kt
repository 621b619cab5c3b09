package com.velrotor.reader.base.authenticate

import com.velrotor.reader.base.AppResources
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.network.repository.KioskRepository
import com.velrotor.reader.base.preferences.UserPreferences
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Signs the stored user in and asks the sign-in server for access.
 * Every check refuses (AuthenticationException) unless the server knows the user as a subscriber.
 */
class AuthenticateManager(
    private val authenticateApi: AuthenticateApi,
    val kioskRepository: KioskRepository,
    private val navigator: Navigator,
    private val userPreferences: UserPreferences,
    private val appResources: AppResources
) {

    /** Throws AuthenticationException unless the signed-in user may use the given source. */
    suspend fun validateUser(validationSource: String) {
        requestAccess(null, null, validationSource)
    }

    /** Throws AuthenticationException unless the signed-in user may open the issue. */
    suspend fun authenticate(customer: String, catalog: Int) {
        requestAccess(customer, catalog, null)
    }

    /** The token of the signed-in user, or null while nobody is signed in. */
    private fun getLoginToken(): String? = userPreferences.getString(KEY_LOGIN_TOKEN)

    private suspend fun requestAccess(customer: String?, catalog: Int?, source: String?) {
        val storedToken = getLoginToken()
        // Without a stored token this signs in once, uses that token directly and never retries.
        var response = access(storedToken ?: signIn().loginToken, customer, catalog, source)
        // Only a 401 on a stored token earns one fresh sign-in; a 403 or any other code is final.
        if (storedToken != null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // The stored token is no longer known: sign in again as without one
            response = access(signIn().loginToken, customer, catalog, source)
        }
        // Success needs a 2xx answer whose user is a subscriber; an empty body is refused too.
        if (!response.isSuccessful || response.body()?.subscriber != true) {
            throw AuthenticationException("Access refused (${response.code()})")
        }
    }

    /**
     * Network failures become AuthenticationException, so callers handle a single type; only the
     * message survives.
     */
    private suspend fun access(token: String, customer: String?, catalog: Int?, source: String?) = try {
        authenticateApi.access(token, customer, catalog, source)
    } catch (e: IOException) {
        throw AuthenticationException("Access request failed: ${e.message}")
    }

    private suspend fun signIn(): User {
        val username = userPreferences.getUsername()
        val password = userPreferences.getPassword()
        val subscriptionNumber = userPreferences.getSubscriptionNumber()
        val voucher = userPreferences.getVoucher()
        // A password alone is not enough: a username, subscription number or voucher must be set.
        if (username.isNullOrEmpty() && subscriptionNumber.isNullOrEmpty() && voucher.isNullOrEmpty()) {
            throw AuthenticationException("No user signed in")
        }
        val response = try {
            authenticateApi.login(username, password, subscriptionNumber, voucher)
        } catch (e: IOException) {
            throw AuthenticationException("Sign-in failed: ${e.message}")
        }
        val user = response.body()
        if (!response.isSuccessful || user == null) {
            throw AuthenticationException("Sign-in refused (${response.code()})")
        }
        // Stored before returning, so the next request reuses this token instead of signing in
        // again.
        userPreferences.setString(KEY_LOGIN_NAME, user.loginName)
        userPreferences.setString(KEY_LOGIN_HASH, user.loginHash)
        userPreferences.setString(KEY_LOGIN_TOKEN, user.loginToken)
        return user
    }

    companion object {
        const val KEY_LOGIN_NAME = "login_name"
        const val KEY_LOGIN_HASH = "login_hash"
        const val KEY_LOGIN_TOKEN = "login_token"
    }
}

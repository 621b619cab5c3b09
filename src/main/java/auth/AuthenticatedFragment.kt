/*
 * Fragment base that receives an AuthenticateManager by field injection for its subclasses.
 */
package auth

import androidx.fragment.app.Fragment

import com.velrotor.reader.base.authenticate.AuthenticateManager

import javax.inject.Inject

open class AuthenticatedFragment : Fragment() {
    @Inject
    lateinit var authenticateManager: AuthenticateManager
}

/*
 * Contract for injecting dependencies into an existing AuthenticatedFragment instance.
 */
package auth;

public interface AuthenticatedFragment_GeneratedInjector {
  void injectIntoAuthenticatedFragment(AuthenticatedFragment authenticatedFragment);
}

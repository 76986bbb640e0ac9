/*
 * Resolves a ResolvedType2 into an AuthResponse, failing with AuthException.
 */
package unnamed;

public interface Resolver3 {
    AuthResponse resolve(ResolvedType2 type) throws AuthException;
}

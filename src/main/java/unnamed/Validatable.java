/*
 * Declares one check, validate, which may throw FormattedException.
 */
package unnamed;

public interface Validatable
{
    public void validate() throws FormattedException;
}

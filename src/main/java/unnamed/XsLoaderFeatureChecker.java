/*
 * Shared instance that reports the XS-Loader feature, in any letter case, for version null or
 * "1.0", and otherwise defers to the base implementation.
 */
package unnamed;

public final class XsLoaderFeatureChecker extends DomImplementationBase implements DomFeatureFilter
{
    public static final XsLoaderFeatureChecker INSTANCE;
    
    @Override
    public final boolean hasFeature(final String anotherString, final String str) {
        // Example: ("xs-loader", "2.0") fails the first test and goes to the base check; a null
        // feature name throws.
        return (anotherString.equalsIgnoreCase("XS-Loader") && (str == null || str.equals("1.0"))) || super.hasFeature(anotherString, str);
    }
    
    static {
        INSTANCE = new XsLoaderFeatureChecker();
    }
}

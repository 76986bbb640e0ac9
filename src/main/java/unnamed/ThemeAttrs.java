/*
 * Public static integer fields holding attribute resource identifiers, one per name, for alpha,
 * elevation, drawer layout style and a set of font and font-provider attributes. The fields are
 * not final, so any code can reassign them and every later reader sees the new value.
 */
package unnamed;

public final class ThemeAttrs {
    public static int alpha = 2130968631;
    public static int drawerLayoutStyle = 2130969050;
    public static int elevation = 2130969061;
    public static int font = 2130969202;
    public static int fontProviderAuthority = 2130969204;
    public static int fontProviderCerts = 2130969205;
    public static int fontProviderFetchStrategy = 2130969207;
    public static int fontProviderFetchTimeout = 2130969208;
    public static int fontProviderPackage = 2130969209;
    public static int fontProviderQuery = 2130969210;
    public static int fontStyle = 2130969212;
    public static int fontVariationSettings = 2130969213;
    public static int fontWeight = 2130969214;
    public static int ttcIndex = 2130970112;
}

/*
 * Turns classes into type ids and back, shortening names that lie inside the base type's package
 * to a leading-dot form and expanding such ids before normal resolution. The constructor derives
 * the two package strings once, and idFromClass and typeFromId must stay mirror images for ids to
 * round-trip.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;

public final class ClassNameIdResolver2 extends TypeIdResolverBase
{
    private static final long serialVersionUID = 1L;

    public final String basePackage, basePackagePrefix;

    public ClassNameIdResolver2(ResolvedType2 baseType, TypeBindings b,
            Collection<NamedType> subtypes,
            ValueHandler vh)
    {
        super(baseType, b, subtypes, vh);
        String rootName = baseType.rawClass.getName();
        // 46 is the '.' character; a base type com.foo.Bar gives the prefix "com.foo." and the
        // package "com.foo", while a class with no package gives an empty package.
        int ix = rootName.lastIndexOf(46);
        if (ix < 0) {
            basePackage = "";
            basePackagePrefix = ".";
        } else {
            basePackagePrefix = rootName.substring(0, ix+1);
            basePackage = rootName.substring(0, ix);
        }
    }

    @Override
    public final String idFromValue(Object value) {
        return idFromClass(value, value.getClass());
    }

    @Override
    public final String idFromClass(Object context, Class<?> cls)
    {
        String base = ClassUtil.resolveClass(cls).getName();
        String pkg = basePackagePrefix;
        if (base.startsWith(pkg)) { // prefix by a single dot
            // Keeping the prefix's trailing dot means com.foo.sub.Baz becomes ".sub.Baz", while
            // com.foobar.X does not match "com.foo." and stays whole.
            return base.substring(pkg.length()-1);
        }
        return base;
    }

    @Override
    public final ResolvedType2 typeFromId(String id, DeserializationContext2 ctxt) throws IOException
    {
        if (id.startsWith(".")) {
            StringBuilder sb = new StringBuilder(id.length() + basePackage.length());
            if (basePackage.isEmpty()) {
                sb.append(id.substring(1));
            } else {
                // ".sub.Baz" becomes "com.foo.sub.Baz"; with an empty package the leading dot is
                // dropped instead, and ids without a leading dot pass through unchanged.
                sb.append(basePackage).append(id);
            }
            id = sb.toString();
        }
        return super.typeFromId(id, ctxt);
    }
}

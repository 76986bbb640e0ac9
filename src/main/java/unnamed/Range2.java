/*
 * Range held as two final Endpoint bounds and checked on construction. The lower bound must not
 * compare above the upper, and each open-ended sentinel may appear only on its own side. equals,
 * hashCode and toString work from the two bounds. readResolve turns a deserialized copy of ALL
 * back into the shared instance.
 */
package unnamed;

import java.io.Serializable;

@TypeMarker4
public final class Range2<C extends Comparable> implements TypedMarker<C>, Serializable
{
    public Range2(Endpoint<C> cut, Endpoint<C> cut1)
    {
        lowerBound = cut;
        upperBound = cut1;
        // A valid pair returns here. Otherwise the message is built as the lower description, then
        // "..", then the upper description.
        if(cut.compareTo(cut1) <= 0 && cut != Endpoint.AboveAll.INSTANCE && cut1 != Endpoint.BelowAll.INSTANCE)
            return;
        Object obj = new StringBuilder(16);
        cut.describeAsLowerBound(((StringBuilder) (obj)));
        ((StringBuilder) (obj)).append("..");
        cut1.describeAsUpperBound(((StringBuilder) (obj)));
        RecordFactory8.throwIllegalArgumentMessage("Invalid range: ".concat(((StringBuilder) (obj)).toString()));
        // If the helper returns instead of throwing, throw null raises NullPointerException, so no
        // invalid range is ever handed back.
        throw null;
    }

    public static Range2 of(Long o, Long o1)
    {
        // o goes into the lower endpoint and o1 into the upper, and the constructor's check
        // decides whether the pair is accepted.
        return new Range2<>(new Endpoint.AboveValue<>(o), new Endpoint.BelowValue<>(o1));
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj instanceof Range2)
        {
            obj = (Range2)obj;
            return lowerBound.equals(((Range2) (obj)).lowerBound) && upperBound.equals(((Range2) (obj)).upperBound);
        } else
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // For example, bound hashes of 2 and 5 give 2 * 31 + 5 = 67.
        return lowerBound.hashCode() * 31 + upperBound.hashCode();
    }

    public Object readResolve()
    {
        if(equals(ALL))
            return ALL;
        else
            return this;
    }

    @Override
    public final String toString()
    {
        StringBuilder stringbuilder = new StringBuilder(16);
        lowerBound.describeAsLowerBound(stringbuilder);
        stringbuilder.append("..");
        upperBound.describeAsUpperBound(stringbuilder);
        return stringbuilder.toString();
    }

    private static final long serialVersionUID = 0L;
    public static final Range2<Comparable> ALL;
    public final Endpoint<C> lowerBound;
    public final Endpoint<C> upperBound;

    static 
    {
        ALL = new Range2<>(Endpoint.BelowAll.INSTANCE, Endpoint.AboveAll.INSTANCE);
    }
}

/*
 * Stand-in for com.google.android.gms.internal.mlkit_translate.zzbo, part of ML Kit translate
 * (com.google.mlkit:translate, served by no registry here): builds a zzbs annotation carrying a
 * field tag.
 */
package com.google.android.gms.internal.mlkit_translate;

import java.lang.annotation.Annotation;

public final class zzbo {
    private int tag;

    public zzbo zza(int tag) {
        this.tag = tag;
        return this;
    }

    public zzbs zzb() {
        final int value = tag;
        return new zzbs() {
            @Override
            public int zza() {
                return value;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return zzbs.class;
            }

            @Override
            public boolean equals(Object other) {
                return other instanceof zzbs && ((zzbs) other).zza() == value;
            }

            @Override
            public int hashCode() {
                // Annotation.hashCode: 127 * name.hashCode() ^ value's hash, summed over members
                return (127 * "zza".hashCode()) ^ value;
            }

            @Override
            public String toString() {
                return "@" + zzbs.class.getName() + "(zza=" + value + ")";
            }
        };
    }
}

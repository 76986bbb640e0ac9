/*
 * Stand-in for com.google.android.gms.internal.mlkit_translate.zzbs, part of ML Kit translate
 * (com.google.mlkit:translate, served by no registry here): the field-tag annotation that zzbo
 * builds for firebase-encoders FieldDescriptors. Callers use its tag and annotationType().
 */
package com.google.android.gms.internal.mlkit_translate;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface zzbs {
    /** The field's tag number. */
    int zza();
}

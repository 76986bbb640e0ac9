package com.mg.yurao;

/**
 * Written by hand in place of the one the data binding compiler generates. The layouts bind no
 * variables, so the only id is _all (0), which the bindings pass when every property changed.
 */
public class BR {
    public static final int _all = 0;
}

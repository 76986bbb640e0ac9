package com.mg.base;

/**
 * How the floating ball behaves: NORMAL stays where it is put, EDGE snaps to the screen edge.
 */
public enum FloatMode {
    NORMAL,
    EDGE
}

/*
 * Holds a mutable stack field that stays null until a caller assigns it.
 */
package unnamed;

import java.util.Stack;

public final class EntryStack {
    public Stack<com.alipay.sdk.m.c0.e> entries;
}

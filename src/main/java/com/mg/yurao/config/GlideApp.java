/*
 * Declares an empty final class with no members or behaviour.
 */
package com.mg.yurao.config;

public final class GlideApp {
}

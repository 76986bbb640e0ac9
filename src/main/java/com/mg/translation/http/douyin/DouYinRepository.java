/*
 * Declares a public class that has no fields or methods.
 */
package com.mg.translation.http.douyin;

public class DouYinRepository {
}

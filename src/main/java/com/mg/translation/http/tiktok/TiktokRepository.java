/*
 * Declares a public class that has no fields or methods.
 */
package com.mg.translation.http.tiktok;

public class TiktokRepository {
}

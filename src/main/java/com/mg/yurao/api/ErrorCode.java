/*
 * Empty class; it declares no codes, fields or methods.
 */
package com.mg.yurao.api;

public class ErrorCode {
}

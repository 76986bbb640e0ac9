/*
 * Empty configuration class with no fields or methods.
 */
package com.mg.yurao.api;

public class ApiConfig {

}

package com.mg.base.vo;

import java.io.Serializable;

/**
 * The accounts answer of the app's server; the app only passes it on.
 */
public class AccountVO implements Serializable {
}

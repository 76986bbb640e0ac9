/*
 * Serializable type with no fields, so it carries no data of its own.
 */
package com.mg.yurao.data.result;

import java.io.Serializable;

public class PayListResult implements Serializable {
}

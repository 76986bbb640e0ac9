/*
 * Declares a package-private Handler subclass that adds no behavior of its own.
 */
package com.mg.yurao.utils;

import android.os.Handler;

class SimpleHandler extends Handler {
}

package com.mg.base.vo;

import java.io.Serializable;

/**
 * One old account of the user as the app's server lists it; the app only passes it on.
 */
public class BaiduAppVO implements Serializable {
}

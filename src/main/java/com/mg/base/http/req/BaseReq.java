package com.mg.base.http.req;

import java.io.Serializable;

import unnamed.SerialHolder;

/**
 * Empty common base type for request payloads: the SerialHolder that the pay view model's
 * discount calls take.
 */
public class BaseReq extends SerialHolder implements Serializable {
}

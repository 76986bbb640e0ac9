package com.mg.base.http.req;

import java.io.Serializable;

/**
 * Empty common base type for request payloads.
 */
public class BaseReq implements Serializable {
}

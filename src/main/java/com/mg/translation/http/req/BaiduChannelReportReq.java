package com.mg.translation.http.req;

import com.mg.base.http.req.BaseReq;

/**
 * Body of the channel report to the app's server; it carries the common request fields only.
 */
public class BaiduChannelReportReq extends BaseReq {
}

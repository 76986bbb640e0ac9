/*
 * Stand-in for the QQ open SDK's com.tencent.open.web.security.JniInterface (com.tencent.tauth:qqopensdk
 * is served by no registry here), the bridge to the SDK's native security library. That library
 * can't be had, and its only users are the SDK's own renamed pieces, which stay out of the build;
 * so it has no members.
 */
package com.tencent.open.web.security;

public class JniInterface {
}

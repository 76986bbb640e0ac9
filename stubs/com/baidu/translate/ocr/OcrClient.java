/*
 * Stand-in for Baidu's com.baidu.translate.ocr.OcrClient (Baidu's translate OCR SDK, served by no
 * registry here). BaiduCustomizeOcr only keeps and clears a reference to it; its requests go
 * through the app's own HTTP path, which reports failures through the app's own callback.
 */
package com.baidu.translate.ocr;

public class OcrClient {
}

/*
 * Maps an OcrConstant OCR_* flag to a new IOcrControl; every call constructs a fresh instance.
 */
package com.mg.translation.ocr;

import android.content.Context;

public class OcrFactory {
    public static IOcrControl createOcr(Context context, int flag){
        if(flag == OcrConstant.OCR_GOOGLE){
            return new GoogleOcr(context);
        }else if(flag == OcrConstant.OCR_SPACE){
            return new SpaceOCR(context);
        }else if(flag == OcrConstant.OCR_BAIDU){
            return new BaiduApiOcr(context);
        }else if(flag == OcrConstant.OCR_TESS){
            return new TessOcr(context);
        }else if(flag == OcrConstant.OCR_BAIDU_USER){
            return new BaiduCustomizeOcr(context);
        }else if(flag == OcrConstant.OCR_HUAWEI){
            return new HuaWeiOcr(context);
        }
        // Any flag not matched above, such as OCR_MICROSOFT (6), falls back to GoogleOcr.
        return new GoogleOcr(context);
    }
}

/*
 * Captures language, OCR and translation settings plus a phone id through field initializers, so
 * each instance reflects the device locale and the preference store as they were when it was
 * built.
 */
package unnamed;

import com.mg.yurao.BasicApp;

public final class AppSettings extends SerialHolder {
    private String localLanguage = BasicApp.basicApp.getResources().getConfiguration().locale.getLanguage().toLowerCase();
    private String sourceCode = PreferenceStore2.getInstance(BasicApp.basicApp).getString("source_country_language", null);
    private String translateCode = PreferenceStore2.getInstance(BasicApp.basicApp).getString("translate_country_language", null);
    /**
     * Both types default to 2 when unset, and the two language codes default to null.
     */
    private int ocrType = PreferenceStore2.getInstance(BasicApp.basicApp).getInt("ocr_type", 2);
    private int translateType = PreferenceStore2.getInstance(BasicApp.basicApp).getInt("translate_type", 2);
    private String phone = AppHelper.getPhoneId(BasicApp.basicApp);
}

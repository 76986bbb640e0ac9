/*
 * Selection listener handed to the translate-type bottom dialog; it declares no members.
 */
package unnamed;

public final class BottomTranslateTypeListener implements TranslateTypeDialog.TranslateTypeSelectListener {
}

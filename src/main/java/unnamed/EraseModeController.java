package unnamed;

/**
 * A content fragment whose erase mode the hosting editor screen can switch from its toolbar
 * (TranslationImageEditorActivity's action_erase_mode item).
 */
public interface EraseModeController {

    /** Switches erase mode on when it is off, and off when it is on. */
    void toggleEraseMode();
}

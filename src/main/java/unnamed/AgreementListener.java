package unnamed;

/**
 * A button of the agreement dialog was pressed.
 */
public interface AgreementListener {
    void onAction();
}

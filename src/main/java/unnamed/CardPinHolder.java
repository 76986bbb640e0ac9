/*
 * Stores a string in a private field, set through its only setter.
 */
package unnamed;

public final class CardPinHolder extends SerialHolder {
    public final void setCardPin(String cardPin) {
        this.cardPin = cardPin;
    }

    private String cardPin;
}

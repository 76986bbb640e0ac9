package unnamed;

/**
 * Adds string access to AttributeName through getText.
 */
public interface StringProvider extends AttributeName {

    /**
     * Gets the String.
     * @return the String.
     */
    String getText();
}

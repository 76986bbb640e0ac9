package unnamed;

/**
 * What the capture service holds the float ball by (FloatTranslateMode implements it). The ball
 * is driven through FloatTranslateMode's own methods; the contract adds none.
 */
public interface FloatModeContract {
}

/*
 * Holds a string value, an int code and an expiry long, all shown in toString.
 */
package unnamed;

public final class ValueData {
    public String value;
    public int code;
    public long expiredAt;

    @Override
    public final String toString() {
        return "ValueData{value='" + value + "', code="+ code +", expired=" + expiredAt + "}";
    }
}

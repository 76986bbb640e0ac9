/*
 * Pairs a prefix string with a schema type, each read through a getter.
 */
package unnamed;

public interface NamedSchemaType {

    public String getPrefix();

    public LoggerResolver getSchemaType();
}

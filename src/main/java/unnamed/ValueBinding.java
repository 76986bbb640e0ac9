/*
 * Binding that holds a LogCollector source, one value of its data type and the DecodeOptions used
 * with it, each in a final field.
 */
package unnamed;

public final class ValueBinding<DataType> implements Bindings.Binding {
    public final LogCollector<DataType> source;
    
    public final DataType value;

    public final DecodeOptions context;

    public ValueBinding(LogCollector<DataType> source, DataType value, DecodeOptions context) {
        this.source = source;
        this.value = value;
        this.context = context;
    }
}

/*
 * Log collector of ValueHolder6 values that also builds a Processor from DecodeOptions.
 */
package unnamed;

public interface ResultProvider<T> extends LogCollector<ValueHolder6<T>>
{
	Processor createProcessor(DecodeOptions options);

}

/*
 * Declares converting request data and building a result from a source.
 */
package unnamed;

public interface ResultConverter {
    RequestData convert(RequestData data);

    ConvertedResult createResult(ResultSource source);
}

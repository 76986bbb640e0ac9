/*
 * Builds a FactoryResult from dialog data and a diff result.
 */
package unnamed;

public interface ResultFactory {

    FactoryResult create(DialogData dialog, DiffData diffResult);
}

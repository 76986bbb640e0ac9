/*
 * ResultMapper is a single-method interface that builds a ModelLoader from a LoaderRegistry.
 */
package unnamed;

public interface ResultMapper<T, Y> {
    ModelLoader<T, Y> map(LoaderRegistry loaderRegistry);
}

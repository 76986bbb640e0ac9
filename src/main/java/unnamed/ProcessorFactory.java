package unnamed;

public interface ProcessorFactory {
    /**
     * Creates a converter for the given mediaContext.
     */
    ResultConverter create(ContextProvider2 mediaContext);
}

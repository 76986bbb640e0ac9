/*
 * Model loader that hands the model itself back as the loaded data. buildLoadData wraps the model
 * in an ObjectKey and a fetcher that delivers it to the callback as soon as enqueue is called. It
 * accepts every model, and its factory always returns the one shared instance.
 */
package unnamed;

public final class IdentityModelLoader<Model> implements ModelLoader<Model, Model> {
    public static final IdentityModelLoader<?> INSTANCE = new IdentityModelLoader<>();

    public static final class Factory<Model> implements ResultMapper<Model, Model> {
        public static final Factory<?> INSTANCE = new Factory<>();

        @Override
        public final ModelLoader<Model, Model> map(LoaderRegistry loaderRegistry) {
            return (ModelLoader<Model, Model>) IdentityModelLoader.INSTANCE;
        }
    }

    public static final class LocalModelFetcher<Model> implements AsyncCall<Model> {
        public final Model model;

        public LocalModelFetcher(Model model) {
            this.model = model;
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final void enqueue(FetchRequest callback, AsyncCall.Callback<? super Model> callback2) {
            // The model reaches the callback on the calling thread before enqueue returns, and
            // cancel and execute have no work to do.
            callback2.onSuccess(this.model);
        }

        @Override
        public final void execute() {
        }

        @Override
        public final DataSource getRequest() {
            return DataSource.LOCAL;
        }

        @Override
        public final Class<Model> getResponseType() {
            return (Class<Model>) this.model.getClass();
        }
    }

    @Override
    public final ModelLoader.LoadData<Model> buildLoadData(Model model, int i, int i2, DecodeOptions options) {
        // Width, height and options are ignored, so the key depends only on the model.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new LocalModelFetcher(model));
    }

    @Override
    public final boolean handles(Model model) {
        return true;
    }
}

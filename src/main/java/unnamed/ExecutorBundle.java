/*
 * Groups an Executor and three other collaborators, all supplied through constructor injection, so
 * they can be passed around as one object. The class only stores them and has no behaviour of its
 * own.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class ExecutorBundle {
    public final Executor executor;
    public final RequestHandler config;
    public final ResultSink scheduler;
    public final CacheProvider clock;

    @Inject
    public ExecutorBundle(Executor executor, RequestHandler config, ResultSink scheduler, CacheProvider clock) {
        this.executor = executor;
        this.config = config;
        this.scheduler = scheduler;
        this.clock = clock;
    }
}

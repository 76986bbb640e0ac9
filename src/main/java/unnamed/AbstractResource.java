/*
 * Abstract ReadyStatus base that adds one more abstract readiness check, isReady2.
 */
package unnamed;

@Deprecated
public abstract class AbstractResource<ResourceT> implements ReadyStatus<ResourceT> {
   public abstract boolean isReady2();
}

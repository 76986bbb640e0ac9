package unnamed;

/**
 * 以异常类型为参数的标记接口。
 */
public interface ThrowingCallback<ExceptionT extends Throwable> {
}

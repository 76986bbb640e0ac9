package unnamed;

/**
 * 值监听回调
 *
 * @param <S> 值类型
 */
public abstract class ValueListener<S> {

    /**
     * 值更新回调
     *
     * @param value 最新值
     */
    public abstract void update(S value);

    /**
     * 重置
     */
    public void onReset() {
    }
}

package unnamed;

/**
 * 日志收集器接口
 */
public interface BugTrackLogCollector {
    /**
     * 收集日志
     * @param log 日志消息
     */
    boolean logCollect(String log);
}

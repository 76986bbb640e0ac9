package unnamed;

/**
 * Log levels of the Tencent open SDK's logger, one bit each, so a set of levels is a mask.
 */
public interface ur8 {
    int DEBUG = 1;
    int VERBOSE = 2;
    int INFO = 4;
    int WARN = 8;
    int ERROR = 16;
    int ASSERT = 32;
}

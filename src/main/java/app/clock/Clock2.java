package app.clock;

/**
 * Implementations differ in base: wall time can jump, elapsed time only grows.
 */
public interface Clock2 {

    /**
     * 获取时间
     *
     * @return 时间，单位 毫秒 ms
     */
    long now();
}

package media.decode;

/**
 * 解码钩子接口。
 */
public interface DecodeHook {
}

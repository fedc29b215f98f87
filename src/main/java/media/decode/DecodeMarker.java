package media.decode;

/**
 * 解码标记接口。
 */
public interface DecodeMarker {
}

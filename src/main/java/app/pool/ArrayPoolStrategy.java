package app.pool;

/**
 * 类: 功能: 各种数组池需实现接口
 */
public interface ArrayPoolStrategy<T> {
    /**
     * 获取数组长度
     */
    int getLength(T arr);

    /**
     * 创建数组对象
     */
    T newArray(int size);

    /**
     * 获取每个元素的字节数
     */
    int getElementBytes();

    /**
     * 获取tag
     */
    String getTag();
}

/*
 * Caches opened input streams by path or URI string, and lends byte arrays from a 4 MB pool.
 * loadFile and loadUri open, mark and store a stream, and getStream rewinds a cached one or loads
 * it anew. Under the pool's lock, getBytes chooses a pooled size for a request. releaseBytes
 * returns an array and updates the per-size count and the byte total.
 */
package app.pool;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashSet;
import java.util.NavigableMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 类: 功能：流缓存 + 字节数组池
 */
public class StreamCache {
    public static StreamCache instance;

    // 流缓存
    public final ConcurrentHashMap<String, HttpLogger> streams = new ConcurrentHashMap<>();
    public final HashSet<String> openedUris = new HashSet<>();

    // 字节数组池（4MB）
    public final CommonInterceptor bytePool = new CommonInterceptor(4 * 1024 * 1024);

    // DCL 单例模式
    public static StreamCache getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (StreamCache.class) {
                if (instance == null) {
                    instance = new StreamCache();
                }
            }
        }
        return instance;
    }

    /**
     * 获取流（安全重置 mark）
     */
    public InputStream getStream(String file) {
        HttpLogger stream = null;
        try {
            stream = streams.get(file);
            // A cached stream is rewound to its mark; if reset throws, the catch closes it and
            // reopens the file, replacing the cached entry.
            if (stream != null) {
                stream.reset();
            } else {
                stream = loadFile(file);
            }
        } catch (Exception e) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
            stream = loadFile(file);
        }
        return stream;
    }

    public final HttpLogger loadUri(ContentResolver resolver, Uri uri) {
        HttpLogger stream = null;
        try {
            // Any exception is printed, and the stream is cached only if every step before the put
            // succeeds.
            stream = new HttpLogger(resolver.openInputStream(uri));
            //获取文件占用的字节量
            int available = stream.available();
            //定义字节量最大值
            if (available <= 0) available = 8 * 1024 * 1024;
            // The mark limit is the byte count available now, or 8 MB when none is reported, so
            // getStream's reset can rewind that far.
            stream.mark(available);
            streams.put(uri.toString(), stream);
            openedUris.add(uri.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stream;
    }

    /**
     * 打开文件流并缓存
     */
    public final HttpLogger loadFile(String file) {
        HttpLogger stream = null;
        try {

            stream = new HttpLogger(new FileInputStream(file));
            //获取文件占用的字节量
            int available = stream.available();
            //定义字节量最大值
            if (available <= 0) available = 8 * 1024 * 1024;
            stream.mark(available);
            streams.put(file, stream);
            openedUris.add(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stream;
    }

    public byte[] getBytes(int length) {
        CommonInterceptor pool = bytePool;
        Class type = byte[].class;
        Object array;
        synchronized (pool) {
            // ceilingKey finds the smallest pooled length not below the request; a request of 100
            // with pooled lengths 64 and 512 gives 512.
            Integer possibleSize = (Integer) pool.getSizesForType(type).ceilingKey(length);
            boolean usePossibleSize = true;
            if (possibleSize != null) {
                int currentSize = pool.currentSize;
                // With integer division, maxSize 4 MB over currentSize 3 MB is 1, which is below
                // 2, so the pool counts as more than half full.
                boolean moreThanHalfFull = currentSize != 0 && pool.maxSize / currentSize < 2;
                // 池较满时不复用远大于所需长度的数组
                if (moreThanHalfFull && possibleSize.intValue() > length * 8) {
                    usePossibleSize = false;
                }
            } else {
                usePossibleSize = false;
            }
            array = pool.getForKey(usePossibleSize ? pool.keyPool.get(possibleSize.intValue(), type) : pool.keyPool.get(length, type), type);
        }
        return (byte[]) array;
    }

    public void releaseBytes(byte[] arr) {
        CommonInterceptor pool = bytePool;
        synchronized (pool) {
            // The strategy looked up by the array's runtime class gives its length and its bytes
            // per element.
            Class type = arr.getClass();
            ArrayPoolStrategy strategy = pool.getStrategy(type);
            int length = strategy.getLength(arr);
            int arrayBytes = strategy.getElementBytes() * length;
            // 只回收不超过池容量一半的数组
            if (arrayBytes <= pool.maxSize / 2) {
                CommonInterceptor.Key key = pool.keyPool.get(length, type);
                pool.groupedMap.put(key, arr);
                NavigableMap<Integer, Integer> sizes = pool.getSizesForType(type);
                Integer count = sizes.get(key.size);
                // This per-size count is what getBytes searches with ceilingKey.
                sizes.put(key.size, count != null ? 1 + count.intValue() : 1);
                pool.currentSize += arrayBytes;
                pool.evictToSize(pool.maxSize);
            }
        }
    }
}

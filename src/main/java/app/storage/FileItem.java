/*
 * Declares the contract for a path-like file item. Implementations expose its device, host and
 * segments, derive new items from it, report readability, writability and MIME type, and list,
 * test or remove child entries by name.
 */
package app.storage;

import java.io.File;

public interface FileItem extends Cloneable {

    String getDevice();

    String getHost();

    String getSegment(int fromLast);

    int size();

    boolean isEmpty();

    FileItem resolve(String name);

    FileItem setRecursive(boolean recursive);

    File toFile();

    String getMimeType();

    boolean isReadable();

    boolean isWritable();

    boolean isLocal();

    FileItem page(int number);

    FileItem truncate(int count);

    FileItem flatten();

    FileItem normalize();

    boolean contains(FileItem item);

    boolean hasChild(String name);

    FileItem merge(FileItem item);

    FileItem withName(String name);

    FileItem copy();

    boolean removeChild(String name);

    String[] list();

    boolean equals(Object obj);

    String toString();
}

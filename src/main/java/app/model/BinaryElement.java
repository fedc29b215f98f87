/*
 * StorageElement that also reports its FileItem path and whether it is binary.
 */
package app.model;

import app.storage.FileItem;
import app.storage.StorageElement;

public interface BinaryElement extends StorageElement
{
	FileItem getPath();

	boolean isBinary();
}

/*
 * Read-only view of one classpath entry: attributes, kind, flags, directory flag, paths, inclusion
 * and exclusion patterns, output and source paths, and export flag. AnnotationUtil scans its
 * attributes.
 */
package app.model;

import app.storage.FileItem;

public interface ClasspathEntry {

	public NameValuePair[] getAttributes();
	public int getEntryKind();
	public FileItem getPath();
	public FileItem[] getInclusionPatterns();
	public FileItem[] getExclusionPatterns();
	public FileItem getOutputPath();
	public boolean isExported()	;
	public FileItem getSourcePath();
	public int getFlags();
	public boolean isDirectory();
	public FileItem getContentPath();

}

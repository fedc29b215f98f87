/*
 * Openable Java element with children, of the type that JavaElement.getOpenable returns. It
 * exposes its buffer listener, its resolved classpath and the entry for a given path, its
 * top-level types and all types, and the type at a path. It also gives its declaring module and
 * its options, singly by id or as a map, with a flag for inheriting core options.
 */
package app.model;

import java.util.Map;

import app.storage.FileItem;
import app.workspace.BufferObserver;

import org.greenrobot.eclipse.jdt.core.JavaModelException;

public interface CompilationUnitElement extends ChildContainer,JavaElement, Openable
{
	public BufferObserver getBufferListener();
	public ClasspathEntry[] getResolvedClasspath(boolean usePreviewEnabled)  throws JavaModelException ;
	public ClasspathEntry getClasspathEntryFor(FileItem path)  throws JavaModelException;
	public BinaryType[] getTypes()  throws JavaModelException;
	public BinaryType[] getAllTypes()  throws JavaModelException;
	public BinaryType getTypeAt(FileItem elementAt)  throws JavaModelException;
	public SourceModule getDeclaringModule()  throws JavaModelException;
	public String getOption(String id,boolean inheritJavaCoreOptions);
	public Map<String, String> getOptions(boolean inheritJavaCoreOptions);
	

	
}

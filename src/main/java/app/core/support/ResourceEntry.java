/*
 * Adds no members; all behavior comes from llliI_2.
 */
package app.core.support;

import org.greenrobot.eclipse.jdt.internal.core.llliI_2;

public class ResourceEntry extends llliI_2 {
}

/*
 * Lets a node report, as a list, the JDOM namespaces in scope for it.
 */
package xml;

import java.util.List;

import org.jdom2.Namespace;

public interface NamespaceScope {
    List<Namespace> getNamespacesInScope();
}

/*
 * Walks every Content node below a JDOM Parent in depth-first document order, returning each
 * element before its children; the root itself is not returned. An explicit stack of partly
 * consumed parent iterators replaces recursion. next() does not switch iterators at once: it
 * records the child or resumed sibling iterator and applies it on the following call, which lets
 * remove() act on the node just returned. hasMore is computed eagerly, so hasNext only reads it.
 */
package xml;

import iteration.IterableIterator;

import arrays.ArrayUtils;

import java.util.Iterator;

import org.jdom2.Content;
import org.jdom2.Element;
import org.jdom2.Parent;

public final class ContentIterator implements IterableIterator<Content> {
    public final Parent root;
    /**
     * Holds the iterator of each ancestor level, positioned just after that ancestor element.
     */
    public Object[] parentStack = new Object[16];
    public int stackSize = 0;
    public Iterator<Content> current = null;
    public Iterator<Content> childIterator = null;
    public Iterator<Content> siblingIterator = null;
    public boolean hasMore = true;
    
    public ContentIterator(Parent rootIn) {
        current = (root = rootIn).getContent().iterator();
        hasMore = current.hasNext();
    }
    
    @Override
    public Content next() {
        if (childIterator != null) {
            current = childIterator;
            childIterator = null;
        } else if (siblingIterator != null) {
            current = siblingIterator;
            siblingIterator = null;
        }
        Content tmp = current.next();
        
        // Descend down the tree if possible.
        if (tmp instanceof Element) {
            final Element ee = (Element)tmp;
            if (ee.getContentSize() > 0) {
                childIterator = ee.getContent().iterator();
                // When full, the stack is replaced with one sized for 16 more entries.
                if (stackSize >= parentStack.length)
                    parentStack = ArrayUtils.resizeObjectArray(parentStack, stackSize + 16);
                
                parentStack[stackSize++] = current;
                return tmp;
            }
        }
        if (current.hasNext()) {
            return tmp;
        }
        
        // pop up the stack.
        while (stackSize > 0) {
            siblingIterator = (Iterator<Content>) parentStack[--stackSize];
            // Popped slots are cleared so the stack keeps no stale iterators.
            parentStack[stackSize] = null;
            if (siblingIterator.hasNext())
                return tmp;
        }
        
        // End of document!
        siblingIterator = null;
        hasMore = false;
        return tmp;
    }
    
    @Override
    public boolean hasNext() {
        return hasMore;
    }
    
    @Override
    public Iterator iterator() {
        // Returns a fresh walk from root, so each for-each starts over.
        return new ContentIterator(root);
    }
    
    @Override
    public void remove() {
        current.remove();
        // Dropping the pending child iterator skips the children of the removed element.
        childIterator = null;
        if (current.hasNext() || siblingIterator != null)
            return;
        // pop up the stack.
        while (stackSize > 0) {
            siblingIterator = (Iterator<Content>) parentStack[--stackSize];
            parentStack[stackSize] = null;
            if (siblingIterator.hasNext())
                return;
        }
        // End of document!
        siblingIterator = null;
        hasMore = false;
    }
}

/*
 * Contract for anything that reports an int count via getCount.
 */
package listeners;

public interface BreadcrumbList {
    int getCount();
}

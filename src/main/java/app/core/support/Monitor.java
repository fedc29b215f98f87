/*
 * Adds no members; all behavior comes from MonitorBase.
 */
package app.core.support;

public class Monitor extends MonitorBase {
}

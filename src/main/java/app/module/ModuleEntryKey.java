/*
 * Holds package name, entry name, full path and source name as char arrays. toString gives
 * packageName|entryName.
 */
package app.module;

public final class ModuleEntryKey {

  public final char[] packageName;
  public final char[] entryName;
  public final char[] fullPath;
  public final char[] sourceName;
  /**
   * The argument order is source, entry, package, path, which differs from the field declaration
   * order.
   */
  public ModuleEntryKey(char[] sourceName, char[] entryName, char[] packageName, char[] fullPath) {
    this.sourceName = sourceName;
    this.entryName = entryName;
    this.fullPath = fullPath;
    this.packageName = packageName;
  }

  @Override
  public String toString() {
    return new StringBuilder().append(this.packageName).append('|').append(this.entryName).toString();
  }
}

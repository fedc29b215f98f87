/*
 * Holds entry name, full path and source name as char arrays for a class file in an archive.
 * toString joins source and entry, for example "a.jar|X.class".
 */
package app.module;

public class ClassFileKey {
  public final char[] entryName, fullPath, sourceName;
  public ClassFileKey(char[] name, char[] entryName, char[] sourceName, char[] fullPath) {
    this.entryName = entryName;
    this.fullPath = fullPath;
    this.sourceName = sourceName;
  }
  @Override
  public String toString() {
    return new StringBuilder().append(this.sourceName).append('|').append(this.entryName).toString();
  }
}

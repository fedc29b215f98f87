package app.config;

import java.util.Hashtable;

/** Holds a shared default name, initially empty. */
public class SharedDefaults {

  public static String defaultName;

  static {
    new Hashtable<>();
    // Starts empty; public and non-final, so any class may reassign it.
    defaultName = "";
  }
}

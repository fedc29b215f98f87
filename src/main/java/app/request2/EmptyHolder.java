/*
 * Stateless class offering just a public no-argument constructor.
 */
package app.request2;

public class EmptyHolder {

  @SuppressWarnings("unused")
  public EmptyHolder() {

  }
}

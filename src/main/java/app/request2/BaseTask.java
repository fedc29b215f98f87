/*
 * Runnable whose run only delegates to the subclass's dispatch method.
 */
package app.request2;

public abstract class BaseTask implements Runnable {
  @Override
  public void run() {
    dispatch();
  }

  public abstract void dispatch();
}

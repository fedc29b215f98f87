package event3;

/**
 * Receives events of type {@code T}.
 *
 * @param <T> the type of the event payload
 */
public interface Subscriber2<T> {
  /**
   * Receives the whole Event wrapper, not only its payload.
   */
  void onEvent(Event<T> event);
}

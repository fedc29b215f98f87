/*
 * Declares a factory that makes a named Destination from a payload type, an encoding and a
 * byte-array transformer.
 */
package transport.event;

public interface TransportFactory {
  <T> Destination<T> createDestination(
      String name,
      Class<T> payloadType,
      Encoding payloadEncoding,
      Transformer<T, byte[]> transformer);
}

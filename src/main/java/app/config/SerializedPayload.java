/*
 * Empty serializable type whose only member is a fixed serialVersionUID.
 */
package app.config;

import java.io.Serializable;

public class SerializedPayload implements Serializable {
  private static final long serialVersionUID = 2295691803219441757L;
}

/*
 * Immutable holder that carries one MessagingClientEvent in a public final field.
 */
package app.event;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class EventHolder {
  public final MessagingClientEvent messagingEvent;

  public EventHolder(MessagingClientEvent event) {
    this.messagingEvent = event;
  }
}

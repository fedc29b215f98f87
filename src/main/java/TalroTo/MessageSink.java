/*
 * Declares a sink that receives text content, which must not be null.
 */
package TalroTo;

import org.jetbrains.annotations.NotNull;

public interface MessageSink {
   void write(@NotNull String content);
}

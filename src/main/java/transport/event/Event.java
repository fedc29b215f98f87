/*
 * Declares an abstract event with a required payload and priority and an optional code, product
 * info and event context.
 */
package transport.event;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Event<T> {
  @Nullable
  public abstract void getEventContext();

  @Nullable
  public abstract Integer getCode();

  public abstract T getPayload();

  @Nullable
  public abstract ProductInfo getProductData();

  public abstract Priority getPriority();
}

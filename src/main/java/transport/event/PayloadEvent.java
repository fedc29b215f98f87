/*
 * Implements Event as an immutable holder of a payload, a priority and optional product info; code
 * and event context are always empty. The constructor rejects a null payload or priority with
 * NullPointerException. equals accepts any Event with a null code and matching payload, priority
 * and product info. hashCode mixes those fields with the 1000003 multiplier, counting code, null
 * product info and context as zero.
 */
package transport.event;

import androidx.annotation.Nullable;

import com.google.android.datatransport.Priority;

import java.util.Objects;

public final class PayloadEvent<T> extends Event<T> {
  public final T payload;
  public final Priority priority;
  public final ProductInfo productData;

  public PayloadEvent(
      @Nullable Integer code,
      Object payload,
      Priority priority,
      @Nullable ProductInfo productData
  ) {
    Objects.requireNonNull(payload, "Null payload");
    // Unchecked cast: a payload of the wrong type is accepted here and only fails later, where it
    // is used as T.
    this.payload = (T) payload;

    if (priority == null) {
        throw new NullPointerException("Null priority");
    }
    this.priority = priority;
    this.productData = productData;
  }

  @Override
  @Nullable
  public Integer getCode() {
    return null;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  @Nullable
  public ProductInfo getProductData() {
    return productData;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  @Nullable
  public void getEventContext() {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event<?> that = (Event<?>) o;
      // An Event with a non-null code is never equal to this one, since this event's code is
      // always null.
      if ((that.getCode() == null)
          && this.payload.equals(that.getPayload())
          && this.priority.equals(that.getPriority())
          && (this.productData == null
          ? that.getProductData() == null
          : this.productData.equals(that.getProductData())
      )) {
        that.getEventContext();
        return true;
      }
      return false;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field, in the order code, payload, priority,
    // product info, context; the fixed zeros still multiply, keeping the field order in the
    // result.
    int h$ = 1;
    h$ *= 1000003;
    // code is always null
    h$ ^= 0;
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    h$ *= 1000003;
    h$ ^= (productData == null) ? 0 : productData.hashCode();
    h$ *= 1000003;
    h$ ^= 0;
    return h$;
  }

  @Override
  public String toString() {
    // Code and eventContext always print as the literal "null".
    return "Event{"
        + "code=" + null + ", "
        + "payload=" + payload + ", "
        + "priority=" + priority + ", "
        + "productData=" + productData + ", "
        + "eventContext=" + null
        + "}";
  }
}

/*
 * Declares an abstract value holding an optional product id, implemented by ProductData.
 */
package transport.event;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

 @AutoValue
public abstract class ProductInfo {
  @Nullable
  public abstract Integer getProductId();
}

/*
 * Implements ProductInfo as an immutable holder of an optional product id. equals accepts any
 * ProductInfo whose id matches, and two null ids count as equal. hashCode is 1000003 XOR the id's
 * hash: an id of 0 gives 1000003 ^ 0 = 1000003, the same as a null id.
 */
package transport.event;

import androidx.annotation.Nullable;

 public final class ProductData extends ProductInfo {
  public final Integer productId;

  public ProductData(@Nullable Integer productId) {
    this.productId = productId;
  }

  @Override
  @Nullable
  public Integer getProductId() {
      return productId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProductInfo) {
      ProductInfo that = (ProductInfo) o;
      return ((this.productId == null)
                  ? (that.getProductId() == null)
                  : this.productId.equals(that.getProductId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (productId == null) ? 0 : productId.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "ProductData{"
        + "productId=" + productId
        + "}";
  }
}

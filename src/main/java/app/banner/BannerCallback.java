package app.banner;

/**
 * Declares no methods; implementations must also implement the Iu4e28L_2 type that
 * BannerClickHandler casts to.
 */
public interface BannerCallback {
}

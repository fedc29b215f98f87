package app.banner;

/**
 * Told of each banner click by BannerClickHandler.
 */
public interface BannerCallback {
    void onBannerClick(com.jalvilia.net.response.Banner banner);
}

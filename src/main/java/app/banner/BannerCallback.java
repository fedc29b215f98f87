package app.banner;

/**
 * Told of each banner click by BannerClickHandler.
 */
public interface BannerCallback {
    void IL1Iii(com.jalvilia.net.response.Banner banner);
}

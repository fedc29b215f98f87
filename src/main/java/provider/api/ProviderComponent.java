/*
 * Marker interface that joins the service interface under a provider-type annotation; it adds no
 * members.
 */
package provider.api;

import service.NovelApiService;

import org.greenrobot.osgi.annotation.versioning.ProviderType;

@ProviderType
public interface ProviderComponent extends NovelApiService {
}

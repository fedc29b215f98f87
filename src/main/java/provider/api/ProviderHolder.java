/*
 * Interface for objects that hand out a ProviderComponent through one getter.
 */
package provider.api;

import org.greenrobot.osgi.annotation.versioning.ProviderType;

/**
 * Holds a {@link ProviderComponent}.
 */
@ProviderType
public interface ProviderHolder {
    public ProviderComponent getProvider();
}

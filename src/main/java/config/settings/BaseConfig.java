/*
 * Abstract base config holding a settings store, a name and a key set.
 */
package config.settings;

import java.util.Set;

import store.SettingsStore;

public abstract class BaseConfig {

    public SettingsStore settings;
    public String name = null;
    public Set<String> keys = null;

    public boolean hasSettings() {
        // Goes through getSettings, so an override of that method changes this result.
        return getSettings() != null;
    }

    public SettingsStore getSettings() {
        return settings;
    }
}

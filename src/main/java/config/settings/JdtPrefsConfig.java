package config.settings;

import navigation.PopupNavigator;

import app.storage.FileItem;
import app.storage.FileUtils2;

public class JdtPrefsConfig extends PopupNavigator {

    public static final FileItem prefs;

    static {
        // Reads whether autobuild should be disabled on settings changes; the result is not used
        Boolean.getBoolean("org.greenrobot.eclipse.disableAutoBuildOnSettingsChange");
        // Created once, when the class is initialised, from this fixed relative path.
        prefs = FileUtils2.fromPath(".settings/org.eclipse.jdt.core.prefs");
    }
}

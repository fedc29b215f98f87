/*
 * Declares abstract value types for an app, its OS and its device, gathered under SystemInfo. The
 * @AutoValue annotations ask that processor to generate immutable implementations with equals,
 * hashCode and toString. DeviceData and OsData instead extend the nested OS and device types
 * directly and implement their getters by hand.
 */
package device;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SystemInfo {

    public abstract AppInfo getAppInfo();

    public abstract OsInfo getOsInfo();

    public abstract DeviceInfo getDeviceInfo();

    @AutoValue
    public abstract static class OsInfo {

        public abstract String getOsRelease();

        public abstract boolean isRooted();

        public abstract String getOsCodeName();
    }

    @AutoValue
    public abstract static class DeviceInfo {

        public abstract int getArch();

        public abstract String getModel();

        public abstract int getProcessors();

        public abstract long getTotalRam();

        public abstract long getDiskSpace();

        public abstract boolean isEmulator();

        public abstract int getState();

        public abstract String getManufacturer();

        public abstract String getModelClass();
    }

    @AutoValue
    public abstract static class AppInfo {

        public abstract String getPackageName();

        public abstract String getVersionName();

        public abstract int getVersionCode();

        public abstract String getBuildType();

        public abstract String getLabel();

        public abstract config.AppConfig getConfig();
    }
}

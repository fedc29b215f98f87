/*
 * Holds an immutable OsInfo value for the OS release, code name and root flag, rejecting null
 * strings at construction. equals accepts any OsInfo with the same three getter values, and
 * hashCode mixes the same three fields.
 */
package device;

import java.util.Objects;

public final class OsData extends SystemInfo.OsInfo {

    public final String osRelease;
    public final String osCodeName;
    public final boolean rooted;

    public OsData(String osRelease, String osCodeName, boolean rooted) {
        Objects.requireNonNull(osRelease, "Null osRelease");
        this.osRelease = osRelease;
        Objects.requireNonNull(osCodeName, "Null osCodeName");
        this.osCodeName = osCodeName;
        this.rooted = rooted;
    }

    @Override
    public String getOsRelease() {
        return osRelease;
    }

    @Override
    public boolean isRooted() {
        return rooted;
    }

    @Override
    public String getOsCodeName() {
        return osCodeName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SystemInfo.OsInfo) {
            SystemInfo.OsInfo that = (SystemInfo.OsInfo) o;
            return osRelease.equals(that.getOsRelease())
                    && osCodeName.equals(that.getOsCodeName())
                    && rooted == that.isRooted();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed by multiplying by 1000003 and XOR-ing; the boolean maps to 1231 or
        // 1237 as Boolean.hashCode does.
        int h = 1;
        h *= 1000003;
        h ^= osRelease.hashCode();
        h *= 1000003;
        h ^= osCodeName.hashCode();
        h *= 1000003;
        h ^= rooted ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        // The root flag is labelled "isRooted" in the text.
        return android.support.v4.media.StringBuilderFactory.startingWith("OsData{osRelease=").append(osRelease).append(", osCodeName=")
                .append(osCodeName).append(", isRooted=").append(rooted).append("}").toString();
    }
}

/*
 * Holds one device snapshot as an immutable DeviceInfo value: the constructor rejects a null
 * model, manufacturer or modelClass, so equals, hashCode and toString never see them null.
 * Equality is checked against any DeviceInfo through its getters, not only against DeviceData
 * fields.
 */
package device;

import java.util.Objects;

public final class DeviceData extends SystemInfo.DeviceInfo {

    public final int arch;
    public final String model;
    public final int availableProcessors;
    public final long totalRam;
    public final long diskSpace;
    public final boolean emulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceData(int arch, String model, int availableProcessors, long totalRam, long diskSpace,
            boolean emulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        Objects.requireNonNull(model, "Null model");
        this.model = model;
        this.availableProcessors = availableProcessors;
        this.totalRam = totalRam;
        this.diskSpace = diskSpace;
        this.emulator = emulator;
        this.state = state;
        Objects.requireNonNull(manufacturer, "Null manufacturer");
        this.manufacturer = manufacturer;
        Objects.requireNonNull(modelClass, "Null modelClass");
        this.modelClass = modelClass;
    }

    @Override public int getArch() {
        return arch;
    }

    @Override public String getModel() {
        return model;
    }

    @Override public int getProcessors() {
        return availableProcessors;
    }

    @Override public long getTotalRam() {
        return totalRam;
    }

    @Override public long getDiskSpace() {
        return diskSpace;
    }

    @Override public boolean isEmulator() {
        return emulator;
    }

    @Override public int getState() {
        return state;
    }

    @Override public String getManufacturer() {
        return manufacturer;
    }

    @Override public String getModelClass() {
        return modelClass;
    }

    /**
     * Because the comparison goes through the DeviceInfo getters, any implementation with the same
     * nine values counts as equal; strings compare by content and numbers exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SystemInfo.DeviceInfo) {
            SystemInfo.DeviceInfo that = (SystemInfo.DeviceInfo) o;
            return arch == that.getArch()
                    && model.equals(that.getModel())
                    && availableProcessors == that.getProcessors()
                    && totalRam == that.getTotalRam()
                    && diskSpace == that.getDiskSpace()
                    && emulator == that.isEmulator()
                    && state == that.getState()
                    && manufacturer.equals(that.getManufacturer())
                    && modelClass.equals(that.getModelClass());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing; longs are folded by
        // XOR-ing their high and low 32 bits and the boolean maps to 1231 or 1237, as
        // Long.hashCode and Boolean.hashCode do, so equal field values always hash alike.
        int h = 1;
        h *= 1000003;
        h ^= arch;
        h *= 1000003;
        h ^= model.hashCode();
        h *= 1000003;
        h ^= availableProcessors;
        h *= 1000003;
        h ^= (int) (totalRam ^ (totalRam >>> 32));
        h *= 1000003;
        h ^= (int) (diskSpace ^ (diskSpace >>> 32));
        h *= 1000003;
        h ^= emulator ? 1231 : 1237;
        h *= 1000003;
        h ^= state;
        h *= 1000003;
        h ^= manufacturer.hashCode();
        h *= 1000003;
        h ^= modelClass.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The label for emulator reads "isEmulator", not the field name; the builder starts at
        // "DeviceData{arch=" and stops at the modelClass label, with modelClass and the closing
        // brace passed to appendAndGet.
        return android.support.v4.media.TwoPartAppender.appendAndGet(android.support.v4.media.StringBuilderFactory.startingWith("DeviceData{arch=")
                .append(arch).append(", model=").append(model).append(", availableProcessors=").append(availableProcessors)
                .append(", totalRam=").append(totalRam).append(", diskSpace=").append(diskSpace).append(", isEmulator=")
                .append(emulator).append(", state=").append(state).append(", manufacturer=").append(manufacturer)
                .append(", modelClass="), modelClass, "}");
    }
}

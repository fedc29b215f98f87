/*
 * Captures a snapshot of the device at construction time and stores it in final fields. It reads
 * build constants; screen, battery, charging and device-type values from the cast config source;
 * JVM heap figures; data and external storage sizes through StatFs; and the boot time, time zone,
 * locale and processor count. toJson writes that snapshot as a JSON object with snake_case keys,
 * always including name and skipping every other field that is null. All values are read once in
 * the constructor, so current figures need a new instance.
 */
package app.core;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.privonor.sdk.iIilII1_2;
import io.privonor.sdk.u4e28IillIi_2;
import io.privonor.sdk.u4e28IillIi_2$IL1Iii;

import java.io.File;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceContext implements JsonConvertible {

    @Nullable public final String family;
    @Nullable public final String model;
    @Nullable public final String modelId;
    @Nullable public final String arch;
    @Nullable public final Double batteryLevel;
    @Nullable public final String manufacturer;
    @Nullable public final String screenResolution;
    @Nullable public final Integer screenHeightPixels;
    @Nullable public final Integer screenWidthPixels;
    @Nullable public final Boolean online;
    @Nullable public final Boolean charging;
    @Nullable public final Boolean simulator;
    /**
     * These three come from Runtime, so they describe this process's Java heap, not device RAM:
     * totalMemory is the heap currently reserved, freeMemory the unused part of it, and maxMemory
     * the ceiling the heap may grow to.
     */
    @Nullable public final Long memorySize;
    @Nullable public final Long freeMemory;
    @Nullable public final Long usableMemory;
    @Nullable public final Long storageSize;
    @Nullable public final Long freeStorage;
    @Nullable public final Long externalStorageSize;
    @Nullable public final Long externalFreeStorage;
    @Nullable public final String bootTime;
    @Nullable public final String timezone;
    @Nullable public final String language;
    @Nullable public final Integer processorCount;
    @Nullable public final String deviceType;

    /**
     * Also copied into model, and the only value toJson writes without a null check.
     */
    @NonNull public final String name;

    public DeviceContext(@NonNull ConfigSource configSource) {

        // Any ConfigSource that is not a u4e28IillIi_2$IL1Iii fails here with ClassCastException,
        // because the constructor reads that type's val$ fields directly.
        u4e28IillIi_2$IL1Iii sdkContext = (u4e28IillIi_2$IL1Iii) configSource;
        // Casting null succeeds, so this check is what turns a null source into an immediate
        // NullPointerException before any field is read.
        Objects.requireNonNull(sdkContext);

        File path;
        StatFs statFs;

        name = Build.MODEL;
        family = Build.BRAND;
        model = name;
        modelId = Build.ID;
        arch = Build.CPU_ABI;
        batteryLevel = sdkContext.val$ILil;
        manufacturer = Build.MANUFACTURER;
        // Built from the same point as the two pixel fields, x first; for example x 1080 and y
        // 2400 give "1080x2400".
        screenResolution = sdkContext.val$I1I.x + "x" + sdkContext.val$I1I.y;
        screenHeightPixels = sdkContext.val$I1I.y;
        screenWidthPixels = sdkContext.val$I1I.x;
        online = true;
        charging = sdkContext.val$I丨L;
        // A plain substring test on the build fingerprint, so any fingerprint containing "generic"
        // marks the device as a simulator.
        simulator = Build.FINGERPRINT.contains("generic");
        memorySize = Runtime.getRuntime().totalMemory();
        freeMemory = Runtime.getRuntime().freeMemory();
        usableMemory = Runtime.getRuntime().maxMemory();

        //Total space
        path = Environment.getDataDirectory();
        statFs = new StatFs(path.getPath());
        long blockSize = statFs.getBlockSizeLong();
        long totalBlock = statFs.getBlockCountLong();
        // Total bytes on the data partition is block count times block size; for example 1,000,000
        // blocks of 4096 bytes give 4,096,000,000.
        storageSize = totalBlock * blockSize;

        //Available space
        freeStorage = u4e28IillIi_2.ILil();

        // External storage is measured only in the MEDIA_MOUNTED state; otherwise path is null,
        // both external fields stay null, and toJson leaves their keys out.
        path = (Environment.getExternalStorageState()
            .equals(Environment.MEDIA_MOUNTED)) ?
            Environment.getExternalStorageDirectory() : null;

        externalStorageSize = path == null ? null :
            new StatFs(path.getPath()).getBlockCountLong() * new StatFs(path.getPath()).getBlockSizeLong();

        // Uses available blocks rather than total blocks, giving the bytes this app can still
        // write on external storage.
        externalFreeStorage = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ?
            new StatFs(Environment.getExternalStorageDirectory().getPath()).getAvailableBlocksLong() * new StatFs(Environment.getExternalStorageDirectory().getPath()).getBlockSizeLong() :
            null;

        // Wall-clock now minus the milliseconds elapsed since boot gives the boot instant; if
        // elapsedRealtime is 3,600,000, the result is one hour before now, which is then passed
        // through iIilII1_2.l丨Li1LL.
        bootTime = iIilII1_2.l丨Li1LL(System.currentTimeMillis() - SystemClock.elapsedRealtime());

        timezone = TimeZone.getDefault().getID();

        // Locale.toString joins language and country with an underscore, such as "en_US".
        language = Locale.getDefault().toString();

        processorCount = Runtime.getRuntime().availableProcessors();

        deviceType = sdkContext.val$Ilil;
    }

    @Override
    @NonNull
    public JSONObject toJson() throws JSONException {

        JSONObject root = new JSONObject();

        root.put("name", name);

        // Null fields are omitted rather than written as JSON null. online, simulator, the memory
        // fields, storageSize, processorCount and screenResolution are always assigned non-null
        // values, so they are always present.
        if(family != null) {
            root.put("family", family);
        }

        if(model != null) {
            root.put("model", model);
        }

        if(modelId != null) {
            root.put("model_id", modelId);
        }

        if(arch != null) {
            root.put("arch", arch);
        }

        if(batteryLevel != null) {
            root.put("battery_level", batteryLevel);
        }

        if (manufacturer != null) {
            root.put("manufacturer", manufacturer);
        }

        if (screenResolution != null) {
            root.put("screen_resolution", screenResolution);
        }

        if (screenHeightPixels != null) {
            root.put("screen_height_pixels", screenHeightPixels);
        }

        if (screenWidthPixels != null) {
            root.put("screen_width_pixels", screenWidthPixels);
        }

        if (online != null) {
            root.put("online", online);
        }

        if (charging != null) {
            root.put("charging", charging);
        }

        if (simulator != null) {
            root.put("simulator", simulator);
        }

        if (memorySize != null) {
            root.put("memory_size", memorySize);
        }

        if (freeMemory != null) {
            root.put("free_memory", freeMemory);
        }

        if (usableMemory != null) {
            root.put("usable_memory", usableMemory);
        }

        if (storageSize != null) {
            root.put("storage_size", storageSize);
        }

        if (freeStorage != null) {
            root.put("free_storage", freeStorage);
        }

        if (externalStorageSize != null) {
            root.put("external_storage_size", externalStorageSize);
        }

        if (externalFreeStorage != null) {
            root.put("external_free_storage", externalFreeStorage);
        }

        if (bootTime != null) {
            root.put("boot_time", bootTime);
        }

        if (timezone != null) {
            root.put("timezone", timezone);
        }

        if (language != null) {
            root.put("language", language);
        }

        if (processorCount != null) {
            root.put("processor_count", processorCount);
        }

        if (deviceType != null) {
            root.put("device_type", deviceType);
        }
        return root;
    }
}

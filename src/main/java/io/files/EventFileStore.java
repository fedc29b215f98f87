/*
 * Stores serialized events as numbered files inside per-session directories, with locations
 * supplied by a CommonInterceptor. persistEvent serializes an event to JSON, names it with a
 * per-instance counter, and writes it. It then trims the session's non-native event files down to
 * a limit read from the config provider. Static helpers read and write whole files as UTF-8.
 * getSortedFiles and listSessionIds read back across the store.
 */
package io.files;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import callback.ResultCallback;

import encoding.JsonEncoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import provider.ConfigController;
import provider.ConfigProvider;

import serialization.ReportSerializer;

public class EventFileStore {

    /**
     * Length of "event" plus the ten zero-padded counter digits, 15 in all.
     * FileNamePrefixComparator compares names on this prefix only.
     */
    public static final int PREFIX_LENGTH;
    public static final Charset UTF_8;
    public static final ReportSerializer eventSerializer;
    public static final Comparator<? super File> FILE_COMPARATOR;
    public static final FilenameFilter EVENT_FILTER;

    public final CommonInterceptor fileStore;
    public final ConfigProvider configProvider;
    public final ResultCallback sessionProvider;
    /**
     * Starts at 0 for each new store; each persisted event takes the next value, so names from one
     * instance keep rising.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public EventFileStore(CommonInterceptor fileStore, ConfigProvider configProvider, ResultCallback sessionProvider) {
        this.fileStore = fileStore;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }

    static {
        UTF_8 = Charset.forName("UTF-8");
        PREFIX_LENGTH = "event".length() + 10;
        eventSerializer = new ReportSerializer();
        FILE_COMPARATOR = FileComparator.DESCENDING_NAME;
        EVENT_FILTER = EventFileFilter.INSTANCE;
    }

    @NonNull
    public static String readFile(@NonNull File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try (FileInputStream input = new FileInputStream(file)){
            int bytesRead;
           // Copies the file in 8 KB chunks until read reports end of stream, then decodes all
           // bytes at once as UTF-8.
           while ((bytesRead = input.read(buffer)) > 0) {
                output.write(buffer, 0, bytesRead);
           }
           return new String(output.toByteArray(), UTF_8);
        }
    }

    public static void writeFile(File file, String content) throws IOException {
        // Replaces any existing content; try-with-resources closes the writer, which flushes it
        // even if write throws.
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF_8)) {
            writer.write(content);
        }
    }

    // 列出所有session ID，按降序排列
    public SortedSet<String> listSessionIds() {
        // Each entry name in the session directory counts as a session ID, and the TreeSet drops
        // duplicates.
        return new TreeSet<>(CommonInterceptor.toList(fileStore.sessionDirectory.list())).descendingSet();
    }

    // 删除列表中的每个文件
    public final void deleteFiles(List<File> files) {
        for(int i = 0; i < files.size(); ++i) {
            files.get(i).delete();
        }
    }

    // 事件文件与native文件合并后按名称降序排序，其余文件单独排序后追加在末尾
    public final List<File> getSortedFiles() {
        ArrayList<File> list = new ArrayList<File>();
        list.addAll(this.fileStore.getEventFiles());
        list.addAll(this.fileStore.getNativeFiles());
        Comparator resultComparator = FILE_COMPARATOR;
        // FILE_COMPARATOR orders by name descending, so event0000000002 comes before
        // event0000000001 and the highest counters lead.
        Collections.sort(list, resultComparator);
        List<File> otherFiles = this.fileStore.getOtherFiles();
        Collections.sort(otherFiles, resultComparator);
        list.addAll(otherFiles);
        return list;
    }

    // 将事件写入session目录，并删除超出上限的最早事件文件
    public void persistEvent(@NonNull CrashlyticsReport.Session.Event event, @NonNull String sessionId, boolean isNative) {
        // This same limit caps how many non-native event files remain in the session directory
        // after the write.
        int maxCompleteSessionsCount = ((ConfigController) this.configProvider).getSessionConfig().settings.maxCompleteSessionsCount;
        Objects.requireNonNull(eventSerializer);
        // Serialization goes through the shared ReportSerializer.instance cast to JsonEncoder.
        String serializedEvent = ((JsonEncoder) ReportSerializer.instance).serialize(event);
        int count = eventCounter.getAndIncrement();
        String suffix;
        if (isNative) suffix = "_";
        else suffix = "";
        // For example, count 42 with isNative gives event0000000042_. The %010d width keeps string
        // order the same as counter order.
        String eventFileName = "event" + String.format(Locale.US, "%010d", count) + suffix;
        // A write failure is logged and not rethrown, so the trimming below still runs.
        try {
            File eventFile = this.fileStore.getEventFile(sessionId, eventFileName);
            writeFile(eventFile, serializedEvent);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        File sessionDirectory = this.fileStore.getSessionDirectory(sessionId);
        // Native files ending in "_" are filtered out, so they never count toward the limit and
        // are never deleted here.
        List <File> sortedFiles = CommonInterceptor.toList(sessionDirectory.listFiles(CompleteEventFilter.INSTANCE));
        // Ascending by prefix, so the oldest counters come first and are deleted first.
        Collections.sort(sortedFiles, FileNamePrefixComparator.INSTANCE);
        int remainingFiles = sortedFiles.size();
        for(File file : sortedFiles) {
            // With limit 3 and 5 files, the two oldest are deleted and the loop stops at 3. With
            // limit 0, every matching file is deleted, the new one included.
            if (remainingFiles <= maxCompleteSessionsCount) {
                break;
            }
            CommonInterceptor.deleteFile(file);
            remainingFiles--;
        }
    }
}

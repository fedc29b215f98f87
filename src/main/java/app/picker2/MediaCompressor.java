/*
 * Compresses the selected media through BillingManager and writes each result back into the same
 * LocalMedia list. compress turns every path into a Uri and wraps each one in a task that carries
 * its list index. It then sets quality 100 and installs a listener that updates the LocalMedia at
 * that index. A BillingManager is built from the builder, and each of its tasks is queued on
 * AsyncTask.SERIAL_EXECUTOR, so they run one at a time in queue order.
 */
package app.picker2;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import app.callbacks.ResultListener;

import app.mime.CharClassifier;

import app.compress.BillingManager;
import app.compress.CardOverTurnCallback;
import app.compress.CommonInterceptor;
import app.compress.ConfigHolder;
import app.compress.FileUtils2;
import app.compress.PopupNavigator;
import app.compress.ProgressListener;
import app.compress.ResultCallback;
import app.compress.SignerSet;

import app.selector.Compressor;

public class MediaCompressor implements Compressor {

    @Override
    public void compress(Context context, ArrayList<LocalMedia> medias, ResultListener<ArrayList<LocalMedia>> resultListener) {
        ArrayList<Object> source = new ArrayList<>();
        // Each item adds exactly one entry, so positions in source match positions in medias.
        for (int i = 0; i < medias.size(); i++) {
            LocalMedia media = medias.get(i);
            String path = media.ILil();
            boolean http = CharClassifier.isHttp(path);
            boolean isContent = CharClassifier.isContent(path);
            // A path that CharClassifier marks as http or content is parsed as a Uri string. Any
            // other path is treated as a local file path.
            if (http || isContent) {
                source.add(Uri.parse(path));
            } else {
                source.add(Uri.fromFile(new File(path)));
            }
        }
        // This happens only when medias is empty. The untouched list goes straight back and
        // nothing is queued.
        if (source.size() == 0) {
            resultListener.onResult(medias);
            return;
        }

        // The builder collects the tasks and settings, and the BillingManager constructor reads
        // them below.
        BillingManager.Builder builder = new BillingManager.Builder(context);
        int index = -1;
        // source holds only Uri objects, so each task is a FileUtils2. The index equals the item's
        // position in medias, which the result handlers rely on.
        for (Object o : source) {
            index++;
            if (o instanceof String) {
                builder.tasks.add(new ResultCallback(builder, (String) o, index));
            } else if (o instanceof File) {
                builder.tasks.add(new CardOverTurnCallback(builder, (File) o, index));
            } else if (o instanceof Uri) {
                builder.tasks.add(new FileUtils2(builder, (Uri) o, index));
            } else {
                throw new IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap");
            }
        }

        builder.quality = 100;
        builder.progressListener = new ProgressListener() {

        };
        builder.signerSet = new SignerSet() {

        };

        // Index -1 marks a failure not tied to one item and is ignored. For an item, its fields
        // are reset on failure and set to the compressed file on success. The result is delivered
        // when the last index finishes, either way.
        builder.errorListener = new PopupNavigator() {
            @Override
            public void onSuccess(int index, File file) {
                LocalMedia media = medias.get(index);
                media.LI丨丨l丨l = true;
                media.丨l丨 = file.getAbsolutePath();
                if (index == medias.size() - 1) {
                    resultListener.onResult(medias);
                }
            }

            @Override
            public void onError(int index, Throwable e) {
                // Looking up index -1 in medias would throw, which is why that case is skipped.
                if (index != -1) {
                    LocalMedia media = medias.get(index);
                    media.LI丨丨l丨l = false;
                    media.丨l丨 = null;
                    media.LL1IL = null;
                    if (index == medias.size() - 1) {
                        resultListener.onResult(medias);
                    }
                }
            }
        };
        BillingManager manager = new BillingManager(builder, null);
        Context builderContext = builder.context;
        // With no tasks, nothing is queued. A listener, if set, gets index -1 and a
        // NullPointerException instead of a result.
        if (manager.tasks == null || manager.tasks.size() == 0) {
            if (manager.listener != null) {
                NullPointerException exception = new NullPointerException("image file cannot be null");
                ((PopupNavigator) manager.listener).onError(-1, exception);
            }
            return;
        }
        Iterator<ConfigHolder> iterator = manager.tasks.iterator();
        while (iterator.hasNext()) {
            ConfigHolder next = iterator.next();
            // SERIAL_EXECUTOR runs each CommonInterceptor after the previous one finishes, in the
            // order submitted, off the calling thread.
            AsyncTask.SERIAL_EXECUTOR.execute(new CommonInterceptor(manager, builderContext, next));
            // Each task is removed once it is queued, so manager.tasks is empty after the loop and
            // no task is queued twice from it.
            iterator.remove();
        }

    }
}

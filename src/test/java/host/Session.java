package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import apiserver.ApiServer;
import app.storage2.DatabaseManager;
import app.reader.ui.ReaderPaint;
import ui.lifecycle.observe.NamedEventChannels;
import com.belsavan.ad.ADUtil;
import com.jalvilia.page.read.ChapterLayoutManager;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of a run, as Android itself would do it: the API server's replacement on this machine,
 * the manifest's content providers, the launcher activity that the manifest names, each activity that the app starts (and the
 * one below, back in front when the front one finishes), the main looper's
 * clock, and a PNG of each screen reached (under target/screens).
 */
public final class Session {
    /** The setting that points the app's API client at this machine. */
    public static final String API_URL = "api.base.url";

    private static ApiServer server;
    private static String apiUrl;
    private static Application process;

    public final List<Activity> reached = new ArrayList<>();
    private final File screens = new File(System.getProperty("app.target", "target"), "screens");
    private Dialog lastDialog;
    private ActivityController<? extends Activity> front;
    /** The activities started before the front one and not finished, the last first. */
    private final Deque<ActivityController<? extends Activity>> below = new ArrayDeque<>();
    private int shot;

    /**
     * Starts the server's replacement once per Robolectric sandbox and points the app at it, again on each call:
     * the setting is the JVM's, and a test in another sandbox (another graphics mode) points it at that sandbox's own.
     */
    public static synchronized ApiServer server() throws Exception {
        if (server == null) {
            server = new ApiServer();
            apiUrl = server.start() + "api";
        }
        System.setProperty(API_URL, apiUrl);
        return server;
    }

    /** The activity the launcher starts: the manifest's MAIN/LAUNCHER. */
    public static Intent launcherIntent() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        return main.setClassName(app, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * The manifest's content providers, which Android creates when the app's process starts (Robolectric
     * creates one only when something first resolves its authority).
     */
    @SuppressWarnings("unchecked")
    public static void installProviders() throws Exception {
        server();
        Application app = RuntimeEnvironment.getApplication();
        // No Play Store on this device: binding to its Integrity service fails, as on a phone without it.
        shadowOf(app).declareActionUnbindable("com.google.android.play.core.expressintegrityservice.BIND_EXPRESS_INTEGRITY_SERVICE");
        if (app != process) newProcess();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers == null ? new ProviderInfo[0] : info.providers) {
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
        }
    }

    /**
     * A new process opens its database anew (Robolectric has closed the one the last test's process opened),
     * and holds none of the last one's reader layout, chapters, ad positions or bus channels and observers.
     */
    public static void newProcess() {
        process = RuntimeEnvironment.getApplication();
        DatabaseManager.instance = null;
        ReaderPaint.instance = null;
        ChapterLayoutManager.instance = null;
        ADUtil.adListPositionResponses = null;
        NamedEventChannels.Holder.instance.entries.clear();
    }

    /**
     * What a new process of the app starts without: the in-memory copies of its SharedPreferences
     * files, so that the next read loads them from the files the last run wrote.
     */
    public static void dropPreferenceCaches() throws Exception {
        java.lang.reflect.Field cache = Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache");
        cache.setAccessible(true);
        cache.set(null, null);
    }

    /** Starts INTENT's activity, then follows the activities the app starts for up to SECONDS of app time. */
    public Activity run(Intent intent, int seconds) throws Exception {
        installProviders();
        Activity current = start(intent);
        Application app = RuntimeEnvironment.getApplication();
        for (int tick = 0; tick < seconds * 10; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100); // background work (coroutine delays, executors) runs on real time
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = start(next);
            } else if (current.isFinishing() && below.stream().anyMatch(c -> !c.get().isFinishing())) {
                current = back();
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
                lastDialog = dialog;
                save(dialog.getWindow().getDecorView(), "dialog");
            }
        }
        save(current.getWindow().getDecorView(), current.getClass().getSimpleName());
        return current;
    }

    /**
     * Starts INTENT's activity; the one in front is paused first and stopped after, destroyed if it finished, else kept below.
     * An activity the manifest starts in its own task ("singleTask") that is already running comes to the front instead,
     * with the intent as its new one, and those above it finish.
     */
    @SuppressWarnings("unchecked")
    private Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0);
        if (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            if (front != null && type.isInstance(front.get()) && !front.get().isFinishing()) {
                front.pause().newIntent(intent).resume();
                shadowOf(Looper.getMainLooper()).idle();
                return front.get();
            }
            ActivityController<? extends Activity> running = below.stream()
                    .filter(c -> type.isInstance(c.get()) && !c.get().isFinishing()).findFirst().orElse(null);
            if (running != null) {
                for (ActivityController<? extends Activity> above : below) {
                    if (above == running) break;
                    above.get().finish();
                }
                front.get().finish();
                running.newIntent(intent);
                return back();
            }
        }
        ActivityController<? extends Activity> previous = front;
        if (previous != null) previous.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (previous != null) {
            previous.stop();
            if (previous.get().isFinishing()) previous.destroy();
            else below.push(previous);
        }
        front = controller;
        Activity activity = controller.get();
        reached.add(activity);
        shadowOf(Looper.getMainLooper()).idle();
        save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
        return activity;
    }

    /** The front activity has finished: the one below it comes back to the front, as Android brings it back. */
    private Activity back() throws Exception {
        ActivityController<? extends Activity> finished = front;
        finished.pause();
        front = below.pop();
        while (front.get().isFinishing()) {
            front.destroy();
            front = below.pop();
        }
        front.restart().resume();
        finished.stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        save(front.get().getWindow().getDecorView(), front.get().getClass().getSimpleName());
        return front.get();
    }

    private void save(View view, String name) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 1080;
        int height = view.getHeight() > 0 ? view.getHeight() : 1920;
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        try {
            view.draw(new Canvas(bitmap));
        } catch (RuntimeException notSizedYet) {
            return; // a screen caught before its views have all been sized (a round image without its rect) is not saved
        }
        screens.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(screens, String.format("%02d-%s.png", ++shot, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

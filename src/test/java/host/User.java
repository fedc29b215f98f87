package host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;
import apiserver.ApiServer;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.RuntimeEnvironment;

/**
 * What the tests do as a user does: tap with a finger where a control is drawn, wait for what the app
 * shows, and read what the server's replacement stored.
 */
public final class User {
    /** How long, in real time, a wait goes on before it fails: long enough for a busy machine. */
    private static final long PATIENCE_MILLIS = 60_000;

    private User() {}

    /**
     * A finger's tap at the middle of VIEW's part on screen: down and up on its window at that point, so it
     * reaches whatever is drawn there. Fails if the view is not shown, has no size, or lies off its window.
     */
    public static void tap(View view) {
        // what changed since the last frame is laid out before a finger can reach it
        if (view.getRootView().isLayoutRequested()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        String name = name(view);
        assertTrue(name + " is shown", view.isShown());
        Rect shown = new Rect();
        assertTrue(name + " is drawn with a size on screen", view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(shown));
        View window = view.getRootView();
        assertTrue(name + " lies inside its window", shown.intersect(0, 0, window.getWidth(), window.getHeight()));
        float[] point = uncovered(view, shown);
        float x = point[0], y = point[1];
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Where a finger reaches VIEW in SHOWN, its part on screen: the middle, or where the middle is covered by
     * another control drawn over it (a floating bubble), the first uncovered point of a grid over that part.
     */
    private static float[] uncovered(View view, Rect shown) {
        float[] fractions = {0.5f, 0.2f, 0.8f};
        for (float fy : fractions) {
            for (float fx : fractions) {
                float x = shown.left + fx * shown.width(), y = shown.top + fy * shown.height();
                View top = control(view.getRootView(), x, y);
                if (top == null || top == view || within(top, view) || within(view, top)) return new float[] {x, y};
            }
        }
        return new float[] {shown.exactCenterX(), shown.exactCenterY()};
    }

    /** The clickable view drawn on top at the window's point X, Y under ROOT, or null. */
    private static View control(View root, float x, float y) {
        Rect shown = new Rect();
        if (!root.isShown() || !root.getGlobalVisibleRect(shown) || !shown.contains((int) x, (int) y)) return null;
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View found = control(((ViewGroup) root).getChildAt(i), x, y);
                if (found != null) return found;
            }
        }
        return root.isClickable() ? root : null;
    }

    private static boolean within(View inner, View outer) {
        for (Object parent = inner.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
            if (parent == outer) return true;
        }
        return false;
    }

    /** A finger held on the middle of VIEW's part on screen past the long-press time, then lifted. */
    public static void longPress(View view) {
        Rect shown = new Rect();
        assertTrue(name(view) + " is drawn with a size on screen", view.isShown() && view.getGlobalVisibleRect(shown));
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets app time and real time pass until CONDITION holds; fails, naming WHAT, when it never does. */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + PATIENCE_MILLIS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("waited in vain for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** Lets MILLIS of app time pass, with real time for the background work behind it. */
    public static void pass(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    /** The next activity the app starts, once the work behind a tap has finished. */
    public static Intent nextStarted(String what) throws InterruptedException {
        return nextStarted(what, started -> true);
    }

    /** The next activity the app starts that WHICH picks, passing over the ones started before it. */
    public static Intent nextStarted(String what, Predicate<Intent> which) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(what + " to start", () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && which.test(started)) next[0] = started;
            return next[0] != null;
        });
        return next[0];
    }

    /** The shown view under ROOT whose text is TEXT, or null. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A copy of what the server's replacement stored for each user and device. */
    public static List<JsonObject> owners() {
        return new ArrayList<>(stored().values());
    }

    /** A copy of what the server's replacement stored for the user (openid) or device ID, or null. */
    public static JsonObject owner(String id) {
        return stored().get(id);
    }

    /** Copies, taken under the server's lock, of its stored state by user or device. */
    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> stored() {
        try {
            ApiServer server = Session.server();
            Field field = ApiServer.class.getDeclaredField("owners");
            field.setAccessible(true);
            Map<String, JsonObject> copy = new HashMap<>();
            synchronized (server) {
                ((Map<String, JsonObject>) field.get(server)).forEach((id, owner) -> copy.put(id, owner.deepCopy()));
            }
            return copy;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String name(View view) {
        try {
            return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noName) {
            return view.getClass().getSimpleName();
        }
    }
}

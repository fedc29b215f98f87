package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * The start: the app in its host, from the manifest's Application and launcher, its own flow followed for
 * a minute of app time, a PNG of each screen it reaches under target/screens. Run by the README's start
 * command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void run() throws Exception {
        Session.server();
        Session session = new Session();
        session.run(Session.launcherIntent(), Integer.getInteger("app.seconds", 60));
        for (android.app.Activity activity : session.reached) {
            System.out.println("reached " + activity.getClass().getName());
        }
    }
}

package com.jalvilia.page.offer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.drake.statelayout.Status;
import com.jalvilia.page.login.SignIn;
import com.jalvilia.storyon.databinding.ActivityOfferLayoutBinding;
import host.Session;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/** J31: an offer wall that can't be had (the SDK's stand-in) leaves the signed-in user on the error state, not a blank page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OfferActivityTest {
    @Test
    public void unavailableWallShowsError() throws Exception {
        Session session = new Session();
        Activity login = SignIn.withEmail(session, "alice@example.com", "secret1");
        OfferActivity.start(login, 4);
        Activity offer = session.run(SignIn.nextStarted(), 2);
        assertEquals(OfferActivity.class, offer.getClass());
        assertEquals(Status.ERROR, ((ActivityOfferLayoutBinding) ((OfferActivity) offer).getBinding()).slRoot.getStatus());
    }
}

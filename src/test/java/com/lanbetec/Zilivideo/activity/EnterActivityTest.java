/*
 * Builds EnterActivity through its full start-up, clicks the enter button, and checks that the
 * next recorded start names FirstActivity as its component class.
 */
package com.lanbetec.Zilivideo.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.lanbetec.Zilivideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnterActivityTest {

    @Test
    public void buttonOpensTheFirstScreen() {
        EnterActivity activity = Robolectric.buildActivity(EnterActivity.class).setup().get();
        activity.findViewById(R.id.enter).performClick();
        assertEquals(FirstActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

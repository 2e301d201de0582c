/*
 * Checks SafeContextWrapper.unwrap, which returns a context's application context when that is
 * non-null and the context itself otherwise.
 */
package app.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SafeContextWrapperTest {
    @Test
    public void unwrapGivesTheApplicationContextOrTheContextItself() {
        Context application = RuntimeEnvironment.getApplication();
        assertSame(application, SafeContextWrapper.unwrap(new ContextWrapper(application)));
        Context detached = new ContextWrapper(application) {
            @Override
            public Context getApplicationContext() {
                return null;
            }
        };
        // getApplicationContext returns null here, so unwrap falls back to the wrapper it was
        // given.
        assertSame(detached, SafeContextWrapper.unwrap(detached));
        // A SafeContextWrapper made with no arguments unwraps to null.
        assertNull(SafeContextWrapper.unwrap(new SafeContextWrapper()));
    }
}

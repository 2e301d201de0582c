/*
 * Checks two helpers. ComponentProvider builds DefaultUserAgentPublisher objects from the
 * LibraryVersion set its lookup returns, shares one registrar between them, and lists exactly one
 * exception handler. ActivityHelper reads the application's target SDK as a string. It also reads
 * a strong binder from one parcel into an IObjectWrapper, throwing when the second parcel still
 * holds unread data.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;

import dynamic.IObjectWrapper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platforminfo.DefaultUserAgentPublisher;
import platforminfo.LibraryVersion;

@RunWith(RobolectricTestRunner.class)
public final class PlatformHelpersTest {
    @Test
    public void componentProviderPublishesTheVersionsWithOneRegistrar() {
        Set versions = Collections.singleton(new LibraryVersion());
        ComponentProvider provider = new ComponentProvider();
        // The lookup is asked for the LibraryVersion class, and the set it returns is kept by
        // identity.
        DefaultUserAgentPublisher first = (DefaultUserAgentPublisher) provider.create(type -> type == LibraryVersion.class ? versions : null);
        DefaultUserAgentPublisher second = (DefaultUserAgentPublisher) provider.create(type -> versions);
        assertSame(versions, first.libraryVersions);
        // Two separate create calls give the same registrar object.
        assertSame(first.registrar, second.registrar);

        Iterator handlers = ComponentProvider.loadExceptionHandlers();
        assertTrue(handlers.next() instanceof AndroidExceptionPreHandler);
        assertFalse(handlers.hasNext());
    }

    @Test
    public void activityHelperReadsTheTargetSdkAndAWrappedBinder() {
        // The target SDK of Robolectric's application, 34 here, comes back as a decimal string.
        assertEquals("34", new ActivityHelper().extract(RuntimeEnvironment.getApplication()));

        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        Parcel done = Parcel.obtain();
        // An empty second parcel lets the read succeed, and the wrapper hands back the very binder
        // written.
        IObjectWrapper wrapper = ActivityHelper.readObjectWrapper(parcel, done);
        assertSame(binder, wrapper.asBinder());

        // Rewinds the first parcel so the binder can be read again; the only change is the second
        // parcel, which now holds an unread int 7.
        parcel.setDataPosition(0);
        Parcel unread = Parcel.obtain();
        unread.writeInt(7);
        unread.setDataPosition(0);
        assertThrows(BadParcelableException.class, () -> ActivityHelper.readObjectWrapper(parcel, unread));
    }
}

/*
 * Groups unrelated helpers for media playback, component wiring and coroutine setup. The only
 * state involved is the global version registrar, which create builds lazily on first use and then
 * shares with every later publisher it returns.
 */
package app.listeners;

import android.media.MediaPlayer;

import components.ComponentContainer;
import components.ComponentFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.Set;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import platforminfo.DefaultUserAgentPublisher;
import platforminfo.GlobalLibraryVersionRegistrar;
import platforminfo.LibraryVersion;

import xyz.jalvelio.chinesenewyearsongs.MediaActivity;

public final class ComponentProvider implements ComponentFactory {

    // Libera o player atual e cria outro com o recurso dado
    public static MediaPlayer replacePlayer(MediaPlayer mediaPlayer, MediaActivity mediaActivity, int resourceId, String str) {
        // The passed player is released first, so callers must switch to the returned one;
        // MediaPlayer.create returns null if the resource cannot be prepared.
        mediaPlayer.release();
        return MediaPlayer.create(mediaActivity, resourceId);
    }

    // Cria o publicador com as versões registradas e o registro global (criado sob demanda)
    @Override
    public Object create(ComponentContainer container) {
        // Collects every LibraryVersion registered in the container; the publisher combines these
        // with the global registrar's entries.
        Set set = container.setOf(LibraryVersion.class);
        GlobalLibraryVersionRegistrar registrar = GlobalLibraryVersionRegistrar.INSTANCE;
        if (registrar == null) {
            // Rechecks under the class lock so a thread that lost the race reuses the registrar
            // another thread just stored instead of creating a second one.
            synchronized (GlobalLibraryVersionRegistrar.class) {
                registrar = GlobalLibraryVersionRegistrar.INSTANCE;
                if (registrar == null) {
                    registrar = new GlobalLibraryVersionRegistrar();
                    GlobalLibraryVersionRegistrar.INSTANCE = registrar;
                }
            }
        }
        return new DefaultUserAgentPublisher(set, registrar);
    }

    /**
     * Returns an iterator over a one-element list holding an AndroidExceptionPreHandler, in the
     * shape a service-loader lookup yields.
     */
    public static Iterator loadExceptionHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable th) {
            // Any failure while building the handler is rethrown as the error type ServiceLoader
            // uses, keeping the original cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }
}

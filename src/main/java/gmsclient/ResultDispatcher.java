/*
 * Multipurpose callback whose payload and extra mean different things depending on the
 * constructor. Built from a Context (kind 0), it looks up string resources by name. Built from a
 * task and callback (kind 2), it queues a DispatchRunnable for the task on the worker executor and
 * then forwards success or failure. Built from a map (kind 3), its onSuccess sends that map to the
 * JsMessageTarget it receives. apply stores an offline ping in the database and then schedules the
 * ping sender.
 */
package gmsclient;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import app.common.Checks;

import app.ads.AdEvent;
import app.ads.AdExecutors;
import app.ads.AdResult;
import app.ads.AdTask;
import app.ads.DatabaseOperation;
import app.ads.JsMessageTarget;
import app.ads.OfflinePing;
import app.ads.OfflinePingStore;
import app.ads.ResultCallback;
import app.ads.ValueConsumer;

import adsutil.AdsUtil;
import adsutil.DispatchRunnable;
import adsutil.PingSenderService;

import java.util.Map;

import xyz.jalvelio.chinesenewyearsongs.R;

public final class ResultDispatcher implements ResultCallback, ValueConsumer, DatabaseOperation {
    public final int kind;
    public final Object payload;
    public final Object extra;

    public ResultDispatcher(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Kind 2: extra holds the task and payload holds the callback, and both onSuccess and
     * onFailure use them.
     */
    public ResultDispatcher(AdTask task, ResultCallback callback) {
        this.kind = 2;
        this.extra = task;
        this.payload = callback;
    }

    /**
     * Kind 3: onSuccess sends this map under the fixed message name held in extra.
     */
    public ResultDispatcher(Map map) {
        this.kind = 3;
        this.extra = "sendMessageToNativeJs";
        this.payload = map;
    }

    /**
     * Kind 0: payload holds the Resources, and extra holds the package that owns the given string
     * resource, which getStringResource searches.
     */
    public ResultDispatcher(Context context) {
        this.kind = 0;
        Checks.checkNotNull(context);
        Resources resources = context.getResources();
        this.payload = resources;
        this.extra = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public final String getStringResource(String str) {
        int identifier = ((Resources) this.payload).getIdentifier(str, "string", (String) this.extra);
        // getIdentifier returns 0 when no string of that name exists in the package, which becomes
        // null here.
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.payload).getString(identifier);
    }

    @Override
    public final void accept(Object obj) {
        AdEvent event = (AdEvent) obj;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 2:
                AdResult result = (AdResult) obj;
                AdTask task = (AdTask) this.extra;
                // The task's DispatchRunnable is queued before the callback runs. onFailure queues
                // it the same way.
                AdExecutors.worker.execute(new DispatchRunnable(3, task));
                ResultCallback callback = (ResultCallback) this.payload;
                callback.onSuccess(result);
                return;
            default:
                ((JsMessageTarget) obj).send((String) this.extra, (Map) this.payload);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // apply ignores kind and always casts payload to an OfflinePingStore and extra to an
        // OfflinePing.
        OfflinePingStore store = (OfflinePingStore) this.payload;
        OfflinePing ping = (OfflinePing) this.extra;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // getClass throws NullPointerException for a null store before anything is inserted.
        store.getClass();
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(ping.timestamp));
        contentValues.put("gws_query_id", ping.gwsQueryId);
        contentValues.put("url", ping.url);
        // eventState is stored minus one, so an eventState of 1 is written as 0.
        contentValues.put("event_state", Integer.valueOf(ping.eventState - 1));
        database.insert("offline_buffered_pings", null, contentValues);
        // Scheduling happens only when a sender service is returned. A RemoteException is logged
        // and the inserted row stays, and apply returns null either way.
        PingSenderService service = AdsUtil.getPingSenderService(store.context);
        if (service != null) {
            try {
                service.scheduleOfflinePingSender(new wrapping.ObjectHolder<>(store.context));
            } catch (RemoteException e) {
                adsutil.AdsLog.error("Failed to schedule offline ping sender.", e);
            }
            return null;
        }
        return null;
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 2:
                AdTask task = (AdTask) this.extra;
                AdExecutors.worker.execute(new DispatchRunnable(3, task));
                ((ResultCallback) this.payload).onFailure(th);
                return;
            // Other kinds ignore failures.
            default:
                return;
        }
    }
}

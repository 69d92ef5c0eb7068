/*
 * Cleanup step for a geofencing listener. run marks the holder inactive, unregisters the listener
 * from the GeofencingClient, then runs the next cleanup callback if one was given, so cleanups can
 * be chained.
 */
package location.api;

public final class UpdatesCleanupCallback implements GeofencingClient.CleanupCallback {

    public final GeofencingClient.CleanupCallback next;

    public final GeofencingListener listener;

    public final GeofencingClient.ListenerHolder listenerHolder;

    public final GeofencingClient client;

    public UpdatesCleanupCallback(GeofencingClient geofencingClient, GeofencingClient.ListenerHolder listenerHolder, GeofencingListener geofencingListener, GeofencingClient.CleanupCallback cleanupCallback) {
        this.client = geofencingClient;
        this.listenerHolder = listenerHolder;
        this.listener = geofencingListener;
        this.next = cleanupCallback;
    }

    @Override
    public final void run() {
        GeofencingClient client = this.client;
        GeofencingClient.ListenerHolder listenerHolder = this.listenerHolder;
        GeofencingListener listener = this.listener;
        GeofencingClient.CleanupCallback next = this.next;
        // The holder is deactivated before unregistering, and the chained callback runs only after
        // both steps.
        listenerHolder.setActive(false);
        client.unregisterListener(listener);
        // next may be null, which ends the chain here.
        if (next != null) {
            next.run();
        }
    }
}

/*
 * Base for Play services clients that take their account and scopes from a ClientConfig and pass
 * the context, handler or looper, connection manager, availability source and callbacks up to
 * AbstractGmsClient. The shorter constructors fill in the shared ConnectionManager and
 * ServicesAvailability instances and funnel into two full constructors, one for the Handler form
 * and one for the Looper form. Each full constructor runs the configured scopes through
 * expandScopes and validateScopes. A subclass override of expandScopes therefore runs during
 * construction, before the subclass's own fields are initialised. The validated set is what
 * getScopeSet returns, and what getRequiredScopes returns when requiresScopes is true.
 */
package common.internal;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import annotations.CanBeNull;
import annotations.NeverNull;
import api.ApiClient;
import api.ApiSpec;
import availability.ServicesAvailability;
import callbacks.ConnectedCallback;
import callbacks.ConnectionFailedCallback;
import sdk.PublicApi;
import util.ForTesting;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

@PublicApi
public abstract class BaseGmsClient<T extends IInterface> extends AbstractGmsClient<T> implements ApiSpec.Client, AccountClient {
    /**
     * Holds the scopes after expandScopes, checked to be a subset of the configured ones.
     */
    public final Set<Scope> scopes;
    public final ClientConfig settings;

    /**
     * Taken from the settings at construction; it may be null.
     */
    @CanBeNull
    public final Account account;

    @ForTesting
    @PublicApi
    public BaseGmsClient(Context context, Handler handler, int clientId, ClientConfig settings)
    {
        this(context, handler, ConnectionManager.getInstance(context), ServicesAvailability.getInstance(), clientId, settings, (ConnectedCallback) null, (ConnectionFailedCallback) null);
    }

    // The callbacks given here are not forwarded; the base client is created without any.
    @ForTesting
    public BaseGmsClient(Context context, Handler handler, ConnectionManager connectionManager, ServicesAvailability availability, int clientId, ClientConfig settings, @CanBeNull ConnectedCallback connectedCallback, @CanBeNull ConnectionFailedCallback connectionFailedCallback) {
        super(context, handler, connectionManager, availability, clientId, adaptConnectionCallbacks((ConnectedCallback) null), adaptFailedCallbacks((ConnectionFailedCallback) null));
        // In this Handler form the settings are null-checked only after super has run, and no
        // client name is passed upward.
        this.settings = Checks.checkNotNull(settings);
        this.account = settings.getAccount();
        this.scopes = validateScopes(settings.getScopes());
    }

    @CanBeNull
    public static AbstractGmsClient.BaseConnectionCallbacks adaptConnectionCallbacks(@CanBeNull ConnectedCallback callback)
    {
        if(callback == null)
            return null;
        else
            return new ConnectedCallbackAdapter(callback);
    }

    @CanBeNull
    public static AbstractGmsClient.BaseConnectionFailedListener adaptFailedCallbacks(@CanBeNull ConnectionFailedCallback callback)
    {
        if(callback == null)
            return null;
        else
            return new ConnectionFailedCallbackAdapter(callback);
    }

    // Every scope returned by expandScopes must already be among the requested ones.
    private final Set<Scope> validateScopes(@NeverNull Set<Scope> set)
    {
        Set<Scope> set1 = expandScopes(set);
        Iterator<Scope> iterator = set1.iterator();
        // Returns the expanded set as soon as every element has been found in set; the first
        // element not in set ends the loop and throws. With the default expandScopes, set1 is set
        // itself, so the check passes.
        do
            if(!iterator.hasNext())
                return set1;
        while(set.contains(iterator.next()));
        throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
    }

    /**
     * By default the set is returned unchanged. An override may drop scopes, but any scope it adds
     * makes construction throw in validateScopes.
     */
    @NeverNull
    @PublicApi
    public Set<Scope> expandScopes(@NeverNull Set<Scope> set) {
        return set;
    }

    @PublicApi
    public final ClientConfig getClientSettings() {
        return settings;
    }

    /**
     * No features are required by default; a new empty array is returned on each call.
     */
    @Override
    @PublicApi
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    /**
     * Gives the validated scopes only when requiresScopes is true, otherwise an immutable empty
     * set.
     */
    @Override
    @NeverNull
    @PublicApi
    public Set<Scope> getRequiredScopes() {
        if(requiresScopes())
            return scopes;
        else
            return Collections.emptySet();
    }

    @Override
    @CanBeNull
    public final Account getAccount() {
        return account;
    }

    @Override
    @PublicApi
    public final Set<Scope> getScopeSet() {
        return scopes;
    }

    /**
     * Both callbacks must be non-null here; the full Looper constructor adapts them and hands them
     * to the base client.
     */
    @PublicApi
    public BaseGmsClient(Context context, Looper looper, int clientId, ClientConfig settings, ConnectedCallback connectedCallback, ConnectionFailedCallback connectionFailedCallback)
    {
        this(context, looper, ConnectionManager.getInstance(context), ServicesAvailability.getInstance(), clientId, settings, Checks.checkNotNull(connectedCallback), Checks.checkNotNull(connectionFailedCallback));
    }

    /**
     * Casts the legacy listeners to the callback types, so a listener that does not implement them
     * throws ClassCastException. A null listener fails the non-null check of the constructor this
     * one delegates to.
     */
    @Deprecated
    @PublicApi
    public BaseGmsClient(Context context, Looper looper, int clientId, ClientConfig settings, ApiClient.ConnectionListener connectionListener, ApiClient.FailureListener failureListener)
    {
        this(context, looper, clientId, settings, (ConnectedCallback) connectionListener, (ConnectionFailedCallback) failureListener);
    }

    @PublicApi
    public BaseGmsClient(Context context, Looper looper, int clientId, ClientConfig settings) {
        this(context, looper, ConnectionManager.getInstance(context), ServicesAvailability.getInstance(), clientId, settings, (ConnectedCallback) null, (ConnectionFailedCallback) null);
    }

    @ForTesting
    public BaseGmsClient(Context context, Looper looper, ConnectionManager connectionManager, ServicesAvailability availability, int clientId, ClientConfig settings, @CanBeNull ConnectedCallback connectedCallback, @CanBeNull ConnectionFailedCallback connectionFailedCallback) {
        // settings.getClientName is read before the field is assigned, so null settings fail here
        // with a NullPointerException.
        super(context, looper, connectionManager, availability, clientId, adaptConnectionCallbacks(connectedCallback), adaptFailedCallbacks(connectionFailedCallback), settings.getClientName());
        this.settings = settings;
        this.account = settings.getAccount();
        this.scopes = validateScopes(settings.getScopes());
    }

    @ForTesting
    public BaseGmsClient(Context context, Looper looper, ConnectionManager connectionManager, ServicesAvailability availability, int clientId, ClientConfig settings, @CanBeNull ApiClient.ConnectionListener connectionListener, @CanBeNull ApiClient.FailureListener failureListener) {
        this(context, looper, connectionManager, availability, clientId, settings, (ConnectedCallback) null, (ConnectionFailedCallback) null);
    }

    @Deprecated
    @ForTesting
    public BaseGmsClient(Context context, Handler handler, ConnectionManager connectionManager, ServicesAvailability availability, int clientId, ClientConfig settings, @CanBeNull ApiClient.ConnectionListener connectionListener, @CanBeNull ApiClient.FailureListener failureListener) {
        this(context, handler, connectionManager, availability, clientId, settings, (ConnectedCallback) null, (ConnectionFailedCallback) null);
    }
}

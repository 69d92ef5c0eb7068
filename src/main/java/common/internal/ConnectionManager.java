/*
 * Abstract service-binding layer that describes each binding target as a ConnectionStatusConfig,
 * either an action with a package or an explicit ComponentName, and hands it to a subclass's
 * bindService and unbindService. One process-wide instance, a DefaultConnectionManager built on
 * the application context, is created lazily under a lock by getInstance. The String and
 * ComponentName overloads wrap their argument in a config that uses the shared default flags.
 * ConnectionStatusConfig defines equality over all of its fields, so two configs built from the
 * same values compare equal.
 */
package common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import annotations.CanBeNull;
import sdk.PublicApi;

@PublicApi
public abstract class ConnectionManager {

    /**
     * Immutable description of a service to bind. Depending on the constructor, either action and
     * packageName are set or componentName is, never both.
     */
    public static final class ConnectionStatusConfig {

        /**
         * Content provider URI that is queried for dynamic intent resolution when useDynamicLookup
         * is set.
         */
        public static final Uri SERVICE_URI;
        static
        {
            SERVICE_URI = (new android.net.Uri.Builder()).scheme("content").authority("com.google.android.gms.chimera").build();
        }

        @CanBeNull
        public final String packageName;
        @CanBeNull
        public final String action;
        public final int flags;
        @CanBeNull
        public final ComponentName componentName;
        public final boolean useDynamicLookup;

        /**
         * Asks the provider at SERVICE_URI, through its serviceIntentCall method, for an Intent
         * matching this action, and reads it from the serviceResponseIntentKey entry of the reply.
         * It logs a warning and returns null when the call throws IllegalArgumentException,
         * returns no bundle, or returns a bundle with no intent.
         */
        @CanBeNull
        private final Intent resolveDynamicIntent(Context context)
        {
            Bundle request = new Bundle();
            request.putString("serviceActionBundleKey", action);
            Bundle response;
            try
            {
                response =
                        context.getContentResolver().call(SERVICE_URI, "serviceIntentCall", null, request);
            }
            catch(IllegalArgumentException e)
            {
                String s = String.valueOf(e);
                // The initial capacity is the 34-character prefix plus the length of the exception
                // text.
                Log.w("ConnectionStatusConfig", (new StringBuilder(s.length() + 34)).append("Dynamic intent resolution failed: ").append(s).toString());
                response = null;
            }
            Intent intent;
            if(response != null)
                intent = (Intent)response.getParcelable("serviceResponseIntentKey");
            else
                intent = null;
            if(intent == null)
                Log.w("ConnectionStatusConfig", (new StringBuilder("Dynamic lookup for intent failed for action: ")).append(action).toString());
            return intent;
        }

        @CanBeNull
        public final String getPackageName() {
            return packageName;
        }

        /**
         * For an action, uses the dynamically looked-up intent when lookup is enabled and
         * succeeds; otherwise it builds an intent for the action limited to packageName.
         * Component-based configs get an intent that targets componentName.
         */
        public final Intent getIntent(Context context)
        {
            Intent intent;
            if(action != null)
            {
                if(useDynamicLookup)
                    intent = resolveDynamicIntent(context);
                else
                    intent = null;
                // A failed dynamic lookup falls back to the static action-and-package intent
                // instead of returning null.
                if(intent == null)
                    intent = new Intent(action).setPackage(packageName);
            }
            else
            {
                intent = (new Intent()).setComponent(componentName);
            }
            return intent;
        }

        @CanBeNull
        public final ComponentName getComponentName() {
            return componentName;
        }

        public final int getFlags() {
            return flags;
        }

        /**
         * Compares all five fields, consistent with hashCode, so configs that differ only in flags
         * or lookup mode are not equal.
         */
        @Override
        public final boolean equals(@CanBeNull Object obj) {
            if(this == obj)
                return true;
            if(!(obj instanceof ConnectionStatusConfig))
                return false;
            ConnectionStatusConfig other = (ConnectionStatusConfig)obj;
            return EqualityUtil.equal(action, other.action) && EqualityUtil.equal(packageName, other.packageName) && EqualityUtil.equal(componentName, other.componentName) && flags == other.flags && useDynamicLookup == other.useDynamicLookup;
        }

        @Override
        public final int hashCode() {
            return EqualityUtil.hash(new Object[] {
                    action, packageName, componentName, flags, useDynamicLookup
            });
        }

        @Override
        public final String toString() {
            // Shows the action, or the flattened component name for component-based configs.
            String s = action;
            if(s == null)
            {
                Checks.checkNotNull(componentName);
                s = componentName.flattenToString();
            }
            return s;
        }

        /**
         * Targets the com.google.android.gms package with dynamic lookup off.
         */
        public ConnectionStatusConfig(String action, int flags) {
            this(action, "com.google.android.gms", flags);
        }

        public ConnectionStatusConfig(String s, String s1, int i) {
            this(s, s1, i, false);
        }

        public ConnectionStatusConfig(String action, String packageName, int flags, boolean useDynamicLookup) {
            this.action = Checks.checkNotEmpty(action);
            this.packageName = Checks.checkNotEmpty(packageName);
            this.componentName = null;
            this.flags = flags;
            this.useDynamicLookup = useDynamicLookup;
        }

        public ConnectionStatusConfig(ComponentName componentName, int flags)
        {
            action = null;
            packageName = null;
            this.componentName = Checks.checkNotNull(componentName);
            this.flags = flags;
            this.useDynamicLookup = false;
        }
    }

    /**
     * Shared by every convenience overload of bindService and unbindService. Because it is public
     * and mutable, a change affects every config built from it afterwards.
     */
    public static int defaultFlags;
    public static ConnectionManager instance;
    public static final Object lock;

    @PublicApi
    public static int getDefaultFlags()
    {
        return defaultFlags;
    }

    /**
     * The singleton is created on the first call, from that caller's application context; later
     * calls return the same instance whatever context they pass.
     */
    @PublicApi
    public static ConnectionManager getInstance(Context context)
    {
        Object obj = lock;
        synchronized(obj)
        {
            if(instance == null)
                instance = new DefaultConnectionManager(context.getApplicationContext());
            return instance;
        }
    }

    /**
     * Subclass hook that performs the actual bind; every overload below delegates here.
     */
    public abstract boolean bindService(ConnectionStatusConfig config, ServiceConnection serviceConnection, String s);

    @PublicApi
    public boolean bindService(String action, ServiceConnection serviceConnection, String s) {
        return bindService(new ConnectionStatusConfig(action, getDefaultFlags()), serviceConnection, s);
    }

    @PublicApi
    public boolean bindService(ComponentName componentName, ServiceConnection serviceConnection, String s) {
        return bindService(new ConnectionStatusConfig(componentName, getDefaultFlags()), serviceConnection, s);
    }

    /**
     * Builds the full four-field config, so it compares equal to one built from the same values at
     * bind time.
     */
    public final void unbindService(String s, String s1, int i, ServiceConnection serviceConnection, String s2, boolean z) {
        unbindService(new ConnectionStatusConfig(s, s1, i, z), serviceConnection, s2);
    }

    public abstract void unbindService(ConnectionStatusConfig config, ServiceConnection serviceConnection, String s);

    @PublicApi
    public void unbindService(String action, ServiceConnection serviceConnection, String s) {
        unbindService(new ConnectionStatusConfig(action, getDefaultFlags()), serviceConnection, s);
    }

    @PublicApi
    public void unbindService(ComponentName componentName, ServiceConnection serviceConnection, String s) {
        unbindService(new ConnectionStatusConfig(componentName, getDefaultFlags()), serviceConnection, s);
    }

    static
    {
        lock = new Object();
        defaultFlags = 129;
    }
}

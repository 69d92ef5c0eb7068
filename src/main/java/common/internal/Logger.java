/*
 * Wraps android.util.Log with a per-logger tag used for level checks and an optional prefix added
 * to messages. Each method first asks Log.isLoggable about the logger's own tag at the matching
 * level, then writes under the tag the caller passes, so the tag that gates output and the tag
 * that is written can differ. The Object-varargs overloads format the message with String.format
 * before the prefix is added.
 */
package common.internal;

import android.util.Log;

import androidx.annotation.Nullable;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;

@KeepForSdk
public final class Logger {

    public static final int MAX_TAG_LENGTH = 15;
    @Nullable
    public static final String NO_TAG_PREFIX;

    /**
     * Tag checked by isLoggable; the constructor limits it to at most 23 characters.
     */
    public final String tag;
    /**
     * Null when no non-empty prefix was given; formatMessage and prefixTag then return the message
     * unchanged.
     */
    @Nullable
    public final String tagPrefix;

    public Logger(String tag)
    {
        this(tag, null);
    }

    private final String formatMessage(String s, Object... args)
    {
        // Formatting happens first and prefixing after, so a percent sign in the prefix is never
        // read as a format specifier. For example, prefix "[A] " with s "%d done" and args 3 gives
        // "[A] 3 done".
        s = String.format(s, args);
        return tagPrefix == null ? s : tagPrefix.concat(s);
    }

    private final String prefixTag(String s)
    {
        return tagPrefix == null ? s : tagPrefix.concat(s);
    }

    @KeepForSdk
    public final void debug(String s, String s1)
    {
        // Level 3 is Log.DEBUG; the other methods use the matching Log constants from 2, VERBOSE,
        // to 7, ASSERT.
        if(isLoggable(3))
            Log.d(s, prefixTag(s1));
    }

    @KeepForSdk
    public final void debug(String s, String s1, Throwable throwable)
    {
        if(isLoggable(3))
            Log.d(s, prefixTag(s1), throwable);
    }

    @KeepForSdk
    public final void error(String s, String s1)
    {
        if(isLoggable(6))
            Log.e(s, prefixTag(s1));
    }

    @KeepForSdk
    public final void error(String s, String s1, Throwable throwable)
    {
        if(isLoggable(6))
            Log.e(s, prefixTag(s1), throwable);
    }

    @KeepForSdk
    public final void error(String s, String s1, Object... args)
    {
        if(isLoggable(6))
            Log.e(s, formatMessage(s1, args));
    }

    @KeepForSdk
    public final void info(String s, String s1)
    {
        if(isLoggable(4))
            Log.i(s, prefixTag(s1));
    }

    @KeepForSdk
    public final void info(String s, String s1, Throwable throwable)
    {
        if(isLoggable(4))
            Log.i(s, prefixTag(s1), throwable);
    }

    @KeepForSdk
    public final boolean isLoggable(int i)
    {
        return Log.isLoggable(tag, i);
    }

    @KeepForSdk
    public final boolean isPiiLoggable()
    {
        return false;
    }

    @KeepForSdk
    public final void piiLog(String s, String s1)
    {
        if(isPiiLoggable())
        {
            String s2 = String.valueOf(s);
            Log.i(" PII_LOG".length() != 0 ? s2.concat(" PII_LOG") : new String(s2), prefixTag(s1));
        }
    }

    @KeepForSdk
    public final void piiLog(String s, String s1, Throwable throwable)
    {
        if(isPiiLoggable())
        {
            String s2 = String.valueOf(s);
            Log.i(" PII_LOG".length() != 0 ? s2.concat(" PII_LOG") : new String(s2), prefixTag(s1), throwable);
        }
    }

    @KeepForSdk
    public final void verbose(String s, String s1)
    {
        if(isLoggable(2))
            Log.v(s, prefixTag(s1));
    }

    @KeepForSdk
    public final void verbose(String s, String s1, Throwable throwable)
    {
        if(isLoggable(2))
            Log.v(s, prefixTag(s1), throwable);
    }

    @KeepForSdk
    public final void warn(String s, String s1)
    {
        if(isLoggable(5))
            Log.w(s, prefixTag(s1));
    }

    @KeepForSdk
    public final void warn(String s, String s1, Throwable throwable)
    {
        if(isLoggable(5))
            Log.w(s, prefixTag(s1), throwable);
    }

    // Logs under this logger's own tag; the first argument is not used.
    @KeepForSdk
    public final void warn(String s, String s1, Object... args)
    {
        if(isLoggable(5))
            Log.w(tag, formatMessage(s1, args));
    }

    @KeepForSdk
    public final void wtf(String s, String s1, Throwable throwable)
    {
        // Writes the message at error level and then through Log.wtf, both only when the logger's
        // tag is loggable at level 7.
        if(isLoggable(7))
        {
            Log.e(s, prefixTag(s1), throwable);
            Log.wtf(s, prefixTag(s1), throwable);
        }
    }

    static
    {
        NO_TAG_PREFIX = null;
    }

    public Logger(String s, @Nullable String s1)
    {
        Preconditions.checkNotNull((Object) s, "log tag cannot be null");
        // A null tag throws from checkNotNull, and a tag longer than 23 characters throws
        // IllegalArgumentException from checkArgument.
        Preconditions.checkArgument(s.length() <= 23, "tag \"%s\" is longer than the %d character maximum", s, Integer.valueOf(23));
        tag = s;
        // An empty prefix is stored as null, the same as no prefix.
        if(s1 == null || s1.length() <= 0)
            tagPrefix = null;
        else
            tagPrefix = s1;
    }
}

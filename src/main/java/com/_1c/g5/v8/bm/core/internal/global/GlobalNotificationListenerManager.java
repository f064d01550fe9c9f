/*
 * Keeps a copy-on-write array of notification listeners for each top object id and forwards each
 * notification for that id to every listener, in the order they were added. Adding and removing
 * lock the id's segment and replace its array with a fully built new one. notify reads the
 * volatile array without locking, so it sees either the old array or the new one. When the last
 * listener goes, the segment is marked with count 0 and dropped from the map; an adder that finds
 * such a segment retries. A global counter lets notify return at once when no listener is
 * registered anywhere.
 */
package com._1c.g5.v8.bm.core.internal.global;

import com._1c.g5.v8.bm.core.IBmNotificationListener;
import com._1c.g5.v8.bm.core.internal.IGlobalNotificationListenerManager;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.emf.common.notify.Notification;

@SuppressWarnings("CheckReturnValue")
public final class GlobalNotificationListenerManager
    implements IGlobalNotificationListenerManager
{

    /**
     * Segments keyed by top object id. An entry is created holding one listener and removed when
     * its last listener is removed.
     */
    private final ConcurrentMap<Long, Segment> segments = new ConcurrentHashMap<>();

    private final AtomicInteger totalListenerCount = new AtomicInteger();

    @Override
    public void addGlobalListener(long topObjectId, IBmNotificationListener listener)
    {
        Segment segment;
        // Retry loop. A segment seen here may be emptied and dropped by a concurrent remove before
        // its lock is taken, or another thread may publish a segment first. In either case the
        // loop goes round again.
        while (true)
        {
            segment = segments.get(topObjectId);
            if (segment != null)
            {
                synchronized (segment)
                {
                    int n = segment.count;
                    if (n <= 0)
                    {
                        continue;
                    }
                    IBmNotificationListener[] listeners = segment.listeners;
                    if (indexOf(listeners, listener) == -1)
                    {
                        // A listener already present is ignored; the comparison is by identity.
                        // Otherwise the array grows by one: with count 2, the copy has length 3
                        // and the new listener sits at index 2.
                        IBmNotificationListener[] newListeners = Arrays.copyOf(listeners, n + 1);
                        newListeners[n] = listener;
                        segment.listeners = newListeners;
                        segment.count = n + 1;
                        totalListenerCount.incrementAndGet();
                    }
                }
            }
            else
            {
                segment = new Segment();
                segment.listeners = new IBmNotificationListener[] { listener };
                segment.count = 1;
                // The new one-element segment is published only if none exists yet. If another
                // thread won the race, the loop retries so the listener is added to the winner's
                // segment instead.
                if (segments.putIfAbsent(topObjectId, segment) != null)
                {
                    continue;
                }
                totalListenerCount.incrementAndGet();
            }
            break;
        }
    }

    @Override
    public void removeGlobalListener(long topObjectId, IBmNotificationListener listener)
    {
        Segment segment = segments.get(topObjectId);
        if (segment != null)
        {
            synchronized (segment)
            {
                int n = segment.count;
                if (n <= 0)
                {
                    return;
                }
                IBmNotificationListener[] listeners = segment.listeners;
                int idx = indexOf(listeners, listener);
                if (idx == -1)
                {
                    return;
                }
                // Removing the last listener sets count to 0 before dropping the segment. Adders
                // that already hold this segment then retry instead of adding to a segment the map
                // no longer reaches.
                if (n == 1)
                {
                    segment.count = 0;
                    segments.remove(topObjectId);
                }
                else
                {
                    // Number of entries after idx. For example, n 4 and idx 1 give 2 entries,
                    // which are copied down one slot to close the gap. When idx is the last slot,
                    // a truncated copy is enough.
                    int moveCnt = n - idx - 1;
                    IBmNotificationListener[] newListeners;
                    if (moveCnt == 0)
                    {
                        newListeners = Arrays.copyOf(listeners, n - 1);
                    }
                    else
                    {
                        newListeners = new IBmNotificationListener[n - 1];
                        System.arraycopy(listeners, 0, newListeners, 0, idx);
                        System.arraycopy(listeners, idx + 1, newListeners, idx, moveCnt);
                    }
                    segment.listeners = newListeners;
                    segment.count = n - 1;
                }
                totalListenerCount.decrementAndGet();
            }
        }
    }

    @Override
    public void notify(long topObjectId, Notification notification)
    {
        // This cheap global check skips the map lookup entirely when nothing is registered.
        if (totalListenerCount.get() > 0)
        {
            Segment segment = segments.get(topObjectId);
            if (segment != null)
            {
                // The volatile array is read once, so the loop works on a single snapshot even if
                // listeners change meanwhile. A listener removed during the loop may still receive
                // this notification.
                IBmNotificationListener[] listeners = segment.listeners;
                if (listeners != null)
                {
                    for (int i = 0; i < listeners.length; ++i)
                    {
                        listeners[i].handle(notification);
                    }
                }
            }
        }
    }

    /**
     * Linear search by identity, not equals. Returns -1 when the listener is absent.
     */
    private static int indexOf(IBmNotificationListener[] listenerArray, IBmNotificationListener listener)
    {
        for (int i = 0; i < listenerArray.length; i++)
        {
            if (listenerArray[i] == listener)
            {
                return i;
            }
        }
        return -1;
    }

    /**
     * While the segment is live, count equals listeners.length, and count is read or written only
     * under the segment's lock. listeners is volatile so that notify can read it without locking.
     */
    private static class Segment
    {

        int count;
        volatile IBmNotificationListener[] listeners;

    }

}

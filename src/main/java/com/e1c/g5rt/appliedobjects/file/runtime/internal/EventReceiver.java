/*
 * Producer thread of the file system monitor: it blocks on the WatchService for a signalled key,
 * drains that key's events, re-arms the key and, under the shared lock, appends the events to the
 * map that EventHandler.fetchRawEvents empties. The watcher, map, lock, condition, running flag
 * and exception list are all passed in, so the matching EventHandler must be given the same
 * objects.
 */
package com.e1c.g5rt.appliedobjects.file.runtime.internal;

import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class EventReceiver implements Runnable {
    private final WatchService watcher;
    private final Map<WatchKey, ArrayList<WatchEvent<?>>> keyEventHashMap;
    private final Lock lock;
    private final Condition hashMapNotEmpty;
    private final AtomicBoolean isRunning;
    private final List<Exception> exceptionList;

    public EventReceiver(WatchService watcher, Map<WatchKey, ArrayList<WatchEvent<?>>> keyEventHashMap, Lock lock,
                         Condition hashMapNotEmpty, AtomicBoolean isRunning, List<Exception> exceptionList) {
        this.watcher = watcher;
        this.keyEventHashMap = keyEventHashMap;
        this.lock = lock;
        this.hashMapNotEmpty = hashMapNotEmpty;
        this.isRunning = isRunning;
        this.exceptionList = exceptionList;

    }

    @Override
    public void run() {
        try {
            while (isRunning.get()) {
                WatchKey key;
                // Blocks until a key is signalled. isRunning is checked only between keys, so a
                // blocked receiver stops through interruption or a closed watcher, whose exception
                // goes to the Exception branch.
                key = watcher.take();

                List<WatchEvent<?>> eventList = key.pollEvents();
                // Reset after polling so the key can be signalled again for later changes.
                key.reset();

                pushRawEvents(key, eventList);
            }
        } catch (InterruptedException e) {
            // stop when interrupted
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * The method pushes the raw events of a key to <code>keyEventHashMap</code> under <code>lock</code>,
     * after which <code>hashMapNotEmpty.signal()</code> is called.
     *
     * @param key  {@link WatchKey}.
     * @param list events polled from the key.
     */
    private void pushRawEvents(WatchKey key, List<WatchEvent<?>> list) {
        lock.lock();
        try {
            // Events for a key the handler has not fetched yet are appended to that key's existing
            // list.
            if (!keyEventHashMap.containsKey(key)) {
                keyEventHashMap.put(key, new ArrayList<>());
            }
            keyEventHashMap.get(key).addAll(list);
            hashMapNotEmpty.signal();
        } catch (Exception e) {
            handleException(e);
        } finally {
            lock.unlock();
        }
    }

    private void handleException(Exception e) {
        synchronized (exceptionList) {
            exceptionList.add(e);
        }
        lock.lock();
        try {
            hashMapNotEmpty.signalAll();
        } finally {
            lock.unlock();
        }

    }
}

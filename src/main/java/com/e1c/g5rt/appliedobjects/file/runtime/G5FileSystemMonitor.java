/*
 * Lets a script watch directories and pull filesystem events, using a java.nio WatchService and
 * two worker threads. The constructor builds the watcher, a shared concurrent map, a lock and two
 * conditions, and hands them to EventReceiver and EventHandler. The first watch call starts both
 * threads, and every watch call registers its directory through the handler. getEvents and
 * getEventsBlocking wait on eventQueueNotEmpty, take what the handler has collected and drop
 * repeated create/delete events. Errors in the shared exceptionList are checked after these calls:
 * the threads are restarted and non-applied errors are rethrown.
 */
package com.e1c.g5rt.appliedobjects.file.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appliedobjects.file.common.FileSystemEventG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FileSystemEventKindG5Enum;
import com.e1c.g5rt.appliedobjects.file.common.FileSystemMonitorG5Type;
import com.e1c.g5rt.appliedobjects.file.runtime.internal.EventHandler;
import com.e1c.g5rt.appliedobjects.file.runtime.internal.EventReceiver;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5InputOutputException;
import com.e1c.g5rt.exceptions.common.G5InterruptedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.vals.IG5AutoCloseable;
import com.e1c.g5rt.types.vals.IG5Closeable;
import com.e1c.g5rt.types.vals.exceptions.G5AppliedException;
import com.e1c.g5rt.types.vals.exceptions.IllegalArgumentG5Exception;
import com.e1c.g5rt.types.vals.exceptions.IllegalStateG5Exception;
import com.e1c.g5rt.utils.common.Mutable;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.threeten.bp.Duration;

/**
 * G5FileSystemMonitor - gives 1C:Enterprise programs ability to follow
 * changes in filesystem.
 * Key components are the following classes:
 * 1) EventReceiver
 * 2) EventHandler
 * They are represented as different threads. Thread EventReceiver receives
 * the filesystem changes and passes them to the EventHandler via a
 * thread-safe map shared by both.
 */
public final class G5FileSystemMonitor implements IG5AutoCloseable {

    private static final String HANDLER_THREAD_NAME = "EventHandlerThread";
    private static final String RECEIVER_THREAD_NAME = "EventReceiverThread";

    /**
     * Join timeout used by close for each thread in turn, so close can block for up to about 20
     * seconds in total.
     */
    private static final long TIME_FOR_JOIN_IN_MILLIS = 10_000L;

    private final Closer closer;

    /**
     * Handed to both workers as an error sink, and drained by checkExceptionsInAllThreads while
     * holding the list's own monitor.
     */
    private final List<Exception> exceptionList = new ArrayList<>();
    private final Lock lock = new ReentrantLock();
    /**
     * Passed to the handler; the event getters wait on it under lock for new events.
     */
    private final Condition eventQueueNotEmpty = lock.newCondition();

    private final EventHandler handler;
    private final EventReceiver receiver;
    private final ArrayList<Path> watchedDirectories = new ArrayList<>();
    /**
     * Stays false until the first watch starts the threads, and Closer.isClosed reports true
     * whenever it is false.
     */
    private final AtomicBoolean isRunning = new AtomicBoolean(false);

    /**
     * Mutable holders so that restartThreadsAfterException can swap in new Thread objects that the
     * Closer, which holds the same holders, will interrupt and join.
     */
    private final Mutable<Thread> handlerThread = new Mutable<>(null);
    private final Mutable<Thread> receiverThread = new Mutable<>(null);

    public G5FileSystemMonitor() {
        WatchService watcher;
        try {
            watcher = FileSystems.getDefault().newWatchService();
        } catch (IOException | UnsupportedOperationException e) {
            // Watcher creation fails when the platform has no watch service or an I/O error
            // occurs, and either case surfaces as G5FileSystemMonitorException.
            throw new G5FileSystemMonitorException(e);
        }

        closer = new Closer(watcher, isRunning, handlerThread, receiverThread);

        // Shared only between receiver and handler; the monitor itself never waits on it.
        final Condition hashMapNotEmpty = lock.newCondition();
        final Map<WatchKey, ArrayList<WatchEvent<?>>> eventHashMap = new ConcurrentHashMap<>();

        handler = new EventHandler(watcher, eventHashMap,
            lock, eventQueueNotEmpty, hashMapNotEmpty, isRunning, exceptionList);
        receiver = new EventReceiver(watcher, eventHashMap,
            lock, hashMapNotEmpty, isRunning, exceptionList);

        // Threads are created here but started only in watch, and a Thread can be started once,
        // which is why the restart path builds new ones.
        handlerThread.set(new Thread(handler, HANDLER_THREAD_NAME));
        receiverThread.set(new Thread(receiver, RECEIVER_THREAD_NAME));
    }

    public void watch(G5File directory, @Nullable EventOptions options) {
        if (!directory.isDirectory()) {
            throw new IllegalArgumentG5Exception(
                IMessagesList.Messages.not_directory(directory.getName()));
        }
        // Only the first call starts the workers; later calls just register another directory.
        if (!isRunning.get()) {
            isRunning.set(true);
            receiverThread.get().start();
            handlerThread.get().start();
        }
        // The permission check runs before the handler registers the directory, so a check that
        // throws leaves the directory unwatched and unrecorded.
        directory.getPermissionProvider().checkFileSystemRead(directory);
        handler.watch(directory, options, false);
        // Recorded for asString and for choosing which directory to hand back to the handler after
        // a worker error.
        watchedDirectories.add(directory.getFilePath());
        checkExceptionsInAllThreads();
    }

    public G5Array<G5FileSystemEvent> getEvents(Duration timeout) {
        if (isClosed()) {
            throw new IllegalStateG5Exception(
                IMessagesList.Messages.file_system_monitor_already_closed());
        }
        lock.lock();
        try {
            // A zero timeout returns what is already collected, without waiting and without
            // checking worker errors.
            if (timeout.equals(Duration.ZERO)) {
                return filterDuplicates(handler.getEventsForMonitor());
            }
            // The await result is ignored, so after a timeout, a signal or a spurious wakeup the
            // method returns whatever is available, possibly an empty array.
            eventQueueNotEmpty.await(timeout.toMillis(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            throw new G5InterruptedException(e);
        } finally {
            lock.unlock();
        }
        checkExceptionsInAllThreads();
        return filterDuplicates(handler.getEventsForMonitor());
    }

    public G5Array<G5FileSystemEvent> getEventsBlocking() {
        if (isClosed()) {
            throw new IllegalStateG5Exception(
                IMessagesList.Messages.file_system_monitor_already_closed());
        }

        checkExceptionsInAllThreads();
        // Fast path without the lock: if events are already waiting, they are returned without
        // blocking.
        G5Array<G5FileSystemEvent> events = filterDuplicates(handler.getEventsForMonitor());
        if (!events.isEmpty()) {
            return events;
        }

        lock.lock();
        try {
            // Checked again under the lock, since events queued after the check above may have
            // been signalled before this wait began.
            events = filterDuplicates(handler.getEventsForMonitor());
            if (!events.isEmpty()) {
                return events;
            }
            // Waits with no timeout until the condition is signalled; an interrupt becomes
            // G5InterruptedException.
            eventQueueNotEmpty.await();
        } catch (InterruptedException e) {
            throw new G5InterruptedException(e);
        } finally {
            lock.unlock();
        }

        checkExceptionsInAllThreads();
        return filterDuplicates(handler.getEventsForMonitor());
    }

    @Override
    public IG5Type getG5Type() {
        return FileSystemMonitorG5Type.INSTANCE;
    }

    /**
     * Example: watching /a then /b gives "FileSystemMonitor /a /b".
     */
    public String asString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FileSystemMonitor");
        for (Path directory : watchedDirectories) {
            builder.append(" ");
            builder.append(directory.toString());
        }
        return builder.toString();
    }

    /**
     * Collects errors reported by the worker threads, restarts the threads
     * and rethrows the error unless it is an applied one.
     */
    private void checkExceptionsInAllThreads() {
        synchronized (exceptionList) {
            if (!exceptionList.isEmpty()) {
                // The first error becomes the thrown one, and later ones are attached as
                // suppressed; three queued errors give one exception with two suppressed.
                Exception error = exceptionList.get(0);
                for (int i = 1; i < exceptionList.size(); i++) {
                    error.addSuppressed(exceptionList.get(i));
                }
                exceptionList.clear();
                Path directoryWithErrors = null;
                // Picks the last watched directory whose file name occurs anywhere in the error
                // message, so for /data/in, any message containing "in" matches.
                for (Path directory : watchedDirectories) {
                    Path directoryPath = directory.getFileName();
                    if (error.getMessage() != null && directoryPath != null) {
                        if (error.getMessage().contains(directory.getFileName().toString())) {
                            directoryWithErrors = directory;
                        }
                    }
                }
                // With no watched directories nothing is restarted, and only the rethrow below can
                // happen.
                if (!watchedDirectories.isEmpty()) {
                    if (directoryWithErrors == null) {
                        directoryWithErrors = watchedDirectories.get(0);
                    }
                    restartThreadsAfterException(directoryWithErrors);
                }
                // Applied exceptions are swallowed here once the threads have been restarted.
                if (!(error instanceof G5AppliedException)) {
                    throw new G5FileSystemMonitorException(error);
                }
            }
        }
    }

    /**
     * Drops repeated create/delete events for the same path unless the
     * opposite event occurred after the previous one.
     */
    private G5Array<G5FileSystemEvent> filterDuplicates(G5Array<G5FileSystemEvent> events) {

        // Maps (path, kind) to the index of its latest CREATE or DELETE in the input.
        Map<Pair<String, FileSystemEventKindG5Enum>, Integer> lastEvents = new HashMap<>();
        G5Array<G5FileSystemEvent> eventsCopy = G5Array.initOf(FileSystemEventG5Type.INSTANCE);
        Integer lastOccurrence;
        Integer inverseOccurrence;
        for (int i = 0; i < events.size(); i++) {
            if (events.get(i).getEventKind() != FileSystemEventKindG5Enum.CREATE
                && events.get(i).getEventKind() != FileSystemEventKindG5Enum.DELETE) {
                eventsCopy.add(events.get(i));
                continue;
            }
            Pair<String, FileSystemEventKindG5Enum> currentEvent =
                new Pair<>(events.get(i).getFile().getPath(), events.get(i).getEventKind());
            // Trace for path a: CREATE(0), DELETE(1), CREATE(2) are all kept, because at index 2
            // the DELETE at 1 is later than the CREATE at 0. CREATE(0), CREATE(1) keeps only index
            // 0. The index is updated even when an event is dropped.
            if ((lastOccurrence = lastEvents.get(currentEvent)) == null) {
                lastEvents.put(currentEvent, i);
                eventsCopy.add(events.get(i));
            } else {
                Pair<String, FileSystemEventKindG5Enum> inverseEvent =
                    new Pair<>(currentEvent.getFirst(), invert(currentEvent.getSecond()));
                if ((inverseOccurrence = lastEvents.get(inverseEvent)) != null) {
                    if (inverseOccurrence > lastOccurrence) {
                        eventsCopy.add(events.get(i));
                    }
                }
                lastEvents.put(currentEvent, i);
            }
        }

        return eventsCopy;
    }

    /**
     * Only filterDuplicates calls this, and only with CREATE or DELETE, so the throw below is not
     * reached from this class.
     */
    private FileSystemEventKindG5Enum invert(FileSystemEventKindG5Enum kind) {
        if (kind == FileSystemEventKindG5Enum.CREATE) {
            return FileSystemEventKindG5Enum.DELETE;
        } else if (kind == FileSystemEventKindG5Enum.DELETE) {
            return FileSystemEventKindG5Enum.CREATE;
        }
        throw new IllegalArgumentException("Kind must be Create or Delete!");
    }

    /**
     * Flags and thread holders are swapped under the lock. The replacement threads get no explicit
     * names, unlike those built in the constructor.
     */
    private void restartThreadsAfterException(Path directoryWithErrors) {
        lock.lock();
        try {
            isRunning.set(false);
            if (handlerThread.get().isAlive()) {
                handlerThread.get().interrupt();
            }
            if (receiverThread.get().isAlive()) {
                receiverThread.get().interrupt();
            }
            handlerThread.set(new Thread(handler));
            receiverThread.set(new Thread(receiver));
            isRunning.set(true);
        } finally {
            lock.unlock();
        }

        // The handler learns the affected directory before the new threads start.
        handler.updateAfterException(directoryWithErrors);
        receiverThread.get().start();
        handlerThread.get().start();
    }

    @Override
    public IG5Closeable.IG5Closer getCloser() {
        return closer;
    }

    /**
     * Shares the watcher, the running flag and the thread holders with the monitor, so it always
     * acts on the current worker threads.
     */
    private final static class Closer implements IG5Closeable.IG5Closer {

        final WatchService watcher;
        final AtomicBoolean isRunning;
        final Mutable<Thread> handlerThread;
        final Mutable<Thread> receiverThread;

        public Closer(WatchService watcher,
            AtomicBoolean isRunning,
            Mutable<Thread> handlerThread,
            Mutable<Thread> receiverThread) {
            this.watcher = watcher;
            this.isRunning = isRunning;
            this.handlerThread = handlerThread;
            this.receiverThread = receiverThread;
        }

        @Override
        public boolean isClosed() {
            return !isRunning.get();
        }

        @Override
        public void close() {
            // A second close, or a close before any watch, returns at once.
            if (!isRunning.get()) {
                return;
            }

            // Both threads are interrupted before isRunning is cleared. The watcher is closed only
            // after both joins return or time out, and an interrupt during a join skips
            // watcher.close.
            if (receiverThread.get().isAlive()) {
                receiverThread.get().interrupt();
            }
            if (handlerThread.get().isAlive()) {
                handlerThread.get().interrupt();
            }

            isRunning.set(false);

            try {
                handlerThread.get().join(TIME_FOR_JOIN_IN_MILLIS);
                receiverThread.get().join(TIME_FOR_JOIN_IN_MILLIS);
            } catch (InterruptedException e) {
                throw new G5InterruptedException(e);
            }

            try {
                watcher.close();
            } catch (IOException e) {
                throw new G5InputOutputException(e);
            }
        }
    }
}

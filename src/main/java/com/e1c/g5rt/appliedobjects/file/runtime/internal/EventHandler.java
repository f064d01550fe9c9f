package com.e1c.g5rt.appliedobjects.file.runtime.internal;

import static java.nio.file.StandardWatchEventKinds.ENTRY_CREATE;
import static java.nio.file.StandardWatchEventKinds.ENTRY_DELETE;
import static java.nio.file.StandardWatchEventKinds.ENTRY_MODIFY;
import static java.nio.file.StandardWatchEventKinds.OVERFLOW;

import com.e1c.g5rt.appliedobjects.file.common.FileSystemEventG5Type;
import com.e1c.g5rt.appliedobjects.file.runtime.AllowAllFilePermissionProvider;
import com.e1c.g5rt.appliedobjects.file.runtime.EventOptions;
import com.e1c.g5rt.appliedobjects.file.runtime.FilePermissionException;
import com.e1c.g5rt.appliedobjects.file.runtime.G5File;
import com.e1c.g5rt.appliedobjects.file.runtime.G5FileSystemEvent;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5InputOutputException;
import com.e1c.g5rt.exceptions.common.G5InterruptedException;
import com.e1c.g5rt.types.collections.impl.G5Array;
import com.e1c.g5rt.types.pattern.exceptions.IllegalRegularExpressionG5Exception;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

import java8.util.function.BiPredicate;

/**
 * Handles raw events obtained from a {@link WatchService}.
 * Raw events are taken with <code>fetchRawEvents()</code>, checked against the options
 * of the watched directory and wrapped into {@link G5FileSystemEvent} objects.
 * Checked events are handed to the monitor with <code>getEventsForMonitor()</code>.
 * The set of watched directories (including subdirectories) grows when an event about
 * a newly created directory is received; the keys of all watched directories are kept
 * in <code>keys</code>.
 * Exceptions occurring during work are collected in <code>exceptionList</code>.
 */
public final class EventHandler
		implements Runnable {

	/** Monitor event queue. */
	private final Queue<G5FileSystemEvent> wrappedEventsQueue;
	/** Map to track working directories. */
	private final Map<WatchKey, KeySupporter> keys;
	/** Set of all controlled directories. */
	private final Set<Path> allDirectories;
	/** Set of recently checked (and registered) paths. */
	private final Set<Path> recentlyRegisteredEvents;

	/** Raw events grouped by watch key. Passed in from outside. */
	private final Map<WatchKey, ArrayList<WatchEvent<?>>> keyEventHashMap;

	/** Service watching over the changes in the controlled directories/files.
	 * To create this class there must be a transferred variable. */
	private final WatchService watcher;
	/** Flag indicating that the Monitor is working.
	 * To create this class there must be a transferred variable. */
	private final AtomicBoolean isRunning;
	/** Variable for synchronization. Transferred.
	 * To create this class there must be a transferred variable. */
	private final Lock lock;
	/**
	 * Signalled when wrapped events are queued or an error is recorded; the monitor waits on it.
	 */
	private final Condition eventQueueNotEmpty;
	/**
	 * Signalled by the receiver when raw events arrive; shares the same lock as
	 * eventQueueNotEmpty.
	 */
	private final Condition hashMapNotEmpty;
	/**
	 * Shared with the receiver and the monitor; every add synchronizes on the list itself.
	 */
	private final List<Exception> exceptionList;



	/**
	 * Main constructor for the class, with help of which the main fields are initialized.
	 * @param watcher {@link EventHandler#watcher}
	 * @param keyEventHashMap {@link EventHandler#keyEventHashMap}
	 * @param mainLock {@link EventHandler#lock}
	 * @param eventQueueNotEmpty {@link EventHandler#eventQueueNotEmpty}
	 * @param hashMapNotEmpty {@link EventHandler#hashMapNotEmpty}
	 * @param isRunning {@link EventHandler#isRunning}
	 * @param exceptionList {@link EventHandler#exceptionList}
	 */
	public EventHandler (WatchService watcher, Map<WatchKey, ArrayList<WatchEvent<?>>> keyEventHashMap, Lock mainLock,
						 Condition eventQueueNotEmpty, Condition hashMapNotEmpty, AtomicBoolean isRunning,
						 List<Exception> exceptionList) {
		// Concurrent queue because the monitor drains it from another thread while this one adds.
		this.wrappedEventsQueue = new ConcurrentLinkedQueue<>();
		this.keys = new HashMap<>();
		this.allDirectories = new HashSet<>();
		this.recentlyRegisteredEvents = new HashSet<>();
		this.watcher = watcher;
		this.keyEventHashMap = keyEventHashMap;
		this.lock = mainLock;
		this.eventQueueNotEmpty = eventQueueNotEmpty;
		this.isRunning = isRunning;
		this.hashMapNotEmpty = hashMapNotEmpty;
		this.exceptionList = exceptionList;
	}

	/**
	 * Main method of the class implementing Runnable. Main loop of the Handler.
	 */
	@Override
	public void run() {
		try {
			// isRunning is checked only between batches; a thread blocked in fetchRawEvents leaves
			// only when interrupted.
			while (isRunning.get()) {
				// 1st stage - getting raw events.
				Map<WatchKey, ArrayList<WatchEvent<?>>> privateHashMap = fetchRawEvents();

				// 2nd stage - proceeding with raw events and writing the wrapped events to the queue.
				for (Map.Entry<WatchKey, ArrayList<WatchEvent<?>>> entry : privateHashMap.entrySet()) {
					// For each event the wrapped event is queued before subfolders are updated. A
					// new directory is therefore reported first, and its walk then marks its
					// contents so later raw events for them are not queued twice.
					serveEvents(entry.getKey(), entry.getValue());
				}

				// clearing the local structure after writing all events.
				privateHashMap.clear();

				// notifying the monitor about new data that may await in the queue.
				notifyMonitor();
			}
		} catch (G5InputOutputException e) {
			// An I/O failure ends the loop; the error is recorded and the waiting monitor is
			// woken.
			handleException(e);
		} catch (G5InterruptedException e) {
			// stop when interrupted
		}
	}

	/**
	 * Interface method for Monitor. Gives events for Monitor.
	 * @return arr     - array with all necessary events.
	 */
	public synchronized G5Array<G5FileSystemEvent> getEventsForMonitor() {
		// Returns an empty array when nothing is queued.
		G5Array<G5FileSystemEvent> result = G5Array.initOf(FileSystemEventG5Type.INSTANCE);
		for (G5FileSystemEvent event : wrappedEventsQueue) {
			result.add(event);
		}
		wrappedEventsQueue.clear();
		return result;
	}

	/**
	 * The method for registering working directories and files.
	 * @param directory specified directory.
	 * @param options configuration from which necessary information will be extracted upon registration.
	 * @param isDirectoryNew determines whether the directory is considered new, whether it will be processed with creation events.
	 */
	public synchronized void watch (G5File directory, EventOptions options, Boolean isDirectoryNew) {
		try {
			Path directoryPath = Paths.get(directory.getPath());
			// The duplicate filter covers only the latest walk; it is reset every time a directory
			// is watched.
			recentlyRegisteredEvents.clear();
			Files.walkFileTree(directoryPath, new FileVisitorForMonitor(this, options, directoryPath, isDirectoryNew));
		} catch (SecurityException se) {
			// put the file name
			throw new FilePermissionException(directory.getName(), se);
		} catch (NoSuchFileException e) {
			// The exception message normally holds the missing path. Its parent gets an event-loss
			// event; with no message or no parent, the watched directory gets it instead.
			if (e.getMessage() != null && (Paths.get(e.getMessage()).getParent() != null)) {
				updateAfterException(Paths.get(e.getMessage()).getParent());
			} else {
				updateAfterException(directory.getFilePath());
			}
		} catch (IOException e) {
			throw new G5InputOutputException(e);
		}
	}

	/**
	 * Adds an event loss event for the given directory to the queue.
	 * @param directoryWithError - directory in which the error occurred.
	 */
	public void updateAfterException(Path directoryWithError) {
		// The allow-all provider keeps the event-loss event from being blocked by permission
		// checks on the failing directory.
		addEventDirectlyToQueue(directoryWithError, OVERFLOW,
				new EventOptions(directoryWithError, AllowAllFilePermissionProvider.INSTANCE));
	}

	/**
	 * Processes the creation of an event, adds it to recentlyRegistered.
	 * @param filePath path to the necessary file.
	 * @param options monitor settings option.
	 * @param isDirectoryNew whether the directory is considered new, whether it will be processed with creation events.
	 */
	void addCreationEvent(Path filePath, EventOptions options, boolean isDirectoryNew) {
		// Skipped when this path was already queued since the last walk, or when the directory is
		// not new.
		if (!recentlyRegisteredEvents.contains(filePath.toAbsolutePath())) {
			if (isDirectoryNew && checkOptions(filePath, ENTRY_CREATE, options)) {
				addEventDirectlyToQueue(filePath, ENTRY_CREATE, options);
			}
		}
	}

	/**
	 * Method for immediate addition of an event to the queue.
	 * @param newFile  - added file.
	 * @param kind     - type of the added event.
	 * @param options  - monitor settings option.
	 */
	void addEventDirectlyToQueue(Path newFile, WatchEvent.Kind<?> kind, EventOptions options) {
		// Overflow becomes an event-loss event and is never filtered by options.
		if (kind == OVERFLOW) {
			wrappedEventsQueue.add(
					G5FileSystemEvent.constructEventLoss(
							new G5File(options.getPermissionProvider(), newFile)
					)
			);
		} else {
			wrappedEventsQueue.add(
					G5FileSystemEvent.constructUsual(
							new G5File(options.getPermissionProvider(), newFile),
							kind
					)
			);
		}

		// The absolute form is stored because the filters compare absolute paths.
		recentlyRegisteredEvents.add(newFile.toAbsolutePath());

	}

	/**
	 * Registers a single directory with the watcher for creation, deletion and modification events
	 * and remembers its path and options for the resulting key.
	 * @param dir path to the directory you need to register.
	 * @param options options for that directory.
	 */
	void registerSingleDirectory(Path dir, EventOptions options) {
		WatchKey key;
		try {
			// OVERFLOW is not listed; WatchService delivers it to every key anyway.
			key = dir.register(
					watcher,
					ENTRY_CREATE,
					ENTRY_DELETE,
					ENTRY_MODIFY
			);
		} catch (IOException e) {
			throw new G5InputOutputException(e);
		}
		// a copy of the options is stored for the key.
		keys.put(key, new KeySupporter(dir, new EventOptions(options)));
		// Stored as given; updateSubFoldersIfNecessary compares it with paths resolved from the
		// key directory.
		allDirectories.add(dir);
	}

	// ---- internal methods

	/**
	 * The method extracts raw event data from a <code>hashMap</code> into a regular
	 * <code>ConcurrentHashMap</code>, after this <code>hashMap</code> is cleared.
	 * @return cloned hashMap containing raw types received from the {@link WatchService}
	 * @throws G5InterruptedException if interrupted while waiting.
	 */
	private Map<WatchKey, ArrayList<WatchEvent<?>>> fetchRawEvents()
			throws G5InterruptedException {
		lock.lock();
		try {
			// waiting for raw events from WatchService.
			while (keyEventHashMap.isEmpty()) {
				try {
					// A wake-up while the map is still empty, such as the receiver's error signal,
					// only waits again; the loop also guards against spurious wake-ups.
					hashMapNotEmpty.await();
				} catch (InterruptedException e) {
					throw new G5InterruptedException(e);
				}
			}

			// copy the structure keyEventHashMap and clear it.
			Map<WatchKey, ArrayList<WatchEvent<?>>> privateHashMap =
					new ConcurrentHashMap<>(this.keyEventHashMap);
			// The copy is taken and the map cleared under the lock, so the receiver can keep
			// filling it while this batch is processed.
			keyEventHashMap.clear();
			return privateHashMap;
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Proceeds all events received from {@link WatchService}, and writes the results to
	 * an object-Event within the queue.
	 * If a new directory was created, it is added to a set of working directories.
	 * @param key     - the key corresponding to the raw event, implicitly contains an object
	 * 				  of the directory/file that is being controlled.
	 * @param eventList - list of raw events collected from the key.
	 */
	private void serveEvents(WatchKey key, ArrayList<WatchEvent<?>> eventList) {
		KeySupporter keyData = keys.get(key);
		for (WatchEvent<?> event : eventList) {
			writeEventToArray(keyData, event);
			updateSubFoldersIfNecessary(key, event);
		}
	}

	/**
	 * Updates the set of watched directories after an event.
	 * A deleted path is removed from {@link #allDirectories}; a new existing directory that
	 * is not watched yet is registered via {@link #watch} with the options of the key and
	 * treated as new, so creation events are produced for its contents.
	 * @param key     - the key corresponding to the event, implicitly contains an object of the directory/file that is being
	 * 				  controlled.
	 * @param event - event related to the given key.
	 */
	private synchronized void updateSubFoldersIfNecessary(WatchKey key, WatchEvent<?> event) {
		KeySupporter keyInfo = keys.get(key);
		// Overflow events and events without a context carry no path.
		if (event.kind() != OVERFLOW && event.context() != null) {
			Path filePath = keyInfo.path.resolve(event.context().toString());
			if (event.kind() == ENTRY_DELETE) {
				// Removing a path that is not a watched directory changes nothing.
				allDirectories.remove(filePath);
			} else {
				if(Files.exists(filePath)) {
					if (filePath.toFile().isDirectory() && !allDirectories.contains(filePath)) {
						// A new subdirectory gets a copy of the key's options and is treated as
						// new, so its contents produce creation events.
						watch(new G5File(AllowAllFilePermissionProvider.INSTANCE, filePath), new EventOptions(keyInfo.options), true);
					}
				}
			}
		}
	}

	/**
	 * Wraps the event received by a key and adds it to the queue.
	 * An overflow event is added as an event loss for the key's directory; any other event
	 * is added only if it matches the options of the key and its path is not in
	 * {@link #recentlyRegisteredEvents}.
	 * @param keyData     - class describing a particular key and containing basic information about it.
	 * @param item - event concerned to a particular key.
	 */
	private synchronized void writeEventToArray(KeySupporter keyData, WatchEvent<?> item) {
		if (item.kind() == OVERFLOW) {
			wrappedEventsQueue.add(
					G5FileSystemEvent.constructEventLoss(
							new G5File(keyData.options.getPermissionProvider(), keyData.path)
					)
			);
		} else {
			@SuppressWarnings("unchecked")
			WatchEvent<Path> event = (WatchEvent<Path>)item;
			// The event context is relative to the key's directory; resolving it gives the path
			// that the options are checked against.
			Path relativePath = keyData.path.resolve(event.context());
			if (checkOptions(relativePath, event.kind(), keyData.options)) {
				// Already reported by a walk started for a new directory.
				if (!recentlyRegisteredEvents.contains(relativePath.toAbsolutePath())) {
					wrappedEventsQueue.add(
							G5FileSystemEvent.constructUsual(
									new G5File(keyData.options.getPermissionProvider(), relativePath),
									event.kind()
							)
					);
				}
			}
		}
	}

	/**
	 * Checks a path for compliance with options (event type, depth and file names).
	 * @param event - path of the event.
	 * @param kind - its type.
	 * @param options - set of settings for that particular directory.
	 * @return true if corresponds, false if not.
	 */
	static Boolean checkOptions(Path event, WatchEvent.Kind<Path> kind, EventOptions options) {
		if (event == null) {
			return false;
		}
		// Path.relativize throws IllegalArgumentException if the base directory is not absolute
		// like this path.
		Path relative = options.getBaseDirectory().relativize(event.toAbsolutePath());

		if (!options.getEventKinds().contains(kind)) {
			return false;
		}

		// Depth counts name elements below the base: base /w and event /w/a/b.txt give a/b.txt, 2
		// names, accepted only when depth is at least 2.
		if (options.getDepth() < relative.getNameCount()) {
			return false;
		}

		return checkNames(event, relative, options);

	}

	/**
	 * Same as <code>checkOptions</code>, but without the check of <code>getEventKinds</code>.
	 * @param event - some event, whose path needs to be checked.
	 * @param options - monitor settings.
	 * @return true if correct filter criteria corresponds, false if not.
	 */
	static boolean checkOptionsWithoutKinds(Path event, EventOptions options) {
		if (event == null) {
			return false;
		}
		Path relative = options.getBaseDirectory().relativize(event.toAbsolutePath());

		if (options.getDepth() < relative.getNameCount()) {
			return false;
		}

		return checkNames(event, relative, options);
	}

	/**
	 * Interface checking method for strings of templates.
	 * @param event - resulting event.
	 * @param relative - same path, relativized to the base directory of the options.
	 * @param options - monitor settings.
	 * @return true if no names are set or at least one criterion is satisfied,
	 * otherwise false.
	 */
	static boolean checkNames(Path event, Path relative, EventOptions options) {
		// An empty name list means no name filter.
		if (options.getFileNames().isEmpty()) {
			return true;
		}
		List<BiPredicate<Path, Path>> names = options.getFileNames();
		for (BiPredicate<Path, Path> predicate : names) {
			try {
				// Each predicate gets the full and the relative path; the first match accepts the
				// path.
				if (predicate.test(event, relative)) {
					return true;
				}
			} catch (IllegalRegularExpressionG5Exception e) {
				// an invalid pattern is treated as no match
			}
		}
		return false;
	}

	/**
	 * Method for notifying Monitor about the data that has been fetched.
	 * Notification occurs through <code>eventQueueNotEmpty.signal()</code>
	 */
	private void notifyMonitor() {
		lock.lock();
		try {
			// Signal only when there is something to take; signal wakes a single waiting monitor.
			if (!wrappedEventsQueue.isEmpty()) {
				eventQueueNotEmpty.signal();
			}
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
			// signalAll wakes every waiting thread so the recorded error is seen; the lock must be
			// held to signal.
			eventQueueNotEmpty.signalAll();
		} finally {
			lock.unlock();
		}
	}

	/**
	 * Holder of the watched directory path and its options for a key.
	 * Events of a key carry only paths relative to this directory.
	 */
	static final class KeySupporter {
		/**
		 * Events of this key carry paths relative to this directory; options is the copy made at
		 * registration.
		 */
		Path path;
		EventOptions options;

		KeySupporter(Path path, EventOptions options) {
			this.path = path;
			this.options = options;
		}
	}
}

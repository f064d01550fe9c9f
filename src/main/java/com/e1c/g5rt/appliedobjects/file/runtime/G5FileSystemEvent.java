/*
 * Immutable value that pairs a file with the kind of change seen on it. It is built either from a
 * java.nio WatchEvent kind or, for a directory whose events were lost, with EVENTLOSS. The
 * constructor is private, so the two factories are the only way in, and the kind is always one of
 * CREATE, DELETE, MODIFY or EVENTLOSS. getG5Type ties every instance to the single
 * FileSystemEventG5Type.
 */
package com.e1c.g5rt.appliedobjects.file.runtime;

import com.e1c.g5rt.appliedobjects.file.common.FileSystemEventG5Type;
import com.e1c.g5rt.appliedobjects.file.common.FileSystemEventKindG5Enum;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;

/**
 * A change of a watched file: its creation, deletion or modification, or the loss of events of a
 * directory.
 */
public final class G5FileSystemEvent implements IG5TypeHolder
{
	private final G5File file;
	private final FileSystemEventKindG5Enum eventKind;

	private G5FileSystemEvent(G5File file, FileSystemEventKindG5Enum eventKind)
	{
		this.file = file;
		this.eventKind = eventKind;
	}

	/**
	 * An event of the file system watcher: a creation, deletion or modification.
	 */
	public static G5FileSystemEvent constructUsual(G5File file, WatchEvent.Kind<?> kind)
	{
		FileSystemEventKindG5Enum eventKind;
		// Kinds are compared by identity, which works because the StandardWatchEventKinds
		// constants are singletons. OVERFLOW or any other kind falls through to the exception,
		// whose message is the kind's name.
		if (kind == StandardWatchEventKinds.ENTRY_CREATE)
			eventKind = FileSystemEventKindG5Enum.CREATE;
		else if (kind == StandardWatchEventKinds.ENTRY_DELETE)
			eventKind = FileSystemEventKindG5Enum.DELETE;
		else if (kind == StandardWatchEventKinds.ENTRY_MODIFY)
			eventKind = FileSystemEventKindG5Enum.MODIFY;
		else
			throw new IllegalArgumentException(kind.name());
		return new G5FileSystemEvent(file, eventKind);
	}

	/**
	 * Events of the directory were lost, so its content may have changed unseen.
	 */
	public static G5FileSystemEvent constructEventLoss(G5File directory)
	{
		return new G5FileSystemEvent(directory, FileSystemEventKindG5Enum.EVENTLOSS);
	}

	public G5File getFile()
	{
		return file;
	}

	public FileSystemEventKindG5Enum getEventKind()
	{
		return eventKind;
	}

	@Override
	public IG5Type getG5Type()
	{
		return FileSystemEventG5Type.INSTANCE;
	}
}

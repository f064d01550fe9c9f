/*
 * Holds the mutable settings of a directory watch. Callers change the kinds, depth and filters
 * through the live collections and the setter, and the copy constructor gives a separate snapshot.
 */
package com.e1c.g5rt.appliedobjects.file.runtime;

import com.e1c.g5rt.utils.common.G5Preconditions;

import java.nio.file.Path;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java8.util.function.BiPredicate;

/**
 * Which changes under a watched directory are reported: the kinds of events, how deep below the
 * base directory, and the file name filters (each gets the full and the base-relative path; with
 * none every name passes). By default every kind is reported at any depth.
 */
public final class EventOptions
{
	private final Path baseDirectory;
	private final IFileSystemPermissionProvider permissionProvider;
	private final Set<WatchEvent.Kind<?>> eventKinds;
	private final List<BiPredicate<Path, Path>> fileNames;
	private int depth = Integer.MAX_VALUE;

	public EventOptions(Path baseDirectory, IFileSystemPermissionProvider permissionProvider)
	{
		// Converted to an absolute path, so the stored base never depends on whether it was given
		// in relative form.
		this.baseDirectory = G5Preconditions.checkArgumentNotNull(baseDirectory).toAbsolutePath();
		this.permissionProvider = G5Preconditions.checkArgumentNotNull(permissionProvider);
		// The default kinds are create, delete and modify; OVERFLOW is not in the set.
		this.eventKinds = new HashSet<>(List.of(StandardWatchEventKinds.ENTRY_CREATE,
			StandardWatchEventKinds.ENTRY_DELETE, StandardWatchEventKinds.ENTRY_MODIFY));
		this.fileNames = new ArrayList<>();
	}

	/**
	 * A copy that does not change with the original.
	 */
	public EventOptions(EventOptions other)
	{
		this.baseDirectory = other.baseDirectory;
		this.permissionProvider = other.permissionProvider;
		this.eventKinds = new HashSet<>(other.eventKinds);
		// Copies the list but not the predicates in it, so both objects share the same filter
		// instances.
		this.fileNames = new ArrayList<>(other.fileNames);
		this.depth = other.depth;
	}

	public Path getBaseDirectory()
	{
		return baseDirectory;
	}

	public IFileSystemPermissionProvider getPermissionProvider()
	{
		return permissionProvider;
	}

	public Set<WatchEvent.Kind<?>> getEventKinds()
	{
		// Returns the live set, so adding or removing a kind through it changes these options
		// directly.
		return eventKinds;
	}

	/**
	 * Number of names below the base directory up to which changes are reported.
	 */
	public int getDepth()
	{
		return depth;
	}

	public void setDepth(int depth)
	{
		// There is no range check, so zero or a negative depth is stored exactly as given.
		this.depth = depth;
	}

	public List<BiPredicate<Path, Path>> getFileNames()
	{
		return fileNames;
	}
}

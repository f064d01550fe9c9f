/*
 * Walks a directory tree for EventHandler.watch. Each readable directory within the depth limit is
 * registered with the handler's watcher, and for directories treated as new, creation events are
 * queued for the directories and files met. Depth is tracked in levelsLeft, which is decremented
 * on entering a directory and restored on leaving it.
 */
package com.e1c.g5rt.appliedobjects.file.runtime.internal;

import com.e1c.g5rt.appliedobjects.file.runtime.EventOptions;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5InputOutputException;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;

final class FileVisitorForMonitor extends SimpleFileVisitor<Path> {
    private final EventHandler eventHandler;
    private final EventOptions options;
    private final long maxDepth;
    private long levelsLeft;
    private final Boolean isDirectoryNew;

    FileVisitorForMonitor(EventHandler eventHandler, EventOptions options, Path homeDirectory,
                          Boolean isDirectoryNew) {
        this.options = options;
        this.eventHandler = eventHandler;
        this.isDirectoryNew = isDirectoryNew;
        // Levels still allowed below the start. Example: depth 3, base /a and start /a/b
        // relativize to b with one name, so maxDepth is 2; a path relativized to itself is empty
        // yet has a name count of 1.
        this.maxDepth = options.getDepth() - options.getBaseDirectory().relativize(homeDirectory).getNameCount();
        this.levelsLeft = maxDepth;
    }

    @Override
    public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
        try {
            this.options.getPermissionProvider().checkFileSystemRead(dir.toString());
        } catch (Exception e) {
            return FileVisitResult.SKIP_SUBTREE;
        }

        // With maxDepth 1 the start and its child directories are registered and grandchildren are
        // skipped. Skipped subtrees get no postVisitDirectory call, so the counter stays balanced.
        if (levelsLeft < 0) {
            return FileVisitResult.SKIP_SUBTREE;
        }

        if (isDirectoryNew) {
            // Only the start directory has levelsLeft equal to maxDepth, so it gets no creation
            // event of its own.
            if (levelsLeft != maxDepth && EventHandler.checkOptionsWithoutKinds(dir, options)) {
                eventHandler.addEventDirectlyToQueue(dir, StandardWatchEventKinds.ENTRY_CREATE, options);
            }
        }
        levelsLeft--;
        try {
            eventHandler.registerSingleDirectory(dir, options);
            return super.preVisitDirectory(dir, attrs);
        } catch (IOException e) {
            throw new G5InputOutputException(e);
        }
    }

    @Override
    public FileVisitResult postVisitDirectory(Path dir, IOException ex) {
        levelsLeft++;
        try {
            // A null listing counts as empty; children already queued are filtered out by the
            // handler's set of recently registered paths.
            File[] filesFromDir = dir.toFile().listFiles();
            ArrayList<File> dirChildren = (filesFromDir == null) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(filesFromDir));
            for (File newFile : dirChildren) {
                eventHandler.addCreationEvent(newFile.toPath(), options, isDirectoryNew);
            }
            return super.postVisitDirectory(dir, ex);
        } catch (IOException e) {
            throw new G5InputOutputException(e);
        }
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
        try {
            try {
                this.options.getPermissionProvider().checkFileSystemRead(file.toString());
            } catch (Exception e) {
                return FileVisitResult.CONTINUE;
            }
            eventHandler.addCreationEvent(file, options, isDirectoryNew);
            return super.visitFile(file, attrs);
        } catch (IOException e) {
            throw new G5InputOutputException(e);
        }
    }
}

/*
 * Declares the operations on SFTP connection values that the script runtime calls, with T as the
 * receiver type. Almost every remote action, whether changing directory, sending or fetching files
 * and streams, or listing, deleting, renaming and moving, takes a timeout as its last argument.
 * Overloads without a path act on the current directory.
 */
package com.e1c.g5rt.appliedobjects.ssh.xbsl.compiletime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import java.util.List;
import org.threeten.bp.Duration;

/**
 * Implementation of the members that {@link SftpConnectionRtMetaObject} dispatches by number. Each method that acts on a
 * value takes that value first.
 */
public interface ISftpConnectionBslInterface<T> {

    Object setCurrentDirectory(T thisRef, String path, Object timeout);

    /**
     * This overload has no remote path, unlike the one after it.
     */
    Object put(T thisRef, Object file, Object timeout);

    Object put(T thisRef, Object file, String path, Object timeout);

    Object putStream(T thisRef, Object stream, String path, Object timeout);

    Object get(T thisRef, String path, Object file, Object timeout);

    Object getStream(T thisRef, String path, Object stream, Object timeout);

    Object createDirectory(T thisRef, String path, Object timeout);

    Object delete(T thisRef, String path, Object timeout);

    Object deleteDirectory(T thisRef, String path, Object timeout);

    Object rename(T thisRef, String path, String newName, Object timeout);

    Object move(T thisRef, String oldPath, String newPath, Object timeout);

    /**
     * This overload has no path and so lists the current directory; the next one lists the given
     * path.
     */
    Object getFileList(T thisRef, Object timeout);

    Object getFileList(T thisRef, String path, Object timeout);

    /**
     * Close is the only action with no timeout and the only one that gets the running script
     * process.
     */
    Object close(T thisRef, IBslProcess bslProcess);

    Object toString(T thisRef);

    Object getCurrentDirectory(T thisRef);

    Object getSshConnection(T thisRef);
}

package com.e1c.g5rt.blobstorage.api;

import java.nio.file.Path;
import java.util.concurrent.Future;

/**
 * Content being downloaded from a storage into a temporary file; the future ends with the file's
 * path.
 */
public interface IContentFile extends Future<Path> {
}

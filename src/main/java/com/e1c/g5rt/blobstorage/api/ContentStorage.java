/*
 * Base class for content storages that builds generic behaviour on a few abstract primitives.
 * Range reads skip into openInputStream, and batch deletes loop over the single delete.
 * uploadAsync runs the stream upload on the calling thread and returns an already completed
 * Future. copyAsync opens a source stream here, passes it to the target's uploadAsync, and closes
 * it from the finisher. The id is fixed through the self-typed Builder.
 */
package com.e1c.g5rt.blobstorage.api;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.e1c.g5rt.utils.common.io.UncheckedIOException;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.Futures;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import java8.util.function.Consumer;

import org.threeten.bp.Duration;

public abstract class ContentStorage implements IContentStorage {

  private final ContentStorageId id;

  protected ContentStorage(Builder<?, ?> builder) {
    this.id = builder.id;
  }

  @Override
  public abstract IContentStorageIterator createIterator(int pageSize, boolean signatureIncluded);

  @Override
  public ContentStorageId getId() {
    return id;
  }

  @Override
  public String toString() {
    return id.toString();
  }

  @Override
  public abstract void upload(File transientBlockFile, ContentId contentId, String contentType);

  @Override
  public abstract void setMetadata(BlobMetadata blobMetadata, ContentId contentIds);

  @Override
  public abstract BlobMetadata getMetadata(ContentId contentId);

  @Override
  public abstract InputStream openInputStream(ContentId contentId);

  @Override
  public InputStream openInputStreamRange(ContentId contentId, long from, long to) {
    final InputStream source = openInputStream(contentId);
    if (from > 0) {
      try {
        long remaining = from;
        while (remaining > 0) {
          // skip may return 0 before the end of the stream. In that case a single read() either
          // advances one byte or detects the end. Past the end the loop stops, and the bounded
          // stream yields nothing more.
          final long skipped = source.skip(remaining);
          if (skipped > 0) {
            remaining -= skipped;
          } else if (source.read() < 0) {
            break;
          } else {
            remaining--;
          }
        }
      } catch (IOException e) {
        // The source is closed before rethrowing so it is not left open. A failure while closing
        // is kept as a suppressed exception on the unchecked wrapper.
        IOException onCloseEx = null;
        try {
          source.close();
        } catch (IOException ioe) {
          onCloseEx = ioe;
        }

        final UncheckedIOException wrapped = new UncheckedIOException(e);
        if (onCloseEx != null) {
          wrapped.addSuppressed(onCloseEx);
        }
        throw wrapped;
      }
    }
    // both range bounds are inclusive
    return IOUtils.createBoundedStream(source, to - from + 1);
  }

  @Override
  public abstract void delete(ContentId contentId);

  @Override
  public Map<ContentId, Exception> delete(Collection<ContentId> contentIds) {
    // Keeps going after a failure and returns only the failed ids with their exceptions. An empty
    // map means every delete succeeded or the collection was empty.
    final Map<ContentId, Exception> errors = new HashMap<>();
    for (ContentId contentId : contentIds) {
      try {
        delete(contentId);
      } catch (Exception e) {
        errors.put(contentId, e);
      }
    }
    return errors;
  }

  @Override
  @Nullable
  public abstract Long tryGetContentLength(ContentId contentId);

  @Override
  public Future<Duration> uploadAsync(
      InputStream stream, ContentId contentId, String contentType, Long size, @Nullable Consumer<Throwable> finisher) {
    // The finisher runs before the Future is returned, and that Future already holds either the
    // elapsed time or the error. If the finisher throws on success, that exception is caught too,
    // so the finisher is called again with it and the Future fails.
    try {
      final Stopwatch stopwatch = Stopwatch.createStarted();
      upload(stream, contentId, contentType, size);
      stopwatch.stop();
      if (finisher != null) {
        finisher.accept(null);
      }
      return Futures.immediateFuture(Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS)));
    } catch (Throwable e) {
      if (finisher != null) {
        finisher.accept(e);
      }
      return Futures.immediateFailedFuture(e);
    }
  }

  @Override
  public Future<Duration> copyAsync(
      ContentId contentId, IContentStorage to, ContentId toContentId,
      String contentType, long size, @Nullable Consumer<Throwable> finisher) {
    InputStream stream;
    // If the source cannot be opened, the target is never called. Only the finisher and a failed
    // Future report the error.
    try {
      stream = openInputStream(contentId);
    } catch (Throwable e) {
      if (finisher != null) {
        finisher.accept(e);
      }
      return Futures.immediateFailedFuture(e);
    }

    return to.uploadAsync(stream, toContentId, contentType, size, error -> {
      // The source is closed before the caller's finisher runs. If closing fails and the upload
      // succeeded, the close failure is passed to G5Exceptions.throwAsUnchecked. If the upload
      // already failed, the close failure is attached to that error as suppressed.
      try {
        stream.close();
      } catch (IOException e) {
        if (error == null) {
          G5Exceptions.throwAsUnchecked(e);
        } else {
          error.addSuppressed(e);
        }
      }
      if (finisher != null) {
        finisher.accept(error);
      }
    });
  }

  /**
   * Self-typed so that id returns the concrete subclass builder through thisInstance, which keeps
   * subclass setters chainable.
   */
  public static abstract class Builder<TStorage extends ContentStorage, TBuilder extends Builder<TStorage, TBuilder>> {

    private ContentStorageId id;

    protected Builder() {
    }

    protected abstract TBuilder thisInstance();

    public abstract TStorage build();

    public TBuilder id(ContentStorageId id) {
      this.id = id;
      return thisInstance();
    }
  }
}

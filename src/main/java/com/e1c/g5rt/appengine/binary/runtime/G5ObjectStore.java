/*
 * Request-scoped object store that maps blob ids to binary objects and runs three maintenance
 * passes over the blob repository and its content storages: garbage collection, reorganization
 * into each blob's valid storage, and import of legacy blobs. Garbage collection lets a repository
 * collector handle blob references, then removes orphaned multipart upload directories, then pages
 * through unused content and deletes it from storages before removing its database records, all
 * under signature locks. Reorganization pages through blobs, starts asynchronous copies for those
 * in the wrong storage, and repoints each blob once its copy finishes. Both passes check thread
 * interruption between steps, skip storages that fail and report unavailable, and log throughput
 * at most once per ten-minute window.
 */
package com.e1c.g5rt.appengine.binary.runtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.binary.common.ObjectStorageG5Type;
import com.e1c.g5rt.appengine.binary.runtime.internal.Blob;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobInfo;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobLockService;
import com.e1c.g5rt.appengine.binary.runtime.internal.BlobRepository;
import com.e1c.g5rt.appengine.binary.runtime.internal.ContentInStorage;
import com.e1c.g5rt.appengine.binary.runtime.internal.ContentPart;
import com.e1c.g5rt.appengine.binary.runtime.internal.G5BinaryDataExporter;
import com.e1c.g5rt.appengine.binary.runtime.internal.G5BinaryDataImporter;
import com.e1c.g5rt.appengine.binary.runtime.internal.SignatureInStorage;
import com.e1c.g5rt.appengine.core.binary.BinaryObjectException;
import com.e1c.g5rt.appengine.core.binary.G5BinaryObject;
import com.e1c.g5rt.appengine.core.binary.IBlobLoader;
import com.e1c.g5rt.appengine.core.binary.IBlobRefHolder;
import com.e1c.g5rt.appengine.core.binary.IG5ObjectStore;
import com.e1c.g5rt.appengine.core.binary.IMessageList;
import com.e1c.g5rt.appengine.core.binary.IProjectResourceBlobRefHolder;
import com.e1c.g5rt.appengine.core.lock.runtime.ILockHolder;
import com.e1c.g5rt.appengine.core.runtime.api.IUnhandledExceptionHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RequestScope;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.IApplicationFormat;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.BlobMetadata;
import com.e1c.g5rt.blobstorage.api.ContentId;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.blobstorage.api.ContentStorageSizeInfo;
import com.e1c.g5rt.blobstorage.api.IBinaryDataExporter;
import com.e1c.g5rt.blobstorage.api.IBinaryDataImporter;
import com.e1c.g5rt.blobstorage.api.IBlob;
import com.e1c.g5rt.blobstorage.api.IContentStorage;
import com.e1c.g5rt.blobstorage.api.IContentStorageProvider;
import com.e1c.g5rt.blobstorage.api.legacy.ILegacyBlob;
import com.e1c.g5rt.blobstorage.api.legacy.ILegacyObjectStorePartition;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.exceptions.common.G5InterruptedException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.ByteSizeUtils;
import com.e1c.g5rt.types.utils.DateTimeUtils;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.utils.common.ByteSize;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.time.ITimeService;
import com.e1c.g5rt.utils.crypto.Sha256Signature;
import com.google.common.base.Stopwatch;
import com.google.common.io.BaseEncoding;

import dagger.Lazy;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import java8.util.Lists;
import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Implementation of object store
 */

@RequestScope
public final class G5ObjectStore implements IG5ObjectStore, IG5TypeHolder
{
  /**
   * Shared by the store, the nested metrics classes and the exporter and importer it creates.
   */
  public static final org.slf4j.Logger LOGGER = org.slf4j.LoggerFactory.getLogger("ObjectStore"); //NON-NLS

  /**
   * Page size handed to the repository's garbage collector when the caller passes null.
   */
  public static final int GC_PAGE_SIZE = 100000;

  /**
   * Unused content records fetched per GC batch; it also limits how many signatures are locked
   * together.
   */
  private static final int GC_CONTENT_DELETE_PAGE_SIZE = 100;

  /**
   * Blobs scanned per reorganize page. A shorter page ends the pass, and all copies started in one
   * page are awaited together, so this also limits pending copies and held locks.
   */
  private static final int REORGANIZE_PAGE_SIZE = 1000;

  /**
   * Default page size for importLegacyData().
   */
  private static final int LEGACY_IMPORT_PAGE_SIZE = 10000;

  private final BlobRepository blobRepository;
  private final IContentStorageProvider storageProvider;
  private final BlobLockService lockService;
  private final G5StoreLimiterInspector limiterInspector;
  private final ITimeService timeService;
  private final IUnhandledExceptionHandler exceptionHandler;
  /**
   * Resolved only when GC runs or a project resource is first checked.
   */
  private final Lazy<Set<IBlobRefHolder>> blobHolders;
  /**
   * Null until the first isProjectResource call, then cached for the rest of the request scope.
   */
  private IProjectResourceBlobRefHolder resourceBlobRefHolder;

  @Inject
  public G5ObjectStore(BlobRepository blobRepository,
                       IContentStorageProvider contentStorageProvider,
                       BlobLockService lockService,
                       ITimeService timeService,
                       IUnhandledExceptionHandler exceptionHandler,
                       Lazy<Set<IBlobRefHolder>> blobHolders,
                       G5StoreLimiterInspector limiterInspector)
  {
    this.blobRepository = blobRepository;
    this.storageProvider = contentStorageProvider;

    this.lockService = lockService;
    this.exceptionHandler = exceptionHandler;
    this.timeService = timeService;
    this.blobHolders = blobHolders;
    this.limiterInspector = limiterInspector;
  }

  @Override
  public IG5Type getG5Type()
  {
    return ObjectStorageG5Type.INSTANCE;
  }

  /**
   * Unlike getBlob, a missing blob raises BinaryObjectException instead of returning null; the
   * shared flag is passed to the object unchanged.
   */
  @Override
  public G5BinaryObject getData(BlobId objectId, boolean shared)
  {
    IBlob blob = blobRepository.getBlob(objectId);
    if (blob == null)
    {
      throw new BinaryObjectException(IMessageList.Messages.blob_object_load_error_occurred());
    }

    return new G5BinaryObject(blob, shared);
  }

  @Override
  public void performGarbageCollection(boolean cleanupTemporary, @Nullable Integer pageSize)
  {
    G5InterruptedException.throwOnThreadInterrupted();

    LOGGER.info("GC started"); //NON-NLS

    Stopwatch stopwatch = Stopwatch.createStarted();
    // A null pageSize falls back to GC_PAGE_SIZE.
    blobRepository.createGarbageCollector(lockService, blobHolders.get()).performGc(cleanupTemporary, pageSize == null ? GC_PAGE_SIZE : pageSize);
    stopwatch.stop();

    if (LOGGER.isInfoEnabled())
    {
      LOGGER.info("GC blob references processed: {}", DateTimeUtils.getDurationLiteral(Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS)), LangAlias.English));
    }

    // The same stopwatch is restarted so multipart cleanup is timed separately from reference
    // processing.
    stopwatch.reset().start();

    {
      // Blob ids taken from temp directory names; an id stays in this set only if its upload is no
      // longer active.
      Set<BlobId> deadMultipartUploads = new HashSet<>();
      File tempDir = new File(storageProvider.getTempStorageDirectoryPath());
      File[] tempFiles = tempDir.listFiles();
      if (tempFiles != null)
      {
        for (File subDir : tempFiles)
        {
          G5InterruptedException.throwOnThreadInterrupted();
          // A matching name is "m_" followed by 64 characters, 66 in total; the 64 hex characters
          // decode to the 32 id bytes.
          if (subDir.isDirectory() &&
                  subDir.getName().startsWith("m_") && //NON-NLS
                  subDir.getName().length() == 64 + "m_".length())
          {
            // Upper-cased because Guava's base16 encoding expects upper-case digits.
            byte[] bytes = BaseEncoding.base16().decode(subDir.getName().substring("m_".length()).toUpperCase()); //NON-NLS
            deadMultipartUploads.add(BlobId.fromBytes(ByteString.wrap(bytes)));
          }
        }
      }

      if (!deadMultipartUploads.isEmpty())
      {
        try (BlobRepository.BlobLoader loader = blobRepository.new BlobLoader())
        {
          List<BlobInfo> blobs = loader.getBlobsInfo(deadMultipartUploads);
          for (BlobInfo blob : blobs)
          {
            // A blob still in multipart temp storage is an upload in progress, so its directory is
            // kept. Ids with no blob record, or whose blob has moved on, remain in the set and are
            // deleted.
            if (ContentPart.MULTIPART_TEMP_STORAGE.equals(blob.storageId()))
            {
              deadMultipartUploads.remove(blob.id());
            }
          }
        }

        for (BlobId uploadId : deadMultipartUploads)
        {
          G5InterruptedException.throwOnThreadInterrupted();
          // The directory path is rebuilt from the id's hex form, not taken from the listed File.
          File multipartDirectory = new File(tempDir, "m_" + uploadId.getBytes().toHexString()); //NON-NLS
          G5BinaryDataManager.deleteMultipartDirectory(multipartDirectory);
        }
      }
    }

    stopwatch.stop();

    if (LOGGER.isInfoEnabled())
    {
      LOGGER.info("GC multipart uploads processed: {}", DateTimeUtils.getDurationLiteral(Duration.ofNanos(stopwatch.elapsed(TimeUnit.NANOSECONDS)), LangAlias.English)); //NON-NLS
    }

    // metricsTotal sums the whole pass; metrics holds only the current ten-minute window.
    GcDeleteMetrics metricsTotal = new GcDeleteMetrics();
    GcDeleteMetrics metrics = new GcDeleteMetrics();
    // Storages that failed a delete and then reported unavailable. Their content is skipped for
    // the rest of this pass and its records stay in the database.
    Set<ContentStorageId> unavailableStorages = new HashSet<>();
    // Keyset cursor: the last record of the previous page is passed to getUnusedContent, and an
    // empty page ends the loop.
    ContentInStorage lastContent = null;
    while (true)
    {
      G5InterruptedException.throwOnThreadInterrupted();

      List<ContentInStorage> unusedContentList = blobRepository.getUnusedContent(GC_CONTENT_DELETE_PAGE_SIZE, lastContent);
      if (unusedContentList.isEmpty())
      {
        break;
      }

      // Only content with a signature can be locked, so unsigned content is handled without a
      // signature lock.
      List<SignatureInStorage> contentSignatures = StreamSupport.stream(unusedContentList)
              .filter(uc -> uc.getSignature() != null).map(ContentInStorage::toSignatureInStorage)
              .collect(Collectors.toList());
      // The locks cover the lookup, the storage deletes and the database deletes of this batch.
      try (ILockHolder ignored = lockService.lockSignature(contentSignatures))
      {
        // An unused entry whose signature is found here loses only its database record; its stored
        // bytes are kept.
        HashMap<SignatureInStorage, ContentId> existingContentInfo = blobRepository.findContentIds(contentSignatures);

        Map<ContentStorageId, Set<ContentId>> deletedFromStorage = new HashMap<>();
        Map<ContentStorageId, Set<ContentId>> deletedFromDatabase = new HashMap<>();

        for (ContentInStorage contentInStorage : unusedContentList)
        {
          G5InterruptedException.throwOnThreadInterrupted();

          ContentStorageId storageId = contentInStorage.getStorageId();
          if (unavailableStorages.contains(storageId))
          {
            continue;
          }

          // Multipart temp entries and entries with a signature found above skip storage deletion.
          if (storageId.equals(ContentPart.MULTIPART_TEMP_STORAGE) ||
                  (contentInStorage.getSignature() != null && existingContentInfo.containsKey(contentInStorage.toSignatureInStorage())))
          {
            deletedFromDatabase.computeIfAbsent(storageId, s -> new HashSet<>()).add(contentInStorage.getContentId());
            continue;
          }

          deletedFromStorage.computeIfAbsent(storageId, s -> new HashSet<>()).add(contentInStorage.getContentId());
        }

        for (Map.Entry<ContentStorageId, Set<ContentId>> entry : deletedFromStorage.entrySet())
        {
          IContentStorage storage = storageProvider.getStorage(entry.getKey());
          try
          {
            stopwatch.reset().start();
            // Storage delete reports per-id failures. Only ids without an error are queued for
            // database removal, so failed ones stay recorded as unused content.
            Map<ContentId, Exception> errorMap = storage.delete(entry.getValue());
            stopwatch.stop();

            // The count includes ids that failed inside the errorMap.
            metrics.count += entry.getValue().size();
            metrics.deleteTimeNanos += stopwatch.elapsed(TimeUnit.NANOSECONDS);

            deletedFromDatabase.computeIfAbsent(entry.getKey(), s -> new HashSet<>())
              .addAll(StreamSupport.stream(entry.getValue())
                      .filter(contentId -> !errorMap.containsKey(contentId))
                      .collect(Collectors.toList()));
          }
          catch (Exception e)
          {
            // Interruption is rethrown rather than registered; this ends the pass.
            G5InterruptedException.throwOnInterrupted(e);

            exceptionHandler.register(e, LOGGER);

            // After a whole-batch failure, none of this storage's ids in the batch reach database
            // deletion.
            if (!storage.isAvailable())
            {
              unavailableStorages.add(storage.getId());
            }
          }
        }

        G5InterruptedException.throwOnThreadInterrupted();

        for (Map.Entry<ContentStorageId, Set<ContentId>> entry : deletedFromDatabase.entrySet())
        {
          // Database records are removed only after the storage step. The limiter cache entry for
          // each touched storage is then evicted.
          blobRepository.deleteUnusedContent(entry.getKey(), entry.getValue());
          limiterInspector.evictCache(entry.getKey());
        }
      }

      // When the window reaches ten minutes, its numbers are folded into the total, logged, and
      // the window restarts.
      if (metrics.stopIfElapsed(10, TimeUnit.MINUTES))
      {
        metricsTotal.add(metrics);
        metrics.logAndReset("GC object deleted"); //NON-NLS
      }

      lastContent = unusedContentList.get(unusedContentList.size() - 1);
    }

    // The last window is added to the total. It is logged on its own only when earlier windows
    // were already logged; for example, a total of 500 against a window of 200 logs both lines,
    // while 200 against 200 logs only the total.
    metricsTotal.add(metrics);
    if (metricsTotal.count > metrics.count)
    {
      metrics.logAndReset("GC object deleted"); //NON-NLS
    }

    metricsTotal.logAndReset("GC object delete complete"); //NON-NLS
  }

  @Override
  public void performReorganize()
  {
    LOGGER.info("Reorganize started"); //NON-NLS

    Set<ContentStorageId> unavailableStorages = new HashSet<>();
    BlobId lastBlobId = null;
    ReorganizeMetrics metricsTotal = new ReorganizeMetrics();
    ReorganizeMetrics metrics = new ReorganizeMetrics();

    // Interruption is recorded instead of thrown, so copies already started are awaited and their
    // locks released; G5InterruptedException is thrown at the end.
    boolean interrupted = false;
    do
    {
      G5InterruptedException.throwOnThreadInterrupted();

      List<Blob> blobs = blobRepository.getBlobs(REORGANIZE_PAGE_SIZE, lastBlobId);
      // One timestamp per page is used for every storage decision on that page.
      Instant now = timeService.now();
      // Counts blobs scanned, not blobs moved.
      metrics.count += blobs.size();

      // Copies started on this page, finished or undone after the scan.
      List<ReorganizeItem> inProcess = new LinkedList<>();
      for (Blob blob : blobs)
      {
        if (Thread.currentThread().isInterrupted()) // We don't want throw exception inside try block, because it intercept by Exception catch block
        {
          interrupted = true;
          break;
        }

        // Blobs still uploading are left alone.
        if (blob.isUploading())
        {
          continue;
        }

        ILockHolder signatureHolder = null;
        try
        {
          ContentStorageId sourceId = blob.storageId();
          // The valid storage is chosen from the blob's size, type, origin, upload time and
          // properties, plus the page's timestamp. If it equals the current storage, nothing
          // moves.
          ContentStorageId validId = storageProvider.getValidStorageId(sourceId, blob.contentLength(), blob.contentType(), blob.uploadedFromClient(), blob.uploadTime(), now, blob.properties());
          if (sourceId.equals(validId))
          {
            continue;
          }

          Sha256Signature signature = blob.sha256Signature();
          // Without a signature the blob can be neither locked nor matched to existing content, so
          // it stays where it is.
          if (signature == null)
          {
            continue;
          }

          // The signature is locked for the target storage before looking for matching content
          // there.
          signatureHolder = lockService.lockSignature(signature, validId);

          ContentId targetContentId = blobRepository.findContentId(signature, validId);
          // The target already holds content with this signature, so the blob is repointed to it
          // without copying and the lock is released at once.
          if (targetContentId != null)
          {
            blobRepository.setBlobStorageId(blob.id(), validId, targetContentId, false);
            signatureHolder.close();
          }
          else
          {
            // If either storage was marked unavailable earlier in the pass, the blob is skipped
            // and its lock released.
            if (!unavailableStorages.contains(sourceId) && !unavailableStorages.contains(validId))
            {
              IContentStorage sourceStorage = storageProvider.getStorage(sourceId);
              IContentStorage targetStorage = storageProvider.getStorage(validId);

              ContentId contentId = ContentId.createNew();

              // The new content id is recorded as unused before copying. A copy that is never
              // attached stays on the unused list that the GC pass deletes from.
              blobRepository.addUnusedContent(validId, contentId, signature, blob.contentLength());

              // Metadata is written to the target only when the copy callback reports no error.
              Future<Duration> future = sourceStorage.copyAsync(blob.contentId(), targetStorage, contentId, blob.contentType(), blob.contentLength(),
                      error -> {
                        if (error == null)
                        {
                          targetStorage.setMetadata(new BlobMetadata(blob), contentId);
                        }
                      });
              inProcess.add(new ReorganizeItem(blob, targetStorage, contentId, future, signatureHolder));
              // Ownership of the lock moves to the item, so the catch blocks below must not close
              // it.
              signatureHolder = null;
            }
            else
            {
              signatureHolder.close();
            }
          }
        }
        catch (G5InterruptedException e)
        {
          // Stops scanning on interruption; copies already started are still settled below.
          if (signatureHolder != null)
          {
            signatureHolder.close();
          }
          interrupted = true;
          break;
        }
        catch (Exception e)
        {
          if (signatureHolder != null)
          {
            signatureHolder.close();
          }
          // Any other failure is registered, and the scan continues with the next blob, which
          // stays in place.
          exceptionHandler.register(e, LOGGER);
        }
      }

      for (ReorganizeItem item : inProcess)
      {
        // Copies are awaited in start order. Try-with-resources releases each signature lock after
        // the blob is repointed or the copy is undone.
        try (ILockHolder ignored = item.signatureLock)
        {
          Duration duration = item.future.get();

          metrics.uploadTimeNanos += duration.toNanos();
          metrics.bytesUploaded += item.blob.contentLength();
          metrics.countUploaded++;

          blobRepository.setBlobStorageId(item.blob.id(), item.newStorage.getId(), item.contentId, true);
        }
        catch (Exception e)
        {
          // The exception from the copy is unwrapped from the ExecutionException thrown by
          // Future.get.
          if (e instanceof ExecutionException && e.getCause() instanceof Exception) //Future get
          {
            e = (Exception)(e.getCause());
          }

          try
          {
            // Undo: if the target is available, a partial copy is deleted if present and its
            // unused record removed. Otherwise the storage is marked unavailable and the record is
            // left.
            if (item.newStorage.isAvailable())
            {
              if (item.newStorage.tryGetContentLength(item.contentId) != null)
              {
                item.newStorage.delete(item.contentId);
              }

              blobRepository.deleteUnusedContent(item.newStorage.getId(), item.contentId);
            }
            else
            {
              unavailableStorages.add(item.newStorage.getId());
            }
          }
          catch (Exception e2)
          {
            // Cleanup failures are attached to the original error instead of replacing it.
            e.addSuppressed(e2);
          }

          // Interruption only sets the flag; every other error is registered.
          if (e instanceof InterruptedException || e instanceof G5InterruptedException)
          {
            interrupted = true;
          }
          else
          {
            exceptionHandler.register(e, LOGGER);
          }
        }
      }

      if (metrics.stopIfElapsed(10, TimeUnit.MINUTES))
      {
        metricsTotal.add(metrics);
        metrics.logAndReset("Reorganized"); //NON-NLS
      }

      // A short page ends the pass; otherwise the loop continues from the last blob unless
      // interrupted.
      if (blobs.size() < REORGANIZE_PAGE_SIZE)
      {
        break;
      }
      lastBlobId = blobs.get(blobs.size() - 1).id();
    } while (!interrupted);

    metricsTotal.add(metrics);
    if (metricsTotal.count > metrics.count)
    {
      metrics.logAndReset("Reorganized"); //NON-NLS
    }

    metricsTotal.logAndReset("Reorganize complete"); //NON-NLS

    // Thrown only after the metrics are logged and every started copy is settled.
    if (interrupted)
    {
      throw new G5InterruptedException();
    }
  }

  @Nullable
  @Override
  public IBlob getBlob(BlobId blobId)
  {
    // May return null for an unknown id.
    return blobRepository.getBlob(blobId);
  }

  @Override
  public IBlobLoader getBlobLoader()
  {
    // A new loader bound to this repository; it is AutoCloseable, as its use in GC shows.
    return blobRepository.new BlobLoader();
  }

  @Override
  public List<IBlob> getBlobs(int limit, BlobId lastBlobId)
  {
    // Returns a copy of the repository's page.
    return Lists.copyOf(blobRepository.getBlobs(limit, lastBlobId));
  }

  @Override
  public boolean isStorageInUse(ContentStorageId id)
  {
    return blobRepository.isStorageInUse(id);
  }

  @Override
  public List<ContentStorageSizeInfo> getStorageSize()
  {
    return blobRepository.getStorageSize();
  }

  @Override
  public void importLegacyData()
  {
    importLegacyData(LEGACY_IMPORT_PAGE_SIZE);
  }

  /**
   * @return Legacy object imported count
   */
  public int importLegacyData(int pageSize)
  {
    ILegacyObjectStorePartition partition = storageProvider.getLegacyObjectStorePartition(false);
    if (partition == null)
    {
      return 0;
    }

    int result = 0;
    BlobId lastBlobId = null;
    while (true)
    {
      List<ILegacyBlob> blobs = partition.getLegacyBlobs(pageSize, lastBlobId);
      if (!blobs.isEmpty())
      {
        this.blobRepository.addLegacyBlobs(blobs);
        result += blobs.size();
      }

      if (blobs.size() < pageSize)
      {
        break;
      }

      lastBlobId = blobs.get(blobs.size() - 1).id();
    }

    return result;
  }

  @Override
  public IBinaryDataExporter getExporter(IApplicationFormat applicationFormat)
  {
    return G5BinaryDataExporter.create(blobRepository, storageProvider, applicationFormat, LOGGER);
  }

  @Override
  public IBinaryDataImporter getImporter(IApplicationFormat applicationFormat)
  {
    return G5BinaryDataImporter.create(blobRepository, storageProvider, applicationFormat, LOGGER);
  }

  @Override
  public boolean isProjectResource(BlobId blobId)
  {
    // The first call scans the holders and caches the first IProjectResourceBlobRefHolder;
    // orElseThrow raises NoSuchElementException if there is none.
    initResourceBlobRefHoldersIfNeeded();
    return resourceBlobRefHolder.isResource(blobId);
  }

  private void initResourceBlobRefHoldersIfNeeded()
  {
    if (resourceBlobRefHolder == null)
    {
      resourceBlobRefHolder = StreamSupport.stream(blobHolders.get())
          .filter(h -> h instanceof IProjectResourceBlobRefHolder)
          .map(h -> (IProjectResourceBlobRefHolder)h)
          .findFirst().orElseThrow();
    }
  }

  /**
   * Counters for one GC logging window or the whole pass; the stopwatch starts at construction and
   * measures the wall time of the window.
   */
  private static final class GcDeleteMetrics
  {
    public Stopwatch stopwatch = Stopwatch.createStarted();
    public int count = 0;
    public long deleteTimeNanos = 0;

    public void add(GcDeleteMetrics metrics)
    {
      this.count += metrics.count;
      this.deleteTimeNanos += metrics.deleteTimeNanos;
    }

    public boolean stopIfElapsed(long period, TimeUnit timeUnit)
    {
      // Stops the stopwatch so the logged total time ends at the window boundary.
      if (stopwatch.elapsed(timeUnit) >= period)
      {
        stopwatch.stop();
        return true;
      }

      return false;
    }

    public void logAndReset(String effectStr)
    {
      // An empty window is not logged; only its stopwatch restarts.
      if (count == 0)
      {
        stopwatch.reset().start();

        return;
      }

      if (LOGGER.isInfoEnabled())
      {
        long totalTimeNanos = stopwatch.elapsed(TimeUnit.NANOSECONDS);
        // Both speeds are objects per second to three decimals. For example, 500 objects in 2 s of
        // wall time gives 250.000, while delete speed divides the same count by time spent inside
        // storage.delete.
        BigDecimal speed = totalTimeNanos == 0 ? BigDecimal.ZERO :
                new BigDecimal(count).multiply(BigDecimal.valueOf(1_000_000_000))
                        .divide(BigDecimal.valueOf(totalTimeNanos), 3, RoundingMode.HALF_UP);
        BigDecimal deleteSpeed = deleteTimeNanos == 0 ? BigDecimal.ZERO :
                new BigDecimal(count).multiply(BigDecimal.valueOf(1_000_000_000))
                        .divide(BigDecimal.valueOf(deleteTimeNanos), 3, RoundingMode.HALF_UP);

        LOGGER.info("{} - count: {}, speed: {} object/s, delete speed: {} object/s, delete time {}, total time: {}",
                effectStr,
                count,
                speed,
                deleteSpeed,
                DateTimeUtils.getDurationLiteral(Duration.ofNanos(deleteTimeNanos), LangAlias.English),
                DateTimeUtils.getDurationLiteral(Duration.ofNanos(totalTimeNanos), LangAlias.English));
      }

      this.count = 0;
      this.deleteTimeNanos = 0;
      stopwatch.reset().start();
    }
  }

  /**
   * Reorganize counters: count is blobs scanned, countUploaded blobs copied, uploadTimeNanos the
   * summed copy durations and bytesUploaded the summed content length.
   */
  private static final class ReorganizeMetrics
  {
    public Stopwatch stopwatch = Stopwatch.createStarted();
    public int count = 0;
    public int countUploaded = 0;
    public long uploadTimeNanos = 0;
    public long bytesUploaded = 0;

    public void add(ReorganizeMetrics metrics)
    {
      this.count += metrics.count;
      this.countUploaded += metrics.countUploaded;
      this.uploadTimeNanos += metrics.uploadTimeNanos;
      this.bytesUploaded += metrics.bytesUploaded;
    }

    public boolean stopIfElapsed(long period, TimeUnit timeUnit)
    {
      if (stopwatch.elapsed(timeUnit) >= period)
      {
        stopwatch.stop();
        return true;
      }

      return false;
    }

    public void logAndReset(String effectStr)
    {
      if (count == 0)
      {
        stopwatch.reset().start();

        return;
      }

      if (LOGGER.isInfoEnabled())
      {
        long totalTimeNanos = stopwatch.elapsed(TimeUnit.NANOSECONDS);
        BigDecimal speed = totalTimeNanos == 0 ? BigDecimal.ZERO :
                new BigDecimal(count).multiply(BigDecimal.valueOf(1_000_000_000))
                        .divide(BigDecimal.valueOf(totalTimeNanos), 3, RoundingMode.HALF_UP);
        BigDecimal copySpeedObjects = uploadTimeNanos == 0 ? BigDecimal.ZERO :
                new BigDecimal(countUploaded).multiply(BigDecimal.valueOf(1_000_000_000))
                        .divide(BigDecimal.valueOf(uploadTimeNanos), 3, RoundingMode.HALF_UP);
        // Bytes per second with no decimals, since the dividend has scale 0; for example,
        // 3,000,000 bytes over 1.5 s of copy time gives 2,000,000.
        BigDecimal copySpeed = uploadTimeNanos == 0 ? BigDecimal.ZERO :
                BigDecimal.valueOf(bytesUploaded).multiply(BigDecimal.valueOf(1_000_000_000))
                        .divide(BigDecimal.valueOf(uploadTimeNanos), RoundingMode.HALF_UP);

        LOGGER.info("{} - count: {}, speed: {} object/s, copied: {}, copy speed {} object/s, size: {}, avg copy speed: {}/s, overall copy time: {}, total time: {}",
                effectStr,
                count,
                speed,
                countUploaded,
                copySpeedObjects,
                ByteSizeUtils.getByteSizeLiteral(ByteSize.fromBytes(bytesUploaded), LangAlias.English),
                ByteSizeUtils.getByteSizeLiteral(ByteSize.fromBytes(copySpeed.longValue()), LangAlias.English),
                DateTimeUtils.getDurationLiteral(Duration.ofNanos(uploadTimeNanos), LangAlias.English),
                DateTimeUtils.getDurationLiteral(Duration.ofNanos(totalTimeNanos), LangAlias.English));
      }

      this.count = 0;
      this.countUploaded = 0;
      this.uploadTimeNanos = 0;
      this.bytesUploaded = 0;
      stopwatch.reset().start();
    }
  }

  /**
   * Holds everything needed to finish or undo one started copy after the page scan, including the
   * signature lock it now owns.
   */
  private static final class ReorganizeItem
  {
    public final Blob blob;
    public final IContentStorage newStorage;
    public final ContentId contentId;
    public final Future<Duration> future;
    public final ILockHolder signatureLock;

    private ReorganizeItem(Blob blob, IContentStorage newStorage, ContentId contentId, Future<Duration> future, ILockHolder signatureLock)
    {
      this.blob = blob;
      this.newStorage = newStorage;
      this.contentId = contentId;
      this.future = future;
      this.signatureLock = signatureLock;
    }
  }
}

/*
 * Imports a batch of binary objects into blob storage, either uploading their content or reusing
 * content already stored, and records a blob for each one. batchImport runs three phases. First it
 * filters the batch against blobs already recorded. Then it uploads content in parallel. Last it
 * registers blobs whose content already exists. A map from signature and storage id to content id
 * is shared by the phases: the upload phase adds and removes entries, and the registration phase
 * reads them. Every upload is started before any is awaited, and after the first failure the
 * remaining uploads are cancelled. create picks the legacy store partition, the V1 variant or the
 * current importer from the application format.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.binary.IG5ObjectStore;
import com.e1c.g5rt.appengine.core.binary.IMessageList;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormat;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.IApplicationFormat;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.BlobMetadata;
import com.e1c.g5rt.blobstorage.api.ContentId;
import com.e1c.g5rt.blobstorage.api.ContentStorageId;
import com.e1c.g5rt.blobstorage.api.IBinaryDataImporter;
import com.e1c.g5rt.blobstorage.api.IContentStorage;
import com.e1c.g5rt.blobstorage.api.IContentStorageProvider;
import com.e1c.g5rt.blobstorage.api.IImportObject;
import com.e1c.g5rt.blobstorage.api.IImportObjectErrorHandler;
import com.e1c.g5rt.blobstorage.api.InsufficientBlobContentException;
import com.e1c.g5rt.blobstorage.api.ObjectImportError;
import com.e1c.g5rt.blobstorage.api.ObjectImportException;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.crypto.Sha256Signature;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import org.slf4j.Logger;
import org.threeten.bp.Instant;

public class G5BinaryDataImporter implements IBinaryDataImporter {

	private final IContentStorageProvider storageProvider;
	private final Logger logger;

	protected final BlobRepository blobRepository;
	private final BlobRepository.BlobLoader loader;

	public static IBinaryDataImporter create(
		BlobRepository blobRepository,
		IContentStorageProvider storageProvider,
		IApplicationFormat format,
		Logger logger
	) {
		// Legacy formats get the store partition itself; formats older than VERSION_02_00_052 get
		// the V1 variant, which differs only in calling addBlobV1.
		if (IG5ObjectStore.hasLegacyBinaryObjectStore(format))
			return storageProvider.getLegacyObjectStorePartition(true);
		else if (format.toLong() < ApplicationFormat.VERSION_02_00_052.toLong())
			return new G5BinaryDataImporterV1(blobRepository, storageProvider, logger);
		else
			return new G5BinaryDataImporter(blobRepository, storageProvider, logger);
	}

	private G5BinaryDataImporter(
		BlobRepository blobRepository,
		IContentStorageProvider storageProvider,
		Logger logger
	) {
		this.blobRepository = blobRepository;
		this.storageProvider = storageProvider;
		this.logger = logger;

		// Inner-class instance of the repository; it is released in close().
		this.loader = blobRepository.new BlobLoader();
	}

	@Override
	public void batchImport(List<IImportObject> batch, IImportObjectErrorHandler errorHandler) {
		Instant now = blobRepository.now();

		List<ImportItem> itemsWithContent = new ArrayList<>();
		List<ImportItem> itemsWithoutContent = new ArrayList<>();

		Set<SignatureInStorage> signatures = new HashSet<>();

		// One lookup covers all ids in the batch; repeated ids collapse in the set.
		Map<BlobId, BlobInfo> existing = StreamSupport.stream(
			loader.getBlobsInfo(
				StreamSupport.stream(batch)
					.map(IImportObject::getId)
					.collect(Collectors.toSet())))
			.collect(Collectors.toMap(BlobInfo::id, i -> i));

		// 1. filter/select blobs to import content and to set metadata
		for (IImportObject object : batch) {
			// объекты без 32-байтовой сигнатуры пропускаются
			if (object.getSignature() == null || object.getSignature().size() != 32) {
				continue;
			}

			ContentStorageId storageId = storageProvider.getStorageId(
				object.getContentLength(),
				object.getContentType(),
				object.isUploadedFromClient(),
				object.getUploadTime(),
				now,
				object.getProperties()
			);

			final ImportItem item = new ImportItem(object, storageId);

			// needsImport also puts unseen ids into existing, so a later object in the same batch
			// with the same id is compared with this one and is either skipped or reported as a
			// conflict.
			if (!needsImport(existing, object, item.signature, errorHandler, storageId))
				continue;

			// Signatures are collected for objects with and without content, so one findContentIds
			// call can find content already stored for either kind.
			signatures.add(new SignatureInStorage(Sha256Signature.fromBytes(object.getSignature()), storageId));

			if (object.hasContent())
				itemsWithContent.add(item);
			else
				itemsWithoutContent.add(item);
		}

		HashMap<SignatureInStorage, ContentId> existingContent = blobRepository.findContentIds(signatures);

		// 2. Пытаемся залить все поддерживающие потоковую загрузку параллельно
		importItemsWithContent(itemsWithContent, itemsWithoutContent, existingContent, errorHandler);

		// 3. регистрируем блобы, контент которых уже есть в хранилище
		importItemsWithoutContent(itemsWithoutContent, existingContent, errorHandler);
	}

	@Override
	public String getTempStorageDirectoryPath() {
		return this.storageProvider.getTempStorageDirectoryPath();
	}

	@Override
	public void close() {
		loader.close();
	}

	private void importItemsWithContent(
		List<ImportItem> itemsWithContent, List<ImportItem> itemsWithoutContent,
		HashMap<SignatureInStorage, ContentId> existingContent, IImportObjectErrorHandler errorHandler
	) {
		for (ImportItem item : itemsWithContent) {
			SignatureInStorage signatureInStorage = new SignatureInStorage(item.signature, item.storageId);

			// Matching content is already in this storage, so the item is moved to the
			// registration list instead of uploading. Because of the put below, a second item with
			// the same signature and storage id reuses the first item's content id rather than
			// uploading again.
			if (existingContent.containsKey(signatureInStorage)) {
				itemsWithoutContent.add(item);
				continue;
			}

			if (!item.object.hasContent()) {
				// в этот список попадают только объекты с контентом
				throw new IllegalStateException();
			}

			item.contentId = ContentId.createNew();
			// The blob is recorded before its upload finishes, so the map entry points at content
			// that is still partial.
			addBlob(item.object, item.storageId, item.contentId);
			existingContent.put(signatureInStorage, item.contentId); // частичный контент зарегистрирован

			beginUpload(item);
		}

		// Second pass: awaits uploads in list order and remembers only the first exception.
		Exception error = null;

		for (ImportItem item : itemsWithContent) {
			// Items given no content id were diverted to registration and never started an upload.
			if (item.contentId == null) {
				continue;
			}

			if (error != null) {
				cancelUpload(item);
				continue;
			}

			try {
				if (!endUpload(item, errorHandler)) {
					// A tolerated signature mismatch deletes the uploaded content, so the entry is
					// removed; later items with this signature then reach the content-not-found
					// handling.
					existingContent.remove(new SignatureInStorage(item.signature, item.storageId));
				}
			} catch (Exception e) {
				error = e;
			}
		}

		if (error != null) {
			// Rethrown only after every remaining upload has been cancelled and its stream closed.
			G5Exceptions.throwAsUnchecked(error);
		}
	}

	private void beginUpload(ImportItem item) {
		IContentStorage storage = this.storageProvider.getStorage(item.storageId);

		item.contentStream = item.object.asInputStream();
		// The signature is computed while storage reads the stream, so the content is read only
		// once. On success the callback stores the computed signature and writes metadata; on
		// error it does nothing.
		Sha256Signature.Input signatureInput = Sha256Signature.newInput(item.contentStream);
		item.uploadFuture = storage.uploadAsync(
			new BufferedInputStream(signatureInput),
			item.contentId,
			item.object.getContentType(),
			item.object.getContentLength(),
			(error) -> {
				if (error != null) {
					return;
				}
				item.contentSignature = signatureInput.getSignature();
				BlobMetadata metadata = new BlobMetadata(
					item.contentSignature.getBytes(),
					item.object.getContentLength(),
					item.object.getContentType()
				);
				storage.setMetadata(metadata, item.contentId);
			});
	}

	private boolean endUpload(
		ImportItem item,
		IImportObjectErrorHandler errorHandler
	) {
		IContentStorage storage = this.storageProvider.getStorage(item.storageId);

		try {
			// try-with-resources closes the source stream whether the future succeeds or fails.
			// InsufficientBlobContentException is tolerated here, and the outcome is then decided
			// by the signature comparison below.
			try (InputStream ignore = item.contentStream) {
				item.uploadFuture.get();
			} catch (ExecutionException e) {
				if (!(e.getCause() instanceof InsufficientBlobContentException)) {
					throw e;
				}
			}

			if (item.signature.equals(item.contentSignature)) {
				return true;
			}

			// With no handler, or a handler returning false, the mismatch fails the import.
			// Otherwise a warning is logged, the stored content is deleted and false is returned.
			if (errorHandler == null
				|| !errorHandler.onError(item.object, ObjectImportError.CONTENT_SIGNATURE_MISMATCH)) {
				throw new ObjectImportException(
					IMessageList.Messages.error_content_signature_not_equal_archive_signature(item.object.getId()));
			}

			logger.warn(
				"Blob import failed: metadata signature not equal content signature for object {}",
				item.object.getId());

			storage.delete(item.contentId);

			return false;
		} catch (Exception e) {
			// The cause of an ExecutionException is unwrapped so the storage's own failure is
			// reported. The mismatch exception thrown above also lands here and triggers the same
			// cleanup.
			Exception error = e;
			if (error instanceof ExecutionException && e.getCause() instanceof Exception) {
				error = (Exception) e.getCause();
			}
			try {
				// Content is deleted only when storage reports a length for it; a failed delete is
				// attached as suppressed so it does not hide the original error.
				if (storage.tryGetContentLength(item.contentId) != null) {
					storage.delete(item.contentId);
				}
			} catch (Exception suppressed) {
				e.addSuppressed(suppressed);
			}
			logger.warn("Failed upload to storage " + storage, e);
			if (error instanceof ObjectImportException)
				throw (ObjectImportException) error;
			else
				throw new ObjectImportException(IMessageList.Messages.failed_upload_object_to_storage(storage), error);
		}
	}

	private void cancelUpload(ImportItem item) {
		try (InputStream ignore = item.contentStream) {
			// cancel(true) may interrupt the running upload; an IOException from closing the
			// stream is ignored.
			item.uploadFuture.cancel(true);
		} catch (IOException ignore) {}
	}

	private void importItemsWithoutContent(
		final List<ImportItem> itemsWithoutContent,
		final HashMap<SignatureInStorage, ContentId> existingContent,
		final IImportObjectErrorHandler errorHandler
	) {
		for (ImportItem item : itemsWithoutContent) {
			IImportObject object = item.object;
			ContentStorageId storageId = item.storageId;
			Sha256Signature signature = item.signature;

			// Null when no stored content matched and no upload in this batch kept its content.
			ContentId contentId = existingContent.get(new SignatureInStorage(signature, storageId));

			if (contentId == null) {
				// контента же нет, если бы он был в хранилище, мы бы его там и нашли
				if (errorHandler == null
					|| !errorHandler.onError(object, ObjectImportError.CONTENT_NOT_FOUND)) {
					throw new ObjectImportException(
						IMessageList.Messages.error_register_object_content_not_found(signature.toString()));
				}

				logger.debug(
					IMessageList.Messages.error_register_object_content_not_found(signature.toString()));
				// When the handler tolerates the missing content, the blob is still recorded, with
				// a fresh content id that has no stored content behind it.
				contentId = ContentId.createNew();
			}

			addBlob(object, storageId, contentId);
		}
	}

	/**
	 * Overridden by G5BinaryDataImporterV1 to call addBlobV1.
	 */
	protected void addBlob(
		IImportObject object,
		ContentStorageId storageId,
		ContentId contentId
	) {
		blobRepository.addBlob(object, storageId, contentId, true);
	}

	/**
	 * Per-object import state; the mutable fields are filled while an upload is in progress.
	 */
	private static final class ImportItem {
		public final IImportObject object;
		public final ContentStorageId storageId;
		public final Sha256Signature signature;

		// non-null, если контент загружается в хранилище
		public ContentId contentId = null;
		/**
		 * Completes when the asynchronous upload ends; endUpload or cancelUpload awaits or cancels
		 * it.
		 */
		public Future<?> uploadFuture = null;
		public InputStream contentStream = null;
		public Sha256Signature contentSignature = null;

		public ImportItem(IImportObject object, ContentStorageId storageId) {
			this.object = object;
			this.storageId = storageId;
			this.signature = Sha256Signature.fromBytes(object.getSignature());
		}

	}

	/**
	 * Used for formats older than VERSION_02_00_052; it only swaps the repository call used to
	 * record a blob.
	 */
	private static final class G5BinaryDataImporterV1 extends G5BinaryDataImporter {
		private G5BinaryDataImporterV1(
			BlobRepository blobRepository,
			IContentStorageProvider storageProvider,
			Logger logger
		) {
			super(blobRepository, storageProvider, logger);
		}

		@Override
		protected void addBlob(
			IImportObject object,
			ContentStorageId storageId,
			ContentId contentId
		) {
			blobRepository.addBlobV1(object, storageId, contentId, true);
		}
	}

	/**
	 * Returns true for an id not seen yet and records it. It returns false when signature, length
	 * and type all match an existing blob. Any other difference is METADATA_MISMATCH: the import
	 * fails unless the handler accepts it, in which case the object is skipped.
	 */
	private boolean needsImport(
		Map<BlobId, BlobInfo> existing,
		IImportObject importObject,
		Sha256Signature signature,
		@Nullable IImportObjectErrorHandler errorHandler,
		ContentStorageId storageId
	) {
		BlobInfo blob = existing.get(importObject.getId());
		if (blob == null) {
			existing.put(importObject.getId(), new BlobInfo(importObject.getId(), signature, importObject.getContentLength(), importObject.getContentType(), storageId));
			return true;
		}
		if (blob.signature().equals(signature)
			&& blob.contentLength() == importObject.getContentLength()
			&& blob.contentType().equals(importObject.getContentType()))
			return false; // already imported
		if (errorHandler == null
			|| !errorHandler.onError(importObject, ObjectImportError.METADATA_MISMATCH))
			throw new ObjectImportException(IMessageList.Messages.error_import_object_conflict(importObject.getId()));
		else
			logger.debug(IMessageList.Messages.error_import_object_conflict(importObject.getId()));

		return false;
	}
}

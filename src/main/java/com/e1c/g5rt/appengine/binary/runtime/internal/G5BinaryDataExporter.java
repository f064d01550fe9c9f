/*
 * Chooses and implements the way stored binary objects are exported, based on application format
 * in create. A legacy store gets its partition, or an exporter that returns nothing. Formats below
 * VERSION_02_00_052 get a subclass that lists blobs through exportV1, and newer formats list
 * through export. Both repository-based variants download each object's content from the storage
 * it names into a private temp directory. Callers page through export with a limit and the last id
 * seen, then call close to remove that directory.
 */
package com.e1c.g5rt.appengine.binary.runtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.binary.IG5ObjectStore;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.ApplicationFormat;
import com.e1c.g5rt.appengine.core.variant.shared.application.legacy.IApplicationFormat;
import com.e1c.g5rt.blobstorage.api.BlobId;
import com.e1c.g5rt.blobstorage.api.IBinaryDataExporter;
import com.e1c.g5rt.blobstorage.api.IContentFile;
import com.e1c.g5rt.blobstorage.api.IContentStorage;
import com.e1c.g5rt.blobstorage.api.IContentStorageProvider;
import com.e1c.g5rt.blobstorage.api.IExportObject;
import com.e1c.g5rt.blobstorage.api.legacy.ILegacyObjectStorePartition;
import com.e1c.g5rt.utils.common.io.FileUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.slf4j.Logger;

/**
 * Class that implements {@link IBinaryDataExporter}.
 */
public class G5BinaryDataExporter implements IBinaryDataExporter {

    /**
     * Used when a legacy store has no partition: export always yields an empty list, getContent
     * returns null and close does nothing.
     */
    private static final IBinaryDataExporter EMPTY_EXPORTER = new IBinaryDataExporter() {

        @Override
        public List<IExportObject> export(int limit, @Nullable BlobId lastId) {
            return List.of();
        }

        @Override
        public IContentFile getContent(IExportObject object) {
            return null;
        }

        @Override
        public void close() {

        }
    };

    protected final BlobRepository blobRepository;
    private final IContentStorageProvider storageProvider;
    private final Logger logger;
    private final Path tempDir;

    public static IBinaryDataExporter create(
            BlobRepository blobRepository,
            IContentStorageProvider storageProvider,
            IApplicationFormat format,
            Logger logger) {
        // The legacy check comes first, so the version comparison only separates non-legacy
        // formats.
        if (IG5ObjectStore.hasLegacyBinaryObjectStore(format)) {
            ILegacyObjectStorePartition storePartition = storageProvider.getLegacyObjectStorePartition(false);
            // A null partition falls back to EMPTY_EXPORTER rather than to a repository-based
            // exporter.
            return storePartition != null ? storePartition : EMPTY_EXPORTER;
        } else if (format.toLong() < ApplicationFormat.VERSION_02_00_052.toLong()) {
            return new G5BinaryDataExporterV1(blobRepository, storageProvider, logger);
        } else {
            return new G5BinaryDataExporter(blobRepository, storageProvider, logger);
        }
    }

    private G5BinaryDataExporter(
            BlobRepository blobRepository,
            IContentStorageProvider storageProvider,
            Logger logger) {
        this.blobRepository = blobRepository;
        this.storageProvider = storageProvider;
        this.logger = logger;

        try {
            // Each instance creates its own directory, with prefix "export", under the provider's
            // temp storage path. On failure the error is logged and rethrown unchecked, so no
            // exporter exists without its directory.
            tempDir = Files.createTempDirectory(Paths.get(storageProvider.getTempStorageDirectoryPath()), "export");
        } catch (IOException ex) {
            logger.warn("Temp directory create failed", ex);
            throw new RuntimeException(ex);
        }
    }

    @Override
    public IContentFile getContent(IExportObject object) {
        IContentStorage contentStorage = storageProvider.getStorage(object.storageId());
        // Downloaded files land in tempDir, which close deletes, so callers must use them before
        // closing the exporter.
        return contentStorage.downloadAsync(object.contentId(), tempDir);
    }

    @Override
    public List<IExportObject> export(int limit, @Nullable BlobId lastId) {
        // limit and lastId go straight to the repository, which decides the page.
        return blobRepository.export(limit, lastId);
    }

    @Override
    public void close() {
        try {
            // Deletion errors are only logged, so close does not throw for them.
            FileUtils.deleteDir(tempDir.toFile());
        } catch (Exception ex) {
            logger.warn("Temp directory delete failed", ex);
        }
    }

    /**
     * Differs only in the listing call; content download and temp-directory cleanup are inherited.
     */
    private static class G5BinaryDataExporterV1 extends G5BinaryDataExporter {

        private G5BinaryDataExporterV1(
                BlobRepository blobRepository,
                IContentStorageProvider storageProvider,
                Logger logger) {
            super(blobRepository, storageProvider, logger);
        }

        @Override
        public List<IExportObject> export(int limit, @Nullable BlobId lastId) {
            return blobRepository.exportV1(limit, lastId);
        }
    }

}

/*
 * Builds and reads back zip dumps of a failed runtime-metadata migration. The static dump entry
 * point delegates to one private instance, whose createDump fills a fresh temporary directory with
 * metadata.json (the source and target snapshots), a DBMS version file and the files written by
 * DumperBase helpers, zips it into the service dump directory and may copy the zip to a common
 * directory. loadDump goes the other way: it optionally unzips a dump, reads the stack, cause and
 * version files, and parses metadata.json into a DumpInfo. The JSON reader relies on the writer's
 * field order, not on field names.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.internal.dumper;

import static com.e1c.g5.datalayer.serialization.JsonUtilsKt.checkCurrentToken;
import static com.e1c.g5.datalayer.serialization.JsonUtilsKt.checkNextToken;
import static com.e1c.g5.datalayer.serialization.JsonUtilsKt.readString;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.commons.dumps.DumperBase;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataExporter;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataReader;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataEntity;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.datalayer.database.IDBMSSpecificConversionsProvider.Version;
import com.e1c.g5rt.utils.common.G5Exceptions;
import com.e1c.g5rt.utils.common.io.FileUtils;
import com.e1c.g5rt.utils.common.io.IOUtils;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import net.lingala.zip4j.ZipFile;

import org.threeten.bp.Instant;

/**
 * Дампер создания дампов при миграции крт метаданных.
 */
public final class MigrationDumper extends DumperBase {

    /**
     * Written by addDbmsVersion and read back by loadVersion, so both sides must use this same
     * name.
     */
    private static final String DBMS_VERSION_FILE_NAME = "_dbmsVersion.txt"; //$NON-NLS-1$
    /**
     * Holds both snapshots in one JSON object, with the source array first and the target array
     * second.
     */
    private static final String METADATA_FILE_NAME = "metadata.json"; //$NON-NLS-1$

    /** Шаблон форматирования данных для отображения в пульт */
    private static final String PRESENTATION_FORMAT_TEMPLATE = "Migration dump {%s}: %s: %s"; //$NON-NLS-1$
    /**
     * Maximum number of entities requested per readPage call while streaming a snapshot into the
     * JSON file.
     */
    private static final int METADATA_SEGMENT_SIZE = 1000;
    /**
     * Passed to both encodeDumpName and addInfo, so the archive name and the info file carry the
     * same qualifier.
     */
    private static final String MIGRATION_QUALIFIER = "migration"; //$NON-NLS-1$

    /**
     * The base-class helpers are instance methods and the constructor is private, so the static
     * entry points work through this single shared instance.
     */
    private static final MigrationDumper INSTANCE = new MigrationDumper();

    /**
     * The loader never compares these names: it expects content before path in each entry and
     * source before target at the top level, so reordering the writes breaks loading.
     */
    private static final String SOURCE_FIELD = "source"; //$NON-NLS-1$
    private static final String TARGET_FIELD = "target"; //$NON-NLS-1$
    private static final String PATH_FIELD = "path"; //$NON-NLS-1$
    private static final String CONTENT_FIELD = "content"; //$NON-NLS-1$

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private MigrationDumper() {
        // prohibited
    }

    /**
     * Создает дамп произошедшей ошибки в миграции.
     *
     * @param exporter предоставляет метаданные
     * @param dumpPath директория для дампов (сервисная директория)
     * @param commonDumpPath директория для дампов, передання пользователем при старте (общая для всех дампов)
     * @param sourceSnapshot снимок метаданных РТ до миграции
     * @param targetSnapshot снимок метаданных РТ после миграции
     * @param fromDbmsSpecificConversionsProviderVersion версия провайдера преобразования
     * @param exception исключение
     * @return путь к созданному архиву дампа
     */
    public static String dump(IRtMetadataExporter exporter,
                              Path dumpPath,
                              Path commonDumpPath,
                              RtMetadataSnapshot sourceSnapshot,
                              RtMetadataSnapshot targetSnapshot,
                              Version fromDbmsSpecificConversionsProviderVersion,
                              final @Nullable Throwable exception) {
        // Any IOException in the dump steps reaches the caller as a RuntimeException, and
        // UncheckedIOException from metadata writing passes through unwrapped.
        return INSTANCE.createDump(exporter,
                                   dumpPath,
                                   commonDumpPath,
                                   sourceSnapshot,
                                   targetSnapshot,
                                   fromDbmsSpecificConversionsProviderVersion,
                                   exception);
    }

    private String createDump(IRtMetadataExporter exporter,
                              Path dumpPath,
                              Path commonDumpPath,
                              RtMetadataSnapshot sourceSnapshot,
                              RtMetadataSnapshot targetSnapshot,
                              Version fromDbmsSpecificConversionsProviderVersion,
                              @Nullable Throwable exception) {
        try {
            // Taken once so that the info file and the console report get the same timestamp.
            Instant currentInstant = Instant.now();
            Path tempDirectory = Files.createTempDirectory("DUMP_TEMP"); //$NON-NLS-1$
            // The root cause drives the name, hash, description and report, while addStack still
            // receives the full exception chain.
            Throwable eCause = G5Exceptions.getRootCause(exception);

            // Metadata goes in first; it reads both snapshots through the exporter and may be the
            // slowest step.
            dumpMetadata(exporter, tempDirectory, sourceSnapshot, targetSnapshot);
            addDbmsVersion(fromDbmsSpecificConversionsProviderVersion, tempDirectory);
            addStack(tempDirectory, exception);
            addCause(tempDirectory, eCause);
            // The archive name is derived from the root cause, so two failures with the same root
            // cause get names built the same way.
            String dumpName = encodeDumpName(eCause, MIGRATION_QUALIFIER, true);
            addInfo(tempDirectory, currentInstant, MIGRATION_QUALIFIER, null);
            addEmptyMiniDump(tempDirectory);
            // Computed once and shared, so the description and the console report carry the same
            // hash.
            String hash = causeStackHash(eCause);
            addDescription(tempDirectory, eCause, hash);
            addReportForPult(tempDirectory, currentInstant, eCause, hash);
            // The archive is placed directly in the service directory under the encoded name.
            Path zipPath = dumpPath.resolve(dumpName);
            pack(tempDirectory, zipPath);
            // The temporary directory is removed only after packing has succeeded.
            FileUtils.deleteDir(tempDirectory.toFile());
            // A null common directory skips the copy; copy errors are swallowed in copyDumpByPath,
            // so they never change the returned path.
            if (commonDumpPath != null) {
                copyDumpByPath(zipPath, dumpName, commonDumpPath);
            }
            // Always the path in the service directory, never the copy in the common directory.
            return zipPath.toString();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Делает дамп миграции более удобным представлением.
     *
     * @param dumpPath путь до дампа
     * @param unzip нужно ли разархивировать паку
     * @return дамп миграции
     * @throws IOException в случае проблем ввода-вывода
     */
    public static DumpInfo loadDump(String dumpPath, boolean unzip) throws IOException {
        Path tmp;
        // With unzip set, the archive is extracted into a new temporary directory; otherwise
        // dumpPath must already be an extracted dump directory.
        if (unzip) {
            tmp = Files.createTempDirectory("DUMP_TEMP"); //$NON-NLS-1$
            try (ZipFile zipFile = new ZipFile(dumpPath)) {
                zipFile.extractAll(tmp.toString());
            }
        } else {
            tmp = Paths.get(dumpPath);
        }

        String mdPath = tmp.resolve(METADATA_FILE_NAME).toString();
        // The stack and cause files are returned as raw text, not parsed.
        String stack = IOUtils.readAsString(tmp.resolve("_excStack.txt")); //$NON-NLS-1$
        String cause = IOUtils.readAsString(tmp.resolve("_excCause.txt")); //$NON-NLS-1$
        Version version = loadVersion(tmp.resolve(DBMS_VERSION_FILE_NAME));
        EnumMap<MetadataKind, List<RtMetadataEntity>> metadata = loadMetadataSnapshot(mdPath);
        // Each list comes from loadMetadataSnapshot, which always puts both kinds, so neither get
        // returns null.
        return new DumpInfo(metadata.get(MetadataKind.SOURCE),
                            metadata.get(MetadataKind.TARGET),
                            version,
                            cause,
                            stack);
    }

    /**
     * Matches the exact text written by addDbmsVersion, which has no trailing newline. Any other
     * content, including the ACTUAL name or unknown text, maps to ACTUAL.
     */
    private static Version loadVersion(Path mdPath) {
        String versionString = IOUtils.readAsString(mdPath);
        if (versionString.equals(Version.USE_DB_INT_TYPE_FOR_NUMERIC_VALUES.toString())) {
            return Version.USE_DB_INT_TYPE_FOR_NUMERIC_VALUES;
        }
        return Version.ACTUAL;
    }

    /**
     * Supplies this class's template in place of the one the base class asks for.
     */
    @Override
    protected String getPresentationFormatTemplate() {
        return PRESENTATION_FORMAT_TEMPLATE;
    }

    /**
     * Keys for the EnumMap returned by loadMetadataSnapshot.
     */
    private enum MetadataKind {
        SOURCE, TARGET
    }

    /**
     * Parses the fixed layout written by dumpMetadata: an object, a first field holding an array
     * of entries, a second field holding another array, then the end of the object. Field names
     * are expected as tokens but their text is never compared, so the first array is always taken
     * as source and the second as target.
     */
    private static EnumMap<MetadataKind, List<RtMetadataEntity>> loadMetadataSnapshot(
            String mdPath) throws IOException {
        File serializedMetadata = Paths.get(mdPath).toFile();
        EnumMap<MetadataKind, List<RtMetadataEntity>> metadata = new EnumMap<>(MetadataKind.class);
        try (FileReader reader = new FileReader(serializedMetadata, StandardCharsets.UTF_8);
            JsonParser parser = new JsonFactory().createParser(reader)) {
            checkNextToken(parser, JsonToken.START_OBJECT);

            checkNextToken(parser, JsonToken.FIELD_NAME);
            checkNextToken(parser, JsonToken.START_ARRAY);
            List<RtMetadataEntity> sourceMetadata = new ArrayList<>();
            // Each pass moves to the next entry's START_OBJECT; an empty array ends the loop at
            // once and yields an empty list.
            while (parser.nextToken() != JsonToken.END_ARRAY) {
                checkCurrentToken(parser, JsonToken.START_OBJECT);
                checkNextToken(parser, JsonToken.FIELD_NAME);
                // The first field's value is taken as content and the second as path, matching the
                // write order in writeDumpMetadata.
                String content = readString(parser);
                checkNextToken(parser, JsonToken.FIELD_NAME);
                String path = readString(parser);
                // Content is rebuilt as UTF-8 bytes, mirroring the toStringUtf8 used when writing.
                sourceMetadata.add(new RtMetadataEntity(path, ByteString.copyFromUtf8(content)));
                checkNextToken(parser, JsonToken.END_OBJECT);
            }

            checkNextToken(parser, JsonToken.FIELD_NAME);
            checkNextToken(parser, JsonToken.START_ARRAY);
            List<RtMetadataEntity> targetMetadata = new ArrayList<>();
            // Same entry layout as the source loop above, applied to the second array.
            while (parser.nextToken() != JsonToken.END_ARRAY) {
                checkCurrentToken(parser, JsonToken.START_OBJECT);
                checkNextToken(parser, JsonToken.FIELD_NAME);
                String content = readString(parser);
                checkNextToken(parser, JsonToken.FIELD_NAME);
                String path = readString(parser);
                targetMetadata.add(new RtMetadataEntity(path, ByteString.copyFromUtf8(content)));
                checkNextToken(parser, JsonToken.END_OBJECT);
            }

            // Expects the closing brace right after the second array, so extra top-level fields
            // would fail here.
            checkNextToken(parser, JsonToken.END_OBJECT);

            // Both kinds are always stored together, and only after the whole file has parsed.
            metadata.put(MetadataKind.TARGET, targetMetadata);
            metadata.put(MetadataKind.SOURCE, sourceMetadata);
        }
        return metadata;
    }

    private static ByteString readContent(String content) {
        if (content.indexOf('{') != -1) {
            return ByteString.copyFromUtf8(content);
        }
        return ByteString.copyFromBase64String(content);
    }

    /**
     * Creates metadata.json inside the given directory; in createDump that is the temporary dump
     * directory.
     */
    private static void dumpMetadata(
            IRtMetadataExporter exporter,
            Path mdPath,
            RtMetadataSnapshot sourceSnapshot,
            RtMetadataSnapshot targetSnapshot
        ) throws IOException {
        try (FileWriter writer = new FileWriter(mdPath.resolve(METADATA_FILE_NAME).toFile(),
            StandardCharsets.UTF_8);
             JsonGenerator generator = new JsonFactory().createGenerator(writer)) {
            // Pretty printing only affects layout; the token order the loader depends on is the
            // same.
            generator.useDefaultPrettyPrinter();
            generator.writeStartObject();
            // Source must be written before target because the loader assigns the arrays by
            // position.
            writeDumpMetadata(generator, exporter, sourceSnapshot, SOURCE_FIELD);
            writeDumpMetadata(generator, exporter, targetSnapshot, TARGET_FIELD);
            generator.writeEndObject();
        }
    }

    /**
     * Streams one snapshot as a named array of {content, path} objects, in pages of up to
     * METADATA_SEGMENT_SIZE entities until readPage returns null. The reader is closed by
     * try-with-resources even if writing fails.
     */
    private static void writeDumpMetadata(JsonGenerator generator, IRtMetadataExporter exporter,
            RtMetadataSnapshot snapshot, String fieldName) {
        try (IRtMetadataReader reader = exporter.getMetadataReader(snapshot)) {
            generator.writeFieldName(fieldName);
            generator.writeStartArray();
            List<RtMetadataEntity> readMetadata;
            do {
                readMetadata = reader.readPage(METADATA_SEGMENT_SIZE);
                if (readMetadata != null) {
                    readMetadata.forEach(metadata -> {
                        // The forEach lambda cannot throw a checked IOException, so it is wrapped
                        // and rethrown unchecked.
                        try {
                            generator.writeStartObject();
                            // Content is written as UTF-8 text, not base64, so the loader reads it
                            // back with copyFromUtf8.
                            generator.writeStringField(CONTENT_FIELD, metadata.getContent().toStringUtf8());
                            generator.writeStringField(PATH_FIELD, metadata.getPath());
                            generator.writeEndObject();
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                    });
                }
            } while (readMetadata != null);

            // Closes the array only after the reader returns null.
            generator.writeEndArray();
        } catch (IOException e) {
            // Errors from the generator or from closing the reader surface as
            // UncheckedIOException, which createDump does not catch.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Writes the enum's toString as UTF-8 bytes with nothing appended, so loadVersion can compare
     * the text exactly.
     */
    private static void addDbmsVersion(Version version, Path tempDirectory) throws IOException {
        File versionPath = tempDirectory.resolve(DBMS_VERSION_FILE_NAME).toFile();
        com.google.common.io.Files.write(version.toString().getBytes(StandardCharsets.UTF_8),
                    versionPath);
    }

    private static void copyDumpByPath(Path zipPath, String dumpName, Path pathDumps) {
        // The copy keeps the archive's name, so both directories hold the dump under the same file
        // name.
        Path path = pathDumps.resolve(dumpName);
        try {
            // Any IOException is ignored, so a missing or unwritable common directory leaves only
            // the service copy.
            com.google.common.io.Files.copy(zipPath.toFile(), path.toFile());
        } catch (IOException e) {
            // ignore
        }
    }

    /**
     * Содержит только те данные, которые необходимы для разбора проблеммы миграции.
     * Все поля неизменяемы, до и после.
     */
    public static class DumpInfo {

        /**
         * Entries from the first array of metadata.json, in file order.
         */
        public final List<RtMetadataEntity> sourceSnapshot;
        public final List<RtMetadataEntity> targetSnapshot;
        /**
         * Either USE_DB_INT_TYPE_FOR_NUMERIC_VALUES or ACTUAL, as resolved by loadVersion.
         */
        public final Version fromDbmsSpecificConversionsProviderVersion;
        /**
         * Raw text of the cause file from the dump directory.
         */
        public final String cause;
        public final String stack;

        /**
         * Package-private; in this class only loadDump creates it.
         */
        DumpInfo(List<RtMetadataEntity> sourceSnapshot,
                 List<RtMetadataEntity> targetSnapshot,
                 Version fromDbmsSpecificConversionsProviderVersion,
                 String cause,
                 String stack) {
            this.sourceSnapshot = sourceSnapshot;
            this.targetSnapshot = targetSnapshot;
            this.fromDbmsSpecificConversionsProviderVersion = fromDbmsSpecificConversionsProviderVersion;
            this.cause = cause;
            this.stack = stack;
        }

    }
}

package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.ChannelNameFormatter;
import com.e1c.g5rt.esb.api.FileSourceKey;
import com.e1c.g5rt.esb.api.Participant;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.nodes.localization.AfterRead;
import com.e1c.g5rt.esb.api.nodes.localization.ILocalizableEnum;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.google.common.base.Objects;

import java.util.Collection;
import java.util.UUID;
import java.util.function.Supplier;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * Узел чтения файлов.
 *
 * @see FileDestination
 */
@SchemaNode(FileSource.class)
public class FileSource extends FileNode< FileSource > {
    /**
     * Выбор метода формирования нового имени файла после чтения.
     */
    public static final String ON_AFTER_READ_NAME_SELECTION_PROPERTY = "onAfterReadNameSelection";

    /**
     * специальный флаг для включения поиска файлов в директории рекурсивно
     */
    public static final String SEARCH_DIRECTORY_RECURSIVE = "searchDirectoryRecursive";

    /**
     * Новое имя файла после чтения
     */
    public static final String AFTER_READ_NAME_PROPERTY = "afterReadName";

    /**
     * Файловая маска для включения
     */
    public static final String FILE_INCLUDE_MASK_PROPERTY = "fileIncludeMask";

    /**
     * Файловая маска для исключения
     */
    public static final String FILE_EXCLUDE_MASK_PROPERTY = "fileExcludeMask";

    /**
     * Действие, с файлом после прочтения:
     * "DELETE" - удаление, "MOVE" - перемещение, "KEEP" - ничего не делать
     */
    public static final String AFTER_READ_ACTION_PROPERTY = "afterReadAction";

    /**
     * Шаблон для кодирования даты в ключе файла.
     * Необходим для генерации ключа.
     */
    private static final String KEY_TIMESTAMP_PATTERN = "yyyyMMddHHmmss.SSSZ";

    /**
     * Шаблон для генерации ключа. Добавляются {@code nodeId} и {@code participantId},
     * которые используются как идентификаторы в конце ключа.
     */
    private static final String IDEMPOTENT_KEY_PATTERN = String.format(
        "${file:absolute.path}-${file:size}-${date:file:%s}",
        KEY_TIMESTAMP_PATTERN
    );

    /**
     * Действие с файлами после прочтения
     */
    private final AfterReadAction afterReadAction;

    /**
     * Новое имя файла
     */
    private final IExpression< String > nameAfterRead;

    /**
     * Файловая маска для включения
     */
    private final IExpression< String > fileIncludeMask;

    /**
     * Файловая маска для исключения
     */
    private final IExpression< String > fileExcludeMask;

    /**
     * Выбор метода формирования имени файла после чтения.
     */
    private final String onAfterReadNameSelection;

    /**
     * Флаг рекурсивного поиска файлов в директории
     */
    private final IExpression< Boolean > searchDirectoryRecursive;

    /**
     * Генерация ключа файла.
     * Формат: {@code filePath}-{@code fileSize}-{@code fileTimestamp}-{@code nodeId}-{@code participantId}.
     *
     * @param fileSourceNodeId id узла, откуда шлется сообщение
     * @param participantId    id участника, может быть {@code null}
     */
    public static String idempotentKey(final UUID fileSourceNodeId, @Nullable final UUID participantId) {
        // Only the node and participant segments are filled in here. The path, size and date parts
        // stay as placeholders in the returned template. With a null participant the key ends in
        // '-' followed by an empty segment, which parseIdempotentKey reads back as a null
        // participant. The segment order must match that right-to-left parse.
        return IDEMPOTENT_KEY_PATTERN
            + "-" + ChannelNameFormatter.normalizeId(fileSourceNodeId)
            + "-" + (participantId != null ? ChannelNameFormatter.normalizeId(participantId) : "");
    }

    /**
     * Парсинг ключа (файла) для получения составных частей.
     *
     * @param key - ключ
     * @return {@link FileSourceKey.Segments}
     * @throws IllegalArgumentException если ключа не удалось разобрать на составные части
     */
    public static FileSourceKey.Segments parseIdempotentKey(final String key) {
        // The key is split from the right because the file path may itself contain '-'. Everything
        // left of the size segment is taken as the path.
        try {
            // Before each step, lastIndex points at the last character of the segment still to be
            // read.
            int lastIndex = key.length() - 1;

            final String participantIdStr = lastKeySegment(key, lastIndex);
            if (participantIdStr == null) {
                throw new IllegalArgumentException("ParticipantId missing: " + key);
            }

            // An empty segment means no participant, the counterpart of idempotentKey writing ""
            // for a null participant.
            final UUID participantId = participantIdStr.isEmpty()
                ? null
                : ChannelNameFormatter.parseNormalizedId(participantIdStr);
            // Skips the segment and its '-' separator, so lastIndex lands on the last character of
            // the node id.
            lastIndex -= participantIdStr.length() + 1;

            final String nodeIdStr = lastKeySegment(key, lastIndex);
            if (nodeIdStr == null) {
                throw new IllegalArgumentException("NodeId missing: " + key);
            }

            final UUID nodeId = ChannelNameFormatter.parseNormalizedId(nodeIdStr);
            lastIndex -= nodeIdStr.length() + 1;

            // If lastIndex has run below zero, lastKeySegment returns null, and the matching
            // "missing" message is thrown instead of an index error.
            String fileTimestampStr = lastKeySegment(key, lastIndex);
            // An offset west of UTC starts with '-', so the segment read above is then only the
            // offset digits. The date part always holds the '.' of the pattern, so a segment
            // without it is joined with the segment before it.
            if (fileTimestampStr != null && fileTimestampStr.indexOf('.') < 0) {
                final String dateTimeStr = lastKeySegment(key, lastIndex - fileTimestampStr.length() - 1);
                fileTimestampStr = dateTimeStr == null ? null : dateTimeStr + "-" + fileTimestampStr;
            }
            if (fileTimestampStr == null) {
                throw new IllegalArgumentException("File timestamp missing: " + key);
            }

            // This uses the same KEY_TIMESTAMP_PATTERN as the template, so both change together. A
            // parse failure that is not an IllegalArgumentException is wrapped as "Invalid
            // format".
            final Instant fileTimestamp = Instant.from(DateTimeFormatter.ofPattern(KEY_TIMESTAMP_PATTERN)
                .parse(fileTimestampStr));
            lastIndex -= fileTimestampStr.length() + 1;

            final String fileSizeStr = lastKeySegment(key, lastIndex);
            if (fileSizeStr == null) {
                throw new IllegalArgumentException("File size missing: " + key);
            }

            // Long.parseLong throws NumberFormatException, which is an IllegalArgumentException. A
            // bad size is therefore rethrown as-is by the first catch, not wrapped.
            final long fileSize = Long.parseLong(fileSizeStr);
            // No +1 here: lastIndex stops on the '-' before the size, and substring(0, lastIndex)
            // excludes it. Take "p-q-5-T-N-P" with one-character segments: the steps read P, N, T
            // and then 5, lastIndex ends at 3, and the path is "p-q" with its inner '-' kept.
            lastIndex -= fileSizeStr.length();

            final String filePath = key.substring(0, lastIndex);

            return new FileSourceKey.Segments(filePath, fileTimestamp, fileSize, nodeId, participantId);
        } catch (final IllegalArgumentException e) {
            throw e;
        } catch (final Exception e) {
            throw new IllegalArgumentException("Invalid format: " + key, e);
        }
    }

    /**
     * Возвращает часть ключа после последнего '-' до позиции {@code indexFrom} включительно,
     * или {@code null}, если разделителя нет.
     */
    @Nullable
    private static String lastKeySegment(final String key, final int indexFrom) {
        // lastIndexOf with a negative indexFrom returns -1, so reading past the start of the key
        // gives null rather than an exception.
        final int index = key.lastIndexOf('-', indexFrom);
        if (index < 0) {
            return null;
        }

        // The segment runs from just after the '-' through indexFrom inclusive. If the '-' sits at
        // indexFrom itself, the result is the empty string, which is how a missing participant id
        // reads.
        return key.substring(index + 1, indexFrom + 1);
    }

    /**
     * Создает новый узел чтения файлов, который будет получать файлы из указанной директории.
     *
     * @param schema                   - схема, в которую добавляется узел
     * @param id                       - идентификатор узла
     * @param name                     - имя узла
     * @param description              - описание назначение узла
     * @param metricsUpdate            - коллекция имен обновляемых метрик
     * @param updatingMetrics          - коллекция обновляемых метрик
     * @param directory                - выражение директории чтения файла.
     * @param fileName                 - выражение имени файла.
     * @param onNameSelection          - способ формирования имени файла.
     * @param charset                  - кодировка для чтения файла.
     * @param useFileNameWithoutPath   - флаг использования имени файла без учета пути
     * @param fileIncludeMask          - маска, выбирающая файлы в директории
     * @param fileExcludeMask          - маска, исключающая файлы в директории
     * @param afterReadAction          - действие, которое выполняется с файлом после прочтения.
     *                                 По умолчанию {@link AfterReadAction#DELETE}
     * @param nameAfterRead            - новое имя файла после прочтения
     * @param onAfterReadNameSelection - способ формирования нового имени файла после прочтения
     * @param searchDirectoryRecursive - поиск файлов в директории рекурсивно
     */
    @SuppressWarnings( "checkstyle:ParameterNumber" )
    public FileSource( final Schema schema,
                       final UUID id,
                       @Nullable final String name,
                       @Nullable final String description,
                       @Nullable final String metricsUpdate,
                       final Collection< UpdatingMetric > updatingMetrics,
                       @Nullable final IExpression< String > directory,
                       @Nullable final IExpression< String > fileName,
                       @Nullable final String onNameSelection,
                       @Nullable final IExpression< String > charset,
                       final IExpression< Boolean > useFileNameWithoutPath,
                       @Nullable final IExpression< String > fileIncludeMask,
                       @Nullable final IExpression< String > fileExcludeMask,
                       @Nullable final AfterReadAction afterReadAction,
                       @Nullable final IExpression< String > nameAfterRead,
                       @Nullable final String onAfterReadNameSelection,
                       final IExpression< Boolean > searchDirectoryRecursive  ) {
        // Delegates with a null participant id, giving a node not bound to any participant.
        this(schema, id, name, description, metricsUpdate, updatingMetrics, directory, fileName,
            onNameSelection, charset, useFileNameWithoutPath, fileIncludeMask, fileExcludeMask, afterReadAction,
            nameAfterRead, onAfterReadNameSelection, searchDirectoryRecursive, null);
    }

    /**
     * Создает новый узел чтения файлов, который будет получать файлы из указанной директории.
     *
     * @param schema                   - схема, в которую добавляется узел
     * @param id                       - идентификатор узла
     * @param name                     - имя узла
     * @param description              - описание назначение узла
     * @param metricsUpdate            - коллекция имен обновляемых метрик
     * @param updatingMetrics          - коллекция обновляемых метрик
     * @param directory                - выражение директории чтения файла.
     * @param fileName                 - выражение имени файла.
     * @param onNameSelection          - способ формирования имени файла.
     * @param charset                  - кодировка для чтения файла.
     * @param useFileNameWithoutPath   - флаг использования имени файла без учета пути
     * @param fileIncludeMask          - маска, выбирающая файлы в директории
     * @param fileExcludeMask          - маска, исключающая файлы в директории
     * @param afterReadAction          - действие, которое выполняется с файлом после прочтения.
     *                                 По умолчанию {@link AfterReadAction#DELETE}
     * @param nameAfterRead            - новое имя файла после прочтения
     * @param onAfterReadNameSelection - способ формирования нового имени файла после прочтения
     * @param searchDirectoryRecursive - поиск файлов в директории рекурсивно
     * @param participantId            - идентификатор участника сообщения
     */
    @SuppressWarnings( "checkstyle:ParameterNumber" )
    public FileSource( final Schema schema,
                       final UUID id,
                       @Nullable final String name,
                       @Nullable final String description,
                       @Nullable final String metricsUpdate,
                       final Collection< UpdatingMetric > updatingMetrics,
                       @Nullable final IExpression< String > directory,
                       @Nullable final IExpression< String > fileName,
                       @Nullable final String onNameSelection,
                       @Nullable final IExpression< String > charset,
                       final IExpression< Boolean > useFileNameWithoutPath,
                       @Nullable final IExpression< String > fileIncludeMask,
                       @Nullable final IExpression< String > fileExcludeMask,
                       @Nullable final AfterReadAction afterReadAction,
                       @Nullable final IExpression< String > nameAfterRead,
                       @Nullable final String onAfterReadNameSelection,
                       final IExpression< Boolean > searchDirectoryRecursive,
                       @Nullable final UUID participantId) {
        // The super constructor builds the base expressions and calls addToSchema() before any
        // field below is assigned.
        super( schema, id, name, description, metricsUpdate, updatingMetrics, directory, fileName, onNameSelection,
            charset, useFileNameWithoutPath, participantId);
        // A null action falls back to DELETE, so getAfterReadAction never returns null. A null
        // argument and an explicit DELETE build equal nodes.
        this.afterReadAction = afterReadAction == null ? AfterReadAction.DELETE : afterReadAction;
        this.nameAfterRead = nameAfterRead;
        this.fileIncludeMask = fileIncludeMask;
        this.fileExcludeMask = fileExcludeMask;
        this.onAfterReadNameSelection = onAfterReadNameSelection;
        this.searchDirectoryRecursive = searchDirectoryRecursive;
        // These are appended to the set FileNode created, so getExpressions, being a view of that
        // set, returns base and source expressions together.
        this.expressions.addAll( IGroupLinkableNode.expressions( nameAfterRead, fileIncludeMask, fileExcludeMask,
            searchDirectoryRecursive ) );
    }

    @Override
    public EsbNodeKind getNodeKind() {
        return EsbNodeKind.FILE_SOURCE;
    }

    @Override
    @Nullable
    public <T> T accept( final INodeVisitor< T > visitor ) {
        return visitor.visit( this );
    }

    @Override
    public boolean equals(final Object o ) {
        if ( this == o )
            return true;
        // Compares getClass rather than using instanceof, so a FileSource never equals a
        // FileDestination.
        if ( o == null || getClass() != o.getClass() )
            return false;
        if ( !super.equals( o ) )
            return false;
        final FileSource that = ( FileSource )o;
        // The enum is compared by identity. It is never null because the constructor defaults it
        // to DELETE.
        return this.afterReadAction == that.afterReadAction &&
            Objects.equal( this.nameAfterRead, that.nameAfterRead ) &&
            Objects.equal( this.fileIncludeMask, that.fileIncludeMask ) &&
            Objects.equal( this.fileExcludeMask, that.fileExcludeMask ) &&
            Objects.equal( this.onAfterReadNameSelection, that.onAfterReadNameSelection ) &&
            Objects.equal( this.searchDirectoryRecursive, that.searchDirectoryRecursive );
    }

    @Override
    public int hashCode() {
        // Must hash exactly the fields equals compares, plus the base hash.
        return Objects.hashCode( super.hashCode(), this.afterReadAction, this.nameAfterRead, this.fileIncludeMask,
            this.fileExcludeMask, this.onAfterReadNameSelection, this.searchDirectoryRecursive );
    }

    /**
     * @see #AFTER_READ_ACTION_PROPERTY
     */
    @PropertyGetter( value = AFTER_READ_ACTION_PROPERTY, canBeParameterized = false,
        targetType = AfterReadAction.class )
    public AfterReadAction getAfterReadAction() {
        return this.afterReadAction;
    }

    /**
     * @see #AFTER_READ_NAME_PROPERTY
     */
    @Nullable
    @PropertyGetter( AFTER_READ_NAME_PROPERTY )
    public IExpression< String > getNameAfterRead() {
        return this.nameAfterRead;
    }

    /**
     * @see #FILE_INCLUDE_MASK_PROPERTY
     */
    @Nullable
    @PropertyGetter( FILE_INCLUDE_MASK_PROPERTY )
    public IExpression< String > getFileIncludeMask() {
        return this.fileIncludeMask;
    }

    /**
     * @see #FILE_EXCLUDE_MASK_PROPERTY
     */
    @Nullable
    @PropertyGetter( FILE_EXCLUDE_MASK_PROPERTY )
    public IExpression< String > getFileExcludeMask() {
        return this.fileExcludeMask;
    }

    /**
     * @see #ON_AFTER_READ_NAME_SELECTION_PROPERTY
     */
    @Nullable
    @PropertyGetter( value = ON_AFTER_READ_NAME_SELECTION_PROPERTY, canBeParameterized = false )
    public String getOnAfterReadNameSelection() {
        // Whitespace is trimmed only on read, and null stays null. equals and hashCode use the
        // stored value as given.
        return this.onAfterReadNameSelection == null ? null : this.onAfterReadNameSelection.trim();
    }

    /**
     * @see #SEARCH_DIRECTORY_RECURSIVE
     */
    @Nullable
    @PropertyGetter( value = SEARCH_DIRECTORY_RECURSIVE, targetType = boolean.class )
    public IExpression< Boolean > getSearchDirectoryRecursive() {
        return searchDirectoryRecursive;
    }

    @Override
    public FileSource createForParticipant( final Schema schema, final Participant participant ) {
        // Copy for one participant: a fresh random id, an empty description, the same expressions
        // and settings, and the participant's id. The constructor chain adds the copy to the given
        // schema.
        return new FileSource(schema, UUID.randomUUID(), getNameForParticipant(participant), "", getMetricsUpdate(),
            getMetrics(), this.directory, this.fileName, this.onNameSelection, this.charset, this.useFileNameWithoutPath,
            this.fileIncludeMask, this.fileExcludeMask, this.afterReadAction, this.nameAfterRead,
            this.onAfterReadNameSelection, this.searchDirectoryRecursive, participant.getId() );
    }

    @Override
    public boolean isSource() {
        return true;
    }

    /**
     * Действие с файлами после прочтения
     */
    @SuppressWarnings( "HardCodedStringLiteral" )
    public enum AfterReadAction implements ISerializableEnum, ILocalizableEnum {
        /**
         * The serialization names are the "MOVE", "DELETE" and "KEEP" strings listed for
         * afterReadAction. Changing one changes the stored form.
         */
        MOVE( "MOVE", AfterRead.INSTANCE::MOVE ),

        DELETE( "DELETE", AfterRead.INSTANCE::DELETE ),

        KEEP( "KEEP", AfterRead.INSTANCE::KEEP );

        private final String serializationName;
        private final Supplier< String > localizationSupplier;

        AfterReadAction( final String serializationName,
                         final Supplier< String > localizationSupplier ) {
            this.serializationName = serializationName;
            this.localizationSupplier = localizationSupplier;
        }

        @Override
        public String getSerializationName() {
            return this.serializationName;
        }

        @Override
        public String toLocalizedString() {
            // The supplier is called on every request, so the localized text is never cached.
            return this.localizationSupplier.get();
        }
    }
}

package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.Participant;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.e1c.g5rt.esb.api.nodes.localization.FileExist;
import com.e1c.g5rt.esb.api.nodes.localization.ILocalizableEnum;
import com.e1c.g5rt.esb.api.xbsl.EsbNodeKind;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.google.common.base.Objects;

import java.util.Collection;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * Узел записывающий файлы на диск.
 *
 * @see FileSource
 */
@SchemaNode(FileDestination.class)
public class FileDestination extends FileNode<FileDestination>
    implements INodeWithMessageBodyProcessing
{

    /**
     * Описание действия при обнаружении существующего файла
     *
     * @see FileDestination.ExistingFileAction
     * @see PropertyGetter#value() PropertyGetter.value() - property name in metadata schema
     * @see PropertyGetter#targetType() Property can't be parameterized and allowed types is {@link
     *      FileDestination.ExistingFileAction}
     */
    public static final String EXISTING_FILE_ACTION_PROPERTY = "existingFileAction";

    /**
     * Флаг разрешающий записывать пустые файлы
     *
     * @see PropertyGetter#value() PropertyGetter.value() - property name in metadata schema
     * @see PropertyGetter#targetType() Valid types is boolean.class
     */
    public static final String ALLOW_EMPTY_FILE_PROPERTY = "allowEmptyFile";

    /**
     * Действие при обнаружении существующего файла
     */
    private final ExistingFileAction existingFileAction;

    /**
     * Флаг разрешения записи пустых файлов
     */
    private final boolean allowEmptyFile;

    /**
     * Создает новый узел вывода файлов.
     * @param schema - схема, в которую добавляется узел
     * @param id - идентификатор узла
     * @param name - имя узла
     * @param description - описание назначение узла
     * @param metricsUpdate - коллекция имен обновляемых метрик
     * @param updatingMetrics - коллекция обновляемых метрик
     * @param directory - выражение директории записи файлов
     * @param fileName - имя файла.
     * @param onNameSelection - способ установки имени файла
     * @param charset - кодировка выходного файла
     * @param useFileNameWithoutPath - флаг использования имени файла без учета пути
     * @param existingFileAction - действие при обнаружении существующего файла с таким же именем.
     * По-умолчанию {@link ExistingFileAction#OVERRIDE OVERRIDE}
     * @param allowEmptyFile - флаг разрешающий записывать пустые файлы.
     */
    public FileDestination( final Schema schema,
                            final UUID id,
                            final String name,
                            final String description,
                            @Nullable final String metricsUpdate,
                            final Collection< UpdatingMetric > updatingMetrics,
                            @Nullable final IExpression< String > directory,
                            @Nullable final IExpression< String > fileName,
                            @Nullable final String onNameSelection,
                            @Nullable final IExpression< String > charset,
                            final IExpression< Boolean > useFileNameWithoutPath,
                            @Nullable final ExistingFileAction existingFileAction,
                            final boolean allowEmptyFile )
    {
        // Delegates with a null participant id, giving a node not bound to any participant.
        // FileNode stores that null and compares it in equals and hashCode.
        this(schema, id, name, description, metricsUpdate, updatingMetrics, directory, fileName, onNameSelection,
            charset, useFileNameWithoutPath, existingFileAction, allowEmptyFile, null);
    }

    /**
     * Full constructor, also used by createForParticipant. The node is added to the schema inside
     * the FileNode constructor, before existingFileAction and allowEmptyFile below are assigned.
     */
    public FileDestination(final Schema schema,
                           final UUID id,
                           final String name,
                           final String description,
                           @Nullable final String metricsUpdate,
                           final Collection< UpdatingMetric > updatingMetrics,
                           @Nullable final IExpression< String > directory,
                           @Nullable final IExpression< String > fileName,
                           @Nullable final String onNameSelection,
                           @Nullable final IExpression< String > charset,
                           final IExpression< Boolean > useFileNameWithoutPath,
                           @Nullable final ExistingFileAction existingFileAction,
                           final boolean allowEmptyFile,
                           @Nullable final UUID participantId)
    {
        super(schema, id, name, description, metricsUpdate, updatingMetrics, directory, fileName, onNameSelection,
            charset, useFileNameWithoutPath, participantId);
        // A null action falls back to OVERRIDE here rather than in the getter. So
        // getExistingFileAction never returns null, and a null argument and an explicit OVERRIDE
        // build equal nodes.
        this.existingFileAction = existingFileAction == null ? ExistingFileAction.OVERRIDE : existingFileAction;
        this.allowEmptyFile = allowEmptyFile;
    }

    @Override
    public EsbNodeKind getNodeKind()
    {
        return EsbNodeKind.FILE_DESTINATION;
    }

    @Override
    @Nullable
    public < T > T accept( final INodeVisitor< T > visitor )
    {
        return visitor.visit( this );
    }

    @Override
    public boolean equals( final Object o )
    {
        if ( this == o )
            return true;
        // Compares getClass rather than using instanceof, so a FileDestination never equals a
        // FileSource or a subclass, even when all shared fields match.
        if ( o == null || getClass() != o.getClass() )
            return false;
        if ( !super.equals( o ) )
            return false;
        final FileDestination that = ( FileDestination )o;
        // The enum is compared by identity. Both sides are non-null because the constructor
        // replaces null with OVERRIDE.
        return allowEmptyFile == that.allowEmptyFile && existingFileAction == that.existingFileAction;
    }

    @Override
    public int hashCode()
    {
        // Must hash exactly the fields equals compares, plus the base hash, so that equal nodes
        // hash alike.
        return Objects.hashCode( super.hashCode(), existingFileAction, allowEmptyFile );
    }

    /**
     * Unlike the expression-valued properties this is a plain boolean, which matches
     * canBeParameterized = false.
     */
    @PropertyGetter( value = ALLOW_EMPTY_FILE_PROPERTY, targetType = boolean.class, canBeParameterized = false )
    public boolean getAllowEmptyFile()
    {
        return allowEmptyFile;
    }

    /**
     * @see #EXISTING_FILE_ACTION_PROPERTY
     */
    @PropertyGetter( value = EXISTING_FILE_ACTION_PROPERTY,
                     targetType = ExistingFileAction.class,
                     canBeParameterized = false )
    public ExistingFileAction getExistingFileAction()
    {
        return existingFileAction;
    }

    @Override
    public FileDestination createForParticipant( final Schema schema, final Participant participant ) {
        // Copy for one participant: a fresh random id, an empty description, the same expression
        // objects and settings, and the participant's id. The constructor chain adds the copy to
        // the given schema.
        return new FileDestination(schema, UUID.randomUUID(), getNameForParticipant(participant), "",
            getMetricsUpdate(), getMetrics(), this.directory, this.fileName, this.onNameSelection, this.charset,
            this.useFileNameWithoutPath, this.existingFileAction, this.allowEmptyFile, participant.getId());
    }

    @Override
    public boolean isSource() {
        return false;
    }

    @Override
    public MessageBodyProcessing getMessageBodyProcessing() {
        // Always INCLUDE for this node, whatever its settings.
        return MessageBodyProcessing.INCLUDE;
    }

    /**
     * Action when the existing file is found
     */
    public enum ExistingFileAction implements ISerializableEnum, ILocalizableEnum {
        /**
         * "Override existing file"
         */
        OVERRIDE( "OVERRIDE", FileExist.INSTANCE::OVERRIDE ),

        /**
         * "Append to the existing file"
         */
        APPEND( "APPEND", FileExist.INSTANCE::APPEND ),

        /**
         * "Report an error"
         */
        FAIL( "FAIL", FileExist.INSTANCE::FAIL ),

        /**
         * "Skip writing the file"
         */
        IGNORE( "IGNORE", FileExist.INSTANCE::IGNORE );

        /**
         * The serialization name is kept apart from the constant name. Renaming a constant keeps
         * the stored form only if this string is left unchanged.
         */
        private final String serializationName;
        private final Supplier< String > localizationSupplier;

        private ExistingFileAction( final String serializationName,
                                    final Supplier< String > localizationSupplier )
        {
            this.serializationName = serializationName;
            this.localizationSupplier = localizationSupplier;
        }

        @Override
        public String getSerializationName()
        {
            return serializationName;
        }

        @Override
        public String toLocalizedString()
        {
            // The supplier is called on every request, so the text is produced anew each time and
            // never cached.
            return localizationSupplier.get();
        }
    }
}

package com.e1c.g5rt.esb.api.nodes;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.esb.api.metric.UpdatingMetric;
import com.google.common.base.Objects;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

/**
 * Базовый класс для узлов работающих с файлами
 *
 * @param <T> - тип узла
 * @see FileSource
 * @see FileDestination
 */
@SchemaNode(FileNode.class)
public abstract class FileNode< T extends FileNode< T > & IGroupLinkableNode< T > > extends MeasurableNodeBase
    implements IGroupLinkableNode< T >
{
    /**
     * Общая константа для узлов работающих с файлами
     * @see PropertyGetter#value() PropertyGetter.value() - property name in metadata schema
     */
    public static final String FILE_NAME_PROPERTY = "fileName";

    /**
     * Общая константа для узлов работающих с файлами
     * @see PropertyGetter#value() PropertyGetter.value() - property name in metadata schema
     */
    public static final String DIRECTORY_PROPERTY = "directory";

    /**
     * Общая константа для узлов работающих с файлами
     * @see PropertyGetter#value() PropertyGetter.value() - property name in metadata schema
     */
    public static final String ENCODING_PROPERTY = "encoding";

    /**
     * Общая константа для узлов работающих с файлами
     * @see PropertyGetter#value() PropertyGetter.value() - property name in metadata schema
     */
    public static final String ON_NAME_SELECTION_PROPERTY = "onNameSelection";

    /**
     * Общая константа для узлов работающих с файлами
     * @see PropertyGetter#value() PropertyGetter.value() - property name in metadata schema
     */
    public static final String USE_FILE_NAME_WITHOUT_PATH_PROPERTY = "useFileNameWithoutPath";

    /**
     * Кодировка файла, null - не установлена
     */
    protected final IExpression< String > charset;

    /**
     * Выбор метода формирования имени файла.
     */
    protected final String onNameSelection;

    /**
     * Имя каталога с файлами
     */
    protected final IExpression< String > directory;

    /**
     * Имя файла
     */
    protected final IExpression< String > fileName;

    /**
     * Флаг использования имени файла без учета пути
     */
    protected final IExpression< Boolean > useFileNameWithoutPath;

    /**
     * Идентификатор участника сообщения
     */
    @Nullable
    private final UUID participantId;

    /**
     * Список используемых выражений
     */
    protected final Set< IExpression<?> > expressions;

    /**
     * Создает базовый класс для узлов файлового ввода/вывода
     * @param schema - схема, в которую добавляется узел
     * @param id - идентификатор узла
     * @param name - имя узла
     * @param description - описание назначение узла
     * @param metricsUpdate - коллекция имен обновляемых метрик
     * @param updatingMetrics - коллекция обновляемых метрик
     * @param directory - выражение директории чтения/записи файлов.
     * @param fileName - имя файла.
     * @param onNameSelection - способ установки имени файла
     * @param charset - кодировка файла
     * @param useFileNameWithoutPath - флаг использования имени файла без учета пути
     * @param participantId - идентификатор участника сообщения.
     */
    @SuppressWarnings("checkstyle:ParameterNumber")
    protected FileNode( final Schema schema,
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
                        @Nullable final UUID participantId )
    {
        // Order matters. Base fields are set first, then the expressions set, and addToSchema()
        // runs last, so every field of this class is assigned by then. Subclass constructors run
        // only after this, so their own fields are still unset while addToSchema() runs.
        super( schema, id, name, description, metricsUpdate, updatingMetrics );
        this.directory = directory;
        this.fileName = fileName;
        this.onNameSelection = onNameSelection;
        this.charset = charset;
        this.useFileNameWithoutPath = useFileNameWithoutPath;
        this.participantId = participantId;
        // Only the four expression-valued fields go in. onNameSelection is a plain String and
        // participantId is not an expression. FileSource adds more entries to this set after
        // super() returns, so the set must accept additions.
        this.expressions = IGroupLinkableNode.expressions( charset, directory, fileName, useFileNameWithoutPath );
        addToSchema();
    }

    @Override
    public boolean equals( final Object o )
    {
        if ( this == o )
            return true;
        // Compares getClass rather than using instanceof, so nodes of different concrete types are
        // never equal.
        if ( o == null || getClass() != o.getClass() )
            return false;
        if ( !super.equals( o ) )
            return false;
        final FileNode< ? > fileNode = ( FileNode< ? > )o;
        // Objects.equal tolerates nulls: two nulls are equal, and null against non-null is not.
        // This matters for the nullable expressions and participantId.
        return Objects.equal( this.charset, fileNode.charset ) &&
            Objects.equal( this.onNameSelection, fileNode.onNameSelection ) &&
            Objects.equal( this.directory, fileNode.directory ) &&
            Objects.equal( this.fileName, fileNode.fileName ) &&
            Objects.equal( this.useFileNameWithoutPath, fileNode.useFileNameWithoutPath ) &&
            Objects.equal( this.participantId, fileNode.participantId );
    }

    @Override
    public int hashCode()
    {
        // Same fields as equals, in step with it, so equal nodes hash alike.
        return Objects.hashCode( super.hashCode(),
                                 charset,
                                 onNameSelection,
                                 directory,
                                 fileName,
                                 useFileNameWithoutPath,
                                 participantId );
    }

    /**
     * @see #ENCODING_PROPERTY
     */
    @Nullable
    @PropertyGetter( ENCODING_PROPERTY )
    public IExpression< String > getEncoding()
    {
        return charset;
    }

    /**
     * @see #ON_NAME_SELECTION_PROPERTY
     */
    @Nullable
    @PropertyGetter( value = ON_NAME_SELECTION_PROPERTY, canBeParameterized = false )
    public String getOnNameSelection()
    {
        // Leading and trailing whitespace is removed only on read, and null stays null. The stored
        // value, which equals and hashCode use, keeps it as given.
        return onNameSelection == null ? null : onNameSelection.trim();
    }

    /**
     * @see #DIRECTORY_PROPERTY
     */
    @PropertyGetter( DIRECTORY_PROPERTY )
    public IExpression< String > getDirectory()
    {
        return directory;
    }

    /**
     * @see #FILE_NAME_PROPERTY
     */
    @Nullable
    @PropertyGetter( FILE_NAME_PROPERTY )
    public IExpression< String > getFileName()
    {
        return fileName;
    }

    /**
     * @see #USE_FILE_NAME_WITHOUT_PATH_PROPERTY
     */
    @PropertyGetter( value = USE_FILE_NAME_WITHOUT_PATH_PROPERTY, targetType = boolean.class )
    public IExpression< Boolean > getUseFileNameWithoutPath()
    {
        return useFileNameWithoutPath;
    }

    @Override
    protected String toShortString()
    {
        // With an empty name the id is shown instead, so the short string still identifies the
        // node. A null directory prints as "null".
        return getName().isEmpty()
            ? String.format( "id='%s' directory=%s", getId(), directory )
            : String.format( "name='%s'  directory=%s", getName(), directory );
    }

    @Nullable
    @Override
    public UUID getParticipantId()
    {
        return participantId;
    }

    @Override
    public Set< IExpression< ? > > getExpressions()
    {
        // A read-only view over the live set. Callers cannot add to it, but they see the entries a
        // subclass constructor added.
        return Collections.unmodifiableSet( expressions );
    }
}

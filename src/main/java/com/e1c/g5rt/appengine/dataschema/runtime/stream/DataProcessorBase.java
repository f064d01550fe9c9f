package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.ValueEncoding;
import com.e1c.g5rt.appengine.dataschema.common.model.g5project.G5ProjectUtils;
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaRuntimeService;
import com.e1c.g5rt.appengine.dataschema.runtime.IMessageList;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.IBytesReadAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.binary.IBytesWriteAdapter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.G5ObjectDataWriter;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.ObjectDataWriterParameters;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

@SuppressWarnings("nls")
public abstract class DataProcessorBase<TParameters extends IDataProcessorParameters, TLevelState extends IDataProcessorNodeState<TLevelState>>
    implements IDataProcessor<TParameters, TLevelState>
{
    protected final IDataSchemaRuntimeService dataSchemaRuntimeService;
    protected final TParameters parameters;
    protected final IDataReader reader;
    protected IDataWriter writer;
    protected final IDataReaderObjectSupport readerObjectSupport;
    protected IDataWriterObjectSupport writerObjectSupport;
    protected IDataWriterXmlSupport writerXmlSupport;
    protected TLevelState levelState;
    /**
     * Created on first use and reused by every later temp write, so each result must be taken
     * before the next temp write begins.
     */
    private G5ObjectDataWriter tempWriter;
    /**
     * Holds only one previous writer, so each startTempWrite must be matched by endTempWrite
     * before the next one.
     */
    private IDataWriter notTempWriter;

    protected DataProcessorBase(IDataSchemaRuntimeService dataSchemaRuntimeService, TParameters parameters,
        IDataReader reader, IDataWriter writer)
    {
        this.reader = reader;
        this.writer = writer;
        this.parameters = parameters;
        this.dataSchemaRuntimeService = dataSchemaRuntimeService;
        if (reader instanceof IDataReaderObjectSupport)
        {
            readerObjectSupport = (IDataReaderObjectSupport)reader;
        }
        else
        {
            readerObjectSupport = null;
        }
        initWriterObjectSupport();
        if (writer instanceof IDataWriterXmlSupport)
        {
            writerXmlSupport = (IDataWriterXmlSupport)writer;
        }
        else
        {
            writerXmlSupport = null;
        }
    }

    private void initWriterObjectSupport()
    {
        if (writer instanceof IDataWriterObjectSupport)
        {
            writerObjectSupport = (IDataWriterObjectSupport)writer;
        }
        else
        {
            writerObjectSupport = null;
        }
    }

    /**
     * Возвращает режим обработки.
     * <ul>
     * <li><code>true</code> - обработать;</li>
     * <li><code>false</code> - пропустить.</li>
     * </ul>
     * Для <code>THROW</code> выбрасывает {@link IDataReadException}.
     * 
     * @param notFoundModelAction {@link NotFoundModelAction}
     * 
     * @return Режим обработки.
     */
    protected boolean processMapModelNotFoundResult(NotFoundModelAction notFoundModelAction)
    {
        if (!parameters.withDataSchemaSetModel())
        {
            return true;
        }
        // The SKIP branch reads through to MAP_END, so the caller must not read the map again
        // after getting false.
        switch (notFoundModelAction)
        {
        case PROCESS:
            return true;
        case SKIP:
            skipMap();
            return false;
        case THROW:
            throw StreamUtils.createDataReadException(
                IMessageList.Messages.invalid_type(levelState.getType()));
        default:
            throw new IllegalStateException();

        }
    }

    /**
     * Возвращает режим обработки.
     * <ul>
     * <li><code>true</code> - обработать;</li>
     * <li><code>false</code> - пропустить.</li>
     * </ul>
     * Для <code>THROW</code> выбрасывает {@link IDataReadException}.
     * 
     * @param notFoundModelAction {@link NotFoundModelAction}
     * 
     * @return Режим обработки.
     */
    protected boolean processMapEntryModelNotFoundResult(NotFoundModelAction notFoundModelAction)
    {
        // Without a data schema set model, missing models are expected, so the value is processed
        // whatever the configured action is.
        if (!parameters.withDataSchemaSetModel())
        {
            return true;
        }
        switch (notFoundModelAction)
        {
        case PROCESS:
            return true;
        case SKIP:
            skipMapEntry();
            return false;
        case THROW:
            // The key comes from findMapEntryFromReader, which stores it even when no entry model
            // is found.
            throw StreamUtils.createDataReadException(
                IMessageList.Messages.invalid_field(levelState.getMapEntryKey()));
        default:
            throw new IllegalStateException();

        }
    }

    @Override
    public IDataReader getReader()
    {
        return reader;
    }

    @Override
    public IDataWriter getWriter()
    {
        return writer;
    }

    @Override
    public TParameters getParameters()
    {
        return parameters;
    }

    @Override
    public void process()
    {
        DataToken token = reader.getToken();
        if (token == null)
        {
            token = reader.readToken();
        }
        // The reader may already stand on a token, or not have been advanced yet; in both cases
        // the value must begin with a start token.
        Preconditions.checkState(token.isStart());
        processValue();
    }

    @Override
    public TLevelState getNodeState()
    {
        return levelState;
    }

    @Override
    public void processValueType()
    {
        levelState.processValueType(reader, parameters);
    }

    @Override
    public void processValueData()
    {
        DataKind dataKind = levelState.getDataKind();
        if (DataKind.MAP == dataKind)
        {
            processMap();
        }
        else if (DataKind.SEQUENCE == dataKind)
        {
            processSequence();
        }
        else if (dataKind.isScalar())
        {
            // A scalar can be written as a map when the resolver gives a map type kind for its
            // scalar kind and a map processor exists for it.
            if (parameters.withMapProcessorResolver())
            {
                TypeKind destinationMapTypeKind =
                    parameters.getMapProcessorResolver().findTypeKindByScalarKind(dataKind);
                if (destinationMapTypeKind != null)
                {
                    IDataModelSet destinationDataModelSet = levelState.getDestinationDataModelSet();
                    IMapModel destinationMapModel = null;
                    if (destinationDataModelSet != null)
                        for (IDataModel dataModel : destinationDataModelSet.getDataModels())
                        {
                            // Every matching map model overwrites the previous one, so the last
                            // match in the set wins and becomes the destination model.
                            if (DataKind.MAP == dataModel.getDataKind())
                            {
                                IMapModel mapModel = (IMapModel)dataModel;
                                if (destinationMapTypeKind == DataSchemaModelUtils.findTypeKind(mapModel))
                                {
                                    destinationMapModel = mapModel;
                                    levelState.setDestinationDataModel(dataModel);
                                }
                            }
                        }
                    if (destinationMapModel != null)
                    {
                        IMapProcessor mapProcessor =
                            parameters.getMapProcessorResolver().findMapProcessorByMapModel(destinationMapModel);
                        if (mapProcessor != null)
                        {
                            mapProcessor.process(this);
                            // The map processor writes the whole value, so the scalar itself must
                            // not be written as well.
                            return;
                        }
                    }
                }
            }
            processScalarValue();
        }
        else
        {
            throw new IllegalStateException();
        }
    }

    @Override
    public void endProcessValue()
    {
        levelState = levelState.getParent();
    }

    @Override
    public IDataReaderObjectSupport getReaderObjectSupport()
    {
        return readerObjectSupport;
    }

    @Override
    public IDataWriterObjectSupport getWriterObjectSupport()
    {
        return writerObjectSupport;
    }

    /**
     * Записывает начало map: при необходимости тип значения, а затем саму map (с типом G5, если писатель этого требует и
     * тип известен).
     */
    @Override
    public void processMapStart()
    {
        IMapModel mapModel = levelState.findDestinationMapModel();
        IG5Type g5Type = mapModel != null ? DataSchemaModelUtils.findG5Type(mapModel) : null;
        // The value type is opened before the map, and processMapEnd closes it after the map, so
        // the type encloses the map.
        startWriteValueTypeIfRequired();
        // When the writer takes the G5 type directly, no separate value type wrapper is written;
        // see startWriteValueTypeIfRequired.
        if (writerObjectSupport != null && writerObjectSupport.mustWriteWithType() && g5Type != null)
        {
            writerObjectSupport.startWriteMap(g5Type);
        }
        else
        {
            writer.startWriteMap();
        }
    }

    /**
     * Обрабатывает записи map в порядке чтения.
     * <p>
     * Игнорируемые записи пропускаются, записи без модели обрабатываются согласно
     * {@link IDataProcessorParameters#getMapEntryNotFoundModelAction()}, остальные — через {@link #processMapEntry()}.
     */
    @Override
    public void processMapEntriesReaderOrder()
    {
        // Each pass reads the next entry name; processMapEntry and the skip paths must consume the
        // entry's whole value, so that the next readToken returns either a name or MAP_END.
        while (DataToken.MAP_END != reader.readToken())
        {
            if (DataToken.NODE_NAME != reader.getToken())
                throw new IllegalStateException();
            IMapEntryModel mapEntryModel =
                findMapEntryFromReader();
            if (!processMapEntryModelFindResult(mapEntryModel))
            {
                // пропущено внутри
                continue;
            }
            processMapEntry();
        }
    }

    /**
     * Обрабатывает записи map в порядке модели назначения, если она найдена и читатель поддерживает объектное
     * представление, иначе — в порядке чтения ({@link #processMapEntriesReaderOrder()}).
     */
    @Override
    public void processMapEntries()
    {
        // Destination order requires both a destination map model and a reader with object
        // support; in every other case the entries are handled in the order they are read.
        if (levelState.findDestinationMapModel() != null
            && readerObjectSupport != null)
        {
            // объектное представление
            processMapEntriesDestinationOrder();
        }
        else
        {
            // общая обработка
            processMapEntriesReaderOrder();
        }
    }

    @Override
    public void processMapEnd()
    {
        // The map is closed before the value type, reversing the order used in processMapStart.
        writer.endWriteMap();
        endWriteValueTypeIfRequired();
    }

    @Override
    public void processValue()
    {
        // startProcessValue and endProcessValue must stay paired, since endProcessValue returns
        // levelState to its parent.
        startProcessValue();
        processValueType();
        processValueData();
        endProcessValue();
    }

    @Override
    public void startTempWrite()
    {
        if (tempWriter == null)
        {
            tempWriter = G5ObjectDataWriter.create(dataSchemaRuntimeService,
                ObjectDataWriterParameters.builder().mustWriteStruct(true).build());
        }
        // The writer and its object support are swapped together, so typed writes go to the
        // temporary writer as well.
        notTempWriter = writer;
        writer = tempWriter;
        writerObjectSupport = tempWriter;
    }

    /**
     * Важно: временный писатель используется повторно, значение нужно получить до следующей временной записи.
     */
    @Override
    public Object endTempWrite()
    {
        writer = notTempWriter;
        // Object support is derived again from the restored writer, because it was pointed at the
        // temporary writer.
        initWriterObjectSupport();
        return tempWriter.getValue();
    }

    @Override
    public Object processValueWithTempWrite()
    {
        startTempWrite();
        processValue();
        return endTempWrite();
    }

    @Override
    public IDataSchemaRuntimeService getDataSchemaRuntimeService()
    {
        return dataSchemaRuntimeService;
    }

    @Override
    public void startWriteValueTypeIfRequired()
    {
        if (!levelState.isWriteValueType())
        {
            return;
        }
        IMapModel mapModel = levelState.findDestinationMapModel();
        IG5Type g5Type = mapModel != null ? DataSchemaModelUtils.findG5Type(mapModel) : null;
        // No wrapper is written when the writer will carry the G5 type itself. If the type name is
        // null or empty, no wrapper is written either, and endWriteValueTypeIfRequired checks the
        // same name.
        if (writerObjectSupport == null || !writerObjectSupport.mustWriteWithType() || g5Type == null)
        {
            final String namespace;
            final String type;
            if (mapModel == null)
            {
                // name from level state
                namespace = levelState.getNamespace();
                type = levelState.getType();
            }
            else
            {
                // data model name
                namespace = mapModel.getNamespace();
                type = mapModel.getName();
            }
            // Only the type name is required; the namespace may be null.
            if (!Strings.isNullOrEmpty(type))
            {
                writer.startWriteValueType(namespace, type);
            }
        }
    }

    @Override
    public void endWriteValueTypeIfRequired()
    {
        // ищем данные для destination
        IMapModel mapModel = levelState.findDestinationMapModel();
        IG5Type g5Type = mapModel != null ? DataSchemaModelUtils.findG5Type(mapModel) : null;
        // This must run after the value's own end so that the wrapper closes around it.
        if (writerObjectSupport == null || !writerObjectSupport.mustWriteWithType() || g5Type == null)
        {
            final String typeName;
            if (mapModel == null)
            {
                // name from level state
                typeName = levelState.getType();
            }
            else
            {
                // data model name
                typeName = mapModel.getName();
            }
            if (levelState.isWriteValueType() && !Strings.isNullOrEmpty(typeName))
            {
                writer.endWriteTypeName();
            }
        }
    }

    @Override
    public ByteString readBytes(ValueEncoding bytesEncoding)
    {
        // A map in place of a scalar value is read through to MAP_END and yields ByteString.EMPTY,
        // which leaves the reader after the map.
        if (DataToken.MAP_START == reader.getToken())
        {
            // map на месте значения читается до конца и даёт пустые байты
            reader.readToken(DataToken.MAP_END);
            return ByteString.EMPTY;
        }
        else
        {
            return reader.getBytes(bytesEncoding);
        }
    }

    @Override
    public String readString()
    {
        // The same rule applies to strings: a map at this position is consumed and gives "".
        if (DataToken.MAP_START == reader.getToken())
        {
            // map на месте значения читается до конца и даёт пустую строку
            reader.readToken(DataToken.MAP_END);
            return "";
        }
        else
        {
            return reader.getString();
        }
    }

    public void processMap()
    {
        // Finding the model also stores it as the source model, and the map entry lookups depend
        // on that.
        IMapModel sourceMapModel = findMapModelFromReader();
        IMapProcessor mapProcessor = null;
        if (sourceMapModel != null && parameters.withMapProcessorResolver())
        {
            mapProcessor =
                parameters.getMapProcessorResolver().findMapProcessorByMapModel(sourceMapModel);
        }
        // A false result means the map has already been skipped or no action is needed; a missing
        // model with the THROW action raises an exception here.
        if (!processMapModelFindResult(sourceMapModel, mapProcessor))
        {
            // пропущено внутри
            return;
        }
        if (mapProcessor != null)
        {
            // The processor takes care of the map start, its entries and its end.
            mapProcessor.process(this);
        }
        else
        {
            processMapStart();
            processMapEntries();
            processMapEnd();
        }
    }

    public void processElement()
    {
        // The element name is captured before startProcessValue, while the current token is still
        // the node name. It is null when the element has no name token.
        String elementName = DataToken.NODE_NAME == reader.getToken() ? reader.getName() : null;
        startProcessValue();
        processValueType();
        IMapModel mapModel = levelState.findSourceMapModel();
        if (mapModel != null)
        {
            TypeKind typeKind = DataSchemaModelUtils.findTypeKind(mapModel);
            if (typeKind != null)
            {
                // A configured item element name for the map's type kind replaces the name that
                // was read.
                String sequenceItemElementName = parameters.findSequenceItemElementNameByTypeKind(typeKind);
                if (sequenceItemElementName != null)
                {
                    elementName = sequenceItemElementName;
                }
            }
        }
        if (writerXmlSupport != null)
        {
            writerXmlSupport.writeSequenceElementName(elementName);
        }
        processValueData();
        endProcessValue();
    }

    private void processSequence()
    {
        // A typed writer needs the set of item types, which comes from the destination sequence
        // model.
        if (writerObjectSupport != null && writerObjectSupport.mustWriteWithType())
        {
            writerObjectSupport.startWriteSequence(G5ProjectUtils.createTypeSetByDataModelSet(
                DataSchemaModelUtils.getSequenceModelFromDataModelSet(levelState.getDestinationDataModelSet())
                    .getItem()));
        }
        else
        {
            writer.startWriteSequence();
        }
        // Each readToken moves to the next element start or to SEQUENCE_END. processElement must
        // leave the reader on the element's last token.
        while (DataToken.SEQUENCE_END != reader.readToken())
        {
            processElement();
        }
        writer.endWriteSequence();
    }

    /**
     * - проверяет DataKind по модели назначения;
     * - читает значение и записывает его, при необходимости внутри типа значения.
     */
    private void processScalarValue()
    {
        DataKind dataKind = levelState.getDataKind();
        // UNDEFINED never gets a wrapper, neither here nor at the end, so that the start and end
        // calls stay balanced.
        if (levelState.isWriteValueType() && DataKind.UNDEFINED != dataKind)
        {
            writer.startWriteValueType(dataKind, levelState.getValueEncoding());
        }
        switch (dataKind)
        {
        case NUMBER:
            checkDestinationDataKindIfRequired(dataKind);
            writer.writeNumber(reader.getNumber());
            break;
        case STRING:
            checkDestinationDataKindIfRequired(dataKind);
            writer.writeString(readString());
            break;
        case BOOLEAN:
            checkDestinationDataKindIfRequired(dataKind);
            writer.writeBoolean(reader.getBoolean());
            break;
        case BYTES:
        {
            // The read adapter and the write adapter each replace the default read or write on
            // their own. The encoding from the level state is used only by the defaults.
            ValueEncoding valueEncoding = levelState.getValueEncoding();
            checkDestinationDataKindIfRequired(dataKind);
            ByteString bytes;
            IBytesReadAdapter readAdapter = parameters.getBytesReadAdapter();
            if (readAdapter != null)
            {
                bytes = readAdapter.readBytes(this);
            }
            else
            {
                bytes = readBytes(valueEncoding);
            }
            IBytesWriteAdapter writeAdapter = parameters.getBytesWriteAdapter();
            if (writeAdapter != null)
            {
                writeAdapter.writeBytes(this, bytes);
            }
            else
            {
                writer.writeBytes(bytes, valueEncoding);
            }
            break;
        }
        case UUID:
            checkDestinationDataKindIfRequired(dataKind);
            writer.writeUuid(reader.getUuid());
            break;
        case DATE_TIME:
            checkDestinationDataKindIfRequired(dataKind);
            writer.writeDateTime(reader.getDateTime());
            break;
        case DATE:
            checkDestinationDataKindIfRequired(dataKind);
            writer.writeDate(reader.getDate());
            break;
        case TIME:
            checkDestinationDataKindIfRequired(dataKind);
            writer.writeTime(reader.getTime());
            break;
        case DURATION:
            checkDestinationDataKindIfRequired(dataKind);
            writer.writeDuration(reader.getDuration());
            break;
        case INSTANT:
            checkDestinationDataKindIfRequired(dataKind);
            writer.writeInstant(reader.getInstant());
            break;
        case UNDEFINED:
        {
            // An undefined value is delegated to a map processor only when the source set holds a
            // single map model once undefined is excluded. For example, {UNDEFINED, MAP A} gives
            // the processor for A.
            IMapProcessor mapProcessor = findMapProcessorIfOnlyOneDataModelAfterExcludeUndefined();
            if (mapProcessor != null)
            {
                mapProcessor.process(this);
            }
            else
            {
                writer.writeUndefined();
            }
            break;
        }
        default:
            throw new IllegalStateException();
        }
        if (levelState.isWriteValueType() && DataKind.UNDEFINED != dataKind)
        {
            writer.endWriteTypeName();
        }
    }

    private void checkDestinationDataKindIfRequired(DataKind dataKind)
    {
        IDataSchemaKindModel destinationSchemaKindModel = parameters.getDestinationSchemaKindModel();
        // With no destination schema kind model, any scalar kind is accepted.
        if (destinationSchemaKindModel == null)
        {
            return;
        }
        if (!destinationSchemaKindModel.isScalarTypeAllowedInDto(dataKind))
            throw new IllegalStateException();
    }

    protected IMapProcessor findMapProcessorIfOnlyOneDataModelAfterExcludeUndefined()
    {
        if (!parameters.withMapProcessorResolver())
            return null;
        IDataModelSet sourceDataModelSet = levelState.getSourceDataModelSet();
        if (sourceDataModelSet != null && sourceDataModelSet.containOnlyOneDataModelAfterExcludeUndefined())
        {
            IDataModel dataModel = sourceDataModelSet.getOneDataModelAfterExcludeUndefined();
            if (DataKind.MAP != dataModel.getDataKind())
                return null;
            return parameters.getMapProcessorResolver().findMapProcessorByMapModel((IMapModel)dataModel);
        }
        return null;
    }

    /**
     * Ищет модель map для текущего значения читателя и запоминает её как модель источника.
     * 
     * @return {@link IMapModel} или <code>null</code>.
     */
    protected IMapModel findMapModelFromReader()
    {
        // Сначала модель источника, затем по имени типа, затем по типу G5,
        // затем единственная map-модель в наборе моделей источника.

        IMapModel mapModel = levelState.findSourceMapModel();
        if (mapModel == null && levelState.getType() != null)
        {
            mapModel =
                findMapByNameIfRequired(parameters, levelState.getNamespace(), levelState.getType());
        }
        if (mapModel == null && levelState.getG5Type() != null)
        {
            mapModel =
                findMapByTypeIfRequired(parameters, levelState.getG5Type());
        }
        if (mapModel == null)
        {
            mapModel =
                findMapModelFromDataModelSetIfOnlyOneMap(levelState.getSourceDataModelSet());
        }
        if (mapModel != null)
        {
            // The model is stored so that findMapEntryFromReader and processElement can find it
            // through findSourceMapModel.
            levelState.setSourceDataModel(mapModel);
        }
        return mapModel;
    }

    /**
     * Этот метод вызывается при обработке {@link DataKind#MAP}.
     * 
     * @param mapModel {@link IMapModel} или <code>null</code>.
     * @param mapProcessor {@link IMapProcessor} или <code>null</code>.
     * 
     * @return Режим обработки.
     * <ul>
     * <li><code>true</code> - обработать;</li>
     * <li><code>false</code> - пропустить.</li>
     * </ul>
     */
    protected boolean processMapModelFindResult(IMapModel mapModel, IMapProcessor mapProcessor)
    {
        // Once a model has been found, the map is always processed, with or without a map
        // processor.
        if (mapModel != null)
            return true;
        return processMapModelNotFoundResult(parameters.getMapNotFoundModelAction());
    }

    /**
     * Если {@link IMapModel} не найден, то {@link IMapEntryModel} тоже не будет найден.
     * 
     * @return {@link IMapEntryModel} или <code>null</code>.
     */
    protected IMapEntryModel findMapEntryFromReader()
    {
        String name = reader.getName();
        // использует IMapModel#findEntryByKey(String)
        IMapEntryModel mapEntryModel =
            findMapEntryByNameIfRequired(levelState.findSourceMapModel(), reader.getName());
        // The key is stored even when no entry model is found, because the invalid_field message
        // uses it.
        levelState.setMapEntryKey(name);
        levelState.setSourceMapEntryModel(mapEntryModel);
        return mapEntryModel;
    }

    /**
     * @param mapEntryModel {@link IMapEntryModel} или <code>null</code>.
     * 
     * @return Режим обработки.
     * <ul>
     * <li><code>true</code> - обработать;</li>
     * <li><code>false</code> - пропустить.</li>
     * </ul>
     */
    protected boolean processMapEntryModelFindResult(IMapEntryModel mapEntryModel)
    {
        if (mapEntryModel != null)
        {
            // An ignored entry is skipped whatever the not-found action is.
            if (DataSchemaModelUtils.getIgnore(mapEntryModel))
            {
                skipMapEntry();
                return false;
            }
            return true;
        }
        return processMapEntryModelNotFoundResult(parameters.getMapEntryNotFoundModelAction());
    }

    /**
     * @param mapModel {@link IMapModel} <code>или null</code>.
     * @param key Ключ для поиска записи в {@link IMapModel}. Не <code>null</code>.
     * 
     * @return {@link IMapEntryModel} <code>или null</code>.
     */
    protected IMapEntryModel findMapEntryByNameIfRequired(IMapModel mapModel, String key)
    {
        // When there is no map model, null is returned before the key is checked.
        if (mapModel == null)
            return null;
        Preconditions.checkNotNull(key);
        return mapModel.findEntryByKey(key);
    }

    private IMapModel findMapModelFromDataModelSetIfOnlyOneMap(IDataModelSet dataModelSet)
    {
        if (dataModelSet == null)
            return null;

        IDataModel mapModel;
        // A single model is used only if it is a map; for example, {STRING} gives null.
        if (dataModelSet.containOnlyOneDataModel())
        {
            mapModel = dataModelSet.getOneDataModel();
            return DataKind.MAP == mapModel.getDataKind() ? (IMapModel)mapModel : null;
        }
        else
        {
            mapModel = null;
            // More than one model: the result is the map only when exactly one map is present. For
            // example, {STRING, MAP A} gives A, {MAP A, MAP B} gives null, and an empty set gives
            // null.
            for (IDataModel model : dataModelSet.getDataModels())
            {
                if (DataKind.MAP != model.getDataKind())
                    continue;
                if (mapModel != null)
                {
                    // больше одной map-модели
                    mapModel = null;
                    break;
                }
                mapModel = model;
            }
            return (IMapModel)mapModel;
        }
    }

    private IMapModel findMapByNameIfRequired(IDataProcessorParameters parameters, String namespace,
        String name)
    {
        // Without a schema set model, no lookup by name is made and the next lookup step is tried.
        if (!parameters.withDataSchemaSetModel())
        {
            return null;
        }
        Preconditions.checkNotNull(name);
        return parameters.getDataSchemaSetModel().findMapByFullName(namespace, name);
    }

    private IMapModel findMapByTypeIfRequired(IDataProcessorParameters parameters, IG5Type type)
    {
        if (!parameters.withMapByType())
        {
            return null;
        }
        Preconditions.checkNotNull(type);
        return parameters.getMapByG5TypeResolver().findMapByG5Type(type);
    }

    /**
     * The current token must be the start of the value. End tokens and node names cause an
     * exception.
     */
    protected void skipValue()
    {
        DataToken token = reader.getToken();
        if (DataToken.MAP_START == token)
        {
            skipMap();
        }
        else if (DataToken.SEQUENCE_START == token)
        {
            skipSequence();
        }
        else if (token.isScalar())
        {
            skipScalarValue();
        }
        else
        {
            throw new IllegalStateException();
        }
    }

    /**
     * MAP_START must already be current; the method ends with MAP_END current.
     */
    protected void skipMap()
    {
        while (DataToken.MAP_END != reader.readToken())
        {
            if (DataToken.NODE_NAME != reader.getToken())
                throw new IllegalStateException();
            skipMapEntry();
        }
    }

    /**
     * Переходит от токена <code>NODE_NAME</code> к значению записи и пропускает всё значение.
     */
    protected void skipMapEntry()
    {
        // NODE_NAME must be current; skipToValue moves to the value's start token.
        reader.skipToValue();
        skipValue();
    }

    private void skipSequence()
    {
        while (DataToken.SEQUENCE_END != reader.readToken())
        {
            // каждый элемент должен начинаться со start-токена
            if (!reader.getToken().isStart())
                throw new IllegalStateException();
            reader.skipToValue();
            skipValue();
        }
    }

    /**
     * A scalar is a single token that is already current, so nothing needs to be read.
     */
    private void skipScalarValue()
    {
        // Нечего пропускать.
    }
}

/*
 * Shared map-copying logic for stream copiers. Entries are walked either in the order of the
 * destination map model or one at a time through processMapEntry. Each entry goes to a custom
 * entry processor if the resolver finds one; otherwise its key is written and its value copied.
 * Both paths work through the inherited level state, reader, reader object support and writer.
 */
package com.e1c.g5rt.appengine.dataschema.runtime.stream;

import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapEntryModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapModel;
import com.e1c.g5rt.appengine.dataschema.runtime.IDataSchemaRuntimeService;
import com.e1c.g5rt.appengine.dataschema.runtime.stream.object.MapEntriesAccessMode;

public abstract class DataCopierBase<TParameters extends IDataProcessorParameters, TLevelState extends IDataProcessorNodeState<TLevelState>>
        extends DataProcessorBase<TParameters, TLevelState> {

    protected DataCopierBase(IDataSchemaRuntimeService dataSchemaRuntimeService, IDataReader reader, IDataWriter writer,
            TParameters parameters) {
        super(dataSchemaRuntimeService, parameters, reader, writer);
    }

    // Копирование дочерних элементов словаря согласно списку ключей словаря назначения
    protected void copyMapEntriesDestinationOrder() {
        // Precondition: the current level must resolve a destination map model, since its entries
        // drive the loop below.
        IMapModel mapModel = levelState.findDestinationMapModel();

        // Проверяем все ключи в DST, проверяем есть ли они в SRC - если есть то копируем
        readerObjectSupport.setMapEntriesAccessMode(MapEntriesAccessMode.RANDOM);
        // Random access lets each entry be found by key in whatever order the destination model
        // lists them. For example, model keys b then a are read from a source that holds a then b.
        for (IMapEntryModel mapEntryModel : mapModel.getEntries()) {
            // Entries marked as ignored are neither looked up in the source nor written.
            if (DataSchemaModelUtils.getIgnore(mapEntryModel)) {
                continue;
            }
            // A key missing from the source throws when the entry-not-found action is THROW, which
            // is the builder default. Any other action skips the key, so only keys present on both
            // sides are written.
            if (!readerObjectSupport.moveToMapEntry(mapEntryModel.getKey())) {
                if (NotFoundModelAction.THROW == parameters.getMapEntryNotFoundModelAction()) {
                    throw new IllegalStateException();
                }

                continue;
            }

            // Stored so that copyMapEntry writes the model's key rather than the key read from the
            // source.
            levelState.setDestinationMapEntryModel(mapEntryModel);
            processMapEntry();
        }

        // Последним прочитать closeMap
        reader.readToken(DataToken.MAP_END);
    }

    protected void copyMapEntry() {
        IMapEntryModel destinationMapEntryModel = levelState.getDestinationMapEntryModel();
        IMapEntryModel sourceMapEntryModel = levelState.getSourceMapEntryModel();

        // A resolved processor takes over the whole entry, so nothing is written here for it.
        // Lookup goes by the source entry model and is skipped when there is no source model or no
        // resolver.
        if (sourceMapEntryModel != null && parameters.withMapEntryProcessorResolver()) {
            IMapEntryProcessor mapEntryProcessor = parameters
                    .getMapEntryProcessorResolver()
                    .findMapEntryProcessorByMapEntryModel(sourceMapEntryModel);
            if (mapEntryProcessor != null) {

                mapEntryProcessor.process(this);
                return;
            }
        }

        // The key comes from the destination entry model when one is set, else from the key held
        // by the level state; processValue then copies the entry's value.
        writer.writeMapEntryKey(destinationMapEntryModel != null
                ? destinationMapEntryModel.getKey()
                : levelState.getMapEntryKey());

        processValue();
    }

    /**
     * Both overrides send the generic processor hooks to the copy logic above.
     */
    @Override
    public void processMapEntriesDestinationOrder() {
        copyMapEntriesDestinationOrder();
    }

    @Override
    public void processMapEntry() {
        copyMapEntry();
    }
}

/*
 * Collects builders for the data models a value may take (map references, maps, sequences and
 * scalars) and turns them into one IDataModelSet. Each add method creates a concrete builder,
 * routes it through addDataModel and returns it so the caller can configure it. Between
 * startPendingChanges and applyPendingChanges, additions and removals are queued rather than
 * applied, so the list stays unchanged while a caller iterates it. fillByModel works the other
 * way, rebuilding the builder list from a finished model set.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataModelSet;
import com.e1c.g5rt.appengine.dataschema.common.model.IMapRefModel;
import com.e1c.g5rt.appengine.dataschema.common.model.INumberModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ISequenceModel;
import com.e1c.g5rt.appengine.dataschema.common.model.IStringModel;
import com.e1c.g5rt.appengine.dataschema.common.model.internal.DataModelSet;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DataModelSetBuilder implements IDataModelSetBuilder
{
    /**
     * Child builders in insertion order, which build keeps. getDataModels returns this same list,
     * so callers can change it directly.
     */
    private final List<IDataModelBuilder> dataModelBuilders;
    /**
     * True only between startPendingChanges and applyPendingChanges. While it is set, addDataModel
     * and removeDataModel queue into the two lists below, which stay null until the first queued
     * change.
     */
    private boolean pendingChangesStarted;
    private ArrayList<IDataModelBuilder> pendingChangesRemove;
    private ArrayList<IDataModelBuilder> pendingChangesAdd;

    public DataModelSetBuilder()
    {
        this(new ArrayList<IDataModelBuilder>());
        pendingChangesStarted = false;
    }

    private DataModelSetBuilder(List<IDataModelBuilder> dataModelBuilders)
    {
        this.dataModelBuilders = dataModelBuilders;
    }

    @Override
    public IMapRefModelBuilder addMapRef(String namespace, String name)
    {
        MapRefModelBuilder mapRef = new MapRefModelBuilder(namespace, name);
        addDataModel(mapRef);
        return mapRef;
    }

    @Override
    public IMapRefModelBuilder addMapRef(IMapModelBuilder map)
    {
        MapRefModelBuilder mapRef = new MapRefModelBuilder(map);
        addDataModel(mapRef);
        return mapRef;
    }

    @Override
    public IMapModelBuilder addMap(String name)
    {
        MapModelBuilder map = new MapModelBuilder(name);
        addDataModel(map);
        return map;
    }

    @Override
    public ISequenceModelBuilder addSequence()
    {
        SequenceModelBuilder sequence = new SequenceModelBuilder();
        addDataModel(sequence);
        return sequence;
    }

    /**
     * String, number and bytes kinds get their specialized builders, so restrictions or an
     * encoding can be set on them. Any other kind falls back to a plain ScalarModelBuilder; for
     * example, DataKind.BYTES returns a BytesModelBuilder.
     */
    @Override
    public IScalarModelBuilder addScalar(DataKind scalarKind)
    {
        if (DataKind.STRING == scalarKind)
        {
            return addString();
        }
        else if (DataKind.NUMBER == scalarKind)
        {
            return addNumber();
        }
        else if (DataKind.BYTES == scalarKind)
        {
            return addBytes();
        }

        IScalarModelBuilder scalar = new ScalarModelBuilder(scalarKind);
        addScalar(scalar);
        return scalar;
    }

    @Override
    public void addScalar(IScalarModelBuilder scalar)
    {
        addDataModel(scalar);
    }

    @Override
    public IStringModelBuilder addString()
    {
        StringModelBuilder string = new StringModelBuilder();
        addScalar(string);
        return string;
    }

    @Override
    public INumberModelBuilder addNumber()
    {
        NumberModelBuilder number = new NumberModelBuilder();
        addScalar(number);
        return number;
    }

    @Override
    public IBytesModelBuilder addBytes()
    {
        BytesModelBuilder bytes = new BytesModelBuilder();
        addScalar(bytes);
        return bytes;
    }

    /**
     * An empty builder fails with IllegalStateException. A single child that already builds an
     * IDataModelSet is returned unwrapped, and its map references are not registered here.
     * Otherwise all child models are collected, in order, into a new DataModelSet.
     */
    @Override
    public IDataModelSet build(IDataSchemaModelBuildContext context)
    {
        // There should be at least one model
        Preconditions.checkState(!dataModelBuilders.isEmpty());

        DataModelSet dataModelSet;
        if (dataModelBuilders.size() == 1)
        {
            IDataModel dataModel = dataModelBuilders.get(0).build(context);
            if (dataModel instanceof IDataModelSet)
            {
                return (IDataModelSet)dataModel;
            }
            List<IDataModel> dataModels = new ArrayList<>(1);
            dataModels.add(dataModel);
            dataModelSet = new DataModelSet(dataModels);
        }
        else
        {
            List<IDataModel> dataModels = new ArrayList<>(dataModelBuilders.size());
            for (IDataModelBuilder dataModelBuilder : dataModelBuilders)
            {
                dataModels.add(dataModelBuilder.build(context));
            }
            dataModelSet = new DataModelSet(dataModels);
        }

        // Each map reference is registered with the context, paired with the set that holds it.
        for (IDataModel dataModel : dataModelSet.getDataModels())
        {
            if (dataModel instanceof IMapRefModel)
            {
                context.registerMapRefWithResolver((IMapRefModel)dataModel, dataModelSet);
            }
        }

        return dataModelSet;
    }

    @Override
    public Collection<IDataModelBuilder> getDataModels()
    {
        return dataModelBuilders;
    }

    @Override
    public void clear()
    {
        dataModelBuilders.clear();
    }

    /**
     * Each child is copied through its own copy method, so later edits to the copy leave this
     * builder's children alone. The copy starts outside any pending phase.
     */
    @Override
    public IDataModelSetBuilder copy()
    {
        ArrayList<IDataModelBuilder> destinationDataModels = new ArrayList<>();
        for (IDataModelBuilder sourceDataModel : dataModelBuilders)
        {
            destinationDataModels.add(sourceDataModel.copy());
        }

        return new DataModelSetBuilder(destinationDataModels);
    }

    @Override
    public void startPendingChanges()
    {
        // Phases cannot nest: a second start before apply throws IllegalStateException.
        Preconditions.checkState(!pendingChangesStarted);
        pendingChangesStarted = true;
    }

    @Override
    public void applyPendingChanges()
    {
        Preconditions.checkState(pendingChangesStarted);

        // Removals run before additions, so a builder queued both for removal and for addition
        // ends up in the list, appended at the end.
        if (pendingChangesRemove != null)
        {
            getDataModels().removeAll(pendingChangesRemove);
            pendingChangesRemove = null;
        }

        if (pendingChangesAdd != null)
        {
            getDataModels().addAll(pendingChangesAdd);
            pendingChangesAdd = null;
        }

        pendingChangesStarted = false;
    }

    /**
     * Outside a pending phase, List.remove drops only the first equal element. A queued removal
     * goes through removeAll, which drops every equal element.
     */
    @Override
    public void removeDataModel(IDataModelBuilder dataModel)
    {
        if (!pendingChangesStarted)
        {
            getDataModels().remove(dataModel);
        }
        else
        {
            if (pendingChangesRemove == null)
            {
                pendingChangesRemove = new ArrayList<>();
            }
            pendingChangesRemove.add(dataModel);
        }
    }

    @Override
    public void addDataModel(IDataModelBuilder dataModel)
    {
        if (!pendingChangesStarted)
        {
            dataModelBuilders.add(dataModel);
        }
        else
        {
            if (pendingChangesAdd == null)
            {
                pendingChangesAdd = new ArrayList<>();
            }
            pendingChangesAdd.add(dataModel);
        }
    }

    /**
     * Clears the current children and mirrors each model. Number and string builders copy their
     * settings through fillByModel. Other scalars get only a builder of the same kind. A MAP model
     * is cast to a map reference and re-added by namespace and name. A sequence gets a new item
     * set, filled recursively. Kinds that match no branch are skipped.
     */
    @Override
    public void fillByModel(IDataModelSet dataModelSet)
    {
        clear();
        for (IDataModel dataModel : dataModelSet.getDataModels())
        {
            final DataKind dataKind = dataModel.getDataKind();
            if (dataKind.isScalar())
            {
                if (DataKind.NUMBER == dataKind)
                {
                    addNumber().fillByModel((INumberModel)dataModel);
                }
                else if (DataKind.STRING == dataKind)
                {
                    addString().fillByModel((IStringModel)dataModel);
                }
                else
                {
                    addScalar(dataModel.getDataKind());
                }
            }
            else if (DataKind.MAP == dataKind)
            {
                IMapRefModel mapRefModel = (IMapRefModel)dataModel;
                addMapRef(mapRefModel.getNamespace(), mapRefModel.getName());
            }
            else if (DataKind.SEQUENCE == dataKind)
            {
                ISequenceModel sequenceModel = (ISequenceModel)dataModel;
                final IDataModelSetBuilder itemDataModelSet = addSequence().getItem();
                itemDataModelSet.fillByModel(sequenceModel.getItem());
            }
        }
    }
}

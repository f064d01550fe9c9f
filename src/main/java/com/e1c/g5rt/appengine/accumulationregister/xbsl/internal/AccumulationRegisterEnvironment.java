/*
 * Gives XBSL code the run-time meta objects of the accumulation register types.
 * getMetaObjectWithoutModuleMethods picks a meta object by type, and each meta object binds the
 * members that the compile-time declarations describe to Java code. Standard types get stateless
 * singleton implementations. A register's own record set and filter types get meta objects built
 * for that type from the record metadata, which is read through mdProvider. Members that touch
 * storage fetch the AccumulationRegisterManager from the running process on each call, so the meta
 * objects keep no manager of their own.
 */
package com.e1c.g5rt.appengine.accumulationregister.xbsl.internal;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetFilterG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordSetG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterMainFilterKeyG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordKeyG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordSetFilterG5Type;
import com.e1c.g5rt.appengine.accumulationregister.common.types.std.AccumulationRegisterRecordSetG5Type;
import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterMainFilterKey;
import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterManager;
import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterRecord;
import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterRecordKey;
import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterRecordSet;
import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterRecordSetFilter;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.AccumulationRegisterRecordSetFilterProjectCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.AccumulationRegisterRecordSetProjectCtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterMainFilterKeyRtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordKeyRtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordRtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordSetFilterRtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.AccumulationRegisterRecordSetRtMetaObject;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.IAccumulationRegisterMainFilterKeyBslInterface;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.IAccumulationRegisterRecordBslInterface;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.IAccumulationRegisterRecordKeyBslInterface;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.IAccumulationRegisterRecordSetBslInterface;
import com.e1c.g5rt.appengine.accumulationregister.xbsl.compiletime.metaobjects.std.IAccumulationRegisterRecordSetFilterBslInterface;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.entity.common.EntityConstants;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetType;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters;
import com.e1c.g5rt.appengine.core.mdd.common.ProjectConstants;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.document.common.types.DocumentItemRef;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.vals.IG5TypeHolder;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.Skipped;
import com.e1c.g5rt.xbsl.api.proxy.CtMetaCtorProxy;
import com.e1c.g5rt.xbsl.api.proxy.CtMetaPropertyProxy;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaMethodProxy;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The run-time environment part of the accumulation registers, the counterpart of AccumulationRegisterCtEnvironment
 * on the server: a register's record set (its constructor, Filter, AddRecord, Write and SetActive) and record set
 * filter (Recorder, MainFilterKey and Set), and the standard record set (Filter, Load), filter, record, record key and
 * main filter key. They run through the accumulation registers' manager of the request, which the process hands out
 * as a service. A record is a structure, which the root environment describes by its layout.
 */
public final class AccumulationRegisterEnvironment implements IBslEnvironmentPart
{
    /**
     * Source of the record metadata and of the write operation's parameters for a register's own
     * types.
     */
    private final IRtMetadataProvider mdProvider;

    AccumulationRegisterEnvironment(IRtMetadataProvider mdProvider)
    {
        this.mdProvider = mdProvider;
    }

    /**
     * Standard types are matched by identity with their singletons, and a register's own types by
     * their class. Each call builds a new meta object, and any other type gets null.
     */
    @Override
    public IMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
    {
        if (type == AccumulationRegisterRecordSetG5Type.INSTANCE)
        {
            // Standard types' meta objects take singleton implementations of their interfaces,
            // which read straight from the runtime objects.
            return new AccumulationRegisterRecordSetRtMetaObject(RecordSetBslImpl.INSTANCE);
        }
        if (type == AccumulationRegisterRecordSetFilterG5Type.INSTANCE)
        {
            return new AccumulationRegisterRecordSetFilterRtMetaObject(FilterBslImpl.INSTANCE);
        }
        if (type == AccumulationRegisterRecordG5Type.INSTANCE)
        {
            return new AccumulationRegisterRecordRtMetaObject(RecordBslImpl.INSTANCE);
        }
        if (type == AccumulationRegisterRecordKeyG5Type.INSTANCE)
        {
            return new AccumulationRegisterRecordKeyRtMetaObject(RecordKeyBslImpl.INSTANCE);
        }
        if (type == AccumulationRegisterMainFilterKeyG5Type.INSTANCE)
        {
            return new AccumulationRegisterMainFilterKeyRtMetaObject(MainFilterKeyBslImpl.INSTANCE);
        }
        // A register's own types are checked last; their meta objects are built from that
        // register's record metadata.
        if (type instanceof AccumulationRegisterRecordSetG5ProjectType)
        {
            AccumulationRegisterRecordSetG5ProjectType recordSetType = (AccumulationRegisterRecordSetG5ProjectType) type;
            // The pack names the record type. Its metadata shapes AddRecord's parameters, and its
            // WRITE operation parameters shape the flattened Write.
            IG5Type recordType = recordSetType.getTypePack().getEntityType();
            return new RecordSetMetaObject(recordSetType, getMetadata(recordType), IEntityOperationsParametersMetadata
                .getOperation(mdProvider, recordType, IEntityOperationsParametersMetadata.EntityOperationKind.WRITE));
        }
        if (type instanceof AccumulationRegisterRecordSetFilterG5ProjectType)
        {
            AccumulationRegisterRecordSetFilterG5ProjectType filterType = (AccumulationRegisterRecordSetFilterG5ProjectType) type;
            // The filter's Recorder and Set take their declaration from the recorder property in
            // this metadata.
            return new FilterMetaObject(filterType, getMetadata(filterType.getTypePack().getEntityType()));
        }
        return null;
    }

    private IEntityProperties getMetadata(IG5Type recordType)
    {
        // Looks up the runtime entity metadata child keyed by the record type and casts it to
        // entity properties.
        return (IEntityProperties) mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(recordType));
    }

    private static AccumulationRegisterManager manager(IBslProcess process)
    {
        // Fetched on every call, so the manager always belongs to the process that runs the
        // member.
        return process.getService(AccumulationRegisterManager.class);
    }

    /** The arguments given to a method of named parameters, by the parameters' English names. */
    private static Map<String, Object> givenArguments(IParameterCollection method, Object[] params)
    {
        // A LinkedHashMap keeps the arguments in parameter order.
        Map<String, Object> values = new LinkedHashMap<>();
        for (int i = 0; i < params.length; i++)
        {
            // Null and Skipped mark arguments that were left out, so they are dropped; position i
            // takes the English name of parameter i. For example, params [5, Skipped, null, x]
            // give {name0=5, name3=x}.
            if (params[i] != null && params[i] != Skipped.INSTANCE)
                values.put(method.getParameterNameTerm(i).en(), params[i]);
        }
        return values;
    }

    /** A method of a register's type, with what it does with its receiver and arguments. */
    private abstract static class Method<T extends IG5TypeHolder> extends CtToRtMetaMethodProxy<T>
    {
        Method(ITypeCtMetaMethod base)
        {
            super(base);
        }
    }

    /** A read-only property whose value the function gives. */
    private static final class ReadOnlyProperty<T> extends CtMetaPropertyProxy implements ITypeRtMetaProperty<Object>
    {
        private final Function<T, Object> getter;

        ReadOnlyProperty(ITypeCtMetaProperty base, Function<T, Object> getter)
        {
            super(base);
            this.getter = getter;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object get(Object receiver, IBslProcess process)
        {
            // The cast to T is unchecked, so a receiver of another class fails with
            // ClassCastException only once the getter uses it.
            return getter.apply((T) receiver);
        }

        @Override
        public void set(Object receiver, Object value, IBslProcess process)
        {
            // Writes are refused, with the property's English name as the message.
            throw new UnsupportedOperationException(getNameTerm().en());
        }
    }

    /** A register's record set: new, Filter, AddRecord(named fields), Write and SetActive. */
    private static final class RecordSetMetaObject extends RuntimeMetaObject<AccumulationRegisterRecordSet>
    {
        /**
         * Registers the constructor, the read-only Filter, AddRecord, two forms of Write and
         * SetActive. Each member uses the declaration its compile-time meta object builds for this
         * record set type.
         */
        RecordSetMetaObject(AccumulationRegisterRecordSetG5ProjectType type, IEntityProperties metadata,
            IEntityOperationsParametersMetadata.IEntityOperationParametersMetadata writeOperation)
        {
            super(type);
            addConstructor(new Constructor(AccumulationRegisterRecordSetProjectCtMetaObject.createConstructor(type)));
            addProperty(new ReadOnlyProperty<AccumulationRegisterRecordSet>(
                AccumulationRegisterRecordSetProjectCtMetaObject.createFilterProperty(type),
                AccumulationRegisterRecordSet::getFilter));
            // Kept in a local so that invoke can read the declared parameter names.
            ITypeCtMetaMethod addRecord = AccumulationRegisterRecordSetProjectCtMetaObject.createAddRecordMethod(type, metadata);
            addMethod(new Method<AccumulationRegisterRecordSet>(addRecord)
            {
                @Override
                public Object invoke(AccumulationRegisterRecordSet recordSet, Object[] params, IBslProcess process)
                {
                    // Fields are passed by the English names of the arguments actually given;
                    // omitted ones are absent from the map.
                    return manager(process).addRecord(recordSet, givenArguments(addRecord, params));
                }
            });
            addMethod(new Method<AccumulationRegisterRecordSet>(
                AccumulationRegisterRecordSetProjectCtMetaObject.createWriteMethod(type))
            {
                @Override
                public Object invoke(AccumulationRegisterRecordSet recordSet, Object[] params, IBslProcess process)
                {
                    // The first argument is cast to Boolean and passed as the replace flag.
                    // Write(true) calls write(set, true), and Write(true, p), where p is a
                    // WriteParameters, calls write(set, true, p). A second argument of any other
                    // kind is ignored.
                    if (params.length > 1 && params[1] instanceof WriteParameters)
                        manager(process).write(recordSet, (Boolean) params[0], (WriteParameters) params[1]);
                    else
                        manager(process).write(recordSet, (Boolean) params[0]);
                    return null;
                }
            });
            // This Write takes the record type's WRITE operation parameters as its own named
            // arguments.
            ITypeCtMetaMethod flatWrite = AccumulationRegisterRecordSetProjectCtMetaObject.createWriteMethodFlatten(type,
                writeOperation);
            addMethod(new Method<AccumulationRegisterRecordSet>(flatWrite)
            {
                @Override
                public Object invoke(AccumulationRegisterRecordSet recordSet, Object[] params, IBslProcess process)
                {
                    // Replace, then the write operation's own parameters.
                    Map<String, Object> operationParameters = givenArguments(flatWrite, params);
                    // After the first parameter's name is removed, any write operation parameter
                    // that was named throws UnsupportedOperationException, which lists those
                    // names. This happens before anything is written, so only the replace flag
                    // ever reaches the manager.
                    operationParameters.keySet().removeIf(flatWrite.getParameterNameTerm(0)::hasValue);
                    if (!operationParameters.isEmpty())
                        throw new UnsupportedOperationException(operationParameters.keySet().toString());
                    manager(process).write(recordSet, (Boolean) params[0]);
                    return null;
                }
            });
            addMethod(new Method<AccumulationRegisterRecordSet>(
                AccumulationRegisterRecordSetProjectCtMetaObject.setActiveMethod(type))
            {
                @Override
                public Object invoke(AccumulationRegisterRecordSet recordSet, Object[] params, IBslProcess process)
                {
                    // The flag is set on the set and on each record it holds at the time of this
                    // call.
                    boolean active = (Boolean) params[0];
                    recordSet.setActive(active);
                    recordSet.getRecords().forEach(record -> record.setActive(active));
                    return null;
                }
            });
        }

        /**
         * Binds the compile-time constructor declaration to the manager of the running process.
         */
        private static final class Constructor extends CtMetaCtorProxy implements IMetaConstructor
        {
            Constructor(IParameterCollection base)
            {
                super(base);
            }

            @Override
            public Object invoke(IG5Type type, Object[] params, IBslProcess process)
            {
                // The arguments are ignored; the manager receives only the type, cast to
                // IRecordSetType.
                return manager(process).createRecordSet((IRecordSetType) type);
            }
        }
    }

    /** A register's record set filter: its recorder's item, the main filter key and Set(recorder). */
    private static final class FilterMetaObject extends RuntimeMetaObject<AccumulationRegisterRecordSetFilter>
    {
        /**
         * The recorder property's declaration is read from the record metadata, both for Recorder
         * and for Set.
         */
        FilterMetaObject(AccumulationRegisterRecordSetFilterG5ProjectType type, IEntityProperties metadata)
        {
            super(type);
            // Recorder and Set use the same English item name, so Set changes the value that
            // Recorder reads.
            String recorder = ProjectConstants.RECORDER_PROPERTY_NAME.en();
            addProperty(new ReadOnlyProperty<AccumulationRegisterRecordSetFilter>(
                AccumulationRegisterRecordSetFilterProjectCtMetaObject.createRecorderProperty(type,
                    metadata.getProperty(ProjectConstants.RECORDER_PROPERTY_UUID)), filter -> filter.findItem(recorder)));
            addProperty(new ReadOnlyProperty<AccumulationRegisterRecordSetFilter>(
                AccumulationRegisterRecordSetFilterProjectCtMetaObject.createMainFilterKeyProperty(type),
                AccumulationRegisterRecordSetFilter::getMainFilterKey));
            addMethod(new Method<AccumulationRegisterRecordSetFilter>(AccumulationRegisterRecordSetFilterProjectCtMetaObject
                .createSetMethod(type, metadata.getProperty(ProjectConstants.RECORDER_PROPERTY_UUID)))
            {
                @Override
                public Object invoke(AccumulationRegisterRecordSetFilter filter, Object[] params, IBslProcess process)
                {
                    // Only the first argument is used; it is stored as the filter's recorder item.
                    filter.setValue(recorder, params[0]);
                    return null;
                }
            });
        }
    }

    /** The standard record set's members: its filter, and Load, which reads the records of its recorder. */
    private static final class RecordSetBslImpl implements IAccumulationRegisterRecordSetBslInterface<AccumulationRegisterRecordSet>
    {
        /**
         * Stateless, so this one instance serves every meta object of the standard type, as do the
         * other INSTANCE fields below.
         */
        static final RecordSetBslImpl INSTANCE = new RecordSetBslImpl();

        @Override
        public Object getFilter(AccumulationRegisterRecordSet recordSet)
        {
            return recordSet.getFilter();
        }

        @Override
        public void load(AccumulationRegisterRecordSet recordSet, IBslProcess process)
        {
            // Load delegates to the manager of the running process.
            manager(process).load(recordSet);
        }
    }

    /** The standard filter's members: its main filter key. */
    private static final class FilterBslImpl implements IAccumulationRegisterRecordSetFilterBslInterface<
        AccumulationRegisterRecordSetFilter, AccumulationRegisterMainFilterKey>
    {
        static final FilterBslImpl INSTANCE = new FilterBslImpl();

        @Override
        public AccumulationRegisterMainFilterKey getMainFilterKey(AccumulationRegisterRecordSetFilter filter)
        {
            // The key is held by the filter itself, so no manager is needed.
            return filter.getMainFilterKey();
        }
    }

    /** The standard record's members: its main filter key and its recorder. */
    private static final class RecordBslImpl implements IAccumulationRegisterRecordBslInterface<AccumulationRegisterRecord,
        AccumulationRegisterMainFilterKey>
    {
        static final RecordBslImpl INSTANCE = new RecordBslImpl();

        @Override
        public AccumulationRegisterMainFilterKey getMainFilterKey(AccumulationRegisterRecord record)
        {
            return record.getMainFilterKey();
        }

        @Override
        public DocumentItemRef getRecorder(AccumulationRegisterRecord record)
        {
            // A recorder value that is not a document reference is reported as none.
            return recorder(record.getRecorder());
        }
    }

    /** The standard record key's members: its main filter key, its recorder and its index. */
    private static final class RecordKeyBslImpl implements IAccumulationRegisterRecordKeyBslInterface<
        AccumulationRegisterRecordKey, AccumulationRegisterMainFilterKey>
    {
        static final RecordKeyBslImpl INSTANCE = new RecordKeyBslImpl();

        @Override
        public AccumulationRegisterMainFilterKey getMainFilterKey(AccumulationRegisterRecordKey key)
        {
            return key.getMainFilterKey();
        }

        @Override
        public DocumentItemRef getRecorder(AccumulationRegisterRecordKey key)
        {
            // The recorder is read from the key's field values by the recorder property name, the
            // same way as in the main filter key.
            return recorder(key.getFieldValue(ProjectConstants.RECORDER_PROPERTY_NAME));
        }

        @Override
        public int getIndex(AccumulationRegisterRecordKey key)
        {
            // The index is read as any Number and narrowed to int, so a long 3 gives 3, and a
            // value beyond the int range wraps.
            return ((Number) key.getFieldValue(EntityConstants.INDEX_ATTRIBUTE_NAME)).intValue();
        }
    }

    /** The standard main filter key's members: its recorder. */
    private static final class MainFilterKeyBslImpl implements IAccumulationRegisterMainFilterKeyBslInterface<
        AccumulationRegisterMainFilterKey>
    {
        static final MainFilterKeyBslImpl INSTANCE = new MainFilterKeyBslImpl();

        @Override
        public DocumentItemRef getRecorder(AccumulationRegisterMainFilterKey key)
        {
            return recorder(key.getFieldValue(ProjectConstants.RECORDER_PROPERTY_NAME));
        }
    }

    /** The recorder that a value holds; none when it holds Undefined. */
    private static DocumentItemRef recorder(Object value)
    {
        // Null, and any other value that is not a DocumentItemRef, also gives null.
        return value instanceof DocumentItemRef ? (DocumentItemRef) value : null;
    }

    /** Offers the part to the server environments, as the compile-time part is offered. */
    public static final class Factory implements IEnvironmentFactory
    {
        @Override
        public IBslEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslRtServices services)
        {
            // Any server environment gets a part built over the services' metadata provider; other
            // environments get null.
            return EnvironmentTypes.isAnyServer(environmentType) ? new AccumulationRegisterEnvironment(services.mdProvider())
                : null;
        }
    }
}

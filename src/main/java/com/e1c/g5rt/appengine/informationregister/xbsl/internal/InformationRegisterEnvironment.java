/*
 * Builds the run-time meta objects through which scripts use information register types, and binds
 * their members to the request's IInformationRegisterManager. getMetaObjectWithoutModuleMethods
 * picks a meta object by the kind of type. Builders mark each member, and MarkedMetaObject turns
 * every marked method into call(marker, ...), so one method per type decides the action.
 * givenArguments collects named-parameter arguments and drops null and skipped ones. Every action
 * fetches the manager from the process at call time, so the meta objects keep no per-request
 * state; the part itself holds only the metadata and layout providers.
 */
package com.e1c.g5rt.appengine.informationregister.xbsl.internal;

import com.e1c.g5rt.appengine.core.bsl.compiletime.util.BslMetaObjectBuilderBase;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IEnvironmentFactory;
import com.e1c.g5rt.appengine.core.bsl.runtime.util.BuilderBasedBslRtMetaObjectBase;
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.SchemaViewPaths;
import com.e1c.g5rt.appengine.core.entity.common.IRecordSetType;
import com.e1c.g5rt.appengine.core.entity.common.model.IEntityProperties;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IEntityOperationsParametersMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata;
import com.e1c.g5rt.appengine.core.entity.runtime.WriteParameters;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetFilterG5ProjectType;
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetG5ProjectType;
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordSetG5Type;
import com.e1c.g5rt.appengine.informationregister.runtime.IInformationRegisterManager;
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordSet;
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordSetFilter;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterRecordSetFilterMetaObjectBuilder;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.InformationRegisterRecordSetMetaObjectBuilder;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.IInformationRegisterRecordSetBslInterface;
import com.e1c.g5rt.appengine.informationregister.xbsl.compiletime.metaobjects.std.InformationRegisterRecordSetRtMetaObject;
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

import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType;
import com.e1c.g5rt.types.struct.G5Structure;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutSpec;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.engine.runtime.StructureMetaObject;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaConstructor;

import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The run-time environment part of the information registers, the counterpart of
 * InformationRegisterCtEnvironment on the server: a register's record set (its constructor, Filter,
 * AddRecord and Write, marked by InformationRegisterRecordSetMetaObjectBuilder) and record set filter
 * (its key fields and Set), and the standard record set (Filter, Load). They run through the
 * register manager of the request, which the process hands out as a service. A record is a structure,
 * which the root environment describes by its layout.
 */
public final class InformationRegisterEnvironment implements IBslEnvironmentPart
{
    /**
     * Source of the entity properties, write operation parameters and schema view metadata that
     * the builders receive.
     */
    private final IRtMetadataProvider mdProvider;
    /**
     * Gives the structure layout of a record type, from which RecordMetaObject builds its
     * constructors.
     */
    private final IStructureLayoutProvider layoutProvider;

    /**
     * Package-private; Factory creates it from the services of the environment.
     */
    InformationRegisterEnvironment(IRtMetadataProvider mdProvider, IStructureLayoutProvider layoutProvider)
    {
        this.mdProvider = mdProvider;
        this.layoutProvider = layoutProvider;
    }

    @Override
    public IMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env)
    {
        // The standard record set type is compared by identity with its single INSTANCE; its
        // members come from InformationRegisterRecordSetBslImpl, not from a builder.
        if (type == InformationRegisterRecordSetG5Type.INSTANCE)
        {
            return new InformationRegisterRecordSetRtMetaObject(InformationRegisterRecordSetBslImpl.INSTANCE);
        }
        if (type instanceof InformationRegisterRecordSetG5ProjectType)
        {
            InformationRegisterRecordSetG5ProjectType recordSetType = (InformationRegisterRecordSetG5ProjectType) type;
            // The record type comes from the record set type's own pack, so the entity metadata
            // and the write parameters belong to the same register.
            IG5Type recordType = (IG5Type) recordSetType.getTypePack().getEntityType();
            // Besides the record set type, the builder receives the compatibility mode, the
            // record's entity properties and the WRITE operation's parameters metadata for the
            // record type.
            return new RecordSetMetaObject(new InformationRegisterRecordSetMetaObjectBuilder(recordSetType,
                env.getCompatibilityMode(), getMetadata(recordType), IEntityOperationsParametersMetadata.getOperation(
                    mdProvider, recordType, IEntityOperationsParametersMetadata.EntityOperationKind.WRITE)));
        }
        if (type instanceof InformationRegisterRecordG5ProjectType)
        {
            // A record is described by its structure layout alone; the cast expects the record
            // project type to be structural.
            return new RecordMetaObject(type, layoutProvider.getLayout((IG5StructuralType) type));
        }
        if (type instanceof InformationRegisterRecordSetFilterG5ProjectType)
        {
            InformationRegisterRecordSetFilterG5ProjectType filterType = (InformationRegisterRecordSetFilterG5ProjectType) type;
            IG5Type recordType = (IG5Type) filterType.getTypePack().getEntityType();
            // Besides the record's entity properties, the filter builder receives the view
            // metadata of the record type's schema view.
            return new FilterMetaObject(new InformationRegisterRecordSetFilterMetaObjectBuilder(filterType,
                env.getCompatibilityMode(), getMetadata(recordType),
                mdProvider.getRtMetadata(SchemaViewPaths.createSchemaViewPath(recordType)).getViewMetadata()));
        }
        // Any other type gets null from this part.
        return null;
    }

    private IEntityProperties getMetadata(IG5Type recordType)
    {
        // Reads the metadata stored under a child path of RuntimeEntityMetadata.MD_KEY made from
        // the record type; the cast expects it to implement IEntityProperties.
        return (IEntityProperties) mdProvider.getRtMetadata(RuntimeEntityMetadata.MD_KEY.createChild(recordType));
    }

    private static IInformationRegisterManager manager(IBslProcess process)
    {
        // Looked up on every call, so a meta object built once serves whichever process invokes
        // it.
        return process.getService(IInformationRegisterManager.class);
    }

    /** The arguments given to a method of named parameters, by the parameters' English names. */
    private static Map<String, Object> givenArguments(IParameterCollection method, Object[] params)
    {
        // LinkedHashMap keeps parameter order, so filter values are set, and leftover names
        // listed, in declaration order.
        Map<String, Object> values = new LinkedHashMap<>();
        for (int i = 0; i < params.length; i++)
        {
            // Null and Skipped both count as not given. Example: for arguments (true, Skipped, 5),
            // the map holds the first and third parameters' names with true and 5.
            if (params[i] != null && params[i] != Skipped.INSTANCE)
            {
                // Keys are the English form of each parameter's name term.
                values.put(method.getParameterNameTerm(i).en(), params[i]);
            }
        }
        return values;
    }

    /** A member of a register's type that the builder marked, with what it does at run time. */
    private abstract static class MarkedMetaObject<TOwner extends G5TypeSpec, TMarker, TValue>
        extends BuilderBasedBslRtMetaObjectBase<TOwner, TMarker, TValue>
    {
        MarkedMetaObject(BslMetaObjectBuilderBase<TOwner, TMarker> builder)
        {
            super(builder);
        }

        /** What the marked method does with its receiver and arguments. */
        abstract Object call(TMarker marker, IParameterCollection method, TValue receiver, Object[] params,
            IBslProcess process);

        @Override
        public void addMethod(ITypeCtMetaMethod method, TMarker marker)
        {
            // Each marked method becomes a proxy that passes its marker and compile-time method
            // on, so parameter names and positions come from that method.
            addMethod(new CtToRtMetaMethodProxy<IG5TypeHolder>(method)
            {
                @SuppressWarnings("unchecked")
                @Override
                public Object invoke(IG5TypeHolder receiver, Object[] params,
                    IBslProcess process)
                {
                    // The receiver is cast without a check; call relies on the member having been
                    // built for this type's values.
                    return call(marker, method, (TValue) receiver, params, process);
                }
            });
        }

        /** A read-only property whose value the function gives. */
        void addProperty(ITypeCtMetaProperty property, BiFunction<TValue, IBslProcess, Object> getter)
        {
            // The getter receives the receiver and process on every read, so nothing is cached.
            addProperty(new ReadOnlyProperty<>(property, getter));
        }
    }

    private static final class ReadOnlyProperty<TValue> extends CtMetaPropertyProxy implements ITypeRtMetaProperty<Object>
    {
        private final BiFunction<TValue, IBslProcess, Object> getter;

        ReadOnlyProperty(ITypeCtMetaProperty base, BiFunction<TValue, IBslProcess, Object> getter)
        {
            super(base);
            this.getter = getter;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object get(Object receiver, IBslProcess process)
        {
            // The unchecked cast relies on the property being read only on values of the type it
            // was built for.
            return getter.apply((TValue) receiver, process);
        }

        @Override
        public void set(Object receiver, Object value, IBslProcess process)
        {
            // Assignment from a script is rejected, and the exception names the property in
            // English.
            throw new UnsupportedOperationException(getNameTerm().en());
        }
    }

    /** A register's record set: new, Filter, AddRecord(named fields) and Write. */
    private static final class RecordSetMetaObject extends MarkedMetaObject<InformationRegisterRecordSetG5ProjectType,
        InformationRegisterRecordSetMetaObjectBuilder.Marker, InformationRegisterRecordSet>
    {
        RecordSetMetaObject(InformationRegisterRecordSetMetaObjectBuilder builder)
        {
            super(builder);
        }

        @Override
        public void addConstructor(IParameterCollection constructor, InformationRegisterRecordSetMetaObjectBuilder.Marker marker)
        {
            // Whatever the marker, construction goes through the manager.
            addConstructor(new Constructor(constructor));
        }

        @Override
        public void addProperty(ITypeCtMetaProperty property, InformationRegisterRecordSetMetaObjectBuilder.Marker marker)
        {
            // Every marked property answers with the record set's filter, whatever its marker.
            addProperty(property, (recordSet, process) -> recordSet.getFilter());
        }

        @Override
        Object call(InformationRegisterRecordSetMetaObjectBuilder.Marker marker, IParameterCollection method,
            InformationRegisterRecordSet recordSet, Object[] params, IBslProcess process)
        {
            // Fetched once per call, before the marker is examined.
            IInformationRegisterManager manager = manager(process);
            switch (marker)
            {
            case ADD_RECORD_METHOD:
                // AddRecord takes named field values, and only the given ones reach the manager.
                return manager.addRecord(recordSet, givenArguments(method, params));
            case WRITE_METHOD:
                // Replace is the first argument and is cast to Boolean.
                boolean replace = (Boolean) params[0];
                // The write parameters are used only when a second argument is a WriteParameters;
                // a missing, skipped or null one leads to the two-argument write.
                if (params.length > 1 && params[1] instanceof WriteParameters)
                    manager.write(recordSet, replace, (WriteParameters) params[1]);
                else
                    manager.write(recordSet, replace);
                // Write returns no value to the script.
                return null;
            default:
                // The flattened Write: Replace, then the write operation's own parameters.
                Map<String, Object> operationParameters = givenArguments(method, params);
                // Drops the entry whose key is a value of the first parameter's name term, that is
                // Replace, leaving only the operation parameters that were given.
                operationParameters.keySet().removeIf(method.getParameterNameTerm(0)::hasValue);
                // Example: Write(true) leaves an empty map and writes with Replace true, while
                // Write(true, P = 1) leaves {P=1} and throws with [P].
                if (!operationParameters.isEmpty())
                    throw new UnsupportedOperationException(operationParameters.keySet().toString());
                // In this form only Replace reaches the manager.
                manager.write(recordSet, (Boolean) params[0]);
                return null;
            }
        }

        private static final class Constructor extends CtMetaCtorProxy implements IMetaConstructor
        {
            Constructor(IParameterCollection base)
            {
                super(base);
            }

            @Override
            public Object invoke(IG5Type type, Object[] params, IBslProcess process)
            {
                // The arguments are not used; the manager makes the record set from the type
                // alone, which is cast to IRecordSetType.
                return manager(process).createRecordSet((IRecordSetType) type);
            }
        }
    }

    /** A register's record set filter: its key fields' items, the main filter key and Set(named values). */
    private static final class FilterMetaObject extends MarkedMetaObject<InformationRegisterRecordSetFilterG5ProjectType,
        InformationRegisterRecordSetFilterMetaObjectBuilder.Marker, InformationRegisterRecordSetFilter>
    {
        FilterMetaObject(InformationRegisterRecordSetFilterMetaObjectBuilder builder)
        {
            super(builder);
        }

        @Override
        public void addConstructor(IParameterCollection constructor, InformationRegisterRecordSetFilterMetaObjectBuilder.Marker marker)
        {
            // Scripts do not construct filters; reaching this method throws and names the marker.
            throw new IllegalStateException(marker.toString());
        }

        @Override
        public void addProperty(ITypeCtMetaProperty property, InformationRegisterRecordSetFilterMetaObjectBuilder.Marker marker)
        {
            // The main filter key property returns the key itself; every other property returns
            // the filter item found by the property's English name.
            if (marker == InformationRegisterRecordSetFilterMetaObjectBuilder.Marker.MAIN_FILTER_KEY_FIELD_PROPERTY)
                addProperty(property, (filter, process) -> filter.getMainFilterKey());
            else
                addProperty(property, (filter, process) -> filter.findItem(property.getNameTerm().en()));
        }

        @Override
        Object call(InformationRegisterRecordSetFilterMetaObjectBuilder.Marker marker, IParameterCollection method,
            InformationRegisterRecordSetFilter filter, Object[] params, IBslProcess process)
        {
            // Whatever the marker, the method acts as Set: each given value is assigned by
            // parameter name in declaration order, and null or skipped arguments leave their items
            // untouched.
            givenArguments(method, params).forEach(filter::setValue);
            return null;
        }
    }

    /**
     * A register's record: a structure of its fields, made by their names; the fields given take the
     * values, the others their initial ones, and its keys, which its other fields give, stay unset.
     */
    private static final class RecordMetaObject extends StructureMetaObject
    {
        RecordMetaObject(G5TypeSpec type, IStructureLayoutSpec layout)
        {
            super(type, layout);
            // Each layout constructor becomes one script constructor whose parameters are its
            // arguments, in the same order.
            for (IStructureLayoutSpec.Constructor constructor : layout.constructors())
            {
                // fields holds the argument fields by position, so the i-th value of a call
                // belongs to fields.get(i).
                List<Term> fields = new ArrayList<>();
                List<BslMetaParameter> params = new ArrayList<>();
                for (IStructureLayoutSpec.ConstructorArg arg : constructor.args())
                {
                    fields.add(arg.field().names());
                    // Arguments that take the field's initial value when left out get DEF_SKIPPED
                    // as their default, so an omitted one arrives as Skipped; the others have no
                    // default.
                    params.add(BslMetaParameter.param(arg.field().names(), arg.useFieldInitAsDefaultValue()
                        ? BslMetaParameter.IDefaultValueGetter.DEF_SKIPPED : null, arg.field().types(), arg.getAnnotations()));
                }
                addConstructor(new RuntimeMetaConstructor(type, params, constructor.getAnnotations())
                {
                    @Override
                    public Object invoke(IG5Type recordType, Object[] values, IBslProcess process)
                    {
                        // The extended layout is resolved at call time for the actual record type
                        // and process.
                        G5Structure.Builder<?, ?> builder = G5Structure.builder(getExLayout(recordType, process));
                        for (int i = 0; i < values.length; i++)
                        {
                            // A field passed as Skipped or null is not set, and keeps whatever the
                            // builder gives it.
                            if (values[i] != null && values[i] != Skipped.INSTANCE)
                                builder.setField(fields.get(i), values[i]);
                        }
                        return builder.build();
                    }
                });
            }
        }

        @Override
        protected boolean addConstructorsFromLayout()
        {
            // Turns off the base class's constructors from the layout; the ones built in the
            // constructor above take their place.
            return false;
        }
    }

    /** The standard record set's members: its filter, and Load, which reads the records that it selects. */
    private static final class InformationRegisterRecordSetBslImpl
        implements IInformationRegisterRecordSetBslInterface<InformationRegisterRecordSet>
    {
        /**
         * Stateless, so one instance serves every standard record set meta object.
         */
        static final InformationRegisterRecordSetBslImpl INSTANCE = new InformationRegisterRecordSetBslImpl();

        @Override
        public Object getFilter(InformationRegisterRecordSet recordSet)
        {
            return recordSet.getFilter();
        }

        @Override
        public void load(InformationRegisterRecordSet recordSet, IBslProcess process)
        {
            // The reading is done by the manager of the process that calls Load.
            manager(process).load(recordSet);
        }
    }

    /** Offers the part to the server environments, as the compile-time part is offered. */
    public static final class Factory implements IEnvironmentFactory
    {
        @Override
        public IBslEnvironmentPart createEnvironment(IEnvironmentType environmentType, IBslRtServices services)
        {
            // Non-server environments get null, so the registers add no run-time part there.
            return EnvironmentTypes.isAnyServer(environmentType)
                ? new InformationRegisterEnvironment(services.mdProvider(), services.structureLayoutProvider()) : null;
        }
    }
}

/*
 * Maps each of an accumulation register's structural types to a builder that turns a layout and
 * its field values into the matching runtime value, and any other type to null. Records and record
 * keys need the layouts of companion types. For them, a layout provider is made from the metadata
 * snapshot once per lookup and captured by the returned builder, and records also capture a
 * metadata provider for their entity metadata. Register data, main filter keys and permissions
 * compute data are built straight from the layout and field values by their constructors.
 */
package com.e1c.g5rt.appengine.accumulationregister.runtime.internal;

import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterDataG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterMainFilterKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterPermissionsComputeDataG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.common.types.AccumulationRegisterRecordKeyG5ProjectType;
import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterMainFilterKey;
import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterRecord;
import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterRecordData;
import com.e1c.g5rt.appengine.accumulationregister.runtime.AccumulationRegisterRecordKey;
import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData;
import com.e1c.g5rt.appengine.core.entity.runtime.IValueDigestComputer;
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityUtil;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport;
import com.e1c.g5rt.appengine.core.runtime.api.IStructureLayoutExResolver;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Makes the values of the accumulation registers' structural types: records, their keys and data, the main filter
 * keys and the permissions compute data.
 */
public final class AccumulationRegisterStructuralTypesRuntimeSupport implements IStructuralTypesRuntimeSupport.Part
{
    private final IRtMetadataResolver mdResolver;
    /**
     * Dagger's Lazy puts off making the resolver until a record or record key type is first looked
     * up, and yields that same instance on later calls.
     */
    private final Lazy<IStructureLayoutExResolver> layoutResolver;
    /**
     * Shared with every record and record key that the builders make.
     */
    private final IValueDigestComputer digestComputer;

    @Inject
    AccumulationRegisterStructuralTypesRuntimeSupport(IRtMetadataResolver mdResolver,
        Lazy<IStructureLayoutExResolver> layoutResolver, IValueDigestComputer digestComputer)
    {
        this.mdResolver = mdResolver;
        this.layoutResolver = layoutResolver;
        this.digestComputer = digestComputer;
    }

    @Override
    public IStructuralTypeRuntimeSupport findRuntimeSupportForType(IG5StructuralType type, RtMetadataSnapshot mdSnapshot)
    {
        // The builder reads the type pack from the layout's own type rather than from the type
        // argument, and looks up the main filter key's layout each time a key is built.
        if (type instanceof AccumulationRegisterRecordKeyG5ProjectType)
        {
            IStructureLayoutExProvider layouts = layoutResolver.get().createProvider(mdSnapshot);
            return (layout, fieldValues) -> new AccumulationRegisterRecordKey(layout, layouts.getLayout(
                ((AccumulationRegisterRecordKeyG5ProjectType) layout.type()).getTypePack().getMainFilterKeyType()),
                fieldValues, digestComputer);
        }
        if (type instanceof AccumulationRegisterRecordG5ProjectType)
        {
            IRtMetadataProvider mdProvider = mdResolver.createProvider(mdSnapshot);
            IStructureLayoutExProvider layouts = layoutResolver.get().createProvider(mdSnapshot);
            return (layout, fieldValues) -> {
                AccumulationRegisterRecordG5ProjectType recordType = (AccumulationRegisterRecordG5ProjectType) layout.type();
                // A record gets the layouts of the register's reference type and main filter key,
                // and the entity metadata found for the record type. It gets the permissions
                // compute data's layout only when isRlsEnabled holds for the record type;
                // otherwise that argument is null.
                return new AccumulationRegisterRecord(layout, layouts.getLayout(recordType.getTypePack().getReferenceType()),
                    recordType.isRlsEnabled() ? layouts.getLayout(recordType.getTypePack().getPermissionsComputeDataType())
                        : null, layouts.getLayout(recordType.getTypePack().getMainFilterKeyType()), fieldValues,
                    NonObjectEntityUtil.getEntityMetadata(mdProvider, recordType), digestComputer);
            };
        }
        if (type instanceof AccumulationRegisterDataG5ProjectType)
        {
            return AccumulationRegisterRecordData::new;
        }
        if (type instanceof AccumulationRegisterMainFilterKeyG5ProjectType)
        {
            return AccumulationRegisterMainFilterKey::new;
        }
        if (type instanceof AccumulationRegisterPermissionsComputeDataG5ProjectType)
        {
            return PermissionsComputeData::new;
        }
        // Null means the type is none of this register's structural types.
        return null;
    }
}

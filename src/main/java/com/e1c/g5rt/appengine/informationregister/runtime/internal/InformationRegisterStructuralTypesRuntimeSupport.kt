/*
 * Maps each information-register structural type to a factory that builds the matching runtime
 * structure from a layout and raw field values. The part answers a type query with a factory, or
 * null for types it does not handle. Record and record-key factories also need layouts of related
 * types. They get these from a layout provider created for the same metadata snapshot, so every
 * layout they fetch belongs to that snapshot. Every factory first checks that the layout's type
 * matches what it builds, so a mismatched layout fails with IllegalArgumentException instead of
 * producing the wrong structure.
 */
package com.e1c.g5rt.appengine.informationregister.runtime.internal

import com.e1c.g5rt.appengine.core.entity.common.PermissionsComputeData
import com.e1c.g5rt.appengine.core.entity.runtime.IValueDigestComputer
import com.e1c.g5rt.appengine.core.entity.runtime.NonObjectEntityUtil
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataResolver
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot
import com.e1c.g5rt.appengine.core.runtime.api.IStructuralTypesRuntimeSupport
import com.e1c.g5rt.appengine.core.runtime.api.IStructureLayoutExResolver
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterDataG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterDimensionsPermissionsKey
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterDimensionsPermissionsKeyG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterMainFilterKey
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterMainFilterKeyG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterPermissionsComputeDataG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordKeyG5ProjectType
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecord
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordData
import com.e1c.g5rt.appengine.informationregister.runtime.InformationRegisterRecordKey
import com.e1c.g5rt.types.struct.G5Structure
import com.e1c.g5rt.types.struct.IG5StructuralType
import com.e1c.g5rt.types.struct.layout.IStructuralTypeRuntimeSupport
import com.e1c.g5rt.types.struct.layout.IStructureLayoutEx
import com.e1c.g5rt.types.struct.layout.IStructureLayoutExProvider
import dagger.Lazy
import javax.inject.Inject

/**
 * The layout resolver is injected lazily and is only obtained for the two types that need related
 * layouts.
 */
class InformationRegisterStructuralTypesRuntimeSupport @Inject constructor(
    private val mdResolver: IRtMetadataResolver,
    private val layoutResolver: Lazy<IStructureLayoutExResolver>,
    private val digestComputer: IValueDigestComputer
) : IStructuralTypesRuntimeSupport.Part {

    /**
     * The order of the branches does not matter because each checks a distinct type. A null result
     * means this part does not support the type.
     */
    override fun findRuntimeSupportForType(type: IG5StructuralType, mdSnapshot: RtMetadataSnapshot): IStructuralTypeRuntimeSupport? {
        return when (type) {
            is InformationRegisterRecordKeyG5ProjectType -> {
                // A new layout provider is created on every call for this snapshot; the factory
                // keeps it for all the instances it later creates.
                val structureLayoutProvider = layoutResolver.get().createProvider(mdSnapshot)
                return RecordKeyTypeRuntimeSupport(structureLayoutProvider, digestComputer)
            }
            is InformationRegisterRecordG5ProjectType -> {
                // create metadata provider only if necessary
                val provider = mdResolver.createProvider(mdSnapshot)
                // Record instances need both metadata, to read periodicity, and layouts of related
                // key types, so this branch prepares both providers.
                val structureLayoutProvider = layoutResolver.get().createProvider(mdSnapshot)
                return RecordTypeRuntimeSupport(provider, structureLayoutProvider, digestComputer)
            }
            is InformationRegisterDataG5ProjectType -> RecordDataTypeRuntimeSupport()

            is InformationRegisterDimensionsPermissionsKeyG5ProjectType -> DimensionsKeyTypeRuntimeSupport()
            is InformationRegisterPermissionsComputeDataG5ProjectType -> InformationRegisterPermissionsComputeDataTypeRuntimeSupport()
            is InformationRegisterMainFilterKeyG5ProjectType -> MainFilterKeyTypeRuntimeSupport()

            else -> null
        }
    }

    /**
     * Builds record keys, which carry the layout of the main filter key so that a key can be
     * related to its filter key form.
     */
    private class RecordKeyTypeRuntimeSupport(
        private val structureLayoutProvider: IStructureLayoutExProvider,
        private val digestComputer: IValueDigestComputer
    ) : IStructuralTypeRuntimeSupport {

        override fun createInstance(
            layout: IStructureLayoutEx,
            fieldValues: Array<out Any?>
        ): G5Structure {
            val type = layout.type()
            require(type is InformationRegisterRecordKeyG5ProjectType)
            // The main filter key type comes from the same type pack as the record key; if it is
            // not a structural type, the cast throws ClassCastException.
            val mainFilterKeyLayout =
                structureLayoutProvider.getLayout(type.typePack.mainFilterKeyType as IG5StructuralType)

            return InformationRegisterRecordKey(
                layout,
                mainFilterKeyLayout,
                fieldValues as Array<Any>,
                digestComputer
            )
        }

    }

    /**
     * Builds full records. Which optional layouts a record gets depends on the register's
     * periodicity and on whether row-level security is enabled for the type.
     */
    private class RecordTypeRuntimeSupport(
        private val mdProvider: IRtMetadataProvider,
        private val structureLayoutProvider: IStructureLayoutExProvider,
        private val digestComputer: IValueDigestComputer
    ) : IStructuralTypeRuntimeSupport {

        override fun createInstance(
            layout: IStructureLayoutEx,
            fieldValues: Array<out Any?>
        ): G5Structure {
            val type = layout.type()
            require(type is InformationRegisterRecordG5ProjectType)
            // Entity metadata is read from the snapshot-bound provider and passed on to the
            // record, and it is also used right here to decide periodicity.
            val metadata = NonObjectEntityUtil.getEntityMetadata(mdProvider, type)
            val recordKeyLayout =
                structureLayoutProvider.getLayout(type.typePack.referenceType as IG5StructuralType)
            // Any periodicity other than NON_PERIODIC counts as periodical.
            val isPeriodical = getPeriodicity(metadata) != InformationRegisterPeriodMetadata.Periodicity.NON_PERIODIC

            // Both conditions must hold. For example, a periodic register with RLS gets a
            // dimensions key layout, while a non-periodic register with RLS gets null.
            val dimensionsKeyLayout =
                if (isPeriodical && type.isRlsEnabled)
                    structureLayoutProvider.getLayout(type.typePack.dimensionsPermissionsKeyType as IG5StructuralType)
                else
                    null

            val mainFilterKeyLayout =
                structureLayoutProvider.getLayout(type.typePack.mainFilterKeyType as IG5StructuralType)

            // Unlike the dimensions key, this depends only on RLS. A non-periodic register with
            // RLS gets this layout while its dimensions key layout stays null, and with RLS off
            // both are null.
            val permissionsComputeDataLayout =
                if (type.isRlsEnabled)
                    structureLayoutProvider.getLayout(type.typePack.permissionsComputeDataType as IG5StructuralType)
                else
                    null




            // The argument order must match the record's constructor: record key layout, then
            // dimensions key, permissions compute data and main filter key.
            return InformationRegisterRecord(
                layout,
                recordKeyLayout,
                dimensionsKeyLayout,
                permissionsComputeDataLayout,
                mainFilterKeyLayout,
                fieldValues as Array<Any>,
                metadata,
                digestComputer
            )
        }

    }

    /**
     * Plain record data needs no related layouts or metadata, so this factory holds no state.
     */
    private class RecordDataTypeRuntimeSupport : IStructuralTypeRuntimeSupport {

        override fun createInstance(
            layout: IStructureLayoutEx,
            fieldValues: Array<out Any?>
        ): G5Structure {
            val type = layout.type()
            require(type is InformationRegisterDataG5ProjectType)

            return InformationRegisterRecordData(
                layout,
                fieldValues as Array<Any>
            )
        }

    }

    /**
     * Builds the dimensions permissions key; these values are only requested for periodic
     * registers with RLS, as in RecordTypeRuntimeSupport.
     */
    private inner class DimensionsKeyTypeRuntimeSupport : IStructuralTypeRuntimeSupport {
        override fun createInstance(
            layout: IStructureLayoutEx,
            fieldValues: Array<out Any?>
        ): G5Structure {
            val type = layout.type()
            require(type is InformationRegisterDimensionsPermissionsKeyG5ProjectType)

            // fieldValues is passed through without a cast, keeping its nullable element type.
            return InformationRegisterDimensionsPermissionsKey(layout, fieldValues)
        }
    }

    /**
     * Builds the data used to compute permissions, using the shared PermissionsComputeData
     * structure rather than a register-specific one.
     */
    private inner class InformationRegisterPermissionsComputeDataTypeRuntimeSupport : IStructuralTypeRuntimeSupport {
        override fun createInstance(
                layout: IStructureLayoutEx,
                fieldValues: Array<out Any?>
        ): G5Structure {
            val type = layout.type()
            require(type is InformationRegisterPermissionsComputeDataG5ProjectType)

            return PermissionsComputeData(layout, fieldValues as Array<Any>)
        }
    }

    /**
     * Builds the main filter key that records and record keys refer to by layout.
     */
    private class MainFilterKeyTypeRuntimeSupport : IStructuralTypeRuntimeSupport {

        override fun createInstance(
            layout: IStructureLayoutEx,
            fieldValues: Array<out Any?>
        ): G5Structure {
            val type = layout.type()
            require(type is InformationRegisterMainFilterKeyG5ProjectType)

            // The values are cast to Array<Any?>, so null field values stay allowed here, unlike
            // in the record factories, which cast to Array<Any>.
            return InformationRegisterMainFilterKey(
                layout,
                fieldValues as Array<Any?>
            )
        }

    }

}

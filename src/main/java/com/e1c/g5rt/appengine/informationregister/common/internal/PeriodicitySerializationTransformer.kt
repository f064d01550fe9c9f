/*
 * Converts register periodicity values to and from integers for runtime metadata serialization,
 * storing each value as its enum ordinal. The serialization name, the in class and the out class
 * tell the framework which type this transformer handles.
 */
package com.e1c.g5rt.appengine.informationregister.common.internal

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata

import javax.inject.Inject

public class PeriodicitySerializationTransformer @Inject constructor() :
        IRtMetadataSerializationTransformer<InformationRegisterPeriodMetadata.Periodicity, Int> {

    override fun getInClassSerializationName(): String {
        return "Periodicity"
    }

    override fun getInClass(): Class<InformationRegisterPeriodMetadata.Periodicity> {
        return InformationRegisterPeriodMetadata.Periodicity::class.java
    }

    override fun getOutClass(): Class<Int> {
        // Integer.TYPE is the primitive int class, which matches the Int out type.
        return Integer.TYPE
    }

    override fun transform(sourceObject: InformationRegisterPeriodMetadata.Periodicity,
                           services: IRtMetadataSerializationTransformer.ITransformServices): Int {
        // The stored number depends on the declaration order of the Periodicity constants, so
        // reordering or inserting constants changes what data that is already serialized means.
        return sourceObject.ordinal
    }

    override fun restore(targetObject: Int,
                         services: IRtMetadataSerializationTransformer.IRestoreServices): InformationRegisterPeriodMetadata.Periodicity {
        // A number outside 0 until values().size throws ArrayIndexOutOfBoundsException. For
        // example, with three constants, 0 to 2 restore and 3 fails.
        return InformationRegisterPeriodMetadata.Periodicity.values()[targetObject]
    }
}

/*
 * Converts a StructuralTypeMirrorBlueprintHolder to and from its metadata data form for the
 * runtime metadata serialization framework. transform flattens the held blueprint into one
 * sequence with StructuralTypeMirrorBlueprintSaver and adds it to a fresh builder. restore reads
 * only the stored data sequence, passes it to StructuralTypeMirrorBlueprintLoader and wraps the
 * result in a new holder. The order in which the saver writes elements and the order in which the
 * loader reads them must therefore stay in step.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5rt.appengine.core.datalayer.common.internal.support.StructuralTypeMirrorBlueprintLoader
import com.e1c.g5rt.appengine.core.datalayer.common.internal.support.StructuralTypeMirrorBlueprintSaver
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.IStructuralTypeMirrorBLueprintMdData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBLueprintMdDataBuilder
import com.e1c.g5rt.appengine.core.datalayer.common.schema.struct.StructuralTypeMirrorBlueprintHolder
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer

object StructuralTypeMirrorBlueprintMetadataSerializationTransformer :
    IRtMetadataSerializationTransformer<StructuralTypeMirrorBlueprintHolder, IStructuralTypeMirrorBLueprintMdData> {

    override fun getInClassSerializationName(): String = "Blueprint"

    override fun getInClass(): Class<StructuralTypeMirrorBlueprintHolder> = StructuralTypeMirrorBlueprintHolder::class.java

    override fun getOutClass(): Class<IStructuralTypeMirrorBLueprintMdData> = IStructuralTypeMirrorBLueprintMdData::class.java

    override fun transform(
        sourceObject: StructuralTypeMirrorBlueprintHolder,
        services: IRtMetadataSerializationTransformer.ITransformServices
    ): IStructuralTypeMirrorBLueprintMdData {
        val builder = StructuralTypeMirrorBLueprintMdDataBuilder.create()
        // The whole blueprint is saved as one sequence and added to the builder in a single call.
        builder.addAllData(StructuralTypeMirrorBlueprintSaver.saveToIterable(sourceObject.blueprint))
        // The builder itself is returned as the data object
        return builder as IStructuralTypeMirrorBLueprintMdData
    }

    /**
     * The holder is rebuilt from targetObject.data alone; the restore services are not consulted.
     */
    override fun restore(
        targetObject: IStructuralTypeMirrorBLueprintMdData,
        services: IRtMetadataSerializationTransformer.IRestoreServices
    ): StructuralTypeMirrorBlueprintHolder =
        StructuralTypeMirrorBlueprintHolder(
            StructuralTypeMirrorBlueprintLoader.loadFromIterable(targetObject.data)
        )

}

/*
 * Converts view metadata of the base class and each listed subclass to IViewMdData and back for
 * the runtime metadata serialization framework. transform writes the view through ViewSaver into a
 * new ViewMdDataBuilder and builds the data object. restore passes the stored data sequence
 * straight to ViewLoader. Both directions share one ordered sequence, so a change to what
 * ViewSaver writes needs a matching change to what ViewLoader reads.
 */
package com.e1c.g5rt.appengine.core.datalayer.common.internal

import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.EmptyNonObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.EmptyObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.InnerViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.NonObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ObjectTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.TempTableViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.ViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualObjectViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualReferenceViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.md.virtual.VirtualViewMetadata
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.IViewMdData
import com.e1c.g5rt.appengine.core.datalayer.common.schema.view.wrappers.ViewMdDataBuilder
import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.IRtMetadataSerializationTransformer

object ViewMetadataSerializationTransformer :
    IRtMetadataSerializationTransformer<ViewMetadata, IViewMdData> {

    override fun getInClassSerializationName(): String = "NewView"

    override fun getInClass(): Class<ViewMetadata> = ViewMetadata::class.java

    /**
     * Concrete subclasses this transformer also accepts; every one of them goes through the same
     * ViewSaver path, which tells them apart by its own type checks and writes matching flags.
     */
    override fun getInheritorInClasses(): List<Class<out ViewMetadata>> = listOf(
        TableViewMetadata::class.java,
        NonObjectTableViewMetadata::class.java,
        ObjectTableViewMetadata::class.java,
        VirtualObjectViewMetadata::class.java,
        VirtualReferenceViewMetadata::class.java,
        TempTableViewMetadata::class.java,
        EmptyObjectViewMetadata::class.java,
        EmptyNonObjectViewMetadata::class.java,
        VirtualViewMetadata::class.java,
        InnerViewMetadata::class.java
    )

    override fun getOutClass(): Class<IViewMdData> = IViewMdData::class.java

    /**
     * Unlike the blueprint transformer, this one calls build() and returns the built data object
     * rather than the builder itself.
     */
    override fun transform(
        sourceObject: ViewMetadata,
        services: IRtMetadataSerializationTransformer.ITransformServices
    ): IViewMdData =
        ViewMdDataBuilder.create()
            .addAllData(ViewSaver.saveToIterable(sourceObject))
            .build()

    /**
     * Only targetObject.data is read; the restore services play no part in rebuilding the view.
     */
    override fun restore(
        targetObject: IViewMdData,
        services: IRtMetadataSerializationTransformer.IRestoreServices
    ): ViewMetadata = ViewLoader.loadFromIterable(targetObject.data)

}

/*
 * Resolves entity names during metadata production by reading entity index metadata through the
 * data provider of the produce-time services. It overrides hooks of ProduceTimeResolver. It
 * supplies lookup by qualified name, search by simple name, and the qualified names and visibility
 * scope of a found entry. It also supplies the texts used when a name is unknown, invisible or
 * ambiguous.
 */
package com.e1c.g5rt.appengine.core.entity.designtime.resolvers

import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList
import com.e1c.g5rt.appengine.core.mdd.generator.resolvers.ProduceTimeResolver
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IEntityIndexMetadata
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.NameIndexMetadataPaths
import com.e1c.g5rt.types.utils.INamespaceContext
import com.e1c.g5rt.types.utils.Name
import com.e1c.g5rt.types.utils.QName
import com.e1c.g5rt.types.utils.QNames
import com.e1c.g5rt.types.utils.VisibilityScope

class EntityProduceTimeResolver(
    nsContext: INamespaceContext,
    services: IProduceTimeServices
) : ProduceTimeResolver<IEntityIndexMetadata>(nsContext, services) {

    /**
     * Builds the index path from the qualified name and asks the data provider for
     * IEntityIndexMetadata there. A missing entry gives null, not a wrapped object.
     */
    override fun loadMetadataByQName(qName: QName): RtMetadataObject<IEntityIndexMetadata>? {
        val mdPath = NameIndexMetadataPaths.entityName(qName)
        val md = services.dataProvider().findRtMetadata(mdPath, IEntityIndexMetadata::class.java)

        // The path is kept with the metadata so the result records where the entry was found.
        return if (md != null) RtMetadataObject(mdPath, md) else null
    }

    /**
     * Searches the index tree by simple name and returns the provider's collection as is. That
     * collection may hold several entries for one name, which is the case the ambiguous-name
     * message reports.
     */
    override fun findMetadataByName(name: Name): MutableCollection<RtMetadataObject<IEntityIndexMetadata>> {
        return services.dataProvider()
            .getObjectsTree(NameIndexMetadataPaths.searchEntityByName(name), IEntityIndexMetadata::class.java)
    }

    /**
     * Qualified names and the visibility scope below are read from the index metadata itself, not
     * derived from the path.
     */
    override fun resolveQNames(md: RtMetadataObject<IEntityIndexMetadata>): QNames = md.metadata.entityName()

    override fun getVisibilityScope(md: RtMetadataObject<IEntityIndexMetadata>): VisibilityScope =
        md.metadata.visibilityScope()

    /**
     * Each message method fills an IMessageList.Messages text with the entity name, plus the scope
     * or the candidate subsystems, in the order received.
     */
    override fun getUnknownObjectMessage(name: String): String = IMessageList.Messages.unknown_entity_name__0(name)

    override fun getInvisibleObjectMessage(name: String, scope: String): String =
        IMessageList.Messages.invisible_entity__0__by_scope__1(name, scope)

    override fun getAmbiguousObjectNameMessage(name: String, subsystems: String): String =
        IMessageList.Messages.ambiguous_entity_name__0__possible_ns__1(name, subsystems)
}

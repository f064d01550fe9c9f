/*
 * Resolves entity references at produce time against the entity name index. A qualified name is
 * looked up directly at its index path, while a simple name starts a search that may yield several
 * candidates. For each object found, the resolver reports its qualified names and visibility
 * scope, and it supplies entity-specific texts for unknown, invisible and ambiguous names.
 * ProduceTimeResolver calls these overrides and does the choosing among candidates and the
 * visibility checks.
 */
package com.e1c.g5rt.appengine.core.ui.designtime.resolvers;

import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.resolvers.ProduceTimeResolver;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IEntityIndexMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.NameIndexMetadataPaths;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.Collection;

/**
 * Базовый класс для формирования XTEXT ссылок на сложные сущности.
 * 
 */
public final class EntityProduceTimeResolver extends ProduceTimeResolver<IEntityIndexMetadata> {

	/**
	 * The constructor.
	 * 
	 * @param nsContext
	 *            пространство имен, не может быть {@code null}
	 * @param services
	 *            сервисы для генерации
	 */
	EntityProduceTimeResolver(INamespaceContext nsContext, IProduceTimeServices services) {
		super(nsContext, services);
	}

	@Override
	protected RtMetadataObject<IEntityIndexMetadata> loadMetadataByQName(QName qName) {
		// The index path comes only from the qualified name, so the lookup either hits that single
		// entry or finds nothing.
		final RtMetadataPath mdPath = NameIndexMetadataPaths.entityName(qName);
		final IEntityIndexMetadata md = services.dataProvider().findRtMetadata(mdPath, IEntityIndexMetadata.class);
		// A miss is reported as null, never as a wrapper holding null metadata.
		if (md != null) {
			return new RtMetadataObject<>(mdPath, md);
		}
		return null;
	}

	@Override
	protected Collection<RtMetadataObject<IEntityIndexMetadata>> findMetadataByName(Name name) {
		// The search path covers every indexed entity with this simple name, so the collection can
		// hold zero, one or several candidates.
		return services.dataProvider()
				.getObjectsTree(NameIndexMetadataPaths.searchEntityByName(name), IEntityIndexMetadata.class);
	}

	@Override
	protected QNames resolveQNames(RtMetadataObject<IEntityIndexMetadata> md) {
		// The QNames come straight from the index entry, not from the name the reference used.
		return md.getMetadata().entityName();
	}

	@Override
	protected VisibilityScope getVisibilityScope(RtMetadataObject<IEntityIndexMetadata> md) {
		return md.getMetadata().visibilityScope();
	}

	@Override
	protected String getUnknownObjectMessage(String name) {
		return IMessageList.Messages.unknown_entity_name__0(name);
	}

	@Override
	protected String getInvisibleObjectMessage(String name, String scope) {
		return IMessageList.Messages.invisible_entity__0__by_scope__1(name, scope);
	}

	@Override
	protected String getAmbiguousObjectNameMessage(String name, String subsystems) {
		// The subsystems argument arrives as one preformatted string and is passed through
		// unchanged.
		return IMessageList.Messages.ambiguous_entity_name__0__possible_ns__1(name, subsystems);
	}

}

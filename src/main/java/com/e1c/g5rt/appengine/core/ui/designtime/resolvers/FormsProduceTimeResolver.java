/*
 * Resolves form references at produce time against the form name index, in the same two ways as
 * the entity resolver: a direct lookup by qualified name and a search by simple name. Found forms
 * expose their qualified names and visibility scope, and form-specific messages cover unknown,
 * invisible and ambiguous names. The class is not final because FormsWithKindProductTimeResolver
 * extends it and rejects a resolved form whose kind differs from the one it was built with.
 * ProduceTimeResolvers hands out this class for any form kind.
 */
package com.e1c.g5rt.appengine.core.ui.designtime.resolvers;

import com.e1c.g5rt.appengine.core.mdd.generator.resolvers.ProduceTimeResolver;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.IFormIndexMetadata;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.ix.NameIndexMetadataPaths;
import com.e1c.g5rt.appengine.core.ui.designtime.IMessageList;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.Collection;

/**
 * Базовый класс для формирования XTEXT ссылок на формы.
 * 
 */
public class FormsProduceTimeResolver extends ProduceTimeResolver<IFormIndexMetadata> {

	/**
	 * The constructor.
	 * 
	 * @param nsContext
	 *            пространство имен, не может быть {@code null}
	 * @param services
	 *            сервисы для генерации
	 */
	FormsProduceTimeResolver(INamespaceContext nsContext, IProduceTimeServices services) {
		super(nsContext, services);
	}

	@Override
	protected RtMetadataObject<IFormIndexMetadata> loadMetadataByQName(QName qName) {
		// The qualified name maps to exactly one index path, and a miss yields null.
		final RtMetadataPath mdPath = NameIndexMetadataPaths.formName(qName);
		final IFormIndexMetadata md = services.dataProvider().findRtMetadata(mdPath, IFormIndexMetadata.class);
		if (md != null) {
			return new RtMetadataObject<>(mdPath, md);
		}
		return null;
	}

	@Override
	protected Collection<RtMetadataObject<IFormIndexMetadata>> findMetadataByName(Name name) {
		// The search may return several forms that share a simple name across namespaces, and that
		// case needs the ambiguity message.
		return services.dataProvider()
				.getObjectsTree(NameIndexMetadataPaths.searchFormByName(name), IFormIndexMetadata.class);
	}

	@Override
	protected QNames resolveQNames(RtMetadataObject<IFormIndexMetadata> md) {
		// The subclass checks the form kind on the result after this step, so the names here do
		// not depend on the kind.
		return md.getMetadata().formName();
	}

	@Override
	protected VisibilityScope getVisibilityScope(RtMetadataObject<IFormIndexMetadata> md) {
		return md.getMetadata().visibilityScope();
	}

	@Override
	protected String getUnknownObjectMessage(String name) {
		return IMessageList.Messages.unknown_form_name__0(name);
	}

	@Override
	protected String getInvisibleObjectMessage(String name, String scope) {
		return IMessageList.Messages.invisible_form__0__by_scope__1(name, scope);
	}

	@Override
	protected String getAmbiguousObjectNameMessage(String name, String subsystems) {
		return IMessageList.Messages.ambiguous_form_name__0__possible_ns__1(name, subsystems);
	}

}

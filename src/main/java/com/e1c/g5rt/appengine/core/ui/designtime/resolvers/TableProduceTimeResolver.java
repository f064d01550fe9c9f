/*
 * Resolves table names at produce time by plugging table index metadata into the generic
 * ProduceTimeResolver. A qualified name is looked up directly through the data provider, while a
 * simple name is searched across the metadata objects tree. Each object found supplies its
 * qualified names and visibility scope. The overrides also give table-specific texts for unknown,
 * invisible and ambiguous names.
 */
package com.e1c.g5rt.appengine.core.ui.designtime.resolvers;

import com.e1c.g5rt.appengine.core.datalayer.common.ix.ITableIndexMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.resolvers.ProduceTimeResolver;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataObject;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.Collection;

public final class TableProduceTimeResolver
	extends ProduceTimeResolver<ITableIndexMetadata>
{
	/**
	 * Package-private, so instances are created from within this package. Both arguments go to the
	 * base class, which exposes them as the nsContext and services fields used below.
	 */
	TableProduceTimeResolver(INamespaceContext nsContext, IProduceTimeServices services)
	{
		super(nsContext, services);
	}

	@Override
	protected RtMetadataObject<ITableIndexMetadata> loadMetadataByQName(QName qName)
	{
		// The metadata path is built from the qualified name and reused both for the lookup and
		// for the returned object.
		RtMetadataPathWithType<ITableIndexMetadata> mdPath = ITableIndexMetadata.tableName(qName);
		ITableIndexMetadata md = services.dataProvider().findRtMetadata(mdPath);
		// A missing table yields null rather than an exception, so callers see "not found" as a
		// null result.
		if (md != null)
		{
			return new RtMetadataObject<>(mdPath.getPath(), md);
		}
		return null;
	}

	@Override
	protected Collection<RtMetadataObject<ITableIndexMetadata>> findMetadataByName(Name name)
	{
		// Unlike loadMetadataByQName, this searches by simple name and returns a collection, which
		// may hold zero, one or several matches.
		return services.dataProvider().getObjectsTree(ITableIndexMetadata.searchTableByName(name));
	}

	@Override
	protected QNames resolveQNames(RtMetadataObject<ITableIndexMetadata> md)
	{
		return md.getMetadata().tableName();
	}

	@Override
	protected VisibilityScope getVisibilityScope(RtMetadataObject<ITableIndexMetadata> md)
	{
		return md.getMetadata().visibilityScope();
	}

	@Override
	protected String getUnknownObjectMessage(String name)
	{
		return IMessageList.Messages.unknown_table_name__0(name);
	}

	@Override
	protected String getInvisibleObjectMessage(String name, String scope)
	{
		return IMessageList.Messages.invisible_table__0__by_scope__1(name, scope);
	}

	@Override
	protected String getAmbiguousObjectNameMessage(String name, String subsystems)
	{
		return IMessageList.Messages.ambiguous_table_name__0__possible_ns__1(name, subsystems);
	}

	/**
	 * Exposes the namespace context that was passed in at construction and is held by the base
	 * class.
	 */
	public INamespaceContext namespaceContext()
	{
		return nsContext;
	}
}

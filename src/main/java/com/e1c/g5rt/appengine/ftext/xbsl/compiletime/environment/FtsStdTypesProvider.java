/*
 * Lists the full-text search standard types, split by environment: eleven types for server
 * environments and only the fragment-kind type for client environments. It also defines the
 * namespace term that places these names under the standard namespace. The server list contains
 * every type that FtsCtEnvironmentPart maps to a meta-object, together with the exception and
 * fragment-kind types, which it does not map.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.environment;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchChangePointG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchExceptionG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentKindG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentsByPropertyG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentsOptionsG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchQueryG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchResultG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchResultItemG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchResultOptionsG5Type;
import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class FtsStdTypesProvider implements IStdTypesProviderPart {

	/**
	 * Inner namespace under StdBaseNs.STD, created with both an English and a Russian name.
	 */
	public static final NamespaceTerm STD_FTS =
			StdBaseNs.STD.createInner("FullTextSearch", "ПолнотекстовыйПоиск");

	@Inject
	public FtsStdTypesProvider() {
		/* no op */
	}

	@Override
	@SuppressWarnings("deprecation")
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// FullTextSearchFragmentKindG5Type is added to both the server list and the client list,
		// so it is the only full-text search type visible in client environments.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(IServerEnvironmentType.class,
						FullTextSearchResultG5Type.INSTANCE,
						FullTextSearchQueryG5Type.INSTANCE,
						FullTextSearchResultItemG5Type.INSTANCE,
						FullTextSearchG5Type.INSTANCE,
						FullTextSearchExceptionG5Type.INSTANCE,
						FullTextSearchFragmentsOptionsG5Type.INSTANCE,
						FullTextSearchFragmentKindG5Type.INSTANCE,
						FullTextSearchResultOptionsG5Type.INSTANCE,
						FullTextSearchChangePointG5Type.INSTANCE,
						FullTextSearchFragmentsByPropertyG5Type.INSTANCE,
						FullTextSearchFragmentG5Type.INSTANCE)
				.addTypes(IClientEnvironmentType.class,
						FullTextSearchFragmentKindG5Type.INSTANCE);
	}

}

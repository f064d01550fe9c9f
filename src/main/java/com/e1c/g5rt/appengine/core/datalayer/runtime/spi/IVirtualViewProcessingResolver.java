/*
 * Declares the application-scoped service that builds a virtual view processing provider from a
 * metadata snapshot, a type mirror registry, a language alias and a set of named views.
 */
package com.e1c.g5rt.appengine.core.datalayer.runtime.spi;

import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry;
import com.e1c.g5.datalayer.views.INamedView;
import com.e1c.g5.treesql.virtualview.IVirtualViewProcessingProvider;
import com.e1c.g5rt.appengine.core.commons.di.ApplicationScope;
import com.e1c.g5rt.appengine.core.rtmetadata.api.CmptSnapshot;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Set;

/**
 * Service that creates instance of {@link IVirtualViewProcessingProvider} for using in
 * virtual views of application
 */
@ApplicationScope
public interface IVirtualViewProcessingResolver {

	/**
	 * Each call builds a provider from the given inputs; under the package default none of them
	 * may be null.
	 */
	IVirtualViewProcessingProvider createProvider(CmptSnapshot snapshot, ITypeMirrorRegistry<IG5Type> typeMirrorRegistry, LangAlias langAlias, Set<INamedView> namedViews);
}

/*
 * Contributes the Documents standard type to the server environment as one part of the standard
 * type set. It builds a new container on every getTypes call and does not use the compatibility
 * mode.
 */
package com.e1c.g5rt.appengine.document.xbsl.compiletime.types;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public final class DocumentXbslTypesProvider implements IStdTypesProviderPart {

	@Inject
	DocumentXbslTypesProvider() {
		// do nothing
	}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// Only the Documents singleton is registered, and only under the server environment type.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
			.addTypes(IServerEnvironmentType.class, DocumentsG5Type.INSTANCE);
	}
}

/*
 * Singletons-provider part for common modules: it claims the common-module type class and builds a
 * CommonModuleInstance for a given module type.
 */
package com.e1c.g5rt.appengine.commonmodule.xbsl.internal;

import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleG5ProjectType;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ISingletonsProviderPart;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import javax.inject.Inject;

@ProcessScope
public final class CommonModulesProvider
		implements ISingletonsProviderPart<CommonModuleG5ProjectType> {

	@Inject
	CommonModulesProvider() {
	}

	@Override
	public TypeClass<CommonModuleG5ProjectType> getTypeClass() {
		// Ties this part to CommonModuleG5ProjectType, the type it receives as the getSingleton
		// argument.
		return CommonModuleG5ProjectType.TYPE_CLASS;
	}

	@Override
	public IG5TypeHolder getSingleton(CommonModuleG5ProjectType moduleType) {
		// Each call builds a new instance, and this part keeps no cache.
		return new CommonModuleInstance(moduleType);
	}

}

/*
 * Runtime environment part that maps common-module types to meta objects; each such type gets a
 * new anonymous RuntimeMetaObject per call, and other types get null.
 */
package com.e1c.g5rt.appengine.commonmodule.xbsl.internal;

import com.e1c.g5rt.appengine.commonmodule.common.CommonModuleG5ProjectType;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslEnvironmentPart;
import com.e1c.g5rt.appengine.core.runtime.ISingletonsProvider;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

final class CommonModulesEnvironment implements IBslEnvironmentPart {

	static final CommonModulesEnvironment INSTANCE = new CommonModulesEnvironment();

	@Override
	public IMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec type, ICompileEnvironment env) {
		// instanceof is false for null as well, so a null type also returns null.
		if (!(type instanceof CommonModuleG5ProjectType)) {
			return null;
		}
		return new RuntimeMetaObject<CommonModuleInstance>(type) {
			@Override
			public CommonModuleInstance getInstance(IBslProcess bslProcess) {
				// The instance is fetched from the process's singletons service on each call; the
				// cast expects the CommonModuleInstance that CommonModulesProvider returns.
				return (CommonModuleInstance) bslProcess.getService(ISingletonsProvider.class)
						.getSingleton((CommonModuleG5ProjectType) owner());
			}
		};
	}
}

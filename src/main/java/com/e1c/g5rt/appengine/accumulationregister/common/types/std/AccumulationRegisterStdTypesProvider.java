/*
 * Supplies the standard accumulation-register types to the metadata layer, grouped by the
 * environment they belong to. getTypes builds a new container on each call and does not read its
 * compatibility-mode argument, so every mode gets the same seven types. The record set and its
 * filter go under the server environment; the keys, manager, record and record-kind types go under
 * the general environment interface.
 */
package com.e1c.g5rt.appengine.accumulationregister.common.types.std;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.IServerEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

@ProcessScope
public class AccumulationRegisterStdTypesProvider implements IStdTypesProviderPart {

	@Inject
	AccumulationRegisterStdTypesProvider() {
	}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// The container calls are chained, so each addTypes registers its types on the container
		// that is returned.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer() //
				// Server
				.addTypes(IServerEnvironmentType.class, AccumulationRegisterRecordSetG5Type.INSTANCE,
						AccumulationRegisterRecordSetFilterG5Type.INSTANCE)
				// Shared
				.addTypes(IEnvironmentType.class, AccumulationRegisterRecordKeyG5Type.INSTANCE,
						AccumulationRegisterMainFilterKeyG5Type.INSTANCE, AccumulationRegisterG5Type.INSTANCE,
						AccumulationRegisterRecordG5Type.INSTANCE,
						AccumulationRegisterRecordKindG5Type.INSTANCE);
	}

}

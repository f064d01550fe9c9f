/*
 * Registers the integration process descriptor class as a native-descriptor project element model,
 * with one provider per process scope.
 */
package com.e1c.g5rt.appengine.esb.designtime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.esb.designtime.model.IntegrationProcessPackage;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class IntegrationProcessModelProvider implements
		IProjectElementModelProviderPart {
	@Inject
	IntegrationProcessModelProvider() {
	}

	@Override
	public Set<IProjectElementModelProvider.ProjectElementModel> getModels() {
		// Each call returns a new immutable set holding exactly one model.
		return Collections.singleton(IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(
				IntegrationProcessPackage.Literals.INTEGRATION_PROCESS_DESCRIPTOR));
	}
}

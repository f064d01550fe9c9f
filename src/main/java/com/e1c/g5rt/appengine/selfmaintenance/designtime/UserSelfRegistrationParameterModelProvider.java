/*
 * Registers the user self-registration parameter descriptor with the project element model system.
 * getModels returns one native model entry built from that descriptor's SelfmaintenancePackage
 * literal, and the process-scoped instance holds no state.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.selfmaintenance.designtime.model.SelfmaintenancePackage;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public class UserSelfRegistrationParameterModelProvider implements IProjectElementModelProviderPart {

	@Inject
	UserSelfRegistrationParameterModelProvider() {
	}

	@Override
	public Set<IProjectElementModelProvider.ProjectElementModel> getModels() {

		// Collections.singleton gives an immutable one-element set, so callers cannot add to it.
		return Collections.singleton(IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(SelfmaintenancePackage.Literals.USER_SELF_REGISTRATION_PARAMETER_DESCRIPTOR));
	}

}

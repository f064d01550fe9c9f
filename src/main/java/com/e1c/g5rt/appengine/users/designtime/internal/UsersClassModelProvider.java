/*
 * Reports the users native descriptor as a predefined project element model, and is bound as one
 * process-scoped instance.
 */
package com.e1c.g5rt.appengine.users.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.users.designtime.model.UsersPackage;
import com.google.common.collect.Sets;

import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class UsersClassModelProvider implements IProjectElementModelProviderPart {
	@Inject
	UsersClassModelProvider() {
		// Nothing to do
	}

	@Override
	public Set<IProjectElementModelProvider.ProjectElementModel> getModels() {
		// Builds a new mutable HashSet with one model on each call, so a caller may change the
		// returned set without affecting later calls.
		return Sets.newHashSet(
				IProjectElementModelProvider.ProjectElementModel.predefinedNativeDescriptor(UsersPackage.Literals.USERS_NATIVE_DESCRIPTOR));
	}
}

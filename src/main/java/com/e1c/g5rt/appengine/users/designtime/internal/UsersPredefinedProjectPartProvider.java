/*
 * Supplies the users predefined project part: its source files, read from the
 * UsersPredefinedCfgPart resource, and the STD_USERS namespace, whatever compatibility mode is
 * passed. It also reports that the part cannot be skipped.
 */
package com.e1c.g5rt.appengine.users.designtime.internal;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.core.users.common.types.UsersObjectG5ProjectType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

@ProcessScope
public class UsersPredefinedProjectPartProvider extends PredefinedProjectPartProvider {

	@Inject
	UsersPredefinedProjectPartProvider() {
		// Nothing to do
	}

	@Override
	public Collection<SourceFile> getPredefinedSources(G5CompatibilityMode cmptMode) {
		// The resource is read on every call through readFromResource from
		// PredefinedProjectPartProvider, and nothing is cached here.
		return readFromResource("UsersPredefinedCfgPart");
	}

	@Override
	public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode) {
		return Sets.of(UsersObjectG5ProjectType.STD_USERS);
	}

	@Override
	public boolean canBeSkipped() {
		return false;
	}

}

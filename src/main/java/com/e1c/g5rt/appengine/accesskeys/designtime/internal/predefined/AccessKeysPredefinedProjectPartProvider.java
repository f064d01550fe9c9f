/*
 * Contributes a predefined access-key project part to the design-time project. The sources are
 * read from a named resource, the part declares the standard access-control namespace, and it
 * reports that it cannot be skipped. Both getters ignore the compatibility mode and return the
 * same result for every mode.
 */
package com.e1c.g5rt.appengine.accesskeys.designtime.internal.predefined;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.accesscontrol.common.AccessControlCommonConstants;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

/**
 * Provider for predefined project element
 */
@ProcessScope
public class AccessKeysPredefinedProjectPartProvider extends PredefinedProjectPartProvider {

	@Inject
	AccessKeysPredefinedProjectPartProvider() {
	}

	@Override
	public Collection<SourceFile> getPredefinedSources(G5CompatibilityMode cmptMode) {
		return readFromResource("PredefinedAccessKeysCfgPart");
	}

	@Override
	public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode) {
		// The java8.util Sets.of call builds an immutable set with only the access-control
		// namespace.
		return Sets.of(AccessControlCommonConstants.STD_ACCESSCONTROL);
	}

	@Override
	public boolean canBeSkipped() {
		return false;
	}

}

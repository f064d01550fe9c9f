/*
 * Supplies the predefined project part for the full ESB setup. Its sources are read from the
 * EsbFullUI resource, and its namespaces are the integration bus namespace plus its Interface
 * sub-namespace. Both methods ignore the compatibility mode argument.
 */
package com.e1c.g5rt.appengine.esb.designtime;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Set;

import java8.util.Sets;

public final class EsbFullPredefinedProjectPartProvider extends PredefinedProjectPartProvider {

	@Override
	public Collection<SourceFile> getPredefinedSources(G5CompatibilityMode cmptMode) {
		return readFromResource("EsbFullUI");
	}

	@Override
	public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode cmptMode) {
		return Sets.of(EsbWellknownSubsystem.ESB_NAMESPACE, EsbWellknownSubsystem.ESB_IFACE_NAMESPACE);
	}

}

/*
 * Registers the enumeration descriptor model. getModels wraps the EnumerationPackage
 * ENUMERATION_DESCRIPTOR class as a native-descriptor project element model and returns it as an
 * immutable one-element set, which the designtime module adds to the set of model provider parts.
 */
package com.e1c.g5rt.appengine.enumeration.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.enumeration.designtime.model.EnumerationPackage;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class EnumerationModelProvider
	implements IProjectElementModelProviderPart
{
	@Inject
	EnumerationModelProvider() {
	}

	@Override
	public Set<IProjectElementModelProvider.ProjectElementModel> getModels() {
		return Collections.singleton(IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(
				EnumerationPackage.Literals.ENUMERATION_DESCRIPTOR));
	}

}

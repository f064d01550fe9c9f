/*
 * Registers the localized strings descriptor with the project element model framework: getModels
 * returns a single native-descriptor model for the LOCALIZED_STRINGS_DESCRIPTOR class literal.
 */
package com.e1c.g5rt.appengine.localization.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.localization.designtime.model.LocalizationPackage;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

@ProcessScope
public final class LocalizedStringsModelProvider
	implements IProjectElementModelProviderPart
{

	/**
	 * The package-private constructor exists only so the injector can create the class, which has
	 * no state.
	 */
	@Inject
	LocalizedStringsModelProvider()
	{
		// Inject constructor.
	}

	@Override
	public Set<IProjectElementModelProvider.ProjectElementModel> getModels()
	{
		return Collections.singleton(
			IProjectElementModelProvider.ProjectElementModel.nativeDescriptor(
				LocalizationPackage.Literals.LOCALIZED_STRINGS_DESCRIPTOR));
	}
}

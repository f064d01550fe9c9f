/*
 * Supplies the predefined project types of the standard settings storage as one multimap. Every
 * value sits under the storage's qualified name, and the compatibility mode argument plays no part
 * in the result.
 */
package com.e1c.g5rt.appengine.settingsstorage.common.types.predefined;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IPredefinedProjectTypeProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import javax.inject.Inject;

@ProcessScope
public class SettingsStoragesPredefinedTypesProvider implements IPredefinedProjectTypeProviderPart {

	@Inject
	SettingsStoragesPredefinedTypesProvider() {
	}

	@Override
	public Multimap<QNames, IG5ProjectType> getTypes(G5CompatibilityMode cmptMode) {
		// A new immutable multimap is built on each call. Its values are whatever the shared pack
		// reports from getAllTypes, kept in that order, so a lookup of STANDARD_SETTINGS_STORAGE
		// returns the whole pack.
		return ImmutableMultimap.<QNames, IG5ProjectType>builder()
				.putAll(SettingsStorageConstants.STANDARD_SETTINGS_STORAGE, StandardSettingsStorageTypesPack.INSTANCE.getAllTypes())
				.build();
	}
}

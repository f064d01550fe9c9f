/*
 * Supplies the predefined settings-storage project part. It gives the source files read from the
 * SettingsStoragePredefinedCfgPart resource and the one STD_SETTINGS_STORAGES namespace, and the
 * compatibility mode changes neither. One instance is injected per process scope.
 */
package com.e1c.g5rt.appengine.settingsstorage.designtime.internal.predefined;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.PredefinedProjectPartProvider;
import com.e1c.g5rt.appengine.settingsstorage.common.SettingsStorageConstants;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Collection;
import java.util.Set;

import java8.util.Sets;

import javax.inject.Inject;

@ProcessScope
public class SettingsStoragePredefinedProjectPartProvider extends PredefinedProjectPartProvider {
	@Inject
	SettingsStoragePredefinedProjectPartProvider() {
	}

	@Override
	public boolean canBeSkipped() {
		// This always returns false, so the part is reported as one that cannot be skipped.
		return false;
	}

	@Override
	public Collection<SourceFile> getPredefinedSources(G5CompatibilityMode compatibilityMode) {
		// The compatibilityMode argument is ignored, and the sources come from the inherited
		// readFromResource helper.
		return readFromResource("SettingsStoragePredefinedCfgPart");
	}

	@Override
	public Set<NamespaceTerm> getPredefinedNamespaces(G5CompatibilityMode compatibilityMode) {
		// The set always holds the single standard settings storages namespace.
		return Sets.of(SettingsStorageConstants.STD_SETTINGS_STORAGES);
	}
}

/*
 * Model provider part that names the EMF packages describing dynamic list components while
 * contributing no project element models. Dagger builds it once per process scope through the
 * injectable constructor. The services module binds it into the set of provider parts.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.AllowedFilterValuesLimitationDescriptionPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListCollectionFieldPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListFieldPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListParameterPackage;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTablePackage;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EPackage;

@ProcessScope
public class DynamicListComponentsModelProvider implements IProjectElementModelProviderPart {

	/**
	 * Package-private, so it is called by the generated factory in this package rather than from
	 * outside code.
	 */
	@Inject
	DynamicListComponentsModelProvider() {
	}

	@Override
	public Set<IProjectElementModelProvider.ProjectElementModel> getModels() {
		// Always empty: this part contributes packages only.
		return Collections.emptySet();
	}

	@Override
	public Set<EPackage> getPackages() {
		// Each package class exposes a singleton eINSTANCE; these six cover list, table, field,
		// collection field, filter limitation and parameter objects.
		return ImmutableSet.of(DynamicListPackage.eINSTANCE, DynamicListTablePackage.eINSTANCE,
			DynamicListFieldPackage.eINSTANCE, DynamicListCollectionFieldPackage.eINSTANCE,
			AllowedFilterValuesLimitationDescriptionPackage.eINSTANCE, DynamicListParameterPackage.eINSTANCE);
	}
}

/*
 * Contributes the core UI shared EMF packages to the project element model. It adds no project
 * element models of its own. PACKAGES is built once, when the class is first initialized, from the
 * eINSTANCE of 24 packages: 23 per-component packages plus CoreUiSharedPackage. The per-component
 * packages line up by name with the producers registered in ProcessCoreUiSharedDesigntimeServices,
 * while CoreUiSharedPackage holds the Color, AbsoluteColor and G5Auto types used by the ETypeInfo
 * providers. Reading each eINSTANCE during class initialization means every listed package class
 * is loaded as soon as this provider is first used.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.IProjectElementModelProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.BeforeChangeEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ComponentEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.DataSourcePackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.EventWithDataPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemExpressionPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemFieldCollectionPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemGroupPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.FilterItemPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.JoinedTablePackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.LoadableTreeNodeWithDataPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnAutoCompleteEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnChangeEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnClickEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnDropEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnOpenByLinkEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowCreateEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.OnRowEditEventPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.SortingItemPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentExpressionPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TableArgumentPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.TreeNodeWithDataPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.ValueListItemPackage;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.WebChatUserDataPackage;
import com.google.common.collect.ImmutableSet;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EPackage;

/**
 * IProjectElementModelProviderPart for the core UI shared component packages
 *
 */
@ProcessScope
public class CoreUiSharedComponentsModelProvider implements IProjectElementModelProviderPart
{
	/* - Static requisites - */
	
	private static final ImmutableSet<EPackage> PACKAGES = ImmutableSet.of(FilterItemPackage.eINSTANCE,
	    FilterItemExpressionPackage.eINSTANCE, FilterItemFieldCollectionPackage.eINSTANCE,
	    FilterItemGroupPackage.eINSTANCE, JoinedTablePackage.eINSTANCE, ValueListItemPackage.eINSTANCE,
	    ComponentEventPackage.eINSTANCE, SortingItemPackage.eINSTANCE, OnAutoCompleteEventPackage.eINSTANCE,
	    OnClickEventPackage.eINSTANCE, OnDropEventPackage.eINSTANCE, CoreUiSharedPackage.eINSTANCE,
	    OnOpenByLinkEventPackage.eINSTANCE, WebChatUserDataPackage.eINSTANCE, EventWithDataPackage.eINSTANCE,
		DataSourcePackage.eINSTANCE, OnChangeEventPackage.eINSTANCE, BeforeChangeEventPackage.eINSTANCE,
		TableArgumentPackage.eINSTANCE, TableArgumentExpressionPackage.eINSTANCE, TreeNodeWithDataPackage.eINSTANCE,
		LoadableTreeNodeWithDataPackage.eINSTANCE,	OnRowCreateEventPackage.eINSTANCE, OnRowEditEventPackage.eINSTANCE);
	
	/* - Constructors - */
		
	/**
	 * Default constructor
	 */
	@Inject
	CoreUiSharedComponentsModelProvider()
	{
		
	}
	
	/* - Interface methods - */
	
	@Override
	public Set<IProjectElementModelProvider.ProjectElementModel> getModels()
	{
		// Returns an empty set because this part contributes only packages. Collections.emptySet
		// throws UnsupportedOperationException if a caller tries to add to it.
		return Collections.emptySet();
	}

	/**
	 * Every call returns the same shared set.
	 */
	@Override
	public Set<EPackage> getPackages()
	{
		// PACKAGES is an ImmutableSet, so callers cannot change it and any attempt to modify it
		// throws UnsupportedOperationException. Its iteration order follows the order in which the
		// packages are declared. Adding a package means extending the list in PACKAGES. If that
		// package also needs runtime metadata, a matching producer is added in
		// ProcessCoreUiSharedDesigntimeServices separately.
		return PACKAGES;
	}
}

/*
 * Wires the core UI shared design-time services into the dependency graph as a Dagger module,
 * contributing only to multibound sets in process scope. One provider method adds 23
 * runtime-metadata producers at once to the Set<IValueRtMetadataProducer<?>> through
 * @ElementsIntoSet. Three @Binds methods each add one implementation through @IntoSet: the
 * components model provider joins Set<IProjectElementModelProviderPart>, and the color and auto
 * providers join Set<IETypeInfoPartProvider>. The bound implementations have @Inject constructors,
 * so the @Binds methods need no bodies. Other modules can add to the same sets, so consumers see
 * the union of every contribution, not just these entries.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeInfoPartProvider;
import com.e1c.g5rt.appengine.core.designtime.spi.IProjectElementModelProviderPart;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.BeforeChangeEventInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.ComponentEventInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.DataSourceInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.EventWithDataInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.FilterItemExpressionInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.FilterItemFieldCollectionInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.FilterItemGroupInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.FilterItemInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.JoinedTableInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.LoadableTreeNodeWithDataInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.OnAutoCompleteEventInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.OnChangeEventInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.OnClickEventInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.OnDropEventInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.OnOpenByLinkEventInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.OnRowCreateEventInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.OnRowEditEventInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.SortingItemInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.TableArgumentExpressionInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.TableArgumentInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.TreeNodeWithDataInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.ValueListItemInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.WebChatUserDataInstanceRtMetadataProducer;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.AutoETypeInfoProvider;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.ColorETypeInfoProvider;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.internal.CoreUiSharedComponentsModelProvider;
import com.google.common.collect.ImmutableSet;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Set;

/**
 * Registers for plug-in designtime custom components RT-metadata producers, package part providers and ETypeInfo
 * Providers.
 *
 */
@Module
public interface ProcessCoreUiSharedDesigntimeServices
{
	/* - Methods - */

	/**
	 * Provides data producers, which returns RT-metadata for specific component models
	 *
	 * @return data producers for specific component models
	 */
	@Provides
	@ProcessScope
	@ElementsIntoSet
	public static Set<IValueRtMetadataProducer<?>> componentInstanceRtMetadataProducers()
	{
		// Each producer is created with new when this method runs, and the ProcessScope above
		// means one set is kept per process-scoped component. ImmutableSet.of throws
		// NullPointerException on a null element and keeps the first of any equal elements. The 23
		// producers listed here match, by name, 23 of the 24 packages in
		// CoreUiSharedComponentsModelProvider's PACKAGES. The extra package there is
		// CoreUiSharedPackage, which has no producer.
		return ImmutableSet.of(new FilterItemGroupInstanceRtMetadataProducer(),
		    new JoinedTableInstanceRtMetadataProducer(), new FilterItemInstanceRtMetadataProducer(),
		    new FilterItemExpressionInstanceRtMetadataProducer(), new ValueListItemInstanceRtMetadataProducer(),
		    new TreeNodeWithDataInstanceRtMetadataProducer(), new LoadableTreeNodeWithDataInstanceRtMetadataProducer(),
		    new ComponentEventInstanceRtMetadataProducer(), new SortingItemInstanceRtMetadataProducer(),
		    new OnAutoCompleteEventInstanceRtMetadataProducer(), new OnClickEventInstanceRtMetadataProducer(),
		    new OnDropEventInstanceRtMetadataProducer(), new OnOpenByLinkEventInstanceRtMetadataProducer(),
		    new WebChatUserDataInstanceRtMetadataProducer(), new EventWithDataInstanceRtMetadataProducer(),
		    new DataSourceInstanceRtMetadataProducer(), new OnChangeEventInstanceRtMetadataProducer(),
		    new BeforeChangeEventInstanceRtMetadataProducer(), new TableArgumentInstanceRtMetadataProducer(),
		    new TableArgumentExpressionInstanceRtMetadataProducer(),
		    new FilterItemFieldCollectionInstanceRtMetadataProducer(),
		    new OnRowCreateEventInstanceRtMetadataProducer(), new OnRowEditEventInstanceRtMetadataProducer());
	}

	/**
	 * Provides IProjectElementModelProviderPart for plug-in custom components
	 *
	 * @param provider IProjectElementModelProviderPart for plug-in custom components
	 * @return IProjectElementModelProviderPart for plug-in custom components
	 */
	@Binds
	@IntoSet
	@ProcessScope
	public IProjectElementModelProviderPart stdComponentsModelProvider(CoreUiSharedComponentsModelProvider provider);

	/**
	 * Provides IETypeInfoPartProvider for
	 * {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage#getColor}
	 *
	 * @param provider IETypeInfoProvider for {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage#getColor}
	 * @return IETypeInfoPartProvider for {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage#getColor}
	 */
	@Binds
	@IntoSet
	@ProcessScope
	public IETypeInfoPartProvider colorETypeInfoProvider(ColorETypeInfoProvider provider);

	/**
	 * Provides IETypeInfoPartProvider for {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage#getG5Auto}
	 *
	 * @param provider IETypeInfoProvider for {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage#getG5Auto}
	 * @return IETypeInfoPartProvider for {@link com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage#getG5Auto}
	 */
	@Binds
	@IntoSet
	@ProcessScope
	public IETypeInfoPartProvider autoETypeInfoProvider(AutoETypeInfoProvider provider);
}

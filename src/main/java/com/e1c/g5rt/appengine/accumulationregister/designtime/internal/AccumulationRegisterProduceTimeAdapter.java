/*
 * Exposes an accumulation register's native descriptor through the shared non-object entity
 * adapter, so generic entity code can read its dimensions, resources, attributes, indexes, access
 * settings and write parameters. Each getter reads the wrapped descriptor through
 * getProjectElement on every call and keeps no state of its own. The three attribute lists come
 * back as read-only views, and the list of tabular sections is always empty.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.internal;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.accumulationregister.common.types.IAccumulationRegisterTypePack;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterNativeDescriptor;
import com.e1c.g5rt.appengine.accumulationregister.designtime.model.AccumulationRegisterPackage;
import com.e1c.g5rt.appengine.core.designtime.model.AttributeName;
import com.e1c.g5rt.appengine.core.designtime.model.EntityOperationParameter;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ITabularSectionDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IndexDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.EMFUtils;
import com.e1c.g5rt.appengine.core.entity.designtime.model.NonObjectEntityModelAdapter;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class AccumulationRegisterProduceTimeAdapter extends
		NonObjectEntityModelAdapter<AccumulationRegisterNativeDescriptor>
{

	/**
	 * Both arguments go straight to the base adapter, and nothing else is stored here.
	 */
	public AccumulationRegisterProduceTimeAdapter(AccumulationRegisterNativeDescriptor projectAdapter,
												  IAccumulationRegisterTypePack typePack)
	{
		super(projectAdapter, typePack);
	}

	/**
	 * The list is wrapped in a read-only view, not copied: a caller that adds or removes items
	 * gets UnsupportedOperationException, but later changes to the descriptor's own list still
	 * show through. Resources and attributes are handled the same way.
	 */
	@NotNull
	@Override
	public List<IStorableAttributeDescriptor> getDimensionsDescriptors()
	{
		return Collections.unmodifiableList(getProjectElement().getDimensions());
	}

	@NotNull
	@Override
	public List<IStorableAttributeDescriptor> getResourcesDescriptors()
	{
		return Collections.unmodifiableList(getProjectElement().getResources());
	}

	@NotNull
	@Override
	public List<IStorableAttributeDescriptor> getAttributeDescriptors()
	{
		return Collections.unmodifiableList(getProjectElement().getAttributes());
	}

	/**
	 * Tabular sections are not offered for a register, so an immutable empty list is returned
	 * whatever the descriptor holds.
	 */
	@NotNull
	@Override
	public List<ITabularSectionDescriptor> getTabularPartDescriptors()
	{
		return Collections.emptyList();
	}

	@NotNull
	@Override
	public List<IndexDescriptor> getIndexDescriptors()
	{
		return getProjectElement().getIndexes();
	}

	@Override
	@NotNull
	public List<AttributeName> getPermissionComputeAttributes()
	{
		return getProjectElement().getAccessControl().getComputePermissionsBy();
	}

	@Override
	public boolean getUseInFullTextSearch()
	{
		return getProjectElement().isUseInFullTextSearch();
	}

	@Nullable
	@Override
	public List<EntityOperationParameter> getWriteParameters()
	{
		return EMFUtils.getListFeatureOrNull(getProjectElement(),
				AccumulationRegisterPackage.Literals.ACCUMULATION_REGISTER_NATIVE_DESCRIPTOR__WRITE_PARAMETERS);
	}
}

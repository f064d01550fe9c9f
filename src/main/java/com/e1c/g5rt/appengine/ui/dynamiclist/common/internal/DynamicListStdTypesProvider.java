/*
 * Supplies the standard dynamic-list G5 types, grouped by environment type, to the set of
 * IStdTypesProviderPart that ProcessUiDynamicListCommonServices binds it into.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.internal;

import com.e1c.g5rt.appengine.core.mdd.common.environments.IClientEnvironmentType;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypesByEnvironmentContainer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.AllowedFilterValuesLimitationDescriptionG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListCollectionFieldG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListFieldG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListParameterG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListTableG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.CustomDynamicListRowDataG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowDataG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.types.DynamicListRowG5Type;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import javax.inject.Inject;

/**
 * Holds no state, so one instance can serve any number of calls.
 */
public final class DynamicListStdTypesProvider implements IStdTypesProviderPart {
	/**
	 * With no dependencies, Dagger can create the provider through
	 * DynamicListStdTypesProvider_Factory with no arguments.
	 */
	@Inject
	public DynamicListStdTypesProvider() {
		/* Nothing */
	}

	@Override
	public ITypesByEnvironmentContainer getTypes(G5CompatibilityMode cmptMode) {
		// cmptMode is not read, so every compatibility mode gets the same types, and each call
		// builds a new container. DynamicListG5Type is registered under IClientEnvironmentType
		// only, while the other eight types go under the general IEnvironmentType.
		return TypesByEnvironmentContainer.newTypesByEnvironmentContainer()
				.addTypes(IClientEnvironmentType.class, DynamicListG5Type.INSTANCE)
				.addTypes(IEnvironmentType.class, DynamicListTableG5Type.INSTANCE, DynamicListFieldG5Type.INSTANCE,
						AllowedFilterValuesLimitationDescriptionG5Type.INSTANCE, DynamicListParameterG5Type.INSTANCE,
						DynamicListCollectionFieldG5Type.INSTANCE, DynamicListRowG5Type.INSTANCE,
						DynamicListRowDataG5Type.INSTANCE, CustomDynamicListRowDataG5Type.INSTANCE
					);
	}
}

/*
 * Supplies one ETypeInfo that links the G5Auto model type to AutoG5Type. It writes values with
 * toString and reads them back by matching the type name.
 */
package com.e1c.g5rt.appengine.core.ui.shared.designtime.internal;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.designtime.spi.IETypeInfoPartProvider;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.model.CoreUiSharedPackage;

import java.util.Collection;
import java.util.Collections;

import javax.inject.Inject;

/**
 * ETypeInfo provider for {@link CoreUiSharedPackage#getG5Auto()}
 *
 */
@ProcessScope
public class AutoETypeInfoProvider implements IETypeInfoPartProvider
{
	/* - Constructors - */

	/**
	 * Constructor
	 */
	@Inject
	AutoETypeInfoProvider()
	{
	}

	/* - Interface methods - */

	@Override
	public Collection<ETypeInfo<?>> getETypeInfos()
	{
		// The value type is the AutoValue singleton, so serializing and deserializing only need to
		// recognise one name.
		ETypeInfo<AutoG5Type.AutoValue> eType = new ETypeInfo<>(CoreUiSharedPackage.eINSTANCE.getG5Auto(),
		    AutoG5Type.INSTANCE, AutoG5Type.AutoValue::toString, AutoETypeInfoProvider::deserializeFromString);
		// A new single-element list is built on every call.
		return Collections.singletonList(eType);
	}

	/* - Static util methods - */

	private static AutoG5Type.AutoValue deserializeFromString(String str)
	{
		// Only text that the type name's hasValue accepts maps back to the singleton.
		if (AutoG5Type.TYPE_NAME.getName().hasValue(str))
		{
			return AutoG5Type.AutoValue.INSTANCE;
		}

		// Unrecognised text returns null instead of throwing, unlike the color provider, which
		// raises DeserializationImpossibleException.
		return null;
	}
}

/*
 * Contributes process-scoped parts to three multibound sets: a standard-types provider, two
 * reference blueprint providers and a localizable-strings provider. The two blueprint providers
 * differ only in the reference type singleton they wrap.
 */
package com.e1c.g5rt.appengine.core.entity.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.datalayer.common.spi.IBuiltinTypesBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.AbstractObjectReferenceBlueprintProviderPart;
import com.e1c.g5rt.appengine.core.entity.common.EntityFieldsLocalizableStringProvider;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.RecordKeyReferenceG5Type;
import com.e1c.g5rt.appengine.core.entity.common.internal.CoreEntityStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.common.localization.ISystemLocalizableStringProviderPart;
import com.e1c.g5rt.appengine.core.mdd.common.spi.IStdTypesProviderPart;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoSet;

/**
 * Process-level services for Entity Common.
 */
@dagger.Module
public abstract class ProcessCoreEntityCommonServices
{
	@ProcessScope
	@Binds
	@IntoSet
	abstract IStdTypesProviderPart entityStdTypesProvider(CoreEntityStdTypesProvider provider);

	@ProcessScope
	@Provides
	@IntoSet
	static IBuiltinTypesBlueprintProviderPart entityRefBlueprintProvider()
	{
		return new AbstractObjectReferenceBlueprintProviderPart(EntityReferenceG5Type.INSTANCE);
	}

	@ProcessScope
	@Provides
	@IntoSet
	static ISystemLocalizableStringProviderPart entityStrings()
	{
		return new EntityFieldsLocalizableStringProvider();
	}

	@ProcessScope
	@Provides
	@IntoSet
	static IBuiltinTypesBlueprintProviderPart recordKeyReferenceBlueprintProvider()
	{
		return new AbstractObjectReferenceBlueprintProviderPart(RecordKeyReferenceG5Type.INSTANCE);
	}
}

/*
 * Supplies the event handlers that entity contract object types expose at compile time. For such a
 * type it builds a language model over the contract's type pack. It then turns four of the model's
 * methods into handler descriptions, each marked as available for subscription.
 */
package com.e1c.g5rt.appengine.core.contracts.compiletime;

import com.e1c.g5rt.appengine.core.bsl.compiletime.spi.ITypeHandlersProviderPart;
import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.contracts.common.scripting.EntityContractLanguageModel;
import com.e1c.g5rt.appengine.core.contracts.common.types.EntityContractObjectG5ProjectType;
import com.e1c.g5rt.appengine.core.contracts.common.types.IEntityContractTypePack;
import com.e1c.g5rt.appengine.core.entity.xbsl.compiletime.metaobjects.CompileTimeUtils;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;

import java.util.Arrays;
import java.util.Collection;

import javax.inject.Inject;

/**
 * Generate entity contract's event handlers
 */
@ProcessScope
public class EntityContractsHandlersProvider implements ITypeHandlersProviderPart
{
	/**
	 * Constructor
	 */
	@Inject
	/* package */ EntityContractsHandlersProvider()
	{
	}

	@Override
	public Collection<TypeHandlerInfo> getHandlers(IG5ExtendableType type, IRtMetadataProvider mdProvider,
		G5CompatibilityMode cmptMode)
	{
		// Only entity contract object types get handlers; any other type reaches the null return.
		if (type instanceof EntityContractObjectG5ProjectType)
		{
			EntityContractObjectG5ProjectType owner = (EntityContractObjectG5ProjectType)type;
			IEntityContractTypePack typePack = owner.getTypePack();
			// A fresh language model is created from the type pack on each call; nothing is cached
			// between calls.
			EntityContractLanguageModel itemContractLangModel = new EntityContractLanguageModel(typePack);

			// The order is before write, before delete, after write, after delete; Arrays.asList
			// gives a fixed-size list, so callers cannot add or remove entries.
			return Arrays.asList(//
				TypeHandlerInfo
					.builder(CompileTimeUtils.procedureFromModel(itemContractLangModel.beforeWriteMethod()))//
					.availableForSubscription().build(),//

				TypeHandlerInfo
					.builder(CompileTimeUtils.procedureFromModel(itemContractLangModel.beforeDeleteMethod()))//
					.availableForSubscription().build(),//

				TypeHandlerInfo
					.builder(CompileTimeUtils.procedureFromModel(itemContractLangModel.afterWriteMethod()))//
					.availableForSubscription().build(),//

				TypeHandlerInfo
					.builder(CompileTimeUtils.procedureFromModel(itemContractLangModel.afterDeleteMethod()))//
					.availableForSubscription().build()//

			);
		}
		// null, not an empty collection, marks a type this provider does not handle.
		return null;
	}

}

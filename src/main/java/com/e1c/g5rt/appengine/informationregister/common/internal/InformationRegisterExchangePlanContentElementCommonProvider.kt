/*
 * Tells the exchange plan logic whether an information register has a non-empty data key. The
 * answer is true only when at least one dimension or the period is marked for use in the main
 * filter.
 */
package com.e1c.g5rt.appengine.informationregister.common.internal

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.NonObjectEntityExchangePlanContentElementCommonProvider
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.DimensionMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata

import javax.inject.Inject

@ProcessScope
class InformationRegisterExchangePlanContentElementCommonProvider @Inject constructor()
	: NonObjectEntityExchangePlanContentElementCommonProvider()
{

	override fun isDataKeyNotEmpty(elementMetadata: RuntimeEntityMetadata): Boolean {
		// any returns false for a register with no properties. Each property is cast to
		// IAttributeMetadata, so a property of another type throws ClassCastException.
		return elementMetadata.properties().any { f ->
			(f as IAttributeMetadata).let { field ->
				if (field is DimensionMetadata)
					field.useInMainFilter();
				else if (field is InformationRegisterPeriodMetadata)
					field.useInMainFilter();
				else
					false;
			}
		};
	}
}

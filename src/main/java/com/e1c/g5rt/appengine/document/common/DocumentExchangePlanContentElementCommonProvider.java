/*
 * Document-specific exchange plan content provider that adds no members; it gives Dagger a
 * distinct ProcessScope type with the inherited object-entity behavior.
 */
package com.e1c.g5rt.appengine.document.common;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.core.entity.common.exchangeplan.ObjectEntityExchangePlanContentElementCommonProvider;

import javax.inject.Inject;

@ProcessScope
public final class DocumentExchangePlanContentElementCommonProvider
		extends ObjectEntityExchangePlanContentElementCommonProvider {

	@Inject
	public DocumentExchangePlanContentElementCommonProvider() {}

}

/*
 * Dagger module that puts the process-scoped EnumerationDataSchemaElementCommonProvider into the
 * map of IDataSchemaElementCommonProvider values, under the ENUMERATION element kind key.
 */
package com.e1c.g5rt.appengine.enumeration.common.component;

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope;
import com.e1c.g5rt.appengine.dataschema.common.ElementKindKey;
import com.e1c.g5rt.appengine.dataschema.common.IDataSchemaElementCommonProvider;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.enumeration.common.EnumerationDataSchemaElementCommonProvider;

import dagger.Provides;
import dagger.multibindings.IntoMap;

/**
 * <em>Process-scoped contributions</em> to <em>process-level component</em>.
 */
@dagger.Module
public abstract class ProcessEnumerationCommonServices {

	/**
	 * @param provider
	 *    the provider
	 * @return the {@link IDataSchemaElementCommonProvider}
	 *
	 * @category Provides
	 */
	@Provides
	@IntoMap
	@ElementKindKey(ElementKind.ENUMERATION)
	@ProcessScope
	static IDataSchemaElementCommonProvider dataSchemaElementCommonProvider(
			EnumerationDataSchemaElementCommonProvider provider) {
		// Returns the injected provider unchanged, because the annotations alone set its map key
		// and scope. A second contribution under the same ENUMERATION key would clash in the map.
		return provider;
	}
}

/*
 * Dagger module that adds EnumerationTypesFactory to the set of IProjectTypeFactoryPart
 * contributions, so whatever consumes that set also receives the enumeration type factory.
 */
package com.e1c.g5rt.appengine.enumeration.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.enumeration.common.types.EnumerationTypesFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

@dagger.Module
@SuppressWarnings("static-method")
public abstract class MetadataEnumerationCommonServices {

	/**
	 * @see EnumerationTypesFactory
	 * @return
	 *     {@link EnumerationTypesFactory}
	 * @category Binds
	 */
	@Binds
	@IntoSet
	abstract IProjectTypeFactoryPart enumTypesFactory(EnumerationTypesFactory impl);
}

package com.e1c.g5rt.appengine.ui.entity.common.component;

import com.e1c.g5rt.appengine.core.mdd.common.spi.IProjectTypeFactoryPart;
import com.e1c.g5rt.appengine.ui.entity.common.IAutoCommandTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.common.IAutoFormTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.common.UiEntityCommonMdModule;
import com.e1c.g5rt.appengine.ui.entity.common.internal.AutoCommandTypesFactory;
import com.e1c.g5rt.appengine.ui.entity.common.internal.AutoFormTypesFactory;

import dagger.Binds;
import dagger.multibindings.IntoSet;

/**
 * Dagger module binding the automatic form and command type factories.
 */
@dagger.Module(includes = UiEntityCommonMdModule.class)
public interface MetadataUiEntityCommonServices {

	/**
	 * @param autoFormsTypesFactory
	 *            an instance of {@link AutoFormTypesFactory}
	 */
	@Binds
	@IntoSet
	IProjectTypeFactoryPart entityAutoFormsTypesFactory(IAutoFormTypesFactory autoFormsTypesFactory);

	/**
	 * @param autoFormsTypesFactory
	 *            an instance of {@link AutoFormTypesFactory}
	 */
	@Binds
	IAutoFormTypesFactory autoFormsTypesFactory(AutoFormTypesFactory autoFormsTypesFactory);

	/**
	 * @param autoCommandTypesFactory
	 *            an instance of {@link AutoCommandTypesFactory}
	 */
	@Binds
	@IntoSet
	IProjectTypeFactoryPart entityAutoCommandTypesFactory(IAutoCommandTypesFactory autoCommandTypesFactory);

	/**
	 * @param autoCommandTypesFactory
	 *            an instance of {@link AutoCommandTypesFactory}
	 */
	@Binds
	IAutoCommandTypesFactory autoCommandTypesFactory(AutoCommandTypesFactory autoCommandTypesFactory);
}

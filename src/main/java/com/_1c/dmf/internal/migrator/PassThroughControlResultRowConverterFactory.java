/*
 * Factory that ignores the result mapping and always returns the one shared pass-through
 * converter, so every mapping gets identical row handling.
 */
package com._1c.dmf.internal.migrator;

import com._1c.dmf.migrator.IControlResultRowConverter;
import com._1c.dmf.migrator.IControlResultRowConverterFactory;
import com._1c.dmf.model.migration.ResultMapping;

/**
 * Factory for control result row converter which just returns control result row as is,
 * without transformation.
 *
 * @see PassThroughControlResultRowConverter#INSTANCE
 */
public class PassThroughControlResultRowConverterFactory implements IControlResultRowConverterFactory {

	public static final PassThroughControlResultRowConverterFactory INSTANCE =
		new PassThroughControlResultRowConverterFactory();

	/**
	 * Private constructor leaves INSTANCE as the only factory object.
	 */
	private PassThroughControlResultRowConverterFactory() {
	}

	@Override
	public IControlResultRowConverter create(ResultMapping resultMapping) {
		return PassThroughControlResultRowConverter.INSTANCE;
	}
}

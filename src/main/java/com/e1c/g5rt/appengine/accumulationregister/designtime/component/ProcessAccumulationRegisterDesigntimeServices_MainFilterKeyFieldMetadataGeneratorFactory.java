/*
 * Supplies the main filter key field metadata generator for the module's binding of the same name.
 * create() hands out one shared instance because the factory has no fields. get() delegates to the
 * static method, which calls the module and fails on null. Each call yields a new generator, and
 * any per-process reuse is applied outside this class.
 */
package com.e1c.g5rt.appengine.accumulationregister.designtime.component;

import com.e1c.g5rt.appengine.core.entity.designtime.view.IFieldMetadataGeneratorPart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Автоматически сгенерированный класс. Не предполагается ручное его создание или измнение!!!
 */
@ScopeMetadata( "com.e1c.g5rt.appengine.core.commons.di.ProcessScope" )
@QualifierMetadata
@DaggerGenerated
public final class ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyFieldMetadataGeneratorFactory
		implements Factory<IFieldMetadataGeneratorPart<?>>
{
	@Override
	public IFieldMetadataGeneratorPart<?> get()
	{
		return mainFilterKeyFieldMetadataGenerator();
	}

	public static ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyFieldMetadataGeneratorFactory create()
	{
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Throws NullPointerException if the module method returns null.
	 */
	public static IFieldMetadataGeneratorPart<?> mainFilterKeyFieldMetadataGenerator()
	{
		return Preconditions.checkNotNullFromProvides( ProcessAccumulationRegisterDesigntimeServices
				.mainFilterKeyFieldMetadataGenerator() );
	}

	/**
	 * Lazy holder: INSTANCE exists only after the first create() call, and class initialization
	 * guarantees that it is made once.
	 */
	private static final class InstanceHolder
	{
		private static final ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyFieldMetadataGeneratorFactory INSTANCE
				= new ProcessAccumulationRegisterDesigntimeServices_MainFilterKeyFieldMetadataGeneratorFactory();
	}
}

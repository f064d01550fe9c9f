/*
 * Supplies the period field metadata generator for the module's dateFieldMetadataGenerator
 * binding. create() returns one shared factory, since the factory keeps no state. get() calls the
 * static method, which runs the module method and rejects a null result. Each get() yields a new
 * generator, and the reuse required by the recorded process scope is applied outside this class.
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
public final class ProcessAccumulationRegisterDesigntimeServices_DateFieldMetadataGeneratorFactory
		implements Factory<IFieldMetadataGeneratorPart<?>>
{
	@Override
	public IFieldMetadataGeneratorPart<?> get()
	{
		return dateFieldMetadataGenerator();
	}

	public static ProcessAccumulationRegisterDesigntimeServices_DateFieldMetadataGeneratorFactory create()
	{
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Throws NullPointerException if the module method returns null.
	 */
	public static IFieldMetadataGeneratorPart<?> dateFieldMetadataGenerator()
	{
		return Preconditions.checkNotNullFromProvides( ProcessAccumulationRegisterDesigntimeServices
				.dateFieldMetadataGenerator() );
	}

	/**
	 * Lazy holder: INSTANCE is created on the first create() call, and class initialization makes
	 * that happen only once.
	 */
	private static final class InstanceHolder
	{
		private static final ProcessAccumulationRegisterDesigntimeServices_DateFieldMetadataGeneratorFactory INSTANCE
				= new ProcessAccumulationRegisterDesigntimeServices_DateFieldMetadataGeneratorFactory();
	}
}

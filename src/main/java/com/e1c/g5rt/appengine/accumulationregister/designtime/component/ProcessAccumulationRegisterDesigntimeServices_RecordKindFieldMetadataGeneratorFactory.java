/*
 * Supplies the record kind field metadata generator for the module's binding of the same name.
 * create() returns one shared factory, since the factory holds no fields. get() delegates to the
 * static method, which calls the module and rejects null. Each call builds a new generator, and
 * reuse within the process scope is handled outside this class.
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
public final class ProcessAccumulationRegisterDesigntimeServices_RecordKindFieldMetadataGeneratorFactory
		implements Factory<IFieldMetadataGeneratorPart<?>>
{
	@Override
	public IFieldMetadataGeneratorPart<?> get()
	{
		return recordKindFieldMetadataGenerator();
	}

	public static ProcessAccumulationRegisterDesigntimeServices_RecordKindFieldMetadataGeneratorFactory create()
	{
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Throws NullPointerException if the module method returns null.
	 */
	public static IFieldMetadataGeneratorPart<?> recordKindFieldMetadataGenerator()
	{
		return Preconditions.checkNotNullFromProvides( ProcessAccumulationRegisterDesigntimeServices
				.recordKindFieldMetadataGenerator() );
	}

	/**
	 * Lazy holder: INSTANCE is built on the first create() call, and class initialization
	 * guarantees that it is built once.
	 */
	private static final class InstanceHolder
	{
		private static final ProcessAccumulationRegisterDesigntimeServices_RecordKindFieldMetadataGeneratorFactory INSTANCE
				= new ProcessAccumulationRegisterDesigntimeServices_RecordKindFieldMetadataGeneratorFactory();
	}
}

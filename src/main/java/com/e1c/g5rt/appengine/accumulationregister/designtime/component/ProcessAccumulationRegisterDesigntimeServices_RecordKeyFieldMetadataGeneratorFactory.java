/*
 * Supplies the record key field metadata generator for the module's binding of the same name.
 * create() returns one shared factory because there is no state to keep apart. get() calls the
 * static method, which runs the module method and fails on null. Every call builds a new
 * generator, and process-scope reuse comes from outside this class.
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
public final class ProcessAccumulationRegisterDesigntimeServices_RecordKeyFieldMetadataGeneratorFactory
		implements Factory<IFieldMetadataGeneratorPart<?>>
{
	@Override
	public IFieldMetadataGeneratorPart<?> get()
	{
		return recordKeyFieldMetadataGenerator();
	}

	public static ProcessAccumulationRegisterDesigntimeServices_RecordKeyFieldMetadataGeneratorFactory create()
	{
		return InstanceHolder.INSTANCE;
	}

	/**
	 * Throws NullPointerException if the module method returns null.
	 */
	public static IFieldMetadataGeneratorPart<?> recordKeyFieldMetadataGenerator()
	{
		return Preconditions.checkNotNullFromProvides( ProcessAccumulationRegisterDesigntimeServices
				.recordKeyFieldMetadataGenerator() );
	}

	/**
	 * Lazy holder: INSTANCE is created on the first create() call, and class initialization
	 * ensures that happens once.
	 */
	private static final class InstanceHolder
	{
		private static final ProcessAccumulationRegisterDesigntimeServices_RecordKeyFieldMetadataGeneratorFactory INSTANCE
				= new ProcessAccumulationRegisterDesigntimeServices_RecordKeyFieldMetadataGeneratorFactory();
	}
}

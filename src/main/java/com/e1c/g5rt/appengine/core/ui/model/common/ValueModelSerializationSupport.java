/*
 * Registers the five value model classes for serialization, binding each one to a named type in
 * the shared "value" type domain. registerPart adds all five bindings to the given module builder
 * in one fluent chain.
 */
package com.e1c.g5rt.appengine.core.ui.model.common;

import com.e1c.g5rt.appengine.core.commons.spi.IProcessClientServerSupportPart;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.CollectionValueModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.DictionaryValueModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.ObjectValueModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.RangeValueModel;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.StructuralValueModel;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.serialization.SerializationTypeDomain;
import com.e1c.g5rt.serialization.SystemSerializationType;

public final class ValueModelSerializationSupport
	implements IProcessClientServerSupportPart
{
	/**
	 * Public, so other code can refer to the same domain. Every type below is created inside this
	 * domain.
	 */
	public static final String TYPE_DOMAIN_ID = "value";
	public static final SerializationTypeDomain TYPE_DOMAIN = new SerializationTypeDomain(TYPE_DOMAIN_ID);

	/**
	 * The names inside the domain do not always match the Java class names. For example,
	 * CollectionValueModel is registered as "CollectionModel", so this string, not the class name,
	 * is what pairs with the class.
	 */
	private static final SystemSerializationType COLLECTION_VALUE_MODEL_TYPE = new SystemSerializationType(TYPE_DOMAIN,
			"CollectionModel");

	private static final SystemSerializationType DICTIONARY_VALUE_MODEL_TYPE = new SystemSerializationType(TYPE_DOMAIN,
			"DictionaryValueModel");

	private static final SystemSerializationType RANGE_VALUE_MODEL_TYPE = new SystemSerializationType(TYPE_DOMAIN,
			"RangeModel");

	private static final SystemSerializationType STRUCTURE_VALUE_MODEL = new SystemSerializationType(TYPE_DOMAIN,
			"StructureModel");

	private static final SystemSerializationType OBJECT_INSTANCE_MODEL = new SystemSerializationType(TYPE_DOMAIN,
			"ObjectInstance");

	@Override
	public void registerPart(G5Module.Builder builder)
	{
		// Each call returns the builder, which allows the chain. Each of the five types and
		// classes is registered once here.
		builder.registerSupportForPojoType(COLLECTION_VALUE_MODEL_TYPE, CollectionValueModel.class)
				.registerSupportForPojoType(DICTIONARY_VALUE_MODEL_TYPE, DictionaryValueModel.class)
				.registerSupportForPojoType(RANGE_VALUE_MODEL_TYPE, RangeValueModel.class)
				.registerSupportForPojoType(STRUCTURE_VALUE_MODEL, StructuralValueModel.class)
				.registerSupportForPojoType(OBJECT_INSTANCE_MODEL, ObjectValueModel.class);
	}
}

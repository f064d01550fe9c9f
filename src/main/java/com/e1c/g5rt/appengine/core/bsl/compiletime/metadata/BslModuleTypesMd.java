/*
 * Describes, as runtime metadata, the enums and types declared in a module, each kept in a map
 * keyed by Term, together with the owner's name. ROOT_PATH anchors all paths. getRootForTypePath
 * adds the owner type's unique id to it, and getPath adds that id and then the namespace string,
 * so every namespace-specific set for an owner sits under the owner's path. The nested EnumMd and
 * TypeMd records carry scope, environment and per-kind details. BslTypeClass lists the two type
 * classes with their serialization names.
 */
package com.e1c.g5rt.appengine.core.bsl.compiletime.metadata;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.ISerializableEnum;
import com.e1c.g5rt.utils.common.Term;

@RtMetadata("BslModuleTypesMd")
public interface BslModuleTypesMd extends IRtMetadata {

	RtMetadataPathWithType<BslModuleTypesMd> ROOT_PATH =
			new RtMetadataPathWithType<>(BslModuleTypesMd.class, "modTps");

	/**
	 * Возвращает путь к набору типов всех свойств модуля указанного типа.
	 *
	 * @param type   тип, модуль которого содержит данные типы
	 * @return путь
	 */
	static RtMetadataPathWithType<BslModuleTypesMd> getRootForTypePath(IG5ExtendableType type) {
		// Builds one child level from the type's unique id; getPath builds this same child and
		// then one more level.
		return ROOT_PATH.createChild(type.getUniqueId());
	}

	/**
	 * Возвращает путь к набору типов указанного путя модуля указанного типа.
	 *
	 * @param type   тип, модуль которого содержит данные типы
	 * @param subId подпуть
	 * @return путь
	 */
	static RtMetadataPathWithType<BslModuleTypesMd> getPath(IG5ExtendableType type, Namespace subId) {
		// The namespace enters the path through asString(), so two namespaces with the same string
		// form share a path.
		return ROOT_PATH.createChild(type.getUniqueId()).createChild(subId.asString());
	}

	@RtMetadataField
	QNames ownerName();

	@RtMetadataField
	MdMap<Term, EnumMd> enums();

	@RtMetadataField
	MdMap<Term, TypeMd> types();

	default boolean isEmpty() {
		// True only when both maps are empty; ownerName is not considered.
		return enums().isEmpty() && types().isEmpty();
	}

	@RtMetadata("BslModuleTypesMd.EnumMd")
	interface EnumMd extends IRtMetadata {

		@RtMetadataField
		VisibilityScope scope();

		@RtMetadataField
		EnvironmentKind environment();

		@RtMetadataField
		MdList<String> items();

		@RtMetadataField
		int defaultValueIndex();

	}

	@RtMetadata("BslModuleTypesMd.TypeMd")
	interface TypeMd extends IRtMetadata {

		@RtMetadataField
		VisibilityScope scope();

		@RtMetadataField
        BslTypeClass typeClass();

		@RtMetadataField
		EnvironmentKind environment();

		@RtMetadataField
		boolean hasDefaultCtor();

	}

	public enum BslTypeClass implements ISerializableEnum {
		/**
		 * The stored form is the string argument, not the constant name, so renaming a constant
		 * keeps existing data readable while changing the string does not.
		 */
		STRUCTURE("STRUCTURE"), EXCEPTION("EXCEPTION");

		private final String serializationName;

		BslTypeClass(String serializationName) {
			this.serializationName = serializationName;
		}

		public String getSerializationName() {
			return serializationName;
		}
	}
}

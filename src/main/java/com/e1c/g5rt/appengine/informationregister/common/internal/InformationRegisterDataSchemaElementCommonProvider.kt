/*
 * Adapts the generic data schema element provider, created for the INFORMATION_REGISTER element
 * kind, to information registers. It tells the base which project type classes and standard types
 * stand for records, record keys, record sets and the main filter. It also adds period detection
 * to field classification and copies the use-in-main-filter flag of dimensions and the period onto
 * their map entries. Each method overrides a hook of DataSchemaElementCommonProviderBase.
 */
package com.e1c.g5rt.appengine.informationregister.common.internal

import com.e1c.g5rt.appengine.core.commons.di.ProcessScope
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.DimensionMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadata
import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass
import com.e1c.g5rt.appengine.dataschema.common.DataSchemaElementCommonProviderBase
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind
import com.e1c.g5rt.appengine.dataschema.common.model.build.DataSchemaModelBuildUtils
import com.e1c.g5rt.appengine.dataschema.common.model.build.IAnnotatedModelBuilder
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapEntryModelBuilder
import com.e1c.g5rt.appengine.dataschema.common.model.build.IMapModelBuilder
import com.e1c.g5rt.appengine.informationregister.common.rtmetadata.InformationRegisterPeriodMetadata
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterMainFilterKeyG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordKeyG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.InformationRegisterRecordSetG5ProjectType
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterMainFilterKeyG5Type
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordG5Type
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordKeyG5Type
import com.e1c.g5rt.appengine.informationregister.common.types.std.InformationRegisterRecordSetG5Type
import com.e1c.g5rt.types.IG5Type

import javax.inject.Inject

@ProcessScope
class InformationRegisterDataSchemaElementCommonProvider @Inject constructor()
	: DataSchemaElementCommonProviderBase(ElementKind.INFORMATION_REGISTER)
{

	/**
	 * Each of the four type kinds maps to its project type class; any kind missing from this map
	 * gets no entry.
	 */
	override fun createTypeKindToTypeClass(): Map<TypeKind, TypeClass<out G5ProjectType>> {
		return mapOf(
			TypeKind.RECORD to InformationRegisterRecordG5ProjectType.TYPE_CLASS,
			TypeKind.RECORD_KEY to InformationRegisterRecordKeyG5ProjectType.TYPE_CLASS,
			TypeKind.RECORD_SET to InformationRegisterRecordSetG5ProjectType.TYPE_CLASS,
			TypeKind.MAIN_FILTER to InformationRegisterMainFilterKeyG5ProjectType.TYPE_CLASS
		);
	}

	/**
	 * The base classification wins; only an attribute the base leaves unclassified is tested for
	 * period metadata. So a period attribute becomes PERIOD, while any other unclassified
	 * attribute, including null, yields null.
	 */
	override fun findFieldKindByAttributeMetadata(typeKind: TypeKind, field: IAttributeMetadata?): FieldKind? {
		val fieldKind = super.findFieldKindByAttributeMetadata(typeKind, field);
		if (fieldKind != null) {
			return fieldKind;
		}
		return if (field is InformationRegisterPeriodMetadata) FieldKind.PERIOD else null;
	}

	override fun customizeMapEntry(
		map: IMapModelBuilder, mapEntry: IMapEntryModelBuilder,
		entity: RuntimeEntityMetadata, field: IAttributeMetadata
	) {

		// Dimensions and the period both carry a useInMainFilter flag and get the same annotation,
		// while resources and other attributes are left untouched. The cast requires the entry
		// builder to also implement IAnnotatedModelBuilder.
		if (field is DimensionMetadata) {
			DataSchemaModelBuildUtils.addUseInMainFilter(
				mapEntry as IAnnotatedModelBuilder,
				field.useInMainFilter()
			);
		} else if (field is InformationRegisterPeriodMetadata) {
			DataSchemaModelBuildUtils.addUseInMainFilter(
				mapEntry as IAnnotatedModelBuilder,
				field.useInMainFilter()
			);
		}
	}

	/**
	 * Covers the same four kinds as createTypeKindToTypeClass, but with standard type objects, so
	 * a kind added there needs a case here too; every other kind yields null.
	 */
	override fun findStandardTypeByTypeKind(typeKind: TypeKind): IG5Type? {
		return when (typeKind) {
			TypeKind.RECORD_KEY -> InformationRegisterRecordKeyG5Type;
			TypeKind.RECORD -> InformationRegisterRecordG5Type;
			TypeKind.RECORD_SET -> InformationRegisterRecordSetG5Type;
			TypeKind.MAIN_FILTER -> InformationRegisterMainFilterKeyG5Type;
			else -> null;
		}
	}
}

/*
 * Static helpers that add or remove one annotation on an annotated model builder per call. Most
 * add helpers obtain the annotation from a factory on the annotation class, and each remove helper
 * drops the annotation by its AnnotationKind. replaceTypeToDescendants rewrites a data model set:
 * each map that matches a predicate is replaced by the linked descendant maps that do not match
 * it.
 */
package com.e1c.g5rt.appengine.dataschema.common.model.build;

import com.e1c.g5rt.appengine.dataschema.common.model.DataKind;
import com.e1c.g5rt.appengine.dataschema.common.model.DataSchemaModelUtils;
import com.e1c.g5rt.appengine.dataschema.common.model.ElementKind;
import com.e1c.g5rt.appengine.dataschema.common.model.FieldKind;
import com.e1c.g5rt.appengine.dataschema.common.model.IDataSchemaKindModel;
import com.e1c.g5rt.appengine.dataschema.common.model.ModelKind;
import com.e1c.g5rt.appengine.dataschema.common.model.TypeKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.AnnotationKind;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ElementKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ElementNameAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ElementPartNameAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.FieldKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.G5TypeAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.G5TypeSetAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IgnoreAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IsAbstractTypeAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.IsExternalTypeAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.ModelKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.TypeKindAnnotation;
import com.e1c.g5rt.appengine.dataschema.common.model.annotations.UseInMainFilterAnnotation;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

public final class DataSchemaModelBuildUtils
{
	
	private DataSchemaModelBuildUtils()
	{
	}
	
	public static void addModelKind(IAnnotatedModelBuilder model, ModelKind modelKind)
	{
		model.addAnnotation(ModelKindAnnotation.getModelByKind(modelKind));
	}
	
	public static void addElementName(IAnnotatedModelBuilder model, String elementName)
	{
		model.addAnnotation(new ElementNameAnnotation(elementName));
	}
	
	public static void addElementPartName(IAnnotatedModelBuilder model, String elementPartName)
	{
		model.addAnnotation(new ElementPartNameAnnotation(elementPartName));
	}
	
	public static void addElementKind(IAnnotatedModelBuilder model, ElementKind elementKind)
	{
		model.addAnnotation(ElementKindAnnotation.getElementByKind(elementKind));
	}
	
	public static void addTypeKind(IAnnotatedModelBuilder model, TypeKind typeKind)
	{
		model.addAnnotation(TypeKindAnnotation.getTypeByKind(typeKind));
	}
	
	public static void removeTypeKind(IAnnotatedModelBuilder model)
	{
		model.removeAnnotation(AnnotationKind.TYPE_KIND);
	}
	
	public static void addFieldKind(IAnnotatedModelBuilder model, FieldKind fieldKind)
	{
		model.addAnnotation(FieldKindAnnotation.getFieldByKind(fieldKind));
	}
	
	public static void removeFieldKind(IAnnotatedModelBuilder model)
	{
		model.removeAnnotation(AnnotationKind.FIELD_KIND);
	}
	
	public static void addG5Type(IAnnotatedModelBuilder map, IG5Type type)
	{
		map.addAnnotation(new G5TypeAnnotation(type));
	}
	
	public static void removeG5Type(IAnnotatedModelBuilder model)
	{
		model.removeAnnotation(AnnotationKind.G5_TYPE);
	}
	
	public static void addG5TypeSet(IAnnotatedModelBuilder map, G5TypeSet types)
	{
		map.addAnnotation(new G5TypeSetAnnotation(types));
	}
	
	public static void addUseInMainFilter(IAnnotatedModelBuilder model, boolean useInMainFilter)
	{
		model.addAnnotation(UseInMainFilterAnnotation.create(useInMainFilter));
	}
	
	public static void addIsExternalType(IAnnotatedModelBuilder model, boolean isExternalType)
	{
		model.addAnnotation(IsExternalTypeAnnotation.create(isExternalType));
	}
	
	public static void removeIsExternalType(IAnnotatedModelBuilder model)
	{
		model.removeAnnotation(AnnotationKind.IS_EXTERNAL_TYPE);
	}
	
	public static void addIgnore(IAnnotatedModelBuilder model, boolean ignore)
	{
		model.addAnnotation(IgnoreAnnotation.create(ignore));
	}
	
	public static void addIsAbstractType(IAnnotatedModelBuilder model, boolean isAbstractType)
	{
		model.addAnnotation(IsAbstractTypeAnnotation.create(isAbstractType));
	}
	
	/**
	 * Maps that fail the predicate are kept and recorded in exists. Each matching map is removed
	 * and contributes its link sources (from getAllSourcesByDestination) that fail the predicate
	 * and have a type kind allowed in DTOs. Example: the set holds A (matching), then B (not
	 * matching), and A has sources {B, C}, where C fails the predicate with an allowed type kind.
	 * B is not yet in exists when A is handled, so it enters descendants, but the second loop
	 * skips it. The result is that A is removed, B is kept, and C is added once.
	 */
	public static void replaceTypeToDescendants(IDataSchemaSetModelBuilder schemaSet,
			IDataSchemaKindModel schemaKindModel,
			MapLinkModelBuilderResolver mapLinkModelBuilderResolver,
			IDataModelSetBuilder dataModelSet,
			Predicate<IMapModelBuilder> predicate)
	{
		// A LinkedHashSet keeps discovery order and adds a descendant shared by several removed
		// maps only once.
		Set<IMapModelBuilder> descendants = new LinkedHashSet<>();
		Set<IMapModelBuilder> exists = new HashSet<>();
		// Removals are made inside a pending-change batch because the loop is iterating the same
		// set's data models while removing them.
		dataModelSet.startPendingChanges();
		for (IDataModelBuilder dataModel : dataModelSet.getDataModels())
		{
			// Only MAP data models are map refs, so every other kind is left untouched.
			if (DataKind.MAP != dataModel.getDataKind())
			{
				continue;
			}
			IMapRefModelBuilder mapRef = (IMapRefModelBuilder)dataModel;
			IMapModelBuilder map = mapRef.resolveMap(schemaSet);
			if (!predicate.test(map))
			{
				exists.add(map);
				continue;
			}
			for (IMapModelBuilder descendant : mapLinkModelBuilderResolver.getAllSourcesByDestination(map))
			{
				if (!exists.contains(descendant) && !predicate.test(descendant))
				{
					// A descendant with no type kind is skipped.
					TypeKind typeKind = DataSchemaModelUtils.findTypeKind(descendant);
					if (typeKind != null && schemaKindModel.isTypeKindAllowedInDto(typeKind))
					{
						descendants.add(descendant);
					}
				}
			}
			dataModelSet.removeDataModel(dataModel);
		}
		dataModelSet.applyPendingChanges();
		for (IMapModelBuilder descendant : descendants)
		{
			// This rechecks exists because a kept map may have been seen only after it was
			// collected as a descendant.
			if (!exists.contains(descendant))
			{
				dataModelSet.addMapRef(descendant);
			}
		}
	}
	
}

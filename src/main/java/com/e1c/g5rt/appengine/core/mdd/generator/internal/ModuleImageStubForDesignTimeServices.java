/*
 * Builds a ModuleImage that describes only a module's object and enum types, without executable
 * content: bytecode, constants, methods and variables are passed as empty arrays. Objects and
 * enums get an image only if they are bound and their type is in usedTypes. Each object image
 * carries its fields with their types, read-only and required flags, initial value and
 * annotations.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5InnerTypeSpec;
import com.e1c.g5rt.xbsl.api.BslObjectType;
import com.e1c.g5rt.xbsl.compiler.BslBinderUtils;
import com.e1c.g5rt.xbsl.engine.image.EnumImage;
import com.e1c.g5rt.xbsl.engine.image.MethodImage;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.engine.image.ObjectImage;
import com.e1c.g5rt.xbsl.engine.image.VariableImage;
import com.e1c.g5rt.xbsl.engine.runtime.BslEnumType;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.ObjectField;
import com.e1c.g5rt.xbsl.language.model.internal.ModelHelper;

import java.util.List;
import java.util.Set;

import java8.util.stream.StreamSupport;

public final class ModuleImageStubForDesignTimeServices {

	/**
	 * externalFaceDescription must be a G5TypeSpec, or the cast below throws ClassCastException;
	 * the module name is taken from extender.
	 */
	static ModuleImage create(IG5ExtendableType externalFaceDescription,
			com.e1c.g5rt.xbsl.language.model.Module extender,
			Set<IG5InnerTypeSpec> usedTypes) {
		ObjectImage<?>[] objectImages = createObjectsImages(extender.getObjects(), usedTypes);
		EnumImage[] enumImages = createEnumImages(extender.getEnums(), usedTypes);
		return new ModuleImage((G5TypeSpec)externalFaceDescription, new byte[0], new int[0], new Object[0],
				new MethodImage[0], new VariableImage[0], objectImages, enumImages, extender.getName(), null);
	}

	private static ObjectImage<?>[] createObjectsImages(final List<BslObject> objects,
			final Set<IG5InnerTypeSpec> usedTypes) {
		// Binding is checked before the usedTypes lookup; an object whose type is not in usedTypes
		// gets no image, so the resulting array can be shorter than the input list.
		return StreamSupport.stream(objects)
				.filter(BslBinderUtils::isBinded)
				.filter(obj -> usedTypes.contains(obj.getType()))
				.map(obj -> createObjectImage(obj))
				.toArray(ObjectImage[]::new);
	}

	private static ObjectImage<?> createObjectImage(BslObject obj) {
		final ObjectImage.ObjectFieldImage[] fieldImages = createFieldsImages(obj.getFields());
		// The bound type of an object is cast to BslObjectType, so it must be of that kind.
		return new ObjectImage<>((BslObjectType)obj.getType(), fieldImages, obj
				.getBindedAnnotations(),
				ModelHelper.getCtorAnnotations(obj));
	}

	private static ObjectImage.ObjectFieldImage[] createFieldsImages(List<ObjectField> fields) {
		// Fields flagged with isError are dropped, so the image holds only fields without errors.
		return StreamSupport.stream(fields)
				.filter(field -> !field.isError())
				.map(ModuleImageStubForDesignTimeServices::createFieldImage)
				.toArray(ObjectImage.ObjectFieldImage[]::new);
	}

	private static ObjectImage.ObjectFieldImage createFieldImage(ObjectField field) {
		return new ObjectImage.ObjectFieldImage(field.getProperty().getNameTerm(),
				field.getBindedType().getTypes(),
				field.isReadonly(),
				field.isRequired(),
				field.getInitValue(),
				field.getBindedAnnotations());
	}

	private static EnumImage[] createEnumImages(final List<BslEnum> enums, final Set<IG5InnerTypeSpec> usedTypes) {
		// Uses the same binding and usedTypes filter as objects, and casts each enum's type to
		// BslEnumType.
		return StreamSupport.stream(enums)
				.filter(BslBinderUtils::isBinded)
				.filter(obj -> usedTypes.contains(obj.getType()))
				.map(bslEnum -> new EnumImage((BslEnumType)bslEnum.getType(), bslEnum.getBindedAnnotations()))
				.toArray(EnumImage[]::new);
	}

	/**
	 * Only static factories are offered, so instances are never needed.
	 */
	private ModuleImageStubForDesignTimeServices() {
		// empty constructor
	}
}

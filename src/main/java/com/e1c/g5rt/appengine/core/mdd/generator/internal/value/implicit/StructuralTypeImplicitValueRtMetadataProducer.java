/*
 * Builds the implicit default value of a structural type as StructuralValueRtMetadata. A type
 * qualifies only if none of its fields is marked required; this is checked against the YAML model,
 * or against stored EModelPackage metadata when the model has no EMF type for it. The value is
 * then assembled inside a loop-detector guard. It comes either from the field init values of a
 * layout-ex description, with diagnostics for fields that lack one, or, for self-laid-out types,
 * from the services' implicit value for each field.
 */
package com.e1c.g5rt.appengine.core.mdd.generator.internal.value.implicit;

import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlAnnotationsHelper;
import com.e1c.g5rt.appengine.core.mdd.common.struct.md.IFieldExRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.IDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.IMessageList;
import com.e1c.g5rt.appengine.core.mdd.generator.ITypesLoopDetector;
import com.e1c.g5rt.appengine.core.mdd.generator.StructuralTypeRtMetadataHelper;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.EModelClass;
import com.e1c.g5rt.appengine.core.mdd.generator.internal.modelextension.EModelPackage;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IImplicitValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.collect.Iterables;

import java.util.Collection;
import java.util.HashSet;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import lombok.val;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Реализация продьюсера неявного рантайм-представления значений по умолчанию для инстансов {@link IG5StructuralType}.
 */
public final class StructuralTypeImplicitValueRtMetadataProducer implements IImplicitValueRtMetadataProducer {

	@Override
	public boolean supports(IG5Type type) {
		return type instanceof IG5StructuralType;
	}

	@Override
	public IValueRtMetadata produceImplicitValueMetadata(IG5Type type,
			Collection<? extends IEnvironmentType> environments, IDiagnosticRegistrar diagnosticRegistrar,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		// Null means there is no implicit value; this is decided before the loop guard is opened.
		if (!checkHasDefaultValue(services, type)) {
			return null;
		}

		val structuralType = (IG5StructuralType) type;
		// The guard stays open across the field lookups below and is closed by try-with-resources
		// on every exit, including exceptions.
		try (ITypesLoopDetector.Guard guard = services.typesLoopDetector().checkNoLoopForTypeDependency(type)) {
			val builder = StructuralValueRtMetadata.builder().setType(structuralType);
			// Layout-ex metadata takes precedence; the self-layout branch runs only when none is
			// found.
			val layoutEx = services.layoutProvider().findLayoutExMetadata(structuralType);
			if (layoutEx != null) {
				// Fields without an init value are collected first so that one diagnostic covers
				// all of them.
				val notInitializedFields = new HashSet<IFieldExRtMetadata>(layoutEx.fields().size());
				for (val field : layoutEx.fieldsMd()) {
					if (field.initValue() == null) {
						notInitializedFields.add(field);
					} else {
						// Initialized fields are still set when others are missing, so the built
						// value can be partial.
						builder.setFieldValue(field.names(), field.initValue());
					}
				}

				if (!notInitializedFields.isEmpty()) {
					// Exactly one missing field gets the singular message. With two or more, their
					// names in the service language are sorted and joined, so fields b and a give
					// "a, b" whatever the HashSet order.
					if (notInitializedFields.size() == 1) {
						val notInitializedField = notInitializedFields.iterator().next();
						diagnosticRegistrar.register(
								IMessageList.Messages.there_is_no_value_for_field(notInitializedField.names()
										.inLang(services.langAlias())));
					} else {
						diagnosticRegistrar.register(
								IMessageList.Messages.there_are_no_values_for_fields(StreamSupport.stream(notInitializedFields)
										.map(field -> field.names().inLang(services.langAlias())).sorted()
										.collect(Collectors.joining(", "))));
					}
				}
			} else if (structuralType instanceof IG5StructuralType.SelfLayout) {
				// Structural types that are neither layout-ex nor self-laid-out yield a value with
				// only its type set.
				val layout = ((IG5StructuralType.SelfLayout) structuralType).getLayout();
				for (val field : layout.fields()) {
					val defaultValue = services.produceImplicitValueMetadata(field.types(), environments,
							diagnosticRegistrar);
					// A field whose types give no implicit value is left unset rather than failing
					// the structure.
					if (defaultValue != null) {
						builder.setFieldValue(field.names(), defaultValue);
					}
				}
			}
			return builder.build();
		}
	}

	/**
	 * Тип имеет значение по умолчанию, только если ни одно из его полей не является обязательным.
	 */
	private static boolean checkHasDefaultValue(IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services,
			IG5Type type) {
		// The YAML model is consulted first; if it has no entry or no EMF type, the check falls
		// back to stored runtime metadata.
		IXYamlModel.XTypeSpec xType = services.yamlModel().findXType(type.getSpec());
		if (xType == null || xType.eType == null) {
			QNames qName = type.getSpec().getQNames();
			// Looked up by the EPackage name derived from the type's English qualified name;
			// missing metadata means no default.
			EModelPackage md = (EModelPackage) services.dataProvider()
					.findRtMetadata(
							EModelPackage.getMetadataPath(StructuralTypeRtMetadataHelper.structuralTypeEPackageName(qName.en())));
			if (md == null) {
				return false;
			}
			// Takes the second part of the first object-class entry; getOnlyElement throws unless
			// it holds exactly one class.
			EModelClass eClass = Iterables.getOnlyElement(md.objectClasses().iterator().next().getSecond());
			for (EModelClass.EModelField fieldFeature : eClass.fields()) {
				if (fieldFeature.annotations().containsKey("http://www.1c.ru/g5/designer/project/Required")) {
					return false;
				}
			}
			return true;
		}
		// Inherited features are included, and whether a feature counts as required depends on the
		// compatibility mode.
		for (EStructuralFeature fieldFeature : ((EClass) xType.eType).getEAllStructuralFeatures()) {
			if (XCoreYamlAnnotationsHelper.isRequiredProperty(fieldFeature, services.compatibilityMode())) {
				return false;
			}
		}

		return true;
	}
}

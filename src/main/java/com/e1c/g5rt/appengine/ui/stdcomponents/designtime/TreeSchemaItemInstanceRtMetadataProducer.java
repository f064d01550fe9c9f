/*
 * Builds structural runtime metadata for one tree schema item, with two fields: Data and
 * ChildItems. Each field is taken in turn from a resolved value, else from the item's own value
 * produced against the field's type set, else from the implicit default for that type set. When no
 * default exists, a diagnostic is reported on the container and the field is left out.
 * produceValueMetadata returns the result as a StructuralValueRtMetadata of TreeSchemaItemG5Type.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.GraphicalSchemaItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaItemConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.TreeSchemaItemG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.TreeSchemaItemInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class TreeSchemaItemInstanceRtMetadataProducer implements IValueRtMetadataProducer<TreeSchemaItemInstance> {

	@Inject
	public TreeSchemaItemInstanceRtMetadataProducer() {
	}
	
	@Override
	public boolean supports(Object value) {
		// Unlike the data source producer, any TreeSchemaItemInstance is accepted, including
		// objects of Java subclasses.
		if (!(value instanceof TreeSchemaItemInstance)) {
			return false;
		}
		return true;
	}
	
	@Override
	public IValueRtMetadata produceValueMetadata(TreeSchemaItemInstance instance, EObject container,
			EStructuralFeature feature, Set<IG5Type> valueType,
			Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {
		
		// The container is created empty here, so the resolved lookups below return null and each
		// field is taken from the instance or from a default.
		TreeSchemaItemResolvedValues resolvedValues = new TreeSchemaItemResolvedValues();
		
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder().setType(TreeSchemaItemG5Type.INSTANCE);
		
		IValueRtMetadata resolved = resolvedValues.getResolvedData();
		Object value = instance.getData();

		if (resolved != null) {
			builder.setFieldValue(TreeSchemaItemConstants.DATA_PROPERTY_TERM, resolved);
		} else if (value != null) {
			EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(TreeSchemaItemConstants.DATA_PROPERTY_TERM.en());
			// Data may be any object or Undefined.
			G5TypeSet typeSet = G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE);
			
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(value, instance, fieldFeature,
					typeSet, environments, dataBindingsPolicy);
			builder.setFieldValue(TreeSchemaItemConstants.DATA_PROPERTY_TERM, valueMd);
		} else {
			// Diagnostics from the default lookup go to a NullDiagnosticRegistrar instead of the
			// reporter; only the message below is reported, and it is attached to the container
			// rather than the item.
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
			// Null means the type set has no default: the field stays unset, and the message names
			// Data in the language given by services.langAlias().
			if (implicitValueMd == null) {
				services.diagnosticsReporter()
						.addDiagnostics(container,
								IMessageList.Messages.property_has_no_default_value(TreeSchemaItemConstants.DATA_PROPERTY_TERM.inLang(services.langAlias())));
			} else {
				builder.setFieldValue(TreeSchemaItemConstants.DATA_PROPERTY_TERM, implicitValueMd);
			}
		}
		
		IValueRtMetadata resolvedChildItems = resolvedValues.getResolvedChildItems();
		Object childItemsValue = instance.getChildItems();

		if (resolvedChildItems != null) {
			builder.setFieldValue(TreeSchemaItemConstants.CHILDITEMS_PROPERTY_TERM, resolvedChildItems);
		} else if (childItemsValue != null) {
			EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(TreeSchemaItemConstants.CHILDITEMS_PROPERTY_TERM.en());
			// ChildItems must be an array of graphical schema items, so children are typed by the
			// base GraphicalSchemaItemG5Type rather than TreeSchemaItemG5Type.
			G5TypeSet typeSet = G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(GraphicalSchemaItemG5Type.INSTANCE)));
			
			IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(childItemsValue, instance, fieldFeature,
					typeSet, environments, dataBindingsPolicy);
			builder.setFieldValue(TreeSchemaItemConstants.CHILDITEMS_PROPERTY_TERM, valueMd);
		} else {
			// Default handling is the same as for Data, with the array type; a missing default
			// leaves ChildItems unset and reports it by name.
			IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(GraphicalSchemaItemG5Type.INSTANCE))), environments, NullDiagnosticRegistrar.create());
			if (implicitValueMd == null) {
				services.diagnosticsReporter()
						.addDiagnostics(container,
								IMessageList.Messages.property_has_no_default_value(TreeSchemaItemConstants.CHILDITEMS_PROPERTY_TERM.inLang(services.langAlias())));
			} else {
				builder.setFieldValue(TreeSchemaItemConstants.CHILDITEMS_PROPERTY_TERM, implicitValueMd);
			}
		}
		
		// A field skipped after a diagnostic is simply absent from the built structure.
		return builder.build();
	}
}

/*
 * Builds the structural runtime metadata of a dynamic-list parameter instance, typed as
 * DynamicListParameterG5Type, with a value field and a name field. Each field first uses
 * pre-resolved metadata if there is any. Failing that, it produces metadata from the raw model
 * value through the subsystem services. Failing that, it asks for an implicit default, and reports
 * a diagnostic on the container when no default exists. The value field expects Object or
 * Undefined; the name field expects only a string.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListParameterConstants.NAME_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListParameterConstants.VALUE_PROPERTY_TERM;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import static com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList.Messages;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListParameterG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListParameterInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class DynamicListParameterInstanceRtMetadataProducer implements IValueRtMetadataProducer<DynamicListParameterInstance> {

	@Inject
	public DynamicListParameterInstanceRtMetadataProducer() {
	}

	@Override
	public boolean supports(Object value) {
		// Matches DynamicListParameterInstance and any subtype of it, and nothing else.
		return value instanceof DynamicListParameterInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(DynamicListParameterInstance value, EObject container,
			EStructuralFeature containerFeature, Set<IG5Type> expectedTypes,
			Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem ts) {

		DynamicListParameterResolvedValues resolvedValues = new DynamicListParameterResolvedValues();
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder();

		builder.setType(DynamicListParameterG5Type.INSTANCE);

		// Each field follows the same precedence: already-resolved metadata, then the raw model
		// value, then an implicit default.
		IValueRtMetadata resolvedValue1 = resolvedValues.getResolvedValue();
		Object rawValue1 = value.getValue();
		if (resolvedValue1 != null) {
			builder.setFieldValue(VALUE_PROPERTY_TERM, resolvedValue1);
		} else if (rawValue1 != null) {
			EObject parentValue = value;
			// The EMF feature is looked up by the term's English name, so it must equal the model
			// attribute name; if it does not, getEStructuralFeature returns null and that null is
			// passed on to the service.
			EStructuralFeature refValue = parentValue.eClass().getEStructuralFeature(VALUE_PROPERTY_TERM.en());
			EStructuralFeature fieldValue = refValue;
			IG5Type mdValueType = ObjectG5Type.INSTANCE;

			// Expected types are Object and Undefined together. The parent object and its feature
			// tell the service where in the model the raw value lives.
			IValueRtMetadata objectVmd = ts.produceValueMetadataOrImplicitDefault(rawValue1, parentValue, fieldValue,
					G5TypeSet.typeSet(mdValueType, UndefinedG5Type.INSTANCE), environments, dataBindingsPolicy);
			builder.setFieldValue(VALUE_PROPERTY_TERM, objectVmd);
		} else {
			// With no raw value, a default fitting Object or Undefined is requested, using a
			// registrar from NullDiagnosticRegistrar.create() rather than the subsystem reporter.
			// A null result means no default is available.
			IValueRtMetadata objectUndefinedVMD = ts.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(ObjectG5Type.INSTANCE, UndefinedG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
			if (objectUndefinedVMD == null) {
				// The missing default is reported on the container, naming the term in the current
				// language alias, and the value field stays unset in the built metadata.
				ts.diagnosticsReporter().addDiagnostics(container, Messages.property_has_no_default_value(VALUE_PROPERTY_TERM.inLang(ts.langAlias())));
			} else {
				builder.setFieldValue(VALUE_PROPERTY_TERM, objectUndefinedVMD);
			}
		}

		IValueRtMetadata resolvedValue2 = resolvedValues.getResolvedName();
		// The name field takes the same three steps as the value field, but only a string type is
		// expected, both for the raw value and for the default.
		Object rawValue2 = value.getName();
		if (resolvedValue2 != null) {
			builder.setFieldValue(NAME_PROPERTY_TERM, resolvedValue2);
		} else if (rawValue2 != null) {
			EObject parentValue = value;
			EStructuralFeature refValue = parentValue.eClass().getEStructuralFeature(NAME_PROPERTY_TERM.en());
			EStructuralFeature fieldValue = refValue;
			IG5Type mdValueType = StringG5Type.INSTANCE;

			IValueRtMetadata objectVmd = ts.produceValueMetadataOrImplicitDefault(rawValue2, parentValue, fieldValue,
					G5TypeSet.typeSet(mdValueType), environments, dataBindingsPolicy);
			builder.setFieldValue(NAME_PROPERTY_TERM, objectVmd);
		} else {
			IValueRtMetadata objectUndefinedVMD = ts.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
			if (objectUndefinedVMD == null) {
				ts.diagnosticsReporter().addDiagnostics(container, Messages.property_has_no_default_value(NAME_PROPERTY_TERM.inLang(ts.langAlias())));
			} else {
				builder.setFieldValue(NAME_PROPERTY_TERM, objectUndefinedVMD);
			}
		}

		// The structure holds only the fields that were set; a field left without a default is
		// absent.
		return builder.build();
	}

}

/*
 * Builds the structural runtime metadata of a dynamic-list table instance, typed as
 * DynamicListTableG5Type, with table, alias and arguments fields. Each field prefers pre-resolved
 * metadata, then metadata produced from the raw model value, then a default. Table and alias
 * expect strings; without a default they get only a diagnostic on the container. Arguments expect
 * an array of table arguments or argument expressions, and when absent are set to an empty array
 * of that type, so that field is set on every path that does not throw.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.designtime;

import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListTableConstants.ALIAS_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListTableConstants.ARGUMENTS_PROPERTY_TERM;
import static com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListTableConstants.TABLE_PROPERTY_TERM;

import com.e1c.g5rt.appengine.core.mdd.common.value.CollectionValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentExpressionG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.common.TableArgumentG5Type;
import static com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList.Messages;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.DynamicListTableG5Type;
import com.e1c.g5rt.appengine.ui.dynamiclist.designtime.model.DynamicListTableInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class DynamicListTableInstanceRtMetadataProducer implements IValueRtMetadataProducer<DynamicListTableInstance> {

	@Inject
	public DynamicListTableInstanceRtMetadataProducer() {
	}

	@Override
	public boolean supports(Object value) {
		// Matches DynamicListTableInstance and its subtypes only.
		return value instanceof DynamicListTableInstance;
	}

	@Override
	public IValueRtMetadata produceValueMetadata(DynamicListTableInstance value, EObject container,
			EStructuralFeature containerFeature, Set<IG5Type> expectedTypes,
			Collection<? extends IEnvironmentType> environments, DataBindingsPolicy dataBindingsPolicy,
			IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem ts) {

		DynamicListTableResolvedValues resolvedValues = new DynamicListTableResolvedValues();
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder();

		builder.setType(DynamicListTableG5Type.INSTANCE);

		// A resolved entry takes priority; without one, the raw table value decides the branch.
		IValueRtMetadata resolvedValue1 = resolvedValues.getResolvedTable();
		Object rawValue1 = value.getTable();
		if (resolvedValue1 != null) {
			builder.setFieldValue(TABLE_PROPERTY_TERM, resolvedValue1);
		} else if (rawValue1 != null) {

			EObject parentValue = value;
			// The feature is found by the term's English name, which must equal the EMF attribute
			// name, or null is passed to the service.
			EStructuralFeature refValue = parentValue.eClass().getEStructuralFeature(TABLE_PROPERTY_TERM.en());
			EStructuralFeature fieldValue = refValue;
			IG5Type mdValueType = StringG5Type.INSTANCE;

			// Only strings are expected for the table; Undefined is not included here, unlike the
			// parameter producer's value field.
			IValueRtMetadata objectVmd = ts.produceValueMetadataOrImplicitDefault(rawValue1, parentValue, fieldValue,
					G5TypeSet.typeSet(mdValueType), environments, dataBindingsPolicy);
			builder.setFieldValue(TABLE_PROPERTY_TERM, objectVmd);
		} else {
			// With no table set, a string default is requested using a registrar from
			// NullDiagnosticRegistrar.create(). A null result leads to the diagnostic below.
			IValueRtMetadata objectUndefinedVMD = ts.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
			if (objectUndefinedVMD == null) {
				// The diagnostic goes to the container with the term in the current language
				// alias, and the table field stays unset.
				ts.diagnosticsReporter().addDiagnostics(container, Messages.property_has_no_default_value(TABLE_PROPERTY_TERM.inLang(ts.langAlias())));
			} else {
				builder.setFieldValue(TABLE_PROPERTY_TERM, objectUndefinedVMD);
			}
		}

		IValueRtMetadata resolvedValue2 = resolvedValues.getResolvedAlias();
		// The alias goes through the same three steps as the table, also expecting only a string.
		Object rawValue2 = value.getAlias();
		if (resolvedValue2 != null) {
			builder.setFieldValue(ALIAS_PROPERTY_TERM, resolvedValue2);
		} else if (rawValue2 != null) {

			EObject parentValue = value;
			EStructuralFeature refValue = parentValue.eClass().getEStructuralFeature(ALIAS_PROPERTY_TERM.en());
			EStructuralFeature fieldValue = refValue;
			IG5Type mdValueType = StringG5Type.INSTANCE;

			IValueRtMetadata objectVmd = ts.produceValueMetadataOrImplicitDefault(rawValue2, parentValue, fieldValue,
					G5TypeSet.typeSet(mdValueType), environments, dataBindingsPolicy);
			builder.setFieldValue(ALIAS_PROPERTY_TERM, objectVmd);
		} else {
			IValueRtMetadata objectUndefinedVMD = ts.produceImplicitValueMetadataOrThrow(
					G5TypeSet.typeSet(StringG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
			if (objectUndefinedVMD == null) {
				ts.diagnosticsReporter().addDiagnostics(container, Messages.property_has_no_default_value(ALIAS_PROPERTY_TERM.inLang(ts.langAlias())));
			} else {
				builder.setFieldValue(ALIAS_PROPERTY_TERM, objectUndefinedVMD);
			}
		}

		IValueRtMetadata resolvedValue3 = resolvedValues.getResolvedArguments();
		// Arguments form a collection, so the raw value is checked as an array whose elements are
		// TableArgument or TableArgumentExpression.
		Object rawValue = value.getArguments();
		if (resolvedValue3 != null) {
			builder.setFieldValue(ARGUMENTS_PROPERTY_TERM, resolvedValue3);
		} else if (rawValue != null) {
			EObject parentValue = value;
			EStructuralFeature refValue = parentValue.eClass().getEStructuralFeature(ARGUMENTS_PROPERTY_TERM.en());
			EStructuralFeature fieldValue = refValue;
			// specialize narrows the generic array type to these two element types; the same
			// specialized type is built again for the empty default below.
			IG5Type mdValueType = ArrayG5Type.INSTANCE.specialize(G5TypeSet.typeSet(TableArgumentG5Type.INSTANCE, TableArgumentExpressionG5Type.INSTANCE));

			IValueRtMetadata objectVmd = ts.produceValueMetadataOrImplicitDefault(rawValue, parentValue, fieldValue,
					G5TypeSet.typeSet(mdValueType), environments, dataBindingsPolicy);
			builder.setFieldValue(ARGUMENTS_PROPERTY_TERM, objectVmd);
		} else {
			// With no raw arguments, no service is asked: an empty array of the specialized type
			// is built directly, so this field never produces a diagnostic.
			IValueRtMetadata objectUndefinedVMD = CollectionValueRtMetadata.of(ArrayG5Type.INSTANCE.specialize(
					G5TypeSet.typeSet(TableArgumentG5Type.INSTANCE, TableArgumentExpressionG5Type.INSTANCE)), Collections.emptyList());
			builder.setFieldValue(ARGUMENTS_PROPERTY_TERM, objectUndefinedVMD);
		}

		// The result always holds arguments, while table and alias may be missing when no default
		// existed.
		return builder.build();
	}

}

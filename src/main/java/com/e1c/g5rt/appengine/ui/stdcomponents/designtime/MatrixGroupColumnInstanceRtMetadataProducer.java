/*
 * Builds the runtime metadata for a matrix group column instance as a structural value of the
 * matrix group column type. It fills five fields in a fixed order: horizontal stretch, minimum
 * width, width, maximum width and weight on stretch. Each field takes the first available of three
 * sources: a resolved value, metadata produced by the shared services from the instance's own
 * property value, or a default. Horizontal stretch falls back to the Auto scalar. The numeric
 * fields ask the services for an implicit numeric default and, when none exists, report a
 * diagnostic against the container and leave the field unset.
 */
package com.e1c.g5rt.appengine.ui.stdcomponents.designtime;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.ScalarValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.StructuralValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.generator.DataBindingsPolicy;
import com.e1c.g5rt.appengine.core.mdd.generator.NullDiagnosticRegistrar;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementNativeRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IValueRtMetadataProducer;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.ui.shared.common.AutoG5Type;
import com.e1c.g5rt.appengine.core.ui.shared.designtime.IMessageList;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupColumnConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupColumnG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupColumnInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Has no fields, so separate calls share no state through the producer.
 */
public final class MatrixGroupColumnInstanceRtMetadataProducer
    implements IValueRtMetadataProducer<MatrixGroupColumnInstance> {

	@Inject
	public MatrixGroupColumnInstanceRtMetadataProducer() {
	}

	/**
	 * Only MatrixGroupColumnInstance objects and their subclasses match; any other value, and
	 * null, gives false.
	 */
	@Override
	public boolean supports(Object value) {
		return value instanceof MatrixGroupColumnInstance;
	}

	/**
	 * The container is where missing-default diagnostics are attached, while environments and the
	 * data bindings policy pass unchanged into every services call.
	 */
	@Override
	public IValueRtMetadata produceValueMetadata(MatrixGroupColumnInstance instance, EObject container,
	    EStructuralFeature feature, Set<IG5Type> typeValues, Collection<? extends IEnvironmentType> environments,
	    DataBindingsPolicy dataBindingsPolicy,
	    IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem services) {

    
		// A per-call holder of resolved property values, read first for every field below.
		MatrixGroupColumnResolvedValues resolvedValues = new MatrixGroupColumnResolvedValues();

		// A field whose branch reports a diagnostic is never passed to this builder.
		StructuralValueRtMetadata.Builder builder = StructuralValueRtMetadata.builder()
		    .setType(MatrixGroupColumnG5Type.INSTANCE);

            IValueRtMetadata resolvedHorizontalStretch = resolvedValues.getResolvedHorizontalStretch();
            Object hasResolvedHorizontalStretch = instance.getHorizontalStretch();
            // The branch order sets precedence: a resolved value wins even over a value set on the
            // instance, and a default applies only when both are null.
            if (resolvedHorizontalStretch != null) {
    	        builder.setFieldValue(MatrixGroupColumnConstants.HORIZONTALSTRETCH_PROPERTY_TERM, resolvedHorizontalStretch);            
            } else if (hasResolvedHorizontalStretch != null) {	
              // The EMF feature is looked up on the instance's own EClass by the term's English
              // name, so the model attribute must carry exactly that name; otherwise
              // getEStructuralFeature returns null and null is passed to the services.
              EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(MatrixGroupColumnConstants.HORIZONTALSTRETCH_PROPERTY_TERM.en());
              // Horizontal stretch accepts either a Boolean or the Auto type, so an explicit true
              // or false and Auto are all valid settings.
              IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(hasResolvedHorizontalStretch, instance, fieldFeature, G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environments, dataBindingsPolicy);
              builder.setFieldValue(MatrixGroupColumnConstants.HORIZONTALSTRETCH_PROPERTY_TERM, valueMd);
            } else {    
              // With nothing set, horizontal stretch defaults to the Auto scalar without asking
              // the services, so this field is set on every path and never adds a diagnostic.
              IValueRtMetadata defaultValueMd = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
              builder.setFieldValue(MatrixGroupColumnConstants.HORIZONTALSTRETCH_PROPERTY_TERM, defaultValueMd);
            }            

            IValueRtMetadata resolvedMinWidth = resolvedValues.getResolvedMinWidth();
            Object hasResolvedMinWidth = instance.getMinWidth();
            if (resolvedMinWidth != null) {
    	        builder.setFieldValue(MatrixGroupColumnConstants.MINWIDTH_PROPERTY_TERM, resolvedMinWidth);            
            } else if (hasResolvedMinWidth != null) {	
              EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(MatrixGroupColumnConstants.MINWIDTH_PROPERTY_TERM.en());
              // The width-related fields accept only the Number type.
              IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(hasResolvedMinWidth, instance, fieldFeature, G5TypeSet.typeSet(NumberG5Type.INSTANCE), environments, dataBindingsPolicy);
              builder.setFieldValue(MatrixGroupColumnConstants.MINWIDTH_PROPERTY_TERM, valueMd);
            } else {    
              // A NullDiagnosticRegistrar is passed, so problems met while computing the implicit
              // default are not recorded; the only diagnostic for a missing default is the one
              // added below.
              IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(NumberG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
              // A null result means Number has no implicit value for these environments; the field
              // is then left out of the builder rather than filled with some other value.
              if (implicitValueMd == null) {
                // The message names the property in the language given by services.langAlias() and
                // is attached to the container, not to the instance.
                services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(MatrixGroupColumnConstants.MINWIDTH_PROPERTY_TERM.inLang(services.langAlias())));            
              } else {
                  builder.setFieldValue(MatrixGroupColumnConstants.MINWIDTH_PROPERTY_TERM, implicitValueMd);            
              }
            }            

            // Width follows the same three steps as minimum width, with the same numeric type and
            // the same diagnostic when no default exists.
            IValueRtMetadata resolvedWidth = resolvedValues.getResolvedWidth();
            Object hasResolvedWidth = instance.getWidth();
            if (resolvedWidth != null) {
    	        builder.setFieldValue(MatrixGroupColumnConstants.WIDTH_PROPERTY_TERM, resolvedWidth);            
            } else if (hasResolvedWidth != null) {	
              EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(MatrixGroupColumnConstants.WIDTH_PROPERTY_TERM.en());
              IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(hasResolvedWidth, instance, fieldFeature, G5TypeSet.typeSet(NumberG5Type.INSTANCE), environments, dataBindingsPolicy);
              builder.setFieldValue(MatrixGroupColumnConstants.WIDTH_PROPERTY_TERM, valueMd);
            } else {    
              IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(NumberG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
              if (implicitValueMd == null) {
                services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(MatrixGroupColumnConstants.WIDTH_PROPERTY_TERM.inLang(services.langAlias())));            
              } else {
                  builder.setFieldValue(MatrixGroupColumnConstants.WIDTH_PROPERTY_TERM, implicitValueMd);            
              }
            }            

            // Example: if the instance's max width is null, nothing was resolved, and Number has
            // no implicit default, a "no default value" diagnostic for MaxWidth is added and the
            // built value carries the other four fields without MaxWidth.
            IValueRtMetadata resolvedMaxWidth = resolvedValues.getResolvedMaxWidth();
            Object hasResolvedMaxWidth = instance.getMaxWidth();
            if (resolvedMaxWidth != null) {
    	        builder.setFieldValue(MatrixGroupColumnConstants.MAXWIDTH_PROPERTY_TERM, resolvedMaxWidth);            
            } else if (hasResolvedMaxWidth != null) {	
              EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(MatrixGroupColumnConstants.MAXWIDTH_PROPERTY_TERM.en());
              IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(hasResolvedMaxWidth, instance, fieldFeature, G5TypeSet.typeSet(NumberG5Type.INSTANCE), environments, dataBindingsPolicy);
              builder.setFieldValue(MatrixGroupColumnConstants.MAXWIDTH_PROPERTY_TERM, valueMd);
            } else {    
              IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(NumberG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
              if (implicitValueMd == null) {
                services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(MatrixGroupColumnConstants.MAXWIDTH_PROPERTY_TERM.inLang(services.langAlias())));            
              } else {
                  builder.setFieldValue(MatrixGroupColumnConstants.MAXWIDTH_PROPERTY_TERM, implicitValueMd);            
              }
            }            

            // Weight on stretch is the last numeric field; as with the earlier ones, a missing
            // default adds a diagnostic but does not stop the build.
            IValueRtMetadata resolvedWeightOnStretch = resolvedValues.getResolvedWeightOnStretch();
            Object hasResolvedWeightOnStretch = instance.getWeightOnStretch();
            if (resolvedWeightOnStretch != null) {
    	        builder.setFieldValue(MatrixGroupColumnConstants.WEIGHTONSTRETCH_PROPERTY_TERM, resolvedWeightOnStretch);            
            } else if (hasResolvedWeightOnStretch != null) {	
              EStructuralFeature fieldFeature = instance.eClass().getEStructuralFeature(MatrixGroupColumnConstants.WEIGHTONSTRETCH_PROPERTY_TERM.en());
              IValueRtMetadata valueMd = services.produceValueMetadataOrImplicitDefault(hasResolvedWeightOnStretch, instance, fieldFeature, G5TypeSet.typeSet(NumberG5Type.INSTANCE), environments, dataBindingsPolicy);
              builder.setFieldValue(MatrixGroupColumnConstants.WEIGHTONSTRETCH_PROPERTY_TERM, valueMd);
            } else {    
              IValueRtMetadata implicitValueMd = services.produceImplicitValueMetadataOrThrow(G5TypeSet.typeSet(NumberG5Type.INSTANCE), environments, NullDiagnosticRegistrar.create());
              if (implicitValueMd == null) {
                services.diagnosticsReporter().addDiagnostics(container, IMessageList.Messages.property_has_no_default_value(MatrixGroupColumnConstants.WEIGHTONSTRETCH_PROPERTY_TERM.inLang(services.langAlias())));            
              } else {
                  builder.setFieldValue(MatrixGroupColumnConstants.WEIGHTONSTRETCH_PROPERTY_TERM, implicitValueMd);            
              }
            }            

		// The value is built even after diagnostics were added, so a skipped field is visible only
		// through the diagnostics reporter.
		return builder.build();
	}

    
}

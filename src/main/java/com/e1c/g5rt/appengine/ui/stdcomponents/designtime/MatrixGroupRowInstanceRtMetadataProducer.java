/*
 * Builds the runtime metadata for a matrix group row model object as a structural value of the
 * matrix group row type. That value has five fields: vertical stretch, minimum height, height,
 * maximum height and weight on stretch. Each field is filled in the same order of precedence: a
 * value already held in a MatrixGroupRowResolvedValues, else metadata produced from the model's
 * own property value through the produce-time services, else an implicit default. The vertical
 * stretch default is a fixed auto scalar. The four numeric fields instead ask the services for
 * implicit number metadata, and when none comes back they report a missing-default diagnostic
 * against the context and leave that field out.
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
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupRowConstants;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.MatrixGroupRowG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.model.MatrixGroupRowInstance;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.NumberG5Type;

import java.util.Collection;
import java.util.Set;

import javax.inject.Inject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public final class MatrixGroupRowInstanceRtMetadataProducer
    implements IValueRtMetadataProducer<MatrixGroupRowInstance>
{

    /**
     * No-argument constructor, so Dagger can create the producer through the generated factory;
     * the class holds no fields.
     */
    @Inject
    public MatrixGroupRowInstanceRtMetadataProducer()
    {
        // empty
    }

    @Override
    public boolean supports(Object value)
    {
        // Only MatrixGroupRowInstance values are accepted; a null value fails the instanceof test
        // and gives false.
        return value instanceof MatrixGroupRowInstance;
    }

    @Override
    public IValueRtMetadata produceValueMetadata(MatrixGroupRowInstance value, EObject context,
        EStructuralFeature structuralFeature, Set<IG5Type> expectedTypes,
        Collection<? extends IEnvironmentType> environmentTypes, DataBindingsPolicy dataBindingsPolicy,
        IProjectElementNativeRtMetadataProducer.ProduceTimeServicesInSubsystem produceTimeServices)
    {

        // Consulted first for every property; a non-null entry here is used as is and overrides
        // both the model value and any default.
        MatrixGroupRowResolvedValues resolvedValues = new MatrixGroupRowResolvedValues();

        // All five fields are set on this builder in turn, and it is built once at the end.
        StructuralValueRtMetadata.Builder cmi =
            StructuralValueRtMetadata.builder().setType(MatrixGroupRowG5Type.INSTANCE);

        // Shared scratch variables, reassigned at the start of each property block so that no
        // value carries over from one property to the next.
        IValueRtMetadata vrtm;
        Object v;
        EStructuralFeature feature;

        vrtm = resolvedValues.getResolvedVerticalStretch();
        v = value.getVerticalStretch();
        if (vrtm != null)
        {
            cmi.setFieldValue(MatrixGroupRowConstants.VERTICALSTRETCH_PROPERTY_TERM, vrtm);
        }
        else if (v != null)
        {
            // The EMF feature is looked up by the term's English name, so the model attribute must
            // carry that same name; it is passed with the owning object to the produce call.
            feature = value.eClass()
                .getEStructuralFeature(MatrixGroupRowConstants.VERTICALSTRETCH_PROPERTY_TERM.en());
            // Vertical stretch lists either a boolean or the auto type as its expected types.
            vrtm = produceTimeServices.produceValueMetadataOrImplicitDefault(v, value, feature,
                G5TypeSet.typeSet(BooleanG5Type.INSTANCE, AutoG5Type.INSTANCE), environmentTypes, dataBindingsPolicy);
            cmi.setFieldValue(MatrixGroupRowConstants.VERTICALSTRETCH_PROPERTY_TERM, vrtm);
        }
        else
        {
            // With neither a resolved nor a model value, vertical stretch becomes the auto scalar,
            // so this branch sets the field without any diagnostic.
            IValueRtMetadata md = ScalarValueRtMetadata.of(AutoG5Type.VALUE_INSTANCE);
            cmi.setFieldValue(MatrixGroupRowConstants.VERTICALSTRETCH_PROPERTY_TERM, md);
        }

        vrtm = resolvedValues.getResolvedMinHeight();
        v = value.getMinHeight();
        if (vrtm != null)
        {
            cmi.setFieldValue(MatrixGroupRowConstants.MINHEIGHT_PROPERTY_TERM, vrtm);
        }
        else if (v != null)
        {
            feature = value.eClass().getEStructuralFeature(MatrixGroupRowConstants.MINHEIGHT_PROPERTY_TERM.en());
            // Minimum height, like the other three sizing fields below, expects a number type.
            vrtm = produceTimeServices.produceValueMetadataOrImplicitDefault(v, value, feature,
                G5TypeSet.typeSet(NumberG5Type.INSTANCE), environmentTypes, dataBindingsPolicy);
            cmi.setFieldValue(MatrixGroupRowConstants.MINHEIGHT_PROPERTY_TERM, vrtm);
        }
        else
        {
            // The fallback asks the services for implicit number metadata; a null result is
            // handled below rather than being stored as the field value.
            IValueRtMetadata md = produceTimeServices.produceImplicitValueMetadataOrThrow(
                G5TypeSet.typeSet(NumberG5Type.INSTANCE), environmentTypes, NullDiagnosticRegistrar.create());

            // When no default comes back, the problem is reported against the context object,
            // naming the term in the current language alias, and the field stays unset in the
            // built structure.
            if (md == null)
            {
                produceTimeServices.diagnosticsReporter().addDiagnostics(context,
                    IMessageList.Messages.property_has_no_default_value(
                        MatrixGroupRowConstants.MINHEIGHT_PROPERTY_TERM.inLang(produceTimeServices.langAlias())));
            }
            else
            {
                cmi.setFieldValue(MatrixGroupRowConstants.MINHEIGHT_PROPERTY_TERM, md);
            }
        }

        // Height follows the same resolved, model, implicit-default order as minimum height, with
        // the same number type and the same kind of diagnostic.
        vrtm = resolvedValues.getResolvedHeight();
        v = value.getHeight();
        if (vrtm != null)
        {
            cmi.setFieldValue(MatrixGroupRowConstants.HEIGHT_PROPERTY_TERM, vrtm);
        }
        else if (v != null)
        {
            feature = value.eClass().getEStructuralFeature(MatrixGroupRowConstants.HEIGHT_PROPERTY_TERM.en());
            vrtm = produceTimeServices.produceValueMetadataOrImplicitDefault(v, value, feature,
                G5TypeSet.typeSet(NumberG5Type.INSTANCE), environmentTypes, dataBindingsPolicy);
            cmi.setFieldValue(MatrixGroupRowConstants.HEIGHT_PROPERTY_TERM, vrtm);
        }
        else
        {
            IValueRtMetadata md = produceTimeServices.produceImplicitValueMetadataOrThrow(
                G5TypeSet.typeSet(NumberG5Type.INSTANCE), environmentTypes, NullDiagnosticRegistrar.create());

            if (md == null)
            {
                produceTimeServices.diagnosticsReporter().addDiagnostics(context,
                    IMessageList.Messages.property_has_no_default_value(
                        MatrixGroupRowConstants.HEIGHT_PROPERTY_TERM.inLang(produceTimeServices.langAlias())));
            }
            else
            {
                cmi.setFieldValue(MatrixGroupRowConstants.HEIGHT_PROPERTY_TERM, md);
            }
        }

        // Maximum height repeats that pattern; nothing here checks it against minimum height or
        // height.
        vrtm = resolvedValues.getResolvedMaxHeight();
        v = value.getMaxHeight();
        if (vrtm != null)
        {
            cmi.setFieldValue(MatrixGroupRowConstants.MAXHEIGHT_PROPERTY_TERM, vrtm);
        }
        else if (v != null)
        {
            feature = value.eClass().getEStructuralFeature(MatrixGroupRowConstants.MAXHEIGHT_PROPERTY_TERM.en());
            vrtm = produceTimeServices.produceValueMetadataOrImplicitDefault(v, value, feature,
                G5TypeSet.typeSet(NumberG5Type.INSTANCE), environmentTypes, dataBindingsPolicy);
            cmi.setFieldValue(MatrixGroupRowConstants.MAXHEIGHT_PROPERTY_TERM, vrtm);
        }
        else
        {
            IValueRtMetadata md = produceTimeServices.produceImplicitValueMetadataOrThrow(
                G5TypeSet.typeSet(NumberG5Type.INSTANCE), environmentTypes, NullDiagnosticRegistrar.create());

            if (md == null)
            {
                produceTimeServices.diagnosticsReporter().addDiagnostics(context,
                    IMessageList.Messages.property_has_no_default_value(
                        MatrixGroupRowConstants.MAXHEIGHT_PROPERTY_TERM.inLang(produceTimeServices.langAlias())));
            }
            else
            {
                cmi.setFieldValue(MatrixGroupRowConstants.MAXHEIGHT_PROPERTY_TERM, md);
            }
        }

        // Weight on stretch also uses the number pattern, with its own term named in the
        // diagnostic.
        vrtm = resolvedValues.getResolvedWeightOnStretch();
        v = value.getWeightOnStretch();
        if (vrtm != null)
        {
            cmi.setFieldValue(MatrixGroupRowConstants.WEIGHTONSTRETCH_PROPERTY_TERM, vrtm);
        }
        else if (v != null)
        {
            feature = value.eClass().getEStructuralFeature(MatrixGroupRowConstants.WEIGHTONSTRETCH_PROPERTY_TERM.en());
            vrtm = produceTimeServices.produceValueMetadataOrImplicitDefault(v, value, feature,
                G5TypeSet.typeSet(NumberG5Type.INSTANCE), environmentTypes, dataBindingsPolicy);
            cmi.setFieldValue(MatrixGroupRowConstants.WEIGHTONSTRETCH_PROPERTY_TERM, vrtm);
        }
        else
        {
            IValueRtMetadata md = produceTimeServices.produceImplicitValueMetadataOrThrow(
                G5TypeSet.typeSet(NumberG5Type.INSTANCE), environmentTypes, NullDiagnosticRegistrar.create());

            if (md == null)
            {
                produceTimeServices.diagnosticsReporter().addDiagnostics(context,
                    IMessageList.Messages.property_has_no_default_value(
                        MatrixGroupRowConstants.WEIGHTONSTRETCH_PROPERTY_TERM.inLang(produceTimeServices.langAlias())));
            }
            else
            {
                cmi.setFieldValue(MatrixGroupRowConstants.WEIGHTONSTRETCH_PROPERTY_TERM, md);
            }
        }

        // Fields whose default was missing are absent from the result, and the diagnostics
        // reported above are the only sign of that.
        return cmi.build();
    }

}

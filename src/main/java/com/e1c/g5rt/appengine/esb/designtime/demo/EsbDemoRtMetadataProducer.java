/*
 * Enforces the demo edition's limit of one project element per kind, in two phases. During
 * collection, each eligible element records its kind and source path under an element-kinds path
 * keyed by kind and full English name. It also declares a matching path under the validation root
 * for delayed generation. During production, each declared validation path counts the collected
 * names under its kind, and when there are several, an error is reported against the element being
 * produced. Embedded applications, standard-namespace elements and standard client app elements
 * are skipped.
 */
package com.e1c.g5rt.appengine.esb.designtime.demo;

import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.model.NativeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.SourceFilePathInfo;
import com.e1c.g5rt.appengine.core.designtime.spi.IDeclareTypeServices;
import com.e1c.g5rt.appengine.core.designtime.spi.ITypeGenServices;
import com.e1c.g5rt.appengine.core.designtime.spi.PartialDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.types.DeclaredG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectElementRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.variant.shared.application.ApplicationType;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.EsbDemoProjectElementValidationDummyRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.EsbDemoProjectElementValidationRtMetadataBuilder;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IEsbDemoProjectElementValidationDummyRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IEsbDemoProjectElementValidationRtMetadata;
import com.e1c.g5rt.appengine.esb.designtime.EsbProjectValidator;
import com.e1c.g5rt.appengine.esb.designtime.IMessageList;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;

public final class EsbDemoRtMetadataProducer
    implements IProjectElementRtMetadataProducer<NativeProjectElementDescriptor, ProjectElementDescriptor, EObject>
{
    /**
     * Validation paths are the root segments, then kind, then name, so the kind sits at the index
     * equal to the root's segment count. With a two-segment root, the kind is at index 2, the name
     * at index 3, and a valid path has 4 segments.
     */
    private static final int ELEMENT_KINDS_VALIDATION_PATH_ELEMENT_KIND_SEGMENT_INDEX =
        IEsbDemoProjectElementValidationDummyRtMetadata.ELEMENT_KINDS_VALIDATION_ROOT.getSegmentsCount();
    private static final int ELEMENT_KINDS_VALIDATION_PATH_ELEMENT_NAME_SEGMENT_INDEX =
        ELEMENT_KINDS_VALIDATION_PATH_ELEMENT_KIND_SEGMENT_INDEX + 1;
    private static final int ELEMENT_KINDS_VALIDATION_PATH_SEGMENTS_COUNT =
        ELEMENT_KINDS_VALIDATION_PATH_ELEMENT_NAME_SEGMENT_INDEX + 1;

    @Override
    public Collection<DeclaredG5ProjectType> declareTypes(
        PartialDescriptor<? extends EObject> partial, IDeclareTypeServices services)
    {
        return null;
    }

    @Override
    public ITypeGenInfo produceTypesGenerationInfo(
        PartialDescriptor<? extends EObject> partial, ITypeGenServices services)
    {
        return null;
    }

    @Override
    public void collectMetadata(final NativeProjectElementDescriptor nativeDescriptor,
        final List<ProjectElementDescriptor> externalDescriptors, final ICollectTimeServices services)
    {
        // Embedded applications are exempt from the demo limit, so nothing is recorded for them
        // and no validation path is produced either.
        if (services.applicationType() == ApplicationType.EMBEDDED)
        {
            return;
        }
        // Elements in the standard namespace, checked under both its English and Russian names,
        // are not counted toward the limit.
        if (nativeDescriptor.getNamespace().isNestedOrEquals(NamespaceUtils.STD_NAMESPACE.en())
            || nativeDescriptor.getNamespace().isNestedOrEquals(NamespaceUtils.STD_NAMESPACE.ru()))
        {
            return;
        }
        // A non-null result marks a standard client app element, which is also left out of the
        // count.
        Term standardClientAppElement = EsbProjectValidator.getStandardClientAppElement(nativeDescriptor);
        if (standardClientAppElement != null)
        {
            return;
        }

        // One entry per element, keyed by kind and then full English name; produceMetadata later
        // lists the children of the kind node to count elements of that kind.
        RtMetadataPath mdPath = IEsbDemoProjectElementValidationRtMetadata.ELEMENT_KINDS_ROOT
            .createChildPath(nativeDescriptor.getProjectElementKind().en())
            .createChildPath(nativeDescriptor.getQNames().getFullNameEn());
        // Keeps the kind term so the error message can name it in the reporter's language, along
        // with the normalized source path.
        IEsbDemoProjectElementValidationRtMetadata metadata = EsbDemoProjectElementValidationRtMetadataBuilder.create()
            .setElementKind(nativeDescriptor.getProjectElementKind())
            .setSourcePath(SourceFilePathInfo.getSourcePathInfoFromObject(nativeDescriptor).normalizedPath())
            .build();
        services.metadataCollector().setMetadata(mdPath, metadata);
        // This mirror path under the validation root is what later drives produceMetadata for this
        // element. It must use the same kind and name segments as mdPath so the lookup there finds
        // the entry.
        services.metadataCollector()
            .declareMetadataForDelayedGeneration(
                IEsbDemoProjectElementValidationDummyRtMetadata.ELEMENT_KINDS_VALIDATION_ROOT
                    .createChildPath(nativeDescriptor.getProjectElementKind().en())
                    .createChildPath(nativeDescriptor.getQNames().getFullNameEn()));
    }

    @Override
    public void produceMetadata(final RtMetadataPath path, final NativeProjectElementDescriptor nativeDescriptor,
        final List<ProjectElementDescriptor> externalDescriptors, final IProduceTimeServices services)
    {
        // Paths outside the validation root are ignored here.
        if (!path.isChildOf(IEsbDemoProjectElementValidationDummyRtMetadata.ELEMENT_KINDS_VALIDATION_ROOT))
        {
            return;
        }
        // Any other length means the path was not built as in collectMetadata, so the kind and
        // name segments cannot be read.
        if (path.getSegmentsCount() != ELEMENT_KINDS_VALIDATION_PATH_SEGMENTS_COUNT)
        {
            throw new IllegalStateException();
        }

        // More than one element of the same kind is reported as an error in the demo version
        Set<String> elementKindPaths = services.dataProvider().getChildNames(
            IEsbDemoProjectElementValidationRtMetadata.ELEMENT_KINDS_ROOT
                .createChildPath(path.getSegment(ELEMENT_KINDS_VALIDATION_PATH_ELEMENT_KIND_SEGMENT_INDEX)));
        // Two elements of one kind give two child names, and each of them gets its own error when
        // produced; a single element passes.
        if (elementKindPaths.size() > 1)
        {
            // The two-argument createChildPath rebuilds the same kind-and-name path that
            // collectMetadata wrote, using the validation path's segments.
            RtMetadataPath thisElementKindPath = IEsbDemoProjectElementValidationRtMetadata.ELEMENT_KINDS_ROOT
                .createChildPath(path.getSegment(ELEMENT_KINDS_VALIDATION_PATH_ELEMENT_KIND_SEGMENT_INDEX),
                    path.getSegment(ELEMENT_KINDS_VALIDATION_PATH_ELEMENT_NAME_SEGMENT_INDEX));
            IEsbDemoProjectElementValidationRtMetadata thisElementKindMd = services.dataProvider().getRtMetadata(thisElementKindPath,
                IEsbDemoProjectElementValidationRtMetadata.class);
            // collectMetadata sets this entry alongside every validation path it declares, so a
            // miss means the two phases disagree and is treated as an illegal state.
            if (thisElementKindMd == null)
            {
                throw new IllegalStateException();
            }

            // The kind is rendered in the diagnostics reporter's language alias, and the error
            // carries the code ESB-V067 attached to this element's descriptor.
            LangAlias lang = services.diagnosticsReporter().getAlias();
            services.diagnosticsReporter().getCollector()
                .addError(
                    new ProjectElementDiagnostic(nativeDescriptor,
                        IMessageList.INSTANCE
                            .severalElementsOfKindInDemo(thisElementKindMd.elementKind().inLang(lang)),
                        "ESB-V067")); //$NON-NLS-1$
        }
        // Dummy metadata is written for every validation path, with or without an error, so the
        // path declared for delayed generation is filled.
        services.metadataCollector().setMetadata(path, EsbDemoProjectElementValidationDummyRtMetadataBuilder.create().build());
    }

    @Override
    public Set<Term> getProjectElementKinds()
    {
        // Returns the same set that the project validator exposes as its allowed element kinds.
        return EsbProjectValidator.ALLOWED_ELEMENT_KINDS;
    }

    @Override
    public String getKey()
    {
        return "EsbDemoRtMetadataProducer"; //$NON-NLS-1$
    }
}

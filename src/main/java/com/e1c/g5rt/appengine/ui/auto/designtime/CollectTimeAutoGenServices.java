/*
 * Wraps collect-time services for interface auto-generation, forwarding most calls to the delegate
 * while substituting its own project-element types and diagnostics reporter. The metadata
 * collectors it hands out pass immediate metadata to the delegate. Paths declared for delayed
 * generation are kept instead in a list on this instance, which a caller reads afterwards through
 * getDeclaredMetadata. All collectors from the same instance share that list, so declarations made
 * through any of them accumulate in one place.
 */
package com.e1c.g5rt.appengine.ui.auto.designtime;

import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.mdd.common.ApplicationInfo;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.IStdTypesProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeDataProvider;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IDesigntimeBinaryObjectRefGenerator;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.TypesForProjectElement;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.variant.shared.application.ApplicationType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceRegistry;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Сервис Collect для автогенерации интерфейса.
 * Метаданные, объявленные для отложенной генерации, накапливаются и доступны через {@link #getDeclaredMetadata()}.
 */
@IgnoreInDumpHash
public final class CollectTimeAutoGenServices implements ICollectTimeServices {

    /** Отложенные метаданные */
    private final List<RtMetadataPath> declaredMetadata = new ArrayList<>();

    /**
     * Handles every call that the constructor arguments do not override.
     */
    private final ICollectTimeServices collectTimeDelegate;
    private final TypesForProjectElement typesForProjectElement;
    private final ProjectElementDiagnosticsReporter diagnosticsReporter;
    /**
     * Optional override for namespace lookups; when it is null, getNsContext asks the delegate.
     */
    private final INamespaceContext namespaceContext;

    /**
     * Конструктор.
     *
     * @param collectTimeDelegate    сервис делегат
     * @param typesForProjectElement типы для проекта
     * @param diagnosticsReporter    репортер
     */
    public CollectTimeAutoGenServices(final ICollectTimeServices collectTimeDelegate,
        final TypesForProjectElement typesForProjectElement,
        final ProjectElementDiagnosticsReporter diagnosticsReporter) {
        this.collectTimeDelegate = collectTimeDelegate;
        this.typesForProjectElement = typesForProjectElement;
        this.diagnosticsReporter = diagnosticsReporter;
        // This constructor sets no override, so namespace contexts come from the delegate.
        this.namespaceContext = null;
    }

    @Override
    public TypesForProjectElement typesForProjectElement() {
        return typesForProjectElement;
    }

    @Override
    public String typePres(final G5TypeSpec type) {
        return collectTimeDelegate.typePres(type);
    }

    @Override
    public String typePres(final Set<? extends IG5Type> type) {
        return collectTimeDelegate.typePres(type);
    }

    @Override
    public IStdTypesProvider stdTypesProvider() {
        return collectTimeDelegate.stdTypesProvider();
    }

    @Override
    public IRtMetadataCollector metadataCollector() {
        // Each call returns a new collector object, but all of them write to the same
        // declaredMetadata list.
        return new IRtMetadataCollector() {
            @Override public void setMetadata(final RtMetadataPath path, final IRtMetadata metadata) {
                // Fetches the delegate's collector on every call rather than caching it, so the
                // metadata lands wherever the delegate collects at that moment.
                collectTimeDelegate.metadataCollector().setMetadata(path, metadata);
            }

            @Override public void declareMetadataForDelayedGeneration(final RtMetadataPath path) {
                // The path is recorded, not forwarded: duplicates are kept and order follows the
                // calls, so declaring A, B, A leaves [A, B, A].
                declaredMetadata.add(path);
            }
        };
    }

    @Override
    public ICollectTimeDataProvider dataProvider() {
        return collectTimeDelegate.dataProvider();
    }

    @Override
    public ApplicationType applicationType() {
        return collectTimeDelegate.applicationType();
    }

    @Override
    public ProjectElementDiagnosticsReporter diagnosticsReporter() {
        // Returns the reporter passed to the constructor, not the delegate's, so auto-generation
        // diagnostics follow that reporter's policy, such as the no-op or throwing reporter.
        return diagnosticsReporter;
    }

    @Override
    public IXYamlModel yamlModel() {
        return collectTimeDelegate.yamlModel();
    }

    @Override
    public Namespace applicationProjectNamespace() {
        return collectTimeDelegate.applicationProjectNamespace();
    }

    @Override
    public INamespaceContext getNsContext(final ProjectElementDescriptor object) {
        // A non-null override wins for every object; otherwise the delegate resolves the context
        // per object.
        if(namespaceContext != null) {
            return namespaceContext;
        }
        return collectTimeDelegate.getNsContext(object);
    }

    @Override
    public INamespaceRegistry getNsRegistry() {
        return collectTimeDelegate.getNsRegistry();
    }

    @Override
    public IDesigntimeBinaryObjectRefGenerator binaryDataUploader() {
        return collectTimeDelegate.binaryDataUploader();
    }

    @Override
    public LangAlias langAlias() {
        return collectTimeDelegate.langAlias();
    }

    @Override
    public G5CompatibilityMode compatibilityMode() {
        return collectTimeDelegate.compatibilityMode();
    }

    @Override
    public ApplicationInfo applicationInfo() {
        return collectTimeDelegate.applicationInfo();
    }

    /** Отложенные метаданные */
    public List<RtMetadataPath> getDeclaredMetadata() {
        // Returns the live list, not a copy, so later declarations appear in it and any change
        // made by the caller affects this instance.
        return declaredMetadata;
    }

}

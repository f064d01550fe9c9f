/*
 * Adapts produce-time services for interface auto-generation. Most calls pass straight to the
 * wrapped IProduceTimeServices, but the YAML model is replaced once, at construction, by a copy
 * that rejects short type names. Name formatting ignores the target and uses full qualified names
 * or default-language signatures. The static reporter selector keeps generation quiet once errors
 * exist and makes it fail fast otherwise.
 */
package com.e1c.g5rt.appengine.ui.auto.designtime;

import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.diagnostics.ProjectElementDiagnosticsReporter;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModel;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IApplyServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProviderWithDeps;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.serv.ITypeSpecByNameProvider;
import com.e1c.g5rt.types.serv.ITypeSpecByQNameProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.dumps.IgnoreInDumpHash;

import java.util.Collection;
import java.util.Map;

/**
 * Сервисы для автогенерации интерфейса
 */
@IgnoreInDumpHash
public final class AutoGenerationServices implements IUIGenerationServices {

    private final IProduceTimeServices produceTimeServices;
    private final IXYamlModel yamlModel;

    /**
     * Конструктор
     *
     * @param produceTimeServices Сервис-делегат
     */
    public AutoGenerationServices(final IProduceTimeServices produceTimeServices) {
        this.produceTimeServices = produceTimeServices;
        // Built once here, so every yamlModel() call returns the same restricted model, derived
        // from the delegate's model as it was at construction time.
        this.yamlModel = createYamlModel(produceTimeServices.yamlModel());
    }

    @Override
    public IXYamlModel yamlModel() {
        return yamlModel;
    }

    @Override
    public Namespace applicationProjectNamespace() {
        return produceTimeServices.applicationProjectNamespace();
    }

    @Override
    public IRtMetadataProviderWithDeps metadataProvider() {
        return produceTimeServices.dataProvider();
    }

    @Override
    public <T extends GenerationTarget> String formatEntityName(QName entityName, T target) {
        // The target is not consulted; an entity QName always formats as its full name, whatever
        // the target's language or namespace context.
        return entityName.getFullName();
    }

    @Override
    public <T extends GenerationTarget> String formatTypeName(IG5Type type, T target) {
        // Uses LangAlias.DEFAULT, not the target's langAlias, so the signature is the same for
        // every target.
        return type.getSignature(LangAlias.DEFAULT);
    }

    @Override
    public <T extends GenerationTarget> String formatCommandInterfaceFragmentName(
        QName commandInterfaceName, T target) {
        return commandInterfaceName.getFullName();
    }

    @Override
    public IStructureLayoutProvider layoutProvider() {
        return produceTimeServices.layoutProvider();
    }

    @Override
    public ITypeSpecByQNameProvider typeProvider() {
        return produceTimeServices.typeProvider().asSpecProvider();
    }

    @Override
    public Map<?, ?> getCache(final String name) {
        // Passing this class as the owner keys the cache apart from caches the delegate keeps for
        // other owners under the same name.
        return produceTimeServices.getCache(AutoGenerationServices.class, name);
    }

    /**
     * Получить репортер.
     * В случае наличия ошибок, возвращаем пустой репортер.
     *
     * @param services конверт сервисов
     * @return репортер
     */
    public static ProjectElementDiagnosticsReporter getAutoGeneratorReporter(
        final IApplyServices services) {
        // When the apply-phase reporter already holds errors, further auto-generation problems are
        // swallowed by the no-op reporter; otherwise the throwing reporter turns the first problem
        // into an exception.
        return services.diagnosticsReporter().hasErrors()
               ? ProjectElementDiagnosticsReporter.NO_OP_REPORTER
               : ProjectElementDiagnosticsReporter.THROWING_REPORTER;
    }

    private IXYamlModel createYamlModel(IXYamlModel yamlModel) {
        // В yaml-описаниях в авто-генерации запрещено использовать краткие имена
        ITypeSpecByNameProvider typeSpecByNameProvider = new ITypeSpecByNameProvider() {
            // Any short-name lookup throws IllegalArgumentException carrying the offending name,
            // so a YAML description that uses a short name fails.
            @Override public Collection<G5TypeSpec> findByName(Name name) {
                throw new IllegalArgumentException(
                    "'" + name + "' : Использование кратких имен в yaml-описаниях для авто-генерации запрещено!");
            }

            @Override public G5TypeSpec findByQName(QName name) {
                // Qualified lookups go to the original model's type provider, which is taken from
                // the method parameter rather than the field.
                return yamlModel.asTypeProvider().findByQName(name);
            }
        };

        // Data types, packages, compatibility mode and cache come from the original model; only
        // the name resolver differs.
        return new XYamlModel(
            yamlModel.getDataTypesInfo(),
            yamlModel.getPackages(),
            typeSpecByNameProvider,
            yamlModel.cmptMode(), // Оставляем режим совместимости оригинального сервиса
            yamlModel.getCache());
    }

}

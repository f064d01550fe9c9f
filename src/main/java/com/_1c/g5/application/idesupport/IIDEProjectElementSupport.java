/*
 * Declares editing and lookup operations on project elements for an IDE. It covers element types,
 * namespaces, imports, form and entity links, possible property and binding values, and descriptor
 * reading and writing. It also generates entity forms, fields, columns, command interfaces,
 * applications and report forms. Two nested immutable holders describe a project dependency and a
 * client application.
 */
package com._1c.g5.application.idesupport;

import com._1c.g5.application.idesupport.impl.PossibleBindingDescriptor;
import com._1c.g5.application.idesupport.project.IIDEProjectElementModelProvider;
import com.e1c.annotations.Nonnull;
import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.views.IViewProvider;
import com.e1c.g5.runtime.core.designtime.espi.ISourceFilesProvider;
import com.e1c.g5rt.appengine.core.designtime.model.IAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.IStorableAttributeDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectItem;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XYamlModel;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ExtendableType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.prjresources.ResourceFullLink;
import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum;
import com.e1c.g5rt.appengine.core.ui.components.designtime.model.UserUiComponentDescriptor;
import com.e1c.g5rt.appengine.ui.commandinterface.designtime.model.CommandInterfaceFragmentDescriptor;
import com.e1c.g5rt.appengine.ui.entity.designtime.TargetForm;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.ColumnTemplateModel;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.UniqueNameGenerator;
import com.e1c.g5rt.appengine.ui.entity.designtime.internal.forms.generator.item.EntityFormTemplateModel;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.TargetApplication;
import com.e1c.g5rt.appengine.ui.stdcomponents.designtime.generator.TargetRootCommandInterface;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.INamespaceSet;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.yaml.yaml.Mapping;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Provides access to IDE and editing operations on project elements.
 */
public interface IIDEProjectElementSupport {

    /**
     * Looks up the element types registered under a string element-type key.
     */
    Collection<? extends IG5ProjectType> getProjectElementTypes(String elementType);

    /**
     * Same lookup as above, returned as extendable types.
     */
    Collection<? extends IG5ExtendableType> getProjectElementExtendableTypes(String elementType);

    /**
     * Provides extendable type with handlers for the given project element.
     *
     * @param itemType project element for which we provide extendable type
     * @return extendable primary type
     */
    @Nullable
    IG5ExtendableType getTypeWithHandlers(ProjectElementDescriptor itemType);

    /**
     * Gives the provider of the element models that the other lookups here work on.
     */
    IIDEProjectElementModelProvider getProjectElementModelProvider();

    List<ResourceFullLink> getAllResources();

    /**
     * As a Set, it holds each subsystem term at most once.
     */
    Set<NamespaceTerm> getAllSubsystems();

    Set<NamespaceTerm> getAllNamespaces();

    /**
     * Narrows the namespaces to those that the module at this path may import.
     */
    Set<NamespaceTerm> getNamespacesAvailableForImport(String modulePath);

    /**
     * The uri form may return null. The descriptor overload below is not marked nullable.
     */
    @Nullable
    INamespaceContext getProjectElementModelNamespaceContext(String sourceFileUri);

    INamespaceContext getProjectElementModelNamespaceContext(ProjectElementDescriptor projectElement);

    /**
     * Imports come in two overloads: one by source file uri, one by element descriptor.
     */
    INamespaceSet getProjectElementImports(String sourceFileUri);

    INamespaceSet getProjectElementImports(ProjectElementDescriptor projectElement);

    /**
     * Returns null when no context is found for the subsystem name.
     */
    @Nullable
    INamespaceContext getSubsystemContext(String subsystemName);

    /**
     * The form lookups below return null when nothing is linked. They map entity or report names
     * to form names and form names back to their entity or report.
     */
    @Nullable
    String getEntityListForm(String entityName);

    @Nullable
    String getEntityObjectForm(String entityName);

    @Nullable
    String getReportForm(String reportName);

    @Nullable
    String getFormEntity(String formName);

    @Nullable
    String getFormReport(String formName);

    /**
     * Marked non-null, so callers need no null check on the returned list of candidate values for
     * the feature.
     */
    @Nonnull
    List<?> getPossibleValues(EObject object, EStructuralFeature feature);

    /**
     * Never null. Candidates are offered for binding into a value of the given target type set.
     */
    @Nonnull
    List<PossibleBindingDescriptor> getPossibleBindingValuesForType(EObject ownerObject, G5TypeSet targetType);

    /**
     * Serializes a project item into a YAML Mapping, using the language alias and namespace
     * context for names.
     */
    Mapping writeDescriptor(ProjectItem item, LangAlias langAlias, INamespaceContext namespaceContext);

    /**
     * Returns null when the uri yields no project descriptor.
     */
    @Nullable
    ProjectDescriptor readProjectDescriptor(String uri);

    /**
     * T is fixed by the caller's target type, so the caller must ask for the item type the uri
     * actually holds.
     */
    @Nullable
    <T extends ProjectItem> T readDescriptor(String uri);

    /**
     * Needs the element, the handler feature and the key object that identifies the handler.
     * Returns null when no signature is read.
     */
    @Nullable
    ICompileTimeMetaMethod readHandlerSignature(ProjectElementDescriptor projectElement,
                                                EStructuralFeature handler,
                                                EObject handlerKey);

    /**
     * Tells whether the signature check is turned off for this handler feature.
     */
    boolean isNoBslHandlerSignatureCheck(EStructuralFeature handler);

    /**
     * The object-form and list-form generators take the same arguments: entity kind, entity name,
     * target form and language alias.
     */
    UserUiComponentDescriptor generateObjectFormForEntity(String entityType,
                                                          QName entityName,
                                                          TargetForm form,
                                                          LangAlias alias);

    UserUiComponentDescriptor generateListFormForEntity(String entityType,
                                                        QName target,
                                                        TargetForm form,
                                                        LangAlias alias);

    /**
     * Overloaded on the attribute source: a design-time descriptor here, runtime metadata below.
     * Both use the caller's name generator.
     */
    EntityFormTemplateModel.FieldTemplateModel generateEditForAttribute(IAttributeDescriptor descriptor,
                                                TargetForm form,
                                                UniqueNameGenerator nameGenerator,
                                                LangAlias alias);

    EntityFormTemplateModel.FieldTemplateModel generateEditForAttribute(IAttributeMetadata metadata,
                                                TargetForm form,
                                                UniqueNameGenerator name,
                                                LangAlias alias);

    /**
     * Produces a list column rather than an edit field for the attribute.
     */
    ColumnTemplateModel generateEditForListAttribute(IAttributeMetadata metadata,
                                                     TargetForm form,
                                                     UniqueNameGenerator nameGenerator,
                                                     LangAlias alias);

    /**
     * Supplies the attribute metadata that the metadata-based generators consume.
     */
    Collection<? extends IAttributeMetadata> getEntityAttributes(QName entityName);

    CommandInterfaceFragmentDescriptor generateCommandInterfaceForProject(TargetRootCommandInterface target);

    UserUiComponentDescriptor generateApplicationForProject(TargetApplication target);

    /**
     * Builds a report form from its id, report name, visibility scope, data type name and title,
     * in the given language.
     */
    UserUiComponentDescriptor generateReportForm(UUID id,
                                                 QName reportName,
                                                 VisibilityScope scope,
                                                 QName data,
                                                 String title,
                                                 LangAlias alias);

    /**
     * Exposes the model behind YAML reading and writing.
     */
    XYamlModel getXYamlModel();

    /**
     * Returns null when no property info exists for that feature of the owner object.
     */
    @Nullable
    IXCoreYamlPropertyInfo getPropertyInfo(EObject ownerObject, EStructuralFeature feature);

    /**
     * Builds a filter of type specs that may be stored in the given attribute within a namespace.
     */
    Predicate<G5TypeSpec> getStorableTypeFilter(String namespace, IStorableAttributeDescriptor attribute);

    IViewProvider getViewProvider();

    /**
     * Each entry pairs an application type with its path and authentication mode.
     */
    Collection<ClientApplicationInfo> getClientApplicationFacades();

    LangAlias getLangAlias();

    /**
     * Immutable holder for a dependency: vendor, project name, version and the source files
     * provider. It does not override equals or hashCode, so instances compare by identity.
     */
    final class ProjectDependencyInfo {

        private final ISourceFilesProvider provider;
        private final String vendorName;
        private final String projectName;
        private final String version;

        /**
         * The provider comes last in the constructor but is stored first. Keep this order when
         * calling.
         */
        public ProjectDependencyInfo(String vendorName, String projectName, String version,
                ISourceFilesProvider provider) {
            this.provider = provider;
            this.vendorName = vendorName;
            this.projectName = projectName;
            this.version = version;
        }

        public String getVendorName() {
            return vendorName;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getVersion() {
            return version;
        }

        public ISourceFilesProvider getProvider() {
            return provider;
        }
    }

    /**
     * Immutable holder for one client application: its type spec, path and authentication mode.
     */
    final class ClientApplicationInfo {

        private final G5TypeSpec type;
        private final String path;
        private final AuthenticationModeG5Enum mode;

        public ClientApplicationInfo(G5TypeSpec type, String path, AuthenticationModeG5Enum mode) {
            this.type = type;
            this.path = path;
            this.mode = mode;
        }

        public String getPath() {
            return path;
        }

        public G5TypeSpec getType() {
            return type;
        }

        public AuthenticationModeG5Enum getMode() {
            return mode;
        }
    }
}

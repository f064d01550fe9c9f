/*
 * Turns the project's self-registration client application setting into runtime metadata in two
 * phases. collectMetadata checks the setting, reports a warning or an error where it applies, and
 * otherwise only declares the metadata path for delayed generation. produceMetadata later fills
 * that same path with a URL path from getSelfRegAppPath. getSelfRegAppPath resolves the configured
 * type name through the namespace registry and the type provider, then checks the UI facade
 * metadata of the resolved type. Projects with an empty namespace are skipped in both phases.
 */
package com.e1c.g5rt.appengine.selfmaintenance.designtime;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.TypesResolverHelper;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.common.types.providers.TypeFilter;
import com.e1c.g5rt.appengine.core.mdd.generator.services.ICollectTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.services.IProduceTimeServices;
import com.e1c.g5rt.appengine.core.mdd.generator.spi.IProjectRtMetadataProducer;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.ui.common.AuthenticationModeG5Enum;
import com.e1c.g5rt.appengine.core.ui.common.rtmetadata.IMdUiFacadeInfo;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.IUserSelfRegistrationAppRtMetadata;
import com.e1c.g5rt.appengine.selfmaintenance.common.rtmetadata.UserSelfRegistrationAppRtMetadataBuilder;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.CustomClientApplicationG5Type;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.IName;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.types.utils.IPName;
import com.e1c.g5rt.types.utils.IQNamed;
import com.e1c.g5rt.types.utils.Name;
import com.e1c.g5rt.types.utils.NameFormatException;
import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.PQName;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Регистрирует в метаданных проекта сведения о клиентском приложении для саморегистрации пользователей.
 *
 */
@SuppressWarnings("nls")
public class UserSelfRegistrationProjectRtMetadataProducer implements IProjectRtMetadataProducer
{
    /**
     * Package-private injected constructor; instances are built by the generated Dagger factory.
     */
    @Inject
    UserSelfRegistrationProjectRtMetadataProducer() { }

    @Override
    public String getKey()
    {
        return "UserSelfRegistrationMdProducer"; //$NON-NLS-1$
    }

    /**
     * Validates the setting and declares the path, but sets no value; the value is written in
     * produceMetadata.
     */
    @Override
    public void collectMetadata(ProjectDescriptor projectDescriptor, ICollectTimeServices services)
    {
        // A project with an empty namespace gets neither diagnostics nor a declared path;
        // produceMetadata applies the same check.
        if (projectDescriptor.getNamespace().isEmpty())
        {
            return;
        }

        String appType = projectDescriptor.getSelfRegistrationClientApplication();
        // For library projects the setting is never used: a non-null value only produces warning
        // PDC-023, and the path is not declared.
        if (projectDescriptor.getProjectKind() == ProjectKind.LIBRARY)
        {
            if (appType != null)
            {
                services.diagnosticsReporter().addWarning(projectDescriptor,
                    ProjectPackage.Literals.PROJECT_DESCRIPTOR__SELF_REGISTRATION_CLIENT_APPLICATION,
                    IMessageList.Messages.self_reg_app_set_for_library(IMessageList.Messages.selfRegistrationClientApplication()),
                    "PDC-023"); //$NON-NLS-1$
            }
            return;
        }

        // Null and empty are distinguished: null later falls back to the default path, while an
        // explicit empty string is error PDC-021 and leaves the path undeclared.
        if (appType != null && appType.isEmpty())
        {
            services.diagnosticsReporter()
                .addDiagnostics(projectDescriptor, ProjectPackage.Literals.PROJECT_DESCRIPTOR__SELF_REGISTRATION_CLIENT_APPLICATION,
                    IMessageList.Messages.self_reg_app_is_empty(), "PDC-021"); //$NON-NLS-1$
            return;
        }

        services.metadataCollector().declareMetadataForDelayedGeneration(IUserSelfRegistrationAppRtMetadata.PATH.getPath());
    }

    @Override
    public void produceMetadata(RtMetadataPath path, ProjectDescriptor project, IProduceTimeServices services)
    {
        if (project.getNamespace().isEmpty())
        {
            return;
        }

        // Only the self-registration path is handled here; any other requested path is ignored.
        if (path.equals(IUserSelfRegistrationAppRtMetadata.PATH.getPath()))
        {
            // appPath is "" after any failed check, and that empty path is still stored as
            // metadata.
            String appPath = getSelfRegAppPath(project, services);

            services.metadataCollector().setMetadata(IUserSelfRegistrationAppRtMetadata.PATH.getPath(),
                    UserSelfRegistrationAppRtMetadataBuilder.create()
                            .setPath(appPath)
                            .build());
        }
    }

    /**
     * Returns "self-registration" when nothing is configured; otherwise returns the facade path
     * only if every check passes, and "" on any failure, usually after reporting a diagnostic.
     */
    @Nullable
    private static String getSelfRegAppPath(ProjectDescriptor project, IProduceTimeServices services)
    {

        String typeName = project.getSelfRegistrationClientApplication();

        if (typeName == null)
        {
            return "self-registration"; //$NON-NLS-1$
        }

        IPName parsedName;
        try
        {
            // A malformed name is reported with the parser's message and no diagnostic code.
            parsedName = NamespaceUtils.parsePName(typeName);
        }
        catch (NameFormatException e)
        {
            services.diagnosticsReporter().addDiagnostics(project,
                ProjectPackage.Literals.PROJECT_DESCRIPTOR__SELF_REGISTRATION_CLIENT_APPLICATION, e.getMessage());
            return ""; //$NON-NLS-1$
        }

        // Prefixed names are resolved against a context built from the registry term of the
        // project's own namespace.
        INamespaceContext context = INamespaceContext
            .allImportedVisibleSamePriorityExceptStd(services.getNsRegistry().getTerm(project.getNamespace()));
        // A prefixed name is resolved through the context; any other parsed name is used directly
        // as a plain Name.
        IName resolvedName = parsedName instanceof PQName
            ? context.resolve(services.getNsRegistry(), (PQName)parsedName)
            : (Name)parsedName;

        // Candidates come from findTypes and are resolved for the CLIENT environment; resolver
        // errors are reported on the same project attribute together with their codes.
        IQNamed type = TypesResolverHelper.resolveType(
            resolvedName,
            findTypes(resolvedName, services),
            project.getNamespace(),
            services.getNsRegistry(),
            context,
            EnvironmentKind.CLIENT,
            Collections.emptyList(),
            typeWrapper -> typeWrapper.getType(),
            (error, code) -> services.diagnosticsReporter().addDiagnostics(project,
                ProjectPackage.Literals.PROJECT_DESCRIPTOR__SELF_REGISTRATION_CLIENT_APPLICATION, error, code),
            true,
            services.langAlias());
        // No own diagnostic here, since resolver problems already went through the error callback.
        if (type == null)
        {
            return ""; //$NON-NLS-1$
        }

        // The type must have the custom client application spec among its bases; any other type,
        // such as an ordinary client application, gives PDC-019.
        if (!((G5TypeSpec)type).hasBaseWithSpec(CustomClientApplicationG5Type.INSTANCE.getSpec()))
        {
            services.diagnosticsReporter().addDiagnostics(project,
                ProjectPackage.Literals.PROJECT_DESCRIPTOR__SELF_REGISTRATION_CLIENT_APPLICATION,
                    IMessageList.Messages.self_reg_app_only_custom_client_apps_is_allowed(), "PDC-019"); //$NON-NLS-1$
            return ""; //$NON-NLS-1$
        }

        // Facade metadata is looked up by project namespace and the English form of the type's
        // qualified name.
        IMdUiFacadeInfo info = services.dataProvider()
                .findRtMetadata(IMdUiFacadeInfo.createKey(project.getNamespace(), type.getQNames().en()));

        // Missing facade info yields "" without a diagnostic from this method.
        if (info == null)
        {
            return ""; //$NON-NLS-1$
        }

        if (G5Strings.isNullOrEmpty(info.getPath()))
        {
            services.diagnosticsReporter().addDiagnostics(project,
                ProjectPackage.Literals.PROJECT_DESCRIPTOR__SELF_REGISTRATION_CLIENT_APPLICATION,
                            IMessageList.Messages.self_reg_app_only_custom_client_apps_has_empty_path(), "PDC-020"); //$NON-NLS-1$
            return ""; //$NON-NLS-1$
        }

        // Only NOT_AUTHENTICATED passes; a null mode or any other mode falls through to error
        // PDC-022.
        if (info.getAuthenticationMode() != null
                && info.getAuthenticationMode() == AuthenticationModeG5Enum.NOT_AUTHENTICATED)
        {
            return info.getPath();
        }

        services.diagnosticsReporter().addDiagnostics(project,
            ProjectPackage.Literals.PROJECT_DESCRIPTOR__SELF_REGISTRATION_CLIENT_APPLICATION,
                IMessageList.Messages.self_reg_app_only_custom_client_apps_is_authenticated_mode(), "PDC-022"); //$NON-NLS-1$
        return ""; //$NON-NLS-1$

    }

    /**
     * A qualified name needs a single exact lookup, while a plain Name may match several specs,
     * which the resolver then chooses among.
     */
    private static List<TypesResolverHelper.ITypeWrapper> findTypes(IName name, IProduceTimeServices services)
    {
        return name instanceof QName
            ? findTypeByQName((QName)name, services)
            : findTypesByName((Name)name, services);
    }

    private static List<TypesResolverHelper.ITypeWrapper> findTypesByName(Name name, IProduceTimeServices services)
    {
        List<TypesResolverHelper.ITypeWrapper> types = new ArrayList<>();
        // Every spec with this name is collected without filtering and wrapped for ANY
        // environment, so the environment is settled by the resolver's CLIENT argument.
        for (G5TypeSpec t : services.typeProvider().getSpecs(name, TypeFilter.noFilter()))
        {
            types.add(new TypesResolverHelper.G5SpecTypeWrapper(t, EnvironmentTypes.ANY));
        }
        return types;
    }

    private static List<TypesResolverHelper.ITypeWrapper> findTypeByQName(QName name, IProduceTimeServices services)
    {
        G5TypeSpec t = services.typeProvider().getSpecs(name, TypeFilter.noFilter());
        // An unknown qualified name gives an empty candidate list, and the resolver handles that
        // case.
        if (t == null)
        {
            return Collections.emptyList();
        }
        return Collections.singletonList(new TypesResolverHelper.G5SpecTypeWrapper(t, EnvironmentTypes.ANY));
    }

}

package com.e1c.g5rt.appengine.core.mdd.common.prjdescr;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPathWithType;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IReferenceableRtMetadata;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.G5Strings;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.UUID;

/** Мета данные для описания проекта G5 */
@RtMetadata(value = "ConfigurationInfo")
public interface IProjectInfoRtMetadata extends IReferenceableRtMetadata
{
    /** Путь до корня мета данных */
    public final static RtMetadataPath PATH = new RtMetadataPath("ConfigurationInfo"); //$NON-NLS-1$

    /**
     * Typed form of the root path; getProjectPath returns this exact path when the namespace is
     * empty.
     */
    public static final RtMetadataPathWithType<IProjectInfoRtMetadata> PATH_WITH_TYPE =
        new RtMetadataPathWithType<>(IProjectInfoRtMetadata.class, PATH);

    /** UUID идентификатор в таблице типов */
    @RtMetadataField
    public UUID id();

    @RtMetadataField
    public ProjectKind projectKind();

    /** Наименование конфигурации */
    @RtMetadataField
    public String title();

    /** Версия конфигурации */
    @RtMetadataField
    public G5Version version();

    /** Версия сборки */
    @RtMetadataField
    @Nullable
    public G5Version assemblyVersion();

    /** Наименование проекта */
    @RtMetadataField
    public String projectName();

    /** Идентификатор вендора */
    @RtMetadataField
    public String vendorName();

    /** Наименование вендора */
    @RtMetadataField
    public String vendorPresentation();

    /** Минимальная версия совместимости */
    @RtMetadataField
    @Nullable
    public G5Version minVersion();

    /** Режим совратимости */
    @RtMetadataField
    public G5CompatibilityMode compatibilityMode();

    /** Список корректно поддерживаемых языков */
    @RtMetadataField
    public MdList<LanguageG5Enum> localizationLanguages();

    /** Язык по умолчанию */
    @RtMetadataField
    @Nullable
    public LanguageG5Enum defaultLanguage();

    /** Язык разработки */
    @RtMetadataField
    public LangAlias developmentLanguage();

    /** Зависимости и приязки проекта */
    @RtMetadataField
    public MdList<IDependencyMetadata> dependencies();

    /** Получить namespace на основании имени вендора и имени проекта */
    public default Namespace namespace()
    {
        // Both names are required. If either is null or empty the result is EMPTY rather than a
        // namespace built from one name.
        if (G5Strings.isNullOrEmpty(vendorName()) || G5Strings.isNullOrEmpty(projectName()))
            return Namespace.EMPTY;
        return Namespace.createProjectNamespace(vendorName(), projectName());
    }

    /** Получить путь до корня проекта */
    public default RtMetadataPathWithType<IProjectInfoRtMetadata> getProjectPath()
    {
        // Goes through the static overload, so a project without a vendor or project name maps to
        // the bare root PATH.
        return getProjectPath(namespace());
    }

    /** Получить путь до корня проекта */
    public static RtMetadataPathWithType<IProjectInfoRtMetadata> getProjectPath(Namespace namespace)
    {
        // An empty namespace keeps the root ConfigurationInfo path. Otherwise the namespace string
        // becomes a child segment, giving one path per project under that root.
        return new RtMetadataPathWithType<>(IProjectInfoRtMetadata.class,
            namespace.isEmpty() ? PATH : PATH.createChildPath(namespace.asString()));
    }
}

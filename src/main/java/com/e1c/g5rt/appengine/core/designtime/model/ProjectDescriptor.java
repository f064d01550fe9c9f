/*
 * Declares the model contract for a project descriptor: vendor, name, presentation, versions,
 * kind, languages, libraries, a base project and an assembly version. Several properties come in
 * two forms: an enum-typed ...Prop feature with setters, and a getter of another type with no
 * setter, such as getProjectKind next to getProjectKindProp. Optional features have unset and
 * isSet companions, in the manner of EMF unsettable features.
 */
package com.e1c.g5rt.appengine.core.designtime.model;

import com.e1c.g5rt.appengine.core.mdd.common.localization.LanguageG5Enum;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.ProjectKind;
import com.e1c.g5rt.types.vals.G5Version;
import com.e1c.g5rt.utils.common.LangAlias;

import org.eclipse.emf.common.util.EList;

public interface ProjectDescriptor extends ProjectItem, IIdentifiedElement, IHaveIdeProjectItem {

    String getVendor();

    void setVendor(String value);

    String getVendorPresentation();

    void setVendorPresentation(String value);

    void unsetVendorPresentation();

    boolean isSetVendorPresentation();

    String getName();

    void setName(String value);

    String getPresentation();

    void setPresentation(String value);

    /**
     * The stored enum form of the kind. getProjectKind returns the ProjectKind type and has no
     * setter here.
     */
    ProjectKindEnum getProjectKindProp();

    void setProjectKindProp(ProjectKindEnum value);

    void unsetProjectKindProp();

    boolean isSetProjectKindProp();

    /**
     * @return strings which represent version (in dot-separated format). For example, 1.2.3.4
     */
    String getVersion();

    void setVersion(String value);

    String getUpdateFromVersion();

    /**
     * @param value string which represents version (in dot-separated format). For example, 1.2.3.4
     */
    void setUpdateFromVersion(String value);

    void unsetUpdateFromVersion();

    boolean isSetUpdateFromVersion();

    String getCompatibilityMode();

    void setCompatibilityMode(String value);

    LangAliasEnum getDevelopmentLanguageProp();

    void setDevelopmentLanguageProp(LangAliasEnum value);

    void unsetDevelopmentLanguageProp();

    boolean isSetDevelopmentLanguageProp();

    LanguageG5Enum getDefaultLanguage();

    void setDefaultLanguage(LanguageG5Enum value);

    void unsetDefaultLanguage();

    boolean isSetDefaultLanguage();

    /**
     * Has no setter. As with any EMF EList feature, languages are added or removed through the
     * returned list.
     */
    EList<LanguageG5Enum> getLocalizationLanguages();

    String getSelfRegistrationClientApplication();

    void setSelfRegistrationClientApplication(String value);

    /**
     * Library references are likewise edited through the returned list.
     */
    EList<ProjectVersionReference> getLibraries();

    ProjectVersionReference getBasedOnProject();

    void setBasedOnProject(ProjectVersionReference value);

    G5Version getAssemblyVersion();

    void setAssemblyVersion(G5Version value);

    Namespace getNamespace();

    ProjectKind getProjectKind();

    LangAlias getDevelopmentLanguage();

}

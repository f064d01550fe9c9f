package com._1c.g5.application.idesupport;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSet;

import org.eclipse.emf.ecore.EClassifier;

/**
 * Interface provides additional information about properties described in YAML file and used in the project.
 *
 */
public interface IXCoreYamlPropertyInfo
{
    /**
     * Returns <code>EDataType</code> or <code>EEnum</code> which represents the property.
     *
     * @return the type or <code>null</code> if type is not <code>EDataType</code> or <code>EEnum</code>.
     */
    @Nullable
    EClassifier getEmfType();

    /**
     * Returns g5 type of the property.
     *
     * @return the type of the property or <code>null</code> if type is not g5 type.
     */
    @Nullable
    G5TypeSet getG5Type();

    /**
     * Returns data binding support information.
     *
     * @see DataBindingSupportKind
     *
     * @return the kind of data binding support.
     */
    DataBindingSupportKind getDataBindingSupportKind();

    /**
     * Returns localization support information.
     *
     * @see LocalizableSupportKind
     *
     * @return the kind of localization support.
     */
    LocalizableSupportKind getLocalizableSupportKind();

    /**
     * Three levels of data binding support; UNSUPPORTED is the only kind without binding, and
     * DATA_BINDING_VALUE is the primary one.
     */
    public static enum DataBindingSupportKind
    {
        /**
         * Data binding is not supported.
         */
        UNSUPPORTED,
        /**
         * Data binding is supported.
         */
        DATA_BINDING,
        /**
         * Primary data binding of the property is supported.
         * In other words <code>DataBindingValue</code> E Object can contain the property.
         */
        DATA_BINDING_VALUE
    }

    /**
     * Three levels of localization support, mirroring DataBindingSupportKind; UNSUPPORTED is the
     * only kind without localization, and LOCALIZABLE_VALUE is the primary one.
     */
    public static enum LocalizableSupportKind
    {
        /**
         * Localization is not supported.
         */
        UNSUPPORTED,
        /**
         * Localization is supported.
         */
        LOCALIZABLE,
        /**
         * Primary localization of the property is supported.
         * In other words <code>LocalizableTextLobItem</code> E Object can contain the property.
         */
        LOCALIZABLE_VALUE
    }
}

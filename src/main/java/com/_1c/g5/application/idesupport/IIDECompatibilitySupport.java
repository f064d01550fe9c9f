package com._1c.g5.application.idesupport;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * Maps names from older compatibility modes to their current names. A null result means the name
 * is unchanged.
 */
public interface IIDECompatibilitySupport {

    /**
     * The error codes that compatibility problems may be reported with.
     */
    Collection<String> getPossibleCompatibilityErrorCodes();

    /**
     * Returns new type name for the old type name
     *
     * @param oldTypeName old type name to return it new name
     * @return new type name {@link Term} or {@code null} for the type with original name
     */
    @Nullable
    Term getUpdatedTypeName(String oldTypeName);

    /**
     * Returns new method name for the old method name
     *
     * @param typesHierarchy type hierarchy to look the method up in
     * @param oldMethodName  old method name to return it new name
     * @return new method name {@link Term} or {@code null} for the method name or type with original name
     */
    @Nullable
    Term getUpdatedMethodName(G5TypeSet typesHierarchy, String oldMethodName);

    /**
     * Returns new property name for the old property name
     *
     * @param typesHierarchy    type hierarchy to look the property up in
     * @param oldPropertyName   old property name to return it new name
     * @return new property name {@link Term} or {@code null} for the property name or type with original name
     */
    @Nullable
    Term getUpdatedPropertyName(G5TypeSet typesHierarchy, String oldPropertyName);

    /**
     * Returns new property name for the old property name
     * @param uiComponentEClass             the {@link EClass} owning the property
     * @param oldPropertyName               the old property name to return it new name
     * @return the new property name {@link Term} or {@code null} for the property name or type with original name
     */

    @Nullable
    Term getUpdatedPropertyName(EClass uiComponentEClass, String oldPropertyName);
}

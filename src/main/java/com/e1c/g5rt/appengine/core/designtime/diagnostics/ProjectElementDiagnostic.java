/*
 * Reports a problem on an EMF object from a YAML project descriptor, optionally narrowed to one
 * structural feature of it. The source file comes from SourceFilePathInfo for the element. When
 * XCoreYamlPosition finds a position for the element and feature, the description includes its
 * line and column; otherwise it carries only path and message. A DataBinding target is redirected
 * to its container and containing feature, so the report points at where the binding sits.
 * Equality covers element, feature, message and code, but not id.
 */
package com.e1c.g5rt.appengine.core.designtime.diagnostics;

import com.e1c.annotations.Nullable;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5.runtime.core.designtime.espi.diagnostics.IDiagnostic;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.SourceFilePathInfo;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreYamlPosition;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.DataBinding;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.G5Strings;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Implementation of {@link IDiagnostic} for yaml element given as {@link EObject} with optional feature
 */
public class ProjectElementDiagnostic implements IDiagnostic
{
    /**
     * When the feature constructor is given a DataBinding, this holds the binding's container
     * rather than the binding itself.
     */
    private final EObject container;
    /**
     * Null only when the first constructor is used, which reports on the whole element.
     */
    private final @Nullable EStructuralFeature feature;
    private final String message;
    /**
     * A null code is reported as an empty string by getCode.
     */
    private final @Nullable String errorCode;
    private UUID id;

    /**
     * Creates diagnostic for whole element without specific feature
     *
     * @param container diagnostic element
     * @param message diagnostic error message
     * @param errorCode diagnostic error code
     */
    public ProjectElementDiagnostic(EObject container, String message, @Nullable String errorCode)
    {
        // The message is checked first so it can be put into the error text of the container
        // check.
        G5Preconditions.checkArgumentNotNull(message);
        G5Preconditions.checkArgumentNotNull(container, "Item is null, message: %s", message);
        this.container = container;
        this.message = message;
        this.feature = null;
        this.errorCode = errorCode;
    }

    /**
     * Creates diagnostic for element with feature
     *
     * @param container diagnostic container
     * @param feature diagnostic feature
     * @param message diagnostic error message
     * @param errorCode diagnostic error code
     */
    public ProjectElementDiagnostic(EObject container, EStructuralFeature feature, String message,
        @Nullable String errorCode)
    {
        G5Preconditions.checkArgumentNotNull(message);
        G5Preconditions.checkArgumentNotNull(feature, "Feature is null, message: %s", message);
        G5Preconditions.checkArgumentNotNull(container, "Container is null, message: %s", message);
        // Rejects a feature that is not among the container class's structural features, inherited
        // ones included, with an IllegalArgumentException.
        Preconditions.checkArgument(container.eClass()
                .getEAllStructuralFeatures()
                .contains(feature),
            "Wrong feature, message:  %s", message);

        // a data binding is reported on its owner, at the feature holding it
        if (container instanceof DataBinding)
        {
            // The feature argument is checked against the binding and then replaced by the feature
            // under which the binding is contained in its owner.
            this.container = container.eContainer();
            this.feature = container.eContainingFeature();
        }
        else
        {
            this.container = container;
            this.feature = feature;
        }
        this.message = message;
        this.errorCode = errorCode;
    }

    public EObject getElement()
    {
        return container;
    }

    @Nullable
    public EStructuralFeature getFeature()
    {
        return feature;
    }

    @Override
    public SourcePath getPath()
    {
        // Recomputed from the element on each call rather than cached; getDescription and getPaths
        // both go through it.
        return SourceFilePathInfo.getSourcePathInfoFromObject(container);
    }

    @Override
    public @Nullable UUID getId()
    {
        return id;
    }

    @Override
    public void setId(UUID id)
    {
        this.id = id;
    }

    @Nullable
    public XCoreYamlPosition getPositionInfo()
    {
        // The position lookup passes the feature when there is one, so a feature diagnostic can
        // point at that value, while a whole-element diagnostic passes null.
        return XCoreYamlPosition.getPosition(container, feature);
    }

    @Override
    public String getDescription()
    {
        XCoreYamlPosition posInfo = getPositionInfo();
        if (posInfo != null)
        {
            return IDiagnostic.description(
                getPath(),
                message,
                posInfo.getStartLine(),
                posInfo.getStartColumn());
        }
        else
        {
            return IDiagnostic.description(
                getPath(),
                message,
                null, null);
        }
    }

    @Override
    public String getMessage()
    {
        return message;
    }

    @Override
    public String toString()
    {
        return getDescription();
    }

    @Override
    public String getCode()
    {
        // Maps a null code to an empty string, so callers never receive null.
        return G5Strings.nullToEmptyString(errorCode);
    }

    @Override
    public List<SourcePath> getPaths()
    {
        return Collections.singletonList(getPath());
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        ProjectElementDiagnostic that = (ProjectElementDiagnostic)o;
        // Id is left out, so assigning an id does not change equality or the hash, and the
        // diagnostic can still be found in a hash set such as DiagnosticCollector's.
        return Objects.equals(container, that.container) &&
            Objects.equals(feature, that.feature) &&
            Objects.equals(message, that.message) &&
            Objects.equals(errorCode, that.errorCode);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(container, feature, message, errorCode);
    }
}

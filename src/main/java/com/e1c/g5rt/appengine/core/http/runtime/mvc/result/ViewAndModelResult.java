/*
 * Result naming a view to render by its path, with an optional model object for that view.
 */
package com.e1c.g5rt.appengine.core.http.runtime.mvc.result;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.utils.common.G5Strings;
import com.google.common.base.Preconditions;

public final class ViewAndModelResult extends ActionResult {

    private final String viewPath;
    private final Object model;


    /**
     * This constructor is the only way to get a null model. The two-argument constructor rejects
     * null, so pass a model only when there is one.
     */
    public ViewAndModelResult(String viewPath) {
        Preconditions.checkArgument(!G5Strings.isNullOrEmpty(viewPath), "ViewPath should not be null or empty.");

        this.viewPath = viewPath;
        this.model = null;
    }

    public ViewAndModelResult(String viewPath, Object model) {
        Preconditions.checkArgument(!G5Strings.isNullOrEmpty(viewPath), "ViewPath should not be null or empty.");
        Preconditions.checkArgument(model != null, "Model should not be null.");

        this.viewPath = viewPath;
        this.model = model;
    }

    public String getViewPath() {
        return viewPath;
    }

    /**
     * Null exactly when the one-argument constructor was used.
     */
    @Nullable
    public Object getModel() {
        return model;
    }
}

/*
 * Stores a source path on an EMF object as an adapter and reads it back. The lookup climbs the
 * containment chain, so a child gets the path of the nearest ancestor that carries one, and the
 * root source path is returned when none does.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.yaml;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;

import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EObject;

public final class SourceFilePathInfo extends AdapterImpl {

    private final SourcePath sourceFilePath;

    public SourceFilePathInfo(SourcePath sourceFilePath) {
        this.sourceFilePath = sourceFilePath;
    }

    public SourcePath getSourceFilePath() {
        return sourceFilePath;
    }

    public static void addSourcePathInfoToObject(EObject target, SourcePath sourceFilePath) {
        target.eAdapters().add(new SourceFilePathInfo(sourceFilePath));
    }

    public static SourcePath getSourcePathInfoFromObject(EObject target) {
        SourceFilePathInfo pi;
        EObject provider = target;
        // The target itself is checked first, and the walk stops at the first adapter found or
        // after the topmost container.
        do {
            pi = EMFUtils.getAdapter(provider, SourceFilePathInfo.class);
            provider = provider.eContainer();
        } while (provider != null && pi == null);
        if (pi == null) {
            return SourcePath.getRoot();
        }
        return pi.getSourceFilePath();
    }

}

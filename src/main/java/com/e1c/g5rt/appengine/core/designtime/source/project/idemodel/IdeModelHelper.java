/*
 * Static helpers over an IDE project element: one picks the element's files with a given extension
 * into a read-only EMF list, and the other checks whether any annotation read from the element's
 * project item lists that extension. The private constructor keeps the class from being
 * instantiated.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.idemodel;

import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.idemodel.model.IdeProjectItemFile;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.XCoreFilePropertiesReader;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public final class IdeModelHelper
{
    public static EList<IdeProjectItemFile> getFiles(IdeProjectElementDescriptor ideElement, String extension)
    {
        // The extension must match exactly, so the comparison is case-sensitive; the files keep
        // their original order.
        List<IdeProjectItemFile> result = ideElement.getFiles().stream().filter(file -> file.getExt().equals(extension))
                .collect(Collectors.toList());
        // The list is wrapped as unmodifiable, so callers cannot add or remove entries; when no
        // file matches, it is empty.
        return new BasicEList.UnmodifiableEList<>(result.size(), result.toArray());
    }

    public static boolean supportsFiles(IdeProjectElementDescriptor ideElement, String extension)
    {
        // The result is false when the project item has no annotations.
        return XCoreFilePropertiesReader.getAnnotations(ideElement.getProjectItem()).stream()
                .anyMatch(annotation -> annotation.extensions().contains(extension));
    }

    private IdeModelHelper()
    {
        // not instantiated
    }
}

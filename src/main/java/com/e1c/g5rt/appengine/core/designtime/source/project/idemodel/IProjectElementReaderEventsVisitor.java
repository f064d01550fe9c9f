/*
 * Callback contract for events raised while a project and its contents are read: the start of
 * reading and building of the model, descriptors read from source files, modules, resources,
 * localization descriptors, and reports of invalid project paths or namespaces. The interface only
 * declares the callbacks; it sets no order in which they are called. The nested Dummy class
 * implements every callback with an empty body, and the shared DUMMY constant holds one instance
 * of it. Callers can pass DUMMY wherever a visitor is required but no reaction to the events is
 * needed.
 */
package com.e1c.g5rt.appengine.core.designtime.source.project.idemodel;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.IXYamlModel;
import com.e1c.g5rt.appengine.core.designtime.model.LocalizedStringsLocalizationDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.SubsystemDescriptor;
import com.e1c.g5rt.appengine.core.designtime.source.project.IModuleInfo;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.Collection;

public interface IProjectElementReaderEventsVisitor
{
    /**
     * One shared instance is enough because Dummy holds no state; passing it discards every event.
     */
    static IProjectElementReaderEventsVisitor DUMMY = new Dummy();

    void onStartReadProject(SourcePath projectPath);

    void onBuildModel(IXYamlModel xyamlModel);

    void onReadProjectDescriptor(SourceFile projectFile, ProjectDescriptor project);

    void onInvalidProjectPath(SourceFile sourceFile);

    void onStartReadSubsystem(Namespace subsystemNamespace, Collection<Namespace> packageNamespaces);

    void onReadSubsystemDescriptor(SourceFile subsystemFile, SubsystemDescriptor subsystem);

    void onInvalidNamespace(Namespace namespace);

    void onReadElement(ProjectElementDescriptor object);

    void onReadModule(IModuleInfo moduleInfo);

    void onReadResource(SourceFile resourceFile);

    void onReadLocalizationDescriptor(SourceFile file, LocalizedStringsLocalizationDescriptor localizationDescriptor);

    /**
     * Public and non-final, so a subclass can override only the callbacks it needs and inherit
     * empty bodies for the rest.
     */
    public static class Dummy implements IProjectElementReaderEventsVisitor
    {
        @Override
        public void onStartReadProject(SourcePath path)
        {
            // do nothing
        }

        @Override
        public void onBuildModel(IXYamlModel model)
        {
            // do nothing
        }

        @Override
        public void onReadProjectDescriptor(SourceFile file, ProjectDescriptor descriptor)
        {
            // do nothing
        }

        @Override
        public void onInvalidProjectPath(SourceFile file)
        {
            // do nothing
        }

        @Override
        public void onStartReadSubsystem(Namespace subsystemNamespace, Collection<Namespace> packageNamespaces)
        {
            // do nothing
        }

        @Override
        public void onReadSubsystemDescriptor(SourceFile file, SubsystemDescriptor descriptor)
        {
            // do nothing
        }

        @Override
        public void onReadElement(ProjectElementDescriptor descriptor)
        {
            // do nothing
        }

        @Override
        public void onReadModule(IModuleInfo moduleInfo)
        {
            // do nothing
        }

        @Override
        public void onReadResource(SourceFile file)
        {
            // do nothing
        }

        @Override
        public void onReadLocalizationDescriptor(SourceFile file, LocalizedStringsLocalizationDescriptor descriptor)
        {
            // do nothing
        }

        @Override
        public void onInvalidNamespace(Namespace namespace)
        {
            // do nothing
        }

    }
}

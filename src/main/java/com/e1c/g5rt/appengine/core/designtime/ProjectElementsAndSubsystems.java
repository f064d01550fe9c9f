package com.e1c.g5rt.appengine.core.designtime;

import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectDescriptor;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectElementDescriptor;
import com.e1c.g5rt.types.utils.Namespace;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Класс, агрегирующий данные проекта, такие как декларация о проекте, подсистемы,
 * элементы проекта.
 */
public final class ProjectElementsAndSubsystems
{
    /**
     * Fields are not final so that clear() can drop them.
     */
    private Map<SourcePath, ProjectDescriptor> projectDescriptors;
    private Set<ProjectElementDescriptor> projectElementDescriptors;
    private Map<Namespace, SubsystemData> subsystemData;

    /**
     * Конструктор по свойствам
     * @param projectDescriptors Описания проекта
     * @param projectElementDescriptors Дескрипторы элементов проекта.
     * @param subsystemData Информация о подсистемах.
     */
    public ProjectElementsAndSubsystems(Map<SourcePath, ProjectDescriptor> projectDescriptors,
                                        Set<ProjectElementDescriptor> projectElementDescriptors,
                                        Map<Namespace, SubsystemData> subsystemData)
    {
        this.projectDescriptors = projectDescriptors;
        // Only the element set is wrapped as an unmodifiable view. Changes to the passed set still
        // show through it, and both maps are kept exactly as passed.
        this.projectElementDescriptors = Collections.unmodifiableSet(projectElementDescriptors);
        this.subsystemData = subsystemData;
    }

    public Map<SourcePath, ProjectDescriptor> getProjectDescriptors()
    {
        return projectDescriptors;
    }

    public Set<ProjectElementDescriptor> getProjectElementDescriptors()
    {
        return projectElementDescriptors;
    }

    public Map<Namespace, SubsystemData> getSubsystemData()
    {
        return subsystemData;
    }

    /**
     * Удаляет внутренние ссылки на коллекции, чтобы освободить память.
     */
    public void clear()
    {
        // After clear(), every getter returns null, so nothing should read this object afterwards.
        projectDescriptors = null;
        projectElementDescriptors = null;
        subsystemData = null;
    }
}

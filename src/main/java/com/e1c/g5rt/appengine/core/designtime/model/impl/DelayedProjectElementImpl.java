/*
 * Abstract EMF model object for a project element whose loading is deferred. On top of what it
 * inherits from the descriptor base, it keeps the element kind, the header result from the YAML
 * reader and a collection of package source files. Every accessor goes through the reflective eGet
 * or eSet of its ProjectPackage feature, so subclasses and EMF tooling read and write the same
 * values.
 */
package com.e1c.g5rt.appengine.core.designtime.model.impl;

import com.e1c.g5.runtime.core.designtime.espi.SourceFile;
import com.e1c.g5rt.appengine.core.designtime.model.DelayedProjectElement;
import com.e1c.g5rt.appengine.core.designtime.model.ProjectPackage;
import com.e1c.g5rt.appengine.core.designtime.source.project.yaml.ProjectElementFromYamlReader;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * Базовая реализация отложенных элементов проекта
 */
public abstract class DelayedProjectElementImpl extends ProjectElementDescriptorImpl implements DelayedProjectElement
{

	protected DelayedProjectElementImpl()
	{
		super();
	}

	/**
	 * Binds instances to the DELAYED_PROJECT_ELEMENT class of ProjectPackage, and the reflective
	 * feature lookups below depend on it.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return ProjectPackage.Literals.DELAYED_PROJECT_ELEMENT;
	}

	@Override
	public Term getProjectElementKind()
	{
		return (Term)eGet(ProjectPackage.Literals.DELAYED_PROJECT_ELEMENT__PROJECT_ELEMENT_KIND, true);
	}

	@Override
	public void setProjectElementKind(Term newProjectElementKind)
	{
		eSet(ProjectPackage.Literals.DELAYED_PROJECT_ELEMENT__PROJECT_ELEMENT_KIND, newProjectElementKind);
	}

	@Override
	public ProjectElementFromYamlReader.HeaderReadResult getHeader()
	{
		return (ProjectElementFromYamlReader.HeaderReadResult)eGet(ProjectPackage.Literals.DELAYED_PROJECT_ELEMENT__HEADER, true);
	}

	@Override
	public void setHeader(ProjectElementFromYamlReader.HeaderReadResult newHeader)
	{
		eSet(ProjectPackage.Literals.DELAYED_PROJECT_ELEMENT__HEADER, newHeader);
	}

	/**
	 * The cast is unchecked, and the value is returned as the model holds it; passing true to eGet
	 * resolves proxies first.
	 */
	@Override
	public Collection<SourceFile> getPackageSourceFiles()
	{
		return (Collection<SourceFile>)eGet(ProjectPackage.Literals.DELAYED_PROJECT_ELEMENT__PACKAGE_SOURCE_FILES, true);
	}

	@Override
	public void setPackageSourceFiles(Collection<SourceFile> newPackageSourceFiles)
	{
		eSet(ProjectPackage.Literals.DELAYED_PROJECT_ELEMENT__PACKAGE_SOURCE_FILES, newPackageSourceFiles);
	}

} //DelayedProjectElementImpl

package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.FileProperty;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>File Property</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.FilePropertyImpl#getContent
 * <em>Content</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class FilePropertyImpl extends BmObject implements FileProperty
{

	protected FilePropertyImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return XCoreYamlPackage.Literals.FILE_PROPERTY;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public String getContent()
	{
		return (String)eGet(XCoreYamlPackage.Literals.FILE_PROPERTY__CONTENT, true);
	}

	@Override
	public void setContent(String newContent)
	{
		eSet(XCoreYamlPackage.Literals.FILE_PROPERTY__CONTENT, newContent);
	}

} // FilePropertyImpl

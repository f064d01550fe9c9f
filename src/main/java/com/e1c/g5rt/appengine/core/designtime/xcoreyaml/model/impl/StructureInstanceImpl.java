package com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl;

import com._1c.g5.v8.bm.core.BmObject;
import com.e1c.g5.runtime.core.designtime.espi.SourcePath;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.StructureInstance;
import com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.XCoreYamlPackage;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.INamespaceContext;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.yaml.yaml.Mapping;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Structure Instance</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.StructureInstanceImpl#getStructuralType
 * <em>Structural Type</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.StructureInstanceImpl#getYamlNode
 * <em>Yaml Node</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.StructureInstanceImpl#getSourcePath
 * <em>Source Path</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.StructureInstanceImpl#getNsContext
 * <em>Ns Context</em>}</li>
 * <li>{@link com.e1c.g5rt.appengine.core.designtime.xcoreyaml.model.impl.StructureInstanceImpl#getTypeDispatchField
 * <em>Type Dispatch Field</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class StructureInstanceImpl extends BmObject implements StructureInstance
{

	protected StructureInstanceImpl()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return XCoreYamlPackage.Literals.STRUCTURE_INSTANCE;
	}

	@Override
	protected int eStaticFeatureCount()
	{
		return 0;
	}

	@Override
	public IG5StructuralType getStructuralType()
	{
		return (IG5StructuralType)eGet(XCoreYamlPackage.Literals.STRUCTURE_INSTANCE__STRUCTURAL_TYPE, true);
	}

	@Override
	public void setStructuralType(IG5StructuralType newStructuralType)
	{
		eSet(XCoreYamlPackage.Literals.STRUCTURE_INSTANCE__STRUCTURAL_TYPE, newStructuralType);
	}

	@Override
	public Mapping getYamlNode()
	{
		return (Mapping)eGet(XCoreYamlPackage.Literals.STRUCTURE_INSTANCE__YAML_NODE, true);
	}

	@Override
	public void setYamlNode(Mapping newYamlNode)
	{
		eSet(XCoreYamlPackage.Literals.STRUCTURE_INSTANCE__YAML_NODE, newYamlNode);
	}

	@Override
	public SourcePath getSourcePath()
	{
		return (SourcePath)eGet(XCoreYamlPackage.Literals.STRUCTURE_INSTANCE__SOURCE_PATH, true);
	}

	@Override
	public void setSourcePath(SourcePath newSourcePath)
	{
		eSet(XCoreYamlPackage.Literals.STRUCTURE_INSTANCE__SOURCE_PATH, newSourcePath);
	}

	@Override
	public INamespaceContext getNsContext()
	{
		return (INamespaceContext)eGet(XCoreYamlPackage.Literals.STRUCTURE_INSTANCE__NS_CONTEXT, true);
	}

	@Override
	public void setNsContext(INamespaceContext newNsContext)
	{
		eSet(XCoreYamlPackage.Literals.STRUCTURE_INSTANCE__NS_CONTEXT, newNsContext);
	}

	@Override
	public Term getTypeDispatchField()
	{
		return (Term)eGet(XCoreYamlPackage.Literals.STRUCTURE_INSTANCE__TYPE_DISPATCH_FIELD, true);
	}

	@Override
	public void setTypeDispatchField(Term newTypeDispatchField)
	{
		eSet(XCoreYamlPackage.Literals.STRUCTURE_INSTANCE__TYPE_DISPATCH_FIELD, newTypeDispatchField);
	}

} // StructureInstanceImpl

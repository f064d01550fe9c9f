/*
 * Defines the row data type that is generated per UI component and per row type name, usable only
 * on the client. Its id comes from the component UUID and the English type name, so each component
 * gets its own types. Its base is the generic row data type specialized with Object, which is the
 * same base CustomDynamicListRowDataG5Type uses.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.G5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ObjectG5Type;
import com.e1c.g5rt.types.struct.IG5StructuralType;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;

public final class DynamicListRowDataG5ProjectType extends G5ProjectType implements IG5StructuralType {

  public static final TypeClass<DynamicListRowDataG5ProjectType> TYPE_CLASS =
      new TypeClass<>("DynamicListType", DynamicListRowDataG5ProjectType.class); //$NON-NLS-1$

  /**
   * The id string is componentUuid immediately followed by the English type name, for example "u1"
   * and "Orders.Row" give "u1Orders.Row". That string is turned into a type id under TYPE_CLASS
   * and then into a unique id.
   */
  public DynamicListRowDataG5ProjectType(NamespaceTerm namespace, VisibilityScope scope, Term typeNames,
      String componentUuid) {
    super(namespace,
        typeNames,
        scope,
        G5TypeSpec.createUniqueId(IG5ProjectType.createTypeId(TYPE_CLASS, componentUuid + typeNames.en())));
  }

  @Override
  public TypeClass<DynamicListRowDataG5ProjectType> getTypeClass() {
    return TYPE_CLASS;
  }

  @Override
  public EnvironmentKind getEnvironmentKind() {
    return EnvironmentKind.CLIENT;
  }

  @Override
  public Set<? extends IG5Type> getBaseTypes() {
    return DynamicListRowDataG5Type
        .INSTANCE
        .specialize(ObjectG5Type.INSTANCE.asTypeSet())
        .asTypeSet();
  }

  /**
   * Keeps the component's namespace and appends "." plus the row type name to both language names;
   * for example, component English name Orders and rowDataTypeName Row give Orders.Row.
   */
  public static QNames createTypeQNames(QNames componentNames, String rowDataTypeName) {
    return QNames.create(componentNames.getNamespace(),
        Term.term(componentNames.enName() + "." + rowDataTypeName, //$NON-NLS-1$
            componentNames.ruName() + "." + rowDataTypeName)); //$NON-NLS-1$
  }

}

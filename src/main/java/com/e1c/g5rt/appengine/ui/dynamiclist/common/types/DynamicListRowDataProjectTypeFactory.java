/*
 * Creates client row data project types for UI component project elements. The interface method
 * accepts only IDynamicListTypeGenInfo input and returns an empty list for any other kind of gen
 * info. For matching input, the static createTypes builds one DynamicListRowDataG5ProjectType per
 * entry in typeNames, in the same order. Every created type shares the gen info's namespace, scope
 * and UUID and differs only by its name.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.IG5ProjectType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeGenInfo;
import com.e1c.g5rt.appengine.core.ui.components.common.UiComponentConstants;
import com.e1c.g5rt.appengine.core.ui.components.common.types.IComponentsTypesFactory;
import com.e1c.g5rt.appengine.ui.dynamiclist.common.rtmetadata.IDynamicListTypeGenInfo;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.utils.common.G5CompatibilityMode;
import com.e1c.g5rt.utils.common.Term;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import java8.util.function.Function;

import javax.inject.Inject;

public class DynamicListRowDataProjectTypeFactory implements IComponentsTypesFactory {

  @Inject
  public DynamicListRowDataProjectTypeFactory() {
    super();
  }

  @Override
  public Set<Term> getProjectElementTypes() {
    return Collections.singleton(UiComponentConstants.PROJECT_ELEMENT_KIND_TERM);
  }

  @Override
  public Collection<? extends IG5ProjectType> createTypes(ITypeGenInfo typeGenInfo, Function<String, G5TypeSpec> typeById,
      Function<QName, G5TypeSpec> typeByName, G5CompatibilityMode cmptMode) {
    if (typeGenInfo instanceof IDynamicListTypeGenInfo) {
      return createTypes((IDynamicListTypeGenInfo) typeGenInfo);
    }
    return Collections.emptyList();
  }

  /**
   * An empty typeNames list gives an empty result, and duplicate names give duplicate types with
   * equal ids. For example, component English name Orders with names Row and Extra produces types
   * named Orders.Row and Orders.Extra.
   */
  public static Collection<IG5ProjectType> createTypes(IDynamicListTypeGenInfo typeGenInfo) {
    final List<IG5ProjectType> resultTypes = new ArrayList<>(typeGenInfo.typeNames().size());
    typeGenInfo.typeNames()
        .forEach(typeName -> resultTypes.add(new DynamicListRowDataG5ProjectType(typeGenInfo.namespace(),
            typeGenInfo.scope(),
            DynamicListRowDataG5ProjectType.createTypeQNames(typeGenInfo.getQNames(), typeName).getName(),
            typeGenInfo.uuid())));
    return resultTypes;
  }
}

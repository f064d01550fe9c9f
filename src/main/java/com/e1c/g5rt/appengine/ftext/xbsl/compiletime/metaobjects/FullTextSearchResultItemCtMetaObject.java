/*
 * Declares, for the compiler, the shape of one full-text search result item. It has a Presentation
 * instance method that overrides the one of the presentable base type, plus three read-only
 * properties for the entity key, the title and the fragments grouped by property. The singleton's
 * private constructor builds both immutable lists once, and the getters return them.
 * FullTextSearchResultItemRtMetaObject builds its runtime method and property lists from these.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.core.entity.common.EntityKeyG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentsByPropertyG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchResultItemG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Метаобъект времени компиляции типа {@link FullTextSearchResultItemG5Type}.
 */
public final class FullTextSearchResultItemCtMetaObject extends CompileMetaObjectBase {

  /**
   * Тип, которому принадлежит метаинформация.
   */
  public static final G5TypeSpec OWNER = FullTextSearchResultItemG5Type.INSTANCE;

//<editor-fold defaultstate="collapsed" desc="Методы">
  public static final FullTextSearchResultItemCtMetaObject INSTANCE = new FullTextSearchResultItemCtMetaObject();

  /**
   * Instance methods, exposed through getPermanentMetaMethods rather than as static methods.
   */
  private final List<ITypeCtMetaMethod> methods;

  private final List<ITypeCtMetaProperty> properties;

  /**
   * Runs during class initialization after OWNER is set, because OWNER is declared above INSTANCE
   * and both builders read it.
   */
  private FullTextSearchResultItemCtMetaObject() {
    methods = createMethodsList();
    properties = createPropertiesList();
  }

//<editor-fold defaultstate="collapsed" desc="Представление">
  private static List<ITypeCtMetaMethod> createMethodsList() {
    final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(1);
    // Index 0 is the number that callMethodN in the runtime metaobject switches on; override marks
    // this method as overriding the one of PresentableG5Type.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "Presentation", "\u041f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u0438\u0435", 0)
        .override(PresentableG5Type.INSTANCE)
        .returns(StringG5Type.typeSet())
        .build());
    return nonStaticMethods.build();
  }

  // Возврат списка нестатических методов
  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }
//</editor-fold>

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    // Three properties with indices 0 to 2, each readonly; the runtime metaobject maps the same
    // indices to getKey, getTitle and getFragmentsByProperties and rejects every write.
    final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(3);
    properties.add(CtMetaPropBuilder.prop(OWNER, "Key", "\u041a\u043b\u044e\u0447", 0).types(G5TypeSet.typeSet(EntityKeyG5Type.INSTANCE)).readonly().build());
    properties.add(CtMetaPropBuilder.prop(OWNER, "Title", "\u0417\u0430\u0433\u043e\u043b\u043e\u0432\u043e\u043a", 1).types(StringG5Type.typeSet()).readonly().build());
    // Typed as a readable array of fragments-by-property values.
    properties.add(CtMetaPropBuilder.prop(OWNER, "FragmentsByProperties", "\u0424\u0440\u0430\u0433\u043c\u0435\u043d\u0442\u044b\u041f\u043e\u0421\u0432\u043e\u0439\u0441\u0442\u0432\u0430\u043c", 2)
        .types(G5TypeSet.typeSet(
            ReadableArrayG5Type.of(G5TypeSet.typeSet(FullTextSearchFragmentsByPropertyG5Type.INSTANCE))))
        .readonly().build());
    return properties.build();
  }

  // Возврат списка свойств
  @Override
  public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
    // Returns the immutable list built once in the constructor.
    return properties;
  }
//</editor-fold>

  @Override
  public G5TypeSpec owner() {
    return OWNER;
  }

}

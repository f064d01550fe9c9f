/*
 * Declares, for the compiler, the result-options type: four read-only properties (three booleans
 * plus a fragments-options value) and one constructor that takes the same four values as named
 * parameters. Both lists are built once, in field initializers of the single INSTANCE, and the
 * getters return them unchanged. The runtime meta object builds its own property and constructor
 * lists from INSTANCE. Its switch statements therefore dispatch on the property indexes and the
 * constructor number declared here.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchFragmentsOptionsG5Type;
import com.e1c.g5rt.appengine.ftext.xbsl.compiletime.types.FullTextSearchResultOptionsG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.annotations.NamedParametersG5Type;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FullTextSearchResultOptionsCtMetaObject extends CompileMetaObjectBase {
   /**
    * OWNER must stay declared above INSTANCE. Static fields initialise in textual order, and the
    * INSTANCE constructor runs the field initialisers that pass OWNER to every builder, which
    * would otherwise see null.
    */
   public static final G5TypeSpec OWNER = FullTextSearchResultOptionsG5Type.INSTANCE;
   public static final FullTextSearchResultOptionsCtMetaObject INSTANCE =
           new FullTextSearchResultOptionsCtMetaObject();
   /**
    * These are instance fields, but they are filled only once because the private constructor runs
    * just for INSTANCE. ImmutableList keeps callers of the getters from changing them.
    */
   private final List<ITypeCtMetaProperty> properties = createPropertiesList();
   private final List<CompileTimeMetaConstructor> ctors = createConstructorList();

   private FullTextSearchResultOptionsCtMetaObject() {
   }

   private static List<ITypeCtMetaProperty> createPropertiesList() {
      final ImmutableList.Builder<ITypeCtMetaProperty> properties =
              ImmutableList.builderWithExpectedSize(4);
      // The last argument is the property index: 0 ObtainTitles, 1 ObtainFragments, 2
      // ObtainFragmentsByProperties, 3 FragmentsOptions. These match the cases of the runtime
      // getPropertyN, so reordering here without that switch returns the wrong value. Every
      // property is readonly, which is why the runtime setter has no cases.
      properties.add(CtMetaPropBuilder.prop(OWNER, "ObtainTitles", "ПолучатьЗаголовки", 0).types(
              BooleanG5Type.typeSet()).readonly().build());
      properties.add(CtMetaPropBuilder.prop(OWNER, "ObtainFragments", "ПолучатьФрагменты", 1).types(
              BooleanG5Type.typeSet()).readonly().build());
      properties.add(CtMetaPropBuilder.prop(OWNER, "ObtainFragmentsByProperties",
              "ПолучатьФрагментыПоСвойствам", 2).types(BooleanG5Type.typeSet()).readonly().build());
      properties.add(CtMetaPropBuilder.prop(OWNER, "FragmentsOptions", "НастройкиФрагментов", 3).types(
              G5TypeSet.typeSet(FullTextSearchFragmentsOptionsG5Type.INSTANCE)).readonly().build());
      return properties.build();
   }

   @Override
   public List<? extends ITypeCtMetaProperty> getPermanentMetaProperties() {
      return properties;
   }

   @Override
   public G5TypeSpec owner() {
      return OWNER;
   }

   @Override
   public List<? extends IParameterCollection> getMetaConstructors() {
      return ctors;
   }

   private static List<CompileTimeMetaConstructor> createConstructorList() {
      final ImmutableList.Builder<CompileTimeMetaConstructor> constructors =
              ImmutableList.builderWithExpectedSize(1);
      // Constructor number 0 has four parameters in the same order as the properties. The runtime
      // create method reads them by position, casting the first three to Boolean and passing the
      // fourth uncast.
      constructors.add(
              CtMetaCtorBuilder.ctor(OWNER, 0).params(4)
                      .p("ObtainTitles", "ПолучатьЗаголовки", BooleanG5Type.typeSet(), true)
                      .p("ObtainFragments", "ПолучатьФрагменты", BooleanG5Type.typeSet(), true)
                      .p("ObtainFragmentsByProperties", "ПолучатьФрагментыПоСвойствам",
                              BooleanG5Type.typeSet(), false)
                      .p("FragmentsOptions", "НастройкиФрагментов",
                              G5TypeSet.typeSet(FullTextSearchFragmentsOptionsG5Type.INSTANCE), MetaUtilsCt.SKIP)
                      .annotations(MetaUtilsCt.set(NamedParametersG5Type.INSTANCE.createValue())).build());
      return constructors.build();
   }
}

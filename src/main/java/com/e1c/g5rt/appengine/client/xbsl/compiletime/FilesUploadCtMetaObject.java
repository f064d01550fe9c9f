/*
 * Describes, for the script compiler, the FilesUpload type: three instance methods, one read-only
 * property and one no-argument constructor, each with an English and a Russian name and a numeric
 * index. The private constructor of the single INSTANCE builds all three immutable lists once, and
 * the overridden getters hand back those same lists. FilesUploadRtMetaObject builds its runtime
 * lists from this object and dispatches calls by the same indices, so an index changed here must
 * also change in its switches.
 */
package com.e1c.g5rt.appengine.client.xbsl.compiletime;

import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FileUploadG5Type;
import com.e1c.g5rt.appengine.client.xbsl.compiletime.types.FilesUploadG5Type;
import com.e1c.g5rt.appengine.ui.stdcomponents.common.types.ChosenFileG5Type;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.DurationG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.collections.ReadableArrayG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeCtMetaProperty;
import com.e1c.g5rt.xbsl.mogen.rtlib.CompileTimeMetaConstructor;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaCtorBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaMethodBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.CtMetaPropBuilder;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsCt;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FilesUploadCtMetaObject extends CompileMetaObjectBase {
  public static final G5TypeSpec OWNER = FilesUploadG5Type.INSTANCE;

  /**
   * Must stay after OWNER: static fields initialize in source order, and the list builders called
   * from the constructor read OWNER, which would still be null if INSTANCE came first.
   */
  public static final FilesUploadCtMetaObject INSTANCE =
      new FilesUploadCtMetaObject();

  private final List<ITypeCtMetaMethod> methods;
  private final List<ITypeCtMetaProperty> properties;
  private final List<CompileTimeMetaConstructor> ctors;

  private FilesUploadCtMetaObject() {
    this.methods = createMethodsList();
    this.properties = createPropertiesList();
    this.ctors = createConstructorList();
  }

  private static List<ITypeCtMetaMethod> createMethodsList() {
    final ImmutableList.Builder<ITypeCtMetaMethod> nonStaticMethods = ImmutableList.builderWithExpectedSize(3);
    // Index 0. File is required, while ExpirationTimeout and ContentType accept Undefined and
    // default to UNDEF, which the runtime side turns into null before calling the implementation.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "BeginUpload", "НачатьЗагрузку", 0)
        .returns(G5TypeSet.typeSet(FileUploadG5Type.INSTANCE))
        .params(3)
          .p("File", "Файл", G5TypeSet.typeSet(ChosenFileG5Type.INSTANCE))
          .p("ExpirationTimeout", "ТаймаутУстаревания",
                    G5TypeSet.typeSetUndef(DurationG5Type.INSTANCE), MetaUtilsCt.UNDEF)
          .p("ContentType", "ТипСодержимого",
                    G5TypeSet.typeSetUndef(StringG5Type.INSTANCE), MetaUtilsCt.UNDEF)
        .build());
    // Index 1. No return type is set, and the runtime side returns null for this call.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "RemoveUpload", "УдалитьЗагрузку", 1)
        .params(1)
          .p("Upload", "Загрузка", G5TypeSet.typeSet(FileUploadG5Type.INSTANCE))
        .build());
    // Index 2, with no parameters.
    nonStaticMethods.add(CtMetaMethodBuilder.meth(OWNER, "CancelAllUploads", "ОтменитьВсеЗагрузки", 2)
        .build());
    return nonStaticMethods.build();
  }

  @Override
  public List<? extends ITypeCtMetaMethod> getPermanentMetaMethods() {
    return methods;
  }

  private static List<ITypeCtMetaProperty> createPropertiesList() {
    final ImmutableList.Builder<ITypeCtMetaProperty> properties = ImmutableList.builderWithExpectedSize(1);
    // Index 0. It is read-only, which is why the runtime setPropertyN has no case that accepts a
    // value.
    properties.add(CtMetaPropBuilder.prop(OWNER, "Uploads", "Загрузки", 0)
        .types(G5TypeSet.typeSet(ReadableArrayG5Type.of(G5TypeSet.typeSet(FileUploadG5Type.INSTANCE))))
        .readonly().build());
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
      final ImmutableList.Builder<CompileTimeMetaConstructor> ctors =
              ImmutableList.builderWithExpectedSize(1);
      // Index 0 with no parameters, matched by case 0 in the runtime create.
      ctors.add(CtMetaCtorBuilder.ctor(OWNER, 0).build());
      return ctors.build();
  }
}

/*
 * Runtime dispatcher for the result-options type: it forwards property reads and constructor
 * calls, chosen by number, to the supplied implementation object. Its property and constructor
 * lists are derived from the compile-time singleton, so the case numbers here follow the indexes
 * declared there.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class FullTextSearchResultOptionsRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
   private final List<ITypeRtMetaProperty> properties;
   private final List<IMetaConstructor> ctors;
   private final IFullTextSearchResultOptionsBslInterface impl;

   public FullTextSearchResultOptionsRtMetaObject(IFullTextSearchResultOptionsBslInterface impl) {
      // This is a Java assert, so the name check runs only when assertions are enabled.
      assert MetaUtilsRt.checkBslImplName(IFullTextSearchResultOptionsBslInterface.class, impl);
      this.impl = impl;
      this.properties = createPropertiesList(FullTextSearchResultOptionsCtMetaObject.INSTANCE);
      this.ctors = createConstructorList(FullTextSearchResultOptionsCtMetaObject.INSTANCE);
   }

   @Override
   public G5TypeSpec owner() {
      return FullTextSearchResultOptionsCtMetaObject.OWNER;
   }

   @Override
   public List<? extends ITypeRtMetaProperty> getPermanentMetaProperties() {
      return properties;
   }

   @Override
   public Object getPropertyN(int number, Object receiver, IBslProcess bslProcess) {
      final Object thisRef = receiver;
      switch (number) {
         case 0:
            return this.impl.getObtainTitles(thisRef);
         case 1:
            return this.impl.getObtainFragments(thisRef);
         case 2:
            return this.impl.getObtainFragmentsByProperties(thisRef);
         case 3:
            return this.impl.getFragmentsOptions(thisRef);
         default:
            throw new IllegalStateException(Integer.toString(number));
      }
   }

   @Override
   public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
      throw new IllegalStateException(Integer.toString(number));
   }

   @Override
   public Object create(IG5Type type, int number, Object[] params, IBslProcess bslProcess) {
      switch (number) {
         case 0:
            // The three Boolean casts are unboxed into the implementation's boolean parameters, so
            // a null in params[0], params[1] or params[2] raises NullPointerException. The
            // fragments options go through as a plain Object.
            return this.impl.constructor((Boolean) params[0], (Boolean) params[1], (Boolean) params[2],
                    params[3]);
         default:
            throw new IllegalStateException(Integer.toString(number));
      }
   }

   @Override
   public List<? extends IMetaConstructor> getMetaConstructors() {
      return ctors;
   }
}

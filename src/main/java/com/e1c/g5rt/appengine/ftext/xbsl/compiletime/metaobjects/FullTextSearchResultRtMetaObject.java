/*
 * Runtime dispatcher for the search-result type. Property reads 0 to 6 go to the implementation's
 * getters for paging data, result portions and found counts, and static method 0 calls
 * buildPresentation. The method and property lists come from the compile-time singleton, so the
 * case numbers follow its declared order. No property can be set.
 */
package com.e1c.g5rt.appengine.ftext.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaMethod;
import com.e1c.g5rt.xbsl.api.ITypeRtMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.MetaUtilsRt;

import java.util.List;

public final class FullTextSearchResultRtMetaObject extends MetaObjectBase implements
        IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
   private final List<ITypeRtMetaMethod> staticMethods;
   private final List<ITypeRtMetaProperty> properties;
   private final IFullTextSearchResultBslInterface impl;

   public FullTextSearchResultRtMetaObject(IFullTextSearchResultBslInterface impl) {
      assert MetaUtilsRt.checkBslImplName(IFullTextSearchResultBslInterface.class, impl);
      this.impl = impl;
      // Only the compile-time object's static method list is taken, so callMethodN numbers index
      // that list.
      this.staticMethods =
              createMethodsList(FullTextSearchResultCtMetaObject.INSTANCE.getStaticMetaMethods());
      this.properties = createPropertiesList(FullTextSearchResultCtMetaObject.INSTANCE);
   }

   @Override
   public G5TypeSpec owner() {
      return FullTextSearchResultCtMetaObject.OWNER;
   }

   @Override
   public List<? extends ITypeRtMetaMethod> getStaticMetaMethods() {
      return staticMethods;
   }

   @Override
   public Object callMethodN(int number, Object receiver, Object[] params,
           IBslProcess bslProcess) {
      switch (number) {
         case 0:
            return this.impl.buildPresentation(params[0], (String) params[1], (String) params[2],
                    (String) params[3], (String) params[4], (Boolean) params[5], (Boolean) params[6],
                    (Boolean) params[7]);
         default: {
            final Object thisRef = receiver;
            throw new IllegalStateException(Integer.toString(number));
         }
      }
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
            return MetaUtilsRt.asNum(this.impl.getPageNumber(thisRef));
         case 1:
            return MetaUtilsRt.asNum(this.impl.getFirstItemNumber(thisRef));
         case 2:
            return MetaUtilsRt.asNum(this.impl.getPageSize(thisRef));
         case 3:
            return this.impl.getPortion(thisRef);
         case 4:
            return this.impl.getPortionOfKeys(thisRef);
         case 5:
            return MetaUtilsRt.asNum(this.impl.getTotalFound(thisRef));
         case 6:
            return this.impl.getTooManyFound(thisRef);
         default:
            throw new IllegalStateException(Integer.toString(number));
      }
   }

   @Override
   public void setPropertyN(int number, Object receiver, Object value, IBslProcess bslProcess) {
      throw new IllegalStateException(Integer.toString(number));
   }
}

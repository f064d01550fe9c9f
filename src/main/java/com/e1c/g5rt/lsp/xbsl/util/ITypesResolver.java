package com.e1c.g5rt.lsp.xbsl.util;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.IG5TypeSetSource;
import com.e1c.g5rt.types.base.TypeG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.IMeta;
import com.e1c.g5rt.xbsl.engine.runtime.GenericUtils;
import com.e1c.g5rt.xbsl.idesupport.IDEBslSupportUtils;
import com.e1c.g5rt.xbsl.language.model.Expression;

import java.util.Collection;

/**
 * Метод resolveTypes отвечает за преобразование мета-ссылки и ссылок на типы к единому списку типов.
 */
public interface ITypesResolver
{
   /**
    * Преобразовать ссылки на типы и мета-ссылки в единый список типов.
    *
    * @param typeRefs ссылки на типы
    * @param metaMethod мета-ссылка на метод
    *
    * @return типы
    */
   Collection<? extends IG5Type> resolveTypes(Collection<? extends IG5TypeRef> typeRefs, IMeta metaMethod);

   /**
    * Применяет ссылки/мета-ссылки к выражению напрямую и возвращает полученные типы.
    *
    * @param expression выражение, к которому применяются ссылки
    *
    * @return типы
    */
   static ITypesResolver getTypesResolver(Expression expression)
   {
      return (typeRefs, meta) -> IDEBslSupportUtils.resolveByMeta(expression, meta, typeRefs);
   }

   /**
    * Обработчик ссылок для статических выражений.
    *
    * @param enumType тип перечисления выражения
    * @param expression целевое выражение
    *
    * @return обработчик ссылок
    */
   static ITypesResolver getStaticTypesResolver(IG5TypeSetSource enumType, Expression expression)
   {
      // For non-generic meta methods, references are resolved against enumType wrapped as a type
      // value. The outer typeRefs are used, not the inner lambda arguments.
      return (typeRefs, meta) ->
         resolveGen(typeRefs, meta, (t, m) -> GenericUtils.resolve(TypeG5Type.of(enumType), TypeG5Type.INSTANCE, null, typeRefs));
   }

   /**
    * Применяет ссылки/мета-ссылки к глобальному контексту и возвращает полученные типы.
    *
    * @return все типы в глобальном контексте
    */
   static ITypesResolver getGlobalContextTypesResolver()
   {
      // For non-generic meta methods, references are resolved in the global context with no
      // context object.
      return (typeRefs, meta) ->
         resolveGen(typeRefs, meta, (t, m) -> GenericUtils.typesGC(null, typeRefs));
   }

   /**
    * Применяет ссылки/мета-ссылки к пользовательским типам и возвращает полученные типы.
    *
    * @return все пользовательские типы
    */
   static ITypesResolver getUserTypesResolver()
   {
      // There is no branch for generic methods here. The result depends only on typeRefs.
      return (typeRefs, meta) -> GenericUtils.typesUser(typeRefs);
   }

   /**
    * Обработчик ссылок для мета-объектов.
    *
    * @param type тип, в котором находится объект
    *
    * @return обработчик ссылок
    */
   static ITypesResolver getMetaObjectTypesResolver(IG5Type type)
   {
      return (typeRefs, meta) ->
         resolveGen(typeRefs, meta, (t, m) -> GenericUtils.resolve(type, null, meta, typeRefs));
   }

   // Для обобщённых мета-методов возвращает ссылки, которые уже являются типами; для остальных использует переданный резолвер.
   private static Collection<? extends IG5Type> resolveGen(Collection<? extends IG5TypeRef> typeRefs, IMeta meta, ITypesResolver notGenResolver)
   {
      // For generic compile-time meta methods, references that are already IG5Type are kept and
      // all others are dropped. If none qualify, the set is empty.
      if (meta instanceof ICompileTimeMetaMethod && ((ICompileTimeMetaMethod)meta).isGeneric())
      {
         G5TypeSet.G5TypeSetBuilder tsb = G5TypeSet.builder();
         for (IG5TypeRef tref : typeRefs)
         {
            if (tref instanceof IG5Type)
            {
               tsb.add((IG5Type)tref);
            }
         }

         return tsb.build();
      }

      // All other metas are handed to the given resolver.
      return notGenResolver.resolveTypes(typeRefs, meta);
   }
}

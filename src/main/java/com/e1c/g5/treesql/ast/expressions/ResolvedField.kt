/*
 * Gives each kind of resolved field (a reference field, a dead reference presentation, a constant,
 * a structure member, a date-time or duration part, a function call) a type domain and a name in a
 * chosen language. Five variants build their domain once at construction from the passed registry
 * or lookup. Structure reads its field's domain on every access, and Function is handed a
 * ready-made one. Since the class is sealed, callers can branch over the variants exhaustively.
 */
package com.e1c.g5.treesql.ast.expressions

import com.e1c.g5.datalayer.typemirrors.DecimalTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.Length
import com.e1c.g5.datalayer.typemirrors.StringTypeDescriptor
import com.e1c.g5.datalayer.typemirrors.StructuralTypeField
import com.e1c.g5.datalayer.typemirrors.TypeMirrorDomain
import com.e1c.g5.datalayer.typemirrors.g5.TypeDomainUtils
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorLookup
import com.e1c.g5.datalayer.typemirrors.spi.ITypeMirrorRegistry
import com.e1c.g5.datalayer.views.IField
import com.e1c.g5.datalayer.views.IObjectView
import com.e1c.g5.datalayer.views.IReferenceView
import com.e1c.g5.treesql.ast.expressions.value.ConstantExpression
import com.e1c.g5.treesql.ast.expressions.value.DateTimePart
import com.e1c.g5.treesql.ast.expressions.value.DurationPart
import com.e1c.g5rt.types.IG5Type
import com.e1c.g5rt.utils.common.LangAlias
import com.e1c.g5rt.utils.common.Term

sealed class ResolvedField {

    abstract val typeDomain: TypeMirrorDomain
    abstract fun getName(langAlias: LangAlias): String

    class Reference(
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        val field: IField)
        : ResolvedField() {

        override val typeDomain: TypeMirrorDomain

        init {
            // The check runs before typeDomain is assigned, so a field whose view is not an
            // IReferenceView throws IllegalArgumentException and no instance is created.
            require(field.view is IReferenceView)
            typeDomain = TypeDomainUtils.translateTypeDomain(typeMirrorRegistry, field.typeDomain)
        }

        override fun getName(langAlias: LangAlias): String =
            field.nameTerm.inLang(langAlias)
    }

    class DeadReferencePresentation(
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        val view: IObjectView,
        val name: Term)
        : ResolvedField() {

        /**
         * The presentation is typed as a string of unlimited length, built from the registry's
         * string type mirror.
         */
        override val typeDomain: TypeMirrorDomain = TypeMirrorDomain.create(
            typeMirrorRegistry.typeMap,
            typeMirrorRegistry.typeMap.string,
            StringTypeDescriptor.create(Length.Unlimited))

        override fun getName(langAlias: LangAlias): String =
            name.inLang(langAlias)
    }

    class Constant(
        typeMirrorRegistry: ITypeMirrorRegistry<IG5Type>,
        val expression: ConstantExpression,
        val name: Term
    ) : ResolvedField() {

        /**
         * The domain holds only the null type; the constant expression's own value does not shape
         * it.
         */
        override val typeDomain: TypeMirrorDomain = TypeMirrorDomain.create(
            typeMirrorRegistry.typeMap,
            typeMirrorRegistry.typeMap.null_)

        override fun getName(langAlias: LangAlias): String =
            name.inLang(langAlias)
    }

    class Structure(val field: StructuralTypeField) : ResolvedField() {

        /**
         * This is a getter, not a stored value, so each read sees the field's current domain.
         */
        override val typeDomain: TypeMirrorDomain get() = this.field.typeDomain

        override fun getName(langAlias: LangAlias): String =
            field.nameTerm.inLang(langAlias)
    }

    class DateTime(
        val part: DateTimePart,
        typeMirrorLookup: ITypeMirrorLookup,
        isNullable: Boolean) : ResolvedField() {

        /**
         * Scale is zero and the integer length comes from the part, so the domain holds whole
         * numbers only; isNullable decides whether null is also allowed.
         */
        override val typeDomain: TypeMirrorDomain = TypeMirrorDomain.create(
            typeMirrorLookup.typeMap,
            isNullable,
            typeMirrorLookup.typeMap.decimal,
            DecimalTypeDescriptor.create(part.integerPartLength, 0))

        override fun getName(langAlias: LangAlias): String =
            part.nameTerm.inLang(langAlias)
    }

    class Duration(val part: DurationPart, typeMirrorLookup: ITypeMirrorLookup, isNullable: Boolean) : ResolvedField() {

        /**
         * Unlike DateTime, every duration part uses the same LONG_LIKE descriptor rather than a
         * length taken from the part.
         */
        override val typeDomain: TypeMirrorDomain = TypeMirrorDomain.create(
            typeMirrorLookup.typeMap,
            isNullable,
            typeMirrorLookup.typeMap.decimal,
            DecimalTypeDescriptor.LONG_LIKE)

        override fun getName(langAlias: LangAlias): String =
            part.nameTerm.inLang(langAlias)
    }

    class Function(
        val function: IFunctionExpressionDescription,
        override val typeDomain: TypeMirrorDomain,
        private val enName: String,
        private val ruName: String,
        val isExtensionCall: Boolean)
        : ResolvedField() {

        /**
         * The when has no else branch, so it compiles only while it covers every LangAlias value;
         * a new language needs a branch and a name here.
         */
        override fun getName(langAlias: LangAlias): String = when (langAlias) {
            LangAlias.English -> enName
            LangAlias.Russian -> ruName
        }
    }
}

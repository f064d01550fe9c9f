/*
 * Static metadata of the AST model as an EMF package: integer ids for every classifier and for
 * every structural feature within a class, feature counts, typed accessors for the Ecore meta
 * objects, and a Literals holder with the same objects as constants. Classifier ids run 0 to 103
 * for classes and 104 to 109 for enums. Feature ids number all features of a class, inherited ones
 * first in supertype order, so a class repeats its supertypes' ids and appends its own. Only
 * features listed here are Ecore features; other accessors on the node interfaces have no id.
 */
package com.e1c.g5rt.xbsl.language.model;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Ecore metadata of the model model: ids of classes and features, and accessors of their meta objects.
 */
public interface ModelPackage extends EPackage
{
	/**
	 * Package name, paired with eNS_PREFIX; EMF uses the prefix for the XML namespace of
	 * serialized instances.
	 */
	String eNAME = "model";
	/**
	 * Namespace URI by which EMF registries and serialized models identify this package; saved
	 * documents resolve only against a package registered under the same string, so it must stay
	 * stable.
	 */
	String eNS_URI = "http://www.1c.com/com.e1c.g5rt.xbsl.language.model/Bsl";
	String eNS_PREFIX = "model";
	/**
	 * Shared package instance, created by the implementation's init() when this interface is
	 * initialized; every constant in Literals is computed from it.
	 */
	ModelPackage eINSTANCE = com.e1c.g5rt.xbsl.language.model.impl.ModelPackageImpl.init();

	/**
	 * AstNode is the root, id 0, with no features. These int constants are compile-time constants
	 * that Java inlines into callers, so a changed id reaches other code only after it is
	 * recompiled; they also work as switch case labels, e.g. on eClass().getClassifierID().
	 */
	int AST_NODE = 0;
	int AST_NODE_FEATURE_COUNT = 0;

	/**
	 * IAnnotated declares one feature, annotations at id 0; its set of bound annotation values is
	 * not a feature and has no id.
	 */
	int IANNOTATED = 1;
	int IANNOTATED__ANNOTATIONS = 0;
	int IANNOTATED_FEATURE_COUNT = 1;

	/**
	 * Namespace at 0 and name at 1; FeatureName, TypeName, Annotation and StaticVariableAccess
	 * begin with the same two ids.
	 */
	int IFULL_NAMED_ELEMENT = 2;
	int IFULL_NAMED_ELEMENT__NAMESPACE = 0;
	int IFULL_NAMED_ELEMENT__NAME = 1;
	int IFULL_NAMED_ELEMENT_FEATURE_COUNT = 2;

	/**
	 * No features: the G5 type and raw type on ITypeName are plain Java accessors, so reflective
	 * eGet cannot reach them by feature id.
	 */
	int ITYPE_NAME = 3;
	int ITYPE_NAME_FEATURE_COUNT = 0;

	int IRESOLVABLE_LITERAL = 4;
	int IRESOLVABLE_LITERAL_FEATURE_COUNT = 0;

	int DECLARATION = 5;
	int DECLARATION_FEATURE_COUNT = 0;

	/**
	 * Statement declares nothing, which is why subclasses that also extend Block, such as else
	 * parts, keep statements at id 0.
	 */
	int STATEMENT = 6;
	int STATEMENT_FEATURE_COUNT = 0;

	/**
	 * Statements at 0 is Block's only feature; Block subtypes keep it at 0 unless another
	 * supertype comes first. Method is the exception, with statements at 1 behind ModuleItem's
	 * annotations.
	 */
	int BLOCK = 7;
	int BLOCK__STATEMENTS = 0;
	int BLOCK_FEATURE_COUNT = 1;

	/**
	 * Expression has no features: its type info and value are plain accessors, so expression
	 * subclasses number their own features from 0.
	 */
	int EXPRESSION = 8;
	int EXPRESSION_FEATURE_COUNT = 0;

	/**
	 * A module owns seven lists in this order: directives, imports, methods, objects, enums,
	 * consts and abstract methods. The count, 7, is the highest id plus one, and that holds for
	 * every class with features here.
	 */
	int MODULE = 9;
	int MODULE__DIRECTIVES = 0;
	int MODULE__IMPORTS = 1;
	int MODULE__METHODS = 2;
	int MODULE__OBJECTS = 3;
	int MODULE__ENUMS = 4;
	int MODULE__CONSTS = 5;
	int MODULE__ABSTRACT_METHODS = 6;
	int MODULE_FEATURE_COUNT = 7;

	/**
	 * A preprocessor directive keeps its name and content as attributes.
	 */
	int PREPROCESSOR_DIRECTIVE = 10;
	int PREPROCESSOR_DIRECTIVE__NAME = 0;
	int PREPROCESSOR_DIRECTIVE__CONTENT = 1;
	int PREPROCESSOR_DIRECTIVE_FEATURE_COUNT = 2;

	/**
	 * A namespace name holds only the namespace attribute, with no separate name.
	 */
	int NAMESPACE_NAME = 11;
	int NAMESPACE_NAME__NAMESPACE = 0;
	int NAMESPACE_NAME_FEATURE_COUNT = 1;

	/**
	 * Annotation: namespace and name at 0 and 1 as in IFullNamedElement, then its parameters at 2.
	 */
	int ANNOTATION = 12;
	int ANNOTATION__NAMESPACE = 0;
	int ANNOTATION__NAME = 1;
	int ANNOTATION__PARAMS = 2;
	int ANNOTATION_FEATURE_COUNT = 3;

	/**
	 * Module items carry annotations at id 0, the same slot as IAnnotated, so every class laid out
	 * from ModuleItem finds annotations at 0.
	 */
	int MODULE_ITEM = 13;
	int MODULE_ITEM__ANNOTATIONS = 0;
	int MODULE_ITEM_FEATURE_COUNT = 1;

	/**
	 * Method combines ModuleItem and Block in that order: annotations 0, statements 1, then its
	 * own six features 2 to 7, giving a count of 8. A feature added to ModuleItem or Block would
	 * shift all six, so the Literals references hold up better than raw numbers.
	 */
	int METHOD = 14;
	int METHOD__ANNOTATIONS = 0;
	int METHOD__STATEMENTS = 1;
	int METHOD__NAME = 2;
	int METHOD__HAS_STATIC_MODIFIER = 3;
	int METHOD__PARAMETERS = 4;
	int METHOD__HAS_RETURN_TYPE = 5;
	int METHOD__RETURN_VOID = 6;
	int METHOD__RETURN_TYPES = 7;
	int METHOD_FEATURE_COUNT = 8;

	/**
	 * BslType: annotations 0, then name 1 and methods 2; the bound G5 simple type from getType is
	 * outside the model and has no id.
	 */
	int BSL_TYPE = 15;
	int BSL_TYPE__ANNOTATIONS = 0;
	int BSL_TYPE__NAME = 1;
	int BSL_TYPE__METHODS = 2;
	int BSL_TYPE_FEATURE_COUNT = 3;

	/**
	 * BslObject keeps BslType's ids 0 to 2 and appends fields at 3 and ctors at 4. BslStructure
	 * and BslException repeat this layout exactly, so a reflective routine using ids 3 and 4
	 * serves all three.
	 */
	int BSL_OBJECT = 16;
	int BSL_OBJECT__ANNOTATIONS = 0;
	int BSL_OBJECT__NAME = 1;
	int BSL_OBJECT__METHODS = 2;
	int BSL_OBJECT__FIELDS = 3;
	int BSL_OBJECT__CTORS = 4;
	int BSL_OBJECT_FEATURE_COUNT = 5;

	int BSL_STRUCTURE = 17;
	int BSL_STRUCTURE__ANNOTATIONS = 0;
	int BSL_STRUCTURE__NAME = 1;
	int BSL_STRUCTURE__METHODS = 2;
	int BSL_STRUCTURE__FIELDS = 3;
	int BSL_STRUCTURE__CTORS = 4;
	int BSL_STRUCTURE_FEATURE_COUNT = 5;

	int BSL_EXCEPTION = 18;
	int BSL_EXCEPTION__ANNOTATIONS = 0;
	int BSL_EXCEPTION__NAME = 1;
	int BSL_EXCEPTION__METHODS = 2;
	int BSL_EXCEPTION__FIELDS = 3;
	int BSL_EXCEPTION__CTORS = 4;
	int BSL_EXCEPTION_FEATURE_COUNT = 5;

	/**
	 * Object constructors list only their annotations as a feature.
	 */
	int OBJECT_CONSTRUCTOR = 19;
	int OBJECT_CONSTRUCTOR__ANNOTATIONS = 0;
	int OBJECT_CONSTRUCTOR_FEATURE_COUNT = 1;

	/**
	 * BslEnum appends its items at 3, after BslType's three features.
	 */
	int BSL_ENUM = 20;
	int BSL_ENUM__ANNOTATIONS = 0;
	int BSL_ENUM__NAME = 1;
	int BSL_ENUM__METHODS = 2;
	int BSL_ENUM__ITEMS = 3;
	int BSL_ENUM_FEATURE_COUNT = 4;

	/**
	 * Enum item: annotations 0, then name 1 and the default flag 2.
	 */
	int ENUM_ITEM = 21;
	int ENUM_ITEM__ANNOTATIONS = 0;
	int ENUM_ITEM__NAME = 1;
	int ENUM_ITEM__DEFAULT = 2;
	int ENUM_ITEM_FEATURE_COUNT = 3;

	/**
	 * Module constant: annotations, name, declared types and initializer, ids 0 to 3.
	 */
	int MODULE_CONST = 22;
	int MODULE_CONST__ANNOTATIONS = 0;
	int MODULE_CONST__NAME = 1;
	int MODULE_CONST__TYPES = 2;
	int MODULE_CONST__INITIALIZER = 3;
	int MODULE_CONST_FEATURE_COUNT = 4;

	/**
	 * VariableDeclaration's name 0 and types 1 lead every declaration-based class below: fields,
	 * parameters, declare statements, and for and catch variables.
	 */
	int VARIABLE_DECLARATION = 23;
	int VARIABLE_DECLARATION__NAME = 0;
	int VARIABLE_DECLARATION__TYPES = 1;
	int VARIABLE_DECLARATION_FEATURE_COUNT = 2;

	/**
	 * ObjectField puts VariableDeclaration first, so its annotations sit at 2, not at 0 as in
	 * ModuleItem or IAnnotated; an annotations id is valid only with the class it was defined for,
	 * e.g. 2 here against 0 for a method.
	 */
	int OBJECT_FIELD = 24;
	int OBJECT_FIELD__NAME = 0;
	int OBJECT_FIELD__TYPES = 1;
	int OBJECT_FIELD__ANNOTATIONS = 2;
	int OBJECT_FIELD__REQUIRED = 3;
	int OBJECT_FIELD__READONLY = 4;
	int OBJECT_FIELD__INITIALIZER = 5;
	int OBJECT_FIELD_FEATURE_COUNT = 6;

	/**
	 * Parameter: name 0, types 1, annotations 2, initializer 3, count 4; LambdaParameter repeats
	 * this layout exactly.
	 */
	int PARAMETER = 25;
	int PARAMETER__NAME = 0;
	int PARAMETER__TYPES = 1;
	int PARAMETER__ANNOTATIONS = 2;
	int PARAMETER__INITIALIZER = 3;
	int PARAMETER_FEATURE_COUNT = 4;

	/**
	 * Declare statement: name and types from VariableDeclaration, then kind, a DeclarationKind
	 * attribute, at 2 and initializer at 3; Statement adds nothing in between.
	 */
	int DECLARE_VARIABLE_STATEMENT = 26;
	int DECLARE_VARIABLE_STATEMENT__NAME = 0;
	int DECLARE_VARIABLE_STATEMENT__TYPES = 1;
	int DECLARE_VARIABLE_STATEMENT__KIND = 2;
	int DECLARE_VARIABLE_STATEMENT__INITIALIZER = 3;
	int DECLARE_VARIABLE_STATEMENT_FEATURE_COUNT = 4;

	/**
	 * For and catch variables add no features, so both keep only name 0 and types 1.
	 */
	int FOR_VARIABLE_DECLARATION = 27;
	int FOR_VARIABLE_DECLARATION__NAME = 0;
	int FOR_VARIABLE_DECLARATION__TYPES = 1;
	int FOR_VARIABLE_DECLARATION_FEATURE_COUNT = 2;

	int CATCH_VARIABLE_DECLARATION = 28;
	int CATCH_VARIABLE_DECLARATION__NAME = 0;
	int CATCH_VARIABLE_DECLARATION__TYPES = 1;
	int CATCH_VARIABLE_DECLARATION_FEATURE_COUNT = 2;

	int LAMBDA_PARAMETER = 29;
	int LAMBDA_PARAMETER__NAME = 0;
	int LAMBDA_PARAMETER__TYPES = 1;
	int LAMBDA_PARAMETER__ANNOTATIONS = 2;
	int LAMBDA_PARAMETER__INITIALIZER = 3;
	int LAMBDA_PARAMETER_FEATURE_COUNT = 4;

	/**
	 * Batch statements: a statement list at 0; loop bodies, executable batches and scope
	 * statements use the same single slot.
	 */
	int BATCH_STATEMENTS = 30;
	int BATCH_STATEMENTS__STATEMENTS = 0;
	int BATCH_STATEMENTS_FEATURE_COUNT = 1;

	int LOOP_BODY_STATEMENTS = 31;
	int LOOP_BODY_STATEMENTS__STATEMENTS = 0;
	int LOOP_BODY_STATEMENTS_FEATURE_COUNT = 1;

	int EXECUTABLE_BATCH = 32;
	int EXECUTABLE_BATCH__STATEMENTS = 0;
	int EXECUTABLE_BATCH_FEATURE_COUNT = 1;

	int SCOPE_STATEMENT = 33;
	int SCOPE_STATEMENT__STATEMENTS = 0;
	int SCOPE_STATEMENT_FEATURE_COUNT = 1;

	/**
	 * Use statement holds one expression at 0.
	 */
	int USE_STATEMENT = 34;
	int USE_STATEMENT__EXPRESSION = 0;
	int USE_STATEMENT_FEATURE_COUNT = 1;

	/**
	 * If statement: if part 0, elsif parts list 1, else part 2.
	 */
	int IF_STATEMENT = 35;
	int IF_STATEMENT__IF_PART = 0;
	int IF_STATEMENT__ELS_IF_PARTS = 1;
	int IF_STATEMENT__ELSE_PART = 2;
	int IF_STATEMENT_FEATURE_COUNT = 3;

	/**
	 * If and elsif parts each hold one conditional at 0; the predicate and body live in that
	 * Conditional.
	 */
	int IF_PART_STATEMENT = 36;
	int IF_PART_STATEMENT__CONDITIONAL = 0;
	int IF_PART_STATEMENT_FEATURE_COUNT = 1;

	int ELS_IF_PART_STATEMENT = 37;
	int ELS_IF_PART_STATEMENT__CONDITIONAL = 0;
	int ELS_IF_PART_STATEMENT_FEATURE_COUNT = 1;

	/**
	 * Else part's only feature is its statements at 0, because Statement contributes nothing
	 * before Block's list.
	 */
	int ELSE_PART_STATEMENT = 38;
	int ELSE_PART_STATEMENT__STATEMENTS = 0;
	int ELSE_PART_STATEMENT_FEATURE_COUNT = 1;

	/**
	 * Conditional: statements 0 from Block, predicate 1.
	 */
	int CONDITIONAL = 39;
	int CONDITIONAL__STATEMENTS = 0;
	int CONDITIONAL__PREDICATE = 1;
	int CONDITIONAL_FEATURE_COUNT = 2;

	/**
	 * Case statement: source 0, when parts 1, else part 2, numbered like the if statement.
	 */
	int CASE_STATEMENT = 40;
	int CASE_STATEMENT__SOURCE = 0;
	int CASE_STATEMENT__WHEN_PARTS = 1;
	int CASE_STATEMENT__ELSE_PART = 2;
	int CASE_STATEMENT_FEATURE_COUNT = 3;

	/**
	 * A when part keeps its body at 0 and its list of match expressions at 1.
	 */
	int WHEN_PART_STATEMENT = 41;
	int WHEN_PART_STATEMENT__STATEMENTS = 0;
	int WHEN_PART_STATEMENT__EXPRESSIONS = 1;
	int WHEN_PART_STATEMENT_FEATURE_COUNT = 2;

	/**
	 * Every loop keeps its body at 0: while adds its predicate at 1, for adds its variable at 1,
	 * and for-each and for-to append further ids from 2.
	 */
	int LOOP_STATEMENT = 42;
	int LOOP_STATEMENT__BODY_STATEMENTS = 0;
	int LOOP_STATEMENT_FEATURE_COUNT = 1;

	int WHILE_STATEMENT = 43;
	int WHILE_STATEMENT__BODY_STATEMENTS = 0;
	int WHILE_STATEMENT__PREDICATE = 1;
	int WHILE_STATEMENT_FEATURE_COUNT = 2;

	int FOR_STATEMENT = 44;
	int FOR_STATEMENT__BODY_STATEMENTS = 0;
	int FOR_STATEMENT__VARIABLE_DECLARATION = 1;
	int FOR_STATEMENT_FEATURE_COUNT = 2;

	int FOR_EACH_STATEMENT = 45;
	int FOR_EACH_STATEMENT__BODY_STATEMENTS = 0;
	int FOR_EACH_STATEMENT__VARIABLE_DECLARATION = 1;
	int FOR_EACH_STATEMENT__COLLECTION = 2;
	int FOR_EACH_STATEMENT_FEATURE_COUNT = 3;

	/**
	 * For-to: body 0, variable 1, initializer 2, down-to flag 3, bound 4, step 5, count 6; the
	 * flag is its only attribute, the rest are references.
	 */
	int FOR_TO_STATEMENT = 46;
	int FOR_TO_STATEMENT__BODY_STATEMENTS = 0;
	int FOR_TO_STATEMENT__VARIABLE_DECLARATION = 1;
	int FOR_TO_STATEMENT__INITIALIZER = 2;
	int FOR_TO_STATEMENT__DOWN_TO = 3;
	int FOR_TO_STATEMENT__BOUND = 4;
	int FOR_TO_STATEMENT__STEP = 5;
	int FOR_TO_STATEMENT_FEATURE_COUNT = 6;

	/**
	 * Try statement: try section 0, catch sections list 1, finally section 2; each section is a
	 * Block with statements at 0, and a catch section adds its variable at 1.
	 */
	int TRY_STATEMENT = 47;
	int TRY_STATEMENT__TRY_SECTION = 0;
	int TRY_STATEMENT__CATCH_SECTIONS = 1;
	int TRY_STATEMENT__FINALLY_SECTION = 2;
	int TRY_STATEMENT_FEATURE_COUNT = 3;

	int TRY_SECTION = 48;
	int TRY_SECTION__STATEMENTS = 0;
	int TRY_SECTION_FEATURE_COUNT = 1;

	int CATCH_SECTION = 49;
	int CATCH_SECTION__STATEMENTS = 0;
	int CATCH_SECTION__VARIABLE = 1;
	int CATCH_SECTION_FEATURE_COUNT = 2;

	int FINALLY_SECTION = 50;
	int FINALLY_SECTION__STATEMENTS = 0;
	int FINALLY_SECTION_FEATURE_COUNT = 1;

	/**
	 * Break and continue have no features; only their classifier ids, 51 and 52, set them apart.
	 */
	int BREAK_STATEMENT = 51;
	int BREAK_STATEMENT_FEATURE_COUNT = 0;

	int CONTINUE_STATEMENT = 52;
	int CONTINUE_STATEMENT_FEATURE_COUNT = 0;

	/**
	 * Return and throw each hold one expression at 0.
	 */
	int RETURN_STATEMENT = 53;
	int RETURN_STATEMENT__EXPRESSION = 0;
	int RETURN_STATEMENT_FEATURE_COUNT = 1;

	int THROW_EXPRESSION = 54;
	int THROW_EXPRESSION__EXPRESSION = 0;
	int THROW_EXPRESSION_FEATURE_COUNT = 1;

	/**
	 * Assign and binary expressions share the layout left 0, operation 1, right 2; the operation
	 * is an enum attribute, the operands are references.
	 */
	int ASSIGN_EXPRESSION = 55;
	int ASSIGN_EXPRESSION__LEFT = 0;
	int ASSIGN_EXPRESSION__OPERATION = 1;
	int ASSIGN_EXPRESSION__RIGHT = 2;
	int ASSIGN_EXPRESSION_FEATURE_COUNT = 3;

	int BINARY_EXPRESSION = 56;
	int BINARY_EXPRESSION__LEFT = 0;
	int BINARY_EXPRESSION__OPERATION = 1;
	int BINARY_EXPRESSION__RIGHT = 2;
	int BINARY_EXPRESSION_FEATURE_COUNT = 3;

	/**
	 * Unary expression lists its operation before its operand.
	 */
	int UNARY_EXPRESSION = 57;
	int UNARY_EXPRESSION__OPERATION = 0;
	int UNARY_EXPRESSION__OPERAND = 1;
	int UNARY_EXPRESSION_FEATURE_COUNT = 2;

	/**
	 * Is expression: source 0, negation flag 1, types 2; cast has no flag, so its types sit at 1.
	 */
	int IS_EXPRESSION = 58;
	int IS_EXPRESSION__SOURCE = 0;
	int IS_EXPRESSION__NEGATION = 1;
	int IS_EXPRESSION__TYPES = 2;
	int IS_EXPRESSION_FEATURE_COUNT = 3;

	int CAST_EXPRESSION = 59;
	int CAST_EXPRESSION__SOURCE = 0;
	int CAST_EXPRESSION__TYPES = 1;
	int CAST_EXPRESSION_FEATURE_COUNT = 2;

	/**
	 * Ternary operator: condition, true expression and false expression at 0 to 2.
	 */
	int TERNARY_OPERATOR = 60;
	int TERNARY_OPERATOR__CONDITION = 0;
	int TERNARY_OPERATOR__TRUE_EXPRESSION = 1;
	int TERNARY_OPERATOR__FALSE_EXPRESSION = 2;
	int TERNARY_OPERATOR_FEATURE_COUNT = 3;

	/**
	 * Default operator: source 0 and default 1; the insistent operator keeps only a source at 0.
	 */
	int DEFAULT_OPERATOR = 61;
	int DEFAULT_OPERATOR__SOURCE = 0;
	int DEFAULT_OPERATOR__DEFAULT = 1;
	int DEFAULT_OPERATOR_FEATURE_COUNT = 2;

	int INSISTENT_OPERATOR = 62;
	int INSISTENT_OPERATOR__SOURCE = 0;
	int INSISTENT_OPERATOR_FEATURE_COUNT = 1;

	/**
	 * Formattable: source 0 and the format string attribute at 1.
	 */
	int FORMATTABLE = 63;
	int FORMATTABLE__SOURCE = 0;
	int FORMATTABLE__FORMAT_STRING = 1;
	int FORMATTABLE_FEATURE_COUNT = 2;

	/**
	 * Ids 64 to 70 are featureless classes: empty expression, the access kinds, reference,
	 * variable access and invocation.
	 */
	int EMPTY_EXPRESSION = 64;
	int EMPTY_EXPRESSION_FEATURE_COUNT = 0;

	int ACCESS = 65;
	int ACCESS_FEATURE_COUNT = 0;

	int GLOBAL_ACCESS = 66;
	int GLOBAL_ACCESS_FEATURE_COUNT = 0;

	int THIS_ACCESS = 67;
	int THIS_ACCESS_FEATURE_COUNT = 0;

	int REFERENCE = 68;
	int REFERENCE_FEATURE_COUNT = 0;

	int VARIABLE_ACCESS = 69;
	int VARIABLE_ACCESS_FEATURE_COUNT = 0;

	int INVOCATION = 70;
	int INVOCATION_FEATURE_COUNT = 0;

	/**
	 * Params container holds the argument list at 0; creator and method invocations point to one.
	 */
	int PARAMS_CONTAINER = 71;
	int PARAMS_CONTAINER__PARAMS = 0;
	int PARAMS_CONTAINER_FEATURE_COUNT = 1;

	/**
	 * Method invocation: prefix 0, generic params 1, params 2; dynamic and static invocations keep
	 * exactly this layout and add nothing.
	 */
	int METHOD_INVOCATION = 72;
	int METHOD_INVOCATION__PREFIX = 0;
	int METHOD_INVOCATION__GEN_PARAMS = 1;
	int METHOD_INVOCATION__PARAMS = 2;
	int METHOD_INVOCATION_FEATURE_COUNT = 3;

	int DYNAMIC_FEATURE = 73;
	int DYNAMIC_FEATURE_FEATURE_COUNT = 0;

	/**
	 * Dynamic variable access: source 0, safe flag 1, feature name 2.
	 */
	int DYNAMIC_VARIABLE_ACCESS = 74;
	int DYNAMIC_VARIABLE_ACCESS__SOURCE = 0;
	int DYNAMIC_VARIABLE_ACCESS__SAFE = 1;
	int DYNAMIC_VARIABLE_ACCESS__NAME = 2;
	int DYNAMIC_VARIABLE_ACCESS_FEATURE_COUNT = 3;

	int DYNAMIC_METHOD_INVOCATION = 75;
	int DYNAMIC_METHOD_INVOCATION__PREFIX = 0;
	int DYNAMIC_METHOD_INVOCATION__GEN_PARAMS = 1;
	int DYNAMIC_METHOD_INVOCATION__PARAMS = 2;
	int DYNAMIC_METHOD_INVOCATION_FEATURE_COUNT = 3;

	/**
	 * Static variable access has only namespace 0 and name 1, the IFullNamedElement layout.
	 */
	int STATIC_VARIABLE_ACCESS = 76;
	int STATIC_VARIABLE_ACCESS__NAMESPACE = 0;
	int STATIC_VARIABLE_ACCESS__NAME = 1;
	int STATIC_VARIABLE_ACCESS_FEATURE_COUNT = 2;

	int STATIC_METHOD_INVOCATION = 77;
	int STATIC_METHOD_INVOCATION__PREFIX = 0;
	int STATIC_METHOD_INVOCATION__GEN_PARAMS = 1;
	int STATIC_METHOD_INVOCATION__PARAMS = 2;
	int STATIC_METHOD_INVOCATION_FEATURE_COUNT = 3;

	/**
	 * Creator invocation: type name 0, params 1; the resolved constructor is not a feature.
	 */
	int CREATOR_INVOCATION = 78;
	int CREATOR_INVOCATION__TYPE_NAME = 0;
	int CREATOR_INVOCATION__PARAMS = 1;
	int CREATOR_INVOCATION_FEATURE_COUNT = 2;

	/**
	 * Index access: source 0, index 1.
	 */
	int INDEX_ACCESS = 79;
	int INDEX_ACCESS__SOURCE = 0;
	int INDEX_ACCESS__INDEX = 1;
	int INDEX_ACCESS_FEATURE_COUNT = 2;

	/**
	 * Named argument: name attribute 0, value reference 1.
	 */
	int NAMED_PARAM = 80;
	int NAMED_PARAM__NAME = 0;
	int NAMED_PARAM__VALUE = 1;
	int NAMED_PARAM_FEATURE_COUNT = 2;

	/**
	 * Feature name adds nothing to IFullNamedElement's namespace and name.
	 */
	int FEATURE_NAME = 81;
	int FEATURE_NAME__NAMESPACE = 0;
	int FEATURE_NAME__NAME = 1;
	int FEATURE_NAME_FEATURE_COUNT = 2;

	/**
	 * Lambda: statements 0 from Block, parameters 1; Expression contributes no ids ahead of them.
	 */
	int LAMBDA = 82;
	int LAMBDA__STATEMENTS = 0;
	int LAMBDA__PARAMETERS = 1;
	int LAMBDA_FEATURE_COUNT = 2;

	int LAMBDA_SIMPLE_BODY = 83;
	int LAMBDA_SIMPLE_BODY__EXPRESSION = 0;
	int LAMBDA_SIMPLE_BODY_FEATURE_COUNT = 1;

	/**
	 * Method reference has twelve features, 0 to 11; the resolved meta and type from getMeta and
	 * getType are not among them.
	 */
	int METHOD_REF = 84;
	int METHOD_REF__TYPE_LITERAL = 0;
	int METHOD_REF__CTOR = 1;
	int METHOD_REF__SEGMENTS = 2;
	int METHOD_REF__METH_GEN_PARAMS = 3;
	int METHOD_REF__EXPLICIT_GLOBAL_CTX = 4;
	int METHOD_REF__EXPLICIT_OBJECT_CTX = 5;
	int METHOD_REF__FIRST = 6;
	int METHOD_REF__EXPLICIT_GEN_PARAMS = 7;
	int METHOD_REF__GEN_PARAMS = 8;
	int METHOD_REF__DOT_AFTER_GEN = 9;
	int METHOD_REF__EXPLICIT_METHOD_PARAMS = 10;
	int METHOD_REF__METHOD_PARAMS = 11;
	int METHOD_REF_FEATURE_COUNT = 12;

	/**
	 * Literal has no features, so literal subclasses number their own from 0.
	 */
	int LITERAL = 85;
	int LITERAL_FEATURE_COUNT = 0;

	int LITERAL_WITH_NUMBER_PARTS = 86;
	int LITERAL_WITH_NUMBER_PARTS__VALUE = 0;
	int LITERAL_WITH_NUMBER_PARTS_FEATURE_COUNT = 1;

	/**
	 * Boolean literal: one attribute, isTrue, at 0.
	 */
	int BOOLEAN_LITERAL = 87;
	int BOOLEAN_LITERAL__IS_TRUE = 0;
	int BOOLEAN_LITERAL_FEATURE_COUNT = 1;

	int UNDEFINED_LITERAL = 88;
	int UNDEFINED_LITERAL_FEATURE_COUNT = 0;

	/**
	 * Rich string: literal parts as an attribute list at 0, embedded expressions as a reference
	 * list at 1.
	 */
	int RICH_STRING = 89;
	int RICH_STRING__LITERALS = 0;
	int RICH_STRING__EXPRESSIONS = 1;
	int RICH_STRING_FEATURE_COUNT = 2;

	/**
	 * Query literal repeats the rich string's ids 0 and 1 and adds prefix and content at 2 and 3.
	 */
	int QUERY_LITERAL = 90;
	int QUERY_LITERAL__LITERALS = 0;
	int QUERY_LITERAL__EXPRESSIONS = 1;
	int QUERY_LITERAL__PREFIX = 2;
	int QUERY_LITERAL__CONTENT = 3;
	int QUERY_LITERAL_FEATURE_COUNT = 4;

	/**
	 * Pattern literal: content at 0; the resolvable literal below has prefix 0 and content 1.
	 */
	int PATTERN_LITERAL = 91;
	int PATTERN_LITERAL__CONTENT = 0;
	int PATTERN_LITERAL_FEATURE_COUNT = 1;

	int RESOLVABLE_LITERAL = 92;
	int RESOLVABLE_LITERAL__PREFIX = 0;
	int RESOLVABLE_LITERAL__CONTENT = 1;
	int RESOLVABLE_LITERAL_FEATURE_COUNT = 2;

	/**
	 * Type literal: one type reference at 0.
	 */
	int TYPE_LITERAL = 93;
	int TYPE_LITERAL__TYPE = 0;
	int TYPE_LITERAL_FEATURE_COUNT = 1;

	/**
	 * Collection initializer: generic args 0, kind 1 (an InitializerKind attribute), params 2.
	 */
	int COLLECTION_INITIALIZER = 94;
	int COLLECTION_INITIALIZER__GEN_ARGS = 0;
	int COLLECTION_INITIALIZER__KIND = 1;
	int COLLECTION_INITIALIZER__PARAMS = 2;
	int COLLECTION_INITIALIZER_FEATURE_COUNT = 3;

	int LITERAL_INITIALIZER = 95;
	int LITERAL_INITIALIZER__EXPRESSION = 0;
	int LITERAL_INITIALIZER_FEATURE_COUNT = 1;

	/**
	 * Compound type name: the type names list at 0; its type info and size are plain accessors.
	 */
	int COMPOUND_TYPE_NAME = 96;
	int COMPOUND_TYPE_NAME__TYPE_NAMES = 0;
	int COMPOUND_TYPE_NAME_FEATURE_COUNT = 1;

	/**
	 * Type name: namespace 0, name 1; generic type name keeps these and appends params at 2.
	 */
	int TYPE_NAME = 97;
	int TYPE_NAME__NAMESPACE = 0;
	int TYPE_NAME__NAME = 1;
	int TYPE_NAME_FEATURE_COUNT = 2;

	int GEN_PARAM = 98;
	int GEN_PARAM__NAME = 0;
	int GEN_PARAM__VALUE = 1;
	int GEN_PARAM_FEATURE_COUNT = 2;

	int GEN_TYPE_NAME = 99;
	int GEN_TYPE_NAME__NAMESPACE = 0;
	int GEN_TYPE_NAME__NAME = 1;
	int GEN_TYPE_NAME__PARAMS = 2;
	int GEN_TYPE_NAME_FEATURE_COUNT = 3;

	/**
	 * Function type name: parameter types list 0, return type 1.
	 */
	int FUNC_TYPE_NAME = 100;
	int FUNC_TYPE_NAME__PARAMS = 0;
	int FUNC_TYPE_NAME__RET = 1;
	int FUNC_TYPE_NAME_FEATURE_COUNT = 2;

	/**
	 * Undef, void and never types each have a single name attribute at 0.
	 */
	int UNDEF_TYPE = 101;
	int UNDEF_TYPE__NAME = 0;
	int UNDEF_TYPE_FEATURE_COUNT = 1;

	int VOID_TYPE = 102;
	int VOID_TYPE__NAME = 0;
	int VOID_TYPE_FEATURE_COUNT = 1;

	int NEVER_TYPE = 103;
	int NEVER_TYPE__NAME = 0;
	int NEVER_TYPE_FEATURE_COUNT = 1;

	/**
	 * Enum ids follow the last class id, 103; enums have no features, so no feature constants
	 * follow them.
	 */
	int DECLARATION_KIND = 104;
	int BINARY_OPERATION = 105;
	int UNARY_OPERATION = 106;
	int ASSIGN_OPERATION = 107;
	int INITIALIZER_KIND = 108;
	int RICH_STR_PART_KIND = 109;
	/**
	 * Accessors for the meta object of each class and of each feature a class declares itself;
	 * inherited features are reached through the declaring supertype, e.g. a method's statements
	 * through getBlock_Statements. EAttribute marks plain values and flags, EReference marks nodes
	 * and node lists.
	 */
	EClass getAstNode();
	EClass getIAnnotated();
	EReference getIAnnotated_Annotations();
	EClass getIFullNamedElement();
	EAttribute getIFullNamedElement_Namespace();
	EAttribute getIFullNamedElement_Name();
	EClass getITypeName();
	EClass getIResolvableLiteral();
	EClass getDeclaration();
	EClass getStatement();
	EClass getBlock();
	EReference getBlock_Statements();
	EClass getExpression();
	EClass getModule();
	EReference getModule_Directives();
	EReference getModule_Imports();
	EReference getModule_Methods();
	EReference getModule_Objects();
	EReference getModule_Enums();
	EReference getModule_Consts();
	EReference getModule_AbstractMethods();
	EClass getPreprocessorDirective();
	EAttribute getPreprocessorDirective_Name();
	EAttribute getPreprocessorDirective_Content();
	EClass getNamespaceName();
	EAttribute getNamespaceName_Namespace();
	EClass getAnnotation();
	EAttribute getAnnotation_Namespace();
	EAttribute getAnnotation_Name();
	EReference getAnnotation_Params();
	EClass getModuleItem();
	EClass getMethod();
	EAttribute getMethod_Name();
	EAttribute getMethod_HasStaticModifier();
	EReference getMethod_Parameters();
	EAttribute getMethod_HasReturnType();
	EAttribute getMethod_ReturnVoid();
	EReference getMethod_ReturnTypes();
	EClass getBslType();
	EAttribute getBslType_Name();
	EReference getBslType_Methods();
	EClass getBslObject();
	EReference getBslObject_Fields();
	EReference getBslObject_Ctors();
	EClass getBslStructure();
	EClass getBslException();
	EClass getObjectConstructor();
	EClass getBslEnum();
	EReference getBslEnum_Items();
	EClass getEnumItem();
	EAttribute getEnumItem_Name();
	EAttribute getEnumItem_Default();
	EClass getModuleConst();
	EAttribute getModuleConst_Name();
	EReference getModuleConst_Types();
	EReference getModuleConst_Initializer();
	EClass getVariableDeclaration();
	EAttribute getVariableDeclaration_Name();
	EReference getVariableDeclaration_Types();
	EClass getObjectField();
	EAttribute getObjectField_Required();
	EAttribute getObjectField_Readonly();
	EReference getObjectField_Initializer();
	EClass getParameter();
	EReference getParameter_Initializer();
	EClass getDeclareVariableStatement();
	EAttribute getDeclareVariableStatement_Kind();
	EReference getDeclareVariableStatement_Initializer();
	EClass getForVariableDeclaration();
	EClass getCatchVariableDeclaration();
	EClass getLambdaParameter();
	EClass getBatchStatements();
	EClass getLoopBodyStatements();
	EClass getExecutableBatch();
	EReference getExecutableBatch_Statements();
	EClass getScopeStatement();
	EClass getUseStatement();
	EReference getUseStatement_Expression();
	EClass getIfStatement();
	EReference getIfStatement_IfPart();
	EReference getIfStatement_ElsIfParts();
	EReference getIfStatement_ElsePart();
	EClass getIfPartStatement();
	EReference getIfPartStatement_Conditional();
	EClass getElsIfPartStatement();
	EReference getElsIfPartStatement_Conditional();
	EClass getElsePartStatement();
	EClass getConditional();
	EReference getConditional_Predicate();
	EClass getCaseStatement();
	EReference getCaseStatement_Source();
	EReference getCaseStatement_WhenParts();
	EReference getCaseStatement_ElsePart();
	EClass getWhenPartStatement();
	EReference getWhenPartStatement_Expressions();
	EClass getLoopStatement();
	EReference getLoopStatement_BodyStatements();
	EClass getWhileStatement();
	EReference getWhileStatement_Predicate();
	EClass getForStatement();
	EReference getForStatement_VariableDeclaration();
	EClass getForEachStatement();
	EReference getForEachStatement_Collection();
	EClass getForToStatement();
	EReference getForToStatement_Initializer();
	EAttribute getForToStatement_DownTo();
	EReference getForToStatement_Bound();
	EReference getForToStatement_Step();
	EClass getTryStatement();
	EReference getTryStatement_TrySection();
	EReference getTryStatement_CatchSections();
	EReference getTryStatement_FinallySection();
	EClass getTrySection();
	EClass getCatchSection();
	EReference getCatchSection_Variable();
	EClass getFinallySection();
	EClass getBreakStatement();
	EClass getContinueStatement();
	EClass getReturnStatement();
	EReference getReturnStatement_Expression();
	EClass getThrowExpression();
	EReference getThrowExpression_Expression();
	EClass getAssignExpression();
	EReference getAssignExpression_Left();
	EAttribute getAssignExpression_Operation();
	EReference getAssignExpression_Right();
	EClass getBinaryExpression();
	EReference getBinaryExpression_Left();
	EAttribute getBinaryExpression_Operation();
	EReference getBinaryExpression_Right();
	EClass getUnaryExpression();
	EAttribute getUnaryExpression_Operation();
	EReference getUnaryExpression_Operand();
	EClass getIsExpression();
	EReference getIsExpression_Source();
	EAttribute getIsExpression_Negation();
	EReference getIsExpression_Types();
	EClass getCastExpression();
	EReference getCastExpression_Source();
	EReference getCastExpression_Types();
	EClass getTernaryOperator();
	EReference getTernaryOperator_Condition();
	EReference getTernaryOperator_TrueExpression();
	EReference getTernaryOperator_FalseExpression();
	EClass getDefaultOperator();
	EReference getDefaultOperator_Source();
	EReference getDefaultOperator_Default();
	EClass getInsistentOperator();
	EReference getInsistentOperator_Source();
	EClass getFormattable();
	EReference getFormattable_Source();
	EAttribute getFormattable_FormatString();
	EClass getEmptyExpression();
	EClass getAccess();
	EClass getGlobalAccess();
	EClass getThisAccess();
	EClass getReference();
	EClass getVariableAccess();
	EClass getInvocation();
	EClass getParamsContainer();
	EReference getParamsContainer_Params();
	EClass getMethodInvocation();
	EReference getMethodInvocation_Prefix();
	EReference getMethodInvocation_GenParams();
	EReference getMethodInvocation_Params();
	EClass getDynamicFeature();
	EClass getDynamicVariableAccess();
	EReference getDynamicVariableAccess_Source();
	EAttribute getDynamicVariableAccess_Safe();
	EReference getDynamicVariableAccess_Name();
	EClass getDynamicMethodInvocation();
	EClass getStaticVariableAccess();
	EClass getStaticMethodInvocation();
	EReference getStaticVariableAccess_LocalDeclaration();
	EReference getStaticMethodInvocation_LocalDeclaration();
	EClass getCreatorInvocation();
	EReference getCreatorInvocation_TypeName();
	EReference getCreatorInvocation_Params();
	EClass getIndexAccess();
	EReference getIndexAccess_Source();
	EReference getIndexAccess_Index();
	EClass getNamedParam();
	EAttribute getNamedParam_Name();
	EReference getNamedParam_Value();
	EClass getFeatureName();
	EClass getLambda();
	EReference getLambda_Parameters();
	EClass getLambdaSimpleBody();
	EReference getLambdaSimpleBody_Expression();
	EClass getMethodRef();
	EReference getMethodRef_TypeLiteral();
	EAttribute getMethodRef_Ctor();
	EReference getMethodRef_Segments();
	EReference getMethodRef_MethGenParams();
	EAttribute getMethodRef_ExplicitGlobalCtx();
	EAttribute getMethodRef_ExplicitObjectCtx();
	EReference getMethodRef_First();
	EAttribute getMethodRef_ExplicitGenParams();
	EReference getMethodRef_GenParams();
	EAttribute getMethodRef_DotAfterGen();
	EAttribute getMethodRef_ExplicitMethodParams();
	EReference getMethodRef_MethodParams();
	EClass getLiteral();
	EClass getLiteralWithNumberParts();
	EAttribute getLiteralWithNumberParts_Value();
	EClass getBooleanLiteral();
	EAttribute getBooleanLiteral_IsTrue();
	EClass getUndefinedLiteral();
	EClass getRichString();
	EAttribute getRichString_Literals();
	EReference getRichString_Expressions();
	EClass getQueryLiteral();
	EAttribute getQueryLiteral_Literals();
	EReference getQueryLiteral_Expressions();
	EAttribute getQueryLiteral_Prefix();
	EAttribute getQueryLiteral_Content();
	EClass getPatternLiteral();
	EAttribute getPatternLiteral_Content();
	EClass getResolvableLiteral();
	EAttribute getResolvableLiteral_Prefix();
	EAttribute getResolvableLiteral_Content();
	EClass getTypeLiteral();
	EReference getTypeLiteral_Type();
	EClass getCollectionInitializer();
	EReference getCollectionInitializer_GenArgs();
	EAttribute getCollectionInitializer_Kind();
	EReference getCollectionInitializer_Params();
	EClass getLiteralInitializer();
	EReference getLiteralInitializer_Expression();
	EClass getCompoundTypeName();
	EReference getCompoundTypeName_TypeNames();
	EClass getTypeName();
	EClass getGenParam();
	EAttribute getGenParam_Name();
	EReference getGenParam_Value();
	EClass getGenTypeName();
	EReference getGenTypeName_Params();
	EClass getFuncTypeName();
	EReference getFuncTypeName_Params();
	EReference getFuncTypeName_Ret();
	EClass getUndefType();
	EAttribute getUndefType_Name();
	EClass getVoidType();
	EAttribute getVoidType_Name();
	EClass getNeverType();
	EAttribute getNeverType_Name();
	/**
	 * Enum meta objects, in the same order as ids 104 to 109.
	 */
	EEnum getDeclarationKind();
	EEnum getBinaryOperation();
	EEnum getUnaryOperation();
	EEnum getAssignOperation();
	EEnum getInitializerKind();
	EEnum getRichStrPartKind();
	/**
	 * Factory that creates instances of this package's classes.
	 */
	ModelFactory getModelFactory();

	/**
	 * Holds the same meta objects as the accessors, each fetched once when Literals is
	 * initialized; these suit reflective access such as eGet or checks on notification features,
	 * instead of raw ids.
	 */
	interface Literals
	{
		/**
		 * Each constant is computed from eINSTANCE, so the first use of Literals first initializes
		 * ModelPackage if that hasn't happened yet.
		 */
		EClass AST_NODE = eINSTANCE.getAstNode();
		EClass IANNOTATED = eINSTANCE.getIAnnotated();
		EReference IANNOTATED__ANNOTATIONS = eINSTANCE.getIAnnotated_Annotations();
		EClass IFULL_NAMED_ELEMENT = eINSTANCE.getIFullNamedElement();
		EAttribute IFULL_NAMED_ELEMENT__NAMESPACE = eINSTANCE.getIFullNamedElement_Namespace();
		EAttribute IFULL_NAMED_ELEMENT__NAME = eINSTANCE.getIFullNamedElement_Name();
		EClass ITYPE_NAME = eINSTANCE.getITypeName();
		EClass IRESOLVABLE_LITERAL = eINSTANCE.getIResolvableLiteral();
		EClass DECLARATION = eINSTANCE.getDeclaration();
		EClass STATEMENT = eINSTANCE.getStatement();
		EClass BLOCK = eINSTANCE.getBlock();
		EReference BLOCK__STATEMENTS = eINSTANCE.getBlock_Statements();
		EClass EXPRESSION = eINSTANCE.getExpression();
		EClass MODULE = eINSTANCE.getModule();
		EReference MODULE__DIRECTIVES = eINSTANCE.getModule_Directives();
		EReference MODULE__IMPORTS = eINSTANCE.getModule_Imports();
		EReference MODULE__METHODS = eINSTANCE.getModule_Methods();
		EReference MODULE__OBJECTS = eINSTANCE.getModule_Objects();
		EReference MODULE__ENUMS = eINSTANCE.getModule_Enums();
		EReference MODULE__CONSTS = eINSTANCE.getModule_Consts();
		EReference MODULE__ABSTRACT_METHODS = eINSTANCE.getModule_AbstractMethods();
		EClass PREPROCESSOR_DIRECTIVE = eINSTANCE.getPreprocessorDirective();
		EAttribute PREPROCESSOR_DIRECTIVE__NAME = eINSTANCE.getPreprocessorDirective_Name();
		EAttribute PREPROCESSOR_DIRECTIVE__CONTENT = eINSTANCE.getPreprocessorDirective_Content();
		EClass NAMESPACE_NAME = eINSTANCE.getNamespaceName();
		EAttribute NAMESPACE_NAME__NAMESPACE = eINSTANCE.getNamespaceName_Namespace();
		EClass ANNOTATION = eINSTANCE.getAnnotation();
		EAttribute ANNOTATION__NAMESPACE = eINSTANCE.getAnnotation_Namespace();
		EAttribute ANNOTATION__NAME = eINSTANCE.getAnnotation_Name();
		EReference ANNOTATION__PARAMS = eINSTANCE.getAnnotation_Params();
		EClass MODULE_ITEM = eINSTANCE.getModuleItem();
		EClass METHOD = eINSTANCE.getMethod();
		EAttribute METHOD__NAME = eINSTANCE.getMethod_Name();
		EAttribute METHOD__HAS_STATIC_MODIFIER = eINSTANCE.getMethod_HasStaticModifier();
		EReference METHOD__PARAMETERS = eINSTANCE.getMethod_Parameters();
		EAttribute METHOD__HAS_RETURN_TYPE = eINSTANCE.getMethod_HasReturnType();
		EAttribute METHOD__RETURN_VOID = eINSTANCE.getMethod_ReturnVoid();
		EReference METHOD__RETURN_TYPES = eINSTANCE.getMethod_ReturnTypes();
		EClass BSL_TYPE = eINSTANCE.getBslType();
		EAttribute BSL_TYPE__NAME = eINSTANCE.getBslType_Name();
		EReference BSL_TYPE__METHODS = eINSTANCE.getBslType_Methods();
		EClass BSL_OBJECT = eINSTANCE.getBslObject();
		EReference BSL_OBJECT__FIELDS = eINSTANCE.getBslObject_Fields();
		EReference BSL_OBJECT__CTORS = eINSTANCE.getBslObject_Ctors();
		EClass BSL_STRUCTURE = eINSTANCE.getBslStructure();
		EClass BSL_EXCEPTION = eINSTANCE.getBslException();
		EClass OBJECT_CONSTRUCTOR = eINSTANCE.getObjectConstructor();
		EClass BSL_ENUM = eINSTANCE.getBslEnum();
		EReference BSL_ENUM__ITEMS = eINSTANCE.getBslEnum_Items();
		EClass ENUM_ITEM = eINSTANCE.getEnumItem();
		EAttribute ENUM_ITEM__NAME = eINSTANCE.getEnumItem_Name();
		EAttribute ENUM_ITEM__DEFAULT = eINSTANCE.getEnumItem_Default();
		EClass MODULE_CONST = eINSTANCE.getModuleConst();
		EAttribute MODULE_CONST__NAME = eINSTANCE.getModuleConst_Name();
		EReference MODULE_CONST__TYPES = eINSTANCE.getModuleConst_Types();
		EReference MODULE_CONST__INITIALIZER = eINSTANCE.getModuleConst_Initializer();
		EClass VARIABLE_DECLARATION = eINSTANCE.getVariableDeclaration();
		EAttribute VARIABLE_DECLARATION__NAME = eINSTANCE.getVariableDeclaration_Name();
		EReference VARIABLE_DECLARATION__TYPES = eINSTANCE.getVariableDeclaration_Types();
		EClass OBJECT_FIELD = eINSTANCE.getObjectField();
		EAttribute OBJECT_FIELD__REQUIRED = eINSTANCE.getObjectField_Required();
		EAttribute OBJECT_FIELD__READONLY = eINSTANCE.getObjectField_Readonly();
		EReference OBJECT_FIELD__INITIALIZER = eINSTANCE.getObjectField_Initializer();
		EClass PARAMETER = eINSTANCE.getParameter();
		EReference PARAMETER__INITIALIZER = eINSTANCE.getParameter_Initializer();
		EClass DECLARE_VARIABLE_STATEMENT = eINSTANCE.getDeclareVariableStatement();
		EAttribute DECLARE_VARIABLE_STATEMENT__KIND = eINSTANCE.getDeclareVariableStatement_Kind();
		EReference DECLARE_VARIABLE_STATEMENT__INITIALIZER = eINSTANCE.getDeclareVariableStatement_Initializer();
		EClass FOR_VARIABLE_DECLARATION = eINSTANCE.getForVariableDeclaration();
		EClass CATCH_VARIABLE_DECLARATION = eINSTANCE.getCatchVariableDeclaration();
		EClass LAMBDA_PARAMETER = eINSTANCE.getLambdaParameter();
		EClass BATCH_STATEMENTS = eINSTANCE.getBatchStatements();
		EClass LOOP_BODY_STATEMENTS = eINSTANCE.getLoopBodyStatements();
		EClass EXECUTABLE_BATCH = eINSTANCE.getExecutableBatch();
		EReference EXECUTABLE_BATCH__STATEMENTS = eINSTANCE.getExecutableBatch_Statements();
		EClass SCOPE_STATEMENT = eINSTANCE.getScopeStatement();
		EClass USE_STATEMENT = eINSTANCE.getUseStatement();
		EReference USE_STATEMENT__EXPRESSION = eINSTANCE.getUseStatement_Expression();
		EClass IF_STATEMENT = eINSTANCE.getIfStatement();
		EReference IF_STATEMENT__IF_PART = eINSTANCE.getIfStatement_IfPart();
		EReference IF_STATEMENT__ELS_IF_PARTS = eINSTANCE.getIfStatement_ElsIfParts();
		EReference IF_STATEMENT__ELSE_PART = eINSTANCE.getIfStatement_ElsePart();
		EClass IF_PART_STATEMENT = eINSTANCE.getIfPartStatement();
		EReference IF_PART_STATEMENT__CONDITIONAL = eINSTANCE.getIfPartStatement_Conditional();
		EClass ELS_IF_PART_STATEMENT = eINSTANCE.getElsIfPartStatement();
		EReference ELS_IF_PART_STATEMENT__CONDITIONAL = eINSTANCE.getElsIfPartStatement_Conditional();
		EClass ELSE_PART_STATEMENT = eINSTANCE.getElsePartStatement();
		EClass CONDITIONAL = eINSTANCE.getConditional();
		EReference CONDITIONAL__PREDICATE = eINSTANCE.getConditional_Predicate();
		EClass CASE_STATEMENT = eINSTANCE.getCaseStatement();
		EReference CASE_STATEMENT__SOURCE = eINSTANCE.getCaseStatement_Source();
		EReference CASE_STATEMENT__WHEN_PARTS = eINSTANCE.getCaseStatement_WhenParts();
		EReference CASE_STATEMENT__ELSE_PART = eINSTANCE.getCaseStatement_ElsePart();
		EClass WHEN_PART_STATEMENT = eINSTANCE.getWhenPartStatement();
		EReference WHEN_PART_STATEMENT__EXPRESSIONS = eINSTANCE.getWhenPartStatement_Expressions();
		EClass LOOP_STATEMENT = eINSTANCE.getLoopStatement();
		EReference LOOP_STATEMENT__BODY_STATEMENTS = eINSTANCE.getLoopStatement_BodyStatements();
		EClass WHILE_STATEMENT = eINSTANCE.getWhileStatement();
		EReference WHILE_STATEMENT__PREDICATE = eINSTANCE.getWhileStatement_Predicate();
		EClass FOR_STATEMENT = eINSTANCE.getForStatement();
		EReference FOR_STATEMENT__VARIABLE_DECLARATION = eINSTANCE.getForStatement_VariableDeclaration();
		EClass FOR_EACH_STATEMENT = eINSTANCE.getForEachStatement();
		EReference FOR_EACH_STATEMENT__COLLECTION = eINSTANCE.getForEachStatement_Collection();
		EClass FOR_TO_STATEMENT = eINSTANCE.getForToStatement();
		EReference FOR_TO_STATEMENT__INITIALIZER = eINSTANCE.getForToStatement_Initializer();
		EAttribute FOR_TO_STATEMENT__DOWN_TO = eINSTANCE.getForToStatement_DownTo();
		EReference FOR_TO_STATEMENT__BOUND = eINSTANCE.getForToStatement_Bound();
		EReference FOR_TO_STATEMENT__STEP = eINSTANCE.getForToStatement_Step();
		EClass TRY_STATEMENT = eINSTANCE.getTryStatement();
		EReference TRY_STATEMENT__TRY_SECTION = eINSTANCE.getTryStatement_TrySection();
		EReference TRY_STATEMENT__CATCH_SECTIONS = eINSTANCE.getTryStatement_CatchSections();
		EReference TRY_STATEMENT__FINALLY_SECTION = eINSTANCE.getTryStatement_FinallySection();
		EClass TRY_SECTION = eINSTANCE.getTrySection();
		EClass CATCH_SECTION = eINSTANCE.getCatchSection();
		EReference CATCH_SECTION__VARIABLE = eINSTANCE.getCatchSection_Variable();
		EClass FINALLY_SECTION = eINSTANCE.getFinallySection();
		EClass BREAK_STATEMENT = eINSTANCE.getBreakStatement();
		EClass CONTINUE_STATEMENT = eINSTANCE.getContinueStatement();
		EClass RETURN_STATEMENT = eINSTANCE.getReturnStatement();
		EReference RETURN_STATEMENT__EXPRESSION = eINSTANCE.getReturnStatement_Expression();
		EClass THROW_EXPRESSION = eINSTANCE.getThrowExpression();
		EReference THROW_EXPRESSION__EXPRESSION = eINSTANCE.getThrowExpression_Expression();
		EClass ASSIGN_EXPRESSION = eINSTANCE.getAssignExpression();
		EReference ASSIGN_EXPRESSION__LEFT = eINSTANCE.getAssignExpression_Left();
		EAttribute ASSIGN_EXPRESSION__OPERATION = eINSTANCE.getAssignExpression_Operation();
		EReference ASSIGN_EXPRESSION__RIGHT = eINSTANCE.getAssignExpression_Right();
		EClass BINARY_EXPRESSION = eINSTANCE.getBinaryExpression();
		EReference BINARY_EXPRESSION__LEFT = eINSTANCE.getBinaryExpression_Left();
		EAttribute BINARY_EXPRESSION__OPERATION = eINSTANCE.getBinaryExpression_Operation();
		EReference BINARY_EXPRESSION__RIGHT = eINSTANCE.getBinaryExpression_Right();
		EClass UNARY_EXPRESSION = eINSTANCE.getUnaryExpression();
		EAttribute UNARY_EXPRESSION__OPERATION = eINSTANCE.getUnaryExpression_Operation();
		EReference UNARY_EXPRESSION__OPERAND = eINSTANCE.getUnaryExpression_Operand();
		EClass IS_EXPRESSION = eINSTANCE.getIsExpression();
		EReference IS_EXPRESSION__SOURCE = eINSTANCE.getIsExpression_Source();
		EAttribute IS_EXPRESSION__NEGATION = eINSTANCE.getIsExpression_Negation();
		EReference IS_EXPRESSION__TYPES = eINSTANCE.getIsExpression_Types();
		EClass CAST_EXPRESSION = eINSTANCE.getCastExpression();
		EReference CAST_EXPRESSION__SOURCE = eINSTANCE.getCastExpression_Source();
		EReference CAST_EXPRESSION__TYPES = eINSTANCE.getCastExpression_Types();
		EClass TERNARY_OPERATOR = eINSTANCE.getTernaryOperator();
		EReference TERNARY_OPERATOR__CONDITION = eINSTANCE.getTernaryOperator_Condition();
		EReference TERNARY_OPERATOR__TRUE_EXPRESSION = eINSTANCE.getTernaryOperator_TrueExpression();
		EReference TERNARY_OPERATOR__FALSE_EXPRESSION = eINSTANCE.getTernaryOperator_FalseExpression();
		EClass DEFAULT_OPERATOR = eINSTANCE.getDefaultOperator();
		EReference DEFAULT_OPERATOR__SOURCE = eINSTANCE.getDefaultOperator_Source();
		EReference DEFAULT_OPERATOR__DEFAULT = eINSTANCE.getDefaultOperator_Default();
		EClass INSISTENT_OPERATOR = eINSTANCE.getInsistentOperator();
		EReference INSISTENT_OPERATOR__SOURCE = eINSTANCE.getInsistentOperator_Source();
		EClass FORMATTABLE = eINSTANCE.getFormattable();
		EReference FORMATTABLE__SOURCE = eINSTANCE.getFormattable_Source();
		EAttribute FORMATTABLE__FORMAT_STRING = eINSTANCE.getFormattable_FormatString();
		EClass EMPTY_EXPRESSION = eINSTANCE.getEmptyExpression();
		EClass ACCESS = eINSTANCE.getAccess();
		EClass GLOBAL_ACCESS = eINSTANCE.getGlobalAccess();
		EClass THIS_ACCESS = eINSTANCE.getThisAccess();
		EClass REFERENCE = eINSTANCE.getReference();
		EClass VARIABLE_ACCESS = eINSTANCE.getVariableAccess();
		EClass INVOCATION = eINSTANCE.getInvocation();
		EClass PARAMS_CONTAINER = eINSTANCE.getParamsContainer();
		EReference PARAMS_CONTAINER__PARAMS = eINSTANCE.getParamsContainer_Params();
		EClass METHOD_INVOCATION = eINSTANCE.getMethodInvocation();
		EReference METHOD_INVOCATION__PREFIX = eINSTANCE.getMethodInvocation_Prefix();
		EReference METHOD_INVOCATION__GEN_PARAMS = eINSTANCE.getMethodInvocation_GenParams();
		EReference METHOD_INVOCATION__PARAMS = eINSTANCE.getMethodInvocation_Params();
		EClass DYNAMIC_FEATURE = eINSTANCE.getDynamicFeature();
		EClass DYNAMIC_VARIABLE_ACCESS = eINSTANCE.getDynamicVariableAccess();
		EReference DYNAMIC_VARIABLE_ACCESS__SOURCE = eINSTANCE.getDynamicVariableAccess_Source();
		EAttribute DYNAMIC_VARIABLE_ACCESS__SAFE = eINSTANCE.getDynamicVariableAccess_Safe();
		EReference DYNAMIC_VARIABLE_ACCESS__NAME = eINSTANCE.getDynamicVariableAccess_Name();
		EClass DYNAMIC_METHOD_INVOCATION = eINSTANCE.getDynamicMethodInvocation();
		EClass STATIC_VARIABLE_ACCESS = eINSTANCE.getStaticVariableAccess();
		EClass STATIC_METHOD_INVOCATION = eINSTANCE.getStaticMethodInvocation();
		EReference STATIC_VARIABLE_ACCESS__LOCAL_DECLARATION = eINSTANCE.getStaticVariableAccess_LocalDeclaration();
		EReference STATIC_METHOD_INVOCATION__LOCAL_DECLARATION = eINSTANCE.getStaticMethodInvocation_LocalDeclaration();
		EClass CREATOR_INVOCATION = eINSTANCE.getCreatorInvocation();
		EReference CREATOR_INVOCATION__TYPE_NAME = eINSTANCE.getCreatorInvocation_TypeName();
		EReference CREATOR_INVOCATION__PARAMS = eINSTANCE.getCreatorInvocation_Params();
		EClass INDEX_ACCESS = eINSTANCE.getIndexAccess();
		EReference INDEX_ACCESS__SOURCE = eINSTANCE.getIndexAccess_Source();
		EReference INDEX_ACCESS__INDEX = eINSTANCE.getIndexAccess_Index();
		EClass NAMED_PARAM = eINSTANCE.getNamedParam();
		EAttribute NAMED_PARAM__NAME = eINSTANCE.getNamedParam_Name();
		EReference NAMED_PARAM__VALUE = eINSTANCE.getNamedParam_Value();
		EClass FEATURE_NAME = eINSTANCE.getFeatureName();
		EClass LAMBDA = eINSTANCE.getLambda();
		EReference LAMBDA__PARAMETERS = eINSTANCE.getLambda_Parameters();
		EClass LAMBDA_SIMPLE_BODY = eINSTANCE.getLambdaSimpleBody();
		EReference LAMBDA_SIMPLE_BODY__EXPRESSION = eINSTANCE.getLambdaSimpleBody_Expression();
		EClass METHOD_REF = eINSTANCE.getMethodRef();
		EReference METHOD_REF__TYPE_LITERAL = eINSTANCE.getMethodRef_TypeLiteral();
		EAttribute METHOD_REF__CTOR = eINSTANCE.getMethodRef_Ctor();
		EReference METHOD_REF__SEGMENTS = eINSTANCE.getMethodRef_Segments();
		EReference METHOD_REF__METH_GEN_PARAMS = eINSTANCE.getMethodRef_MethGenParams();
		EAttribute METHOD_REF__EXPLICIT_GLOBAL_CTX = eINSTANCE.getMethodRef_ExplicitGlobalCtx();
		EAttribute METHOD_REF__EXPLICIT_OBJECT_CTX = eINSTANCE.getMethodRef_ExplicitObjectCtx();
		EReference METHOD_REF__FIRST = eINSTANCE.getMethodRef_First();
		EAttribute METHOD_REF__EXPLICIT_GEN_PARAMS = eINSTANCE.getMethodRef_ExplicitGenParams();
		EReference METHOD_REF__GEN_PARAMS = eINSTANCE.getMethodRef_GenParams();
		EAttribute METHOD_REF__DOT_AFTER_GEN = eINSTANCE.getMethodRef_DotAfterGen();
		EAttribute METHOD_REF__EXPLICIT_METHOD_PARAMS = eINSTANCE.getMethodRef_ExplicitMethodParams();
		EReference METHOD_REF__METHOD_PARAMS = eINSTANCE.getMethodRef_MethodParams();
		EClass LITERAL = eINSTANCE.getLiteral();
		EClass LITERAL_WITH_NUMBER_PARTS = eINSTANCE.getLiteralWithNumberParts();
		EAttribute LITERAL_WITH_NUMBER_PARTS__VALUE = eINSTANCE.getLiteralWithNumberParts_Value();
		EClass BOOLEAN_LITERAL = eINSTANCE.getBooleanLiteral();
		EAttribute BOOLEAN_LITERAL__IS_TRUE = eINSTANCE.getBooleanLiteral_IsTrue();
		EClass UNDEFINED_LITERAL = eINSTANCE.getUndefinedLiteral();
		EClass RICH_STRING = eINSTANCE.getRichString();
		EAttribute RICH_STRING__LITERALS = eINSTANCE.getRichString_Literals();
		EReference RICH_STRING__EXPRESSIONS = eINSTANCE.getRichString_Expressions();
		EClass QUERY_LITERAL = eINSTANCE.getQueryLiteral();
		EAttribute QUERY_LITERAL__LITERALS = eINSTANCE.getQueryLiteral_Literals();
		EReference QUERY_LITERAL__EXPRESSIONS = eINSTANCE.getQueryLiteral_Expressions();
		EAttribute QUERY_LITERAL__PREFIX = eINSTANCE.getQueryLiteral_Prefix();
		EAttribute QUERY_LITERAL__CONTENT = eINSTANCE.getQueryLiteral_Content();
		EClass PATTERN_LITERAL = eINSTANCE.getPatternLiteral();
		EAttribute PATTERN_LITERAL__CONTENT = eINSTANCE.getPatternLiteral_Content();
		EClass RESOLVABLE_LITERAL = eINSTANCE.getResolvableLiteral();
		EAttribute RESOLVABLE_LITERAL__PREFIX = eINSTANCE.getResolvableLiteral_Prefix();
		EAttribute RESOLVABLE_LITERAL__CONTENT = eINSTANCE.getResolvableLiteral_Content();
		EClass TYPE_LITERAL = eINSTANCE.getTypeLiteral();
		EReference TYPE_LITERAL__TYPE = eINSTANCE.getTypeLiteral_Type();
		EClass COLLECTION_INITIALIZER = eINSTANCE.getCollectionInitializer();
		EReference COLLECTION_INITIALIZER__GEN_ARGS = eINSTANCE.getCollectionInitializer_GenArgs();
		EAttribute COLLECTION_INITIALIZER__KIND = eINSTANCE.getCollectionInitializer_Kind();
		EReference COLLECTION_INITIALIZER__PARAMS = eINSTANCE.getCollectionInitializer_Params();
		EClass LITERAL_INITIALIZER = eINSTANCE.getLiteralInitializer();
		EReference LITERAL_INITIALIZER__EXPRESSION = eINSTANCE.getLiteralInitializer_Expression();
		EClass COMPOUND_TYPE_NAME = eINSTANCE.getCompoundTypeName();
		EReference COMPOUND_TYPE_NAME__TYPE_NAMES = eINSTANCE.getCompoundTypeName_TypeNames();
		EClass TYPE_NAME = eINSTANCE.getTypeName();
		EClass GEN_PARAM = eINSTANCE.getGenParam();
		EAttribute GEN_PARAM__NAME = eINSTANCE.getGenParam_Name();
		EReference GEN_PARAM__VALUE = eINSTANCE.getGenParam_Value();
		EClass GEN_TYPE_NAME = eINSTANCE.getGenTypeName();
		EReference GEN_TYPE_NAME__PARAMS = eINSTANCE.getGenTypeName_Params();
		EClass FUNC_TYPE_NAME = eINSTANCE.getFuncTypeName();
		EReference FUNC_TYPE_NAME__PARAMS = eINSTANCE.getFuncTypeName_Params();
		EReference FUNC_TYPE_NAME__RET = eINSTANCE.getFuncTypeName_Ret();
		EClass UNDEF_TYPE = eINSTANCE.getUndefType();
		EAttribute UNDEF_TYPE__NAME = eINSTANCE.getUndefType_Name();
		EClass VOID_TYPE = eINSTANCE.getVoidType();
		EAttribute VOID_TYPE__NAME = eINSTANCE.getVoidType_Name();
		EClass NEVER_TYPE = eINSTANCE.getNeverType();
		EAttribute NEVER_TYPE__NAME = eINSTANCE.getNeverType_Name();
		/**
		 * Enum meta objects; DECLARATION_KIND and INITIALIZER_KIND describe the DeclarationKind
		 * and InitializerKind enums of this package.
		 */
		EEnum DECLARATION_KIND = eINSTANCE.getDeclarationKind();
		EEnum BINARY_OPERATION = eINSTANCE.getBinaryOperation();
		EEnum UNARY_OPERATION = eINSTANCE.getUnaryOperation();
		EEnum ASSIGN_OPERATION = eINSTANCE.getAssignOperation();
		EEnum INITIALIZER_KIND = eINSTANCE.getInitializerKind();
		EEnum RICH_STR_PART_KIND = eINSTANCE.getRichStrPartKind();
	}
}

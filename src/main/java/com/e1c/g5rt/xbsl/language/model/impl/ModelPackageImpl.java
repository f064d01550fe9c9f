/*
 * Builds and registers the Ecore metadata of the language model: one EClass for each node kind,
 * its attributes and references, its supertypes, and six enums. init is the entry point. It makes
 * or reuses the single ModelPackageImpl, runs createPackageContents to make empty classifiers and
 * features, then runs initializePackageContents to fill in names, types, bounds and inheritance,
 * freezes the result and registers it under the namespace URI. The feature getters reach into each
 * class's own feature list by position, so they depend on the creation order kept in
 * createPackageContents.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Access;
import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.AssignOperation;
import com.e1c.g5rt.xbsl.language.model.AstNode;
import com.e1c.g5rt.xbsl.language.model.BatchStatements;
import com.e1c.g5rt.xbsl.language.model.BinaryExpression;
import com.e1c.g5rt.xbsl.language.model.BinaryOperation;
import com.e1c.g5rt.xbsl.language.model.Block;
import com.e1c.g5rt.xbsl.language.model.BooleanLiteral;
import com.e1c.g5rt.xbsl.language.model.BreakStatement;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslException;
import com.e1c.g5rt.xbsl.language.model.BslObject;
import com.e1c.g5rt.xbsl.language.model.BslStructure;
import com.e1c.g5rt.xbsl.language.model.BslType;
import com.e1c.g5rt.xbsl.language.model.CaseStatement;
import com.e1c.g5rt.xbsl.language.model.CastExpression;
import com.e1c.g5rt.xbsl.language.model.CatchSection;
import com.e1c.g5rt.xbsl.language.model.CatchVariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.CollectionInitializer;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.ContinueStatement;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.Declaration;
import com.e1c.g5rt.xbsl.language.model.DeclarationKind;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.DefaultOperator;
import com.e1c.g5rt.xbsl.language.model.DynamicFeature;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.ElsIfPartStatement;
import com.e1c.g5rt.xbsl.language.model.ElsePartStatement;
import com.e1c.g5rt.xbsl.language.model.EmptyExpression;
import com.e1c.g5rt.xbsl.language.model.EnumItem;
import com.e1c.g5rt.xbsl.language.model.ExecutableBatch;
import com.e1c.g5rt.xbsl.language.model.Expression;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.FinallySection;
import com.e1c.g5rt.xbsl.language.model.ForEachStatement;
import com.e1c.g5rt.xbsl.language.model.ForStatement;
import com.e1c.g5rt.xbsl.language.model.ForToStatement;
import com.e1c.g5rt.xbsl.language.model.ForVariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.Formattable;
import com.e1c.g5rt.xbsl.language.model.FuncTypeName;
import com.e1c.g5rt.xbsl.language.model.GenParam;
import com.e1c.g5rt.xbsl.language.model.GenTypeName;
import com.e1c.g5rt.xbsl.language.model.GlobalAccess;
import com.e1c.g5rt.xbsl.language.model.IAnnotated;
import com.e1c.g5rt.xbsl.language.model.IFullNamedElement;
import com.e1c.g5rt.xbsl.language.model.IResolvableLiteral;
import com.e1c.g5rt.xbsl.language.model.ITypeName;
import com.e1c.g5rt.xbsl.language.model.IfPartStatement;
import com.e1c.g5rt.xbsl.language.model.IfStatement;
import com.e1c.g5rt.xbsl.language.model.IndexAccess;
import com.e1c.g5rt.xbsl.language.model.InitializerKind;
import com.e1c.g5rt.xbsl.language.model.InsistentOperator;
import com.e1c.g5rt.xbsl.language.model.Invocation;
import com.e1c.g5rt.xbsl.language.model.IsExpression;
import com.e1c.g5rt.xbsl.language.model.Lambda;
import com.e1c.g5rt.xbsl.language.model.LambdaParameter;
import com.e1c.g5rt.xbsl.language.model.LambdaSimpleBody;
import com.e1c.g5rt.xbsl.language.model.Literal;
import com.e1c.g5rt.xbsl.language.model.LiteralInitializer;
import com.e1c.g5rt.xbsl.language.model.LiteralWithNumberParts;
import com.e1c.g5rt.xbsl.language.model.LoopBodyStatements;
import com.e1c.g5rt.xbsl.language.model.LoopStatement;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodInvocation;
import com.e1c.g5rt.xbsl.language.model.MethodRef;
import com.e1c.g5rt.xbsl.language.model.ModelFactory;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
import com.e1c.g5rt.xbsl.language.model.ModuleItem;
import com.e1c.g5rt.xbsl.language.model.NamedParam;
import com.e1c.g5rt.xbsl.language.model.NamespaceName;
import com.e1c.g5rt.xbsl.language.model.NeverType;
import com.e1c.g5rt.xbsl.language.model.ObjectConstructor;
import com.e1c.g5rt.xbsl.language.model.ObjectField;
import com.e1c.g5rt.xbsl.language.model.Parameter;
import com.e1c.g5rt.xbsl.language.model.ParamsContainer;
import com.e1c.g5rt.xbsl.language.model.PatternLiteral;
import com.e1c.g5rt.xbsl.language.model.PreprocessorDirective;
import com.e1c.g5rt.xbsl.language.model.QueryLiteral;
import com.e1c.g5rt.xbsl.language.model.Reference;
import com.e1c.g5rt.xbsl.language.model.ResolvableLiteral;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;
import com.e1c.g5rt.xbsl.language.model.RichStrPartKind;
import com.e1c.g5rt.xbsl.language.model.RichString;
import com.e1c.g5rt.xbsl.language.model.ScopeStatement;
import com.e1c.g5rt.xbsl.language.model.Statement;
import com.e1c.g5rt.xbsl.language.model.StaticMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.StaticVariableAccess;
import com.e1c.g5rt.xbsl.language.model.TernaryOperator;
import com.e1c.g5rt.xbsl.language.model.ThisAccess;
import com.e1c.g5rt.xbsl.language.model.ThrowExpression;
import com.e1c.g5rt.xbsl.language.model.TrySection;
import com.e1c.g5rt.xbsl.language.model.TryStatement;
import com.e1c.g5rt.xbsl.language.model.TypeLiteral;
import com.e1c.g5rt.xbsl.language.model.TypeName;
import com.e1c.g5rt.xbsl.language.model.UnaryExpression;
import com.e1c.g5rt.xbsl.language.model.UnaryOperation;
import com.e1c.g5rt.xbsl.language.model.UndefType;
import com.e1c.g5rt.xbsl.language.model.UndefinedLiteral;
import com.e1c.g5rt.xbsl.language.model.UseStatement;
import com.e1c.g5rt.xbsl.language.model.VariableAccess;
import com.e1c.g5rt.xbsl.language.model.VariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.VoidType;
import com.e1c.g5rt.xbsl.language.model.WhenPartStatement;
import com.e1c.g5rt.xbsl.language.model.WhileStatement;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ModelPackageImpl extends EPackageImpl implements ModelPackage
{
	/**
	 * Each EClass field stays null until createPackageContents fills it. The getters return these
	 * fields without any lookup, so they need that step to have run.
	 */
	private EClass astNodeEClass = null;
	private EClass iAnnotatedEClass = null;
	private EClass iFullNamedElementEClass = null;
	private EClass iTypeNameEClass = null;
	private EClass iResolvableLiteralEClass = null;
	private EClass declarationEClass = null;
	private EClass statementEClass = null;
	private EClass blockEClass = null;
	private EClass expressionEClass = null;
	private EClass moduleEClass = null;
	private EClass preprocessorDirectiveEClass = null;
	private EClass namespaceNameEClass = null;
	private EClass annotationEClass = null;
	private EClass moduleItemEClass = null;
	private EClass methodEClass = null;
	private EClass bslTypeEClass = null;
	private EClass bslObjectEClass = null;
	private EClass bslStructureEClass = null;
	private EClass bslExceptionEClass = null;
	private EClass objectConstructorEClass = null;
	private EClass bslEnumEClass = null;
	private EClass enumItemEClass = null;
	private EClass moduleConstEClass = null;
	private EClass variableDeclarationEClass = null;
	private EClass objectFieldEClass = null;
	private EClass parameterEClass = null;
	private EClass declareVariableStatementEClass = null;
	private EClass forVariableDeclarationEClass = null;
	private EClass catchVariableDeclarationEClass = null;
	private EClass lambdaParameterEClass = null;
	private EClass batchStatementsEClass = null;
	private EClass loopBodyStatementsEClass = null;
	private EClass executableBatchEClass = null;
	private EClass scopeStatementEClass = null;
	private EClass useStatementEClass = null;
	private EClass ifStatementEClass = null;
	private EClass ifPartStatementEClass = null;
	private EClass elsIfPartStatementEClass = null;
	private EClass elsePartStatementEClass = null;
	private EClass conditionalEClass = null;
	private EClass caseStatementEClass = null;
	private EClass whenPartStatementEClass = null;
	private EClass loopStatementEClass = null;
	private EClass whileStatementEClass = null;
	private EClass forStatementEClass = null;
	private EClass forEachStatementEClass = null;
	private EClass forToStatementEClass = null;
	private EClass tryStatementEClass = null;
	private EClass trySectionEClass = null;
	private EClass catchSectionEClass = null;
	private EClass finallySectionEClass = null;
	private EClass breakStatementEClass = null;
	private EClass continueStatementEClass = null;
	private EClass returnStatementEClass = null;
	private EClass throwExpressionEClass = null;
	private EClass assignExpressionEClass = null;
	private EClass binaryExpressionEClass = null;
	private EClass unaryExpressionEClass = null;
	private EClass isExpressionEClass = null;
	private EClass castExpressionEClass = null;
	private EClass ternaryOperatorEClass = null;
	private EClass defaultOperatorEClass = null;
	private EClass insistentOperatorEClass = null;
	private EClass formattableEClass = null;
	private EClass emptyExpressionEClass = null;
	private EClass accessEClass = null;
	private EClass globalAccessEClass = null;
	private EClass thisAccessEClass = null;
	private EClass referenceEClass = null;
	private EClass variableAccessEClass = null;
	private EClass invocationEClass = null;
	private EClass paramsContainerEClass = null;
	private EClass methodInvocationEClass = null;
	private EClass dynamicFeatureEClass = null;
	private EClass dynamicVariableAccessEClass = null;
	private EClass dynamicMethodInvocationEClass = null;
	private EClass staticVariableAccessEClass = null;
	private EClass staticMethodInvocationEClass = null;
	private EClass creatorInvocationEClass = null;
	private EClass indexAccessEClass = null;
	private EClass namedParamEClass = null;
	private EClass featureNameEClass = null;
	private EClass lambdaEClass = null;
	private EClass lambdaSimpleBodyEClass = null;
	private EClass methodRefEClass = null;
	private EClass literalEClass = null;
	private EClass literalWithNumberPartsEClass = null;
	private EClass booleanLiteralEClass = null;
	private EClass undefinedLiteralEClass = null;
	private EClass richStringEClass = null;
	private EClass queryLiteralEClass = null;
	private EClass patternLiteralEClass = null;
	private EClass resolvableLiteralEClass = null;
	private EClass typeLiteralEClass = null;
	private EClass collectionInitializerEClass = null;
	private EClass literalInitializerEClass = null;
	private EClass compoundTypeNameEClass = null;
	private EClass typeNameEClass = null;
	private EClass genParamEClass = null;
	private EClass genTypeNameEClass = null;
	private EClass funcTypeNameEClass = null;
	private EClass undefTypeEClass = null;
	private EClass voidTypeEClass = null;
	private EClass neverTypeEClass = null;
	/**
	 * The six enum classifiers; their literals are added in initializePackageContents.
	 */
	private EEnum declarationKindEEnum = null;
	private EEnum binaryOperationEEnum = null;
	private EEnum unaryOperationEEnum = null;
	private EEnum assignOperationEEnum = null;
	private EEnum initializerKindEEnum = null;
	private EEnum richStrPartKindEEnum = null;

	/**
	 * Private, so init is the only way to get an instance. The ModelFactory.eINSTANCE passed here
	 * becomes the factory that getModelFactory returns through getEFactoryInstance.
	 */
	private ModelPackageImpl()
	{
		super( eNS_URI, ModelFactory.eINSTANCE );
	}

	/**
	 * Static, so it records one build for the whole class, not one for each instance.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package and builds it only on the first call.
	 */
	public static ModelPackage init()
	{
		// After the first build, later calls only read the registry.
		if( isInited )
			return (ModelPackage)EPackage.Registry.INSTANCE.getEPackage( ModelPackage.eNS_URI );
		// The registry entry may be something other than a ModelPackageImpl, such as a descriptor.
		// Only a real instance is reused; anything else leads to a new one, which replaces the
		// entry below.
		Object registered = EPackage.Registry.INSTANCE.get( eNS_URI );
		ModelPackageImpl thePackage = registered instanceof ModelPackageImpl ? (ModelPackageImpl)registered : new ModelPackageImpl();
		// Set before the contents are built, so a nested init call during the build takes the
		// early return rather than starting a second build.
		isInited = true;
		// Forces the Ecore package to initialize. initializePackageContents later fetches it from
		// the registry for the EString and EBoolean data types.
		EcorePackage.eINSTANCE.eClass();
		// Creation must come first: initialization fills in the EClass and feature objects that
		// this call makes, and it would hit null fields otherwise.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		// Marks the finished metadata as fixed before it is published.
		thePackage.freeze();
		// Replaces any earlier entry, so later init calls and registry lookups find this instance.
		EPackage.Registry.INSTANCE.put( ModelPackage.eNS_URI, thePackage );
		return thePackage;
	}

	/**
	 * EClass getters such as this one return the field filled by createPackageContents as it is.
	 */
	@Override
	public EClass getAstNode()
	{
		return astNodeEClass;
	}

	@Override
	public EClass getIAnnotated()
	{
		return iAnnotatedEClass;
	}

	/**
	 * Feature getters index the class's own feature list, not the full list with inherited
	 * features. Here position 0 is annotations, the only feature created for IAnnotated.
	 */
	@Override
	public EReference getIAnnotated_Annotations()
	{
		return (EReference)iAnnotatedEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getIFullNamedElement()
	{
		return iFullNamedElementEClass;
	}

	/**
	 * namespace is at position 0 and name at position 1, in the order createPackageContents adds
	 * them. namespace is a many-valued string list and name a single string.
	 */
	@Override
	public EAttribute getIFullNamedElement_Namespace()
	{
		return (EAttribute)iFullNamedElementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getIFullNamedElement_Name()
	{
		return (EAttribute)iFullNamedElementEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getITypeName()
	{
		return iTypeNameEClass;
	}

	@Override
	public EClass getIResolvableLiteral()
	{
		return iResolvableLiteralEClass;
	}

	@Override
	public EClass getDeclaration()
	{
		return declarationEClass;
	}

	@Override
	public EClass getStatement()
	{
		return statementEClass;
	}

	@Override
	public EClass getBlock()
	{
		return blockEClass;
	}

	/**
	 * The statements of every Block subclass. Method, ScopeStatement, Conditional, Lambda,
	 * WhenPartStatement, ElsePartStatement and the try sections all inherit this list rather than
	 * declaring their own.
	 */
	@Override
	public EReference getBlock_Statements()
	{
		return (EReference)blockEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getExpression()
	{
		return expressionEClass;
	}

	@Override
	public EClass getModule()
	{
		return moduleEClass;
	}

	/**
	 * Module's seven references take positions 0 to 6 in creation order: directives, imports,
	 * methods, objects, enums, consts and abstractMethods. Module has no inherited features, so
	 * position and feature ID match.
	 */
	@Override
	public EReference getModule_Directives()
	{
		return (EReference)moduleEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getModule_Imports()
	{
		return (EReference)moduleEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getModule_Methods()
	{
		return (EReference)moduleEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EReference getModule_Objects()
	{
		return (EReference)moduleEClass.getEStructuralFeatures().get( 3 );
	}

	@Override
	public EReference getModule_Enums()
	{
		return (EReference)moduleEClass.getEStructuralFeatures().get( 4 );
	}

	@Override
	public EReference getModule_Consts()
	{
		return (EReference)moduleEClass.getEStructuralFeatures().get( 5 );
	}

	/**
	 * Position 6: a composite Method list kept apart from methods. Both lists own their elements,
	 * so a Method node sits in only one of them at a time.
	 */
	@Override
	public EReference getModule_AbstractMethods()
	{
		return (EReference)moduleEClass.getEStructuralFeatures().get( 6 );
	}

	@Override
	public EClass getPreprocessorDirective()
	{
		return preprocessorDirectiveEClass;
	}

	@Override
	public EAttribute getPreprocessorDirective_Name()
	{
		return (EAttribute)preprocessorDirectiveEClass.getEStructuralFeatures().get( 0 );
	}

	/**
	 * Content is the second of PreprocessorDirective's two string attributes.
	 */
	@Override
	public EAttribute getPreprocessorDirective_Content()
	{
		return (EAttribute)preprocessorDirectiveEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getNamespaceName()
	{
		return namespaceNameEClass;
	}

	@Override
	public EAttribute getNamespaceName_Namespace()
	{
		return (EAttribute)namespaceNameEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getAnnotation()
	{
		return annotationEClass;
	}

	/**
	 * Annotation declares its own namespace and name instead of inheriting IFullNamedElement, so
	 * these are different feature objects from the ones getIFullNamedElement_Name and its sibling
	 * return.
	 */
	@Override
	public EAttribute getAnnotation_Namespace()
	{
		return (EAttribute)annotationEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getAnnotation_Name()
	{
		return (EAttribute)annotationEClass.getEStructuralFeatures().get( 1 );
	}

	/**
	 * A single composite ParamsContainer, so an annotation owns at most one argument list.
	 */
	@Override
	public EReference getAnnotation_Params()
	{
		return (EReference)annotationEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EClass getModuleItem()
	{
		return moduleItemEClass;
	}

	@Override
	public EClass getMethod()
	{
		return methodEClass;
	}

	/**
	 * Position 0 of Method's own list, though its feature ID is 2: annotations from ModuleItem and
	 * statements from Block come first in the full list.
	 */
	@Override
	public EAttribute getMethod_Name()
	{
		return (EAttribute)methodEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getMethod_HasStaticModifier()
	{
		return (EAttribute)methodEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getMethod_Parameters()
	{
		return (EReference)methodEClass.getEStructuralFeatures().get( 2 );
	}

	/**
	 * hasStaticModifier, hasReturnType and returnVoid are single booleans, and returnTypes, at
	 * position 5, is a single composite CompoundTypeName.
	 */
	@Override
	public EAttribute getMethod_HasReturnType()
	{
		return (EAttribute)methodEClass.getEStructuralFeatures().get( 3 );
	}

	@Override
	public EAttribute getMethod_ReturnVoid()
	{
		return (EAttribute)methodEClass.getEStructuralFeatures().get( 4 );
	}

	@Override
	public EReference getMethod_ReturnTypes()
	{
		return (EReference)methodEClass.getEStructuralFeatures().get( 5 );
	}

	@Override
	public EClass getBslType()
	{
		return bslTypeEClass;
	}

	/**
	 * BslType's own features are name and methods, at IDs 1 and 2 after annotations. BslObject and
	 * BslEnum inherit both.
	 */
	@Override
	public EAttribute getBslType_Name()
	{
		return (EAttribute)bslTypeEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getBslType_Methods()
	{
		return (EReference)bslTypeEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getBslObject()
	{
		return bslObjectEClass;
	}

	/**
	 * BslObject adds fields and ctors at positions 0 and 1 of its own list. Their feature IDs are
	 * 3 and 4, after annotations, name and methods.
	 */
	@Override
	public EReference getBslObject_Fields()
	{
		return (EReference)bslObjectEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getBslObject_Ctors()
	{
		return (EReference)bslObjectEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getBslStructure()
	{
		return bslStructureEClass;
	}

	@Override
	public EClass getBslException()
	{
		return bslExceptionEClass;
	}

	@Override
	public EClass getObjectConstructor()
	{
		return objectConstructorEClass;
	}

	@Override
	public EClass getBslEnum()
	{
		return bslEnumEClass;
	}

	/**
	 * The items are owned, ordered EnumItem nodes; this is BslEnum's only own feature, with ID 3.
	 */
	@Override
	public EReference getBslEnum_Items()
	{
		return (EReference)bslEnumEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getEnumItem()
	{
		return enumItemEClass;
	}

	@Override
	public EAttribute getEnumItem_Name()
	{
		return (EAttribute)enumItemEClass.getEStructuralFeatures().get( 0 );
	}

	/**
	 * Position 1 of EnumItem's own list, with feature ID 2: the inherited annotations take 0 and
	 * name takes 1.
	 */
	@Override
	public EAttribute getEnumItem_Default()
	{
		return (EAttribute)enumItemEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getModuleConst()
	{
		return moduleConstEClass;
	}

	/**
	 * ModuleConst declares no name of its own. This returns the feature it inherits from
	 * VariableDeclaration, the same object that getVariableDeclaration_Name gives.
	 */
	@Override
	public EAttribute getModuleConst_Name()
	{
		return getVariableDeclaration_Name();
	}

	/**
	 * Likewise returns the types reference inherited from VariableDeclaration.
	 */
	@Override
	public EReference getModuleConst_Types()
	{
		return getVariableDeclaration_Types();
	}

	/**
	 * ModuleConst's only own feature, hence position 0. Its feature ID is 3, after annotations,
	 * name and types.
	 */
	@Override
	public EReference getModuleConst_Initializer()
	{
		return (EReference)moduleConstEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getVariableDeclaration()
	{
		return variableDeclarationEClass;
	}

	/**
	 * The name and types defined here are inherited by ModuleConst, ObjectField, Parameter,
	 * DeclareVariableStatement and the for, catch and lambda variable classes.
	 */
	@Override
	public EAttribute getVariableDeclaration_Name()
	{
		return (EAttribute)variableDeclarationEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getVariableDeclaration_Types()
	{
		return (EReference)variableDeclarationEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getObjectField()
	{
		return objectFieldEClass;
	}

	/**
	 * ObjectField's own features are required, readonly and initializer at positions 0 to 2. Their
	 * IDs are 3 to 5, after name, types and annotations.
	 */
	@Override
	public EAttribute getObjectField_Required()
	{
		return (EAttribute)objectFieldEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getObjectField_Readonly()
	{
		return (EAttribute)objectFieldEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getObjectField_Initializer()
	{
		return (EReference)objectFieldEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EClass getParameter()
	{
		return parameterEClass;
	}

	/**
	 * Parameter's only own feature, with ID 3; LambdaParameter inherits it.
	 */
	@Override
	public EReference getParameter_Initializer()
	{
		return (EReference)parameterEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getDeclareVariableStatement()
	{
		return declareVariableStatementEClass;
	}

	/**
	 * kind and initializer are positions 0 and 1 here but IDs 2 and 3, after the inherited name
	 * and types. kind is typed by the DeclarationKind enum.
	 */
	@Override
	public EAttribute getDeclareVariableStatement_Kind()
	{
		return (EAttribute)declareVariableStatementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getDeclareVariableStatement_Initializer()
	{
		return (EReference)declareVariableStatementEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getForVariableDeclaration()
	{
		return forVariableDeclarationEClass;
	}

	@Override
	public EClass getCatchVariableDeclaration()
	{
		return catchVariableDeclarationEClass;
	}

	@Override
	public EClass getLambdaParameter()
	{
		return lambdaParameterEClass;
	}

	@Override
	public EClass getBatchStatements()
	{
		return batchStatementsEClass;
	}

	@Override
	public EClass getLoopBodyStatements()
	{
		return loopBodyStatementsEClass;
	}

	@Override
	public EClass getExecutableBatch()
	{
		return executableBatchEClass;
	}

	/**
	 * ExecutableBatch is not a Block, so this statements reference is its own feature, distinct
	 * from Block's.
	 */
	@Override
	public EReference getExecutableBatch_Statements()
	{
		return (EReference)executableBatchEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getScopeStatement()
	{
		return scopeStatementEClass;
	}

	@Override
	public EClass getUseStatement()
	{
		return useStatementEClass;
	}

	/**
	 * UseStatement holds a single composite expression.
	 */
	@Override
	public EReference getUseStatement_Expression()
	{
		return (EReference)useStatementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getIfStatement()
	{
		return ifStatementEClass;
	}

	/**
	 * The three parts of an if: one ifPart, an ordered list of elsIfParts, and an optional
	 * elsePart.
	 */
	@Override
	public EReference getIfStatement_IfPart()
	{
		return (EReference)ifStatementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getIfStatement_ElsIfParts()
	{
		return (EReference)ifStatementEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getIfStatement_ElsePart()
	{
		return (EReference)ifStatementEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EClass getIfPartStatement()
	{
		return ifPartStatementEClass;
	}

	/**
	 * IfPartStatement and ElsIfPartStatement each hold one Conditional, which carries both the
	 * predicate and the branch's statements.
	 */
	@Override
	public EReference getIfPartStatement_Conditional()
	{
		return (EReference)ifPartStatementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getElsIfPartStatement()
	{
		return elsIfPartStatementEClass;
	}

	@Override
	public EReference getElsIfPartStatement_Conditional()
	{
		return (EReference)elsIfPartStatementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getElsePartStatement()
	{
		return elsePartStatementEClass;
	}

	@Override
	public EClass getConditional()
	{
		return conditionalEClass;
	}

	/**
	 * Position 0 of Conditional's own list but feature ID 1, after the statements it inherits from
	 * Block.
	 */
	@Override
	public EReference getConditional_Predicate()
	{
		return (EReference)conditionalEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getCaseStatement()
	{
		return caseStatementEClass;
	}

	/**
	 * CaseStatement holds source, whenParts and elsePart at positions 0 to 2; its else part uses
	 * the same class as IfStatement's.
	 */
	@Override
	public EReference getCaseStatement_Source()
	{
		return (EReference)caseStatementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getCaseStatement_WhenParts()
	{
		return (EReference)caseStatementEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getCaseStatement_ElsePart()
	{
		return (EReference)caseStatementEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EClass getWhenPartStatement()
	{
		return whenPartStatementEClass;
	}

	/**
	 * The expressions of a when branch. The branch's statements come from Block, so expressions
	 * has feature ID 1.
	 */
	@Override
	public EReference getWhenPartStatement_Expressions()
	{
		return (EReference)whenPartStatementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getLoopStatement()
	{
		return loopStatementEClass;
	}

	/**
	 * Every loop owns at most one LoopBodyStatements node through this reference.
	 */
	@Override
	public EReference getLoopStatement_BodyStatements()
	{
		return (EReference)loopStatementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getWhileStatement()
	{
		return whileStatementEClass;
	}

	/**
	 * Position 0 here but feature ID 1, after bodyStatements from LoopStatement.
	 */
	@Override
	public EReference getWhileStatement_Predicate()
	{
		return (EReference)whileStatementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getForStatement()
	{
		return forStatementEClass;
	}

	/**
	 * The loop variable shared by both for forms; ForEachStatement and ForToStatement inherit it,
	 * and it has ID 1.
	 */
	@Override
	public EReference getForStatement_VariableDeclaration()
	{
		return (EReference)forStatementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getForEachStatement()
	{
		return forEachStatementEClass;
	}

	/**
	 * Feature ID 2, after bodyStatements and variableDeclaration.
	 */
	@Override
	public EReference getForEachStatement_Collection()
	{
		return (EReference)forEachStatementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getForToStatement()
	{
		return forToStatementEClass;
	}

	/**
	 * ForToStatement's own features are initializer, downTo, bound and step at positions 0 to 3
	 * and IDs 2 to 5. downTo is the only attribute among them.
	 */
	@Override
	public EReference getForToStatement_Initializer()
	{
		return (EReference)forToStatementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getForToStatement_DownTo()
	{
		return (EAttribute)forToStatementEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getForToStatement_Bound()
	{
		return (EReference)forToStatementEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EReference getForToStatement_Step()
	{
		return (EReference)forToStatementEClass.getEStructuralFeatures().get( 3 );
	}

	@Override
	public EClass getTryStatement()
	{
		return tryStatementEClass;
	}

	/**
	 * One trySection, an ordered list of catchSections and an optional finallySection, at
	 * positions 0 to 2.
	 */
	@Override
	public EReference getTryStatement_TrySection()
	{
		return (EReference)tryStatementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getTryStatement_CatchSections()
	{
		return (EReference)tryStatementEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getTryStatement_FinallySection()
	{
		return (EReference)tryStatementEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EClass getTrySection()
	{
		return trySectionEClass;
	}

	@Override
	public EClass getCatchSection()
	{
		return catchSectionEClass;
	}

	/**
	 * CatchSection's only own feature, with ID 1 after Block's statements.
	 */
	@Override
	public EReference getCatchSection_Variable()
	{
		return (EReference)catchSectionEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getFinallySection()
	{
		return finallySectionEClass;
	}

	@Override
	public EClass getBreakStatement()
	{
		return breakStatementEClass;
	}

	@Override
	public EClass getContinueStatement()
	{
		return continueStatementEClass;
	}

	@Override
	public EClass getReturnStatement()
	{
		return returnStatementEClass;
	}

	/**
	 * ReturnStatement and ThrowExpression each own a single expression. The first is a statement
	 * and the second an expression.
	 */
	@Override
	public EReference getReturnStatement_Expression()
	{
		return (EReference)returnStatementEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getThrowExpression()
	{
		return throwExpressionEClass;
	}

	@Override
	public EReference getThrowExpression_Expression()
	{
		return (EReference)throwExpressionEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getAssignExpression()
	{
		return assignExpressionEClass;
	}

	/**
	 * AssignExpression and BinaryExpression share the layout left, operation, right at positions 0
	 * to 2, but their operation attributes use different enums.
	 */
	@Override
	public EReference getAssignExpression_Left()
	{
		return (EReference)assignExpressionEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getAssignExpression_Operation()
	{
		return (EAttribute)assignExpressionEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getAssignExpression_Right()
	{
		return (EReference)assignExpressionEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EClass getBinaryExpression()
	{
		return binaryExpressionEClass;
	}

	@Override
	public EReference getBinaryExpression_Left()
	{
		return (EReference)binaryExpressionEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getBinaryExpression_Operation()
	{
		return (EAttribute)binaryExpressionEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getBinaryExpression_Right()
	{
		return (EReference)binaryExpressionEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EClass getUnaryExpression()
	{
		return unaryExpressionEClass;
	}

	/**
	 * UnaryExpression puts its operation before its operand, the reverse of the binary layout.
	 */
	@Override
	public EAttribute getUnaryExpression_Operation()
	{
		return (EAttribute)unaryExpressionEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getUnaryExpression_Operand()
	{
		return (EReference)unaryExpressionEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getIsExpression()
	{
		return isExpressionEClass;
	}

	/**
	 * IsExpression holds source, a negation flag and a CompoundTypeName of target types.
	 * CastExpression has the same source and types, at positions 0 and 1, without negation.
	 */
	@Override
	public EReference getIsExpression_Source()
	{
		return (EReference)isExpressionEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getIsExpression_Negation()
	{
		return (EAttribute)isExpressionEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getIsExpression_Types()
	{
		return (EReference)isExpressionEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EClass getCastExpression()
	{
		return castExpressionEClass;
	}

	@Override
	public EReference getCastExpression_Source()
	{
		return (EReference)castExpressionEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getCastExpression_Types()
	{
		return (EReference)castExpressionEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getTernaryOperator()
	{
		return ternaryOperatorEClass;
	}

	/**
	 * TernaryOperator owns condition, trueExpression and falseExpression in that order.
	 */
	@Override
	public EReference getTernaryOperator_Condition()
	{
		return (EReference)ternaryOperatorEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getTernaryOperator_TrueExpression()
	{
		return (EReference)ternaryOperatorEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getTernaryOperator_FalseExpression()
	{
		return (EReference)ternaryOperatorEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EClass getDefaultOperator()
	{
		return defaultOperatorEClass;
	}

	/**
	 * DefaultOperator owns source and default; InsistentOperator owns only a source.
	 */
	@Override
	public EReference getDefaultOperator_Source()
	{
		return (EReference)defaultOperatorEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getDefaultOperator_Default()
	{
		return (EReference)defaultOperatorEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getInsistentOperator()
	{
		return insistentOperatorEClass;
	}

	@Override
	public EReference getInsistentOperator_Source()
	{
		return (EReference)insistentOperatorEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getFormattable()
	{
		return formattableEClass;
	}

	/**
	 * Formattable holds a source expression and a formatString attribute.
	 */
	@Override
	public EReference getFormattable_Source()
	{
		return (EReference)formattableEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getFormattable_FormatString()
	{
		return (EAttribute)formattableEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getEmptyExpression()
	{
		return emptyExpressionEClass;
	}

	/**
	 * Access, GlobalAccess, ThisAccess, Reference, VariableAccess, Invocation and DynamicFeature
	 * have no features of their own; they only shape the type hierarchy.
	 */
	@Override
	public EClass getAccess()
	{
		return accessEClass;
	}

	@Override
	public EClass getGlobalAccess()
	{
		return globalAccessEClass;
	}

	@Override
	public EClass getThisAccess()
	{
		return thisAccessEClass;
	}

	@Override
	public EClass getReference()
	{
		return referenceEClass;
	}

	@Override
	public EClass getVariableAccess()
	{
		return variableAccessEClass;
	}

	@Override
	public EClass getInvocation()
	{
		return invocationEClass;
	}

	@Override
	public EClass getParamsContainer()
	{
		return paramsContainerEClass;
	}

	/**
	 * The single composite list of NamedParam nodes that annotations, method invocations and
	 * creator invocations use.
	 */
	@Override
	public EReference getParamsContainer_Params()
	{
		return (EReference)paramsContainerEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getMethodInvocation()
	{
		return methodInvocationEClass;
	}

	/**
	 * MethodInvocation's prefix, genParams and params are inherited by both dynamic and static
	 * method invocations. prefix is a single owned VariableAccess.
	 */
	@Override
	public EReference getMethodInvocation_Prefix()
	{
		return (EReference)methodInvocationEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getMethodInvocation_GenParams()
	{
		return (EReference)methodInvocationEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getMethodInvocation_Params()
	{
		return (EReference)methodInvocationEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EClass getDynamicFeature()
	{
		return dynamicFeatureEClass;
	}

	@Override
	public EClass getDynamicVariableAccess()
	{
		return dynamicVariableAccessEClass;
	}

	/**
	 * DynamicVariableAccess holds source, a safe flag and a FeatureName as name; its name is an
	 * owned node, not a string.
	 */
	@Override
	public EReference getDynamicVariableAccess_Source()
	{
		return (EReference)dynamicVariableAccessEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getDynamicVariableAccess_Safe()
	{
		return (EAttribute)dynamicVariableAccessEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getDynamicVariableAccess_Name()
	{
		return (EReference)dynamicVariableAccessEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EClass getDynamicMethodInvocation()
	{
		return dynamicMethodInvocationEClass;
	}

	@Override
	public EClass getStaticVariableAccess()
	{
		return staticVariableAccessEClass;
	}

	@Override
	public EClass getStaticMethodInvocation()
	{
		return staticMethodInvocationEClass;
	}

	/**
	 * The localDeclaration references are transient and not composite: they point at a declaration
	 * owned elsewhere and are not saved with the node.
	 */
	@Override
	public EReference getStaticVariableAccess_LocalDeclaration()
	{
		return (EReference)staticVariableAccessEClass.getEStructuralFeatures().get( 0 );
	}

	/**
	 * Same shape as the variable case, but pointing at a Method.
	 */
	@Override
	public EReference getStaticMethodInvocation_LocalDeclaration()
	{
		return (EReference)staticMethodInvocationEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getCreatorInvocation()
	{
		return creatorInvocationEClass;
	}

	/**
	 * CreatorInvocation owns a typeName of any ITypeName kind and a ParamsContainer.
	 */
	@Override
	public EReference getCreatorInvocation_TypeName()
	{
		return (EReference)creatorInvocationEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getCreatorInvocation_Params()
	{
		return (EReference)creatorInvocationEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getIndexAccess()
	{
		return indexAccessEClass;
	}

	/**
	 * IndexAccess owns a source expression and an index expression.
	 */
	@Override
	public EReference getIndexAccess_Source()
	{
		return (EReference)indexAccessEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getIndexAccess_Index()
	{
		return (EReference)indexAccessEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getNamedParam()
	{
		return namedParamEClass;
	}

	/**
	 * NamedParam pairs a name string with a value expression; ParamsContainer.params owns these
	 * nodes.
	 */
	@Override
	public EAttribute getNamedParam_Name()
	{
		return (EAttribute)namedParamEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getNamedParam_Value()
	{
		return (EReference)namedParamEClass.getEStructuralFeatures().get( 1 );
	}

	/**
	 * FeatureName declares no features; its namespace and name come from IFullNamedElement.
	 */
	@Override
	public EClass getFeatureName()
	{
		return featureNameEClass;
	}

	@Override
	public EClass getLambda()
	{
		return lambdaEClass;
	}

	/**
	 * Position 0 of Lambda's own list, feature ID 1 after Block's statements. Its element type is
	 * Parameter, so LambdaParameter nodes fit.
	 */
	@Override
	public EReference getLambda_Parameters()
	{
		return (EReference)lambdaEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getLambdaSimpleBody()
	{
		return lambdaSimpleBodyEClass;
	}

	/**
	 * LambdaSimpleBody is a statement that holds one expression.
	 */
	@Override
	public EReference getLambdaSimpleBody_Expression()
	{
		return (EReference)lambdaSimpleBodyEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getMethodRef()
	{
		return methodRefEClass;
	}

	/**
	 * MethodRef's twelve features run from typeLiteral at position 0 to methodParams at 11.
	 * Expression and Reference add no features, so position and feature ID match. MethodRefImpl
	 * reads and writes them through the Literals constants.
	 */
	@Override
	public EReference getMethodRef_TypeLiteral()
	{
		return (EReference)methodRefEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getMethodRef_Ctor()
	{
		return (EAttribute)methodRefEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getMethodRef_Segments()
	{
		return (EReference)methodRefEClass.getEStructuralFeatures().get( 2 );
	}

	/**
	 * methGenParams and genParams, at positions 3 and 8, are separate GenParam lists.
	 */
	@Override
	public EReference getMethodRef_MethGenParams()
	{
		return (EReference)methodRefEClass.getEStructuralFeatures().get( 3 );
	}

	@Override
	public EAttribute getMethodRef_ExplicitGlobalCtx()
	{
		return (EAttribute)methodRefEClass.getEStructuralFeatures().get( 4 );
	}

	@Override
	public EAttribute getMethodRef_ExplicitObjectCtx()
	{
		return (EAttribute)methodRefEClass.getEStructuralFeatures().get( 5 );
	}

	/**
	 * Position 6: a single composite StaticVariableAccess.
	 */
	@Override
	public EReference getMethodRef_First()
	{
		return (EReference)methodRefEClass.getEStructuralFeatures().get( 6 );
	}

	@Override
	public EAttribute getMethodRef_ExplicitGenParams()
	{
		return (EAttribute)methodRefEClass.getEStructuralFeatures().get( 7 );
	}

	@Override
	public EReference getMethodRef_GenParams()
	{
		return (EReference)methodRefEClass.getEStructuralFeatures().get( 8 );
	}

	@Override
	public EAttribute getMethodRef_DotAfterGen()
	{
		return (EAttribute)methodRefEClass.getEStructuralFeatures().get( 9 );
	}

	@Override
	public EAttribute getMethodRef_ExplicitMethodParams()
	{
		return (EAttribute)methodRefEClass.getEStructuralFeatures().get( 10 );
	}

	/**
	 * Position 11: an ordered list of CompoundTypeName nodes.
	 */
	@Override
	public EReference getMethodRef_MethodParams()
	{
		return (EReference)methodRefEClass.getEStructuralFeatures().get( 11 );
	}

	@Override
	public EClass getLiteral()
	{
		return literalEClass;
	}

	@Override
	public EClass getLiteralWithNumberParts()
	{
		return literalWithNumberPartsEClass;
	}

	/**
	 * The literal's value is kept as a string.
	 */
	@Override
	public EAttribute getLiteralWithNumberParts_Value()
	{
		return (EAttribute)literalWithNumberPartsEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getBooleanLiteral()
	{
		return booleanLiteralEClass;
	}

	/**
	 * A single boolean attribute named isTrue.
	 */
	@Override
	public EAttribute getBooleanLiteral_IsTrue()
	{
		return (EAttribute)booleanLiteralEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getUndefinedLiteral()
	{
		return undefinedLiteralEClass;
	}

	@Override
	public EClass getRichString()
	{
		return richStringEClass;
	}

	/**
	 * RichString keeps a many-valued, non-unique string list next to an expressions list, so equal
	 * literal strings may repeat.
	 */
	@Override
	public EAttribute getRichString_Literals()
	{
		return (EAttribute)richStringEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getRichString_Expressions()
	{
		return (EReference)richStringEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getQueryLiteral()
	{
		return queryLiteralEClass;
	}

	/**
	 * QueryLiteral has the same pair of literals and expressions at positions 0 and 1, then prefix
	 * and content strings.
	 */
	@Override
	public EAttribute getQueryLiteral_Literals()
	{
		return (EAttribute)queryLiteralEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getQueryLiteral_Expressions()
	{
		return (EReference)queryLiteralEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EAttribute getQueryLiteral_Prefix()
	{
		return (EAttribute)queryLiteralEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EAttribute getQueryLiteral_Content()
	{
		return (EAttribute)queryLiteralEClass.getEStructuralFeatures().get( 3 );
	}

	@Override
	public EClass getPatternLiteral()
	{
		return patternLiteralEClass;
	}

	@Override
	public EAttribute getPatternLiteral_Content()
	{
		return (EAttribute)patternLiteralEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getResolvableLiteral()
	{
		return resolvableLiteralEClass;
	}

	/**
	 * ResolvableLiteral holds prefix and content strings. QueryLiteral's prefix and content are
	 * separate features of its own.
	 */
	@Override
	public EAttribute getResolvableLiteral_Prefix()
	{
		return (EAttribute)resolvableLiteralEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getResolvableLiteral_Content()
	{
		return (EAttribute)resolvableLiteralEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getTypeLiteral()
	{
		return typeLiteralEClass;
	}

	/**
	 * TypeLiteral owns one ITypeName, so any of the type name kinds can stand here.
	 */
	@Override
	public EReference getTypeLiteral_Type()
	{
		return (EReference)typeLiteralEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getCollectionInitializer()
	{
		return collectionInitializerEClass;
	}

	/**
	 * CollectionInitializer holds genArgs, kind and params, and kind is typed by the
	 * InitializerKind enum.
	 */
	@Override
	public EReference getCollectionInitializer_GenArgs()
	{
		return (EReference)collectionInitializerEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EAttribute getCollectionInitializer_Kind()
	{
		return (EAttribute)collectionInitializerEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EReference getCollectionInitializer_Params()
	{
		return (EReference)collectionInitializerEClass.getEStructuralFeatures().get( 2 );
	}

	@Override
	public EClass getLiteralInitializer()
	{
		return literalInitializerEClass;
	}

	/**
	 * LiteralInitializer wraps one expression.
	 */
	@Override
	public EReference getLiteralInitializer_Expression()
	{
		return (EReference)literalInitializerEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getCompoundTypeName()
	{
		return compoundTypeNameEClass;
	}

	/**
	 * The ordered ITypeName list of a compound type, owned by it.
	 */
	@Override
	public EReference getCompoundTypeName_TypeNames()
	{
		return (EReference)compoundTypeNameEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getTypeName()
	{
		return typeNameEClass;
	}

	@Override
	public EClass getGenParam()
	{
		return genParamEClass;
	}

	/**
	 * GenParam holds a name string and a CompoundTypeName value.
	 */
	@Override
	public EAttribute getGenParam_Name()
	{
		return (EAttribute)genParamEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getGenParam_Value()
	{
		return (EReference)genParamEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getGenTypeName()
	{
		return genTypeNameEClass;
	}

	/**
	 * GenTypeName's only own feature: position 0, but feature ID 2, after namespace and name
	 * inherited from IFullNamedElement through TypeName.
	 */
	@Override
	public EReference getGenTypeName_Params()
	{
		return (EReference)genTypeNameEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getFuncTypeName()
	{
		return funcTypeNameEClass;
	}

	/**
	 * FuncTypeName owns a list of parameter compound types and one ret compound type.
	 */
	@Override
	public EReference getFuncTypeName_Params()
	{
		return (EReference)funcTypeNameEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EReference getFuncTypeName_Ret()
	{
		return (EReference)funcTypeNameEClass.getEStructuralFeatures().get( 1 );
	}

	@Override
	public EClass getUndefType()
	{
		return undefTypeEClass;
	}

	/**
	 * UndefType, VoidType and NeverType each have only a name string, and their only supertype,
	 * ITypeName, brings no features.
	 */
	@Override
	public EAttribute getUndefType_Name()
	{
		return (EAttribute)undefTypeEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getVoidType()
	{
		return voidTypeEClass;
	}

	@Override
	public EAttribute getVoidType_Name()
	{
		return (EAttribute)voidTypeEClass.getEStructuralFeatures().get( 0 );
	}

	@Override
	public EClass getNeverType()
	{
		return neverTypeEClass;
	}

	@Override
	public EAttribute getNeverType_Name()
	{
		return (EAttribute)neverTypeEClass.getEStructuralFeatures().get( 0 );
	}

	/**
	 * The enum getters return classifiers whose literals initializePackageContents adds.
	 * ModelFactoryImpl converts values of these six enums to and from strings.
	 */
	@Override
	public EEnum getDeclarationKind()
	{
		return declarationKindEEnum;
	}

	@Override
	public EEnum getBinaryOperation()
	{
		return binaryOperationEEnum;
	}

	@Override
	public EEnum getUnaryOperation()
	{
		return unaryOperationEEnum;
	}

	@Override
	public EEnum getAssignOperation()
	{
		return assignOperationEEnum;
	}

	@Override
	public EEnum getInitializerKind()
	{
		return initializerKindEEnum;
	}

	@Override
	public EEnum getRichStrPartKind()
	{
		return richStrPartKindEEnum;
	}

	/**
	 * Returns the factory set in the constructor, cast back to ModelFactory.
	 */
	@Override
	public ModelFactory getModelFactory()
	{
		return (ModelFactory)getEFactoryInstance();
	}

	/**
	 * An instance flag, unlike the static isInited, so each instance creates its contents once.
	 */
	private boolean isCreated = false;

	/**
	 * Makes the empty classifiers and features in a fixed order; names, types and bounds come
	 * later in initializePackageContents. The order of the create calls within a class sets the
	 * positions the feature getters use, so moving one call breaks every getter after it in that
	 * class.
	 */
	public void createPackageContents()
	{
		if( isCreated )
			return;
		isCreated = true;

		// The number given to createEReference or createEAttribute is the feature ID, which counts
		// inherited features first, so only classes with no inherited features start at 0.
		astNodeEClass = createEClass( AST_NODE );
		iAnnotatedEClass = createEClass( IANNOTATED );
		createEReference( iAnnotatedEClass, 0 );
		iFullNamedElementEClass = createEClass( IFULL_NAMED_ELEMENT );
		createEAttribute( iFullNamedElementEClass, 0 );
		createEAttribute( iFullNamedElementEClass, 1 );
		iTypeNameEClass = createEClass( ITYPE_NAME );
		iResolvableLiteralEClass = createEClass( IRESOLVABLE_LITERAL );
		declarationEClass = createEClass( DECLARATION );
		statementEClass = createEClass( STATEMENT );
		blockEClass = createEClass( BLOCK );
		createEReference( blockEClass, 0 );
		expressionEClass = createEClass( EXPRESSION );
		moduleEClass = createEClass( MODULE );
		createEReference( moduleEClass, 0 );
		createEReference( moduleEClass, 1 );
		createEReference( moduleEClass, 2 );
		createEReference( moduleEClass, 3 );
		createEReference( moduleEClass, 4 );
		createEReference( moduleEClass, 5 );
		createEReference( moduleEClass, 6 );
		preprocessorDirectiveEClass = createEClass( PREPROCESSOR_DIRECTIVE );
		createEAttribute( preprocessorDirectiveEClass, 0 );
		createEAttribute( preprocessorDirectiveEClass, 1 );
		namespaceNameEClass = createEClass( NAMESPACE_NAME );
		createEAttribute( namespaceNameEClass, 0 );
		annotationEClass = createEClass( ANNOTATION );
		createEAttribute( annotationEClass, 0 );
		createEAttribute( annotationEClass, 1 );
		createEReference( annotationEClass, 2 );
		moduleItemEClass = createEClass( MODULE_ITEM );
		// Method's IDs start at 2 because annotations and statements come from its supertypes.
		methodEClass = createEClass( METHOD );
		createEAttribute( methodEClass, 2 );
		createEAttribute( methodEClass, 3 );
		createEReference( methodEClass, 4 );
		createEAttribute( methodEClass, 5 );
		createEAttribute( methodEClass, 6 );
		createEReference( methodEClass, 7 );
		// BslType starts at 1 after annotations; BslObject and BslEnum continue at 3 after name
		// and methods.
		bslTypeEClass = createEClass( BSL_TYPE );
		createEAttribute( bslTypeEClass, 1 );
		createEReference( bslTypeEClass, 2 );
		bslObjectEClass = createEClass( BSL_OBJECT );
		createEReference( bslObjectEClass, 3 );
		createEReference( bslObjectEClass, 4 );
		bslStructureEClass = createEClass( BSL_STRUCTURE );
		bslExceptionEClass = createEClass( BSL_EXCEPTION );
		objectConstructorEClass = createEClass( OBJECT_CONSTRUCTOR );
		bslEnumEClass = createEClass( BSL_ENUM );
		createEReference( bslEnumEClass, 3 );
		enumItemEClass = createEClass( ENUM_ITEM );
		createEAttribute( enumItemEClass, 1 );
		createEAttribute( enumItemEClass, 2 );
		moduleConstEClass = createEClass( MODULE_CONST );
		createEReference( moduleConstEClass, 3 );
		// VariableDeclaration starts at 0. Classes that inherit it continue after its two
		// features, and ObjectField starts at 3 once annotations are also counted.
		variableDeclarationEClass = createEClass( VARIABLE_DECLARATION );
		createEAttribute( variableDeclarationEClass, 0 );
		createEReference( variableDeclarationEClass, 1 );
		objectFieldEClass = createEClass( OBJECT_FIELD );
		createEAttribute( objectFieldEClass, 3 );
		createEAttribute( objectFieldEClass, 4 );
		createEReference( objectFieldEClass, 5 );
		parameterEClass = createEClass( PARAMETER );
		createEReference( parameterEClass, 3 );
		// IDs 2 and 3, after the inherited name and types.
		declareVariableStatementEClass = createEClass( DECLARE_VARIABLE_STATEMENT );
		createEAttribute( declareVariableStatementEClass, 2 );
		createEReference( declareVariableStatementEClass, 3 );
		forVariableDeclarationEClass = createEClass( FOR_VARIABLE_DECLARATION );
		catchVariableDeclarationEClass = createEClass( CATCH_VARIABLE_DECLARATION );
		lambdaParameterEClass = createEClass( LAMBDA_PARAMETER );
		batchStatementsEClass = createEClass( BATCH_STATEMENTS );
		loopBodyStatementsEClass = createEClass( LOOP_BODY_STATEMENTS );
		executableBatchEClass = createEClass( EXECUTABLE_BATCH );
		createEReference( executableBatchEClass, 0 );
		scopeStatementEClass = createEClass( SCOPE_STATEMENT );
		useStatementEClass = createEClass( USE_STATEMENT );
		createEReference( useStatementEClass, 0 );
		ifStatementEClass = createEClass( IF_STATEMENT );
		createEReference( ifStatementEClass, 0 );
		createEReference( ifStatementEClass, 1 );
		createEReference( ifStatementEClass, 2 );
		ifPartStatementEClass = createEClass( IF_PART_STATEMENT );
		createEReference( ifPartStatementEClass, 0 );
		elsIfPartStatementEClass = createEClass( ELS_IF_PART_STATEMENT );
		createEReference( elsIfPartStatementEClass, 0 );
		elsePartStatementEClass = createEClass( ELSE_PART_STATEMENT );
		// Conditional starts at 1, after Block's statements; WhenPartStatement and CatchSection
		// follow the same rule.
		conditionalEClass = createEClass( CONDITIONAL );
		createEReference( conditionalEClass, 1 );
		caseStatementEClass = createEClass( CASE_STATEMENT );
		createEReference( caseStatementEClass, 0 );
		createEReference( caseStatementEClass, 1 );
		createEReference( caseStatementEClass, 2 );
		whenPartStatementEClass = createEClass( WHEN_PART_STATEMENT );
		createEReference( whenPartStatementEClass, 1 );
		// The loop classes build on each other: LoopStatement starts at 0, WhileStatement and
		// ForStatement at 1, and ForEachStatement and ForToStatement at 2.
		loopStatementEClass = createEClass( LOOP_STATEMENT );
		createEReference( loopStatementEClass, 0 );
		whileStatementEClass = createEClass( WHILE_STATEMENT );
		createEReference( whileStatementEClass, 1 );
		forStatementEClass = createEClass( FOR_STATEMENT );
		createEReference( forStatementEClass, 1 );
		forEachStatementEClass = createEClass( FOR_EACH_STATEMENT );
		createEReference( forEachStatementEClass, 2 );
		forToStatementEClass = createEClass( FOR_TO_STATEMENT );
		createEReference( forToStatementEClass, 2 );
		createEAttribute( forToStatementEClass, 3 );
		createEReference( forToStatementEClass, 4 );
		createEReference( forToStatementEClass, 5 );
		tryStatementEClass = createEClass( TRY_STATEMENT );
		createEReference( tryStatementEClass, 0 );
		createEReference( tryStatementEClass, 1 );
		createEReference( tryStatementEClass, 2 );
		trySectionEClass = createEClass( TRY_SECTION );
		catchSectionEClass = createEClass( CATCH_SECTION );
		createEReference( catchSectionEClass, 1 );
		finallySectionEClass = createEClass( FINALLY_SECTION );
		breakStatementEClass = createEClass( BREAK_STATEMENT );
		continueStatementEClass = createEClass( CONTINUE_STATEMENT );
		returnStatementEClass = createEClass( RETURN_STATEMENT );
		createEReference( returnStatementEClass, 0 );
		throwExpressionEClass = createEClass( THROW_EXPRESSION );
		createEReference( throwExpressionEClass, 0 );
		assignExpressionEClass = createEClass( ASSIGN_EXPRESSION );
		createEReference( assignExpressionEClass, 0 );
		createEAttribute( assignExpressionEClass, 1 );
		createEReference( assignExpressionEClass, 2 );
		binaryExpressionEClass = createEClass( BINARY_EXPRESSION );
		createEReference( binaryExpressionEClass, 0 );
		createEAttribute( binaryExpressionEClass, 1 );
		createEReference( binaryExpressionEClass, 2 );
		unaryExpressionEClass = createEClass( UNARY_EXPRESSION );
		createEAttribute( unaryExpressionEClass, 0 );
		createEReference( unaryExpressionEClass, 1 );
		isExpressionEClass = createEClass( IS_EXPRESSION );
		createEReference( isExpressionEClass, 0 );
		createEAttribute( isExpressionEClass, 1 );
		createEReference( isExpressionEClass, 2 );
		castExpressionEClass = createEClass( CAST_EXPRESSION );
		createEReference( castExpressionEClass, 0 );
		createEReference( castExpressionEClass, 1 );
		ternaryOperatorEClass = createEClass( TERNARY_OPERATOR );
		createEReference( ternaryOperatorEClass, 0 );
		createEReference( ternaryOperatorEClass, 1 );
		createEReference( ternaryOperatorEClass, 2 );
		defaultOperatorEClass = createEClass( DEFAULT_OPERATOR );
		createEReference( defaultOperatorEClass, 0 );
		createEReference( defaultOperatorEClass, 1 );
		insistentOperatorEClass = createEClass( INSISTENT_OPERATOR );
		createEReference( insistentOperatorEClass, 0 );
		formattableEClass = createEClass( FORMATTABLE );
		createEReference( formattableEClass, 0 );
		createEAttribute( formattableEClass, 1 );
		emptyExpressionEClass = createEClass( EMPTY_EXPRESSION );
		accessEClass = createEClass( ACCESS );
		globalAccessEClass = createEClass( GLOBAL_ACCESS );
		thisAccessEClass = createEClass( THIS_ACCESS );
		referenceEClass = createEClass( REFERENCE );
		variableAccessEClass = createEClass( VARIABLE_ACCESS );
		invocationEClass = createEClass( INVOCATION );
		paramsContainerEClass = createEClass( PARAMS_CONTAINER );
		createEReference( paramsContainerEClass, 0 );
		methodInvocationEClass = createEClass( METHOD_INVOCATION );
		createEReference( methodInvocationEClass, 0 );
		createEReference( methodInvocationEClass, 1 );
		createEReference( methodInvocationEClass, 2 );
		dynamicFeatureEClass = createEClass( DYNAMIC_FEATURE );
		dynamicVariableAccessEClass = createEClass( DYNAMIC_VARIABLE_ACCESS );
		createEReference( dynamicVariableAccessEClass, 0 );
		createEAttribute( dynamicVariableAccessEClass, 1 );
		createEReference( dynamicVariableAccessEClass, 2 );
		dynamicMethodInvocationEClass = createEClass( DYNAMIC_METHOD_INVOCATION );
		staticVariableAccessEClass = createEClass( STATIC_VARIABLE_ACCESS );
		createEReference( staticVariableAccessEClass, 0 );
		staticMethodInvocationEClass = createEClass( STATIC_METHOD_INVOCATION );
		createEReference( staticMethodInvocationEClass, 0 );
		creatorInvocationEClass = createEClass( CREATOR_INVOCATION );
		createEReference( creatorInvocationEClass, 0 );
		createEReference( creatorInvocationEClass, 1 );
		indexAccessEClass = createEClass( INDEX_ACCESS );
		createEReference( indexAccessEClass, 0 );
		createEReference( indexAccessEClass, 1 );
		namedParamEClass = createEClass( NAMED_PARAM );
		createEAttribute( namedParamEClass, 0 );
		createEReference( namedParamEClass, 1 );
		featureNameEClass = createEClass( FEATURE_NAME );
		lambdaEClass = createEClass( LAMBDA );
		createEReference( lambdaEClass, 1 );
		lambdaSimpleBodyEClass = createEClass( LAMBDA_SIMPLE_BODY );
		createEReference( lambdaSimpleBodyEClass, 0 );
		// MethodRef's attributes and references interleave, and this order must match the index
		// each getMethodRef_ getter uses.
		methodRefEClass = createEClass( METHOD_REF );
		createEReference( methodRefEClass, 0 );
		createEAttribute( methodRefEClass, 1 );
		createEReference( methodRefEClass, 2 );
		createEReference( methodRefEClass, 3 );
		createEAttribute( methodRefEClass, 4 );
		createEAttribute( methodRefEClass, 5 );
		createEReference( methodRefEClass, 6 );
		createEAttribute( methodRefEClass, 7 );
		createEReference( methodRefEClass, 8 );
		createEAttribute( methodRefEClass, 9 );
		createEAttribute( methodRefEClass, 10 );
		createEReference( methodRefEClass, 11 );
		literalEClass = createEClass( LITERAL );
		literalWithNumberPartsEClass = createEClass( LITERAL_WITH_NUMBER_PARTS );
		createEAttribute( literalWithNumberPartsEClass, 0 );
		booleanLiteralEClass = createEClass( BOOLEAN_LITERAL );
		createEAttribute( booleanLiteralEClass, 0 );
		undefinedLiteralEClass = createEClass( UNDEFINED_LITERAL );
		richStringEClass = createEClass( RICH_STRING );
		createEAttribute( richStringEClass, 0 );
		createEReference( richStringEClass, 1 );
		queryLiteralEClass = createEClass( QUERY_LITERAL );
		createEAttribute( queryLiteralEClass, 0 );
		createEReference( queryLiteralEClass, 1 );
		createEAttribute( queryLiteralEClass, 2 );
		createEAttribute( queryLiteralEClass, 3 );
		patternLiteralEClass = createEClass( PATTERN_LITERAL );
		createEAttribute( patternLiteralEClass, 0 );
		resolvableLiteralEClass = createEClass( RESOLVABLE_LITERAL );
		createEAttribute( resolvableLiteralEClass, 0 );
		createEAttribute( resolvableLiteralEClass, 1 );
		typeLiteralEClass = createEClass( TYPE_LITERAL );
		createEReference( typeLiteralEClass, 0 );
		collectionInitializerEClass = createEClass( COLLECTION_INITIALIZER );
		createEReference( collectionInitializerEClass, 0 );
		createEAttribute( collectionInitializerEClass, 1 );
		createEReference( collectionInitializerEClass, 2 );
		literalInitializerEClass = createEClass( LITERAL_INITIALIZER );
		createEReference( literalInitializerEClass, 0 );
		compoundTypeNameEClass = createEClass( COMPOUND_TYPE_NAME );
		createEReference( compoundTypeNameEClass, 0 );
		typeNameEClass = createEClass( TYPE_NAME );
		genParamEClass = createEClass( GEN_PARAM );
		createEAttribute( genParamEClass, 0 );
		createEReference( genParamEClass, 1 );
		// GenTypeName starts at 2, after namespace and name inherited through TypeName.
		genTypeNameEClass = createEClass( GEN_TYPE_NAME );
		createEReference( genTypeNameEClass, 2 );
		funcTypeNameEClass = createEClass( FUNC_TYPE_NAME );
		createEReference( funcTypeNameEClass, 0 );
		createEReference( funcTypeNameEClass, 1 );
		undefTypeEClass = createEClass( UNDEF_TYPE );
		createEAttribute( undefTypeEClass, 0 );
		voidTypeEClass = createEClass( VOID_TYPE );
		createEAttribute( voidTypeEClass, 0 );
		neverTypeEClass = createEClass( NEVER_TYPE );
		createEAttribute( neverTypeEClass, 0 );
		// Enums carry no features; their literals are added later.
		declarationKindEEnum = createEEnum( DECLARATION_KIND );
		binaryOperationEEnum = createEEnum( BINARY_OPERATION );
		unaryOperationEEnum = createEEnum( UNARY_OPERATION );
		assignOperationEEnum = createEEnum( ASSIGN_OPERATION );
		initializerKindEEnum = createEEnum( INITIALIZER_KIND );
		richStrPartKindEEnum = createEEnum( RICH_STR_PART_KIND );
	}

	/**
	 * Instance guard for the second build step.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in what createPackageContents made. It sets package identity, then supertypes, then
	 * each classifier's name, Java interface and abstract and interface flags, then each feature's
	 * type, name, bounds and flags, and last the enum literals.
	 */
	public void initializePackageContents()
	{
		if( isInitialized )
			return;
		isInitialized = true;

		// The name, prefix and URI come from ModelPackage constants.
		setName( eNAME );
		setNsPrefix( eNS_PREFIX );
		setNsURI( eNS_URI );
		// Fetched from the registry, which init fills first by touching EcorePackage.eINSTANCE.
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage( EcorePackage.eNS_URI );

		// The supertype lists decide which features each class inherits, and so the feature IDs
		// counted in createPackageContents.
		iAnnotatedEClass.getESuperTypes().add( getAstNode() );
		iFullNamedElementEClass.getESuperTypes().add( getAstNode() );
		iTypeNameEClass.getESuperTypes().add( getAstNode() );
		iResolvableLiteralEClass.getESuperTypes().add( getAstNode() );
		declarationEClass.getESuperTypes().add( getAstNode() );
		statementEClass.getESuperTypes().add( getAstNode() );
		blockEClass.getESuperTypes().add( getAstNode() );
		// Expression extends Statement, so any expression may sit in a statements list.
		expressionEClass.getESuperTypes().add( getStatement() );
		moduleEClass.getESuperTypes().add( getAstNode() );
		preprocessorDirectiveEClass.getESuperTypes().add( getAstNode() );
		namespaceNameEClass.getESuperTypes().add( getAstNode() );
		// Annotation is both an Expression and a Reference.
		annotationEClass.getESuperTypes().add( getExpression() );
		annotationEClass.getESuperTypes().add( getReference() );
		moduleItemEClass.getESuperTypes().add( getIAnnotated() );
		moduleItemEClass.getESuperTypes().add( getDeclaration() );
		methodEClass.getESuperTypes().add( getModuleItem() );
		// Method is both a ModuleItem and a Block; ModuleItem adds annotations through IAnnotated.
		methodEClass.getESuperTypes().add( getBlock() );
		bslTypeEClass.getESuperTypes().add( getModuleItem() );
		bslObjectEClass.getESuperTypes().add( getBslType() );
		bslStructureEClass.getESuperTypes().add( getBslObject() );
		bslExceptionEClass.getESuperTypes().add( getBslObject() );
		objectConstructorEClass.getESuperTypes().add( getIAnnotated() );
		objectConstructorEClass.getESuperTypes().add( getDeclaration() );
		bslEnumEClass.getESuperTypes().add( getBslType() );
		enumItemEClass.getESuperTypes().add( getIAnnotated() );
		enumItemEClass.getESuperTypes().add( getDeclaration() );
		moduleConstEClass.getESuperTypes().add( getModuleItem() );
		// ModuleConst takes name and types from VariableDeclaration and annotations from
		// ModuleItem.
		moduleConstEClass.getESuperTypes().add( getVariableDeclaration() );
		variableDeclarationEClass.getESuperTypes().add( getDeclaration() );
		objectFieldEClass.getESuperTypes().add( getVariableDeclaration() );
		objectFieldEClass.getESuperTypes().add( getIAnnotated() );
		parameterEClass.getESuperTypes().add( getVariableDeclaration() );
		parameterEClass.getESuperTypes().add( getIAnnotated() );
		declareVariableStatementEClass.getESuperTypes().add( getStatement() );
		declareVariableStatementEClass.getESuperTypes().add( getVariableDeclaration() );
		forVariableDeclarationEClass.getESuperTypes().add( getVariableDeclaration() );
		catchVariableDeclarationEClass.getESuperTypes().add( getVariableDeclaration() );
		// LambdaParameter extends Parameter, so it also has initializer.
		lambdaParameterEClass.getESuperTypes().add( getParameter() );
		batchStatementsEClass.getESuperTypes().add( getStatement() );
		batchStatementsEClass.getESuperTypes().add( getBlock() );
		loopBodyStatementsEClass.getESuperTypes().add( getBatchStatements() );
		executableBatchEClass.getESuperTypes().add( getAstNode() );
		scopeStatementEClass.getESuperTypes().add( getStatement() );
		scopeStatementEClass.getESuperTypes().add( getBlock() );
		useStatementEClass.getESuperTypes().add( getStatement() );
		ifStatementEClass.getESuperTypes().add( getStatement() );
		ifPartStatementEClass.getESuperTypes().add( getStatement() );
		elsIfPartStatementEClass.getESuperTypes().add( getStatement() );
		elsePartStatementEClass.getESuperTypes().add( getStatement() );
		elsePartStatementEClass.getESuperTypes().add( getBlock() );
		conditionalEClass.getESuperTypes().add( getBlock() );
		caseStatementEClass.getESuperTypes().add( getStatement() );
		whenPartStatementEClass.getESuperTypes().add( getStatement() );
		whenPartStatementEClass.getESuperTypes().add( getBlock() );
		loopStatementEClass.getESuperTypes().add( getStatement() );
		whileStatementEClass.getESuperTypes().add( getLoopStatement() );
		forStatementEClass.getESuperTypes().add( getLoopStatement() );
		forEachStatementEClass.getESuperTypes().add( getForStatement() );
		forToStatementEClass.getESuperTypes().add( getForStatement() );
		tryStatementEClass.getESuperTypes().add( getStatement() );
		trySectionEClass.getESuperTypes().add( getBlock() );
		catchSectionEClass.getESuperTypes().add( getBlock() );
		finallySectionEClass.getESuperTypes().add( getBlock() );
		breakStatementEClass.getESuperTypes().add( getStatement() );
		continueStatementEClass.getESuperTypes().add( getStatement() );
		returnStatementEClass.getESuperTypes().add( getStatement() );
		// Throw is modelled as an expression.
		throwExpressionEClass.getESuperTypes().add( getExpression() );
		assignExpressionEClass.getESuperTypes().add( getExpression() );
		binaryExpressionEClass.getESuperTypes().add( getExpression() );
		unaryExpressionEClass.getESuperTypes().add( getExpression() );
		isExpressionEClass.getESuperTypes().add( getExpression() );
		castExpressionEClass.getESuperTypes().add( getExpression() );
		ternaryOperatorEClass.getESuperTypes().add( getExpression() );
		defaultOperatorEClass.getESuperTypes().add( getExpression() );
		insistentOperatorEClass.getESuperTypes().add( getExpression() );
		formattableEClass.getESuperTypes().add( getExpression() );
		emptyExpressionEClass.getESuperTypes().add( getExpression() );
		accessEClass.getESuperTypes().add( getExpression() );
		globalAccessEClass.getESuperTypes().add( getAccess() );
		thisAccessEClass.getESuperTypes().add( getAccess() );
		thisAccessEClass.getESuperTypes().add( getReference() );
		referenceEClass.getESuperTypes().add( getAstNode() );
		variableAccessEClass.getESuperTypes().add( getExpression() );
		variableAccessEClass.getESuperTypes().add( getReference() );
		invocationEClass.getESuperTypes().add( getExpression() );
		invocationEClass.getESuperTypes().add( getReference() );
		paramsContainerEClass.getESuperTypes().add( getAstNode() );
		methodInvocationEClass.getESuperTypes().add( getInvocation() );
		// The dynamic and static access and invocation classes list Expression next to their other
		// supertypes.
		dynamicFeatureEClass.getESuperTypes().add( getExpression() );
		dynamicVariableAccessEClass.getESuperTypes().add( getExpression() );
		dynamicVariableAccessEClass.getESuperTypes().add( getVariableAccess() );
		dynamicVariableAccessEClass.getESuperTypes().add( getDynamicFeature() );
		dynamicMethodInvocationEClass.getESuperTypes().add( getExpression() );
		dynamicMethodInvocationEClass.getESuperTypes().add( getMethodInvocation() );
		dynamicMethodInvocationEClass.getESuperTypes().add( getDynamicFeature() );
		staticVariableAccessEClass.getESuperTypes().add( getExpression() );
		staticVariableAccessEClass.getESuperTypes().add( getVariableAccess() );
		staticVariableAccessEClass.getESuperTypes().add( getIFullNamedElement() );
		staticMethodInvocationEClass.getESuperTypes().add( getExpression() );
		staticMethodInvocationEClass.getESuperTypes().add( getMethodInvocation() );
		creatorInvocationEClass.getESuperTypes().add( getExpression() );
		creatorInvocationEClass.getESuperTypes().add( getInvocation() );
		indexAccessEClass.getESuperTypes().add( getExpression() );
		namedParamEClass.getESuperTypes().add( getAstNode() );
		namedParamEClass.getESuperTypes().add( getReference() );
		// FeatureName's only supertype is IFullNamedElement.
		featureNameEClass.getESuperTypes().add( getIFullNamedElement() );
		lambdaEClass.getESuperTypes().add( getExpression() );
		lambdaEClass.getESuperTypes().add( getBlock() );
		lambdaSimpleBodyEClass.getESuperTypes().add( getStatement() );
		// MethodRef is an Expression and a Reference, and neither brings features.
		methodRefEClass.getESuperTypes().add( getExpression() );
		methodRefEClass.getESuperTypes().add( getReference() );
		literalEClass.getESuperTypes().add( getExpression() );
		literalWithNumberPartsEClass.getESuperTypes().add( getLiteral() );
		booleanLiteralEClass.getESuperTypes().add( getLiteral() );
		undefinedLiteralEClass.getESuperTypes().add( getLiteral() );
		richStringEClass.getESuperTypes().add( getLiteral() );
		queryLiteralEClass.getESuperTypes().add( getLiteral() );
		queryLiteralEClass.getESuperTypes().add( getIResolvableLiteral() );
		patternLiteralEClass.getESuperTypes().add( getLiteral() );
		resolvableLiteralEClass.getESuperTypes().add( getLiteral() );
		resolvableLiteralEClass.getESuperTypes().add( getIResolvableLiteral() );
		typeLiteralEClass.getESuperTypes().add( getLiteral() );
		typeLiteralEClass.getESuperTypes().add( getReference() );
		collectionInitializerEClass.getESuperTypes().add( getLiteral() );
		literalInitializerEClass.getESuperTypes().add( getExpression() );
		compoundTypeNameEClass.getESuperTypes().add( getAstNode() );
		// TypeName is an ITypeName, an IFullNamedElement and a Reference; GenTypeName extends it.
		typeNameEClass.getESuperTypes().add( getITypeName() );
		typeNameEClass.getESuperTypes().add( getIFullNamedElement() );
		typeNameEClass.getESuperTypes().add( getReference() );
		genParamEClass.getESuperTypes().add( getAstNode() );
		genTypeNameEClass.getESuperTypes().add( getTypeName() );
		funcTypeNameEClass.getESuperTypes().add( getITypeName() );
		undefTypeEClass.getESuperTypes().add( getITypeName() );
		voidTypeEClass.getESuperTypes().add( getITypeName() );
		neverTypeEClass.getESuperTypes().add( getITypeName() );
		// The last three arguments give the abstract flag, the interface flag and the generated
		// instance class. Interface classifiers such as AstNode are abstract and have no case in
		// the factory.
		initEClass( astNodeEClass, AstNode.class, "AstNode", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( iAnnotatedEClass, IAnnotated.class, "IAnnotated", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// A lower bound of 0 and an upper bound of -1 make the reference many-valued. IS_COMPOSITE
		// makes the list own its Annotation nodes, and !IS_RESOLVE_PROXIES means the values are
		// used as stored.
		initEReference( getIAnnotated_Annotations(), getAnnotation(), null, "annotations", null, 0, -1, IAnnotated.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( iFullNamedElementEClass, IFullNamedElement.class, "IFullNamedElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// A many-valued string attribute that is not unique, so a namespace such as [a, a] keeps
		// both entries.
		initEAttribute( getIFullNamedElement_Namespace(), theEcorePackage.getEString(), "namespace", null, 0, -1, IFullNamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getIFullNamedElement_Name(), theEcorePackage.getEString(), "name", null, 0, 1, IFullNamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( iTypeNameEClass, ITypeName.class, "ITypeName", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( iResolvableLiteralEClass, IResolvableLiteral.class, "IResolvableLiteral", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( declarationEClass, Declaration.class, "Declaration", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// Statement and Block are abstract classes rather than interfaces.
		initEClass( statementEClass, Statement.class, "Statement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( blockEClass, Block.class, "Block", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// Containment of statements, so each statement has at most one owning block.
		initEReference( getBlock_Statements(), getStatement(), null, "statements", null, 0, -1, Block.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( expressionEClass, Expression.class, "Expression", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( moduleEClass, Module.class, "Module", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getModule_Directives(), getPreprocessorDirective(), null, "directives", null, 0, -1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getModule_Imports(), getNamespaceName(), null, "imports", null, 0, -1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getModule_Methods(), getMethod(), null, "methods", null, 0, -1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getModule_Objects(), getBslObject(), null, "objects", null, 0, -1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getModule_Enums(), getBslEnum(), null, "enums", null, 0, -1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getModule_Consts(), getModuleConst(), null, "consts", null, 0, -1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// The same target type as methods, held in a separate list.
		initEReference( getModule_AbstractMethods(), getMethod(), null, "abstractMethods", null, 0, -1, Module.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( preprocessorDirectiveEClass, PreprocessorDirective.class, "PreprocessorDirective", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getPreprocessorDirective_Name(), theEcorePackage.getEString(), "name", null, 0, 1, PreprocessorDirective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getPreprocessorDirective_Content(), theEcorePackage.getEString(), "content", null, 0, 1, PreprocessorDirective.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( namespaceNameEClass, NamespaceName.class, "NamespaceName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getNamespaceName_Namespace(), theEcorePackage.getEString(), "namespace", null, 0, -1, NamespaceName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( annotationEClass, Annotation.class, "Annotation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getAnnotation_Namespace(), theEcorePackage.getEString(), "namespace", null, 0, -1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getAnnotation_Name(), theEcorePackage.getEString(), "name", null, 0, 1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getAnnotation_Params(), getParamsContainer(), null, "params", null, 0, 1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( moduleItemEClass, ModuleItem.class, "ModuleItem", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( methodEClass, Method.class, "Method", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getMethod_Name(), theEcorePackage.getEString(), "name", null, 0, 1, Method.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getMethod_HasStaticModifier(), theEcorePackage.getEBoolean(), "hasStaticModifier", null, 0, 1, Method.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getMethod_Parameters(), getParameter(), null, "parameters", null, 0, -1, Method.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getMethod_HasReturnType(), theEcorePackage.getEBoolean(), "hasReturnType", null, 0, 1, Method.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getMethod_ReturnVoid(), theEcorePackage.getEBoolean(), "returnVoid", null, 0, 1, Method.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// An upper bound of 1 makes this a single CompoundTypeName.
		initEReference( getMethod_ReturnTypes(), getCompoundTypeName(), null, "returnTypes", null, 0, 1, Method.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( bslTypeEClass, BslType.class, "BslType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getBslType_Name(), theEcorePackage.getEString(), "name", null, 0, 1, BslType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getBslType_Methods(), getMethod(), null, "methods", null, 0, -1, BslType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( bslObjectEClass, BslObject.class, "BslObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getBslObject_Fields(), getObjectField(), null, "fields", null, 0, -1, BslObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getBslObject_Ctors(), getObjectConstructor(), null, "ctors", null, 0, -1, BslObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( bslStructureEClass, BslStructure.class, "BslStructure", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( bslExceptionEClass, BslException.class, "BslException", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( objectConstructorEClass, ObjectConstructor.class, "ObjectConstructor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( bslEnumEClass, BslEnum.class, "BslEnum", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getBslEnum_Items(), getEnumItem(), null, "items", null, 0, -1, BslEnum.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( enumItemEClass, EnumItem.class, "EnumItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getEnumItem_Name(), theEcorePackage.getEString(), "name", null, 0, 1, EnumItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getEnumItem_Default(), theEcorePackage.getEBoolean(), "default", null, 0, 1, EnumItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( moduleConstEClass, ModuleConst.class, "ModuleConst", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getModuleConst_Initializer(), getExpression(), null, "initializer", null, 0, 1, ModuleConst.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( variableDeclarationEClass, VariableDeclaration.class, "VariableDeclaration", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getVariableDeclaration_Name(), theEcorePackage.getEString(), "name", null, 0, 1, VariableDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getVariableDeclaration_Types(), getCompoundTypeName(), null, "types", null, 0, 1, VariableDeclaration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( objectFieldEClass, ObjectField.class, "ObjectField", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getObjectField_Required(), theEcorePackage.getEBoolean(), "required", null, 0, 1, ObjectField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getObjectField_Readonly(), theEcorePackage.getEBoolean(), "readonly", null, 0, 1, ObjectField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getObjectField_Initializer(), getExpression(), null, "initializer", null, 0, 1, ObjectField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( parameterEClass, Parameter.class, "Parameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getParameter_Initializer(), getExpression(), null, "initializer", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( declareVariableStatementEClass, DeclareVariableStatement.class, "DeclareVariableStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// The attribute's type is the DeclarationKind enum, not an Ecore data type.
		initEAttribute( getDeclareVariableStatement_Kind(), getDeclarationKind(), "kind", null, 0, 1, DeclareVariableStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getDeclareVariableStatement_Initializer(), getExpression(), null, "initializer", null, 0, 1, DeclareVariableStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( forVariableDeclarationEClass, ForVariableDeclaration.class, "ForVariableDeclaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( catchVariableDeclarationEClass, CatchVariableDeclaration.class, "CatchVariableDeclaration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( lambdaParameterEClass, LambdaParameter.class, "LambdaParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( batchStatementsEClass, BatchStatements.class, "BatchStatements", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( loopBodyStatementsEClass, LoopBodyStatements.class, "LoopBodyStatements", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( executableBatchEClass, ExecutableBatch.class, "ExecutableBatch", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getExecutableBatch_Statements(), getStatement(), null, "statements", null, 0, -1, ExecutableBatch.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( scopeStatementEClass, ScopeStatement.class, "ScopeStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( useStatementEClass, UseStatement.class, "UseStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getUseStatement_Expression(), getExpression(), null, "expression", null, 0, 1, UseStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( ifStatementEClass, IfStatement.class, "IfStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getIfStatement_IfPart(), getIfPartStatement(), null, "ifPart", null, 0, 1, IfStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Many-valued and ordered, so else-if parts keep source order.
		initEReference( getIfStatement_ElsIfParts(), getElsIfPartStatement(), null, "elsIfParts", null, 0, -1, IfStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIfStatement_ElsePart(), getElsePartStatement(), null, "elsePart", null, 0, 1, IfStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( ifPartStatementEClass, IfPartStatement.class, "IfPartStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getIfPartStatement_Conditional(), getConditional(), null, "conditional", null, 0, 1, IfPartStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( elsIfPartStatementEClass, ElsIfPartStatement.class, "ElsIfPartStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getElsIfPartStatement_Conditional(), getConditional(), null, "conditional", null, 0, 1, ElsIfPartStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( elsePartStatementEClass, ElsePartStatement.class, "ElsePartStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( conditionalEClass, Conditional.class, "Conditional", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getConditional_Predicate(), getExpression(), null, "predicate", null, 0, 1, Conditional.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( caseStatementEClass, CaseStatement.class, "CaseStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getCaseStatement_Source(), getExpression(), null, "source", null, 0, 1, CaseStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getCaseStatement_WhenParts(), getWhenPartStatement(), null, "whenParts", null, 0, -1, CaseStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getCaseStatement_ElsePart(), getElsePartStatement(), null, "elsePart", null, 0, 1, CaseStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( whenPartStatementEClass, WhenPartStatement.class, "WhenPartStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getWhenPartStatement_Expressions(), getExpression(), null, "expressions", null, 0, -1, WhenPartStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( loopStatementEClass, LoopStatement.class, "LoopStatement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getLoopStatement_BodyStatements(), getLoopBodyStatements(), null, "bodyStatements", null, 0, 1, LoopStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( whileStatementEClass, WhileStatement.class, "WhileStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getWhileStatement_Predicate(), getExpression(), null, "predicate", null, 0, 1, WhileStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( forStatementEClass, ForStatement.class, "ForStatement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getForStatement_VariableDeclaration(), getForVariableDeclaration(), null, "variableDeclaration", null, 0, 1, ForStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( forEachStatementEClass, ForEachStatement.class, "ForEachStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getForEachStatement_Collection(), getExpression(), null, "collection", null, 0, 1, ForEachStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( forToStatementEClass, ForToStatement.class, "ForToStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getForToStatement_Initializer(), getExpression(), null, "initializer", null, 0, 1, ForToStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// An EBoolean attribute of the for-to loop.
		initEAttribute( getForToStatement_DownTo(), theEcorePackage.getEBoolean(), "downTo", null, 0, 1, ForToStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getForToStatement_Bound(), getExpression(), null, "bound", null, 0, 1, ForToStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getForToStatement_Step(), getExpression(), null, "step", null, 0, 1, ForToStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( tryStatementEClass, TryStatement.class, "TryStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getTryStatement_TrySection(), getTrySection(), null, "trySection", null, 0, 1, TryStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getTryStatement_CatchSections(), getCatchSection(), null, "catchSections", null, 0, -1, TryStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getTryStatement_FinallySection(), getFinallySection(), null, "finallySection", null, 0, 1, TryStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( trySectionEClass, TrySection.class, "TrySection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( catchSectionEClass, CatchSection.class, "CatchSection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getCatchSection_Variable(), getCatchVariableDeclaration(), null, "variable", null, 0, 1, CatchSection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( finallySectionEClass, FinallySection.class, "FinallySection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( breakStatementEClass, BreakStatement.class, "BreakStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( continueStatementEClass, ContinueStatement.class, "ContinueStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( returnStatementEClass, ReturnStatement.class, "ReturnStatement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getReturnStatement_Expression(), getExpression(), null, "expression", null, 0, 1, ReturnStatement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( throwExpressionEClass, ThrowExpression.class, "ThrowExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getThrowExpression_Expression(), getExpression(), null, "expression", null, 0, 1, ThrowExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( assignExpressionEClass, AssignExpression.class, "AssignExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getAssignExpression_Left(), getExpression(), null, "left", null, 0, 1, AssignExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Typed by the AssignOperation enum.
		initEAttribute( getAssignExpression_Operation(), getAssignOperation(), "operation", null, 0, 1, AssignExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getAssignExpression_Right(), getExpression(), null, "right", null, 0, 1, AssignExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( binaryExpressionEClass, BinaryExpression.class, "BinaryExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getBinaryExpression_Left(), getExpression(), null, "left", null, 0, 1, BinaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getBinaryExpression_Operation(), getBinaryOperation(), "operation", null, 0, 1, BinaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getBinaryExpression_Right(), getExpression(), null, "right", null, 0, 1, BinaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( unaryExpressionEClass, UnaryExpression.class, "UnaryExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getUnaryExpression_Operation(), getUnaryOperation(), "operation", null, 0, 1, UnaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getUnaryExpression_Operand(), getExpression(), null, "operand", null, 0, 1, UnaryExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( isExpressionEClass, IsExpression.class, "IsExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getIsExpression_Source(), getExpression(), null, "source", null, 0, 1, IsExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getIsExpression_Negation(), theEcorePackage.getEBoolean(), "negation", null, 0, 1, IsExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIsExpression_Types(), getCompoundTypeName(), null, "types", null, 0, 1, IsExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( castExpressionEClass, CastExpression.class, "CastExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getCastExpression_Source(), getExpression(), null, "source", null, 0, 1, CastExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getCastExpression_Types(), getCompoundTypeName(), null, "types", null, 0, 1, CastExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( ternaryOperatorEClass, TernaryOperator.class, "TernaryOperator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getTernaryOperator_Condition(), getExpression(), null, "condition", null, 0, 1, TernaryOperator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getTernaryOperator_TrueExpression(), getExpression(), null, "trueExpression", null, 0, 1, TernaryOperator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getTernaryOperator_FalseExpression(), getExpression(), null, "falseExpression", null, 0, 1, TernaryOperator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( defaultOperatorEClass, DefaultOperator.class, "DefaultOperator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getDefaultOperator_Source(), getExpression(), null, "source", null, 0, 1, DefaultOperator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getDefaultOperator_Default(), getExpression(), null, "default", null, 0, 1, DefaultOperator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( insistentOperatorEClass, InsistentOperator.class, "InsistentOperator", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getInsistentOperator_Source(), getExpression(), null, "source", null, 0, 1, InsistentOperator.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( formattableEClass, Formattable.class, "Formattable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getFormattable_Source(), getExpression(), null, "source", null, 0, 1, Formattable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getFormattable_FormatString(), theEcorePackage.getEString(), "formatString", null, 0, 1, Formattable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( emptyExpressionEClass, EmptyExpression.class, "EmptyExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( accessEClass, Access.class, "Access", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( globalAccessEClass, GlobalAccess.class, "GlobalAccess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( thisAccessEClass, ThisAccess.class, "ThisAccess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( referenceEClass, Reference.class, "Reference", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( variableAccessEClass, VariableAccess.class, "VariableAccess", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( invocationEClass, Invocation.class, "Invocation", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( paramsContainerEClass, ParamsContainer.class, "ParamsContainer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getParamsContainer_Params(), getNamedParam(), null, "params", null, 0, -1, ParamsContainer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( methodInvocationEClass, MethodInvocation.class, "MethodInvocation", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getMethodInvocation_Prefix(), getVariableAccess(), null, "prefix", null, 0, 1, MethodInvocation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getMethodInvocation_GenParams(), getGenParam(), null, "genParams", null, 0, -1, MethodInvocation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getMethodInvocation_Params(), getParamsContainer(), null, "params", null, 0, 1, MethodInvocation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( dynamicFeatureEClass, DynamicFeature.class, "DynamicFeature", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( dynamicVariableAccessEClass, DynamicVariableAccess.class, "DynamicVariableAccess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getDynamicVariableAccess_Source(), getExpression(), null, "source", null, 0, 1, DynamicVariableAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getDynamicVariableAccess_Safe(), theEcorePackage.getEBoolean(), "safe", null, 0, 1, DynamicVariableAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getDynamicVariableAccess_Name(), getFeatureName(), null, "name", null, 0, 1, DynamicVariableAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( dynamicMethodInvocationEClass, DynamicMethodInvocation.class, "DynamicMethodInvocation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( staticVariableAccessEClass, StaticVariableAccess.class, "StaticVariableAccess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// IS_TRANSIENT with !IS_COMPOSITE: a link to a declaration that is not saved and does not
		// own it.
		initEReference( getStaticVariableAccess_LocalDeclaration(), getVariableDeclaration(), null, "localDeclaration", null, 0, 1, StaticVariableAccess.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( staticMethodInvocationEClass, StaticMethodInvocation.class, "StaticMethodInvocation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// The same flags, with Method as the target.
		initEReference( getStaticMethodInvocation_LocalDeclaration(), getMethod(), null, "localDeclaration", null, 0, 1, StaticMethodInvocation.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( creatorInvocationEClass, CreatorInvocation.class, "CreatorInvocation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// typeName accepts any ITypeName, including function and special types.
		initEReference( getCreatorInvocation_TypeName(), getITypeName(), null, "typeName", null, 0, 1, CreatorInvocation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getCreatorInvocation_Params(), getParamsContainer(), null, "params", null, 0, 1, CreatorInvocation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( indexAccessEClass, IndexAccess.class, "IndexAccess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getIndexAccess_Source(), getExpression(), null, "source", null, 0, 1, IndexAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getIndexAccess_Index(), getExpression(), null, "index", null, 0, 1, IndexAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( namedParamEClass, NamedParam.class, "NamedParam", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getNamedParam_Name(), theEcorePackage.getEString(), "name", null, 0, 1, NamedParam.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getNamedParam_Value(), getExpression(), null, "value", null, 0, 1, NamedParam.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( featureNameEClass, FeatureName.class, "FeatureName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( lambdaEClass, Lambda.class, "Lambda", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getLambda_Parameters(), getParameter(), null, "parameters", null, 0, -1, Lambda.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( lambdaSimpleBodyEClass, LambdaSimpleBody.class, "LambdaSimpleBody", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getLambdaSimpleBody_Expression(), getExpression(), null, "expression", null, 0, 1, LambdaSimpleBody.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( methodRefEClass, MethodRef.class, "MethodRef", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getMethodRef_TypeLiteral(), getTypeLiteral(), null, "typeLiteral", null, 0, 1, MethodRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getMethodRef_Ctor(), theEcorePackage.getEBoolean(), "ctor", null, 0, 1, MethodRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// segments is a composite, many-valued list of FeatureName.
		initEReference( getMethodRef_Segments(), getFeatureName(), null, "segments", null, 0, -1, MethodRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getMethodRef_MethGenParams(), getGenParam(), null, "methGenParams", null, 0, -1, MethodRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getMethodRef_ExplicitGlobalCtx(), theEcorePackage.getEBoolean(), "explicitGlobalCtx", null, 0, 1, MethodRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getMethodRef_ExplicitObjectCtx(), theEcorePackage.getEBoolean(), "explicitObjectCtx", null, 0, 1, MethodRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// first is a single owned StaticVariableAccess.
		initEReference( getMethodRef_First(), getStaticVariableAccess(), null, "first", null, 0, 1, MethodRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getMethodRef_ExplicitGenParams(), theEcorePackage.getEBoolean(), "explicitGenParams", null, 0, 1, MethodRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getMethodRef_GenParams(), getGenParam(), null, "genParams", null, 0, -1, MethodRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getMethodRef_DotAfterGen(), theEcorePackage.getEBoolean(), "dotAfterGen", null, 0, 1, MethodRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getMethodRef_ExplicitMethodParams(), theEcorePackage.getEBoolean(), "explicitMethodParams", null, 0, 1, MethodRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// methodParams is a composite list of CompoundTypeName.
		initEReference( getMethodRef_MethodParams(), getCompoundTypeName(), null, "methodParams", null, 0, -1, MethodRef.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( literalEClass, Literal.class, "Literal", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( literalWithNumberPartsEClass, LiteralWithNumberParts.class, "LiteralWithNumberParts", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getLiteralWithNumberParts_Value(), theEcorePackage.getEString(), "value", null, 0, 1, LiteralWithNumberParts.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( booleanLiteralEClass, BooleanLiteral.class, "BooleanLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getBooleanLiteral_IsTrue(), theEcorePackage.getEBoolean(), "isTrue", null, 0, 1, BooleanLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( undefinedLiteralEClass, UndefinedLiteral.class, "UndefinedLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( richStringEClass, RichString.class, "RichString", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// literals is a non-unique, many-valued string attribute.
		initEAttribute( getRichString_Literals(), theEcorePackage.getEString(), "literals", null, 0, -1, RichString.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getRichString_Expressions(), getExpression(), null, "expressions", null, 0, -1, RichString.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( queryLiteralEClass, QueryLiteral.class, "QueryLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getQueryLiteral_Literals(), theEcorePackage.getEString(), "literals", null, 0, -1, QueryLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getQueryLiteral_Expressions(), getExpression(), null, "expressions", null, 0, -1, QueryLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getQueryLiteral_Prefix(), theEcorePackage.getEString(), "prefix", null, 0, 1, QueryLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getQueryLiteral_Content(), theEcorePackage.getEString(), "content", null, 0, 1, QueryLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( patternLiteralEClass, PatternLiteral.class, "PatternLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getPatternLiteral_Content(), theEcorePackage.getEString(), "content", null, 0, 1, PatternLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( resolvableLiteralEClass, ResolvableLiteral.class, "ResolvableLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getResolvableLiteral_Prefix(), theEcorePackage.getEString(), "prefix", null, 0, 1, ResolvableLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getResolvableLiteral_Content(), theEcorePackage.getEString(), "content", null, 0, 1, ResolvableLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( typeLiteralEClass, TypeLiteral.class, "TypeLiteral", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// TypeLiteral.type is a single owned ITypeName.
		initEReference( getTypeLiteral_Type(), getITypeName(), null, "type", null, 0, 1, TypeLiteral.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( collectionInitializerEClass, CollectionInitializer.class, "CollectionInitializer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getCollectionInitializer_GenArgs(), getGenParam(), null, "genArgs", null, 0, -1, CollectionInitializer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEAttribute( getCollectionInitializer_Kind(), getInitializerKind(), "kind", null, 0, 1, CollectionInitializer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getCollectionInitializer_Params(), getExpression(), null, "params", null, 0, -1, CollectionInitializer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( literalInitializerEClass, LiteralInitializer.class, "LiteralInitializer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getLiteralInitializer_Expression(), getExpression(), null, "expression", null, 0, 1, LiteralInitializer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( compoundTypeNameEClass, CompoundTypeName.class, "CompoundTypeName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		// typeNames is an ordered composite list.
		initEReference( getCompoundTypeName_TypeNames(), getITypeName(), null, "typeNames", null, 0, -1, CompoundTypeName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( typeNameEClass, TypeName.class, "TypeName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEClass( genParamEClass, GenParam.class, "GenParam", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getGenParam_Name(), theEcorePackage.getEString(), "name", null, 0, 1, GenParam.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getGenParam_Value(), getCompoundTypeName(), null, "value", null, 0, 1, GenParam.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( genTypeNameEClass, GenTypeName.class, "GenTypeName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getGenTypeName_Params(), getGenParam(), null, "params", null, 0, -1, GenTypeName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( funcTypeNameEClass, FuncTypeName.class, "FuncTypeName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEReference( getFuncTypeName_Params(), getCompoundTypeName(), null, "params", null, 0, -1, FuncTypeName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEReference( getFuncTypeName_Ret(), getCompoundTypeName(), null, "ret", null, 0, 1, FuncTypeName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( undefTypeEClass, UndefType.class, "UndefType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getUndefType_Name(), theEcorePackage.getEString(), "name", null, 0, 1, UndefType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( voidTypeEClass, VoidType.class, "VoidType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getVoidType_Name(), theEcorePackage.getEString(), "name", null, 0, 1, VoidType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		initEClass( neverTypeEClass, NeverType.class, "NeverType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS );
		initEAttribute( getNeverType_Name(), theEcorePackage.getEString(), "name", null, 0, 1, NeverType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED );
		// Literals are added in the order listed, and that order is the order of the EEnum's
		// literal list.
		initEEnum( declarationKindEEnum, DeclarationKind.class, "DeclarationKind" );
		addEEnumLiteral( declarationKindEEnum, DeclarationKind.VAR );
		addEEnumLiteral( declarationKindEEnum, DeclarationKind.VAL );
		addEEnumLiteral( declarationKindEEnum, DeclarationKind.USE );
		// Fourteen binary operations.
		initEEnum( binaryOperationEEnum, BinaryOperation.class, "BinaryOperation" );
		addEEnumLiteral( binaryOperationEEnum, BinaryOperation.OR );
		addEEnumLiteral( binaryOperationEEnum, BinaryOperation.AND );
		addEEnumLiteral( binaryOperationEEnum, BinaryOperation.EQ );
		addEEnumLiteral( binaryOperationEEnum, BinaryOperation.NE );
		addEEnumLiteral( binaryOperationEEnum, BinaryOperation.LT );
		addEEnumLiteral( binaryOperationEEnum, BinaryOperation.GT );
		addEEnumLiteral( binaryOperationEEnum, BinaryOperation.LE );
		addEEnumLiteral( binaryOperationEEnum, BinaryOperation.GE );
		addEEnumLiteral( binaryOperationEEnum, BinaryOperation.PLUS );
		addEEnumLiteral( binaryOperationEEnum, BinaryOperation.MINUS );
		addEEnumLiteral( binaryOperationEEnum, BinaryOperation.MUL );
		addEEnumLiteral( binaryOperationEEnum, BinaryOperation.DIV );
		addEEnumLiteral( binaryOperationEEnum, BinaryOperation.MOD );
		addEEnumLiteral( binaryOperationEEnum, BinaryOperation.POW );
		initEEnum( unaryOperationEEnum, UnaryOperation.class, "UnaryOperation" );
		addEEnumLiteral( unaryOperationEEnum, UnaryOperation.NOT );
		addEEnumLiteral( unaryOperationEEnum, UnaryOperation.MINUS );
		addEEnumLiteral( unaryOperationEEnum, UnaryOperation.PLUS );
		initEEnum( assignOperationEEnum, AssignOperation.class, "AssignOperation" );
		addEEnumLiteral( assignOperationEEnum, AssignOperation.ASSIGN );
		addEEnumLiteral( assignOperationEEnum, AssignOperation.PLUS_ASSIGN );
		addEEnumLiteral( assignOperationEEnum, AssignOperation.MINUS_ASSIGN );
		addEEnumLiteral( assignOperationEEnum, AssignOperation.MUL_ASSIGN );
		addEEnumLiteral( assignOperationEEnum, AssignOperation.DIV_ASSIGN );
		addEEnumLiteral( assignOperationEEnum, AssignOperation.MOD_ASSIGN );
		initEEnum( initializerKindEEnum, InitializerKind.class, "InitializerKind" );
		addEEnumLiteral( initializerKindEEnum, InitializerKind.ARRAY );
		addEEnumLiteral( initializerKindEEnum, InitializerKind.MAP );
		addEEnumLiteral( initializerKindEEnum, InitializerKind.SET );
		initEEnum( richStrPartKindEEnum, RichStrPartKind.class, "RichStrPartKind" );
		addEEnumLiteral( richStrPartKindEEnum, RichStrPartKind.STRING );
		addEEnumLiteral( richStrPartKindEEnum, RichStrPartKind.INTER_STR );
		addEEnumLiteral( richStrPartKindEEnum, RichStrPartKind.INTER_PRES );
		// Puts the package into a resource named by the namespace URI, so references to its
		// classifiers have a URI.
		createResource( eNS_URI );
	}
}

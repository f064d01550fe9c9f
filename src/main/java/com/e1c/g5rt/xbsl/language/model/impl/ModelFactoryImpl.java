/*
 * Creates model nodes and converts the model's enum values to and from strings for EMF. init
 * returns the factory already registered under the package namespace URI, or a new instance if the
 * registry has none. create maps a classifier ID to the matching typed createX method, and each
 * createX method returns a new node that has no container yet. createFromString and
 * convertToString handle only the six enum data types, and any other data type is rejected with
 * IllegalArgumentException.
 */
package com.e1c.g5rt.xbsl.language.model.impl;

import com.e1c.g5rt.xbsl.language.model.Annotation;
import com.e1c.g5rt.xbsl.language.model.AssignExpression;
import com.e1c.g5rt.xbsl.language.model.AssignOperation;
import com.e1c.g5rt.xbsl.language.model.BinaryExpression;
import com.e1c.g5rt.xbsl.language.model.BinaryOperation;
import com.e1c.g5rt.xbsl.language.model.BooleanLiteral;
import com.e1c.g5rt.xbsl.language.model.BreakStatement;
import com.e1c.g5rt.xbsl.language.model.BslEnum;
import com.e1c.g5rt.xbsl.language.model.BslException;
import com.e1c.g5rt.xbsl.language.model.BslStructure;
import com.e1c.g5rt.xbsl.language.model.CaseStatement;
import com.e1c.g5rt.xbsl.language.model.CastExpression;
import com.e1c.g5rt.xbsl.language.model.CatchSection;
import com.e1c.g5rt.xbsl.language.model.CatchVariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.CollectionInitializer;
import com.e1c.g5rt.xbsl.language.model.CompoundTypeName;
import com.e1c.g5rt.xbsl.language.model.Conditional;
import com.e1c.g5rt.xbsl.language.model.ContinueStatement;
import com.e1c.g5rt.xbsl.language.model.CreatorInvocation;
import com.e1c.g5rt.xbsl.language.model.DeclarationKind;
import com.e1c.g5rt.xbsl.language.model.DeclareVariableStatement;
import com.e1c.g5rt.xbsl.language.model.DefaultOperator;
import com.e1c.g5rt.xbsl.language.model.DynamicMethodInvocation;
import com.e1c.g5rt.xbsl.language.model.DynamicVariableAccess;
import com.e1c.g5rt.xbsl.language.model.ElsIfPartStatement;
import com.e1c.g5rt.xbsl.language.model.ElsePartStatement;
import com.e1c.g5rt.xbsl.language.model.EmptyExpression;
import com.e1c.g5rt.xbsl.language.model.EnumItem;
import com.e1c.g5rt.xbsl.language.model.ExecutableBatch;
import com.e1c.g5rt.xbsl.language.model.FeatureName;
import com.e1c.g5rt.xbsl.language.model.FinallySection;
import com.e1c.g5rt.xbsl.language.model.ForEachStatement;
import com.e1c.g5rt.xbsl.language.model.ForToStatement;
import com.e1c.g5rt.xbsl.language.model.ForVariableDeclaration;
import com.e1c.g5rt.xbsl.language.model.Formattable;
import com.e1c.g5rt.xbsl.language.model.FuncTypeName;
import com.e1c.g5rt.xbsl.language.model.GenParam;
import com.e1c.g5rt.xbsl.language.model.GenTypeName;
import com.e1c.g5rt.xbsl.language.model.GlobalAccess;
import com.e1c.g5rt.xbsl.language.model.IfPartStatement;
import com.e1c.g5rt.xbsl.language.model.IfStatement;
import com.e1c.g5rt.xbsl.language.model.IndexAccess;
import com.e1c.g5rt.xbsl.language.model.InitializerKind;
import com.e1c.g5rt.xbsl.language.model.InsistentOperator;
import com.e1c.g5rt.xbsl.language.model.IsExpression;
import com.e1c.g5rt.xbsl.language.model.Lambda;
import com.e1c.g5rt.xbsl.language.model.LambdaParameter;
import com.e1c.g5rt.xbsl.language.model.LambdaSimpleBody;
import com.e1c.g5rt.xbsl.language.model.LiteralInitializer;
import com.e1c.g5rt.xbsl.language.model.LiteralWithNumberParts;
import com.e1c.g5rt.xbsl.language.model.LoopBodyStatements;
import com.e1c.g5rt.xbsl.language.model.Method;
import com.e1c.g5rt.xbsl.language.model.MethodRef;
import com.e1c.g5rt.xbsl.language.model.ModelFactory;
import com.e1c.g5rt.xbsl.language.model.ModelPackage;
import com.e1c.g5rt.xbsl.language.model.Module;
import com.e1c.g5rt.xbsl.language.model.ModuleConst;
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
import com.e1c.g5rt.xbsl.language.model.ResolvableLiteral;
import com.e1c.g5rt.xbsl.language.model.ReturnStatement;
import com.e1c.g5rt.xbsl.language.model.RichStrPartKind;
import com.e1c.g5rt.xbsl.language.model.RichString;
import com.e1c.g5rt.xbsl.language.model.ScopeStatement;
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
import com.e1c.g5rt.xbsl.language.model.VoidType;
import com.e1c.g5rt.xbsl.language.model.WhenPartStatement;
import com.e1c.g5rt.xbsl.language.model.WhileStatement;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ModelFactoryImpl extends EFactoryImpl implements ModelFactory
{
	/**
	 * Prefers the registered factory, so callers share one instance with the package. A fresh
	 * factory is made only when the registry holds none or the lookup failed.
	 */
	public static ModelFactory init()
	{
		try
		{
			// The cast treats whatever is registered under the namespace URI as a ModelFactory; a
			// ClassCastException from it is caught and logged below like any other failure.
			ModelFactory theFactory = (ModelFactory)EPackage.Registry.INSTANCE.getEFactory( ModelPackage.eNS_URI );
			if( theFactory != null )
				return theFactory;
		}
		catch( Exception exception )
		{
			// A failed lookup is logged, not thrown, and control falls through to building a new
			// factory.
			EcorePlugin.INSTANCE.log( exception );
		}
		// This new instance is returned without being put into the registry.
		return new ModelFactoryImpl();
	}

	/**
	 * Only concrete classes have a case. Abstract classes and interfaces such as Expression,
	 * Statement, Block, Literal or AstNode fall to the default branch and throw. The constants are
	 * classifier IDs, so passing the METHOD_REF EClass from ModelPackage selects createMethodRef.
	 */
	@Override
	public EObject create( EClass eClass )
	{
		switch( eClass.getClassifierID() )
		{
			case ModelPackage.MODULE: return createModule();
			case ModelPackage.PREPROCESSOR_DIRECTIVE: return createPreprocessorDirective();
			case ModelPackage.NAMESPACE_NAME: return createNamespaceName();
			case ModelPackage.ANNOTATION: return createAnnotation();
			case ModelPackage.METHOD: return createMethod();
			case ModelPackage.BSL_STRUCTURE: return createBslStructure();
			case ModelPackage.BSL_EXCEPTION: return createBslException();
			case ModelPackage.OBJECT_CONSTRUCTOR: return createObjectConstructor();
			case ModelPackage.BSL_ENUM: return createBslEnum();
			case ModelPackage.ENUM_ITEM: return createEnumItem();
			case ModelPackage.MODULE_CONST: return createModuleConst();
			case ModelPackage.OBJECT_FIELD: return createObjectField();
			case ModelPackage.PARAMETER: return createParameter();
			case ModelPackage.DECLARE_VARIABLE_STATEMENT: return createDeclareVariableStatement();
			case ModelPackage.FOR_VARIABLE_DECLARATION: return createForVariableDeclaration();
			case ModelPackage.CATCH_VARIABLE_DECLARATION: return createCatchVariableDeclaration();
			case ModelPackage.LAMBDA_PARAMETER: return createLambdaParameter();
			case ModelPackage.LOOP_BODY_STATEMENTS: return createLoopBodyStatements();
			case ModelPackage.EXECUTABLE_BATCH: return createExecutableBatch();
			case ModelPackage.SCOPE_STATEMENT: return createScopeStatement();
			case ModelPackage.USE_STATEMENT: return createUseStatement();
			case ModelPackage.IF_STATEMENT: return createIfStatement();
			case ModelPackage.IF_PART_STATEMENT: return createIfPartStatement();
			case ModelPackage.ELS_IF_PART_STATEMENT: return createElsIfPartStatement();
			case ModelPackage.ELSE_PART_STATEMENT: return createElsePartStatement();
			case ModelPackage.CONDITIONAL: return createConditional();
			case ModelPackage.CASE_STATEMENT: return createCaseStatement();
			case ModelPackage.WHEN_PART_STATEMENT: return createWhenPartStatement();
			case ModelPackage.WHILE_STATEMENT: return createWhileStatement();
			case ModelPackage.FOR_EACH_STATEMENT: return createForEachStatement();
			case ModelPackage.FOR_TO_STATEMENT: return createForToStatement();
			case ModelPackage.TRY_STATEMENT: return createTryStatement();
			case ModelPackage.TRY_SECTION: return createTrySection();
			case ModelPackage.CATCH_SECTION: return createCatchSection();
			case ModelPackage.FINALLY_SECTION: return createFinallySection();
			case ModelPackage.BREAK_STATEMENT: return createBreakStatement();
			case ModelPackage.CONTINUE_STATEMENT: return createContinueStatement();
			case ModelPackage.RETURN_STATEMENT: return createReturnStatement();
			case ModelPackage.THROW_EXPRESSION: return createThrowExpression();
			case ModelPackage.ASSIGN_EXPRESSION: return createAssignExpression();
			case ModelPackage.BINARY_EXPRESSION: return createBinaryExpression();
			case ModelPackage.UNARY_EXPRESSION: return createUnaryExpression();
			case ModelPackage.IS_EXPRESSION: return createIsExpression();
			case ModelPackage.CAST_EXPRESSION: return createCastExpression();
			case ModelPackage.TERNARY_OPERATOR: return createTernaryOperator();
			case ModelPackage.DEFAULT_OPERATOR: return createDefaultOperator();
			case ModelPackage.INSISTENT_OPERATOR: return createInsistentOperator();
			case ModelPackage.FORMATTABLE: return createFormattable();
			case ModelPackage.EMPTY_EXPRESSION: return createEmptyExpression();
			case ModelPackage.GLOBAL_ACCESS: return createGlobalAccess();
			case ModelPackage.THIS_ACCESS: return createThisAccess();
			case ModelPackage.PARAMS_CONTAINER: return createParamsContainer();
			case ModelPackage.DYNAMIC_VARIABLE_ACCESS: return createDynamicVariableAccess();
			case ModelPackage.DYNAMIC_METHOD_INVOCATION: return createDynamicMethodInvocation();
			case ModelPackage.STATIC_VARIABLE_ACCESS: return createStaticVariableAccess();
			case ModelPackage.STATIC_METHOD_INVOCATION: return createStaticMethodInvocation();
			case ModelPackage.CREATOR_INVOCATION: return createCreatorInvocation();
			case ModelPackage.INDEX_ACCESS: return createIndexAccess();
			case ModelPackage.NAMED_PARAM: return createNamedParam();
			case ModelPackage.FEATURE_NAME: return createFeatureName();
			case ModelPackage.LAMBDA: return createLambda();
			case ModelPackage.LAMBDA_SIMPLE_BODY: return createLambdaSimpleBody();
			case ModelPackage.METHOD_REF: return createMethodRef();
			case ModelPackage.LITERAL_WITH_NUMBER_PARTS: return createLiteralWithNumberParts();
			case ModelPackage.BOOLEAN_LITERAL: return createBooleanLiteral();
			case ModelPackage.UNDEFINED_LITERAL: return createUndefinedLiteral();
			case ModelPackage.RICH_STRING: return createRichString();
			case ModelPackage.QUERY_LITERAL: return createQueryLiteral();
			case ModelPackage.PATTERN_LITERAL: return createPatternLiteral();
			case ModelPackage.RESOLVABLE_LITERAL: return createResolvableLiteral();
			case ModelPackage.TYPE_LITERAL: return createTypeLiteral();
			case ModelPackage.COLLECTION_INITIALIZER: return createCollectionInitializer();
			case ModelPackage.LITERAL_INITIALIZER: return createLiteralInitializer();
			case ModelPackage.COMPOUND_TYPE_NAME: return createCompoundTypeName();
			case ModelPackage.TYPE_NAME: return createTypeName();
			case ModelPackage.GEN_PARAM: return createGenParam();
			case ModelPackage.GEN_TYPE_NAME: return createGenTypeName();
			case ModelPackage.FUNC_TYPE_NAME: return createFuncTypeName();
			case ModelPackage.UNDEF_TYPE: return createUndefType();
			case ModelPackage.VOID_TYPE: return createVoidType();
			case ModelPackage.NEVER_TYPE: return createNeverType();
			// Reached for abstract or interface classifiers, which the package marks as not
			// instantiable.
			default:
				throw new IllegalArgumentException( "The class '" + eClass.getName() + "' is not a valid classifier" );
		}
	}

	/**
	 * Parses the string form of one of the six enum data types. Each branch asks the enum's get
	 * for a match and turns a null answer into IllegalArgumentException, so an unknown string
	 * never comes back as null.
	 */
	@Override
	public Object createFromString( EDataType eDataType, String initialValue )
	{
		switch( eDataType.getClassifierID() )
		{
			case ModelPackage.DECLARATION_KIND:
			{
				DeclarationKind result = DeclarationKind.get( initialValue );
				if( result == null )
					throw new IllegalArgumentException( "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'" );
				return result;
			}
			case ModelPackage.BINARY_OPERATION:
			{
				BinaryOperation result = BinaryOperation.get( initialValue );
				if( result == null )
					throw new IllegalArgumentException( "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'" );
				return result;
			}
			case ModelPackage.UNARY_OPERATION:
			{
				UnaryOperation result = UnaryOperation.get( initialValue );
				if( result == null )
					throw new IllegalArgumentException( "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'" );
				return result;
			}
			case ModelPackage.ASSIGN_OPERATION:
			{
				AssignOperation result = AssignOperation.get( initialValue );
				if( result == null )
					throw new IllegalArgumentException( "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'" );
				return result;
			}
			case ModelPackage.INITIALIZER_KIND:
			{
				InitializerKind result = InitializerKind.get( initialValue );
				if( result == null )
					throw new IllegalArgumentException( "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'" );
				return result;
			}
			case ModelPackage.RICH_STR_PART_KIND:
			{
				RichStrPartKind result = RichStrPartKind.get( initialValue );
				if( result == null )
					throw new IllegalArgumentException( "The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'" );
				return result;
			}
			// Any data type other than the six enums has no string form in this factory.
			default:
				throw new IllegalArgumentException( "The datatype '" + eDataType.getName() + "' is not a valid classifier" );
		}
	}

	/**
	 * The reverse of createFromString for the same six enums: a null value gives null, and any
	 * other value gives its toString.
	 */
	@Override
	public String convertToString( EDataType eDataType, Object instanceValue )
	{
		switch( eDataType.getClassifierID() )
		{
			case ModelPackage.DECLARATION_KIND:
			case ModelPackage.BINARY_OPERATION:
			case ModelPackage.UNARY_OPERATION:
			case ModelPackage.ASSIGN_OPERATION:
			case ModelPackage.INITIALIZER_KIND:
			case ModelPackage.RICH_STR_PART_KIND:
				return instanceValue == null ? null : instanceValue.toString();
			// Other data types are rejected here just as they are when parsing.
			default:
				throw new IllegalArgumentException( "The datatype '" + eDataType.getName() + "' is not a valid classifier" );
		}
	}

	/**
	 * Root node. Its directives, imports, methods, objects, enums, consts and abstractMethods are
	 * composite lists, so every node added to them is owned by the module.
	 */
	@Override
	public Module createModule()
	{
		return new ModuleImpl();
	}

	/**
	 * Holds a name string and a content string.
	 */
	@Override
	public PreprocessorDirective createPreprocessorDirective()
	{
		return new PreprocessorDirectiveImpl();
	}

	/**
	 * Holds only a many-valued namespace string list; Module.imports owns these nodes.
	 */
	@Override
	public NamespaceName createNamespaceName()
	{
		return new NamespaceNameImpl();
	}

	/**
	 * Owned by the annotations list of the annotated node it is added to; its arguments go in a
	 * single ParamsContainer set as params.
	 */
	@Override
	public Annotation createAnnotation()
	{
		return new AnnotationImpl();
	}

	/**
	 * Method nodes go into Module.methods, Module.abstractMethods or BslType.methods. Because
	 * Method is also a Block, its body statements sit in the statements list it inherits.
	 */
	@Override
	public Method createMethod()
	{
		return new MethodImpl();
	}

	/**
	 * BslStructure and BslException share the fields and ctors lists of BslObject and add nothing
	 * of their own; they differ only in class.
	 */
	@Override
	public BslStructure createBslStructure()
	{
		return new BslStructureImpl();
	}

	@Override
	public BslException createBslException()
	{
		return new BslExceptionImpl();
	}

	/**
	 * Constructors carry annotations and statements from nowhere but their own class, which
	 * declares no features; they are owned through BslObject.ctors.
	 */
	@Override
	public ObjectConstructor createObjectConstructor()
	{
		return new ObjectConstructorImpl();
	}

	/**
	 * Its items list owns the EnumItem nodes made below; each item has a name and a default flag.
	 */
	@Override
	public BslEnum createBslEnum()
	{
		return new BslEnumImpl();
	}

	@Override
	public EnumItem createEnumItem()
	{
		return new EnumItemImpl();
	}

	/**
	 * Name and types come from VariableDeclaration. The only feature it declares itself is
	 * initializer.
	 */
	@Override
	public ModuleConst createModuleConst()
	{
		return new ModuleConstImpl();
	}

	/**
	 * ObjectField adds required, readonly and initializer to the name and types it inherits;
	 * Parameter, below, adds only initializer.
	 */
	@Override
	public ObjectField createObjectField()
	{
		return new ObjectFieldImpl();
	}

	@Override
	public Parameter createParameter()
	{
		return new ParameterImpl();
	}

	/**
	 * Both a statement and a variable declaration; kind holds one of the DeclarationKind values
	 * and initializer an optional expression.
	 */
	@Override
	public DeclareVariableStatement createDeclareVariableStatement()
	{
		return new DeclareVariableStatementImpl();
	}

	/**
	 * The for, catch and lambda variable nodes add no features of their own. They differ only in
	 * class, which is what ForStatement.variableDeclaration, CatchSection.variable and
	 * Lambda.parameters expect.
	 */
	@Override
	public ForVariableDeclaration createForVariableDeclaration()
	{
		return new ForVariableDeclarationImpl();
	}

	@Override
	public CatchVariableDeclaration createCatchVariableDeclaration()
	{
		return new CatchVariableDeclarationImpl();
	}

	@Override
	public LambdaParameter createLambdaParameter()
	{
		return new LambdaParameterImpl();
	}

	/**
	 * Body of a loop; LoopStatement.bodyStatements owns at most one.
	 */
	@Override
	public LoopBodyStatements createLoopBodyStatements()
	{
		return new LoopBodyStatementsImpl();
	}

	/**
	 * Not a Block: it has its own statements list, separate from Block.statements.
	 */
	@Override
	public ExecutableBatch createExecutableBatch()
	{
		return new ExecutableBatchImpl();
	}

	@Override
	public ScopeStatement createScopeStatement()
	{
		return new ScopeStatementImpl();
	}

	@Override
	public UseStatement createUseStatement()
	{
		return new UseStatementImpl();
	}

	/**
	 * Only the container. The if part, the else-if parts and the else part are separate nodes made
	 * by the methods below and attached through ifPart, elsIfParts and elsePart.
	 */
	@Override
	public IfStatement createIfStatement()
	{
		return new IfStatementImpl();
	}

	@Override
	public IfPartStatement createIfPartStatement()
	{
		return new IfPartStatementImpl();
	}

	@Override
	public ElsIfPartStatement createElsIfPartStatement()
	{
		return new ElsIfPartStatementImpl();
	}

	@Override
	public ElsePartStatement createElsePartStatement()
	{
		return new ElsePartStatementImpl();
	}

	/**
	 * Holds the predicate plus the branch statements it inherits from Block; IfPartStatement and
	 * ElsIfPartStatement each own one as conditional.
	 */
	@Override
	public Conditional createConditional()
	{
		return new ConditionalImpl();
	}

	/**
	 * Holds a source expression, an ordered list of when parts and an optional else part of the
	 * same type IfStatement uses.
	 */
	@Override
	public CaseStatement createCaseStatement()
	{
		return new CaseStatementImpl();
	}

	@Override
	public WhenPartStatement createWhenPartStatement()
	{
		return new WhenPartStatementImpl();
	}

	@Override
	public WhileStatement createWhileStatement()
	{
		return new WhileStatementImpl();
	}

	@Override
	public ForEachStatement createForEachStatement()
	{
		return new ForEachStatementImpl();
	}

	/**
	 * Holds initializer, the downTo flag, bound and step, plus the loop variable and the body it
	 * inherits from ForStatement and LoopStatement.
	 */
	@Override
	public ForToStatement createForToStatement()
	{
		return new ForToStatementImpl();
	}

	/**
	 * The try, catch and finally sections are separate Block nodes made below; only CatchSection
	 * adds a feature, its variable.
	 */
	@Override
	public TryStatement createTryStatement()
	{
		return new TryStatementImpl();
	}

	@Override
	public TrySection createTrySection()
	{
		return new TrySectionImpl();
	}

	@Override
	public CatchSection createCatchSection()
	{
		return new CatchSectionImpl();
	}

	@Override
	public FinallySection createFinallySection()
	{
		return new FinallySectionImpl();
	}

	@Override
	public BreakStatement createBreakStatement()
	{
		return new BreakStatementImpl();
	}

	@Override
	public ContinueStatement createContinueStatement()
	{
		return new ContinueStatementImpl();
	}

	@Override
	public ReturnStatement createReturnStatement()
	{
		return new ReturnStatementImpl();
	}

	/**
	 * An Expression subclass, so a throw can stand wherever an expression can, including in a
	 * statements list.
	 */
	@Override
	public ThrowExpression createThrowExpression()
	{
		return new ThrowExpressionImpl();
	}

	/**
	 * AssignExpression and BinaryExpression both hold left and right operands and an operation.
	 * Assignment uses the AssignOperation enum and binary expressions use BinaryOperation.
	 */
	@Override
	public AssignExpression createAssignExpression()
	{
		return new AssignExpressionImpl();
	}

	@Override
	public BinaryExpression createBinaryExpression()
	{
		return new BinaryExpressionImpl();
	}

	@Override
	public UnaryExpression createUnaryExpression()
	{
		return new UnaryExpressionImpl();
	}

	@Override
	public IsExpression createIsExpression()
	{
		return new IsExpressionImpl();
	}

	@Override
	public CastExpression createCastExpression()
	{
		return new CastExpressionImpl();
	}

	@Override
	public TernaryOperator createTernaryOperator()
	{
		return new TernaryOperatorImpl();
	}

	/**
	 * Ternary, default and insistent operators each own their operand expressions: default has
	 * source and default, insistent only source.
	 */
	@Override
	public DefaultOperator createDefaultOperator()
	{
		return new DefaultOperatorImpl();
	}

	@Override
	public InsistentOperator createInsistentOperator()
	{
		return new InsistentOperatorImpl();
	}

	/**
	 * Holds a source expression and a formatString attribute.
	 */
	@Override
	public Formattable createFormattable()
	{
		return new FormattableImpl();
	}

	@Override
	public EmptyExpression createEmptyExpression()
	{
		return new EmptyExpressionImpl();
	}

	@Override
	public GlobalAccess createGlobalAccess()
	{
		return new GlobalAccessImpl();
	}

	@Override
	public ThisAccess createThisAccess()
	{
		return new ThisAccessImpl();
	}

	/**
	 * Owns an ordered list of NamedParam nodes. Annotations, method invocations and creator
	 * invocations each own one as params.
	 */
	@Override
	public ParamsContainer createParamsContainer()
	{
		return new ParamsContainerImpl();
	}

	@Override
	public DynamicVariableAccess createDynamicVariableAccess()
	{
		return new DynamicVariableAccessImpl();
	}

	@Override
	public DynamicMethodInvocation createDynamicMethodInvocation()
	{
		return new DynamicMethodInvocationImpl();
	}

	/**
	 * Its localDeclaration is a transient link to a VariableDeclaration that it does not own, so
	 * that link is not saved.
	 */
	@Override
	public StaticVariableAccess createStaticVariableAccess()
	{
		return new StaticVariableAccessImpl();
	}

	/**
	 * Same as the variable case, but its localDeclaration points at a Method.
	 */
	@Override
	public StaticMethodInvocation createStaticMethodInvocation()
	{
		return new StaticMethodInvocationImpl();
	}

	/**
	 * Holds an ITypeName as typeName and a ParamsContainer as params.
	 */
	@Override
	public CreatorInvocation createCreatorInvocation()
	{
		return new CreatorInvocationImpl();
	}

	@Override
	public IndexAccess createIndexAccess()
	{
		return new IndexAccessImpl();
	}

	@Override
	public NamedParam createNamedParam()
	{
		return new NamedParamImpl();
	}

	/**
	 * Adds nothing to the namespace list and name it inherits from IFullNamedElement;
	 * MethodRef.segments and DynamicVariableAccess.name hold these nodes.
	 */
	@Override
	public FeatureName createFeatureName()
	{
		return new FeatureNameImpl();
	}

	@Override
	public Lambda createLambda()
	{
		return new LambdaImpl();
	}

	@Override
	public LambdaSimpleBody createLambdaSimpleBody()
	{
		return new LambdaSimpleBodyImpl();
	}

	/**
	 * The returned node's meta and type fields are still null, because the package covers only its
	 * EMF features.
	 */
	@Override
	public MethodRef createMethodRef()
	{
		return new MethodRefImpl();
	}

	@Override
	public LiteralWithNumberParts createLiteralWithNumberParts()
	{
		return new LiteralWithNumberPartsImpl();
	}

	@Override
	public BooleanLiteral createBooleanLiteral()
	{
		return new BooleanLiteralImpl();
	}

	@Override
	public UndefinedLiteral createUndefinedLiteral()
	{
		return new UndefinedLiteralImpl();
	}

	/**
	 * RichString and QueryLiteral both hold a many-valued literals string list next to an
	 * expressions list; QueryLiteral also has prefix and content strings.
	 */
	@Override
	public RichString createRichString()
	{
		return new RichStringImpl();
	}

	@Override
	public QueryLiteral createQueryLiteral()
	{
		return new QueryLiteralImpl();
	}

	@Override
	public PatternLiteral createPatternLiteral()
	{
		return new PatternLiteralImpl();
	}

	@Override
	public ResolvableLiteral createResolvableLiteral()
	{
		return new ResolvableLiteralImpl();
	}

	@Override
	public TypeLiteral createTypeLiteral()
	{
		return new TypeLiteralImpl();
	}

	@Override
	public CollectionInitializer createCollectionInitializer()
	{
		return new CollectionInitializerImpl();
	}

	@Override
	public LiteralInitializer createLiteralInitializer()
	{
		return new LiteralInitializerImpl();
	}

	/**
	 * Owns an ordered typeNames list of ITypeName nodes. Variable types, return types, is and cast
	 * targets, generic values and function types all use this node.
	 */
	@Override
	public CompoundTypeName createCompoundTypeName()
	{
		return new CompoundTypeNameImpl();
	}

	@Override
	public TypeName createTypeName()
	{
		return new TypeNameImpl();
	}

	@Override
	public GenParam createGenParam()
	{
		return new GenParamImpl();
	}

	/**
	 * A TypeName with an extra params list of GenParam nodes.
	 */
	@Override
	public GenTypeName createGenTypeName()
	{
		return new GenTypeNameImpl();
	}

	/**
	 * Holds a list of parameter compound types and a single ret compound type.
	 */
	@Override
	public FuncTypeName createFuncTypeName()
	{
		return new FuncTypeNameImpl();
	}

	/**
	 * UndefType, VoidType and NeverType each hold only a name string.
	 */
	@Override
	public UndefType createUndefType()
	{
		return new UndefTypeImpl();
	}

	@Override
	public VoidType createVoidType()
	{
		return new VoidTypeImpl();
	}

	@Override
	public NeverType createNeverType()
	{
		return new NeverTypeImpl();
	}

	/**
	 * Returns the package this factory is attached to, cast to ModelPackage.
	 */
	@Override
	public ModelPackage getModelPackage()
	{
		return (ModelPackage)getEPackage();
	}
}

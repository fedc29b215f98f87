/*
 * Callback contract that a parser drives by calling consume methods as it recognizes constructs,
 * passing names as char arrays together with integer source offsets and flags. Larger declarations
 * arrive as one of the nested spec objects, which a caller fills before handing it to
 * consumeTypeHeader, consumeTypeDeclaration, consumeConstructorHeader, consumeArgument or
 * consumeMethodDeclaration. The nested classes have no behaviour of their own and link to each
 * other only through their array fields.
 */
package parser;

import model.AnnotationInfo;
import model.LoginErrorReporter;
import model.PointMissTimer;
import model.TypeReference;

import problem.Problem;

import java.util.HashMap;

import org.greenrobot.eclipse.jdt.internal.compiler.ast.Annotation;

public interface ParserActions {
    void consumeTypeHeader(TypeSpec type);

    void consumeDimensions(int dimensions);

    void consumeTypeNames(char[][] typeNames, int start, int end);

    void consumeAnnotation(AnnotationInfo annotation);

    void consumeIdentifier(char[] identifier, int position);

    void consumeBlockPosition(int start, int end);

    void consumeEmptyStatement();

    void consumeConstructorHeader(ParserActions.ConstructorSpec constructor);

    void consumeArgument(ParserActions.ArgumentInfo argument);

    void consumeDimensionsArray(int[] dimensions);

    void consumeLocalDeclaration(int position);

    void consumeQualifiedNames(char[][] names, int start, int end);

    void consumeMemberValue(int position, PointMissTimer value);

    void consumeSimpleName(char[] name, int position);

    void consumeTypeDeclaration(TypeSpec type);

    void consumeTypeDimension(int dimension);

    void consumeSourceInfo(int start, int end, int flags);

    void consumeTypeArguments(char[][] typeNames, int start, int end);

    /**
     * The import is described entirely by primitive offsets, its tokens, the onDemand flag and a
     * modifiers value rather than by a spec object.
     */
    void consumeImport(int start, int end, int nameStart, int nameEnd, char[][] tokens, boolean onDemand, int modifiers);

    void consumeStringLiteral(char[] value, int start, int end);

    void consumeInteger(int value);

    void consumeTagName(char[] tagName, int start, int end);

    /**
     * Problems travel through the same callback channel as syntax, so an implementation receives
     * them interleaved with the other consume calls.
     */
    void consumeProblem(Problem problem);

    void consumeName(char[] name, int position);

    void consumeFlags(int flags);

    void consumeMethodDeclaration(ParserActions.MethodSpec method);

    /**
     * Plain mutable holder with no constructor, so every field stays null, zero or false until the
     * producer assigns it.
     */
    class ArgumentInfo {
        public int start;
        public int end;
        public int declarationStart;
        public Annotation[] annotations;
        public char[] token;
        public char[] name;
        public boolean isVarargs;
        public int declarationEnd;
        public char[][] typeNames;
    }

    /**
     * Parameters and thrown exceptions are QualifiedNameSpec arrays and type parameters are
     * IdentifierSpec arrays, while parameterNames is a separate char[][] that a consumer must keep
     * aligned with parameters by index.
     */
    class MethodSpec {
        public LoginErrorReporter returnTypeName;
        public int start;
        public int selector;
        public int modifiers;
        public char[] name;
        public int end;
        public QualifiedNameSpec[] parameters;
        public Annotation[] annotations;
        public ParserActions.IdentifierSpec[] typeParameters;
        public QualifiedNameSpec[] thrownExceptions;
        public char[][] parameterNames;
    }

    class QualifiedNameSpec {
        public char[][] tokens;
        public char[] packageName;
    }

    class TypeParameterSpec {
        public char[][] typeNames;
    }

    class IdentifierSpec {
        public char[] name;
    }

    class LocalSpec {
        public int start;
        public int modifiers;
        public char[] name;
        public int end;
        public int declarationStart;
        public int declarationEnd;
    }

    /**
     * Unlike the other specs, this one carries both an isConstructor flag and a returnTypeName, so
     * one holder shape serves more than one kind of callable.
     */
    class ConstructorSpec {
        public int bodyStart;
        public int start;
        public int end;
        public boolean isDefault;
        public ParserActions.ParameterSpec[] parameters;
        public char[][] typeParameterNames;
        public TypeReference declaringType;
        public boolean isVarargs;
        public char[][] thrownExceptions;
        /**
         * This is the only field among the nested classes that starts non-null; each
         * ConstructorSpec gets its own empty map.
         */
        public HashMap scopeMap = new HashMap();
        public int declarationStart;
        public boolean isConstructor;
        public int bodyEnd;
        public char[] selector;
        public Annotation[] annotations;
        public char[] returnTypeName;
    }

    class ParameterSpec {
        public boolean isVarargs;
        public char[] name;
        public int end;
        public int declarationStart;
        public int start;
        public int declarationEnd;
        public char[][] typeNames;
    }

    /**
     * Holds both textual super-type names (superclassName, superclassNames, superInterfaceNames,
     * interfaceNames) and a resolved TypeReference superclass, so a consumer must check which of
     * them the producer has set.
     */
    class TypeSpec {
        public char[][] interfaceNames;
        public char[] simpleName;
        public boolean isStatic;
        public int modifiers;
        public int sourceStart;
        public int bodyEnd;
        public Annotation[] annotationList;
        public int sourceEnd;
        public int declarationEnd;
        /**
         * Entries reuse ParameterSpec, the same shape as constructor parameters.
         */
        public ParserActions.ParameterSpec[] fields;
        public char[] superclassName;
        public char[][] superInterfaceNames;
        public int declarationStart;
        public org.greenrobot.eclipse.jdt.internal.compiler.ast.IL1Iii_2 declaration;
        public boolean isInterface;
        /**
         * Member types are stored as LocalSpec entries, which carry only positions, modifiers and
         * a name.
         */
        public ParserActions.LocalSpec[] memberTypes;
        public TypeReference superclass;
        public boolean isLocal;
        public char[][] typeParameterNames;
        public char[] packageName;
        public char[][] superclassNames;
    }
}

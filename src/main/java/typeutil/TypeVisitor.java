/*
 * Walks reflective Type objects once each, dispatching every type to a handler for its kind. The
 * visited set is shared across calls on one instance, so a type seen in any earlier visit is
 * skipped. Handlers may call visit on nested types, and because a type is recorded before its
 * handler runs, cycles stop.
 */
package typeutil;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.HashSet;
import java.util.Set;

import visit.Visitor;

public abstract class TypeVisitor implements Visitor {
   /**
    * Holds a HashSet of types and is cast to Set at each use.
    */
   public Object visited = new HashSet<>();

   // Skips null and already visited types; a type whose visit fails is forgotten again.
   public void visit(Type... types) {
      for (Type type : types) {
         // Adding before dispatch marks a type as in progress, so a recursive visit of the same
         // type returns at once.
         if (type != null && ((Set) this.visited).add(type)) {
            try {
               if (type instanceof TypeVariable) {
                  this.visitTypeVariable((TypeVariable)type);
               } else if (type instanceof WildcardType) {
                  this.visitWildcardType((WildcardType)type);
               } else if (type instanceof ParameterizedType) {
                  this.visitParameterizedType((ParameterizedType)type);
               } else if (type instanceof Class) {
                  this.visitClass((Class)type);
               } else {
                  // GenericArrayType is checked last; any other Type implementation raises
                  // AssertionError.
                  if (!(type instanceof GenericArrayType)) {
                     StringBuilder message = new StringBuilder();
                     message.append("Unknown type: ");
                     message.append(type);
                     throw new AssertionError(message.toString());
                  }

                  this.visitGenericArray((GenericArrayType)type);
               }
            } catch (Throwable e) {
               ((Set) this.visited).remove(type);
               throw e;
            }
         }
      }

   }

   /**
    * Class, generic array and parameterized types are ignored by default; subclasses override
    * these to descend.
    */
   public void visitClass(Class type) {
   }

   public void visitGenericArray(GenericArrayType type) {
   }

   public void visitParameterizedType(ParameterizedType type) {
   }

   /**
    * Subclasses must supply handling for type variables and wildcards.
    */
   public abstract void visitTypeVariable(TypeVariable type);

   public abstract void visitWildcardType(WildcardType type);
}

/*
 * Branch holds an array of child nodes, and its base versions return null for the value, the
 * groups and any empty child list. Leaf swaps null or empty children for EmptyNodes.EMPTY and
 * keeps groups. ResolvingBranch adds a value that a Resolver computes on demand, using the stored
 * context.
 */
package app.parse;

public class Branch {
   public ApiClient[] children;

   // Returns null when no children are given.
   public Branch setChildren(ApiClient[] children) {
      this.children = children;
      // The field is assigned before this check, so a caller that gets null back still sees the
      // new children.
      if (children != null && children.length != 0) {
         return this;
      }
      return null;
   }

   public Object getValue() {
      return null;
   }

   public ApiClient[][] getGroups() {
      return null;
   }

   public static class ResolvingBranch extends Branch.Leaf {
      public Object value;
      public ResolveContext context;

      public ResolvingBranch(ApiClient[] children, ApiClient[][] groups, Object value, ResolveContext context) {
         super(children, groups);
         this.value = value;
         this.context = context;
      }

      // Resolves the value lazily on first access.
      @Override
      public Object getValue() {
         if (this.value instanceof Resolver) {
            if (this.context == null) {
               throw new IllegalStateException();
            }

            // The Resolver is replaced by its result, so later calls return it without resolving
            // again unless the result is itself a Resolver.
            this.value = ((Resolver)this.value).resolve(this.context, false);
         }

         return this.value;
      }
   }

   public static class Leaf extends Branch {
      public ApiClient[][] groups;

      public Leaf(ApiClient[] children, ApiClient[][] groups) {
         // Neither this constructor nor setChildren leaves children null.
         this.children = children == null || children.length == 0 ? EmptyNodes.EMPTY : children;
         this.groups = groups;
      }

      @Override
      public Branch setChildren(ApiClient[] children) {
         this.children = children == null || children.length == 0 ? EmptyNodes.EMPTY : children;
         return this;
      }

      @Override
      public ApiClient[][] getGroups() {
         return this.groups;
      }
   }
}

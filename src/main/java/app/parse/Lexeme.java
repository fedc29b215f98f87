/*
 * Builds a node through the superclass constructor, stores flag as kind, and ORs fixed bits into
 * flags.
 */
package app.parse;

import app.parse.Span;

public class Lexeme extends NewTaskDateObserver {
   public int kind;

   public Lexeme(char[] name, SourceFile file, int offset, Diagnostics diag, Span span, int flag) {
      super(name, file, offset, diag, span);
      this.kind = flag;
      this.flags |= 0x600000000L;
   }
}

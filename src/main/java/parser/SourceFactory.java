/*
 * Contract for building Problem objects from a name, kind code, string arguments, labels, flags
 * and source positions.
 */
package parser;

import problem.Problem;

public interface SourceFactory {

    Problem createMethodInfo(char[] name, int kind, String[] arguments, String[] labels, int flags, int start, int end, int line, int column);

    /**
     * Differs from createMethodInfo only by the extra detailKind argument placed before labels.
     */
    Problem createTypeInfo(char[] name, int kind, String[] arguments, int detailKind, String[] labels, int flags, int start, int end, int line, int column);
}

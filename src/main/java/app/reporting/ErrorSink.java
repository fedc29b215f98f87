/*
 * Callback contract for errors and warnings carrying a must-fix flag and error type, plus
 * matcher-based issues.
 */
package app.reporting;

import org.htmlcleaner.audit.ErrorType;

import app.node.matcher.NodeMatcher;
import html.FieldReader;

public interface ErrorSink {
    void reportError(boolean mustFix, FieldReader matcher, ErrorType err);
    void reportWarning(boolean mustFix, FieldReader matcher, ErrorType err);
    void reportIssue(NodeMatcher matcher, FieldReader rule);
}

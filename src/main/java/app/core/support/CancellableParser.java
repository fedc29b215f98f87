/*
 * A parser that refuses to start once its monitor reports cancellation. Both overridden entry
 * points check the monitor first. If it is canceled, they throw AbortCompilation wrapping an
 * OperationCanceledException instead of calling the SourceParser implementation. A null monitor
 * turns the check off. Cancellation is seen only at the start of a call, not while super is
 * parsing.
 */
package app.core.support;

import ast.ParseResult;
import compiler.SourceParser;
import monitor.ProgressMonitor;
import org.greenrobot.eclipse.core.runtime.OperationCanceledException;
import org.greenrobot.eclipse.jdt.internal.compiler.problem.AbortCompilation;

public class CancellableParser extends SourceParser {

	public ProgressMonitor cancelMonitor;

	/**
	 * The monitor may be null, and then both parse methods always delegate to super.
	 */
	public CancellableParser(ProgressMonitor cancelMonitor) {
		super();
		this.cancelMonitor = cancelMonitor;
	}

	@Override
	public ParseResult parseCompilationUnit(
			char[] initialSource,
			int lineEnd,
			String[] commentEnds,
			String[] commentStarts,
			int start,
			int end,
			int offset,
			int recoveryMode,
			int compliance) {
		// 监视器已取消时中止编译
		if (this.cancelMonitor != null && this.cancelMonitor.isCanceled()) {
			// Thrown before any parsing work, so a canceled request leaves no partial result; the
			// cancel cause travels inside the AbortCompilation.
			throw new AbortCompilation(true, new OperationCanceledException());
		}
		return super.parseCompilationUnit(initialSource, lineEnd, commentEnds, commentStarts, start, end, offset,
				recoveryMode, compliance);
	}

	@Override
	public ParseResult parseModule(
			char[] source,
			int lineEnd,
			String[] commentEnds,
			int flags,
			String[] commentStarts,
			int startPosition,
			int endPosition,
			int projectReferenceCount,
			int flags1,
			int compliance) {
		// The same guard as for compilation units, applied to module parses.
		if (this.cancelMonitor != null && this.cancelMonitor.isCanceled()) {
			throw new AbortCompilation(true, new OperationCanceledException());
		}
		return super.parseModule(source, lineEnd, commentEnds, flags, commentStarts, startPosition, endPosition,
				projectReferenceCount, flags1, compliance);
	}
}

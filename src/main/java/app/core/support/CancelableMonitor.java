/*
 * Adapts ProgressMonitor onto an optional ProgressDelegate held in the delegate field. Each
 * reporting method forwards to the delegate and does nothing when it is null. isCanceled then
 * answers false, so a monitor with no delegate can never be canceled. worked forwards progress and
 * then checks for cancellation, so a cancel request becomes an OperationCanceledException thrown
 * from the worker's own call.
 */
package app.core.support;

import app.model.JavaElement;
import monitor.ProgressDelegate;
import monitor.ProgressMonitor;
import org.greenrobot.eclipse.core.runtime.OperationCanceledException;
import app.intern.Messages;

/**
 * 可以取消的监视器，抽象类
 */
public abstract class CancelableMonitor implements ProgressMonitor {

	/**
	 * A shared zero-length array, usable instead of allocating empty results.
	 */
	public static final JavaElement[] EMPTY_ARRAY = new JavaElement[0];
	public ProgressDelegate delegate;
	public static final ThreadLocal contextHolder = new ThreadLocal();

	@Override
	public void setTaskName(String name) {
		if (this.delegate != null) {
			this.delegate.setTaskName(name);
		}
	}

	@Override
	public void beginSubTask(String subTask, int totalWork) {
		if (this.delegate != null) {
			this.delegate.beginTask(subTask, totalWork);
		}
	}

	@Override
	public void reportInfo(String info) {
		// Info text is shown only while the bit with value 4 in the delegate's flags is clear;
		// when it is set, the label keeps its old text.
		if (this.delegate != null && (this.delegate.flags & 4) == 0) {
			this.delegate.messageLabel.setText(info);
		}
	}

	public void checkCanceled() {
		if (this.isCanceled()) {
			int count = Messages.count;
			// The exception is unchecked, so callers unwind without declaring it; the null message
			// means it carries no detail text.
			throw new OperationCanceledException(null);
		}
	}

	@Override
	public void worked(int work) {
		if (this.delegate != null) {
			this.delegate.worked(work);
			// Cancellation is checked only after the progress is forwarded, so the last unit of
			// work is reported before the exception is thrown.
			this.checkCanceled();
		}
	}

	@Override
	public void done() {
		if (this.delegate != null) {
			this.delegate.done();
		}
	}

	@Override
	public boolean isCanceled() {
		if (this.delegate != null) {
			return this.delegate.isCanceled();
		}
		return false;
	}
}

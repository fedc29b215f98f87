/*
 * Declares four resolution steps over task nodes, parent items, task sources and single task
 * items; three of them take an HttpLogger2, while resolveTask takes a ResolveContext instead.
 */
package app.values;

import app.module2.HttpLogger2;
import app.module2.ParentItem;
import app.module2.TaskItem;
import app.module2.TaskNode;
import app.module2.TaskSource;
import app.parse.ParseState;
import app.parse.ResolveContext;

public interface TaskResolver {
    void resolveAll(TaskNode[] taskNodeArr, ParseState parseState, HttpLogger2 httpLogger2);

    void resolveParent(ParentItem parentItem, ParseState parseState, HttpLogger2 httpLogger2);

    void resolveSource(TaskSource taskSource, HttpLogger2 httpLogger2);

    void resolveTask(TaskItem taskItem, ResolveContext resolveContext);
}

/*
 * Task-center list entry whose only state is an integer item type set at construction.
 */
package com.jalvilia.page.task;

import java.io.Serializable;

public class TaskCenterItem implements Serializable {
    public int taskItemType;

    public TaskCenterItem(int taskItemType) {
        this.taskItemType = taskItemType;
    }
}

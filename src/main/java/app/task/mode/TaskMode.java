/*
 * Names three execution modes, BLOCKING, FUTURE and ASYNC, with no behavior attached.
 */
package app.task.mode;

/**
 * 任务执行模式枚举类
 */

public enum TaskMode {

    BLOCKING,

    FUTURE,

    ASYNC
}

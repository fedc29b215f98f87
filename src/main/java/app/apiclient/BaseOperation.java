/*
 * Base for operations that carry one final zabf dispatcher reference and nothing else.
 */
package app.apiclient;

import com.google.android.gms.common.api.internal.zabf;

/**
 * 基础操作
 * 只带一个 zabf
 */
public abstract class BaseOperation {
    public final zabf dispatcher;
    public BaseOperation(zabf zabf) {
        this.dispatcher = zabf;
    }
}

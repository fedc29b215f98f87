/*
 * Empty marker type that the end listener casts to ExitCallbackImpl before use.
 */
package app.magical;

public interface ExitCallback {}

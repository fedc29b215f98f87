/*
 * Holds a mutable on/off switch and a tag for logging.
 */
package app.common

class LogConfig(var enabled: Boolean, var tag: String)

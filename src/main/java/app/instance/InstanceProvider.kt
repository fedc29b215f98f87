/*
 * Gives every Kernel an httpInstance property that returns HttpInstance.getInstance() on each
 * read.
 */
package app.instance

val Kernel.httpInstance: HttpInstance
    get() = HttpInstance.getInstance()

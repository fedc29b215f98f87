/*
 * Acts as a component factory that builds the Firebase Installations component from a
 * ComponentContainer. It also carries two static helpers: one reads a boolean metadata flag with a
 * not-null check, and the other appends a number to a text.
 */
package app.firebase

import com.google.firebase.installations.FirebaseInstallationsRegistrar
import components.ComponentContainer
import components.ComponentFactory
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

object InstallationsRegistrar : ComponentFactory {

    // Reads a boolean flag and fails with the given message when the flag yields null.
    @JvmStatic
    fun getFlag(field: Flags.BooleanFlagField, flags: Int, message: String): Boolean {
        val value = field.get(flags)
        Intrinsics.checkNotNullExpressionValue(value, message)
        return value
    }

    @JvmStatic
    fun concat(text: String, number: Long): String = text + number

    override fun create(container: ComponentContainer): Any = FirebaseInstallationsRegistrar.IL1Iii(container)
}

/*
 * Holds one process-wide reference, starting as null, that threads can swap atomically.
 */
package splitinstall;

import java.util.concurrent.atomic.AtomicReference;

public final class RegistryHolder
{
	public static final AtomicReference registryRef = new AtomicReference<>(null);
}

/*
 * Reads the module names stored under modules_to_uninstall_if_emulated in the
 * playcore_split_install_internal preferences of the context given at construction.
 */
package splitinstall;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public final class EmulatedModulesStore
{
	public final Context context;

	public final Set getModulesToUninstallIfEmulated()
	{
		Set set;
		synchronized (EmulatedModulesStore.class)
		{
			try
			{
				// Falls back to an empty set if the key is absent, the stored value is null or the
				// read throws. The lock on the class serialises reads across all instances.
				set = context.getSharedPreferences("playcore_split_install_internal", 0).getStringSet("modules_to_uninstall_if_emulated", new HashSet());
				if (set == null)
				{
					set = new HashSet();
				}
			}
			catch (Exception unused)
			{
				set = new HashSet();
			}
		}
		return set;
	}

	public EmulatedModulesStore(@NonNull Context context)
	{
		this.context = context;
	}
}

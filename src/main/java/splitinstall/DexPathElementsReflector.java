/*
 * Calls a method named makePathElements on obj by reflection. It passes the two lists and the
 * file, each paired with its declared parameter type, and casts the result to Object[].
 */
package splitinstall;

import com.google.android.gms.common.internal.zas;

import app.signing.zip.Analytics;
import app.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DexPathElementsReflector implements zas, Analytics
{

	@Override
	public Object[] makePathElements(Object obj, ArrayList arrayList, File file, ArrayList arrayList2)
	{
		return (Object[]) Utils.invokeInstanceMethodWithThreeArgs(obj, "makePathElements", Object[].class, List.class, arrayList, File.class, file, List.class, arrayList2);

	}
}

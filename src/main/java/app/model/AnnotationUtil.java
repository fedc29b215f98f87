package app.model;

public final class AnnotationUtil {
	// True when the entry has an attribute "test" set to "true".
	public static boolean hasTestAnnotation(final ClasspathEntry classFile) {
		for (NameValuePair nameValuePair : classFile.getAttributes()) {
			// Name and value must match exactly, case included; putting the literals first keeps
			// null names or values from throwing.
			if ("test".equals(nameValuePair.getName()) && "true".equals(nameValuePair.getValue())) {
				return true;
			}
		}
		return false;
	}
}

/*
 * Annotatable TypeContainer2 that adds lookup of a type parameter by name and the parameter type
 * names.
 */
package app.model;

public interface MethodBinding extends TypeContainer2, Annotatable
{
	public TypeContainer getTypeParameterByName(String name);
	public String[] getParameterTypes();

}

/*
 * ModelRoot subclass that adds no fields or methods.
 */
package app.request2;

import app.model.ModelRoot;

public class BaseConfig extends ModelRoot {

}

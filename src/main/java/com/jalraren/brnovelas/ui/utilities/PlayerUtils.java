/*
 * An empty public class with no fields, constructors or methods.
 */
package com.jalraren.brnovelas.ui.utilities;

public class PlayerUtils {

}

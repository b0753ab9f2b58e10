/*
 * Declares an empty public class with no fields or methods.
 */
package com.belvirel.daemon.misc;

public class Placeholder {

}

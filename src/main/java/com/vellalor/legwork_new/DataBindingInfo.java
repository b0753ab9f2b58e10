/*
 * Declares an empty public class with no fields and no methods, only the default constructor.
 */
package com.vellalor.legwork_new;

public class DataBindingInfo {}

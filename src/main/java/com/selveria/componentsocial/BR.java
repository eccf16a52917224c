/*
 * Data-binding id table; the single id _all is 0.
 */
package com.selveria.componentsocial;

public class BR {
  public static final int _all = 0;
}

/*
 * Binding-variable id constants for this module; only _all exists, with id 0.
 */
package com.selveria.componentuser;

public class BR {
  public static final int _all = 0;
}

/*
 * Declares an empty public class with no members and no behavior.
 */
package com.ZentaRio.Botellita;

public class botella {
}

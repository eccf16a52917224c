// Stand-in for ObjectBox's BreakForEach (io.objectbox.query): thrown inside Query.forEach to stop it.
package io.objectbox.query;

public class BreakForEach extends RuntimeException {
}

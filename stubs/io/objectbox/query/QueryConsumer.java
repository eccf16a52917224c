// Stand-in for ObjectBox's QueryConsumer (io.objectbox.query): receives the objects of Query.forEach.
package io.objectbox.query;

public interface QueryConsumer<T> {
    void accept(T data);
}

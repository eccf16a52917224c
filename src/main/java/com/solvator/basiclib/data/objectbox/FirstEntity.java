/*
 * Root configuration record holding language and version. Its related SecondEntity items live in
 * the ToMany, which is built from FirstEntity_ metadata when the object is created.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;
import io.objectbox.relation.ToMany;

/**
 * Top-level stored configuration: app language, version and its SecondEntity items.
 */
@Entity
public class FirstEntity {

    @Id
    public long id;
    public long version;
    public boolean isCN;
    public String appLanguage;

    public ToMany<SecondEntity> configBeanEntityToOne = new ToMany<>(this, FirstEntity_.configBeanEntityToOne);

    /** Set by the cursor on put and by Box.attach. */
    transient BoxStore __boxStore;
}

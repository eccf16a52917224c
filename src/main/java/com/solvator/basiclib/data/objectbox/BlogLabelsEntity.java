/*
 * A plain public-field ObjectBox entity, the target of BlogEditInfoEntity's blogLabels relation.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A label of a blog draft; entityID is the store id, id the label's own id.
 */
@Entity
public class BlogLabelsEntity {

    /**
     * 0 marks a new label; ObjectBox assigns an id on put.
     */
    @Id
    public long entityID;
    public String id;
    public String title;
    public String type;
    public boolean isSelected;
    public boolean isCanNotChange;
    public int ownerId;
    public boolean isShowSettle;
    public boolean isShowClose;
    public boolean isShowArrow;
}

/*
 * An ObjectBox entity whose only setter is for the store id; adId and updateTime are set once, by
 * the two-argument constructor.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * One view of an ad: its id and the time in seconds. AppStatisticsWrap counts these per ad.
 */
@Entity
public class AdStatisticsEntity {

    /**
     * 0 marks a new object; ObjectBox assigns a fresh id on put.
     */
    @Id
    private long id;
    private int adId;
    private long updateTime;

    public AdStatisticsEntity() {
    }

    public AdStatisticsEntity(int adId, long updateTime) {
        this.adId = adId;
        this.updateTime = updateTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getAdId() {
        return adId;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}

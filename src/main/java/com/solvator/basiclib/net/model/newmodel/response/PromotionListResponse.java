/*
 * Holds one promotion entry as plain fields, each with a getter and a setter. The nested
 * DateTimeRangeBean carries a pair of long values for its time range, and the outer object keeps a
 * reference to it.
 */
package com.solvator.basiclib.net.model.newmodel.response;

public class PromotionListResponse {

    private String bonusCurrency;
    private String coverUrl;
    private DateTimeRangeBean dateTimeRange;
    private String description;
    private long id;
    private String landingPage;
    /**
     * This is a boxed Double, so it stays null when never set, unlike the long fields, which
     * default to 0. Unboxing a null into a double throws NullPointerException.
     */
    private Double maximumBonus;
    private long sort;
    private String title;

    public String getBonusCurrency() {
        return bonusCurrency;
    }

    public void setBonusCurrency(String bonusCurrency) {
        this.bonusCurrency = bonusCurrency;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public DateTimeRangeBean getDateTimeRange() {
        return dateTimeRange;
    }

    public void setDateTimeRange(DateTimeRangeBean dateTimeRange) {
        this.dateTimeRange = dateTimeRange;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLandingPage() {
        return landingPage;
    }

    public void setLandingPage(String landingPage) {
        this.landingPage = landingPage;
    }

    public Double getMaximumBonus() {
        return maximumBonus;
    }

    public void setMaximumBonus(Double maximumBonus) {
        this.maximumBonus = maximumBonus;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Being static, this class can be built without an outer PromotionListResponse; begin and end
     * are two independent longs with no ordering enforced between them.
     */
    public static class DateTimeRangeBean {

        private long begin;
        private long end;

    }
}
